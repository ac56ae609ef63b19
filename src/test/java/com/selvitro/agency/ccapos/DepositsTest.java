/*
 * Drives the deposit and school-fee flows under Robolectric and checks account lookups, result
 * texts, printed receipts and the agent float. A test signs in, reaches a form with tapTile,
 * tapRow or openSchools, fills it with type, submits with press and enters the PIN. The order of
 * PIN, lookup, cash chooser and confirmation differs between flows, and each test follows its
 * flow's order. floatBalance and cardBalance read balances afterwards from the Home grid, and the
 * archive test calls PrintServiceActivity.startPrinting directly. The helpers at the end find list
 * rows by their text and wait for each dialog before pressing its buttons.
 */
package com.selvitro.agency.ccapos;

import static com.selvitro.agency.ccapos.StandIns.assertReceipt;
import static com.selvitro.agency.ccapos.StandIns.await;
import static com.selvitro.agency.ccapos.StandIns.awaitLookup;
import static com.selvitro.agency.ccapos.StandIns.drawer;
import static com.selvitro.agency.ccapos.StandIns.awaitRefusal;
import static com.selvitro.agency.ccapos.StandIns.idle;
import static com.selvitro.agency.ccapos.StandIns.awaitResult;
import static com.selvitro.agency.ccapos.StandIns.enterPin;
import static com.selvitro.agency.ccapos.StandIns.next;
import static com.selvitro.agency.ccapos.StandIns.printed;
import static com.selvitro.agency.ccapos.StandIns.signIn;
import static com.selvitro.agency.ccapos.StandIns.tapTile;
import static com.selvitro.agency.ccapos.StandIns.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.selvitro.agency.ccapos.model.Bank;
import com.selvitro.agency.ccapos.ui.activities.AgentStatementActivity;
import com.selvitro.agency.ccapos.ui.activities.Dashboard;
import com.selvitro.agency.ccapos.ui.activities.EmvActivity;
import com.selvitro.agency.ccapos.ui.activities.PrintServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** Cash deposits (own bank, other bank, ECollect), school fees, receipts and their reprint. */
@RunWith(RobolectricTestRunner.class)
public class DepositsTest {

    @Before
    public void setUp() throws Exception {
        // Every test runs between StandIns.start and StandIns.stop; the balances below assume a
        // float of 1,000,000.00 at the start, which the unchanged float at the end of the refusal
        // test also shows.
        StandIns.start();
    }

    @After
    public void tearDown() {
        StandIns.stop();
    }

    @Test
    public void ownBankDepositCreditsTheAccountAndDebitsTheFloat() throws Exception {
        Dashboard dashboard = signIn("10001", "1234");
        tapTile(dashboard, "DEPOSIT");
        tapRow(dashboard, "Cash Deposit");
        type(dashboard, R.id.TextInputLayout_account_number, "0041200100011");
        type(dashboard, R.id.TextInputLayout_phoneNumber, "677123456");
        type(dashboard, R.id.amount_TextInputLayout, "15000");
        type(dashboard, R.id.TextInputLayout_narration, "Shop takings");
        // The PIN is asked after submit and before the account lookup.
        press(dashboard, R.id.btSubmit);
        enterPin("1234");

        Dialog lookup = awaitLookup();
        assertEquals("Jane Mbarga", text(lookup, R.id.accNameTextView));
        // A charge of 300 and tax of 57.75, which is 19.25% of the charge.
        assertTrue(text(lookup, R.id.chargeTextView).contains("300"));
        assertTrue(text(lookup, R.id.taxTextView).contains("57.75"));
        lookup.findViewById(R.id.confirmButton).performClick();
        String done = awaitResult();
        assertTrue(done, done.startsWith("Deposit of XAF 15,000.00 to 0041200100011 (Jane Mbarga) was successful"));
        assertTrue(done.contains("Ref: TA"));
        assertReceipt(done, "Txn Amount:    XAF 15,000.00");

        // A cash deposit comes out of the float: 1,000,000 - 15,000 = 985,000.00.
        assertTrue(floatBalance(dashboard).contains("985,000.00"));
        // cardBalance signs in again and runs a balance enquiry, whose result already has its own
        // fee taken off.
        assertTrue(cardBalance("5078601234567890").contains("264,880.75")); // 265,000 less the enquiry fee
    }

