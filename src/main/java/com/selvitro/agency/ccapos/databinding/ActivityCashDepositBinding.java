/*
 * Gives typed, final references to the views of the activity_cash_deposit layout. The inflate
 * overloads inflate that layout and pass the root to bind, the only caller of the private
 * constructor. bind checks the required ids in a fixed order and stops at the first one missing,
 * which it reports by name in a NullPointerException. Two fields, rootView and container, point to
 * the same root LinearLayout.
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

public final class ActivityCashDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner bankSpinner;

  @NonNull
  public final Button btSubmit;

  /**
   * Filled from the root rather than from a lookup, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialEditText etAccountTo;

  @NonNull
  public final MaterialEditText etAmount;

  @NonNull
  public final MaterialEditText etBeneficiaryPhone;

  @NonNull
  public final MaterialEditText etDepositNarration;

  @NonNull
  public final TextView etName;

  @NonNull
  public final LinearLayout prdOneContent;

  @NonNull
  public final View prdOneD1;

  private ActivityCashDepositBinding(@NonNull LinearLayout rootView, @NonNull Spinner bankSpinner,
      @NonNull Button btSubmit, @NonNull LinearLayout container, @NonNull MaterialEditText etAccountTo,
      @NonNull MaterialEditText etAmount, @NonNull MaterialEditText etBeneficiaryPhone,
      @NonNull MaterialEditText etDepositNarration, @NonNull TextView etName,
      @NonNull LinearLayout prdOneContent, @NonNull View prdOneD1) {
    this.rootView = rootView;
    this.bankSpinner = bankSpinner;
    this.btSubmit = btSubmit;
    this.container = container;
    this.etAccountTo = etAccountTo;
    this.etAmount = etAmount;
    this.etBeneficiaryPhone = etBeneficiaryPhone;
    this.etDepositNarration = etDepositNarration;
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
  public static ActivityCashDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root is added by hand below. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_cash_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashDepositBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If bankSpinner is found but btSubmit is not, id remains R.id.btSubmit at the break and
    // becomes the name in the message. A view missing later in the order is not reached once an
    // earlier one fails.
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

      // A cast, not a search: a root of another type throws ClassCastException here, before the
      // remaining ids are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.etAccountTo;
      MaterialEditText etAccountTo = ViewBindings.findChildViewById(rootView, id);
      if (etAccountTo == null) {
        break missingId;
      }

      id = R.id.etAmount;
      MaterialEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etBeneficiaryPhone;
      MaterialEditText etBeneficiaryPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBeneficiaryPhone == null) {
        break missingId;
      }

      id = R.id.etDepositNarration;
      MaterialEditText etDepositNarration = ViewBindings.findChildViewById(rootView, id);
      if (etDepositNarration == null) {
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

      return new ActivityCashDepositBinding((LinearLayout) rootView, bankSpinner, btSubmit,
          container, etAccountTo, etAmount, etBeneficiaryPhone, etDepositNarration, etName,
          prdOneContent, prdOneD1);
    }
    // The id left set by the failing step is turned into a readable resource name, such as
    // package:id/etAmount, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
