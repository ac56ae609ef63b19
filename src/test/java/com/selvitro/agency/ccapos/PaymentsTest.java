/*
 * Drives the payment and collection screens end to end under Robolectric. Each test signs in as
 * agent 10001 with PIN 1234, opens a menu row or Home tile and fills a form. It then walks the
 * chooser, PIN popup, card screen and confirm dialog in the order that screen asks for them, and
 * checks the result popup, the printer log from StandIns.printed and often the agent float.
 * Helpers find rows and fields by their visible text and view ids, and they pump the main looper
 * between steps because server replies arrive on other threads. Every float check assumes the
 * server was seeded at 1,000,000.00 by the last StandIns.start.
 */
package com.selvitro.agency.ccapos;

import static com.selvitro.agency.ccapos.StandIns.await;
import static com.selvitro.agency.ccapos.StandIns.choose;
import static com.selvitro.agency.ccapos.StandIns.idle;
import static com.selvitro.agency.ccapos.StandIns.awaitResult;
import static com.selvitro.agency.ccapos.StandIns.enterPin;
import static com.selvitro.agency.ccapos.StandIns.next;
import static com.selvitro.agency.ccapos.StandIns.signIn;
import static com.selvitro.agency.ccapos.StandIns.tapTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvitro.agency.ccapos.ui.activities.Dashboard;
import com.selvitro.agency.ccapos.ui.activities.EmvActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import agencyserver.AgencyServer;

