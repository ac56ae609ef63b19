/*
 * Gives typed access to the views of the fragment_water_payment layout: five TextInputLayout
 * wrappers, a MaterialCardView, a MaterialButton and the root LinearLayout, which is also exposed
 * as container. inflate creates the tree and hands it to bind. bind finds each child by id and
 * throws before construction if one is absent, so a returned instance never has a null field.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentWaterPaymentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same object is stored in container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout AmountTextInputLayout;

  @NonNull
  public final TextInputLayout accountNumberTextInputLayout;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Not a looked-up child but the root cast to LinearLayout, so it and getRoot always refer to one
   * view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialCardView crdProductOne;

  @NonNull
  public final TextInputLayout payeeMobileTextInputLayout;

  @NonNull
  public final TextInputLayout payeeNameTextInputLayout;

  @NonNull
  public final TextInputLayout refNumberTextInputLayout;

  /**
   * Reached only from bind, after every view has been found.
   */
  private FragmentWaterPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout AmountTextInputLayout,
      @NonNull TextInputLayout accountNumberTextInputLayout, @NonNull MaterialButton btnSubmit,
      @NonNull LinearLayout container, @NonNull MaterialCardView crdProductOne,
      @NonNull TextInputLayout payeeMobileTextInputLayout,
      @NonNull TextInputLayout payeeNameTextInputLayout,
      @NonNull TextInputLayout refNumberTextInputLayout) {
    this.rootView = rootView;
    this.AmountTextInputLayout = AmountTextInputLayout;
    this.accountNumberTextInputLayout = accountNumberTextInputLayout;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.crdProductOne = crdProductOne;
    this.payeeMobileTextInputLayout = payeeMobileTextInputLayout;
    this.payeeNameTextInputLayout = payeeNameTextInputLayout;
    this.refNumberTextInputLayout = refNumberTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added manually, so the method returns the
    // layout's root, not parent. parent must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_water_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the ids in field order and stops at the first one missing; if crdProductOne and
   * refNumberTextInputLayout were both absent, the message would name crdProductOne only. A view
   * with the right id but another class throws ClassCastException at its assignment.
   */
  @NonNull
  public static FragmentWaterPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.Amount_TextInputLayout;
      TextInputLayout AmountTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (AmountTextInputLayout == null) {
        break missingId;
      }

      id = R.id.account_number_TextInputLayout;
      TextInputLayout accountNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Cast rather than looked up because it is the root; id is left unchanged, and a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.crdProductOne;
      MaterialCardView crdProductOne = ViewBindings.findChildViewById(rootView, id);
      if (crdProductOne == null) {
        break missingId;
      }

      id = R.id.payee_mobile_TextInputLayout;
      TextInputLayout payeeMobileTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (payeeMobileTextInputLayout == null) {
        break missingId;
      }

      id = R.id.payee_name_TextInputLayout;
      TextInputLayout payeeNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (payeeNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.ref_numberTextInputLayout;
      TextInputLayout refNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (refNumberTextInputLayout == null) {
        break missingId;
      }

      return new FragmentWaterPaymentBinding((LinearLayout) rootView, AmountTextInputLayout,
          accountNumberTextInputLayout, btnSubmit, container, crdProductOne,
          payeeMobileTextInputLayout, payeeNameTextInputLayout, refNumberTextInputLayout);
    }
    // id is the id whose lookup failed; getResourceName turns it into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
