/*
 * Shows a PIN entry popup whose OK button validates the typed PIN and hands it to a
 * PasswordDialogListener before closing. onCreateDialog inflates the layout and wires OK to
 * onClick. setPopupDialogListener should be called before the user taps OK, because the listener
 * is read only at click time.
 */
package com.selvitro.agency.ccapos.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.util.Validators;
import com.google.android.material.button.MaterialButton;

public class PasswordPopupDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Kept as a field so onClick can find the PIN field in the same inflated layout that
     * onCreateDialog built.
     */
    View dialogLayout;
    private PasswordDialogListener popupDialogListener;
    private AlertDialog confirmationDialog;

    public PasswordPopupDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialogLayout = getActivity().getLayoutInflater().inflate(R.layout.password_popup, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        confirmationDialog = builder.create();
        MaterialButton okButton = dialogLayout.findViewById(R.id.okButton);
        okButton.setOnClickListener(this);
        confirmationDialog.setView(dialogLayout);
        return confirmationDialog;
    }

    public void setPopupDialogListener(PasswordDialogListener popupDialogListener) {
        this.popupDialogListener = popupDialogListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.okButton:
                // Without a listener the PIN is neither read nor validated, and OK simply closes
                // the popup.
                if (popupDialogListener == null) {
                    confirmationDialog.dismiss();
                } else {
                    EditText etAgentPassword = dialogLayout.findViewById(R.id.etAgentPassword);
                    String password = etAgentPassword.getText().toString();
                    // An invalid PIN only flags the field and leaves the popup open, so the user
                    // can try again.
                    if (!Validators.isValidPIN(password)) {
                        etAgentPassword.setError("Enter Valid Agent PIN");
                    } else {
                        popupDialogListener.onClick(password);
                        confirmationDialog.dismiss();
                    }
                }
                break;
        }
    }
}
