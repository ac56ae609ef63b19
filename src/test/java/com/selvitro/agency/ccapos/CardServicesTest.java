/*
 * Drives the card services of the Home grid through the real activities under Robolectric and
 * checks the quotes, result texts, printed receipts and balances that follow. A test signs in,
 * then uses cardScreen to open the card screen for a tile and phone number. readCard puts the card
 * number in the pos.cardNumber system property, presses the read button and collects the texts of
 * the confirmation dialog. confirm presses Confirm, and awaitResult and StandIns.printed then give
 * the outcome and the print output. Balances carry over within a test, so a later enquiry sees the
 * fees of earlier ones.
 */
package com.selvitro.agency.ccapos;

import static com.selvitro.agency.ccapos.StandIns.await;
import static com.selvitro.agency.ccapos.StandIns.idle;
import static com.selvitro.agency.ccapos.StandIns.awaitResult;
import static com.selvitro.agency.ccapos.StandIns.enterPin;
import static com.selvitro.agency.ccapos.StandIns.next;
import static com.selvitro.agency.ccapos.StandIns.signIn;
import static com.selvitro.agency.ccapos.StandIns.tapTile;
import static com.selvitro.agency.ccapos.StandIns.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.selvitro.agency.ccapos.ui.activities.AgentStatementActivity;
import com.selvitro.agency.ccapos.ui.activities.Dashboard;
import com.selvitro.agency.ccapos.ui.activities.EmvActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The card services from the Home grid: balance enquiry, mini-statement, cash withdrawal, internal
 * funds transfer and PesaLink, against the stand-in server and card reader.
 */
@RunWith(RobolectricTestRunner.class)
public class CardServicesTest {
    /**
     * Card numbers that readCard puts in the pos.cardNumber property; quotes and receipts show
     * them masked to the first six and last four digits, as 507860******7890.
     */
    private static final String JANE_CARD = "5078601234567890";
    private static final String PAUL_CARD = "5078601234567801";
    private static final String GRACE_CARD = "5078601234567812";

    @Before
    public void setUp() throws Exception {
        // StandIns.start runs before every test and StandIns.stop after it; the fixed balances
        // asserted below assume each test begins from that start.
        StandIns.start();
    }

    @After
    public void tearDown() {
        StandIns.stop();
    }

    @Test
    public void balanceEnquiryPrintsTheCardAccountsBalance() throws Exception {
        Dashboard dashboard = signIn("10001", "1234");
        // A null amount leaves the amount field untouched; texts ends each TextView with a
        // newline, which is why a label and its value are matched as one string joined by a
        // newline.
        String quote = readCard(cardScreen(dashboard, "Balance Enquiry", "677123456"), JANE_CARD, null);
        assertTrue(quote, quote.contains("Card No:\n507860******7890"));
        // Total Amount here is the fee alone: a charge of 100 plus 19.25 tax makes 119.25.
        assertTrue(quote, quote.contains("Total Amount:\n119.25"));
        confirm();
        // 250,000 less the enquiry's fee of 100 + 19.25
        assertTrue(awaitResult().contains("Available balance: XAF 249,880.75"));
        // The receipt shows the same figure for available and actual balance.
        String receipt = StandIns.printed();
        assertTrue(receipt, receipt.contains("BALANCE ENQUIRY"));
        assertTrue(receipt, receipt.contains("Available Bal:   XAF 249,880.75"));
        assertTrue(receipt, receipt.contains("Actual Bal:       XAF 249,880.75"));
        assertTrue(receipt, receipt.contains("Card No:   507860******7890"));
    }

    @Test
    public void miniStatementListsTheLastTransactions() throws Exception {
        Dashboard dashboard = signIn("10001", "1234");
        // This first enquiry is made only so that its fee shows as a row in the mini-statement.
        readCard(cardScreen(dashboard, "Balance Enquiry", "677123456"), JANE_CARD, null);
        confirm();
        awaitResult();
        readCard(cardScreen(dashboard, "Mini-statement", "677123456"), JANE_CARD, null);
        confirm();
        String statement = awaitResult();
        assertTrue(statement, statement.startsWith("Jane Mbarga\n"));
        assertTrue(statement, statement.contains("Mini-statement fee -119.25\n"));
        assertTrue(statement, statement.contains("Balance enquiry fee -119.25\n"));
        // Two fees of 119.25 come off 250,000: 250,000 - 238.50 = 249,761.50.
        assertTrue(statement, statement.endsWith("Balance: XAF 249,761.50"));
        String receipt = StandIns.printed();
        // Only the text from the MINI STATEMENT heading on is searched, so the fee row must be on
        // the statement itself and not merely on the earlier enquiry's receipt.
        assertTrue(receipt, receipt.substring(receipt.indexOf("MINI STATEMENT")).contains("Balance enquiry fee -119.25"));
    }

