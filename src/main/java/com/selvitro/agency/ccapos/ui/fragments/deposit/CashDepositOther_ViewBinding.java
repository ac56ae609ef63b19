/*
 * Binds and clears the six views that CashDepositOther marks with @BindView, and serves as the
 * Unbinder that ButterKnife returns for that fragment. The constructor looks up each view by id in
 * the inflated layout and assigns it to the fragment's field. unbind sets those same fields to
 * null.
 */
package com.selvitro.agency.ccapos.ui.fragments.deposit;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class CashDepositOther_ViewBinding implements Unbinder {
  private CashDepositOther target;

  public CashDepositOther_ViewBinding(CashDepositOther target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and the quoted field name goes into the error message.
    target.bankSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_banks, "field 'bankSpinner'", Spinner.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.btSubmit, "field 'btSubmit'", MaterialButton.class);
    target.TextInputLayout_account_number = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_account_number, "field 'TextInputLayout_account_number'", TextInputLayout.class);
    target.TextInputLayout_phoneNumber = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_phoneNumber, "field 'TextInputLayout_phoneNumber'", TextInputLayout.class);
    target.amount_TextInputLayout = Utils.findRequiredViewAsType(source, R.id.amount_TextInputLayout, "field 'amount_TextInputLayout'", TextInputLayout.class);
    target.TextInputLayout_narration = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_narration, "field 'TextInputLayout_narration'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    CashDepositOther target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankSpinner = null;
    target.btSubmit = null;
    target.TextInputLayout_account_number = null;
    target.TextInputLayout_phoneNumber = null;
    target.amount_TextInputLayout = null;
    target.TextInputLayout_narration = null;
  }
}
