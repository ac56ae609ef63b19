package com.selvitro.agency.ccapos.util;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

import com.selvitro.agency.ccapos.ui.ErrorPopupDialog;
import com.selvitro.agency.ccapos.ui.PopupDialogListener;
import com.selvitro.agency.ccapos.ui.SucessPopupDialog;

/**
 * Result dialogs for the request callers: the success and error popups, shown on the Activity the
 * context is. Without a listener, OK on the success popup returns to the Dashboard.
 */
public class ResultDialogs {

    public static void showSuccessMessage(Context context, String message) {
        showSuccessMessage(context, message, null);
    }

    public static void showSuccessMessage(Context context, String message, PopupDialogListener listener) {
        SucessPopupDialog dialog = new SucessPopupDialog();
        dialog.setPopupDialogListener(listener);
        show(context, dialog, message);
    }

    public static void showErrorMessage(Context context, String message) {
        showErrorMessage(context, message, null);
    }

    public static void showErrorMessage(Context context, String message, PopupDialogListener listener) {
        ErrorPopupDialog dialog = new ErrorPopupDialog();
        dialog.setPopupDialogListener(listener);
        show(context, dialog, message);
    }

    private static void show(Context context, DialogFragment dialog, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("com.selvitro.dss.agencybanking.message", message);
        dialog.setArguments(bundle);
        dialog.show(((Activity) context).getFragmentManager(), null);
    }
}
