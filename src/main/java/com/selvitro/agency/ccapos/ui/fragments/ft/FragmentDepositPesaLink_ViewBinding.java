/*
 * ButterKnife binding for FragmentDepositPesaLink. The constructor finds each view by id in the
 * inflated layout and assigns it to the matching package-private field, and unbind sets those same
 * fields back to null. Utils.findRequiredViewAsType throws with the quoted field name when a view
 * is missing or of the wrong type, so the layout must contain every id listed here. No listeners
 * are set here; the fragment adds them after ButterKnife.bind returns.
 */
package com.selvitro.agency.ccapos.ui.fragments.ft;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentDepositPesaLink_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private FragmentDepositPesaLink target;

  public FragmentDepositPesaLink_ViewBinding(FragmentDepositPesaLink target, View source) {
    this.target = target;

    // Each lookup is independent, so their order does not matter. The quoted string is used only
    // in the error message when a lookup fails.
    target.bankSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_banks, "field 'bankSpinner'", Spinner.class);
    target.ben_account_TextInputLayout = Utils.findRequiredViewAsType(source, R.id.ben_account_TextInputLayout, "field 'ben_account_TextInputLayout'", TextInputLayout.class);
    target.ben_name_TextInputLayout = Utils.findRequiredViewAsType(source, R.id.ben_name_TextInputLayout, "field 'ben_name_TextInputLayout'", TextInputLayout.class);
    target.amount_TextInputLayout = Utils.findRequiredViewAsType(source, R.id.amount_TextInputLayout, "field 'amount_TextInputLayout'", TextInputLayout.class);
    target.purpose_TextInputLayout = Utils.findRequiredViewAsType(source, R.id.purpose_TextInputLayout, "field 'purpose_TextInputLayout'", TextInputLayout.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", MaterialButton.class);
    target.deposit_to_account = Utils.findRequiredViewAsType(source, R.id.deposit_to_account, "field 'deposit_to_account'", ConstraintLayout.class);
    target.deposit_to_phone = Utils.findRequiredViewAsType(source, R.id.deposit_to_phone, "field 'deposit_to_phone'", ConstraintLayout.class);
    target.phone_number_TextInputLayout = Utils.findRequiredViewAsType(source, R.id.phone_number_TextInputLayout, "field 'phone_number_TextInputLayout'", TextInputLayout.class);
    target.phone_name_TextInputLayout = Utils.findRequiredViewAsType(source, R.id.phone_name_TextInputLayout, "field 'phone_name_TextInputLayout'", TextInputLayout.class);
    target.amount_TextInputLayout_phone = Utils.findRequiredViewAsType(source, R.id.amount_TextInputLayout_phone, "field 'amount_TextInputLayout_phone'", TextInputLayout.class);
    target.spinner_banks2 = Utils.findRequiredViewAsType(source, R.id.spinner_banks2, "field 'spinner_banks2'", Spinner.class);
    target.purpose_TextInputLayout_phone = Utils.findRequiredViewAsType(source, R.id.purpose_TextInputLayout_phone, "field 'purpose_TextInputLayout_phone'", TextInputLayout.class);
    target.phone_phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_phoneNumber, "field 'phone_phoneNumber'", TextInputLayout.class);
    // The layout id TextInputLayout_phoneNumber fills account_phoneNumber, the field
    // validatePhoneData reads the phone from.
    target.account_phoneNumber = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_phoneNumber, "field 'account_phoneNumber'", TextInputLayout.class);
    target.radio_group_bank = Utils.findRequiredViewAsType(source, R.id.radio_group_bank, "field 'radio_group_bank'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    FragmentDepositPesaLink target = this.target;
    // A second unbind throws instead of silently passing, because the first call has already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the view hierarchy be released while the fragment object stays
    // alive.
    target.bankSpinner = null;
    target.ben_account_TextInputLayout = null;
    target.ben_name_TextInputLayout = null;
    target.amount_TextInputLayout = null;
    target.purpose_TextInputLayout = null;
    target.btn_submit = null;
    target.deposit_to_account = null;
    target.deposit_to_phone = null;
    target.phone_number_TextInputLayout = null;
    target.phone_name_TextInputLayout = null;
    target.amount_TextInputLayout_phone = null;
    target.spinner_banks2 = null;
    target.purpose_TextInputLayout_phone = null;
    target.phone_phoneNumber = null;
    target.account_phoneNumber = null;
    target.radio_group_bank = null;
  }
}