    @Test
    public void otherBankDepositUsesTheBankListFromSignIn() throws Exception {
        Dashboard dashboard = signIn("10001", "1234");
        tapTile(dashboard, "DEPOSIT");
        tapRow(dashboard, "Other Bank");
        // The spinner is filled at sign-in, so it is read at once without waiting.
        Spinner banks = dashboard.findViewById(R.id.spinner_banks);
        // the agent's own bank is left out of the list
        assertEquals(3, banks.getAdapter().getCount());
        // The bank is picked by sort code, not position; if several match the last wins, and if
        // none match the selection stays as it was.
        for (int i = 0; i < banks.getAdapter().getCount(); i++) {
            if (((Bank) banks.getAdapter().getItem(i)).getSortCode().equals("40401000")) {
                banks.setSelection(i);
            }
        }
        type(dashboard, R.id.TextInputLayout_account_number, "1040100200011");
        type(dashboard, R.id.TextInputLayout_phoneNumber, "670112233");
        type(dashboard, R.id.amount_TextInputLayout, "2000");
        type(dashboard, R.id.TextInputLayout_narration, "Rent share");
        press(dashboard, R.id.btSubmit);
        enterPin("1234");

        Dialog lookup = awaitLookup();
        assertEquals("Eric Fomba", text(lookup, R.id.accNameTextView));
        lookup.findViewById(R.id.confirmButton).performClick();
        String done = awaitResult();
        assertTrue(done.startsWith("Deposit of XAF 2,000.00 to 1040100200011 (Eric Fomba)"));
        assertReceipt(done, "XAF 2,000.00");
        assertTrue(floatBalance(dashboard).contains("998,000.00"));
    }

    @Test
    public void ecollectDepositGoesToTheAccountOfThePhone() throws Exception {
        Dashboard dashboard = signIn("10001", "1234");
        tapTile(dashboard, "ECollect");
        // No account is typed: the lookup finds the account from this phone number.
        type(dashboard, R.id.TextInputLayout_phoneNumber, "699234567");
        type(dashboard, R.id.amount_TextInputLayout, "5000");
        type(dashboard, R.id.TextInputLayout_narration, "Savings");
        press(dashboard, R.id.btSubmit);
        enterPin("1234");

        Dialog lookup = awaitLookup();
        assertEquals("Paul Essomba", text(lookup, R.id.accNameTextView));
        lookup.findViewById(R.id.confirmButton).performClick();
        String done = awaitResult();
        assertTrue(done.startsWith("Deposit of XAF 5,000.00 to 0041200100022 (Paul Essomba)"));
        assertReceipt(done, "XAF 5,000.00");
        // 1,000,000 - 5,000 = 995,000.00.
        assertTrue(floatBalance(dashboard).contains("995,000.00"));

        // the agent statement's CDP row reprints the deposit's receipt, after the PIN
        String ref = done.substring(done.indexOf("Ref: ") + 5);
        // The print output's length before the reprint, so substring(before) holds only the
        // reprint.
        int before = printed().length();
        StandIns.tapStatementRow(StandIns.report(dashboard, 2, AgentStatementActivity.class), "CDP");
        // Unlike the withdrawal's row in CardServicesTest, this reprint asks for the PIN first.
        enterPin("1234");
        assertEquals("Receipt " + ref + " reprinted", awaitResult());
        assertTrue(printed().substring(before).contains("Ref. No.: " + ref));
    }

