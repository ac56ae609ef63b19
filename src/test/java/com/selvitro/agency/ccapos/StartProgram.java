/*
 * Robolectric test that calls StandIns.start, opens SignInActivity through StandIns.launch, prints
 * the agency.baseUrl property and a one-line summary of the sign-in screen, and passes only if the
 * login button is shown.
 */
package com.selvitro.agency.ccapos;

import static org.junit.Assert.assertTrue;

import com.google.android.material.textfield.TextInputLayout;
import com.selvitro.agency.ccapos.ui.activities.SignInActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: the stand-in server up, the app opened from its launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    /**
     * JUnit runs this even when the test throws, so StandIns.stop still follows a failed launch or
     * assertion.
     */
    @After
    public void tearDown() {
        StandIns.stop();
    }

    @Test
    public void start() throws Exception {
        StandIns.start();
        System.out.println("Stand-in agency server on " + System.getProperty("agency.baseUrl"));
        SignInActivity signIn = StandIns.launch();
        TextInputLayout id = signIn.findViewById(R.id.TextInputLayoutUserName);
        TextInputLayout pin = signIn.findViewById(R.id.TextInputLayoutPass);
        // The user-name field prints its hint and typed text, but the PIN field prints only its
        // hint.
        System.out.println("Screen: " + signIn.getClass().getSimpleName() + " [" + id.getHint() + ": "
                + id.getEditText().getText() + "] [" + pin.getHint() + "] [" + ((android.widget.TextView) signIn.findViewById(R.id.btLogin)).getText() + "]");
        assertTrue(signIn.findViewById(R.id.btLogin).isShown());
    }
}
