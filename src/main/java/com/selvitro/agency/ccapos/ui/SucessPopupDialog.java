/*
 * Shows a one-button message popup that cannot be closed by the back button or an outside touch,
 * so OK is the only way out. The text comes from the fragment arguments. On OK the popup closes,
 * and then a PopupDialogListener runs or, when none is set, the app returns to the Dashboard.
 */
package com.selvitro.agency.ccapos.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.ui.activities.Dashboard;

public class SucessPopupDialog extends DialogFragment implements View.OnClickListener {
    private PopupDialogListener popupDialogListener;
    private AlertDialog confirmationDialog;

    public SucessPopupDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogLayout = getActivity().getLayoutInflater().inflate(R.layout.success_popup, null);
        // Arguments must be set before the dialog is created, because getArguments() returns null
        // otherwise and this line throws.
        String message = this.getArguments().getString("com.selvitro.dss.agencybanking.message");
        TextView messageTextView = dialogLayout.findViewById(R.id.messageTextView);
        messageTextView.setText(message);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        confirmationDialog = builder.create();
        Button okButton = dialogLayout.findViewById(R.id.okButton);
        okButton.setOnClickListener(this);
        confirmationDialog.setView(dialogLayout);
        confirmationDialog.setCancelable(false);
        confirmationDialog.setCanceledOnTouchOutside(false);
        return confirmationDialog;
    }

    public void setPopupDialogListener(PopupDialogListener popupDialogListener) {
        this.popupDialogListener = popupDialogListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.okButton:
                // Dismissed before either branch, so the popup is gone even when the host activity
                // is finished below.
                confirmationDialog.dismiss();

                if(popupDialogListener == null) {
                    Intent intent = new Intent(getActivity(), Dashboard.class);
                    // CLEAR_TOP removes activities stacked above an existing Dashboard, and
                    // finishing the host activity keeps it from staying behind.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    getActivity().finish();
                }else {
                    popupDialogListener.onClick();
                }
                break;
        }
    }
}