    @Test
    public void cashWithdrawalDebitsTheCustomerAndCreditsTheFloat() throws Exception {
        Dashboard dashboard = signIn("10001", "1234");
        // The amount typed by readCard, "20000", appears in the quote as 20,000.00.
        String quote = readCard(cardScreen(dashboard, "WITHDRAWAL", "677123456"), JANE_CARD, "20000");
        assertTrue(quote, quote.contains("Amount:\n20,000.00"));
        confirm();
        String done = awaitResult();
        assertTrue(done.contains("Withdrawal of XAF 20,000.00 from Jane Mbarga was successful."));
        StandIns.assertReceipt(done, "Txn Amount:    XAF 20,000.00");

        // The Float tile asks for the agent PIN before it shows the float; the 20,000 paid out
        // comes back to it, giving 1,020,000.00.
        tapTile(dashboard, "Float");
        enterPin("1234");
        assertTrue(awaitResult().contains("Balance: XAF 1,020,000.00"));
        // 250,000 - (20,000 + 300 + 57.75), then the enquiry's own 119.25
        readCard(cardScreen(dashboard, "Balance Enquiry", "677123456"), JANE_CARD, null);
        confirm();
        // 250,000 - 20,357.75 = 229,642.25, and the enquiry's 119.25 brings it to 229,523.00.
        assertTrue(awaitResult().contains("Available balance: XAF 229,523.00"));
    }

    @Test
    public void agentStatementListsTheWithdrawalAndReprintsItsReceipt() throws Exception {
        Dashboard dashboard = signIn("10001", "1234");
        readCard(cardScreen(dashboard, "WITHDRAWAL", "677123456"), JANE_CARD, "20000");
        confirm();
        String done = awaitResult();
        // Everything after "Ref: " (five characters) is taken as the reference, so the reference
        // must end the result text.
        String ref = done.substring(done.indexOf("Ref: ") + 5);
        // The print output's length before the reprint; substring(before) below holds only what
        // the reprint added.
        int before = StandIns.printed().length();

        AgentStatementActivity statement = StandIns.report(dashboard, 2, AgentStatementActivity.class);
        // Tapping the CWD row fills the statement's detail view, whose reference must match the
        // withdrawal's, and reprints its receipt without asking for a PIN.
        StandIns.tapStatementRow(statement, "CWD");
        assertEquals(ref, ((TextView) statement.findViewById(R.id.llAgentMinistatement).findViewById(R.id.tvReferenceNumber)).getText().toString());
        assertEquals("Receipt " + ref + " reprinted", awaitResult());
        String again = StandIns.printed().substring(before);
        assertTrue(again, again.contains("Ref. No.: " + ref) && again.contains("Txn Amount:    XAF 20,000.00"));
    }

    @Test
    public void internalTransferMovesMoneyFromTheCardsAccount() throws Exception {
        Dashboard dashboard = signIn("10001", "1234");
        tapTile(dashboard, "Funds");
        // Position 0 of the transfer menu is the internal transfer; the other transfer test uses
        // position 1.
        transferOption(dashboard, 0);
        type(dashboard, R.id.TextInputLayout_account_number, "0041200100022");
        type(dashboard, R.id.TextInputLayout_phoneNumber, "677123456");
        type(dashboard, R.id.amount_TextInputLayout, "10000");
        type(dashboard, R.id.TextInputLayout_narration, "School fees");
        dashboard.findViewById(R.id.btSubmit).performClick();

        // The lookup dialog shows the destination account's name before anything moves; here it
        // comes before the card is read.
        Dialog lookup = awaitDialogWith(R.id.confirmButton);
        assertEquals("Paul Essomba", ((TextView) lookup.findViewById(R.id.accNameTextView)).getText().toString());
        lookup.findViewById(R.id.confirmButton).performClick();
        EmvActivity emv = next(EmvActivity.class);
        // The card is set only now, since the card screen opens only after the lookup is
        // confirmed.
        System.setProperty("pos.cardNumber", JANE_CARD);
        emv.findViewById(R.id.btn_emv).performClick();
        String done = awaitResult();
        assertTrue(done.contains("Transfer of XAF 10,000.00 to 0041200100022 (Paul Essomba) was successful."));
        StandIns.assertReceipt(done, "Txn Amount:    XAF 10,000.00");

        // Paul: 80,000 + 10,000 less his enquiry's 119.25
        readCard(cardScreen(signIn("10001", "1234"), "Balance Enquiry", "699234567"), PAUL_CARD, null);
        confirm();
        assertTrue(awaitResult().contains("Available balance: XAF 89,880.75"));
    }