    @Test
    public void institutionFeesArePaidInCashAndPrinted() throws Exception {
        Dashboard dashboard = signIn("10001", "1234");
        // openSchools taps DEPOSIT, then School Fees, then this entry.
        openSchools(dashboard, "Institutions");
        tapRow(dashboard, "College Saint Joseph");
        Spinner services = dashboard.findViewById(R.id.spinner_banks2);
        // The services are loaded after the school is picked, so the test waits for both entries
        // before selecting.
        await("school services", () -> services.getAdapter().getCount() == 2);
        services.setSelection(1); // Boarding Fees
        type(dashboard, R.id.TextInputLayout_ad_number, "ADM1001");
        type(dashboard, R.id.TextInputLayout_phoneNumber, "677123456");
        type(dashboard, R.id.TextInputLayout_amount, "75000");
        type(dashboard, R.id.narration_TextInputLayout, "Term two");
        press(dashboard, R.id.btn_submit);

        // Here cash is chosen before the PIN; in the indirect school payment the PIN comes first
        // and is not asked again after the chooser.
        chooseCash();
        enterPin("1234");
        confirm();
        String done = awaitResult();
        assertTrue(done, done.startsWith("Payment of XAF 75,000.00 to School Fees (institutions) for ADM1001 (Kevin Mbarga)"));
        String receipt = printed();
        assertTrue(receipt, receipt.contains("FEES PAYMENT"));
        assertTrue(receipt.contains("College Saint Joseph"));
        assertTrue(receipt.contains("Boarding Fees"));
        // 76,192.50 is 1,192.50 above the 75,000 paid, while the float drops by the 75,000 alone:
        // 1,000,000 - 75,000 = 925,000.00.
        assertTrue(receipt.contains("Total Amount:  XAF 76,192.50"));
        assertTrue(floatBalance(dashboard).contains("925,000.00"));
    }

    @Test
    public void directSchoolDepositCreditsTheSchoolAccount() throws Exception {
        Dashboard dashboard = signIn("10001", "1234");
        openSchools(dashboard, "Direct Schools");
        // The school account is typed directly, and the lookup shows the school's name as the
        // account name.
        type(dashboard, R.id.TextInputLayout_account_number, "0041200500011");
        type(dashboard, R.id.TextInputLayout_ad_number, "ADM2001");
        type(dashboard, R.id.student_name_TextInputLayout, "Kevin Mbarga");
        type(dashboard, R.id.TextInputLayout_class, "Form 2");
        type(dashboard, R.id.TextInputLayout_phoneNumber, "677123456");
        type(dashboard, R.id.TextInputLayout_amount, "40000");
        press(dashboard, R.id.btn_submit);
        enterPin("1234");

        Dialog lookup = awaitLookup();
        assertEquals("Lycee Bilingue Etoug-Ebe", text(lookup, R.id.accNameTextView));
        lookup.findViewById(R.id.confirmButton).performClick();
        String done = awaitResult();
        assertTrue(done.startsWith("Deposit of XAF 40,000.00 to 0041200500011 (Lycee Bilingue Etoug-Ebe)"));
        assertReceipt(done, "XAF 40,000.00");
        // 1,000,000 - 40,000 = 960,000.00.
        assertTrue(floatBalance(dashboard).contains("960,000.00"));
    }

    @Test
    public void indirectSchoolFeesFoundBySearchArePaidAndPrinted() throws Exception {
        Dashboard dashboard = signIn("10001", "1234");
        openSchools(dashboard, "Indirect Schools");
        // Pressing the search field shows the SearchView; setQuery with false sets the text
        // without submitting it.
        press(dashboard, R.id.et_search);
        ((SearchView) dashboard.findViewById(R.id.searchView)).setQuery("College", false);
        tapRow(dashboard, "College Saint Joseph");
        type(dashboard, R.id.student_name_TextInputLayout, "Daniel Essomba");
        type(dashboard, R.id.TextInputLayout_ad_number, "STU5001");
        type(dashboard, R.id.TextInputLayout_phoneNumber, "699234567");
        type(dashboard, R.id.TextInputLayout_amount, "120000");
        type(dashboard, R.id.narration_TextInputLayout, "Full year");
        press(dashboard, R.id.btn_submit);
        enterPin("1234");

        chooseCash();
        confirm();
        String done = awaitResult();
        assertTrue(done, done.startsWith("Payment of XAF 120,000.00 to School Fees for STU5001 (Daniel Essomba)"));
        String receipt = printed();
        assertTrue(receipt, receipt.contains("FEES PAYMENT"));
        assertTrue(receipt.contains("College Saint Joseph"));
        assertTrue(receipt.contains("Name  : Daniel Essomba"));
        // Again 1,192.50 above the 120,000 paid, the same addition as in the institution payment.
        assertTrue(receipt.contains("Total Amount:  XAF 121,192.50"));
        // 1,000,000 - 120,000 = 880,000.00.
        assertTrue(floatBalance(dashboard).contains("880,000.00"));
    }

