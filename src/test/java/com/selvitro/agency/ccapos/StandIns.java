package com.selvitro.agency.ccapos;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.textfield.TextInputLayout;
import com.selvitro.agency.ccapos.ui.activities.Dashboard;
import com.selvitro.agency.ccapos.ui.activities.Launcher;
import com.selvitro.agency.ccapos.ui.activities.SignInActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import agencyserver.AgencyServer;

/**
 * Test helpers: the stand-in agency server and POS terminal set up as a device owner would have
 * them (permissions granted, GPS on), and the app driven from its launcher as a user would.
 */
public final class StandIns {
    public static AgencyServer server;
    public static File printerFile;

    private StandIns() {
    }

    /** A fresh server (state seeded anew from stubs/agency-data.json) and an empty printer log. */
    public static void start() throws Exception {
        stop();
        server = AgencyServer.start(0);
        System.setProperty("agency.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        printerFile = File.createTempFile("pos-printer", ".txt");
        System.setProperty("pos.printerFile", printerFile.getPath());
        System.clearProperty("pos.cardNumber");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a real device has an ANDROID_ID; Robolectric's starts empty
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(3.8480);
        fix.setLongitude(11.5021);
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    public static String printed() throws Exception {
        return new String(Files.readAllBytes(printerFile.toPath()));
    }

    /** The receipt printed under the reference that the result message ends with shows the amount. */
    public static void assertReceipt(String result, String amount) throws Exception {
        String ref = "Ref. No.: " + result.substring(result.indexOf("Ref: ") + 5).trim();
        String all = printed();
        assertTrue(all, all.contains(ref) && all.substring(all.indexOf(ref)).contains(amount));
    }

    /** Runs the main looper until the condition holds (replies arrive from OkHttp's threads). */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a request's refusal (the progress popup turned error) and returns its message. */
    public static String awaitRefusal() {
        await("refusal", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() == SweetAlertDialog.ERROR_TYPE);
        return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText();
    }

    /** The agent float balance from the Home grid tile, as agent 10001. */
    public static String floatBalance(Dashboard dashboard) {
        tapTile(dashboard, "Float");
        enterPin("1234");
        return awaitResult();
    }

    /** Picks the drawer item, as a tap on it does. */
    public static void drawer(Dashboard dashboard, int itemId) {
        dashboard.onNavigationItemSelected(((NavigationView) dashboard.findViewById(R.id.navigation)).getMenu().findItem(itemId));
        idle();
    }

    /** Opens the next activity the app started, as the system would. */
    public static <T extends Activity> T next(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        await(type.getSimpleName() + " started", () -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            while (i != null && !i.getComponent().getClassName().equals(type.getName())) {
                i = shadowOf(app).getNextStartedActivity();
            }
            started[0] = i;
            return i != null;
        });
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Launcher -> splash -> the sign-in screen. */
    public static SignInActivity launch() {
        Robolectric.buildActivity(Launcher.class).setup();
        return next(SignInActivity.class);
    }

    /** Taps the Home grid tile whose label holds the text, as a finger would. */
    public static void tapTile(Activity dashboard, String label) {
        RecyclerView grid = dashboard.findViewById(R.id.recycler_view);
        View tile = null;
        for (int i = 0; tile == null && i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View item = grid.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) item.findViewById(R.id.country_name)).getText().toString().contains(label)) {
                tile = item;
            }
        }
        assertNotNull("no tile " + label, tile);
        float x = tile.getLeft() + tile.getWidth() / 2f;
        float y = tile.getTop() + tile.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the option chooser (cash/card, reports) and picks a position. */
    public static void choose(int position) {
        await("cash or card", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.second_menu_gv) != null);
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.second_menu_gv);
        grid.performItemClick(null, position, position);
        idle();
    }

    /** SUMMARY REPORTS, the chooser's option (0 daily, 1 monthly, 2 agent statement), then the PIN. */
    public static <T extends Activity> T report(Activity dashboard, int option, Class<T> screen) {
        tapTile(dashboard, "SUMMARY");
        choose(option);
        T report = next(screen);
        enterPin("1234");
        return report;
    }

    /** Waits for the agent statement's rows and taps the first of that transaction type. */
    public static void tapStatementRow(Activity statement, String type) {
        LinearLayout rows = statement.findViewById(R.id.llAgentMinistatement);
        await("statement rows", () -> rows.getChildCount() > 1);
        for (int i = 0; i < rows.getChildCount() - 1; i++) {
            if (type.equals(((TextView) rows.getChildAt(i).findViewById(R.id.tvTransactionType)).getText().toString())) {
                rows.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no " + type + " row");
    }

    /** The account lookup's confirmation dialog. */
    public static Dialog awaitLookup() {
        await("account lookup", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Types the PIN into the PIN popup and presses OK. */
    public static void enterPin(String pin) {
        Dialog pinDialog = ShadowDialog.getLatestDialog();
        ((EditText) pinDialog.findViewById(R.id.etAgentPassword)).setText(pin);
        pinDialog.findViewById(R.id.okButton).performClick();
    }

    /** Waits for the result popup (success or error) and returns its message. */
    public static String awaitResult() {
        await("result popup", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.messageTextView) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.messageTextView)).getText().toString();
    }

    public static void type(Activity a, int textInputLayoutId, String text) {
        EditText e = ((TextInputLayout) a.findViewById(textInputLayoutId)).getEditText();
        e.setText(text);
    }

    /** Signs in from the launcher and returns the dashboard. */
    public static Dashboard signIn(String agentId, String pin) {
        SignInActivity signIn = launch();
        type(signIn, R.id.TextInputLayoutUserName, agentId);
        type(signIn, R.id.TextInputLayoutPass, pin);
        signIn.findViewById(R.id.btLogin).performClick();
        return next(Dashboard.class);
    }
}
