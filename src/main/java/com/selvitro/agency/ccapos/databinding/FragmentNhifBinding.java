/*
 * Holds typed references to eleven named views of one inflated fragment_nhif layout, whose root is
 * a RelativeLayout. Those views include four TextInputLayouts, three TextInputEditTexts, a
 * spinner, a label and a plain view. inflate produces the tree and defers to bind. bind checks
 * each required id in a fixed order and throws on the first absent one; otherwise it returns a
 * binding whose final fields all refer into that tree. The id, member and mobile inputs are each
 * exposed twice, as a layout field and as a separate edit text field.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentNhifBinding implements ViewBinding {
  /**
   * Obtained by casting the view given to bind, which happens after all eleven lookups, so a root
   * that is not a RelativeLayout fails with ClassCastException only at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout TextInputLayoutAmount;

  @NonNull
  public final TextInputLayout TextInputLayoutIdNumber;

  @NonNull
  public final TextInputLayout TextInputLayoutMemberNumber;

  @NonNull
  public final TextInputLayout TextInputLayoutMobileNumber;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Exposed directly as the edit field, separately from TextInputLayoutIdNumber, so text can be
   * read without going through the layout. The member and mobile edit texts below follow the same
   * pattern.
   */
  @NonNull
  public final TextInputEditText etIdNumber;

  @NonNull
  public final TextInputEditText etMemberNumber;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextView selectBankTextView;

  /**
   * Typed as AppCompatSpinner, so an adapter and selection listener can be set on it without a
   * cast.
   */
  @NonNull
  public final AppCompatSpinner spinnerOptions;

  /**
   * Declared only as View, so anything beyond the View members needs a cast by the caller.
   */
  @NonNull
  public final View view43;

  private FragmentNhifBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout TextInputLayoutAmount,
      @NonNull TextInputLayout TextInputLayoutIdNumber,
      @NonNull TextInputLayout TextInputLayoutMemberNumber,
      @NonNull TextInputLayout TextInputLayoutMobileNumber, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText etIdNumber, @NonNull TextInputEditText etMemberNumber,
      @NonNull TextInputEditText etMobileNumber, @NonNull TextView selectBankTextView,
      @NonNull AppCompatSpinner spinnerOptions, @NonNull View view43) {
    this.rootView = rootView;
    this.TextInputLayoutAmount = TextInputLayoutAmount;
    this.TextInputLayoutIdNumber = TextInputLayoutIdNumber;
    this.TextInputLayoutMemberNumber = TextInputLayoutMemberNumber;
    this.TextInputLayoutMobileNumber = TextInputLayoutMobileNumber;
    this.btnSubmit = btnSubmit;
    this.etIdNumber = etIdNumber;
    this.etMemberNumber = etMemberNumber;
    this.etMobileNumber = etMobileNumber;
    this.selectBankTextView = selectBankTextView;
    this.spinnerOptions = spinnerOptions;
    this.view43 = view43;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNhifBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNhifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. The explicit addView below does it
    // instead, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nhif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNhifBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was missing.
    int id;
    missingId: {
      // The order of these lookups sets which id is reported. Only the first missing one is named,
      // and the rest are not checked.
      id = R.id.TextInputLayout_amount;
      TextInputLayout TextInputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_id_number;
      TextInputLayout TextInputLayoutIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutIdNumber == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_member_number;
      TextInputLayout TextInputLayoutMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutMemberNumber == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_mobile_number;
      TextInputLayout TextInputLayoutMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutMobileNumber == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      TextInputEditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_member_number;
      TextInputEditText etMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMemberNumber == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      TextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.select_bank_TextView;
      TextView selectBankTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectBankTextView == null) {
        break missingId;
      }

      id = R.id.spinner_options;
      AppCompatSpinner spinnerOptions = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOptions == null) {
        break missingId;
      }

      id = R.id.view43;
      View view43 = ViewBindings.findChildViewById(rootView, id);
      if (view43 == null) {
        break missingId;
      }

      // Every lookup succeeded at this point, so each @NonNull field receives a real view.
      return new FragmentNhifBinding((RelativeLayout) rootView, TextInputLayoutAmount,
          TextInputLayoutIdNumber, TextInputLayoutMemberNumber, TextInputLayoutMobileNumber,
          btnSubmit, etIdNumber, etMemberNumber, etMobileNumber, selectBankTextView,
          spinnerOptions, view43);
    }
    // id was last assigned just before the failing lookup. For example, if spinner_options is
    // absent while all earlier views exist, the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