    @Test
    public void pesaLinkDepositsToAnAccountAndToAPhone() throws Exception {
        Dashboard dashboard = signIn("10001", "1234");
        tapTile(dashboard, "Funds");
        transferOption(dashboard, 1);
        // "To account" is checked from the start; the first bank is Savanna Commercial Bank
        type(dashboard, R.id.ben_name_TextInputLayout, "Eric Fomba");
        type(dashboard, R.id.ben_account_TextInputLayout, "1040100200011");
        type(dashboard, R.id.phone_phoneNumber, "677123456");
        type(dashboard, R.id.amount_TextInputLayout, "5000");
        type(dashboard, R.id.purpose_TextInputLayout, "Rent");
        // submit, not a plain click, so the PIN popup is up before enterPin.
        submit(dashboard, R.id.btn_submit);
        enterPin("1234");
        // Here the lookup comes after the PIN, unlike the internal transfer.
        awaitDialogWith(R.id.confirmButton).findViewById(R.id.confirmButton).performClick();
        assertTrue(awaitResult().contains("Deposit of XAF 5,000.00 to 1040100200011 (Eric Fomba) was successful."));
        // The result dialog is closed so that the next latest dialog is the phone dialog the radio
        // button opens.
        ShadowDialog.getLatestDialog().dismiss();

        dashboard.findViewById(R.id.radio_to_phone).performClick();
        Dialog phoneDialog = ShadowDialog.getLatestDialog();
        ((TextInputLayout) phoneDialog.findViewById(R.id.TextInputLayout_utility_Number)).getEditText().setText("670112233");
        phoneDialog.findViewById(R.id.btn_ok).performClick();
        Spinner banks = dashboard.findViewById(R.id.spinner_banks2);
        // The bank list is filled after the phone lookup, so the test waits until it holds both
        // entries.
        await("bank list", () -> banks.getAdapter() != null && banks.getAdapter().getCount() == 2);
        assertEquals("Eric Fomba", text(dashboard, R.id.phone_name_TextInputLayout));
        // The number field shows the typed phone with 237 in front.
        assertEquals("237670112233", text(dashboard, R.id.phone_number_TextInputLayout));
        // Picking the second bank sends the deposit to the account shown in the lookup below,
        // 1041100200011, not to the account typed for the first deposit.
        banks.setSelection(1);
        idle();
        type(dashboard, R.id.amount_TextInputLayout_phone, "3000");
        type(dashboard, R.id.purpose_TextInputLayout_phone, "Books");
        type(dashboard, R.id.TextInputLayout_phoneNumber, "677123456");
        submit(dashboard, R.id.btn_submit);
        enterPin("1234");
        Dialog lookup = awaitDialogWith(R.id.confirmButton);
        assertEquals("1041100200011", ((TextView) lookup.findViewById(R.id.accNoTextView)).getText().toString());
        lookup.findViewById(R.id.confirmButton).performClick();
        String done = awaitResult();
        assertTrue(done.contains("Deposit of XAF 3,000.00 to 1041100200011 (Eric Fomba) was successful."));
        // Only the amount is checked on this receipt.
        StandIns.assertReceipt(done, "XAF 3,000.00");
    }

