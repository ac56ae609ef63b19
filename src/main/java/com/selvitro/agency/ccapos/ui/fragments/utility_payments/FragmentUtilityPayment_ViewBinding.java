/*
 * Attaches the views of FragmentUtilityPayment's layout to its six fields in the constructor and
 * nulls them in unbind, following ButterKnife's Unbinder contract.
 */
package com.selvitro.agency.ccapos.ui.fragments.utility_payments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentUtilityPayment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind clears the same fragment's fields, and set to null on the first unbind.
     */
    private FragmentUtilityPayment target;

    public FragmentUtilityPayment_ViewBinding(FragmentUtilityPayment target, View source) {
        this.target = target;

        // A view that is missing or of the wrong type makes ButterKnife throw, and the quoted
        // field description appears in that exception. The field names here differ from their
        // layout ids, for example etAccountName is read from TextInputLayout_BeneficiaryName.
        target.etAccountNumber = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_AccountNumber, "field 'etAccountNumber'", TextInputLayout.class);
        target.etAccountName = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_BeneficiaryName, "field 'etAccountName'", TextInputLayout.class);
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_Amount, "field 'etAmount'", TextInputLayout.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_phoneNumber, "field 'etPhoneNumber'", TextInputLayout.class);
        target.etOutstandingAmount = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_Outstanding_Amount, "field 'etOutstandingAmount'", TextInputLayout.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", MaterialButton.class);
    }

    @Override
    public void unbind() {
        FragmentUtilityPayment target = this.target;
        // Calling unbind twice throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAccountNumber = null;
        target.etAccountName = null;
        target.etAmount = null;
        target.etPhoneNumber = null;
        target.etOutstandingAmount = null;
        target.btn_submit = null;
    }
}
