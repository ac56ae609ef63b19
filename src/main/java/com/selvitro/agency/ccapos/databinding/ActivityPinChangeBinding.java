/*
 * Binds the PIN-change layout: a MaterialButton, three TextInputEditText fields, three
 * TextInputLayout views and a plain View, under a root LinearLayout that is exposed both through
 * getRoot and as container. inflate builds the tree and passes it to bind, which resolves each
 * child by id in field order and builds the holder only when all are present. A missing child
 * aborts binding with an exception naming its id, so no partly filled instance is ever returned.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * All fields are final and set once in the private constructor, so a binding cannot be repointed
 * at other views after bind returns.
 */
public final class ActivityPinChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputEditText etConfirmPin;

  @NonNull
  public final TextInputEditText etNewPin;

  @NonNull
  public final TextInputEditText etOldPin;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout22;

  @NonNull
  public final TextInputLayout textInputLayout3;

  /**
   * view is typed as a plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ActivityPinChangeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btSubmit, @NonNull LinearLayout container,
      @NonNull TextInputEditText etConfirmPin, @NonNull TextInputEditText etNewPin,
      @NonNull TextInputEditText etOldPin, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputLayout textInputLayout22, @NonNull TextInputLayout textInputLayout3,
      @NonNull View view) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.container = container;
    this.etConfirmPin = etConfirmPin;
    this.etNewPin = etNewPin;
    this.etOldPin = etOldPin;
    this.textInputLayout = textInputLayout;
    this.textInputLayout22 = textInputLayout22;
    this.textInputLayout3 = textInputLayout3;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached and carries no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pin_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first check is btSubmit, so a layout missing both btSubmit and etOldPin reports
    // btSubmit.
    missingId: {
      id = R.id.btSubmit;
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      // container is the root itself, not a child lookup, so it cannot be missing; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.etConfirmPin;
      TextInputEditText etConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPin == null) {
        break missingId;
      }

      id = R.id.etNewPin;
      TextInputEditText etNewPin = ViewBindings.findChildViewById(rootView, id);
      if (etNewPin == null) {
        break missingId;
      }

      id = R.id.etOldPin;
      TextInputEditText etOldPin = ViewBindings.findChildViewById(rootView, id);
      if (etOldPin == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      // Only the three TextInputLayout views are checked here; how they relate to the three
      // TextInputEditText fields is set by the layout, not by this code.
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout22;
      TextInputLayout textInputLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout22 == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      // This id is the last checked, so its absence is reported only when every other child was
      // found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityPinChangeBinding((LinearLayout) rootView, btSubmit, container,
          etConfirmPin, etNewPin, etOldPin, textInputLayout, textInputLayout22, textInputLayout3,
          view);
    }
    // Turns the stored id into its package:type/entry name, for example one ending in
    // ":id/etNewPin" when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
