/*
 * Binds the activity_cardless_fulfilment layout, a LinearLayout root carrying three
 * MaterialEditText fields, two Spinners, a Button, a further LinearLayout, a plain View and two
 * TextViews. inflate builds the tree and passes it to bind. bind resolves ten children by id in
 * declaration order and constructs the binding only when each is present; the first absent id
 * aborts the rest. The root itself also fills container, so getRoot() and container return the
 * same object.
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

public final class ActivityCardlessFulfilmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialEditText amountEditText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialEditText etBeneficiaryPhone;

  /**
   * etName is declared as TextView while the neighbouring input fields are MaterialEditText, so
   * MaterialEditText-specific calls on it need a cast.
   */
  @NonNull
  public final TextView etName;

  @NonNull
  public final Spinner fulfilmentOtherSpinner;

  @NonNull
  public final Spinner fulfilmentTypeSpinner;

  @NonNull
  public final LinearLayout prdOneContent;

  /**
   * prdOneD1 is a plain View, so the lookup accepts a view of any class with that id.
   */
  @NonNull
  public final View prdOneD1;

  @NonNull
  public final MaterialEditText secretCodeEditText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView tvotherbanks;

  /**
   * Private and reached only from bind after all ten lookups succeed, so its arguments are never
   * null.
   */
  private ActivityCardlessFulfilmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialEditText amountEditText, @NonNull LinearLayout container,
      @NonNull MaterialEditText etBeneficiaryPhone, @NonNull TextView etName,
      @NonNull Spinner fulfilmentOtherSpinner, @NonNull Spinner fulfilmentTypeSpinner,
      @NonNull LinearLayout prdOneContent, @NonNull View prdOneD1,
      @NonNull MaterialEditText secretCodeEditText, @NonNull Button submitButton,
      @NonNull TextView tvotherbanks) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.container = container;
    this.etBeneficiaryPhone = etBeneficiaryPhone;
    this.etName = etName;
    this.fulfilmentOtherSpinner = fulfilmentOtherSpinner;
    this.fulfilmentTypeSpinner = fulfilmentTypeSpinner;
    this.prdOneContent = prdOneContent;
    this.prdOneD1 = prdOneD1;
    this.secretCodeEditText = secretCodeEditText;
    this.submitButton = submitButton;
    this.tvotherbanks = tvotherbanks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardlessFulfilmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardlessFulfilmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; with attachToParent true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_cardless_fulfilment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardlessFulfilmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is overwritten before every lookup, which lets the code after the block know which view
    // was missing; e.g. if amountEditText is absent, id is still R.id.amountEditText and nothing
    // else is searched.
    missingId: {
      id = R.id.amountEditText;
      MaterialEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      // The root cast happens after amountEditText is found; a non-LinearLayout root throws
      // ClassCastException here, before the other ids are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.etBeneficiaryPhone;
      MaterialEditText etBeneficiaryPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBeneficiaryPhone == null) {
        break missingId;
      }

      id = R.id.etName;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // fulfilmentOtherSpinner is looked up before fulfilmentTypeSpinner, so if both are missing
      // the error names fulfilmentOtherSpinner.
      id = R.id.fulfilmentOtherSpinner;
      Spinner fulfilmentOtherSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fulfilmentOtherSpinner == null) {
        break missingId;
      }

      id = R.id.fulfilmentTypeSpinner;
      Spinner fulfilmentTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fulfilmentTypeSpinner == null) {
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

      id = R.id.secretCodeEditText;
      MaterialEditText secretCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (secretCodeEditText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tvotherbanks;
      TextView tvotherbanks = ViewBindings.findChildViewById(rootView, id);
      if (tvotherbanks == null) {
        break missingId;
      }

      return new ActivityCardlessFulfilmentBinding((LinearLayout) rootView, amountEditText,
          container, etBeneficiaryPhone, etName, fulfilmentOtherSpinner, fulfilmentTypeSpinner,
          prdOneContent, prdOneD1, secretCodeEditText, submitButton, tvotherbanks);
    }
    // The message names the first view not found, e.g.
    // "com.selvitro.agency.ccapos:id/secretCodeEditText". Later misses are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
