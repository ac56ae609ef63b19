/*
 * Keeps one process-wide idle-logout CountDownTimer whose length comes from the idleTimeout
 * preference, in minutes. getInstance reuses the stored timer while that length is unchanged;
 * otherwise it cancels the timer and builds a new one. The caller must start the returned timer
 * itself. When it finishes, an uncancellable warning dialog passes the context to
 * Config.clearLogin.
 */
package com.selvitro.agency.ccapos.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.selvitro.agency.ccapos.R;

public final class UserIdleTimer {
    private static Context context;
    private static CountDownTimer countDownTimer = null;
    private static long TIMEOUT = 15;
    private static long mCurrTimeout = 15;

    public static CountDownTimer getInstance(Context context) {

        UserIdleTimer.context = context;

        // Read afresh before converting so repeated calls never multiply again. 15 minutes (the
        // setting unset) becomes 900000 ms.
        TIMEOUT = Long.parseLong(PreferenceManager.getDefaultSharedPreferences(context).getString("idleTimeout", "15"));
        // minutes to milliseconds
        TIMEOUT = TIMEOUT * 60 * 1000;

        // When the length is unchanged, every call gets the same timer object back, and its
        // countdown is left as it is.
        if (countDownTimer != null && mCurrTimeout == TIMEOUT)
            return countDownTimer;


        if (countDownTimer != null && mCurrTimeout != TIMEOUT) {
            countDownTimer.cancel();
            return createTimer();
        }


        return createTimer();

    }

    private static CountDownTimer createTimer() {
        mCurrTimeout = TIMEOUT;
        return countDownTimer = new CountDownTimer(TIMEOUT, 1000) {

            Toast toast = Toast.makeText(context, "Timeout count down...", Toast.LENGTH_SHORT);

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the seconds, so 4999 ms remaining shows as 4 seconds.
                // The single toast created with the timer is reused, and only its text changes on
                // each tick.
                if (millisUntilFinished <= 5000) {
                    toast.setText("Idle Timeout In... " + millisUntilFinished / 1000 + " seconds");
                    toast.show();
                }
            }

            @Override
            public void onFinish() {
                showOutage(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.timeout));
            }
        };
    }

    /**
     * The confirm label is read from the context stored by getInstance, not from the parameter, so
     * getInstance must have run first.
     */
    public static void showOutage(final Context context, String title, String message) {

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .showCancelButton(false)
                .setCancelClickListener(null)
                .setConfirmText(UserIdleTimer.context.getResources().getString(R.string.proceed))
                .setConfirmClickListener(sweetAlertDialog1 -> Config.clearLogin(context));
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
    }
}
