/*
 * Binds the views of the fragment_address_account_info layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind. bind looks up each
 * required child view in a fixed order, then either builds the binding through the private
 * constructor or throws, naming the first ID it could not find. The root must be a LinearLayout
 * and is held twice: privately as rootView, which getRoot returns, and publicly as container. The
 * fields are final, so a binding keeps the same view objects for its whole life.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the layout; instances
 * come only from the static factories, because the constructor is private.
 */
public final class FragmentAddressAccountInfoBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; it is the same object as container, so getRoot and container can
   * be used interchangeably.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout address1TextInputLayout;

  @NonNull
  public final TextInputLayout branchesTextInputLayout;

  @NonNull
  public final MaterialButton btContinueAddress;

  @NonNull
  public final MaterialButton btContinueDate;

  /**
   * Not found by ID: bind fills it by casting the root itself, so it is never a separate child
   * view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputEditText etPreferredBranch;

  @NonNull
  public final SwitchMaterial internetSwitchMaterial;

  @NonNull
  public final LinearLayout lytAddressContact;

  @NonNull
  public final LinearLayout lytDate;

  @NonNull
  public final SwitchMaterial mobileSwitchMaterial;

  @NonNull
  public final TextInputLayout phoneNumberTextInputLayout;

  @NonNull
  public final AppCompatSpinner spinnerAddressType;

  @NonNull
  public final AppCompatSpinner spinnerContactMethods;

  @NonNull
  public final RelativeLayout stepAccountSettings;

  @NonNull
  public final RelativeLayout stepAddress;

  @NonNull
  public final TextInputLayout townTextInputLayout;

  @NonNull
  public final TextView tvLabelAccountSettings;

  @NonNull
  public final TextView tvLabelTime;

  @NonNull
  public final TextInputLayout zipCodeTextInputLayout;

  /**
   * Private so every instance passes through bind, which has already checked that each argument is
   * non-null; this constructor only stores references and checks nothing itself.
   */
  private FragmentAddressAccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout address1TextInputLayout,
      @NonNull TextInputLayout branchesTextInputLayout, @NonNull MaterialButton btContinueAddress,
      @NonNull MaterialButton btContinueDate, @NonNull LinearLayout container,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull TextInputEditText etPreferredBranch,
      @NonNull SwitchMaterial internetSwitchMaterial, @NonNull LinearLayout lytAddressContact,
      @NonNull LinearLayout lytDate, @NonNull SwitchMaterial mobileSwitchMaterial,
      @NonNull TextInputLayout phoneNumberTextInputLayout,
      @NonNull AppCompatSpinner spinnerAddressType,
      @NonNull AppCompatSpinner spinnerContactMethods,
      @NonNull RelativeLayout stepAccountSettings, @NonNull RelativeLayout stepAddress,
      @NonNull TextInputLayout townTextInputLayout,
      @NonNull TextView tvLabelAccountSettings, @NonNull TextView tvLabelTime,
      @NonNull TextInputLayout zipCodeTextInputLayout) {
    this.rootView = rootView;
    this.address1TextInputLayout = address1TextInputLayout;
    this.branchesTextInputLayout = branchesTextInputLayout;
    this.btContinueAddress = btContinueAddress;
    this.btContinueDate = btContinueDate;
    this.container = container;
    this.emailTextInputLayout = emailTextInputLayout;
    this.etPreferredBranch = etPreferredBranch;
    this.internetSwitchMaterial = internetSwitchMaterial;
    this.lytAddressContact = lytAddressContact;
    this.lytDate = lytDate;
    this.mobileSwitchMaterial = mobileSwitchMaterial;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.spinnerAddressType = spinnerAddressType;
    this.spinnerContactMethods = spinnerContactMethods;
    this.stepAccountSettings = stepAccountSettings;
    this.stepAddress = stepAddress;
    this.townTextInputLayout = townTextInputLayout;
    this.tvLabelAccountSettings = tvLabelAccountSettings;
    this.tvLabelTime = tvLabelTime;
    this.zipCodeTextInputLayout = zipCodeTextInputLayout;
  }

  /**
   * Returns the root typed as LinearLayout rather than plain View, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent;
   * callers that add it to a container later must supply their own.
   */
  @NonNull
  public static FragmentAddressAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it directly.
   */
  @NonNull
  public static FragmentAddressAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach, so the parent only supplies layout params
    // during inflation; attaching is done by the explicit addView below, and bind then runs on the
    // same root either way.
    View root = inflater.inflate(R.layout.fragment_address_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose hierarchy matches this layout. Lookups run in the
   * listed order and stop at the first miss, so with two views absent the exception names only the
   * earlier one, for example address_1_TextInputLayout before zip_code_TextInputLayout.
   */
  @NonNull
  public static FragmentAddressAccountInfoBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // Labeled block: every break jumps past the return to the throw below, with id still holding
    // the ID just tried; the block can only be left normally through its return.
    missingId: {
      // Assigning id before each lookup is what lets the throw report the right view; doing the
      // lookup first would leave the previous ID in place on a miss.
      id = R.id.address_1_TextInputLayout;
      TextInputLayout address1TextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (address1TextInputLayout == null) {
        break missingId;
      }

      id = R.id.branches_TextInputLayout;
      TextInputLayout branchesTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (branchesTextInputLayout == null) {
        break missingId;
      }

      id = R.id.bt_continue_address;
      MaterialButton btContinueAddress = ViewBindings.findChildViewById(rootView, id);
      if (btContinueAddress == null) {
        break missingId;
      }

      id = R.id.bt_continue_date;
      MaterialButton btContinueDate = ViewBindings.findChildViewById(rootView, id);
      if (btContinueDate == null) {
        break missingId;
      }

      // Cast of the root itself rather than a child lookup, so it cannot take the missing-ID path;
      // a root that is not a LinearLayout fails here with ClassCastException instead.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.email_TextInputLayout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.et_preferred_branch;
      TextInputEditText etPreferredBranch = ViewBindings.findChildViewById(rootView, id);
      if (etPreferredBranch == null) {
        break missingId;
      }

      id = R.id.internet_SwitchMaterial;
      SwitchMaterial internetSwitchMaterial = ViewBindings.findChildViewById(rootView, id);
      if (internetSwitchMaterial == null) {
        break missingId;
      }

      id = R.id.lyt_address_contact;
      LinearLayout lytAddressContact = ViewBindings.findChildViewById(rootView, id);
      if (lytAddressContact == null) {
        break missingId;
      }

      id = R.id.lyt_date;
      LinearLayout lytDate = ViewBindings.findChildViewById(rootView, id);
      if (lytDate == null) {
        break missingId;
      }

      id = R.id.mobile_SwitchMaterial;
      SwitchMaterial mobileSwitchMaterial = ViewBindings.findChildViewById(rootView, id);
      if (mobileSwitchMaterial == null) {
        break missingId;
      }

      id = R.id.phone_number_TextInputLayout;
      TextInputLayout phoneNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.spinner_addressType;
      AppCompatSpinner spinnerAddressType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAddressType == null) {
        break missingId;
      }

      id = R.id.spinner_contactMethods;
      AppCompatSpinner spinnerContactMethods = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContactMethods == null) {
        break missingId;
      }

      id = R.id.step_account_settings;
      RelativeLayout stepAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (stepAccountSettings == null) {
        break missingId;
      }

      id = R.id.step_address;
      RelativeLayout stepAddress = ViewBindings.findChildViewById(rootView, id);
      if (stepAddress == null) {
        break missingId;
      }

      id = R.id.town_TextInputLayout;
      TextInputLayout townTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (townTextInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_label_account_settings;
      TextView tvLabelAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAccountSettings == null) {
        break missingId;
      }

      id = R.id.tv_label_time;
      TextView tvLabelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTime == null) {
        break missingId;
      }

      id = R.id.zip_code_TextInputLayout;
      TextInputLayout zipCodeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeTextInputLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups succeeded; the root is passed both as
      // rootView and, through container, as the same object again.
      return new FragmentAddressAccountInfoBinding((LinearLayout) rootView,
          address1TextInputLayout, branchesTextInputLayout, btContinueAddress, btContinueDate,
          container, emailTextInputLayout, etPreferredBranch, internetSwitchMaterial,
          lytAddressContact, lytDate, mobileSwitchMaterial, phoneNumberTextInputLayout,
          spinnerAddressType, spinnerContactMethods, stepAccountSettings, stepAddress,
          townTextInputLayout, tvLabelAccountSettings, tvLabelTime, zipCodeTextInputLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a caller that catches only other exception types will
    // not intercept a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