    @Test
    public void withdrawalQuoteShowsTotalsAndMoreThanTheBalanceIsRefused() {
        Dashboard dashboard = signIn("10001", "1234");
        String quote = readCard(cardScreen(dashboard, "WITHDRAWAL", "655345678"), GRACE_CARD, "1000");
        assertTrue(quote, quote.contains("PAN:\n507860******7812"));
        // 1,000 + 100 + 19.25 = 1119.25; the total is shown without a thousands separator, unlike
        // the amount.
        assertTrue(quote, quote.contains("Amount:\n1,000.00\nCharge:\n100\nTax:\n19.25\nTotal Amount:\n1119.25"));
        // Cancel leaves the quote unconfirmed, so the second attempt opens the card screen again.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelTxnButton).performClick();

        // Grace holds 1,500: 1,400 + 100 + 19.25 is more than that
        EmvActivity emv = cardScreen(dashboard, "WITHDRAWAL", "655345678");
        ((EditText) emv.findViewById(R.id.etAmount)).setText("1400");
        emv.findViewById(R.id.btn_emv).performClick();
        // The refusal comes as a dialog, and its texts are gathered from the whole window because
        // the message and the title sit in different views.
        await("refusal", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Insufficient funds in the customer's account"));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Request Failed!"));
    }

    @Test
    public void badPhoneEmptyAmountOrUnreadCardSendNothing() {
        Dashboard dashboard = signIn("10001", "1234");
        // The phone check comes first: the five-digit number is refused in the dialog itself.
        tapTile(dashboard, "Balance Enquiry");
        Dialog phoneDialog = ShadowDialog.getLatestDialog();
        ((EditText) phoneDialog.findViewById(R.id.meter_number_EditText)).setText("12345");
        phoneDialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("Enter a valid phone number",
                ((TextInputLayout) phoneDialog.findViewById(R.id.TextInputLayout_utility_Number)).getError().toString());
        assertTrue(phoneDialog.isShowing());
        // No activity was started, so the card screen never opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        phoneDialog.dismiss();

        EmvActivity emv = cardScreen(dashboard, "WITHDRAWAL", "677123456");
        // Kept so the end of the test can show that no new dialog came up.
        Dialog before = ShadowDialog.getLatestDialog();
        System.setProperty("pos.cardNumber", JANE_CARD);
        // The amount field is still empty, so the read stops with an error on the amount even
        // though a card is set.
        emv.findViewById(R.id.btn_emv).performClick();
        assertEquals("Enter a valid amount",
                ((TextInputLayout) emv.findViewById(R.id.TextInputLayout_Amount)).getError().toString());

        // With the card property cleared and a valid amount, the card check is what fails.
        System.clearProperty("pos.cardNumber");
        ((EditText) emv.findViewById(R.id.etAmount)).setText("1000");
        emv.findViewById(R.id.btn_emv).performClick();
        assertEquals("Card not read. Insert the card and try again.",
                ((TextView) emv.findViewById(R.id.results)).getText().toString());
        idle();
        // no progress dialog: nothing went to the server
        assertSame(before, ShadowDialog.getLatestDialog());
        assertFalse(before.isShowing());
    }

    /** Taps the tile, types the customer's phone and opens the card screen. */
    private static EmvActivity cardScreen(Dashboard dashboard, String tile, String phone) {
        tapTile(dashboard, tile);
        // The phone dialog is the latest dialog right after the tile tap; next then gets the card
        // screen that its OK opened.
        Dialog phoneDialog = ShadowDialog.getLatestDialog();
        ((EditText) phoneDialog.findViewById(R.id.meter_number_EditText)).setText(phone);
        phoneDialog.findViewById(R.id.btn_ok).performClick();
        return next(EmvActivity.class);
    }

    /** Inserts the card, types the amount (if any), reads the card and returns the confirm dialog's rows. */
    private static String readCard(EmvActivity emv, String card, String amount) {
        // The property must be set before the click, since the card is read on that click; without
        // it the screen reports the card not read.
        System.setProperty("pos.cardNumber", card);
        if (amount != null) {
            ((EditText) emv.findViewById(R.id.etAmount)).setText(amount);
        }
        emv.findViewById(R.id.btn_emv).performClick();
        // Waits for the confirmation dialog, then returns only the texts of its row layout, one
        // per line.
        return texts(awaitDialogWith(R.id.confirmTxnButton).findViewById(R.id.dialog_confirm_transaction_row_item_layout));
    }

    private static void confirm() {
        // Does not wait: callers use it right after readCard, which has already waited for this
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmTxnButton).performClick();
    }

    /** Presses the button and lets the PIN popup (a dialog fragment) come up. */
    private static void submit(Dashboard dashboard, int buttonId) {
        dashboard.findViewById(buttonId).performClick();
        idle();
    }

    private static void transferOption(Dashboard dashboard, int position) {
        RecyclerView menu = dashboard.findViewById(R.id.recyclerView);
        // The holder is found by adapter position, so the item must already be laid out; the click
        // goes to its ly_layout view.
        menu.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ly_layout).performClick();
        idle();
    }

    private static Dialog awaitDialogWith(int viewId) {
        // The latest dialog is read afresh on every poll, so a dialog that replaces another is
        // picked up; the view id tells which dialog is meant.
        await("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dashboard dashboard, int textInputLayoutId) {
        // Returns the typed text of the EditText inside the layout.
        return ((TextInputLayout) dashboard.findViewById(textInputLayoutId)).getEditText().getText().toString();
    }

    /** The text of every TextView under the view, one a line. */
    private static String texts(View view) {
        // An EditText is a TextView too, so typed values are included.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        // Children are visited in order, so the lines follow the layout; a view that is neither a
        // TextView nor a group adds nothing.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
