/*
 * Fetches the charge and tax for an agent transaction, shows them with the transaction details in
 * a confirmation dialog, and hands the confirmed request to the matching payment or inquiry
 * service. sendChargeRequest either posts the caller's parameter map to a lookup endpoint chosen
 * from the request code or, when the caller already has the charges, feeds that map straight in;
 * both paths end in confirmTransaction. confirmTransaction copies the amounts into fields and
 * builds two maps keyed alike, one of display labels and one of values. doTranConfim then picks a
 * builder by transaction type, which adds its own rows and returns the action to run. The fields
 * and the shared params map carry state from the lookup through to that action.
 */
package com.selvitro.agency.ccapos.services;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.DeviceUtil;
import com.selvitro.agency.ccapos.util.NumberUtil;
import com.selvitro.agency.ccapos.util.PAYUtils;
import com.selvitro.agency.ccapos.util.PasswordDialogs;
import com.selvitro.agency.ccapos.util.PopupDialogs;
import com.selvitro.agency.ccapos.util.PopupDialogs.ConfirmedActionCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance holds the state of one transaction at a time. Each call to sendChargeRequest
 * replaces params, and the confirm actions read params and amount when they run, not when they are
 * built, so a second request on the same instance changes what an earlier action sends.
 */
public class GetCharges {

    private Context context;
    String customerAccount;
    private String BillAccountName;
    private String customerName;
    /**
     * This is the caller's own map, not a copy. Every put in this class, including agentId,
     * jwtToken, deviceId and the values written by the builders, is visible to the caller and is
     * what the services receive.
     */
    private HashMap<String, String> params;
    private ApiConnection apiConnection;
    /**
     * These are filled in confirmTransaction. amount keeps the text as received, commas included,
     * while totalAmount holds the computed sum.
     */
    private String amount, charge, tax, totalAmount, trxRef, message, narration, ttype;
    /**
     * The two maps are keyed alike: a key in confirmLabels gives the caption and the same key in
     * confirmValues gives the text shown. Both are rebuilt on each confirmTransaction call.
     */
    HashMap<String, String> confirmLabels = null;
    HashMap<String, String> confirmValues = null;

    private String isoFingerprintData = "";

    /**
     * This is assigned only on the charge-lookup path of sendChargeRequest. doTranConfim2 also
     * uses it to show the server's message.
     */
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;

    /**
     * Only the context is kept. params starts empty and is replaced by the caller's map in
     * sendChargeRequest, and the builders rely on that map.
     */
    public GetCharges(Context context) {
        this.context = context;
        params = new HashMap<>();
    }

    /**
     * Maps a request code to a relative endpoint through Config.getRelativeUrl. BI, MINI, FULL,
     * FLOAT_REQUEST and CWD are handled here, and any other code falls through to getTrxUrl2. A
     * null code throws NullPointerException, because a switch on a String calls hashCode.
     */
    private String getTrxUrl(String trxType) {
        String chargeLookUpURL = null;

        switch (trxType) {
            case "BI":
                chargeLookUpURL = Config.getRelativeUrl("balance");
                break;

            case "MINI":
                chargeLookUpURL = Config.getRelativeUrl("ministatement");
                break;

            case "FULL":
                chargeLookUpURL = Config.getRelativeUrl("fullstatement");
                break;

            case "FLOAT_REQUEST":
                chargeLookUpURL = Config.getRelativeUrl("agentfloatrequest");
                break;

            case "CWD":
                chargeLookUpURL = Config.getRelativeUrl("withdrawal");
                break;

            default:
                chargeLookUpURL = getTrxUrl2(trxType);
                break;
        }

        return chargeLookUpURL;

    }

