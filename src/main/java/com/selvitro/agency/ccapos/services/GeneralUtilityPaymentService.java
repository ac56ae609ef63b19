/*
 * Runs a two-step utility bill payment against the "utilityDeposits" endpoint: a charges request
 * first, then, once the user confirms, the cash payment itself, ending in a printed receipt.
 * sendChargeRequest adds the agent, token and device fields to the request map and sets charges to
 * true. A status of 1 opens a confirmation dialog built from the returned tax, charge, amount and
 * reference. Confirming resends the same params map to payByCash, whose response leads to printing
 * and a success or error message. Fields carry the charge details and the current callbacks object
 * between steps, so each step relies on the one before it having run.
 */
package com.selvitro.agency.ccapos.services;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.ui.activities.PrintServiceActivity;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.DeviceUtil;
import com.selvitro.agency.ccapos.util.NumberUtil;
import com.selvitro.agency.ccapos.util.PAYUtils;
import com.selvitro.agency.ccapos.util.PopupDialogs;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GeneralUtilityPaymentService {

    private String TAG = "PresentmentService";

    private Context context;
    private HashMap<String, String> params;

    /**
     * Charge details parsed in confirmTransaction and read later by the confirm action and the
     * receipt builder; accountName reaches the receipt only through this field.
     */
    private String tax, charge, ttype, amount, trxRef, message, narration, accountName;

    private ApiConnection apiConnection;
    /**
     * Replaced on every request, so error messages, success messages and the response map used for
     * printing all come from the instance the latest request created.
     */
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;

    /**
     * Label and value maps share keys; the dialog pairs each label with its value by key.
     */
    HashMap<String, String> confirmLabels = null;
    HashMap<String, String> confirmValues = null;

    public GeneralUtilityPaymentService(Context context) {
        this.context = context;
        params = new HashMap<>();
    }

    public void sendChargeRequest(HashMap<String, String> params) {
        // The caller's map is kept and written into rather than copied, so the keys added here are
        // visible to the caller and carry over to the payment request.
        this.params = params;
        params.put("charges", "true");
        params.put("agentId", Config.AGENT_ID);
        params.put("jwtToken", Config.JWT_TOKEN);
        params.put("deviceId", DeviceUtil.getDeviceId(context));

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
            @Override
            public void successCallback(String message, ApiResponse response) {
                handleChargesResponse(message);
                Log.e("sendChargeRequest", message);
            }
        };
        apiConnection = new ApiConnection(context, "Get Charges", apiConnectionResponseCallbacks);
        apiConnection.initiate("utilityDeposits", params);
    }

    private void handleChargesResponse(String apiResponse) {
        try {
            JSONObject jsonObject = new JSONObject(apiResponse);
            // A missing "status" or "message" key throws and lands in the catch below, so even a
            // status of 1 shows the generic error if "message" is absent.
            int status = jsonObject.getInt("status");
            String displayMsg = jsonObject.getString("message");
            if (status == 1) {
                //confirm transaction
                confirmTransaction(jsonObject);
            } else {
                apiConnectionResponseCallbacks.showErrorMessage(displayMsg);
            }
        } catch (Exception e) {
            // Also catches anything thrown while building or showing the confirmation dialog.
            Toast.makeText(context, R.string.unexpected_error, Toast.LENGTH_LONG).show();
            Log.e("GetCharges", e.getMessage());
        }
    }

    private void confirmTransaction(JSONObject jsonObject) {
        PopupDialogs.ConfirmedActionCallback callback = null;

        //get details of the charges to display
        try {
            // tax, charge and amount are required: a missing one throws, skips the remaining
            // assignments, and the method carries on with the fields' earlier values (null on
            // first use). The optional keys default to "" or "No Narration".
            tax = jsonObject.getString("tax");
            charge = jsonObject.getString("charge");
            ttype = params.get("ttype");
            amount = jsonObject.getString("amount");

            trxRef = jsonObject.has("txnReference") ? jsonObject.getString("txnReference") : "";
            message = jsonObject.has("displayMessage") ? jsonObject.getString("displayMessage") : "";
            narration = jsonObject.has("narration") ? jsonObject.getString("narration") : "No Narration";
            accountName = jsonObject.has("accountName") ? jsonObject.getString("accountName") : "";


        } catch (JSONException e) {
            Log.e("GetCharges", e.getMessage());
        }

        confirmLabels = new HashMap<>();
        confirmLabels.put("amount", "Amount");
        confirmLabels.put("charge", "Charge");
        confirmLabels.put("tax", "Tax");
        confirmLabels.put("reference", "Ref. No.");

        confirmValues = new HashMap<>();
        // Only the displayed copies are formatted; the raw amount string is what the confirm
        // action sends.
        confirmValues.put("charge", NumberUtil.formatNumber(charge));
        confirmValues.put("tax", NumberUtil.formatNumber(tax));
        confirmValues.put("reference", trxRef);
        // Amount stays blank unless the CASH branch below fills it.
        confirmValues.put("amount", "");


        // CASH is the only type that builds a callback; any other ttype leaves callback null, so
        // no dialog appears and the flow stops here.
        if ("CASH".equals(ttype)) {
            confirmValues.put("amount", NumberUtil.formatNumber(amount));

            confirmLabels.put("payeeName", "Payee Name");
            confirmValues.put("payeeName", params.get("payeeName"));

            confirmLabels.put("phone", "Payee Mobile");
            confirmValues.put("phone", params.get("phone"));

            confirmLabels.put("service", "Payment for");
            confirmValues.put("service", params.get("field100"));

            confirmLabels.put("refNumber", "House/Meter Number");
            confirmValues.put("refNumber", params.get("refNumber"));

            confirmLabels.put("accountName", "Account Name");
            confirmValues.put("accountName", accountName);

            // On confirm, the amount returned by the charges response overwrites any amount the
            // caller put in params before the payment is sent.
            callback = () -> {
                params.put("amount", amount);
                payByCash(params);
            };
        }
        if (callback != null) {
            PopupDialogs.showConfirmDialog(context, confirmLabels, confirmValues, callback);
        }
    }


    /* Cash Transaction */
    private void payByCash(HashMap<String, String> params) {
        // Same endpoint as the charge request; charges is set to false and the transaction type is
        // added for this call.
        params.put("charges", "false");
        params.put(Config.TRANSACTION_TYPE, PrintServiceActivity.BILL_PAYMENT);

        // Replacing the field here means handleCashApiResponse reads its response map and messages
        // from this payment's callbacks object.
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
            @Override
            public void successCallback(String message, ApiResponse response) {
                handleCashApiResponse(message);
            }
        };
        apiConnection = new ApiConnection(context, "Collections", apiConnectionResponseCallbacks);
        apiConnection.initiate("utilityDeposits", params);
    }

    private void handleCashApiResponse(String mess) {
        try {
            JSONObject messageJSON = new JSONObject(mess);//initiate new json object
            Log.e("FeesService", "messageJson>>>>" + messageJSON);
            // A missing "wasTxnSuccessful" key throws into the catch. A false value shows the
            // server's displayMessage and skips printing.
            if (!messageJSON.getBoolean("wasTxnSuccessful")) {
                apiConnectionResponseCallbacks.showErrorMessage(messageJSON.getString("displayMessage"));
                return;
            }
            // Receipt lines are built from the callbacks object's map, not from the params field,
            // and printing starts before the success message is shown.
            PrintServiceActivity.startPrinting(this.context, apiConnectionResponseCallbacks.map, getCashReceiptText(messageJSON, apiConnectionResponseCallbacks.map));
            apiConnectionResponseCallbacks.showSuccessMessage(messageJSON.getString("displayMessage"));//success message
        } catch (JSONException e) {
            Log.e("handleCardApiResponse", "JSONException>>>>" + e.getMessage());
            Toast.makeText(context, context.getResources().getString(R.string.unexpected_error), Toast.LENGTH_LONG).show();
        }
    }

    private String[] getCashReceiptText(JSONObject messageJSON, HashMap<String, String> params) throws JSONException {
        boolean txnResult = messageJSON.getBoolean("wasTxnSuccessful");
        // An unsuccessful transaction returns an empty array. The caller does not print in that
        // case.
        if (txnResult) {
            // The total is the sum of the three parsed values. For example, amount "10000", charge
            // "200" and tax "38.5" give balance "10238.5", which is then formatted for the last
            // line.
            double amount = Double.parseDouble(messageJSON.getString("amount"));
            double txnFee = Double.parseDouble(messageJSON.getString("charge"));
            double tax = Double.parseDouble(messageJSON.getString("tax"));
            String balance = String.valueOf(amount + txnFee + tax);

            // Centering widths are 48 and 44 characters. Before printing, the account number is
            // passed through PAYUtils.getSecurityNum with 6 and 4. The account name comes from the
            // field set during confirmation, not from this response.
            return new String[]{
                    PrintServiceActivity.centeredText(params.get("field100"), 48),
                    PrintServiceActivity.centeredText(messageJSON.getString("txnResultMessage"), 44),
                    "\n",
                    "---Payment Details----",
                    "Paid by : " + params.get("payeeName") + "\n",
                    "Phone : " + params.get("phone"),
                    "House/Meter No: " + params.get("refNumber") + "\n",
                    "\n",
                    "-----Paid to -------",
                    "Account Name: " + accountName + "\n",
                    "Account Number: " + PAYUtils.getSecurityNum(params.get("accountNumber"),6, 4) + "\n",
                    "---------------------------",
                    "Txn Amount:    " + "XAF " + NumberUtil.formatNumber(messageJSON.getString("amount")),
                    "Txn Fee:       " + "XAF " + NumberUtil.formatNumber(messageJSON.getString("charge")),
                    "Excise Duty:   " + "XAF " + NumberUtil.formatNumber(messageJSON.getString("tax")),
                    "Total Amount:  " + "XAF " + NumberUtil.formatNumber(balance),
            };
        } else {
            return new String[]{};
        }
    }
}
