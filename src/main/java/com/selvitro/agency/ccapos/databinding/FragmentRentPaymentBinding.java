/*
 * Inflates the fragment_rent_payment layout and holds typed references to its input fields, submit
 * button and card, so callers use fields instead of repeated lookups. Either inflate overload ends
 * in bind, which finds each required view under the root and builds the binding through the
 * private constructor, or throws and names the first view it could not find. The root must be a
 * LinearLayout, and container is that same root.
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

/**
  * @noinspection ALL
  */
public final class FragmentRentPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout AmountTextInputLayout;

  @NonNull
  public final TextInputLayout accountNumberTextInputLayout;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Same object as rootView; bind casts the root to LinearLayout rather than looking it up by ID.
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
   * Called only from bind, and only once every required view has been found.
   */
  private FragmentRentPaymentBinding(@NonNull LinearLayout rootView,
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
  public static FragmentRentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the inflater itself is never told to
   * attach, so it returns the layout's own root, which bind then casts.
   */
  @NonNull
  public static FragmentRentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rent_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id holding the missing view's ID; the
    // constructor is called only if no break occurs.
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

      // No lookup here; a top view that is not a LinearLayout throws a ClassCastException before
      // the remaining lookups run.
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

      // Checked last, so if it is missing, every earlier view was already found and the message
      // names only ref_numberTextInputLayout.
      id = R.id.ref_numberTextInputLayout;
      TextInputLayout refNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (refNumberTextInputLayout == null) {
        break missingId;
      }

      return new FragmentRentPaymentBinding((LinearLayout) rootView, AmountTextInputLayout,
          accountNumberTextInputLayout, btnSubmit, container, crdProductOne,
          payeeMobileTextInputLayout, payeeNameTextInputLayout, refNumberTextInputLayout);
    }
    // getResourceName turns the failed ID into its full resource name, so the exception message
    // says which required view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