    /**
     * Handles BPCR, BPCS, CLF and COCS. Any other code leaves the result null, and
     * sendChargeRequest passes that null to ApiConnection.initiate.
     */
    private String getTrxUrl2(String trxType) {
        String chargeLookUpURL = null;

        switch (trxType) {

            case "BPCR":
                chargeLookUpURL = Config.getRelativeUrl("billpaymentcard");
                break;
            case "BPCS":
                chargeLookUpURL = Config.getRelativeUrl("billpaymentcash");
                break;
            case "CLF":
                chargeLookUpURL = Config.getRelativeUrl("cardlessfulfilment");
                break;
            case "COCS":
                chargeLookUpURL = Config.getRelativeUrl("collectionscash");
                break;
        }

        return chargeLookUpURL;

    }

    /**
     * requestCode chooses only the lookup URL. The confirmation builder is chosen later from
     * ttype, which comes from the response or from params. Both branches add charges, agentId,
     * jwtToken and deviceId to the caller's map before anything is sent.
     */
    public void sendChargeRequest(String requestCode, HashMap<String, String> params) {

        Log.e("confirmTransaction", String.valueOf(params.keySet()));

        // hasCharges must be the exact string "true"; any other value, or a missing key, goes to
        // the lookup. On this path the map itself must hold amount, charge and tax, because
        // confirmTransaction reads them as if they came from the server.
        if (params.containsKey("hasCharges") && params.get("hasCharges").equals("true")) {
            this.params = params;
            /**
             * No charges needs to be fetched ,proceed straight to confirmation
             */
            params.put("charges", "false");
            params.put("agentId", Config.AGENT_ID);
            params.put("jwtToken", Config.JWT_TOKEN);
            params.put("deviceId", DeviceUtil.getDeviceId(context));
            // new JSONObject(params) takes the map's entries, so the string values stay strings
            // and getString reads them back unchanged.
            confirmTransaction(new JSONObject(params));
        } else {
            this.params = params;
            params.put("charges", "true");
            params.put("agentId", Config.AGENT_ID);
            params.put("jwtToken", Config.JWT_TOKEN);
            params.put("deviceId", DeviceUtil.getDeviceId(context));
            String chargeLookupUrl = getTrxUrl(requestCode);

            // The anonymous callback overrides only successCallback. It passes the raw JSON text
            // to handleApiResponse and does not use the ApiResponse argument.
            apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
                @Override
                public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                    GetCharges.this.handleApiResponse(jsonResponse);
                }
            };

