package com.selvitro.agency.ccapos;

import static com.selvitro.agency.ccapos.StandIns.await;
import static com.selvitro.agency.ccapos.StandIns.awaitLookup;
import static com.selvitro.agency.ccapos.StandIns.floatBalance;
import static com.selvitro.agency.ccapos.StandIns.drawer;
import static com.selvitro.agency.ccapos.StandIns.awaitRefusal;
import static com.selvitro.agency.ccapos.StandIns.idle;
import static com.selvitro.agency.ccapos.StandIns.awaitResult;
import static com.selvitro.agency.ccapos.StandIns.enterPin;
import static com.selvitro.agency.ccapos.StandIns.launch;
import static com.selvitro.agency.ccapos.StandIns.next;
import static com.selvitro.agency.ccapos.StandIns.signIn;
import static com.selvitro.agency.ccapos.StandIns.tapTile;
import static com.selvitro.agency.ccapos.StandIns.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.preference.EditTextPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.selvitro.agency.ccapos.model.ModelBills;
import com.selvitro.agency.ccapos.services.FileDownloadService;
import com.selvitro.agency.ccapos.ui.activities.AgentFloatRequestActivity;
import com.selvitro.agency.ccapos.ui.activities.AgentFloatTransferActivity;
import com.selvitro.agency.ccapos.ui.activities.AppVersionUpgradeActivity;
import com.selvitro.agency.ccapos.ui.activities.Dashboard;
import com.selvitro.agency.ccapos.ui.activities.PinChange;
import com.selvitro.agency.ccapos.ui.activities.ReportsDailyActivity;
import com.selvitro.agency.ccapos.ui.activities.ReportsMonthlyActivity;
import com.selvitro.agency.ccapos.ui.activities.SettingsActivity;
import com.selvitro.agency.ccapos.ui.activities.SignInActivity;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.NumberUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Agent services and account: summary report, cardless withdrawal, airtime, lead generation,
 * customer care, PIN change, admin settings, forced upgrade and the terms link.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentServicesTest {

    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @After
    public void tearDown() {
        StandIns.stop();
    }

    @Test
    public void summaryReportShowsTheDaysTransactionsOrTheServersMessage() throws Exception {
        Dashboard dashboard = signIn("10001", "1234");
        StandIns.report(dashboard, 0, ReportsDailyActivity.class);
        assertTrue(awaitResult().startsWith("No transactions from"));

        dashboard = buyAirtime(dashboard, 1, "677123456", "2000");
        ReportsDailyActivity report = StandIns.report(dashboard, 0, ReportsDailyActivity.class);
        await("report", () -> "1".equals(text(report, R.id.txt_tranTopup)));
        assertEquals("2,000.00", text(report, R.id.txt_tranTopupAmt));
        assertEquals("XAF. 2,000.00", text(report, R.id.txt_TotalCashIn));
    }

    @Test
    public void reportGroupsRowsByServiceAndTotalsCashInAndOut() {
        Dashboard dashboard = signIn("10001", "1234");
        tapTile(dashboard, "AIRTIME");
        submitAirtime(dashboard, 2, "677123456", "1000", "1234");
        awaitResult();
        submitAirtime(dashboard, 3, "699234567", "2500", "1234");
        awaitResult();
        dashboard = ok();
        tapTile(dashboard, "Cardless");
        submitCardless(dashboard, "677123456", "20000", "WD4X7K2P");
        awaitResult();
        dashboard = ok();

        ReportsDailyActivity report = StandIns.report(dashboard, 0, ReportsDailyActivity.class);
        await("report", () -> "2".equals(text(report, R.id.txt_tranTopup)));
        assertEquals("3,500.00", text(report, R.id.txt_tranTopupAmt));
        assertEquals("1", text(report, R.id.txt_tranClf));
        assertEquals("20,000.00", text(report, R.id.txt_tranClfAmt));
        assertEquals("XAF. 3,500.00", text(report, R.id.txt_TotalCashIn));
        assertEquals("XAF. 20,000.00", text(report, R.id.txt_TotalCashOut));
        // commission: 25 + 25 for the top-ups, 75 for the cardless withdrawal
        assertEquals("XAF. 125.00", text(report, R.id.txt_CommissionEarned));
    }

    @Test
    public void monthlyReportShowsEachDaysCommission() throws Exception {
        Dashboard dashboard = buyAirtime(signIn("10001", "1234"), 2, "677123456", "1500");
        ReportsMonthlyActivity monthly = StandIns.report(dashboard, 1, ReportsMonthlyActivity.class);
        await("report", () -> "XAF. 25.00".equals(text(monthly, R.id.txt_CommissionEarned)));
        assertEquals(LocalDate.now().toString(), text(monthly, R.id.tvCommissionDate));
        assertEquals("XAF. 25.00", text(monthly, R.id.tvCommissionAmount));
    }

    @Test
    public void fullStatementPrintsTheFloatAccountsLinesOfTheDates() throws Exception {
        Dashboard dashboard = buyAirtime(signIn("10001", "1234"), 2, "677123456", "1500");
        tapTile(dashboard, "Full");
        dashboard.findViewById(R.id.btSubmit).performClick();
        assertEquals("Enter a Valid start date", error(dashboard, R.id.TextInputLayout_startdate));

        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        type(dashboard, R.id.TextInputLayout_startdate, today);
        type(dashboard, R.id.TextInputLayout_enddate, today);
        dashboard.findViewById(R.id.btSubmit).performClick();
        assertTrue(awaitResult().startsWith("1 transaction(s) printed. Balance: XAF 998,500.00"));
        String receipt = StandIns.printed();
        assertTrue(receipt, receipt.substring(receipt.indexOf("FULL STATEMENT")).contains(" airtime -1500"));
    }

    @Test
    public void floatRequestIsRecordedAndPrintedWhenStartedWithItsType() throws Exception {
        signIn("10001", "1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgentFloatRequestActivity.class);
        AgentFloatRequestActivity other = Robolectric.buildActivity(AgentFloatRequestActivity.class,
                new Intent(intent).putExtra("requestType", "XYZ")).setup().get();
        assertEquals("Option not found!", ShadowToast.getTextOfLatestToast());
        assertTrue(other.isFinishing());

        AgentFloatRequestActivity request = Robolectric.buildActivity(AgentFloatRequestActivity.class,
                intent.putExtra("requestType", "CDP")).setup().get();
        ((EditText) request.findViewById(R.id.etAmount)).setText("0");
        request.findViewById(R.id.btFloatTransfer).performClick();
        assertEquals("Invalid amount", ((EditText) request.findViewById(R.id.etAmount)).getError().toString());
        ((EditText) request.findViewById(R.id.etAmount)).setText("50000");
        request.findViewById(R.id.btFloatTransfer).performClick();
        idle();
        enterPin("1234");
        String done = awaitResult();
        assertTrue(done, done.startsWith("Your request for XAF 50,000.00 of float was received."));
        StandIns.assertReceipt(done, "FLOAT REQUEST");
        assertEquals("50000", ((List<JsonObject>) field(bank(), "floatRequests")).get(0).get("amount").getAsString());
    }

    @Test
    public void floatTransferMovesFloatToTheAgentOfTheCode() throws Exception {
        Dashboard dashboard = signIn("10001", "1234");
        AgentFloatTransferActivity transfer = Robolectric.buildActivity(AgentFloatTransferActivity.class).setup().get();
        select(transfer, R.id.spAgentType, 1);
        ((EditText) transfer.findViewById(R.id.etAmount)).setText("10000");
        ((EditText) transfer.findViewById(R.id.etAgentFloatCode)).setText("2999");
        transfer.findViewById(R.id.btFloatTransfer).performClick();
        idle();
        enterPin("1234");
        assertEquals("No agent with code 2999", awaitRefusal());

        ((EditText) transfer.findViewById(R.id.etAgentFloatCode)).setText("2002");
        transfer.findViewById(R.id.btFloatTransfer).performClick();
        idle();
        enterPin("1234");
        await("confirm dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.confirmTxnButton) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmTxnButton).performClick();
        assertTrue(awaitResult().startsWith("XAF 10,000.00 of float sent to Boris Ndzie."));
        assertTrue(floatBalance(dashboard).contains("990,000.00"));
        assertEquals(new BigDecimal("510000"), field(agentState("10002"), "floatBalance"));
    }

    @Test
    public void cardlessWithdrawalPaysOutAgainstTheCode() throws Exception {
        Dashboard dashboard = signIn("10001", "1234");
        tapTile(dashboard, "Cardless");
        submitCardless(dashboard, "677123456", "20000", "WD4X7K2P");
        String done = awaitResult();
        assertTrue(done.startsWith("Pay XAF 20,000.00 to the customer."));
        StandIns.assertReceipt(done, "Txn Amount:    XAF 20,000.00");
        dashboard = ok();
        assertTrue(floatBalance(dashboard).contains("1,020,000.00"));
    }

    @Test
    public void wrongOrUsedWithdrawCodeIsRefused() {
        Dashboard dashboard = signIn("10001", "1234");
        tapTile(dashboard, "Cardless");
        type(dashboard, R.id.TextInputLayout_Initiator_phone, "677123456");
        type(dashboard, R.id.TextInputLayout_Receiver_phone, "677123456");
        type(dashboard, R.id.trnxref_TextInputLayout, "REF1001");
        type(dashboard, R.id.secretCode_TextInputLayout, "WD4X7K2");
        type(dashboard, R.id.amount_TextInputLayout, "20000");
        dashboard.findViewById(R.id.btn_submit).performClick();
        assertEquals("Secret code/PIN is invalid", error(dashboard, R.id.secretCode_TextInputLayout));

        submitCardless(dashboard, "677123456", "20000", "WD0000XX");
        assertEquals("Invalid withdrawal code", awaitRefusal());
        submitCardless(dashboard, "699234567", "5000", "WD9M3Q8R");
        assertEquals("This withdrawal code has already been used", awaitRefusal());
        submitCardless(dashboard, "699234567", "7000", "WD8N5T3L");
        assertEquals("The amount does not match the withdrawal code", awaitRefusal());
    }

    @Test
    public void airtimePurchaseDebitsTheFloat() throws Exception {
        Dashboard dashboard = signIn("10001", "1234");
        dashboard = buyAirtime(dashboard, 2, "677123456", "1500");
        assertTrue(floatBalance(dashboard).contains("998,500.00"));
    }

    @Test
    public void leadGenerationPostsTheLeadWithThePickedBranch() throws Exception {
        Dashboard dashboard = signIn("10001", "1234");
        tapTile(dashboard, "Lead");
        type(dashboard, R.id.name_TextInputLayout, "Alice Bekono");
        type(dashboard, R.id.phone_Number_TextInputLayout, "677889900");
        type(dashboard, R.id.email_TextInputLayout, "alice@example.com");
        type(dashboard, R.id.location_TextInputLayout, "Bastos, Yaounde");
        select(dashboard, R.id.spinner_occupation, 3);
        dashboard.findViewById(R.id.et_preferred_branch).performClick();
        idle();
        RecyclerView branches = dashboard.findViewById(R.id.recyclerView);
        branches.measure(0, 0);
        branches.layout(0, 0, 480, 800);
        branches.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("City Branch", ((EditText) dashboard.findViewById(R.id.et_preferred_branch)).getText().toString());
        dashboard.findViewById(R.id.btn_submit).performClick();
        assertEquals("Lead Posted Successfully", awaitResult());

        JsonObject lead = lastIssue();
        assertEquals("Alice Bekono", lead.get("prospectName").getAsString());
        assertEquals("002", lead.get("preferredBranch").getAsString());
        assertEquals("Farmer", lead.get("prospectOccupation").getAsString());
        assertEquals("Savings Account", lead.get("interestProduct").getAsString());
    }

    @Test
    public void customerCarePostsTheIssueOfTheChosenCategory() throws Exception {
        Dashboard dashboard = signIn("10001", "1234");
        drawer(dashboard, R.id.nav_customer_care);
        Spinner categories = dashboard.findViewById(R.id.issue_category_spinner);
        Spinner issues = dashboard.findViewById(R.id.issue_list_spinner);
        await("issues", () -> issues.getAdapter() != null && issues.getAdapter().getCount() == 2);
        assertEquals(2, categories.getAdapter().getCount());

        select(dashboard, R.id.issue_category_spinner, 1);
        await("device issues", () -> "Printer fault".equals(((ModelBills) issues.getAdapter().getItem(0)).getTitle()));
        select(dashboard, R.id.issue_list_spinner, 1);
        type(dashboard, R.id.tlComplaintSubject, "Reader");
        type(dashboard, R.id.tlComplaintDescription, "The card reader does not read chip cards");
        dashboard.findViewById(R.id.btn_submit).performClick();
        assertEquals("Your Issue has been Posted Successfully", awaitResult());

        JsonObject issue = lastIssue();
        assertEquals("202", issue.get("issueId").getAsString());
        assertEquals("Card reader fault", issue.get("issueName").getAsString());
        assertEquals("2", issue.get("issueCategoryId").getAsString());
    }

    @Test
    public void firstLoginForcesPinChangeAndTheNewPinSignsIn() {
        Config.JWT_TOKEN = null; // a fresh start: no session left by an earlier test in this JVM
        SignInActivity signIn = launch();
        type(signIn, R.id.TextInputLayoutUserName, "10002");
        type(signIn, R.id.TextInputLayoutPass, "2468");
        signIn.findViewById(R.id.btLogin).performClick();
        PinChange pinChange = next(PinChange.class);
        changePin(pinChange, "2468", "8642", "8642");
        assertEquals("Your PIN has been changed. Sign in with the new PIN.", awaitResult());
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        assertTrue(pinChange.isFinishing());

        signIn = next(SignInActivity.class);
        type(signIn, R.id.TextInputLayoutUserName, "10002");
        type(signIn, R.id.TextInputLayoutPass, "2468");
        signIn.findViewById(R.id.btLogin).performClick();
        assertEquals("Invalid agent ID or PIN", awaitRefusal());
        Dashboard dashboard = signIn("10002", "8642");

        // the PIN stays the way to authorise: airtime still asks for it and goes through
        assertEquals("PIN", PreferenceManager.getDefaultSharedPreferences(dashboard).getString("authType", ""));
        tapTile(dashboard, "AIRTIME");
        submitAirtime(dashboard, 2, "677123456", "500", "8642");
        assertTrue(awaitResult().startsWith("MTN airtime of XAF 500.00"));
    }

    @Test
    public void pinChangeChecksItsFieldsBeforeSending() {
        Dashboard dashboard = signIn("10001", "1234");
        drawer(dashboard, R.id.nav_pin_change);
        PinChange pinChange = next(PinChange.class);

        changePin(pinChange, "", "4321", "4321");
        assertEquals("The Old Pin is required", ((EditText) pinChange.findViewById(R.id.etOldPin)).getError().toString());
        changePin(pinChange, "1234", "", "4321");
        assertEquals("The New Pin is required", ((EditText) pinChange.findViewById(R.id.etNewPin)).getError().toString());
        changePin(pinChange, "1234", "4321", "");
        assertEquals("The Confirm Pin is required", ((EditText) pinChange.findViewById(R.id.etConfirmPin)).getError().toString());
        changePin(pinChange, "1234", "4321", "4322");
        assertEquals("New Pin and Confirm Pin do not match", ShadowToast.getTextOfLatestToast());
        changePin(pinChange, "1234", "1234", "1234");
        assertEquals("New Pin cannot be the same as Old Pin", ShadowToast.getTextOfLatestToast());
        changePin(pinChange, "1234", "432", "432");
        assertEquals("PIN is too short", ShadowToast.getTextOfLatestToast());

        changePin(pinChange, "1111", "4321", "4321");
        assertEquals("The old PIN is incorrect", awaitRefusal());
    }

    @Test
    public void adminPasswordUnlocksTheSettings() {
        SignInActivity signIn = launch();
        type(signIn, R.id.TextInputLayoutUserName, "YOUR_ADMIN_USERNAME");
        type(signIn, R.id.TextInputLayoutPass, "YOUR_ADMIN_PIN");
        signIn.findViewById(R.id.btLogin).performClick();
        SettingsActivity settings = next(SettingsActivity.class);
        ((EditTextPreference) settings.findPreference("adminPassword")).setText("Wrong999");
        assertEquals("Invalid admin password", awaitResult());
        assertFalse(settings.findPreference("authType").isEnabled());

        ((EditTextPreference) settings.findPreference("adminPassword")).setText("Admin2468");
        await("unlocked", () -> settings.findPreference("authType").isEnabled());
        assertFalse(settings.findPreference("adminPassword").isEnabled());
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(settings).getString("adminPassword", "x"));

        // the drawer opens the same screen, locked again
        Dashboard dashboard = signIn("10001", "1234");
        drawer(dashboard, R.id.settings);
        assertFalse(next(SettingsActivity.class).findPreference("authType").isEnabled());
    }

    @Test
    @org.robolectric.annotation.Config(shadows = PostingResultReceiver.class)
    public void forcedUpgradeDownloadsTheNewVersionAndOffersToInstallIt() throws Exception {
        SignInActivity signIn = launch();
        type(signIn, R.id.TextInputLayoutUserName, "10003");
        type(signIn, R.id.TextInputLayoutPass, "1357");
        signIn.findViewById(R.id.btLogin).performClick();
        AppVersionUpgradeActivity upgrade = next(AppVersionUpgradeActivity.class);

        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FileDownloadService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildIntentService(FileDownloadService.class, service).create().handleIntent();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        await("size", () -> shadowOf(ask).getMessage().toString().matches("(?s)Total Size: 0\\.\\d+ MBs.*"));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("download", () -> upgrade.findViewById(R.id.llApkFileViewer).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, upgrade.findViewById(R.id.llFetchVersion).getVisibility());

        File apk = new File(Environment.getExternalStorageDirectory(), AppVersionUpgradeActivity.APK_FILENAME);
        assertTrue(new String(Files.readAllBytes(apk.toPath())).startsWith("Stand-in upgrade package"));
        upgrade.findViewById(R.id.btInstallApp).performClick();
        Intent install = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(FileProvider.getUriForFile(upgrade, upgrade.getPackageName() + ".fileprovider", apk), install.getData());
        assertEquals("Installing...", ShadowToast.getTextOfLatestToast());

        // "-2": the server's message, then the dashboard
        Object agent = agentState("10003");
        Field isFirstLogin = agent.getClass().getDeclaredField("isFirstLogin");
        isFirstLogin.setAccessible(true);
        isFirstLogin.set(agent, "-2");
        signIn("10003", "1357");
        assertEquals("Version 1.17.3 of the app is available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void termsAndConditionsOpenTheLink() {
        Dashboard dashboard = signIn("10001", "1234");
        drawer(dashboard, R.id.nav_terms_condition);
        Intent view = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https", view.getData().getScheme());
    }

    // ---------------------------------------------------------------- steps

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String error(Activity a, int id) {
        CharSequence e = ((com.google.android.material.textfield.TextInputLayout) a.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    private static void select(Activity a, int spinnerId, int position) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(position);
        idle();
    }

    /** OK on the success popup: back to a new Dashboard. */
    private static Dashboard ok() {
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        return next(Dashboard.class);
    }

    private static void submitAirtime(Dashboard dashboard, int provider, String phone, String amount, String pin) {
        select(dashboard, R.id.spProviders, provider);
        type(dashboard, R.id.phoneNumber_TextInputLayout, phone);
        type(dashboard, R.id.etAmount, amount);
        dashboard.findViewById(R.id.btSubmit).performClick();
        idle();
        enterPin(pin);
        awaitLookup().findViewById(R.id.confirmButton).performClick();
    }

    private static Dashboard buyAirtime(Dashboard dashboard, int provider, String phone, String amount) throws Exception {
        tapTile(dashboard, "AIRTIME");
        submitAirtime(dashboard, provider, phone, amount, "1234");
        String done = awaitResult();
        assertTrue(done.contains(" airtime of XAF "));
        StandIns.assertReceipt(done, "Txn Amount:    XAF " + NumberUtil.formatNumber(amount));
        return ok();
    }

    private static void submitCardless(Dashboard dashboard, String phone, String amount, String code) {
        type(dashboard, R.id.TextInputLayout_Initiator_phone, phone);
        type(dashboard, R.id.TextInputLayout_Receiver_phone, phone);
        type(dashboard, R.id.trnxref_TextInputLayout, "REF1001");
        type(dashboard, R.id.secretCode_TextInputLayout, code);
        type(dashboard, R.id.amount_TextInputLayout, amount);
        dashboard.findViewById(R.id.btn_submit).performClick();
        idle();
        enterPin("1234");
        await("confirm dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.confirmTxnButton) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmTxnButton).performClick();
    }

    private static void changePin(PinChange pinChange, String old, String pin, String confirm) {
        ((EditText) pinChange.findViewById(R.id.etOldPin)).setText(old);
        ((EditText) pinChange.findViewById(R.id.etNewPin)).setText(pin);
        ((EditText) pinChange.findViewById(R.id.etConfirmPin)).setText(confirm);
        pinChange.findViewById(R.id.btSubmit).performClick();
        idle();
    }

    /**
     * On a device, ResultReceiver.send from the download thread posts onReceiveResult to the
     * receiver's Handler (the main thread here); Robolectric's own shadow calls it on the sending
     * thread. This one posts, as the framework does.
     */
    @Implements(ResultReceiver.class)
    public static class PostingResultReceiver {
        @RealObject
        private ResultReceiver real;

        @Implementation
        protected void send(int resultCode, Bundle resultData) {
            Handler handler = ReflectionHelpers.getField(real, "mHandler");
            Bundle copy = new Bundle(resultData);
            handler.post(() -> ReflectionHelpers.callInstanceMethod(real, "onReceiveResult",
                    ReflectionHelpers.ClassParameter.from(int.class, resultCode),
                    ReflectionHelpers.ClassParameter.from(Bundle.class, copy)));
        }
    }

    // ---------------------------------------------------------------- server state (read by reflection)

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static Object bank() throws Exception {
        return field(StandIns.server, "bank");
    }

    @SuppressWarnings("unchecked")
    private static JsonObject lastIssue() throws Exception {
        List<JsonObject> issues = (List<JsonObject>) field(bank(), "issues");
        return issues.get(issues.size() - 1);
    }

    private static Object agentState(String agentId) throws Exception {
        for (Object agent : (List<?>) field(field(bank(), "seed"), "agents")) {
            if (agentId.equals(field(agent, "agentId"))) {
                return agent;
            }
        }
        return null;
    }
}
