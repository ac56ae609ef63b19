/*
 * Binds the views of the fragment_pesa_link_to_account layout to typed final fields, so callers
 * reach each child without their own lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes a root view it already has straight
 * to bind. bind looks up each required child ID in turn, and only when all thirty are found does
 * it call the private constructor, which stores the root and every child. A missing ID instead
 * raises a NullPointerException naming that ID. Once built, the object holds only these references
 * and none of them can be reassigned.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding, whose contract asks only for getRoot; the public fields are the rest of
 * what callers use.
 */
public final class FragmentPesaLinkToAccountBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout; a root of any other class fails with a
   * ClassCastException once all children have been found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field name matches its layout ID with underscores removed and the next letter
   * capitalised, so amount_TextInputLayout becomes amountTextInputLayout; this one keeps its
   * leading capital because its ID TextInputLayout_phoneNumber starts with one.
   */
  @NonNull
  public final TextInputLayout TextInputLayoutPhoneNumber;

  @NonNull
  public final TextInputLayout amountTextInputLayout;

  @NonNull
  public final TextInputLayout amountTextInputLayoutPhone;

  @NonNull
  public final TextInputLayout benAccountTextInputLayout;

  @NonNull
  public final TextInputLayout benNameTextInputLayout;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialButton btnSubmitPhone;

  @NonNull
  public final ConstraintLayout depositToAccount;

  @NonNull
  public final ConstraintLayout depositToPhone;

  /**
   * A Guideline is still a view in the hierarchy, so bind requires it to be present like any other
   * child.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextInputEditText pesaLinkAccountName;

  @NonNull
  public final TextInputEditText pesaLinkAccountNumber;

  @NonNull
  public final TextInputEditText pesaLinkAmountEditText;

  @NonNull
  public final TextInputEditText pesaLinkPhoneNumber;

  @NonNull
  public final TextInputLayout phoneNameTextInputLayout;

  @NonNull
  public final TextInputLayout phoneNumberTextInputLayout;

  @NonNull
  public final TextInputLayout phonePhoneNumber;

  @NonNull
  public final TextInputEditText purposeEditText;

  @NonNull
  public final TextInputLayout purposeTextInputLayout;

  @NonNull
  public final TextInputLayout purposeTextInputLayoutPhone;

  @NonNull
  public final RadioGroup radioGroupBank;

  @NonNull
  public final RadioButton radioToAccount;

  @NonNull
  public final RadioButton radioToPhone;

  @NonNull
  public final TextView selectBankTextView;

  @NonNull
  public final TextView selectBankTextView2;

  /**
   * Typed as AppCompatSpinner, so the layout must put that class or a subclass under
   * spinner_banks, or bind fails on the assignment.
   */
  @NonNull
  public final AppCompatSpinner spinnerBanks;

  @NonNull
  public final AppCompatSpinner spinnerBanks2;

  /**
   * Typed as plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View view43;

  @NonNull
  public final View view432;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores references and checks nothing itself.
   */
  private FragmentPesaLinkToAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout TextInputLayoutPhoneNumber,
      @NonNull TextInputLayout amountTextInputLayout,
      @NonNull TextInputLayout amountTextInputLayoutPhone,
      @NonNull TextInputLayout benAccountTextInputLayout,
      @NonNull TextInputLayout benNameTextInputLayout, @NonNull MaterialButton btnSubmit,
      @NonNull MaterialButton btnSubmitPhone, @NonNull ConstraintLayout depositToAccount,
      @NonNull ConstraintLayout depositToPhone, @NonNull Guideline guideline2,
      @NonNull TextView nameTextView, @NonNull TextInputEditText pesaLinkAccountName,
      @NonNull TextInputEditText pesaLinkAccountNumber,
      @NonNull TextInputEditText pesaLinkAmountEditText,
      @NonNull TextInputEditText pesaLinkPhoneNumber,
      @NonNull TextInputLayout phoneNameTextInputLayout,
      @NonNull TextInputLayout phoneNumberTextInputLayout,
      @NonNull TextInputLayout phonePhoneNumber, @NonNull TextInputEditText purposeEditText,
      @NonNull TextInputLayout purposeTextInputLayout,
      @NonNull TextInputLayout purposeTextInputLayoutPhone, @NonNull RadioGroup radioGroupBank,
      @NonNull RadioButton radioToAccount, @NonNull RadioButton radioToPhone,
      @NonNull TextView selectBankTextView, @NonNull TextView selectBankTextView2,
      @NonNull AppCompatSpinner spinnerBanks, @NonNull AppCompatSpinner spinnerBanks2,
      @NonNull View view43, @NonNull View view432) {
    this.rootView = rootView;
    this.TextInputLayoutPhoneNumber = TextInputLayoutPhoneNumber;
    this.amountTextInputLayout = amountTextInputLayout;
    this.amountTextInputLayoutPhone = amountTextInputLayoutPhone;
    this.benAccountTextInputLayout = benAccountTextInputLayout;
    this.benNameTextInputLayout = benNameTextInputLayout;
    this.btnSubmit = btnSubmit;
    this.btnSubmitPhone = btnSubmitPhone;
    this.depositToAccount = depositToAccount;
    this.depositToPhone = depositToPhone;
    this.guideline2 = guideline2;
    this.nameTextView = nameTextView;
    this.pesaLinkAccountName = pesaLinkAccountName;
    this.pesaLinkAccountNumber = pesaLinkAccountNumber;
    this.pesaLinkAmountEditText = pesaLinkAmountEditText;
    this.pesaLinkPhoneNumber = pesaLinkPhoneNumber;
    this.phoneNameTextInputLayout = phoneNameTextInputLayout;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.phonePhoneNumber = phonePhoneNumber;
    this.purposeEditText = purposeEditText;
    this.purposeTextInputLayout = purposeTextInputLayout;
    this.purposeTextInputLayoutPhone = purposeTextInputLayoutPhone;
    this.radioGroupBank = radioGroupBank;
    this.radioToAccount = radioToAccount;
    this.radioToPhone = radioToPhone;
    this.selectBankTextView = selectBankTextView;
    this.selectBankTextView2 = selectBankTextView2;
    this.spinnerBanks = spinnerBanks;
    this.spinnerBanks2 = spinnerBanks2;
    this.view43 = view43;
    this.view432 = view432;
  }

  /**
   * Returns the RelativeLayout given to bind, typed more narrowly than the View that ViewBinding
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any parent
   * and the view is left detached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentPesaLinkToAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPesaLinkToAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is always false here and handled below, because inflating with attach set to true
    // would return the parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_pesa_link_to_account, parent, false);
    // parent is dereferenced without a null check, so passing attachToParent as true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every child before building anything, so the caller gets either a fully populated
   * binding or an exception, never a partly filled object.
   */
  @NonNull
  public static FragmentPesaLinkToAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the error path
    // below, with id still holding the ID that failed; the return inside the block is the only way
    // out on success.
    missingId: {
      // id is reassigned before every lookup, which is what makes the error name the right view:
      // if amount_TextInputLayout is found but amount_TextInputLayout_phone is not, id holds the
      // latter when the block is left.
      id = R.id.TextInputLayout_phoneNumber;
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself, and returns null when the root is not a ViewGroup, in which case this
      // first lookup fails and TextInputLayout_phoneNumber is reported as missing. The result is
      // cast to the declared type on assignment, so a view of another class under this ID throws
      // ClassCastException here instead of taking the missing-view path.
      TextInputLayout TextInputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.amount_TextInputLayout;
      TextInputLayout amountTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountTextInputLayout == null) {
        break missingId;
      }

      id = R.id.amount_TextInputLayout_phone;
      TextInputLayout amountTextInputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (amountTextInputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.ben_account_TextInputLayout;
      TextInputLayout benAccountTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (benAccountTextInputLayout == null) {
        break missingId;
      }

      id = R.id.ben_name_TextInputLayout;
      TextInputLayout benNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (benNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_submitPhone;
      MaterialButton btnSubmitPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitPhone == null) {
        break missingId;
      }

      id = R.id.deposit_to_account;
      ConstraintLayout depositToAccount = ViewBindings.findChildViewById(rootView, id);
      if (depositToAccount == null) {
        break missingId;
      }

      id = R.id.deposit_to_phone;
      ConstraintLayout depositToPhone = ViewBindings.findChildViewById(rootView, id);
      if (depositToPhone == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.name_TextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.pesa_link_account_name;
      TextInputEditText pesaLinkAccountName = ViewBindings.findChildViewById(rootView, id);
      if (pesaLinkAccountName == null) {
        break missingId;
      }

      id = R.id.pesa_link_account_number;
      TextInputEditText pesaLinkAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (pesaLinkAccountNumber == null) {
        break missingId;
      }

      id = R.id.pesa_link_amount_EditText;
      TextInputEditText pesaLinkAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (pesaLinkAmountEditText == null) {
        break missingId;
      }

      id = R.id.pesa_link_phone_number;
      TextInputEditText pesaLinkPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (pesaLinkPhoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_name_TextInputLayout;
      TextInputLayout phoneNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_TextInputLayout;
      TextInputLayout phoneNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_phoneNumber;
      TextInputLayout phonePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phonePhoneNumber == null) {
        break missingId;
      }

      id = R.id.purpose_editText;
      TextInputEditText purposeEditText = ViewBindings.findChildViewById(rootView, id);
      if (purposeEditText == null) {
        break missingId;
      }

      id = R.id.purpose_TextInputLayout;
      TextInputLayout purposeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (purposeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.purpose_TextInputLayout_phone;
      TextInputLayout purposeTextInputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (purposeTextInputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.radio_group_bank;
      RadioGroup radioGroupBank = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBank == null) {
        break missingId;
      }

      id = R.id.radio_to_account;
      RadioButton radioToAccount = ViewBindings.findChildViewById(rootView, id);
      if (radioToAccount == null) {
        break missingId;
      }

      id = R.id.radio_to_phone;
      RadioButton radioToPhone = ViewBindings.findChildViewById(rootView, id);
      if (radioToPhone == null) {
        break missingId;
      }

      id = R.id.select_bank_TextView;
      TextView selectBankTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectBankTextView == null) {
        break missingId;
      }

      id = R.id.select_bank_TextView2;
      TextView selectBankTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (selectBankTextView2 == null) {
        break missingId;
      }

      id = R.id.spinner_banks;
      AppCompatSpinner spinnerBanks = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBanks == null) {
        break missingId;
      }

      id = R.id.spinner_banks2;
      AppCompatSpinner spinnerBanks2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBanks2 == null) {
        break missingId;
      }

      id = R.id.view43;
      View view43 = ViewBindings.findChildViewById(rootView, id);
      if (view43 == null) {
        break missingId;
      }

      // Last of the thirty lookups; adding a field means adding its lookup inside this block and
      // its argument to the constructor call in the same position.
      id = R.id.view432;
      View view432 = ViewBindings.findChildViewById(rootView, id);
      if (view432 == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup succeeds, so a root of the wrong
      // class whose children are all present fails here, while one missing a child reports that
      // child first.
      return new FragmentPesaLinkToAccountBinding((RelativeLayout) rootView,
          TextInputLayoutPhoneNumber, amountTextInputLayout, amountTextInputLayoutPhone,
          benAccountTextInputLayout, benNameTextInputLayout, btnSubmit, btnSubmitPhone,
          depositToAccount, depositToPhone, guideline2, nameTextView, pesaLinkAccountName,
          pesaLinkAccountNumber, pesaLinkAmountEditText, pesaLinkPhoneNumber, phoneNameTextInputLayout,
          phoneNumberTextInputLayout, phonePhoneNumber, purposeEditText, purposeTextInputLayout,
          purposeTextInputLayoutPhone, radioGroupBank, radioToAccount, radioToPhone,
          selectBankTextView, selectBankTextView2, spinnerBanks, spinnerBanks2, view43, view432);
    }
    // Reached only by breaking out of the block; getResourceName turns the numeric id into its
    // full name, of the form package:type/entry, so the message names the layout ID rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true; callers that want to
    // recover from a layout lacking one of these views must catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