    @Test
    public void reprintArchiveKeepsTheLastThreeNonEmptyReceipts() throws Exception {
        Dashboard dashboard = signIn("10001", "1234");
        drawer(dashboard, R.id.nav_reprint_receipt);
        // Before anything is printed the archive is empty, and the reprint entry only shows a
        // toast.
        assertEquals("No archived receipt(s) found", ShadowToast.getTextOfLatestToast());

        // Four receipts, each with a reference, two copies and a cashPin; the archive keeps only
        // the newest three.
        for (int i = 1; i <= 4; i++) {
            HashMap<String, String> params = new HashMap<>();
            params.put("reference", "REF" + i);
            params.put("receiptCopies", "2");
            params.put("cashPin", "1234");
            PrintServiceActivity.startPrinting(dashboard, params, new String[] {"RECEIPT " + i, "SUCCESSFUL"});
        }
        // A receipt made only of a blank, a newline and a null prints nothing and is not archived.
        PrintServiceActivity.startPrinting(dashboard, new HashMap<>(), new String[] {" ", "\n", null});
        String all = printed();
        assertEquals(2, count(all, "RECEIPT 4"));
        assertEquals(8, count(all, "Agent: Amina Tchoua")); // four receipts, two copies each; the blank one not at all
        assertTrue(all.contains("Together Bank"));

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(dashboard);
        // Slot 0 holds the newest receipt and slot 2 the oldest kept, RECEIPT 2; RECEIPT 1 has
        // dropped out, so slot 3 is empty.
        assertTrue(prefs.getString("text_0", "").contains("RECEIPT 4"));
        assertTrue(prefs.getString("text_2", "").contains("RECEIPT 2"));
        assertNull(prefs.getString("params_3", null));
        // The stored params leave out the cashPin that was passed in.
        assertFalse(prefs.getString("params_0", "").contains("cashPin"));

        drawer(dashboard, R.id.nav_reprint_receipt);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // The chooser lists the three archived receipts newest first, each as its lines joined by
        // newlines, so position 1 is RECEIPT 3.
        assertEquals(3, chooser.getListView().getCount());
        assertEquals("RECEIPT 3\nSUCCESSFUL", chooser.getListView().getItemAtPosition(1).toString());
        shadowOf(chooser.getListView()).performItemClick(1);
        idle();
        // Only the output after the first batch is counted; the reprint again gives two copies and
        // carries its reference.
        String again = printed().substring(all.length());
        assertEquals(2, count(again, "RECEIPT 3"));
        assertTrue(again.contains("Ref. No.: REF3"));
    }

    @Test
    public void unknownOrWrongBankAccountIsRefused() {
        Dashboard dashboard = signIn("10001", "1234");
        tapTile(dashboard, "DEPOSIT");
        tapRow(dashboard, "Cash Deposit");
        // A two-digit account is refused in the form itself, before any PIN or lookup.
        type(dashboard, R.id.TextInputLayout_account_number, "12");
        press(dashboard, R.id.btSubmit);
        assertEquals("Invalid Account Number or too short",
                ((TextInputLayout) dashboard.findViewById(R.id.TextInputLayout_account_number)).getError().toString());

        // A well-formed but unknown account gets as far as the lookup, which refuses it after the
        // PIN.
        type(dashboard, R.id.TextInputLayout_account_number, "0041200199999");
        type(dashboard, R.id.TextInputLayout_phoneNumber, "677123456");
        type(dashboard, R.id.amount_TextInputLayout, "1000");
        type(dashboard, R.id.TextInputLayout_narration, "Test");
        press(dashboard, R.id.btSubmit);
        enterPin("1234");
        assertEquals("Account 0041200199999 was not found", awaitRefusal());

        // an own-bank account is not found at another bank
        tapRowFromHome(dashboard, "Other Bank");
        type(dashboard, R.id.TextInputLayout_account_number, "0041200100011");
        type(dashboard, R.id.TextInputLayout_phoneNumber, "677123456");
        type(dashboard, R.id.amount_TextInputLayout, "1000");
        type(dashboard, R.id.TextInputLayout_narration, "Test");
        press(dashboard, R.id.btSubmit);
        enterPin("1234");
        assertEquals("Account 0041200100011 was not found", awaitRefusal());
        // No deposit went through, so the float is still 1,000,000.00.
        assertTrue(floatBalance(dashboard).contains("1,000,000.00"));
    }

