/*
 * Inflates the fund-transfer layout and keeps typed references to its child views, so callers
 * never repeat id lookups. Both inflate overloads lead into bind, which finds each required child
 * by id and returns one holder whose fields never change, or throws if any child is absent. The
 * root LinearLayout is exposed twice: privately through getRoot and publicly as container, both
 * pointing at the same object.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Each instance is built only through bind, because the constructor is private, so every field is
 * known to be non-null once an instance exists.
 */
public final class ActivityFundTransfersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner bankSpinner;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialEditText etAccountTo;

  @NonNull
  public final MaterialEditText etBeneficiaryPhone;

  @NonNull
  public final MaterialEditText etFTNarration;

  /**
   * etName is typed as a plain TextView, unlike the three MaterialEditText fields, so only
   * TextView methods are reachable through it.
   */
  @NonNull
  public final TextView etName;

  @NonNull
  public final LinearLayout prdOneContent;

  @NonNull
  public final View prdOneD1;

  private ActivityFundTransfersBinding(@NonNull LinearLayout rootView, @NonNull Spinner bankSpinner,
      @NonNull Button btSubmit, @NonNull LinearLayout container,
      @NonNull MaterialEditText etAccountTo, @NonNull MaterialEditText etBeneficiaryPhone,
      @NonNull MaterialEditText etFTNarration, @NonNull TextView etName,
      @NonNull LinearLayout prdOneContent, @NonNull View prdOneD1) {
    this.rootView = rootView;
    this.bankSpinner = bankSpinner;
    this.btSubmit = btSubmit;
    this.container = container;
    this.etAccountTo = etAccountTo;
    this.etBeneficiaryPhone = etBeneficiaryPhone;
    this.etFTNarration = etFTNarration;
    this.etName = etName;
    this.prdOneContent = prdOneContent;
    this.prdOneD1 = prdOneD1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundTransfersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundTransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so the inflater only uses it to build layout
    // parameters for root; attaching happens below, so a true attachToParent needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_fund_transfers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundTransfersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first absent view;
    // checks run in field order, bankSpinner first, so a layout missing two views reports only the
    // earlier one.
    missingId: {
      id = R.id.bankSpinner;
      Spinner bankSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bankSpinner == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      // container is the root itself rather than a child found by id, so it needs no null check;
      // the cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.etAccountTo;
      MaterialEditText etAccountTo = ViewBindings.findChildViewById(rootView, id);
      if (etAccountTo == null) {
        break missingId;
      }

      id = R.id.etBeneficiaryPhone;
      MaterialEditText etBeneficiaryPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBeneficiaryPhone == null) {
        break missingId;
      }

      id = R.id.etFTNarration;
      MaterialEditText etFTNarration = ViewBindings.findChildViewById(rootView, id);
      if (etFTNarration == null) {
        break missingId;
      }

      id = R.id.etName;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.prdOneContent;
      LinearLayout prdOneContent = ViewBindings.findChildViewById(rootView, id);
      if (prdOneContent == null) {
        break missingId;
      }

      id = R.id.prdOneD1;
      View prdOneD1 = ViewBindings.findChildViewById(rootView, id);
      if (prdOneD1 == null) {
        break missingId;
      }

      return new ActivityFundTransfersBinding((LinearLayout) rootView, bankSpinner, btSubmit,
          container, etAccountTo, etBeneficiaryPhone, etFTNarration, etName, prdOneContent,
          prdOneD1);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so an absent etName
    // gives a message ending in ":id/etName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