/**
 * Payments (utilities, NHIF, KRA, KNEC, NCC, rent, water, direct and indirect collections) and the
 * Collections menu, from sign-in through the Home grid to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

    @Before
    public void setUp() throws Exception {
        // A new server per test keeps balances and outstanding bills from leaking between tests;
        // for example, the utility test removes a bill that a later test would otherwise no longer
        // find.
        StandIns.start();
    }

    @After
    public void tearDown() {
        // Stops the server of the last StandIns.start, including any restarted inside a test body.
        StandIns.stop();
    }

    @Test
    public void utilityBillsOfAnAccountAreListedAndOneIsPaid() throws Exception {
        Dashboard d = payments("Utility Payments");
        Fragment utility = screen(d);
        // The bills of a presented account fill recyclerView2, while the billers stay in
        // recyclerView.
        RecyclerView bills = utility.getView().findViewById(R.id.recyclerView2);

        presentUtility(utility, "ENEO Electricity", "200100300");
        // Bills arrive asynchronously after OK in the biller dialog, so the test waits until both
        // of the account's bills are listed before picking one.
        await("two bills", () -> bills.getAdapter().getItemCount() == 2);
        // Rows show the raw amount, so 18500 matches the bill row, while the confirm dialog
        // formats the same amount as 18,500.
        tapRow(bills, "18500");
        assertTrue(confirm().contains("18,500"));
        pin();
        // The result message names the paid amount, the biller and the account; the receipt lines
        // checked next use fixed-width labels, so the spacing inside the expected strings matters.
        assertTrue(awaitResult().contains("18,500.00 to ENEO Electricity for 200100300"));
        assertTrue(StandIns.printed().contains("Txn Amount:    XAF 18,500.00"));
        assertTrue(StandIns.printed().contains("BILL A/C NO :  200100300"));

        // the paid bill is gone: the one left is presented alone and goes straight to confirmation
        ShadowDialog.getLatestDialog().dismiss();
        // Presenting the same account again now yields a single bill, which skips the list and
        // opens the confirm dialog directly, so confirm() is called without tapRow.
        presentUtility(utility, "ENEO Electricity", "200100300");
        String left = confirm();
        // The remaining bill is the 7,250 one; the absence of 18,500 shows that the paid bill was
        // removed on the server.
        assertTrue(left.contains("7,250") && !left.contains("18,500"));
    }

    @Test
    public void nhifByCash() {
        Dashboard d = payments("NHIF");
        fillNhif(d, "5000");
        // The NHIF cash order is the chooser first (0 = cash), then the PIN popup, then the
        // confirm dialog.
        choose(0);
        pin();
        confirm();
        // one PIN only: the payment goes out on confirm
        assertTrue(awaitResult().contains("5,000.00 to National Hospital Insurance Fund for NH4455667"));
        // The float falls by the amount paid: 1,000,000.00 − 5,000.00 = 995,000.00.
        assertTrue(afterOkFloat().contains("995,000.00"));
    }

    @Test
    public void nhifByCardPrintsReceipt() throws Exception {
        Dashboard d = payments("NHIF");
        fillNhif(d, "5000");
        // Set before the card option is chosen, because the confirm dialog later shows this number
        // masked, keeping its first six and last four digits: 5078601234567801 becomes
        // 507860******7801. StandIns.start clears the property, so each card test sets its own.
        System.setProperty("pos.cardNumber", "5078601234567801");
        choose(1);
        EmvActivity emv = next(EmvActivity.class);
        // The EMV screen title carries the payment type with a leading space, which assertEquals
        // compares exactly.
        assertEquals(" NHIF PAYMENT", ((TextView) emv.findViewById(R.id.top_layout)).getText().toString());
        emv.findViewById(R.id.btn_emv).performClick();
        // On the card path this test enters no PIN; pressing btn_emv leads straight to the confirm
        // dialog.
        assertTrue(confirm().contains("507860******7801"));
        assertTrue(awaitResult().contains("National Hospital Insurance Fund"));
        // The NHIF member number on the receipt ties the printout to the bill that was paid.
        assertTrue(StandIns.printed().contains("NH4455667"));
    }

    @Test
    public void kraEslipByCash() throws Exception {
        Dashboard d = payments("Government Collections");
        // KRA sits in the Government Collections list; rows are matched by substring, so the first
        // row containing KRA is tapped.
        tapRow(list(d, R.id.recyclerView), "KRA");
        Fragment kra = screen(d);
        type(kra, R.id.TextInputLayout_eslip, "2024000123456");
        type(kra, R.id.TextInputLayout_amount, "45000");
        type(kra, R.id.TextInputLayout_mobile_number, "677123456");
        type(kra, R.id.TextInputLayout_id_number, "1234567");
        kra.getView().findViewById(R.id.btn_submit).performClick();
        choose(0);
        pin();
        // The confirm dialog shows 45,357.75 for a 45,000 payment, while the float below falls by
        // only 45,000: 1,000,000.00 − 45,000.00 = 955,000.00.
        assertTrue(confirm().contains("45,357.75"));
        // The message includes the payee name the server returns for the e-slip, which was never
        // typed on this screen.
        assertTrue(awaitResult().contains("45,000.00 to Revenue Authority for 2024000123456 (Jane Mbarga)"));
        assertTrue(StandIns.printed().contains("Txn Amount:    XAF 45,000.00"));
        assertTrue(StandIns.printed().contains("BILL A/C NO :  2024000123456"));
        assertTrue(afterOkFloat().contains("955,000.00"));
    }

    @Test
    public void knecServicesThenPresentmentByCard() throws Exception {
        Dashboard d = payments("Government Collections");
        tapRow(list(d, R.id.recyclerView), "KNEC");
        Fragment knec = screen(d);
        Spinner services = knec.getView().findViewById(R.id.spinner_banks2);
        // KNEC services are fetched when the screen opens; the form is filled only after both
        // services are in the spinner.
        await("KNEC services", () -> services.getAdapter().getCount() == 2);
        type(knec, R.id.student_name_TextInputLayout, "Brian Otieno");
        type(knec, R.id.TextInputLayout_ad_number, "KN2024001");
        type(knec, R.id.TextInputLayout_amount, "3500");
        type(knec, R.id.narration_TextInputLayout, "Exam fees");
        knec.getView().findViewById(R.id.btn_submit).performClick();
        // The card number must be set before the card option is chosen, as in the NHIF card test.
        System.setProperty("pos.cardNumber", "5078601234567890");
        choose(1);
        EmvActivity emv = next(EmvActivity.class);
        assertEquals(" KNEC PAYMENT", ((TextView) emv.findViewById(R.id.top_layout)).getText().toString());
        emv.findViewById(R.id.btn_emv).performClick();
        confirm();
        assertTrue(awaitResult().contains("3,500.00 to National Examinations Council for KN2024001"));
        assertTrue(StandIns.printed().contains("KN2024001"));
    }

    @Test
    public void cardTopUpPaysWhatTheCardOwesFromTheFloat() throws Exception {
        // Top Up is a Home tile rather than a PAYMENTS row, so payments() is not used.
        Dashboard d = signIn("10001", "1234");
        tapTile(d, "Top Up");
        Fragment topUp = screen(d);
        type(topUp, R.id.card_Number, "5411001234567890");
        type(topUp, R.id.amount_TextInputLayout, "45000");
        type(topUp, R.id.phoneNumber_TextInputLayout, "677123456");
        topUp.getView().findViewById(R.id.btn_submit).performClick();
        // The PIN popup appears only after the submit has been handled asynchronously; enterPin
        // reads the latest dialog and would miss the popup if called earlier.
        await("PIN", () -> ShadowDialog.getLatestDialog().findViewById(R.id.etAgentPassword) != null);
        pin();
        String rows = confirm();
        // The assertion message is the rows themselves, so a failure shows what the dialog held.
        assertTrue(rows, rows.contains("Jane Mbarga") && rows.contains("541100******7890") && rows.contains("45,000.00"));
        assertTrue(awaitResult().startsWith("XAF 45,000.00 paid to the card of Jane Mbarga."));
        assertTrue(StandIns.printed().contains("BILL A/C NO :  541100******7890"));
        // The success popup is kept now because the second submit below shows newer dialogs, after
        // which getLatestDialog would no longer return it.
        Dialog done = ShadowDialog.getLatestDialog();

        // the card's account is credited: nothing is due any more
        topUp.getView().findViewById(R.id.btn_submit).performClick();
        // A second submit for the same card is refused with a toast, showing that the payment
        // credited the card's account and nothing remains due.
        await("nothing due", () -> "Nothing is due on card 5411001234567890".equals(ShadowToast.getTextOfLatestToast()));
        // OK on the kept success popup starts a new Dashboard, whose float shows 1,000,000.00 −
        // 45,000.00 = 955,000.00.
        done.findViewById(R.id.okButton).performClick();
        assertTrue(StandIns.floatBalance(next(Dashboard.class)).contains("955,000.00"));
    }

    @Test
    public void nccBillByCash() {
        Dashboard d = payments("Government Collections");
        tapRow(list(d, R.id.recyclerView), "Nairobi City County");
        Fragment ncc = screen(d);
        type(ncc, R.id.et_bill_number, "NCC778899");
        type(ncc, R.id.et_payee_id_number, "1234567");
        type(ncc, R.id.et_amount, "12000");
        type(ncc, R.id.et_payee_phone, "677123456");
        ncc.getView().findViewById(R.id.btn_submit).performClick();
        choose(0);
        pin();
        confirm();
        assertTrue(awaitResult().contains("12,000.00 to City County Council for NCC778899"));
    }

    @Test
    public void rentAndWaterPaidIntoTheirAccountsWithReceipts() throws Exception {
        // Each entry holds the menu label, the account number and the word expected in the result
        // message.
        String[][] jobs = {{"Rent", "0041200700011", "RENT"}, {"Water", "0041200700022", "WATER"}};
        for (String[] job : jobs) {
            // Restarting inside the loop reseeds the server, so each job starts from a
            // 1,000,000.00 float; without it the Water job would see 940,000.00 and fail the float
            // check.
            StandIns.start();
            Dashboard d = payments(job[0]);
            Fragment f = screen(d);
            type(f, R.id.account_number_TextInputLayout, job[1]);
            type(f, R.id.payee_name_TextInputLayout, "Jane Mbarga");
            type(f, R.id.ref_numberTextInputLayout, "H12");
            type(f, R.id.payee_mobile_TextInputLayout, "677123456");
            type(f, R.id.Amount_TextInputLayout, "30000");
            f.getView().findViewById(R.id.btn_submit).performClick();
            // Rent and Water take the PIN directly after submit, with no cash or card chooser.
            pin();
            assertTrue(confirm().contains("57.75"));
            assertTrue(awaitResult().contains(job[2] + " payment of XAF 30,000.00"));
            assertTrue(StandIns.printed().contains("H12"));
            // 1,000,000.00 − 30,000.00 = 970,000.00, so the 57.75 shown on confirmation is not
            // taken from the float.
            assertTrue(afterOkFloat().contains("970,000.00"));
        }
    }

    @Test
    public void gokDirectCollectionQuotedPaidAndPrinted() throws Exception {
        Dashboard d = payments("Direct Collections");
        // Institution position 1 on the Direct Collections screen offers Stamp Duty; the result
        // names that institution and the payee typed by payCollection.
        payCollection(screen(d), 1, "Stamp Duty", false);
        assertTrue(awaitResult().contains("Ministry of Finance for Jane Mbarga"));
        assertTrue(StandIns.printed().contains("Stamp Duty"));
        // 1,000,000.00 − 10,000.00 = 990,000.00, where 10,000 is the fixed amount payCollection
        // types.
        assertTrue(afterOkFloat().contains("990,000.00"));
    }

    @Test
    public void gokIndirectCollectionPresentedPaidAndPrinted() throws Exception {
        Dashboard d = payments("Indirect Collections");
        // Indirect collections use the same form helper and cash path, with institution 1 offering
        // Contributions.
        payCollection(screen(d), 1, "Contributions", true);
        assertTrue(awaitResult().contains("Social Insurance Fund for Jane Mbarga"));
        assertTrue(StandIns.printed().contains("Contributions"));
    }

    @Test
    public void collectionsMenuDirectAndIndirect() throws Exception {
        Dashboard d = signIn("10001", "1234");
        tapTile(d, "Collections");
        // The Collections tile opens its own list holding the Direct and Indirect Collections
        // rows, reached here without the PAYMENTS menu.
        tapRow(list(d, R.id.recyclerView), "Direct Collections");
        payCollection(screen(d), 0, "Parking Fees", false);
        assertTrue(awaitResult().contains("Yaounde City Council"));

        // A fresh server and a new sign-in start the second half from the same seeded state and
        // Home grid as the first.
        StandIns.start();
        d = signIn("10001", "1234");
        tapTile(d, "Collections");
        tapRow(list(d, R.id.recyclerView), "Indirect Collections");
        Fragment indirect = screen(d);
        payCollection(indirect, 0, "Hostel Fees", true);
        // the services listed were those of the picked institution only
        assertEquals(2, ((Spinner) indirect.getView().findViewById(R.id.service_option_spinner)).getAdapter().getCount());
        // Institution 0 of the indirect list is the one paid, as the message shows.
        assertTrue(awaitResult().contains("University of Yaounde I"));
        assertTrue(StandIns.printed().contains("Hostel Fees"));
    }

    @Test
    public void menusShowOnlyEnabledCodes() throws Exception {
        // the agent's codes as the server gives them at sign-in
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(AgencyServer.DEFAULT_DATA))))
                .getAsJsonObject();
        JsonObject agent = data.getAsJsonArray("agents").get(0).getAsJsonObject();
        // Menus and services are comma-separated code lists; here three menu codes under PAYMENTS
        // and three service codes are kept enabled.
        agent.addProperty("enabledMenus", "PAYMENTS,Utilities_submenu,GOK_Collection_submenu,Rent_submenu");
        agent.addProperty("enabledServices", "KRA,NCC,ENEO");
        Path file = Files.createTempFile("agency-data", ".json");
        Files.write(file, data.toString().getBytes());
        // The property is set before StandIns.start so the new server is seeded from the edited
        // copy.
        System.setProperty("agencyserver.data", file.toString());
        try {
            StandIns.start();
            Dashboard d = payments("Government Collections");
            // With KRA and NCC enabled, only their two rows appear in Government Collections.
            assertEquals("KRA\nNairobi City County\n", rows(list(d, R.id.recyclerView)));
            // Back returns to the PAYMENTS menu list.
            d.onBackPressed();
            // The replaceAll strips everything from "Pay " to the line end, so any row text
            // beginning with that word is dropped and only the three enabled menu titles are
            // compared.
            assertEquals("Utility Payments\nGovernment Collections\nRent Payment\n",
                    rows(list(d, R.id.recyclerView)).replaceAll("Pay [^\n]*\n", ""));
            tapRow(list(d, R.id.recyclerView), "Utility Payments");
            RecyclerView billers = list(d, R.id.recyclerView);
            await("billers", () -> billers.getAdapter().getItemCount() > 0);
            // ENEO is the only enabled biller code, so ENEO Electricity is listed alone.
            assertEquals("ENEO Electricity\n", rows(billers));
        } finally {
            // Cleared in finally, so even a failed assertion leaves later starts on the default
            // seed data.
            System.clearProperty("agencyserver.data");
        }
    }

    @Test
    public void unknownBillIsRefusedWithTheServersMessage() {
        Dashboard d = payments("NHIF");
        Fragment nhif = screen(d);
        // NH0000000 has no bill on the server, so the submit draws the server's refusal text as a
        // toast.
        type(nhif, R.id.TextInputLayout_member_number, "NH0000000");
        type(nhif, R.id.TextInputLayout_id_number, "1234567");
        type(nhif, R.id.TextInputLayout_amount, "5000");
        type(nhif, R.id.TextInputLayout_mobile_number, "677123456");
        nhif.getView().findViewById(R.id.btn_submit).performClick();
        await("refusal", () -> "No outstanding bill for NH0000000 at National Hospital Insurance Fund"
                .equals(ShadowToast.getTextOfLatestToast()));
        // No chooser dialog follows the refusal, so the cash or card step is never reached.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.second_menu_gv) == null);
    }

    @Test
    public void invalidInputShowsTheScreensMessagesAndSendsNothing() {
        Dashboard d = payments("NHIF");
        Fragment nhif = screen(d);
        // every request shows a progress dialog, and the cash screens a PIN popup first
        int dialogs = ShadowDialog.getShownDialogs().size();
        // The dialog count taken above is the baseline; any request or PIN popup would raise it.
        type(nhif, R.id.TextInputLayout_member_number, "NH4455667");
        type(nhif, R.id.TextInputLayout_id_number, "1234567");
        type(nhif, R.id.TextInputLayout_amount, "5");
        type(nhif, R.id.TextInputLayout_mobile_number, "677123456");
        nhif.getView().findViewById(R.id.btn_submit).performClick();
        // 5 is below the minimum of 10 and is refused on the screen before anything is sent.
        assertEquals("Amount cannot be less than 10", error(nhif, R.id.TextInputLayout_amount));
        type(nhif, R.id.TextInputLayout_amount, "5x");
        nhif.getView().findViewById(R.id.btn_submit).performClick();
        // A non-numeric amount gets a different message from a too-small one.
        assertEquals("Enter a valid Amount", error(nhif, R.id.TextInputLayout_amount));

        d.onBackPressed();
        // Idling lets the back navigation finish, so screen() returns the menu and not the NHIF
        // form.
        idle();
        tapRow(list(d, R.id.recyclerView), "Rent");
        Fragment rent = screen(d);
        // An account number with letters is refused; only the account field is filled, and its
        // error is the one reported.
        type(rent, R.id.account_number_TextInputLayout, "12AB");
        rent.getView().findViewById(R.id.btn_submit).performClick();
        assertEquals("Enter a valid Account number", error(rent, R.id.account_number_TextInputLayout));
        // An equal count shows that neither screen opened a progress dialog or PIN popup, so
        // nothing was sent.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        d.onBackPressed();
        idle();
        tapRow(list(d, R.id.recyclerView), "Utility Payments");
        Fragment utility = screen(d);
        RecyclerView billers = utility.getView().findViewById(R.id.recyclerView);
        await("billers", () -> billers.getAdapter().getItemCount() > 0);
        // The baseline is taken after the billers load, so dialogs from that load are not counted.
        dialogs = ShadowDialog.getShownDialogs().size();
        // Account 20 is refused by the biller dialog itself.
        presentUtility(utility, "ENEO Electricity", "20");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Enter a valid account number",
                ((TextInputLayout) dialog.findViewById(R.id.TextInputLayout_utility_Number)).getError().toString());
        // The form stays open on error so the number can be corrected.
        assertTrue(dialog.isShowing());
        // nothing was sent: the only dialog shown since is the biller's form
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
    }

    // ------------------------------------------------------------------ helpers

    /** Signs in as 10001, opens PAYMENTS and taps the menu row. */
    private static Dashboard payments(String row) {
        // Agent 10001 with PIN 1234 is the seeded agent whose float starts at 1,000,000.00.
        Dashboard d = signIn("10001", "1234");
        tapTile(d, "PAYMENTS");
        tapRow(list(d, R.id.recyclerView), row);
        return d;
    }

    private static Fragment screen(Dashboard d) {
        // Idling first lets pending navigation settle, so the fragment returned is the destination
        // just opened.
        idle();
        // The current screen is the primary navigation fragment of the NavHostFragment's child
        // manager.
        NavHostFragment host = (NavHostFragment) d.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static RecyclerView list(Dashboard d, int id) {
        // Goes through screen(), so it idles and looks only in the current destination.
        return screen(d).getView().findViewById(id);
    }

    /** The texts of a list's rows, one line each. */
    private static String rows(RecyclerView list) {
        idle();
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // RecyclerView binds only rows near the visible area; scrolling and idling first keep
            // findViewHolderForAdapterPosition from returning null for later rows.
            list.scrollToPosition(i);
            idle();
            // Each row adds its TextView texts one per line, so a two-line row adds two lines.
            s.append(text(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return s.toString();
    }

    /**
     * Idling before makes the PIN popup the latest dialog, and idling after runs the tasks posted
     * by its OK button.
     */
    private static void pin() {
        idle();
        enterPin("1234");
        idle();
    }

    /** Taps the row of a list whose texts hold the label. */
    private static void tapRow(RecyclerView list, String label) {
        idle();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            // The first row whose text contains the label wins, so "Rent" also matches a row
            // titled Rent Payment.
            if (text(item).contains(label)) {
                // The click goes to the ly_layout view inside the row, which is the view these
                // lists listen on.
                item.findViewById(R.id.ly_layout).performClick();
                idle();
                return;
            }
        }
        // Reached only after every position was tried without a match.
        throw new AssertionError("no row " + label);
    }

    private static String text(View v) {
        // EditTexts and buttons are TextViews too, so their text is included.
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString() + "\n";
        }
        // Depth-first over children in layout order; views that are neither a TextView nor a
        // ViewGroup add nothing.
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                s.append(text(((ViewGroup) v).getChildAt(i)));
            }
        }
        return s.toString();
    }

    /**
     * Text is set on the inner EditText, while errors appear on the TextInputLayout, which error()
     * reads.
     */
    private static void type(Fragment f, int textInputLayoutId, String text) {
        ((TextInputLayout) f.getView().findViewById(textInputLayoutId)).getEditText().setText(text);
    }

    private static String error(Fragment f, int textInputLayoutId) {
        CharSequence e = ((TextInputLayout) f.getView().findViewById(textInputLayoutId)).getError();
        // Null when the field shows no error.
        return e == null ? null : e.toString();
    }

    /** Picks a biller, types the account number and a phone in its dialog and presses OK. */
    private static void presentUtility(Fragment utility, String biller, String account) {
        RecyclerView billers = utility.getView().findViewById(R.id.recyclerView);
        // Billers load asynchronously when the screen opens.
        await("billers", () -> billers.getAdapter().getItemCount() > 0);
        tapRow(billers, biller);
        // Tapping a biller opens its form dialog, which is the latest dialog once tapRow has
        // idled.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.meter_number_EditText)).setText(account);
        ((TextInputLayout) dialog.findViewById(R.id.TextInputLayout_phoneNumber)).getEditText().setText("677123456");
        // There is no idle after OK; callers wait on the reply with await or read the form's
        // errors directly.
        dialog.findViewById(R.id.btn_ok).performClick();
    }

    private static void fillNhif(Dashboard d, String amount) {
        Fragment nhif = screen(d);
        type(nhif, R.id.TextInputLayout_member_number, "NH4455667");
        type(nhif, R.id.TextInputLayout_id_number, "1234567");
        type(nhif, R.id.TextInputLayout_amount, amount);
        type(nhif, R.id.TextInputLayout_mobile_number, "699234567");
        nhif.getView().findViewById(R.id.btn_submit).performClick();
    }

    /** Waits for the confirm dialog, returns its rows and presses Confirm. */
    private static String confirm() {
        // Waits for a showing dialog holding confirmTxnButton, since PIN popups and progress
        // dialogs also become the latest dialog along the way.
        await("confirm dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirmTxnButton) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Rows are read before Confirm is pressed, while the dialog is still the latest one.
        String rows = text(dialog.findViewById(R.id.dialog_confirm_transaction_row_item_layout));
        // Confirm sends the payment; the idle runs what the click posted before awaitResult looks
        // for the result popup.
        dialog.findViewById(R.id.confirmTxnButton).performClick();
        idle();
        return rows;
    }

    /** Fills the collection form for the institution at that position and service, pays cash. */
    private static void payCollection(Fragment f, int institution, String service, boolean presentment) {
        Spinner institutions = f.getView().findViewById(R.id.institution_type_spinner);
        Spinner services = f.getView().findViewById(R.id.service_option_spinner);
        // Institutions load from the server; two is the count each collections screen lists in
        // these tests.
        await("institutions", () -> institutions.getAdapter().getCount() == 2);
        institutions.setSelection(institution);
        // Selecting an institution reloads its services, so the wait lasts until the wanted
        // service is listed, not merely until the list is non-empty.
        await("services", () -> services.getAdapter().getCount() > 0
                && indexOf(services, service) >= 0);
        // indexOf runs again because the await only showed that the service exists.
        services.setSelection(indexOf(services, service));
        // Idling lets the selection listeners run before the form is filled.
        idle();
        type(f, R.id.payee_name_TextInputLayout, "Jane Mbarga");
        type(f, R.id.payee_id_TextInputLayout, "1234567");
        type(f, R.id.file_number_TextInputLayout, "F-778");
        type(f, R.id.payee_mobile_TextInputLayout, "677123456");
        type(f, R.id.Amount_TextInputLayout, "10000");
        f.getView().findViewById(R.id.btn_submit).performClick();
        // 0 is cash, which is followed by the PIN popup and then the confirm dialog.
        choose(0);
        pin();
        assertTrue(confirm().contains("10,000"));
    }

    private static int indexOf(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // Substring match on each item's toString, so a label can match a longer service name.
            if (spinner.getAdapter().getItem(i).toString().contains(label)) {
                return i;
            }
        }
        // -1 keeps the await in payCollection waiting.
        return -1;
    }

    /** Presses OK on the success popup, and reads the agent float from the new dashboard. */
    private static String afterOkFloat() {
        // OK on the success popup starts a fresh Dashboard; next opens it, and floatBalance taps
        // Float, enters 1234 and returns the result message.
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        return StandIns.floatBalance(next(Dashboard.class));
    }
}
