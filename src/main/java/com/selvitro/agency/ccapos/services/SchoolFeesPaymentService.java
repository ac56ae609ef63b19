/*
 * Sends a school-fee or bill payment to the server and, when the reply reports success, prints a
 * receipt and shows the server's message. Each pay method adds charges=false to the caller's map
 * and builds a fresh ApiConnectionResponseCallbacks whose success hook routes to the cash or card
 * handler. It then starts an ApiConnection against a URL looked up through Config. The handlers
 * parse the reply, stop with a toast when wasTxnSuccessful is false, and otherwise pass the
 * callbacks' map and the receipt lines to PrintServiceActivity.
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
import com.selvitro.agency.ccapos.util.PAYUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SchoolFeesPaymentService {

    /**
     * Holds the connection for the most recent pay call, since each pay method replaces it.
     */
    private ApiConnection apiConnection;
    /**
     * Every pay call replaces this, and each reply sets it back to its own request's callbacks
     * before the response handlers read its map.
     */
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;
    /**
     * Used for toasts and string resources, and passed to every ApiConnection, callbacks object
     * and print call.
     */
    private Context context;

    public SchoolFeesPaymentService(Context context) {
        this.context = context;
    }

    /**
     * Reads the shared callbacks field, so it runs only after the success hook has pointed that
     * field at its own request. A reply missing wasTxnSuccessful, displayMessage or any field the
     * receipt reads lands in the JSONException branch and shows the generic toast.
     */
    private void handleCashApiResponse(String apiResponse) {
        try {
            JSONObject messageJSON = new JSONObject(apiResponse);
            Log.e("BillPaymentService", "messageJson>>>>" + messageJSON);

            // On a failed transaction the server's displayMessage is shown, or unexpected_error
            // when that key is absent, and nothing is printed.
            if (!messageJSON.getBoolean("wasTxnSuccessful")) {
                Toast.makeText(context, messageJSON.optString("displayMessage", context.getResources().getString(R.string.unexpected_error)), Toast.LENGTH_LONG).show();
                return;
            }

            // Printing starts before the success message, and both the printer and the receipt
            // lines read the same callbacks map, so schoolName, serviceName, customerName and
            // narration come from there rather than from the reply.
            PrintServiceActivity.startPrinting(context, apiConnectionResponseCallbacks.map,
                    getCashReceiptText(messageJSON, apiConnectionResponseCallbacks.map));

            apiConnectionResponseCallbacks.showSuccessMessage(messageJSON.getString("displayMessage"));
        } catch (JSONException jse) {
            Log.e("handleCardApiResponse", "JSONException>>>>" + jse.getMessage());
            Toast.makeText(context, context.getResources().getString(R.string.unexpected_error), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Posts to the billpaymentcard URL's cash counterpart, billpaymentcash. The caller's map is
     * changed in place, so it also gains charges=false.
     */
    void payByCash(HashMap<String, String> params) {
        params.put("charges", "false");

        // Only successCallback is overridden, so other outcomes are handled by
        // ApiConnectionResponseCallbacks itself.
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {

            @Override
            public void successCallback(String apiResponse, ApiResponse response) {
                // A later pay call may already have replaced the shared field, so it is set back
                // to this request's callbacks before the handler reads its map.
                apiConnectionResponseCallbacks = this;
                handleCashApiResponse(apiResponse);
            }
        };

        apiConnection = new ApiConnection(context, "Bill Payment", apiConnectionResponseCallbacks);

        apiConnection.initiate(Config.getRelativeUrl("billpaymentcash"), params);
    }
/**
 * Same flow as payByCash, but posts to the schoolfees URL. Nothing here tells the server cash from
 * card, so that must already be in params.
 */
void payfeesByCash(HashMap<String, String> params) {
        params.put("charges", "false");

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {

            @Override
            public void successCallback(String apiResponse, ApiResponse response) {
                apiConnectionResponseCallbacks = this;
                handleCashApiResponse(apiResponse);
            }
        };

        apiConnection = new ApiConnection(context, "Bill Payment", apiConnectionResponseCallbacks);

        apiConnection.initiate(Config.getRelativeUrl("schoolfees"), params);
    }

    /**
     * Card counterpart of handleCashApiResponse, with the same failure toast and JSON error
     * handling. It differs in that its receipt adds the card account and the masked card number.
     */
    public void handleCardApiResponse(String apiResponse) {
        try {
            JSONObject messageJSON = new JSONObject(apiResponse);
            Log.e("handleCardApiResponse", "messageJson>>>>" + messageJSON);

            if (!messageJSON.getBoolean("wasTxnSuccessful")) {
                Toast.makeText(context, messageJSON.optString("displayMessage", context.getResources().getString(R.string.unexpected_error)), Toast.LENGTH_LONG).show();
                return;
            }

            PrintServiceActivity.startPrinting(context, apiConnectionResponseCallbacks.map,
                    getCardReceiptText(messageJSON, apiConnectionResponseCallbacks.map));

            apiConnectionResponseCallbacks.showSuccessMessage(messageJSON.getString("displayMessage"));
        } catch (JSONException jse) {
            Log.e("handleCardApiResponse", "JSONException>>>>" + jse.getMessage());
            Toast.makeText(context, context.getResources().getString(R.string.unexpected_error), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Posts to the billpaymentcard URL and routes a successful reply to handleCardApiResponse.
     */
    public void payByCard(final HashMap<String, String> params) {
        params.put("charges", "false");

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {

            @Override
            public void successCallback(String apiResponse, ApiResponse response) {

                apiConnectionResponseCallbacks = this;
                handleCardApiResponse(apiResponse);
            }
        };

        apiConnection = new ApiConnection(context, "Bill Payment", apiConnectionResponseCallbacks);

        apiConnection.initiate(Config.getRelativeUrl("billpaymentcard"), params);
    }
    /**
     * Posts to the same schoolfees URL as payfeesByCash. Only the handler differs, which here is
     * the card receipt path.
     */
    public void payfeeByCard(final HashMap<String, String> params) {
        params.put("charges", "false");

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {

            @Override
            public void successCallback(String apiResponse, ApiResponse response) {

                apiConnectionResponseCallbacks = this;
                handleCardApiResponse(apiResponse);
            }
        };

        apiConnection = new ApiConnection(context, "Bill Payment", apiConnectionResponseCallbacks);

        apiConnection.initiate(Config.getRelativeUrl("schoolfees"), params);
    }


    /**
     * Returns an empty array when wasTxnSuccessful is false, though the handlers call it only
     * after that check passed. The total is amount plus charge plus tax as doubles. For example,
     * "5000", "100" and "0" give 5100.0, so String.valueOf hands "5100.0" to NumberUtil.
     */
    private String[] getCashReceiptText(JSONObject json, HashMap<String, String> map) throws JSONException {
        if (json.getBoolean("wasTxnSuccessful")) {
            String txnAmount = json.getString("amount");
            String txnCharges = json.getString("charge");
            String txnTax = json.getString("tax");

            double total = Double.parseDouble(txnAmount) + Double.parseDouble(txnCharges) + Double.parseDouble(txnTax);

            String txnTotalAmount = String.valueOf(total);

            // A missing map key prints as "null" inside a concatenated line and becomes a null
            // array entry where it stands alone, as schoolName and serviceName do.
            String[] text = {
                    PrintServiceActivity.centeredText("FEES PAYMENT", 48),
                    PrintServiceActivity.centeredText("SUCCESSFUL", 44),
                    "---------------------------",
                    "Txn Amount:    XAF " + NumberUtil.formatNumber(json.getString("amount")),
                    "Txn Fee:       XAF " + NumberUtil.formatNumber(json.getString("charge")),
                    "Excise Duty:   XAF " + NumberUtil.formatNumber(json.getString("tax")),
                    "Total Amount:  XAF " + NumberUtil.formatNumber(txnTotalAmount),
                    "---------------------------",
                    "\n",
                    "-------Institution-------------",
                    map.get("schoolName"),
                    map.get("serviceName"),
                    "\n",
                    "-------Student Details--------",
                    "Name  : " + map.get("customerName"),
                    "ADM. NO : " + json.getString("customerAccount"),
                    "PHONE NO : " + json.getString("customerPhone"),
                    "Narration : " + map.get("narration")
            };

            return text;
        }

        return new String[0];
    }

    /**
     * Builds the same lines as the cash receipt, then appends the card section. It shows the
     * reply's cardCustomerAccountNo, or asterisks when absent, and the card PAN passed through
     * PAYUtils.getSecurityNum with 6 and 4.
     */
    private String[] getCardReceiptText(JSONObject json, HashMap<String, String> map) throws JSONException {
        if (json.getBoolean("wasTxnSuccessful")) {
            String txnAmount = json.getString("amount");
            String txnCharges = json.getString("charge");
            String txnTax = json.getString("tax");

            // Uses the same sum as the cash receipt. For example, "2000", "50" and "0" give
            // 2050.0.
            double total = Double.parseDouble(txnAmount) + Double.parseDouble(txnCharges) + Double.parseDouble(txnTax);

            String txnTotalAmount = String.valueOf(total);

            String[] text = {
                    PrintServiceActivity.centeredText("FEES PAYMENT", 48),
                    PrintServiceActivity.centeredText("SUCCESSFUL", 44),
                    "---------------------------",

                    "Txn Amount:    XAF " + NumberUtil.formatNumber(json.getString("amount")),
                    "Txn Fee:       XAF " + NumberUtil.formatNumber(json.getString("charge")),
                    "Excise Duty:   XAF " + NumberUtil.formatNumber(json.getString("tax")),
                    "Total Amount:  XAF " + NumberUtil.formatNumber(txnTotalAmount),
                    "---------------------------",
                    "\n",
                    "-------Institution-------------",
                    map.get("schoolName"),
                    map.get("serviceName"),

                    "\n",
                    "-------Student Details--------",
                    "Name  : " + map.get("customerName"),
                    "ADM. NO : " + json.getString("customerAccount"),
                    "PHONE NO : " + json.getString("customerPhone"),
                    "Narration : " + map.get("narration"),
                    "---------------------------",
                    "\n",
                    "Account No :  " + (json.has("cardCustomerAccountNo") ? json.getString("cardCustomerAccountNo") : "**********"),
                    "Card No:   " + PAYUtils.getSecurityNum(map.get("cardPAN"), 6, 4)
            };


            return text;
        }

        return new String[0];
    }



}
