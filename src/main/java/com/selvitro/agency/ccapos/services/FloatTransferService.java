/*
 * Posts a float transfer to the agentfloatpurchase endpoint and prints a receipt when the JSON
 * reply reports success. transfer tags the caller's map with charges=false and the float-transfer
 * type. It wires a callbacks object whose success hook passes the parsed ApiResponse to
 * handleApiResponse. handleApiResponse parses the response data and shows displayMessage as an
 * error on failure. On success it prints the lines from getFloatTransferReceiptText through
 * PrintServiceActivity using the callbacks' map.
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

public class FloatTransferService {
    private Context context;
    private ApiConnection apiConnection;
    /**
     * Set anew by each transfer call; handleApiResponse uses it for messages and the print map, so
     * calling handleApiResponse before any transfer throws NullPointerException.
     */
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;

    public FloatTransferService(Context context) {
        this.context = context;
    }

    /**
     * Mutates the caller's map directly rather than a copy.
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
            // A missing or non-boolean wasTxnSuccessful raises JSONException and is handled by the
            // catch, not by this branch.
            if (!messageJSON.getBoolean("wasTxnSuccessful")) {
                apiConnectionResponseCallbacks.showErrorMessage(messageJSON.getString("displayMessage"));
                return;
            }
            // Printing is started before the success message is shown.
            PrintServiceActivity.startPrinting(context,
                    apiConnectionResponseCallbacks.map, getFloatTransferReceiptText(messageJSON));
            apiConnectionResponseCallbacks.showSuccessMessage(messageJSON.getString("displayMessage"));
        } catch (final JSONException e) {
            apiConnectionResponseCallbacks.showSuccessMessage(apiResponse.getMessage());
        }
    }


    /**
     * Gives an empty array if wasTxnSuccessful is false; otherwise a fixed set of lines ending
     * with a newline entry after the closing separator.
     */
    private String[] getFloatTransferReceiptText(JSONObject jsonObject) throws JSONException {

        if (jsonObject.getBoolean("wasTxnSuccessful")) {
            // Removing commas lets values such as "2,000" parse as 2000.0; non-numeric text throws
            // NumberFormatException, which the JSONException catch in handleApiResponse does not
            // handle.
            double amt = Double.parseDouble(jsonObject.getString("amount").replace(",", ""));
            double charge = Double.parseDouble(jsonObject.getString("charge").replace(",", ""));
            double tax = Double.parseDouble(jsonObject.getString("tax").replace(",", ""));

            // Computed from the parsed doubles, so amounts 2000, 100 and 19.25 give "2119.25"
            // before NumberUtil.formatNumber is applied.
            String totalAmount = String.valueOf(amt + charge + tax);

            String[] result = {
                    PrintServiceActivity.centeredText(jsonObject.getString("txnType"), 48),
                    PrintServiceActivity.centeredText(jsonObject.getString("txnResultMessage"), 44),
                    "---------------------------",
                    "---------------------------",
                    "Txn Amount:    XAF " + NumberUtil.formatNumber(jsonObject.getString("amount")),
                    "Txn Fee:       XAF " + NumberUtil.formatNumber(jsonObject.getString("charge")),
                    "Excise Duty:   XAF " + NumberUtil.formatNumber(jsonObject.getString("tax")),
                    "Total Amount:  XAF " + NumberUtil.formatNumber(totalAmount),
                    "---------------------------",
                    "\n",
            };
            return result;
        } else {
            return new String[]{};
        }

    }
}
