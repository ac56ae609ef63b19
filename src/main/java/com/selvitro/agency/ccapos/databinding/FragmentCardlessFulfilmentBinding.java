/*
 * Binds the fragment_cardless_fulfilment layout: three text input layouts, a submit button and a
 * card view, inside a LinearLayout root that is also exposed as container. The inflate overloads
 * produce the hierarchy and pass it to bind. bind looks up each child by ID in order and throws,
 * naming the first ID it cannot find.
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

public final class FragmentCardlessFulfilmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The upper-case first letter follows the spelling of the TextInputLayout_id_number ID; code
   * must use the name exactly as written.
   */
  @NonNull
  public final TextInputLayout TextInputLayoutIdNumber;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Same object as the root; bind fills it by casting rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialCardView crdProductOne;

  @NonNull
  public final TextInputLayout phoneNumberTextInputLayout;

  @NonNull
  public final TextInputLayout secretCodeTextInputLayout;

  private FragmentCardlessFulfilmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout TextInputLayoutIdNumber, @NonNull MaterialButton btnSubmit,
      @NonNull LinearLayout container, @NonNull MaterialCardView crdProductOne,
      @NonNull TextInputLayout phoneNumberTextInputLayout,
      @NonNull TextInputLayout secretCodeTextInputLayout) {
    this.rootView = rootView;
    this.TextInputLayoutIdNumber = TextInputLayoutIdNumber;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.crdProductOne = crdProductOne;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.secretCodeTextInputLayout = secretCodeTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardlessFulfilmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardlessFulfilmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, and attaching happens afterwards through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cardless_fulfilment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardlessFulfilmentBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // Checks run from TextInputLayout_id_number through secretCode_TextInputLayout; the first null
    // breaks out with id still set to that ID.
    missingId: {
      id = R.id.TextInputLayout_id_number;
      TextInputLayout TextInputLayoutIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutIdNumber == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Cast of the root; a root that is not a LinearLayout throws ClassCastException here rather
      // than the missing-view exception.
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

      id = R.id.secretCode_TextInputLayout;
      TextInputLayout secretCodeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secretCodeTextInputLayout == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeeded; rootView and container are the same
      // object.
      return new FragmentCardlessFulfilmentBinding((LinearLayout) rootView,
          TextInputLayoutIdNumber, btnSubmit, container, crdProductOne,
          phoneNumberTextInputLayout, secretCodeTextInputLayout);
    }
    // Turns the numeric ID into its resource name for the message, then throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
