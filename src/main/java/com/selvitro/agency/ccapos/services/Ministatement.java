/*
 * Requests a ministatement for the agent's float account. When the server reports success, it
 * builds the receipt lines and passes them, with the callbacks' data map, to PrintServiceActivity
 * for printing. makeRequest keeps the callbacks object in a field because handleApiResponse reuses
 * its map and showSuccessMessage, so handleApiResponse depends on makeRequest having run first.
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

public class Ministatement {

    private String TAG = "Ministatement";
    private Context context;
    private ApiConnection apiConnection;
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;

    public Ministatement(Context context) {
        this.context = context;
    }

    /**
     * Writes charges=false and the float account number into the caller's own map, so the caller
     * sees those entries afterwards.
     */
    public void makeRequest(HashMap<String, String> params) {
        params.put("charges","false");
        params.put("agentFloatAccountNumber", Config.AGENT_FLOAT_ACCOUNT);

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context){
            @Override
            public void successCallback(final String jsonResponse, ApiResponse apiResponse) {
                handleApiResponse(jsonResponse);
            }
        };
        apiConnection = new ApiConnection(context, "Ministatement", apiConnectionResponseCallbacks);

        apiConnection.initiate(Config.getRelativeUrl("ministatement"), params);
    }

    public void handleApiResponse(String apiResponse) {

        try {
            JSONObject messageJSON = new JSONObject(apiResponse);

            // When present, receiptCopies goes into the callbacks' map, so it reaches
            // startPrinting along with the other entries.
            if (messageJSON.has("receiptCopies")) {
                apiConnectionResponseCallbacks.map.put("receiptCopies", messageJSON.getString("receiptCopies"));
            }
            if (messageJSON.getBoolean("wasTxnSuccessful")) {
                PrintServiceActivity.startPrinting(context, apiConnectionResponseCallbacks.map, getMinistatementReceiptText(messageJSON));
                apiConnectionResponseCallbacks.showSuccessMessage(messageJSON.getString("displayMessage"));
            } else {
                // On failure the server's displayMessage is shown, or the generic unexpected_error
                // text when that key is absent.
                Toast.makeText(context, messageJSON.optString("displayMessage", context.getResources().getString(R.string.unexpected_error)), Toast.LENGTH_LONG).show();
            }
        }
        catch (JSONException e) {
            Log.e(TAG, "getBalanceReceiptText ----JSONException-----" + e.getMessage());
            Toast.makeText(context, context.getResources().getString(R.string.unexpected_error), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * split takes a regular expression in which ~ has no special meaning, and trailing empty
     * pieces are dropped, so "a~b~" yields two lines.
     */
    private String[] parseMinistatement(String mini) {
        String delimiter = "~";

        return mini.split(delimiter);
    }

    private String[] getMinistatementReceiptText(JSONObject jsonObject) throws JSONException {
        if (jsonObject.getBoolean("wasTxnSuccessful")) {
            String[] minis = parseMinistatement(jsonObject.getString("ministatement"));
            // Ten fixed lines plus one per statement entry: two headings, four separators, fee,
            // duty, account and card. For "x~y~z" the array holds 13 lines and is filled exactly.
            String[] receipt = new String[10 + minis.length];

            int r = 0;
            receipt[r++] = PrintServiceActivity.centeredText(jsonObject.getString("txnType"), 48);
            receipt[r++] = PrintServiceActivity.centeredText(jsonObject.getString("txnResultMessage"), 44);
            receipt[r++] = "---------------------------";

            // x runs from 3 up to 3 + minis.length, so minis[x - 3] walks every entry from index 0
            // in order.
            int count = 3 + minis.length;
            for (int x = 3; x < count; x++) {
                receipt[r++] = minis[x - 3];
            }

            receipt[r++] = "---------------------------";
            receipt[r++] = "Txn Fee:        XAF" + NumberUtil.formatNumber(jsonObject.getString("charge"));
            receipt[r++] = "Excise Duty:  XAF" + NumberUtil.formatNumber(jsonObject.getString("tax"));
            receipt[r++] = "---------------------------";
            // A missing cardCustomerAccountNo prints a fixed masked placeholder instead of
            // throwing; cardPAN has no such default.
            String cardCustomerAccountNo = jsonObject.has("cardCustomerAccountNo") ? jsonObject.getString("cardCustomerAccountNo") : "**********";
            receipt[r++] = "Account No.: " + cardCustomerAccountNo;
            receipt[r++] = "Card No:    " + jsonObject.getString("cardPAN");
            receipt[r++] = "---------------------------";
            return receipt;
        }
        // Returned when wasTxnSuccessful is false.
        return new String[0];
    }
}
