/*
 * Sends bill collection payments, by cash or by card, to separate endpoints and prints a receipt
 * when the server reports success. payByCash and payByCard each tag the caller's map, install new
 * callbacks that route to their own handler, and start an ApiConnection. Both handlers parse the
 * response message as JSON and build their receipts with getCollectionsReceiptText. The callbacks
 * field is shared state, so a handler works only after the pay method that set it has run.
 */
package com.selvitro.agency.ccapos.services;

import android.content.Context;

import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.ui.activities.PrintServiceActivity;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.NumberUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectionsService {
    private Context context;
    private ApiConnection apiConnection;
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;

    public CollectionsService(Context context) {
        this.context = context;
    }

    /**
     * Returns an empty array when the transaction was not successful.
     */
    private String[] getCollectionsReceiptText(JSONObject messageJSON) throws JSONException {
        String[] responseText = new String[]{};
        if (messageJSON.getBoolean("wasTxnSuccessful")) {
            // Values are parsed as given; for example amount "100", charge "5" and tax "0.5" give
            // a total of 105.5. A missing key throws JSONException to the handler.
            double totalAmount = Double.parseDouble(messageJSON.getString("amount"))
                    + Double.parseDouble(messageJSON.getString("charge"))
                    + Double.parseDouble(messageJSON.getString("tax"));
            responseText = new String[] {
                    PrintServiceActivity.centeredText(messageJSON.getString("txnType"), 48),
                    PrintServiceActivity.centeredText(messageJSON.getString("txnResultMessage"), 44),
                    "---------------------------",
                    "Txn Amount:    R " + NumberUtil.formatNumber(messageJSON.getString("amount")),
                    "Txn Fee:            R " + NumberUtil.formatNumber(messageJSON.getString("charge")),
                    "Excise Duty:     R " + NumberUtil.formatNumber(messageJSON.getString("tax")),
                    "Total Amount: R " + NumberUtil.formatNumber(String.valueOf(totalAmount)),
                    "---------------------------",
                    "Narration: " + messageJSON.getString("narration"),
                    "A/c Name: " + (messageJSON.has("customerName") ? messageJSON.getString("customerName") : "****"),
                    "A/c Number: " + (messageJSON.has("accountNo") ? messageJSON.getString("accountNo") : "****")
            };
        }
        return responseText;
    }

    public void handleCashApiResponse(ApiResponse apiResponse) {
        try {
            // The JSON is read from the response message, not from its data.
            JSONObject messageJSON = new JSONObject(apiResponse.getMessage());
            // An unsuccessful transaction shows displayMessage as an error and prints nothing.
            if (!messageJSON.getBoolean("wasTxnSuccessful")) {
                apiConnectionResponseCallbacks.showErrorMessage(messageJSON.getString("displayMessage"));
                return;
            }
            // The callbacks' map is passed to the printer as it is; no reference or QR code is
            // added on this path.
            PrintServiceActivity.startPrinting(context, apiConnectionResponseCallbacks.map,
                    getCollectionsReceiptText(messageJSON));
            apiConnectionResponseCallbacks.showSuccessMessage(messageJSON.getString("displayMessage"));
        } catch (JSONException e) {
            // If the message is not JSON or a field is missing, the raw message is shown as a
            // success message.
            apiConnectionResponseCallbacks.showSuccessMessage(apiResponse.getMessage());
        }
    }

    public void payByCash(final HashMap<String, String> params) {
        // Writes into the caller's map and marks the request as a bill payment.
        params.put("charges", "false");
        params.put(Config.TRANSACTION_TYPE, PrintServiceActivity.BILL_PAYMENT);

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
            public void successCallback(String jsonStr, ApiResponse message) {
                handleCashApiResponse(message);
            }
        };

        apiConnection = new ApiConnection(context, "Collections", apiConnectionResponseCallbacks);
        apiConnection.initiate(Config.getRelativeUrl("collectionscash"), params);
    }

    /**
     * Follows the same steps as handleCashApiResponse: parse the message, show an error on
     * failure, otherwise print the receipt and show displayMessage.
     */
    public void handleCardApiResponse(ApiResponse message) {
        try {
            JSONObject messageJSON = new JSONObject(message.getMessage());
            if (!messageJSON.getBoolean("wasTxnSuccessful")) {
                apiConnectionResponseCallbacks.showErrorMessage(messageJSON.getString("displayMessage"));
                return;
            }
            PrintServiceActivity.startPrinting(context, apiConnectionResponseCallbacks.map,
                    getCollectionsReceiptText(messageJSON));
            apiConnectionResponseCallbacks.showSuccessMessage(messageJSON.getString("displayMessage"));
        } catch (JSONException e) {
            apiConnectionResponseCallbacks.showSuccessMessage(message.getMessage());
        }
    }

    public void payByCard(final HashMap<String, String> params) {
        // No transaction type is added here, so besides "charges" the request carries only what
        // the caller put in the map.
        params.put("charges", "false");

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
            public void successCallback(String jsonStr, ApiResponse message) {
                handleCardApiResponse(message);
            }
        };

        apiConnection = new ApiConnection(context, "Collections", apiConnectionResponseCallbacks);
        // Card payments use their own endpoint; the reply goes to handleCardApiResponse.
        apiConnection.initiate(Config.getRelativeUrl("collectionscard"), params);
    }
}
