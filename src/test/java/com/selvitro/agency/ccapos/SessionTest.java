/*
 * Covers the session around the payment screens under Robolectric: launching to sign-in, sign-in
 * checks on the screen and by the server, the Home grid and float of agent 10001, sign-out from
 * the drawer and the idle timeout. Each test gets a server from StandIns.start, and the timeout
 * test advances the main looper's clock instead of waiting in real time.
 */
package com.selvitro.agency.ccapos;

import static com.selvitro.agency.ccapos.StandIns.awaitResult;
import static com.selvitro.agency.ccapos.StandIns.enterPin;
import static com.selvitro.agency.ccapos.StandIns.launch;
import static com.selvitro.agency.ccapos.StandIns.next;
import static com.selvitro.agency.ccapos.StandIns.signIn;
import static com.selvitro.agency.ccapos.StandIns.tapTile;
import static com.selvitro.agency.ccapos.StandIns.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.selvitro.agency.ccapos.ui.activities.Dashboard;
import com.selvitro.agency.ccapos.ui.activities.SignInActivity;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.LocationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/** Start, sign-in, the dashboard grid, agent float, sign-out and the idle timeout. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, with the GPS location, permissions and ANDROID_ID set up by
        // StandIns.start.
        StandIns.start();
    }

    @After
    public void tearDown() {
        StandIns.stop();
    }

    @Test
    public void launcherOpensSignInWithPreferenceDefaults() {
        SignInActivity signIn = launch();
        // authType and appVersion are written to the default preferences by the launch path
        // itself, since the test never sets them.
        assertEquals("PIN", PreferenceManager.getDefaultSharedPreferences(signIn).getString("authType", ""));
        assertEquals(signIn.getString(R.string.app_version),
                PreferenceManager.getDefaultSharedPreferences(signIn).getString("appVersion", ""));
    }

    @Test
    public void signInChecksIdAndPinFormatThenServerRefusal() {
        SignInActivity signIn = launch();
        TextInputLayout id = signIn.findViewById(R.id.TextInputLayoutUserName);
        TextInputLayout pin = signIn.findViewById(R.id.TextInputLayoutPass);

        // An empty ID is refused on the screen with missing_username.
        type(signIn, R.id.TextInputLayoutUserName, "");
        signIn.findViewById(R.id.btLogin).performClick();
        assertEquals(signIn.getString(R.string.missing_username), id.getError().toString());

        type(signIn, R.id.TextInputLayoutUserName, "10001");
        // A three-digit PIN gets missing_password, the same message as a missing PIN.
        type(signIn, R.id.TextInputLayoutPass, "123");
        signIn.findViewById(R.id.btLogin).performClick();
        assertEquals(signIn.getString(R.string.missing_password), pin.getError().toString());

        // A well-formed but wrong PIN passes the screen checks and is refused by the server; no
        // activity is started afterwards, so the app stays on sign-in.
        type(signIn, R.id.TextInputLayoutPass, "9999");
        signIn.findViewById(R.id.btLogin).performClick();
        StandIns.awaitRefusal();
        assertTrue(shadowOf(signIn).getNextStartedActivity() == null);
    }

    @Test
    public void signInShowsEnabledServicesAndAgentFloat() {
        Dashboard dashboard = signIn("10001", "1234");
        // the sign-in looked up the device's position, which every request carries
        assertEquals(3.848, LocationUtil.getInstance(dashboard).getLatitude(), 1e-6);
        RecyclerView grid = dashboard.findViewById(R.id.recycler_view);
        // all fourteen services enabled, plus Agent Float and Summary Reports
        assertEquals(16, grid.getAdapter().getItemCount());

        tapTile(dashboard, "Float");
        enterPin("1234");
        // The seeded float of agent 10001 is 1,000,000.00, the figure the payment tests subtract
        // from.
        assertTrue(awaitResult().contains("1,000,000.00"));
    }

    @Test
    public void shortAccountOpeningIsComingSoon() {
        Dashboard dashboard = signIn("10001", "1234");
        tapTile(dashboard, "Short Account");
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Feature coming soon", message.getText().toString());
    }

    @Test
    public void signOutFromTheDrawerReturnsToSignIn() {
        Dashboard dashboard = signIn("10001", "1234");
        // The drawer item is picked through onNavigationItemSelected, as StandIns.drawer does for
        // a tap.
        StandIns.drawer(dashboard, R.id.nav_signout);
        SweetAlertDialog confirm = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm_button).performClick();
        next(SignInActivity.class);
        // Sign-out clears the agent ID held in Config.
        assertEquals(null, Config.AGENT_ID);
    }

    @Test
    public void idleTimeoutSignsOutAfterTheChosenMinutes() {
        // commit writes synchronously, so the 5-minute timeout is in place before sign-in starts
        // the session.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("idleTimeout", "5").commit();
        signIn("10001", "1234");
        // After 4 of the 5 minutes, the latest dialog must not yet be the warning.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.MINUTES);
        assertTrue(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() != SweetAlertDialog.WARNING_TYPE);
        // One more minute and a second passes the 5-minute mark: 4 min + 1 min 1 s = 5 min 1 s.
        ShadowLooper.idleMainLooper(Duration.ofMinutes(1).plusSeconds(1).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        SweetAlertDialog timeout = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(SweetAlertDialog.WARNING_TYPE, timeout.getAlerType());
        // Confirming the warning returns to sign-in and clears the JWT token.
        timeout.findViewById(R.id.confirm_button).performClick();
        next(SignInActivity.class);
        assertEquals(null, Config.JWT_TOKEN);
    }
}
