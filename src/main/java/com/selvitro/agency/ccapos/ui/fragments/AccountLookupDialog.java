/*
 * Shows a transaction summary that the user must confirm before a payment goes ahead.
 * onCreateDialog reads the account number, name, narration, reference, amount, charge and tax from
 * the argument bundle, fills the layout, and wraps it in an AlertDialog that only its own buttons
 * can close. Confirm dismisses the dialog and then calls processPayment on the listener passed to
 * setProcessPaymentListener, if one was set; cancel only dismisses. Arguments must be set before
 * the dialog is created, because every displayed value comes from them.
 */
package com.selvitro.agency.ccapos.ui.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.services.ProcessPaymentListener;
import com.selvitro.agency.ccapos.util.NumberUtil;

public class AccountLookupDialog extends DialogFragment implements View.OnClickListener {

    private ProcessPaymentListener processPaymentListener;
    /**
     * Kept as a field so onClick can dismiss the same dialog that onCreateDialog returned.
     */
    private AlertDialog confirmationDialog;

    public void setProcessPaymentListener(ProcessPaymentListener processPaymentListener) {
        this.processPaymentListener = processPaymentListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogLayout = getActivity().getLayoutInflater().inflate(R.layout.dialog_account_lookup, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The dialog is built empty here and gets its content from setView once the layout has
        // been filled.
        confirmationDialog = builder.create();

        TextView accNoTextView = dialogLayout.findViewById(R.id.accNoTextView);
        TextView accNameTextView = dialogLayout.findViewById(R.id.accNameTextView);
        TextView amountTextView = dialogLayout.findViewById(R.id.amountTextView);
        TextView chargeTextView = dialogLayout.findViewById(R.id.chargeTextView);
        TextView taxTextView = dialogLayout.findViewById(R.id.taxTextView);
        TextView txnRefTextView = dialogLayout.findViewById(R.id.txnRefTextView);
        TextView narrationTextView = dialogLayout.findViewById(R.id.narrationTextView);

        Bundle args = getArguments();
        String accountNo = args.getString("com.selvitro.dss.agencybanking.account_no");
        String accountName = args.getString("com.selvitro.dss.agencybanking.account_name");
        String narration = args.getString("com.selvitro.dss.agencybanking.narration");
        String txnRef = args.getString("com.selvitro.dss.agencybanking.trans_ref");
        String amount = args.getString("com.selvitro.dss.agencybanking.amount");
        String charge = args.getString("com.selvitro.dss.agencybanking.ftcharge");
        String tax = args.getString("com.selvitro.dss.agencybanking.fttax");

        // Only the amount goes through NumberUtil.formatNumber; charge and tax are shown exactly
        // as they arrive in the bundle.
        amount = NumberUtil.formatNumber(amount);
        int amountPlaceholder = R.string.amount_currency;

        accNoTextView.setText(accountNo);
        accNameTextView.setText(accountName);
        txnRefTextView.setText(txnRef);
        narrationTextView.setText(narration);

        // Each value fills the format argument of the amount_currency string resource.
        amountTextView.setText(getString(amountPlaceholder, amount));
        chargeTextView.setText(getString(amountPlaceholder, charge));
        taxTextView.setText(getString(amountPlaceholder, tax));

        // Widths are capped at 350 pixels; the account name and narration may wrap to two lines,
        // and every other field stays on one.
        accNoTextView.setMaxWidth(350);
        accNoTextView.setMaxLines(1);
        accNameTextView.setMaxWidth(350);
        accNameTextView.setMaxLines(2);
        amountTextView.setMaxWidth(350);
        amountTextView.setMaxLines(1);
        chargeTextView.setMaxWidth(350);
        chargeTextView.setMaxLines(1);
        taxTextView.setMaxWidth(350);
        taxTextView.setMaxLines(1);
        txnRefTextView.setMaxWidth(350);
        txnRefTextView.setMaxLines(1);
        narrationTextView.setMaxWidth(350);
        narrationTextView.setMaxLines(2);

        Button confirmButton = dialogLayout.findViewById(R.id.confirmButton);
        Button cancelButton = dialogLayout.findViewById(R.id.cancelButton);

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        confirmationDialog.setView(dialogLayout);
        // Together these block the back button and outside taps, so the confirm and cancel buttons
        // are the only ways to close the dialog.
        setCancelable(false);
        confirmationDialog.setCanceledOnTouchOutside(false);

        return confirmationDialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirmButton: {
                // The dialog closes before processPayment runs; with no listener set, confirm
                // behaves like cancel.
                confirmationDialog.dismiss();
                if (processPaymentListener != null) {
                    processPaymentListener.processPayment();
                }
                break;
            }
            case R.id.cancelButton: {
                confirmationDialog.dismiss();
                break;
            }
        }
    }
}
