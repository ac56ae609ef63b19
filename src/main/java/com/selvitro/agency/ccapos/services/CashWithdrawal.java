/*
 * Posts a cash withdrawal, or a receipt reprint, to the withdrawal endpoint and turns a successful
 * reply into a printed receipt. makeRequest and reprintReceipt both add fixed keys to the caller's
 * map, install fresh callbacks whose success hook calls handleApiResponse, and start an
 * ApiConnection. The callbacks field is shared, which lets handleApiResponse reach the result map
 * and the message methods of the latest request. Receipt lines come from getWithdrawalReceiptText,
 * which totals the amount, fee and tax.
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
import com.selvitro.agency.ccapos.util.NumberUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CashWithdrawal {
    private Context context;
    private String TAG = "CashWithdrawal";
    private ApiConnection apiConnection;
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;

    public CashWithdrawal(Context context) {
        this.context = context;
    }

    /**
     * Writes into the caller's map, so these keys stay visible to the caller afterwards.
     */
    public void makeRequest(HashMap<String, String> params) {
        params.put("charges", "false");
        params.put("agentFloatAccountNumber", Config.AGENT_FLOAT_ACCOUNT);

        // Reassigned on every request; handleApiResponse uses whichever callbacks were set last.
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
            public void successCallback(String jsonStr, ApiResponse message) {
                handleApiResponse(jsonStr);
            }
        };

        apiConnection = new ApiConnection(context, "Cash Withdrawal", apiConnectionResponseCallbacks);
        apiConnection.initiate(Config.getRelativeUrl("withdrawal"), params);
    }

    public void handleApiResponse(String jsonStr) {
        try {
            JSONObject messageJSON = new JSONObject(jsonStr);
            // A failed transaction shows displayMessage as an error and prints nothing.
            if (!messageJSON.getBoolean("wasTxnSuccessful")) {
                apiConnectionResponseCallbacks.showErrorMessage(messageJSON.getString("displayMessage"));
                return;
            }
            // The reference and QR code are added to the callbacks' map, which the printer
            // receives with the receipt lines.
            apiConnectionResponseCallbacks.map.put("reference", messageJSON.getString("txnReference"));
            apiConnectionResponseCallbacks.map.put("qr_auth_code", messageJSON.getString("qr_auth_code"));
            PrintServiceActivity.startPrinting(context, apiConnectionResponseCallbacks.map, getWithdrawalReceiptText(messageJSON));
            apiConnectionResponseCallbacks.showSuccessMessage(messageJSON.getString("displayMessage"));
        } catch (JSONException e) {
            // Parse errors here are logged and shown as a toast rather than through the callbacks'
            // error message.
            Log.e(TAG, "successCallback*********Exception-----" + e.getMessage());
            Toast.makeText(context, context.getResources().getString(R.string.unexpected_error), Toast.LENGTH_LONG).show();
        }
    }

    private String[] getWithdrawalReceiptText(JSONObject messageJSON) throws JSONException {
        // Stays empty when the transaction was not successful.
        String[] responseText = new String[]{};
        if (messageJSON.getBoolean("wasTxnSuccessful")) {
            // Values are parsed without stripping commas, e.g. "1000" + "20" + "2" gives 1022.0,
            // while "1,000" fails to parse.
            double totalAmount = Double.parseDouble(messageJSON.getString("amount"))
                    + Double.parseDouble(messageJSON.getString("charge"))
                    + Double.parseDouble(messageJSON.getString("tax"));
            responseText = new String[] {
                    PrintServiceActivity.centeredText(messageJSON.getString("txnType"), 48),
                    PrintServiceActivity.centeredText(messageJSON.getString("txnResultMessage"), 40),
                    "---------------------------",
                    "Txn Amount:    XAF " + NumberUtil.formatNumber(messageJSON.getString("amount")),
                    "Txn Fee:       XAF " + NumberUtil.formatNumber(messageJSON.getString("charge")),
                    "Excise Duty:   XAF " + NumberUtil.formatNumber(messageJSON.getString("tax")),
                    "Total Amount:  XAF " + NumberUtil.formatNumber(String.valueOf(totalAmount)),
                    "---------------------------",
                    "\n",
                    "Account No.: " + (messageJSON.has("cardCustomerAccountNo") ? messageJSON.getString("cardCustomerAccountNo") : "**********"),
                    "Card No:   " + messageJSON.getString("cardPAN"),
            };
        }
        return responseText;
    }

    /**
     * Posts to the same endpoint as makeRequest, with the reprint flag and reference added. A
     * successful reply is printed by handleApiResponse just like a new withdrawal.
     */
    public void reprintReceipt(HashMap<String, String> params, String txnReference) {
        params.put("charges", "false");
        params.put("REPRINT_RECEIPT", "REPRINT_RECEIPT");
        params.put("txnReference", txnReference);

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
            public void successCallback(String jsonStr, ApiResponse message) {
                handleApiResponse(jsonStr);
            }
        };

        apiConnection = new ApiConnection(context, "Cash Withdrawal", apiConnectionResponseCallbacks);
        apiConnection.initiate(Config.getRelativeUrl("withdrawal"), params);
    }
}