            apiConnection = new ApiConnection(context, "Get Charges", apiConnectionResponseCallbacks);
            apiConnection.initiate(chargeLookupUrl, params);
        }
    }

    /**
     * Any parse failure, and any exception thrown out of confirmTransaction, is caught here,
     * logged and shown as the generic error toast. That includes a NumberFormatException from its
     * total sum.
     */
    public void handleApiResponse(String jsonResponse) {

        Log.e("GetCharges", jsonResponse);

        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            confirmTransaction(jsonObject);
        } catch (Exception ex) {
            Log.e("handleApiResponse", ex.getMessage() + ex.getStackTrace().toString());
            Toast.makeText(context, R.string.unexpected_error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads the amounts from either a server response or the caller's map. When absent, tax,
     * charge, reference, message, names and account default to empty text and narration to "No
     * Narration". amount has no default, so a missing amount raises JSONException, which is logged
     * and toasted, and then no dialog is shown.
     */
    private void confirmTransaction(JSONObject jsonObject) {

        // Only the field names are logged, the object may carry the session token
        Log.e("confirmTransaction001", String.valueOf(jsonObject.names()));

        try {
            tax = jsonObject.has("tax") ? jsonObject.getString("tax") : "";
            charge = jsonObject.has("charge") ? jsonObject.getString("charge") : "";
            // ttype falls back to the caller's params. doTranConfim switches on it, so it must end
            // up non-null.
            ttype = jsonObject.has("ttype") ? jsonObject.getString("ttype") : params.get("ttype");
            amount = jsonObject.getString("amount");
            // Commas are stripped before parsing so that display-formatted amounts still add up.
            // For example, amount "1,000", charge "50" and tax "7.5" give 1057.5, stored as
            // "1057.5". Here charge and tax are read with getString, not through the defaults
            // above, so both keys must be present.
            totalAmount = String.valueOf(Double.parseDouble(jsonObject.getString("amount").replace(",", "")) +

                    Double.parseDouble(jsonObject.getString("charge").replace(",", "")) +

                    Double.parseDouble(jsonObject.getString("tax").replace(",", "")));

            trxRef = jsonObject.has("txnReference") ? jsonObject.getString("txnReference") : "";
            message = jsonObject.has("displayMessage") ? jsonObject.getString("displayMessage") : "";
            narration = jsonObject.has("narration") ? jsonObject.getString("narration") : "No Narration";
            customerAccount = jsonObject.has("customerAccount") ? jsonObject.getString("customerAccount") : "";
            customerName = jsonObject.has("customerName") ? jsonObject.getString("customerName") : "";
            BillAccountName = jsonObject.has("BillAccountName") ? jsonObject.getString("BillAccountName") : "";

        } catch (JSONException e) {
            Log.e("GetChargeTransaction", e.getMessage());
            Toast.makeText(context, R.string.unexpected_error, Toast.LENGTH_LONG).show();
            return;
        }

        // The four base rows are set before the builder runs, so a builder can overwrite any of
        // them. doBillCash does this with totalAmount, and several builders do it with amount.
        confirmLabels = new HashMap<>();
        confirmLabels.put("amount", "Amount");
        confirmLabels.put("charge", "Charge");
        confirmLabels.put("tax", "Tax");
        confirmLabels.put("totalAmount", "Total Amount");

        confirmValues = new HashMap<>();

        // The reference row appears only for a non-empty txnReference.
        if (trxRef != null && !TextUtils.isEmpty(trxRef)) {
            confirmLabels.put("reference", "Ref. No.");
            confirmValues.put("reference", trxRef);
        }
        confirmValues.put("charge", charge);
        confirmValues.put("tax", tax);
        confirmValues.put("amount", amount);
        confirmValues.put("totalAmount", totalAmount);

        Log.e("confirmTransaction002", String.valueOf(confirmValues));

        // This must run after both maps exist, because every builder writes its rows into them. A
        // null result means no dialog is shown.
        ConfirmedActionCallback confirmedActionCallback = doTranConfim();

        Log.e("Check point Dana", "");
        Log.e("Check point Dana", String.valueOf(confirmedActionCallback));
        if (confirmedActionCallback != null) {
            try {
                Log.e("confirmTransaction003", String.valueOf(confirmValues));
                Log.e("confirmTransaction004", String.valueOf(confirmLabels));
                // Failures while showing the dialog are only logged; no toast is shown.
                PopupDialogs.showConfirmDialog(context, confirmLabels, confirmValues, confirmedActionCallback);
            } catch (Exception e) {
                Log.e("Check point Dana2", e.getMessage());
            }

        } else {
            Log.e("We are done", "For real");

        }

    }

    /**
     * Chooses the row builder and action for ttype. The nine codes here cover payments and the
     * float request, and all others go to doTranConfim2.
     */
    private ConfirmedActionCallback doTranConfim() {
        ConfirmedActionCallback confirmedActionCallback = null;

        switch (ttype) {

            case "BPCS":
                confirmedActionCallback = doBillCash();
                break;
            case "COCS":
                confirmedActionCallback = doCollectionCash();
                break;
            case "COCR":
                confirmedActionCallback = doCollectionCard();
                break;
            case "CLF":
                confirmedActionCallback = doCardLessFullfilment();
                break;

            case "BPCR":
                confirmedActionCallback = doBillpaymentCard();
                break;

            case "FLOAT_REQUEST":
                confirmedActionCallback = doagentFloat();
                break;

            case "SCHOOLFEES":
                confirmedActionCallback = doSchoolfeesCash() ;
                break;

            case "SCHOOLFEESCARD":
                confirmedActionCallback = doSchllofeesCard();
                break;

            case "CREDITCARD":
                confirmedActionCallback = doCardTopUp();
                break;

            default:
                confirmedActionCallback = doTranConfim2();
                break;
        }
        return confirmedActionCallback;
    }

    /**
     * Handles the inquiry and withdrawal types. Each adds a masked card number from params cardPAN
     * via PAYUtils.getSecurityNum and returns an action that passes the whole params map to its
     * service. The service object is built now, before confirmation, and captured by the lambda.
     */
    private ConfirmedActionCallback doTranConfim2() {
        ConfirmedActionCallback confirmedActionCallback = null;

        switch (ttype) {
            case "BI":
                BalanceInquiry balanceInquiry = new BalanceInquiry(context);

                confirmLabels.put("maskpan", "Card No");
                confirmValues.put("maskpan", PAYUtils.getSecurityNum(params.get("cardPAN"), 6, 4));

                confirmedActionCallback = () -> {
                    balanceInquiry.makeRequest(params);
                };
                break;
            case "MINI":
                Ministatement ministatement = new Ministatement(context);

                confirmLabels.put("maskpan", "Card No");
                confirmValues.put("maskpan", PAYUtils.getSecurityNum(params.get("cardPAN"), 6, 4));
                confirmedActionCallback = () -> {
                    ministatement.makeRequest(params);
                };
                break;
            case "FULL":
                Fullstatement fullstatement = new Fullstatement(context);

                confirmLabels.put("maskpan", "Card No");
                confirmValues.put("maskpan", PAYUtils.getSecurityNum(params.get("cardPAN"), 6, 4));
                confirmedActionCallback = () -> {
                    fullstatement.makeRequest(params);
                };
                break;

            case "CWD":
                CashWithdrawal cashWithdrawal = new CashWithdrawal(context);
                // Unlike the inquiries, a withdrawal shows the caller's own amount from params,
                // formatted, in place of the amount from the response.
                confirmValues.put("amount", NumberUtil.formatNumber(params.get("amount")));

                confirmLabels.put("maskpan", "PAN");
                confirmValues.put("maskpan", PAYUtils.getSecurityNum(params.get("cardPAN"), 6, 4));
                confirmedActionCallback = () -> {
                    cashWithdrawal.makeRequest(params);
                };
                break;

            default:
                // For an unknown type the server's displayMessage is shown and null is returned,
                // so confirmTransaction skips the dialog.
                apiConnectionResponseCallbacks.showErrorMessage(message);
                break;

        }
        return confirmedActionCallback;
    }

    /**
     * The amount shown is the caller's, and the Agent Name row appears only when the lookup
     * returned a customerName. The action sends params unchanged.
     */
    private ConfirmedActionCallback doagentFloat() {
        FloatTransferService floatTransferService = new FloatTransferService(context);

        confirmValues.put("amount", NumberUtil.formatNumber(params.get("amount")));
        confirmLabels.put("AgentCode", "Agent Code");
        confirmValues.put("AgentCode", params.get("agentCode"));
        if (!TextUtils.isEmpty(customerName)) {
            confirmLabels.put("customerName", "Agent Name");
            confirmValues.put("customerName", customerName);
        }

        return () -> {
            floatTransferService.transfer(params);
        };
    }

    private ConfirmedActionCallback doBillCash() {

        BillPaymentService bps = new BillPaymentService(context);

        // Double.parseDouble neither strips commas nor accepts "", so amount, tax and charge must be
        // plain numbers here. For example, "100" + "5" + "10" becomes "115.0" before formatting.
        // The result replaces the total computed in confirmTransaction.
        double ttamount = Double.parseDouble(amount) + Double.parseDouble(tax) + Double.parseDouble(charge);
        String ttamountVal = String.valueOf(ttamount);

        confirmLabels.put("totalAmount", "Total Amount");
        confirmValues.put("totalAmount", NumberUtil.formatNumber(ttamountVal));
        confirmValues.put("amount", NumberUtil.formatNumber(amount));
        confirmLabels.put("phone", "Phone");
        confirmValues.put("phone", params.get("phone"));

        confirmLabels.put("acccount", "Acccount");
        confirmValues.put("acccount", params.get("customerAccount"));
        // The Biller row shows the transactionIdentifier the caller supplied.
        confirmLabels.put("biller", "Biller");
        confirmValues.put("biller", params.get("transactionIdentifier"));


        // The PIN is asked for after the agent confirms, unless the caller already took it
        // (cashPin). amount is written into params at that point, replacing the caller's value
        // with the one from the charge response.
        return () -> {
            if (params.containsKey("cashPin")) {
                params.put("amount", amount);
                bps.payByCash(params);
                return;
            }
            // The PIN is written into params as cashPin, so a second run of the same action would
            // skip this dialog and reuse it.
            PasswordDialogs.showPasswordDialog(context, password -> {
                params.put("cashPin", password);
                params.put("amount", amount);
                bps.payByCash(params);
            });
        };
    }

    /**
     * Card top-up is paid through the cash method of BillPaymentService and, unlike doBillCash,
     * asks for no PIN. The masked number comes from billAccount, not cardPAN. No total row is
     * rebuilt, so the sum from confirmTransaction stays.
     */
    private ConfirmedActionCallback doCardTopUp() {
        BillPaymentService bps = new BillPaymentService(context);

        confirmValues.put("amount", NumberUtil.formatNumber(amount));
        confirmLabels.put("phone", "Phone");
        confirmValues.put("phone", params.get("phone"));
        confirmLabels.put("maskpan", "Card No");
        confirmValues.put("maskpan", PAYUtils.getSecurityNum(params.get("billAccount"), 6, 4));

        if (!TextUtils.isEmpty(customerName)) {
            confirmLabels.put("customerName", "Name");
            confirmValues.put("customerName", customerName);
        }
        confirmLabels.put("biller", "CardTop Up");
        confirmValues.put("biller", params.get("transactionIdentifier"));


        return () -> {

            // amount is copied in only when the action runs, so the response value replaces the
            // caller's at send time.
            params.put("amount", amount);
            bps.payByCash(params);

        };

    }


    /**
     * Unlike the other builders, this writes customerAccount, customerName and amount from the
     * response into params at once, before the dialog, so they are in the caller's map even if the
     * action never runs. The Account row is formatted by NumberUtil.displayAccountNumber and
     * appears only for a non-empty account.
     */
    private ConfirmedActionCallback doCardLessFullfilment() {
        Log.e("checkpoint 0: ", "XXX");
        CardlessFulfilmentService cardlessFulfilmentService = new CardlessFulfilmentService(context);
        Log.e("checkpoint 0.1: ", "XXX");
        confirmValues.put("amount", NumberUtil.formatNumber(amount));
        confirmLabels.put("phone", "Phone");
        confirmValues.put("phone", params.get("phone"));
        Log.e("checkpoint 0.2: ", confirmLabels.toString());
        if (!TextUtils.isEmpty(customerAccount)) {
            String displayAccount = NumberUtil.displayAccountNumber(customerAccount);
            confirmLabels.put("account", "Account");
            confirmValues.put("account", displayAccount);
        }

        Log.e("checkpoint 0.3: ", "XXX");
        if (!TextUtils.isEmpty(customerName)) {
            confirmLabels.put("customerName", "Name");
            confirmValues.put("customerName", customerName);
        }
        Log.e("checkpoint 0.4: ", "XXX");
        params.put("customerAccount", customerAccount);
        params.put("customerName", customerName);
        params.put("amount", amount);
        // Only the keys are logged, the values include the session token
        Log.e("checkpoint 1: ", params.keySet().toString());
        return () -> {
            cardlessFulfilmentService.fulfill(params);
        };

    }

    /**
     * This and the three school and collection builders after it build the same rows. They differ
     * in the service method their action calls, and the card variants add a masked cardPAN row.
     * The total is recomputed without stripping commas, so amount, tax and charge must be plain
     * numbers. transactionIdentifier must be present because equalsIgnoreCase is called on it, and
     * the School Name row shows only for SCHOOL in any letter case.
     */
    private ConfirmedActionCallback doCollectionCash() {

        SchoolFeesPaymentService bps = new SchoolFeesPaymentService(context);

        confirmValues.put("amount", NumberUtil.formatNumber(amount));

        double ttamount = Double.parseDouble(amount) + Double.parseDouble(tax) + Double.parseDouble(charge);
        String ttamountVal = String.valueOf(ttamount);

        confirmLabels.put("totalAmount", "Total Amount");
        confirmValues.put("totalAmount", NumberUtil.formatNumber(ttamountVal));
        confirmLabels.put("serviceName", "Payment for");
        confirmValues.put("serviceName", params.get("serviceName"));
        confirmLabels.put("studentAdmno", "Admin. No");
        confirmValues.put("studentAdmno", params.get("studentAdmno"));
        confirmLabels.put("studentName", "Student Name");
        confirmValues.put("studentName", params.get("customerName"));
        confirmLabels.put("narration", "Narration");
        confirmValues.put("narration", narration);

        if (params.get("transactionIdentifier").equalsIgnoreCase("SCHOOL")) {
            confirmLabels.put("schoolName", "School Name");
            confirmValues.put("schoolName", params.get("schoolName"));
        }
        // The caller's customerName is copied to studentName in params before confirmation. params
        // amount is left as the caller set it.
        params.put("studentName", params.get("customerName"));

        return () -> {
            bps.payByCash(params);
        };
    }

    /**
     * Builds the same rows as doCollectionCash plus the masked card number; the action calls
     * payByCard.
     */
    private ConfirmedActionCallback doCollectionCard() {

        SchoolFeesPaymentService bps = new SchoolFeesPaymentService(context);

        confirmValues.put("amount", NumberUtil.formatNumber(amount));

        double ttamount = Double.parseDouble(amount) + Double.parseDouble(tax) + Double.parseDouble(charge);
        String ttamountVal = String.valueOf(ttamount);

        confirmLabels.put("totalAmount", "Total Amount");
        confirmValues.put("totalAmount", NumberUtil.formatNumber(ttamountVal));
        confirmLabels.put("serviceName", "Payment for");
        confirmValues.put("serviceName", params.get("serviceName"));
        confirmLabels.put("studentAdmno", "Admin. No");
        confirmValues.put("studentAdmno", params.get("studentAdmno"));
        confirmLabels.put("studentName", "Student Name");
        confirmValues.put("studentName", params.get("customerName"));
        confirmLabels.put("narration", "Narration");
        confirmValues.put("narration", narration);

        if (params.get("transactionIdentifier").equalsIgnoreCase("SCHOOL")) {
            confirmLabels.put("schoolName", "School Name");
            confirmValues.put("schoolName", params.get("schoolName"));
        }
        confirmLabels.put("maskpan", "Card No");
        confirmValues.put("maskpan", PAYUtils.getSecurityNum(params.get("cardPAN"), 6, 4));
        params.put("studentName", params.get("customerName"));

        return () -> {
            bps.payByCard(params);
        };
    }

    /**
     * Builds the same rows as doCollectionCash; the action calls payfeesByCash.
     */
    private ConfirmedActionCallback doSchoolfeesCash() {

        SchoolFeesPaymentService bps = new SchoolFeesPaymentService(context);

        confirmValues.put("amount", NumberUtil.formatNumber(amount));

        double ttamount = Double.parseDouble(amount) + Double.parseDouble(tax) + Double.parseDouble(charge);
        String ttamountVal = String.valueOf(ttamount);

        confirmLabels.put("totalAmount", "Total Amount");
        confirmValues.put("totalAmount", NumberUtil.formatNumber(ttamountVal));
        confirmLabels.put("serviceName", "Payment for");
        confirmValues.put("serviceName", params.get("serviceName"));
        confirmLabels.put("studentAdmno", "Admin. No");
        confirmValues.put("studentAdmno", params.get("studentAdmno"));
        confirmLabels.put("studentName", "Student Name");
        confirmValues.put("studentName", params.get("customerName"));
        confirmLabels.put("narration", "Narration");
        confirmValues.put("narration", narration);

        if (params.get("transactionIdentifier").equalsIgnoreCase("SCHOOL")) {
            confirmLabels.put("schoolName", "School Name");
            confirmValues.put("schoolName", params.get("schoolName"));
        }
        params.put("studentName", params.get("customerName"));

        return () -> {
            bps.payfeesByCash(params);
        };

    }


    /**
     * Card form of doSchoolfeesCash: it adds the masked cardPAN row and its action calls
     * payfeeByCard.
     */
    private ConfirmedActionCallback doSchllofeesCard() {

        SchoolFeesPaymentService bps = new SchoolFeesPaymentService(context);

        confirmValues.put("amount", NumberUtil.formatNumber(amount));

        double ttamount = Double.parseDouble(amount) + Double.parseDouble(tax) + Double.parseDouble(charge);
        String ttamountVal = String.valueOf(ttamount);

        confirmLabels.put("totalAmount", "Total Amount");
        confirmValues.put("totalAmount", NumberUtil.formatNumber(ttamountVal));
        confirmLabels.put("serviceName", "Payment for");
        confirmValues.put("serviceName", params.get("serviceName"));
        confirmLabels.put("studentAdmno", "Admin. No");
        confirmValues.put("studentAdmno", params.get("studentAdmno"));
        confirmLabels.put("studentName", "Student Name");
        confirmValues.put("studentName", params.get("customerName"));
        confirmLabels.put("narration", "Narration");
        confirmValues.put("narration", narration);

        if (params.get("transactionIdentifier").equalsIgnoreCase("SCHOOL")) {
            confirmLabels.put("schoolName", "School Name");
            confirmValues.put("schoolName", params.get("schoolName"));
        }
        confirmLabels.put("maskpan", "Card No");
        confirmValues.put("maskpan", PAYUtils.getSecurityNum(params.get("cardPAN"), 6, 4));
        params.put("studentName", params.get("customerName"));

        return () -> {
            bps.payfeeByCard(params);
        };
    }

    /**
     * Shows the caller's billerDueAmount beside the formatted response amount. The Name row
     * appears only when the lookup returned a name. No PIN is asked for here, and the total from
     * confirmTransaction is kept.
     */
    private ConfirmedActionCallback doBillpaymentCard() {

        BillPaymentService billPaymentService = new BillPaymentService(context);

        confirmValues.put("amount", NumberUtil.formatNumber(amount));
        confirmLabels.put("phone", "Phone");
        confirmValues.put("phone", params.get("phone"));
        confirmLabels.put("account", "account");
        confirmValues.put("account", params.get("customerAccount"));

        if (!TextUtils.isEmpty(customerName)) {
            confirmLabels.put("customerName", "Name");
            confirmValues.put("customerName", customerName);
        }
        confirmLabels.put("biller", "Biller");
        confirmValues.put("biller", params.get("transactionIdentifier"));
        confirmLabels.put("billerDueAmount", "Due Amount");
        confirmValues.put("billerDueAmount", params.get("billerDueAmount"));

        confirmLabels.put("maskpan", "Card No");
        confirmValues.put("maskpan", PAYUtils.getSecurityNum(params.get("cardPAN"), 6, 4));
        return () -> {
            // As in the other bill builders, the response amount is written into params only when
            // the action runs, just before payByCard.
            params.put("amount", amount);
            billPaymentService.payByCard(params);
        };
    }

}
