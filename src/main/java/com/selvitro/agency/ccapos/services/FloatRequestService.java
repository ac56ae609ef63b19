/*
 * Sends an agent float purchase request and prints a receipt from a successful JSON reply.
 * transfer adds charges=false and the float-transfer transaction type to the caller's map. It
 * builds a callbacks object whose success hook forwards to handleApiResponse, then starts the
 * request against the agentfloatpurchase endpoint. handleApiResponse shows the server's
 * displayMessage as an error when wasTxnSuccessful is false. Otherwise it hands lines from
 * getFloatTransferReceiptText and the callbacks' map to PrintServiceActivity.startPrinting.
 */
package com.selvitro.agency.ccapos.services;

import android.content.Context;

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

public class FloatRequestService {
    private Context context;
    private ApiConnection apiConnection;
    /**
     * Replaced on every transfer call and read by handleApiResponse, so handleApiResponse must
     * only run after transfer has set it or it dereferences null.
     */
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;

    public FloatRequestService(Context context) {
        this.context = context;
    }

    /**
     * Writes into the caller's map in place, so the two added entries stay visible to the caller
     * after the call.
     */
    public void transfer(HashMap<String, String> paramsMap) {
        paramsMap.put("charges", "false");
        paramsMap.put(Config.TRANSACTION_TYPE, PrintServiceActivity.FLOAT_TRANSFER);

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
            @Override
            public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                handleApiResponse(apiResponse);
            }
        };

        apiConnection = new ApiConnection(context, context.getString(R.string.agent_float_transfer), apiConnectionResponseCallbacks);
        apiConnection.initiate(Config.getRelativeUrl("agentfloatpurchase"), paramsMap);
    }

    public void handleApiResponse(ApiResponse apiResponse) {
        System.out.println("Float Transfer Data: " + apiResponse.getData());
        try {
            org.json.JSONObject messageJSON = new org.json.JSONObject(apiResponse.getData());
            // getBoolean throws JSONException when the key is missing or not a boolean, so such a
            // reply goes to the catch below rather than this error branch.
            if (!messageJSON.getBoolean("wasTxnSuccessful")) {
                apiConnectionResponseCallbacks.showErrorMessage(messageJSON.getString("displayMessage"));
                return;
            }
            PrintServiceActivity.startPrinting(context,
                    apiConnectionResponseCallbacks.map, getFloatTransferReceiptText(messageJSON));
            apiConnectionResponseCallbacks.showSuccessMessage(messageJSON.getString("displayMessage"));
        } catch (final JSONException e) {
            apiConnectionResponseCallbacks.showSuccessMessage(apiResponse.getMessage());
        }
    }


    /**
     * Returns an empty array when wasTxnSuccessful is false.
     */
    private String[] getFloatTransferReceiptText(JSONObject jsonObject) throws JSONException {

        if (jsonObject.getBoolean("wasTxnSuccessful")) {
            // Commas are stripped so grouped values parse: "1,500" becomes 1500.0; text that is
            // still not numeric throws NumberFormatException, not JSONException.
            double amt = Double.parseDouble(jsonObject.getString("amount").replace(",", ""));
            double charge = Double.parseDouble(jsonObject.getString("charge").replace(",", ""));
            double tax = Double.parseDouble(jsonObject.getString("tax").replace(",", ""));

            // The sum is turned to text as a double, e.g. 1500 + 50 + 25 gives "1575.0", which is
            // then formatted like the raw fields.
            String totalAmount = String.valueOf(amt + charge + tax);

            String[] result = {
                    PrintServiceActivity.centeredText(jsonObject.getString("txnType"), 48),
                    PrintServiceActivity.centeredText(jsonObject.getString("txnResultMessage"), 44),
                    "---------------------------",
                    "Txn Amount:    XAF " + NumberUtil.formatNumber(jsonObject.getString("amount")),
                    "Txn Fee:       XAF " + NumberUtil.formatNumber(jsonObject.getString("charge")),
                    "Excise Duty:   XAF " + NumberUtil.formatNumber(jsonObject.getString("tax")),
                    "Total Amount:  XAF " + NumberUtil.formatNumber(totalAmount),
                    "---------------------------",
            };
            return result;
        } else {
            return new String[]{};
        }

    }
}