    // ---------------------------------------------------------------- helpers

    private static void press(Activity activity, int button) {
        // Every submit and button press in these tests goes through here, so each is followed by
        // idle before the next step.
        activity.findViewById(button).performClick();
        idle();
    }

    private static void openSchools(Dashboard dashboard, String entry) {
        tapTile(dashboard, "DEPOSIT");
        tapRow(dashboard, "School Fees");
        tapRow(dashboard, entry);
    }

    /** Back to the Home grid from the drawer, then the deposit menu's row. */
    private static void tapRowFromHome(Dashboard dashboard, String row) {
        // Closes the refusal dialog left on screen before going Home through the drawer.
        ShadowDialog.getLatestDialog().dismiss();
        drawer(dashboard, R.id.nav_home);
        tapTile(dashboard, "DEPOSIT");
        tapRow(dashboard, row);
    }

    /** The agent float from the Home grid, reached through the drawer. */
    private static String floatBalance(Dashboard dashboard) {
        // Closes the result or refusal dialog left on screen, then goes Home so the float can be
        // read from the grid.
        ShadowDialog.getLatestDialog().dismiss();
        drawer(dashboard, R.id.nav_home);
        return StandIns.floatBalance(dashboard);
    }

    /** A balance enquiry with the customer's card, from the Home grid. */
    private static String cardBalance(String card) {
        // A fresh sign-in gives a new Dashboard, so the caller's screen is left as it was.
        Dashboard dashboard = signIn("10001", "1234");
        // The card is set before the tile, so it is already in place when the read button is
        // pressed.
        System.setProperty("pos.cardNumber", card);
        tapTile(dashboard, "Balance");
        Dialog phone = ShadowDialog.getLatestDialog();
        ((EditText) phone.findViewById(R.id.meter_number_EditText)).setText("677123456");
        phone.findViewById(R.id.btn_ok).performClick();
        idle();
        EmvActivity emv = next(EmvActivity.class);
        press(emv, R.id.btn_emv);
        confirm();
        return awaitResult();
    }

    /** Picks "Cash" in the cash-or-card chooser. */
    private static void chooseCash() {
        await("cash or card", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.second_menu_gv) != null);
        GridView choices = ShadowDialog.getLatestDialog().findViewById(R.id.second_menu_gv);
        // Position 0 of the grid is Cash; no item view is passed.
        choices.performItemClick(null, 0, 0);
        idle();
    }

    /** Presses Confirm on the transaction confirmation. */
    private static void confirm() {
        // Unlike CardServicesTest's confirm, this one waits, since the confirmation comes up only
        // after the PIN and chooser steps.
        await("confirmation", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirmTxnButton) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmTxnButton).performClick();
        idle();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Taps the row of the list on screen that shows the label, as a finger would. */
    private static void tapRow(Activity activity, String label) {
        View[] row = new View[1];
        // The row is kept in a one-element array because the lambda cannot assign a local; await
        // polls until a row showing the label is on screen.
        await("row " + label, () -> (row[0] = row(activity.findViewById(R.id.nav_host_fragment), label)) != null);
        View parent = row[0].findViewById(R.id.ly_layout);
        (parent != null ? parent : row[0]).performClick();
        idle();
    }

    private static View row(View view, String label) {
        // Only a RecyclerView's direct children, the rows laid out, are checked; the label is
        // matched with contains, so the first row whose text includes it wins.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (allText(list.getChildAt(i)).contains(label)) {
                    return list.getChildAt(i);
                }
            }
        } else if (view instanceof ViewGroup) {
            // Other groups are searched depth-first, and leaf views that are not lists give null.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String allText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each child's text is followed by a newline, so the texts of neighbouring views
                // do not run together.
                text.append(allText(((ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return text.toString();
    }

    private static int count(String text, String part) {
        // Limit -1 keeps trailing empty pieces, so there is one piece more than there are matches:
        // "aXbX" split on X gives a, b and an empty string, 3 pieces for 2 matches; Pattern.quote
        // makes the part literal.
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }
}
