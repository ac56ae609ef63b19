/*
 * Binds fragment_card_topup's views: three text input layouts, a submit button and a card view,
 * under a LinearLayout root that is also exposed as container. Both inflate overloads go through
 * bind, which checks each child ID in order. bind throws, naming the first ID it cannot find, so a
 * binding is never built with a missing view.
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

public final class FragmentCardTopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout amountTextInputLayout;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Holds the TextInputLayout wrapper, not the edit field, so the entered text is read through its
   * getEditText.
   */
  @NonNull
  public final TextInputLayout cardNumber;

  /**
   * The root itself, filled by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialCardView crdProductOne;

  @NonNull
  public final TextInputLayout phoneNumberTextInputLayout;

  private FragmentCardTopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout amountTextInputLayout, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputLayout cardNumber, @NonNull LinearLayout container,
      @NonNull MaterialCardView crdProductOne,
      @NonNull TextInputLayout phoneNumberTextInputLayout) {
    this.rootView = rootView;
    this.amountTextInputLayout = amountTextInputLayout;
    this.btnSubmit = btnSubmit;
    this.cardNumber = cardNumber;
    this.container = container;
    this.crdProductOne = crdProductOne;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_card_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardTopupBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // On any miss, control leaves this block with id naming the view not found, and goes to the
    // throw below.
    missingId: {
      id = R.id.amount_TextInputLayout;
      TextInputLayout amountTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountTextInputLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_Number;
      TextInputLayout cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      // Taken from the root by a cast between the lookups; a root of another type throws
      // ClassCastException before the remaining IDs are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.crdProductOne;
      MaterialCardView crdProductOne = ViewBindings.findChildViewById(rootView, id);
      if (crdProductOne == null) {
        break missingId;
      }

      id = R.id.phoneNumber_TextInputLayout;
      TextInputLayout phoneNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextInputLayout == null) {
        break missingId;
      }

      // Every required view was found, so all constructor arguments are non-null.
      return new FragmentCardTopupBinding((LinearLayout) rootView, amountTextInputLayout, btnSubmit,
          cardNumber, container, crdProductOne, phoneNumberTextInputLayout);
    }
    // Resolves the numeric ID to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
