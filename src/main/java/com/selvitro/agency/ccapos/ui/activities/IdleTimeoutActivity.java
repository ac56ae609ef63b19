package com.selvitro.agency.ccapos.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selvitro.agency.ccapos.util.UserIdleTimer;

/**
 * Powers all pages that should timeout after a period of inactivity
 */
public class IdleTimeoutActivity extends AppCompatActivity {

    /**
     * Allow page to be visible before login
     */
    protected boolean allowPageBeforeLogin = false;


    /**
     * A new page restarts the idle countdown, so the time spent before it opened is not counted.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserIdleTimer.getInstance(this).cancel();
        UserIdleTimer.getInstance(this).start();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Any touch or key press restarts the countdown, so only unbroken inactivity reaches the
        // timeout.
        UserIdleTimer.getInstance(this).cancel();
        UserIdleTimer.getInstance(this).start();
    }
}
