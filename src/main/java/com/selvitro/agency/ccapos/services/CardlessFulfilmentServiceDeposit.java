/*
 * Sends a cardless fulfilment deposit request and shows the server's reply to the user. fulfill
 * tags the caller's parameter map and builds a fresh callbacks object whose success hook calls
 * handleApiResponse. It then starts the request through ApiConnection. The callbacks field is
 * shared, so handleApiResponse can only display its message after fulfill has set it. A separate
 * helper turns a successful transaction JSON into receipt lines with a summed total.
 */
package com.selvitro.agency.ccapos.services;

import android.content.Context;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.ui.activities.PrintServiceActivity;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.JSONUtil;
import com.selvitro.agency.ccapos.util.NumberUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CardlessFulfilmentServiceDeposit {
    private Context context;
    private ApiConnection apiConnection;
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;

    public CardlessFulfilmentServiceDeposit(final Context context) {
        this.context = context;
    }

    /**
     * Writes into the caller's map in place, replacing any existing "charges" or transaction type
     * value, so the caller sees these keys afterwards.
     */
    public void fulfill(HashMap<String, String> paramsMap) {
        paramsMap.put("charges", "false");
        paramsMap.put(Config.TRANSACTION_TYPE, PrintServiceActivity.CARDLESS_FULFILMENT_DEPOSIT);

        // Replaced on every call, so handleApiResponse always uses the callbacks of the latest
        // request.
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
            public void successCallback(String jsonStr, ApiResponse message) {
                handleApiResponse(message);
            }
        };

        apiConnection = new ApiConnection(context, context.getString(R.string.title_activity_cardless_fulfilment), apiConnectionResponseCallbacks);
        apiConnection.initiate(Config.getRelativeUrl("cardlessfulfilment"), paramsMap);
    }

    public void handleApiResponse(ApiResponse apiResponse) {
        try {
            // Tries the response data as a JSON object holding "displayMessage". If the data is
            // not JSON or lacks that key, the catch shows the plain message instead, so both paths
            // end in a success message.
            JSONObject messageJSON = new JSONObject(apiResponse.getData());
            apiConnectionResponseCallbacks.showSuccessMessage(messageJSON.getString("displayMessage"));
        } catch (JSONException e) {
            apiConnectionResponseCallbacks.showSuccessMessage(apiResponse.getMessage());
        }
    }

    private String[] getCardlessFulfilmentReceiptText(JSONObject messageJSON) throws JSONException {
        // Stays empty when the transaction was not successful, giving a receipt with no lines.
        String[] responseText = new String[]{};
        if (messageJSON.getBoolean("wasTxnSuccessful")) {
            // Commas are stripped before parsing, so "1,000" + "50" + "7.5" sums to 1057.5. A
            // missing amount, charge or tax key throws JSONException to the caller.
            double totalAmount = Double.parseDouble(messageJSON.getString("amount").replace(",", ""))
                    + Double.parseDouble(messageJSON.getString("charge").replace(",", ""))
                    + Double.parseDouble(messageJSON.getString("tax").replace(",", ""));
            responseText = new String[] {
                    PrintServiceActivity.centeredText("CARDLESS DEPOSIT", 48),
                    PrintServiceActivity.centeredText("CARDLESS DEPOSIT SUCCESSFUL", 44),
                    "---------------------------",
                    "Txn Amount:    XAF " + NumberUtil.formatNumber(messageJSON.getString("amount")),
                    "Txn Fee:       XAF " + NumberUtil.formatNumber(messageJSON.getString("charge")),
                    "Excise Duty:   XAF " + NumberUtil.formatNumber(messageJSON.getString("tax")),
                    "Total Amount:  XAF " + NumberUtil.formatNumber(String.valueOf(totalAmount)),
                    "---------------------------",
                    "\n",
                    "Account No.:    " + NumberUtil.displayAccountNumber(JSONUtil.getString(messageJSON, "accountNo", "**********"), 5),
                    "Account Name:  " + JSONUtil.getString(messageJSON, "customerName", "**********"),
            };
        }
        return responseText;
    }
}
