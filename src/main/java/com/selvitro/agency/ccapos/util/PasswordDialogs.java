package com.selvitro.agency.ccapos.util;

import android.app.Activity;
import android.content.Context;

import com.selvitro.agency.ccapos.ui.PasswordDialogListener;
import com.selvitro.agency.ccapos.ui.PasswordPopupDialog;

public class PasswordDialogs {

    /**
     * Asks for the agent PIN. The listener gets the PIN once it is 4 digits; the context must be
     * an Activity.
     */
    public static void showPasswordDialog(Context context, PasswordDialogListener listener) {
        PasswordPopupDialog passwordPopupDialog = new PasswordPopupDialog();
        passwordPopupDialog.setPopupDialogListener(listener);
        passwordPopupDialog.show(((Activity) context).getFragmentManager(), "PasswordPopupDialog");
    }
}
