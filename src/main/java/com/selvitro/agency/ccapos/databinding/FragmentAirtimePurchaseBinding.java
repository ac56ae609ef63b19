/*
 * Binds the fragment_airtime_purchase layout's views to typed fields, with a RelativeLayout root
 * exposed both through getRoot and as container. inflate creates the hierarchy and hands it to
 * bind. bind checks six child IDs in order and throws, naming the first missing one, before any
 * binding is built.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAirtimePurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btSubmit;

  /**
   * Same object as the root; bind takes it from the root by a cast rather than by ID.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextInputLayout etAmount;

  @NonNull
  public final TextInputLayout phoneNumberTextInputLayout;

  @NonNull
  public final LinearLayout prdOneContent;

  /**
   * Typed as plain View, so only View methods are available without a cast; bind requires only
   * that some view with this ID exists.
   */
  @NonNull
  public final View prdOneD1;

  @NonNull
  public final AppCompatSpinner spProviders;

  /**
   * Reached only from bind, after all six lookups have returned non-null views.
   */
  private FragmentAirtimePurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btSubmit, @NonNull RelativeLayout container,
      @NonNull TextInputLayout etAmount,
      @NonNull TextInputLayout phoneNumberTextInputLayout,
      @NonNull LinearLayout prdOneContent, @NonNull View prdOneD1,
      @NonNull AppCompatSpinner spProviders) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.container = container;
    this.etAmount = etAmount;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.prdOneContent = prdOneContent;
    this.prdOneD1 = prdOneD1;
    this.spProviders = spProviders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirtimePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params during inflation, and it must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentAirtimePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_airtime_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirtimePurchaseBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // Each failed lookup breaks out with id left at the ID just tried, skipping the constructor
    // call entirely.
    missingId: {
      id = R.id.btSubmit;
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      // Cast of the root itself; a root that is not a RelativeLayout throws ClassCastException
      // here, not the missing-view exception.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.etAmount;
      TextInputLayout etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.phoneNumber_TextInputLayout;
      TextInputLayout phoneNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextInputLayout == null) {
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

      id = R.id.spProviders;
      AppCompatSpinner spProviders = ViewBindings.findChildViewById(rootView, id);
      if (spProviders == null) {
        break missingId;
      }

      return new FragmentAirtimePurchaseBinding((RelativeLayout) rootView, btSubmit, container,
          etAmount, phoneNumberTextInputLayout, prdOneContent, prdOneD1, spProviders);
    }
    // Converts the numeric ID into its resource name for the message, then throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
