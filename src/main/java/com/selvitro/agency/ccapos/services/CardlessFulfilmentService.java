/*
 * Submits a cardless fulfilment request and turns a successful reply into a printed receipt.
 * fulfill tags the caller's params with the cardless fulfilment transaction type and posts them to
 * the cardlessfulfilment endpoint. The success callback hands the raw JSON to handleApiResponse,
 * which stops with the server's message on a declined transaction and otherwise builds the receipt
 * lines from getCardlessFulfilmentReceiptText. The callbacks object made by the latest fulfill
 * call supplies the map given to the printer.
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
import com.selvitro.agency.ccapos.util.JSONUtil;
import com.selvitro.agency.ccapos.util.NumberUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cardless fulfilment service. Its reply handler prints the receipt, then shows the display
 * message.
 */
public class CardlessFulfilmentService {
    private ApiConnection apiConnection;
    private String TAG = "CardlessFulfilment" ;
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;
    private Context context;

    public CardlessFulfilmentService(Context context) {
        this.context = context;
    }

    void fulfill(HashMap<String, String> params) {
        // Logs the params before the fixed entries are added, so the log shows them as the caller
        // built them.
        Log.e("Checkpoint 2", params.toString());
        // Both puts write into the caller's map and overwrite any charges or transaction type the
        // caller had set.
        params.put("charges", "false");
        params.put(Config.TRANSACTION_TYPE, PrintServiceActivity.CARDLESS_FULFILMENT);

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
            @Override
            public void successCallback(String jsonResponce, ApiResponse apiResponce) {
                handleApiResponse(jsonResponce);
            }
        };
        apiConnection = new ApiConnection(context, context.getString(R.string.title_activity_cardless_fulfilment), apiConnectionResponseCallbacks);
        apiConnection.initiate(Config.getRelativeUrl("cardlessfulfilment"), params);

    }

    /**
     * A missing receipt field or "displayMessage" shows a toast in place of the success message.
     */
    public void handleApiResponse(String jsonStr) {
        try {
            JSONObject messageJSON = new JSONObject(jsonStr);
            // A declined transaction shows displayMessage through the callbacks, and nothing is
            // printed.
            if (!messageJSON.getBoolean("wasTxnSuccessful")) {
                apiConnectionResponseCallbacks.showErrorMessage(messageJSON.getString("displayMessage"));
                return;
            }
            PrintServiceActivity.startPrinting(context, apiConnectionResponseCallbacks.map, getCardlessFulfilmentReceiptText(messageJSON));
            String msg = messageJSON.getString("displayMessage");
            apiConnectionResponseCallbacks.showSuccessMessage(msg);
        } catch (JSONException ex) {
            Log.e(TAG, "getCardlessFulfilmentReceiptText ----JSONException-----" + ex.getMessage());
            Toast.makeText(context, context.getResources().getString(R.string.unexpected_error), Toast.LENGTH_LONG).show();
        }
    }


    private String[] getCardlessFulfilmentReceiptText(JSONObject jsonObject) throws JSONException{
        if(jsonObject.getBoolean("wasTxnSuccessful")){
            // Commas are stripped before each value is parsed, so "1,000" + "100" + "19.25" sums
            // to 1119.25, passed on as "1119.25". The per-line amounts keep their original text.
            String totAmt = String.valueOf( Double.parseDouble(
                    jsonObject.getString("amount").replace(",", "")) +
                    Double.parseDouble(jsonObject.getString("charge").replace(",", "")) +
                    Double.parseDouble(jsonObject.getString("tax").replace(",", ""))
            );
            // Amount, charge and tax are required, but the account number and customer name are
            // optional: JSONUtil.getString supplies asterisks when either is absent. The account
            // number is then passed through NumberUtil.displayAccountNumber.
            String[] fulfilmentReceiptText = new String[]{
                    PrintServiceActivity.centeredText(jsonObject.getString("txnType"), 48),
                    PrintServiceActivity.centeredText(jsonObject.getString("txnResultMessage"), 44),
                    "---------------------------",
                    "Txn Amount:    XAF " + NumberUtil.formatNumber(jsonObject.getString("amount")),
                    "Txn Fee:       XAF " + NumberUtil.formatNumber(jsonObject.getString("charge")),
                    "Excise Duty:   XAF " + NumberUtil.formatNumber(jsonObject.getString("tax")),
                    "Total Amount:  XAF " + NumberUtil.formatNumber(totAmt),
                    "---------------------------",
                    "\n",
                    "Account No.:    " + NumberUtil.displayAccountNumber(JSONUtil.getString(jsonObject, "accountNo", "**********"), 5),
                    "Account Name: " + JSONUtil.getString(jsonObject, "customerName", "**********")
            };
            return fulfilmentReceiptText;
        }
        return new String[] {};
    }
}
