/*
 * Shows a dialog with a message taken from the fragment arguments and a single OK button.
 * onCreateDialog inflates the layout, fills in the message and routes the button's clicks to this
 * fragment's onClick. onClick dismisses the dialog and then calls the listener, if one is set.
 */
package com.selvitro.agency.ccapos.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selvitro.agency.ccapos.R;

public class ErrorPopupDialog extends DialogFragment implements View.OnClickListener {
    private AlertDialog confirmationDialog;
    private PopupDialogListener popupDialogListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder;
        LayoutInflater inflater = getActivity().getLayoutInflater();
        @SuppressLint("InflateParams") View errorView = inflater.inflate(R.layout.error_popup, null);
        Bundle bundle = getArguments();

        // The arguments must be set before the dialog is created; otherwise getArguments returns
        // null and this line throws. A missing key leaves the message null.
        String message = bundle.getString("com.selvitro.dss.agencybanking.message");

        TextView error = errorView.findViewById(R.id.messageTextView);
        error.setText(message);

        builder = new AlertDialog.Builder(getActivity());
        confirmationDialog = builder.create();

        Button ok = errorView.findViewById(R.id.okButton);
        ok.setOnClickListener(this);

        confirmationDialog.setView(errorView);
        // Back presses and outside touches are both disabled, so OK is the user's only way to
        // close it.
        confirmationDialog.setCancelable(false);
        confirmationDialog.setCanceledOnTouchOutside(false);

        return confirmationDialog;
    }

    public void setPopupDialogListener(PopupDialogListener popupDialogListener) {
        this.popupDialogListener = popupDialogListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.okButton:
                // Dismissal comes before the callback, so the listener runs with the popup already
                // closing.
                confirmationDialog.dismiss();
                if (popupDialogListener != null) {
                    popupDialogListener.onClick();
                }
                break;
        }
    }
}
