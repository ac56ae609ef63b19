/*
 * Pays a bill by cash or by card through two parallel request and response paths. payByCash adds
 * the agent float account and posts to the billpaymentcash endpoint, while payByCard posts to
 * billpaymentcard. Each path installs a fresh callbacks object whose success callback feeds the
 * matching handler. On a declined transaction the handler shows the server's message; otherwise it
 * prints a receipt built from the reply and shows the success message. Both paths share the
 * connection and callbacks fields, so the handlers use whichever callbacks object was created
 * last.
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

public class BillPaymentService {
    private Context context;
    private ApiConnection apiConnection;
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;


    public BillPaymentService(Context context) {
        this.context = context;
    }


    /**
     * The receipt is printed first; a missing field throws before printing, and a toast is shown
     * in place of the success message.
     */
    private void handleCashApiResponse(String jsonStr) {
        try {
            JSONObject messageJSON = new JSONObject(jsonStr);
            // A declined payment stops here with the server's displayMessage, and no receipt is
            // built.
            if (!messageJSON.getBoolean("wasTxnSuccessful")) {
                apiConnectionResponseCallbacks.showErrorMessage(messageJSON.getString("displayMessage"));
                return;
            }
            Log.e("BillPaymentService", "messageJson>>>>" + messageJSON);
            PrintServiceActivity.startPrinting(context, apiConnectionResponseCallbacks.map, getCashReceiptText(messageJSON, apiConnectionResponseCallbacks.map));
            String msg = messageJSON.getString("displayMessage");
            apiConnectionResponseCallbacks.showSuccessMessage(msg);
        }catch (JSONException ex) {
            Log.e("handleCardApiResponse", "JSONException>>>>" + ex.getMessage());
            Toast.makeText(context, context.getResources().getString(R.string.unexpected_error), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Package-private, and it mutates the caller's map: the fixed charges and agent float account
     * values overwrite any that the caller set.
     */
    void payByCash(HashMap<String, String> params) {
        params.put("charges", "false");

        params.put("agentFloatAccountNumber", Config.AGENT_FLOAT_ACCOUNT);
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
            @Override
            public void successCallback(String jsonResponce, ApiResponse apiResponce) {
                handleCashApiResponse(jsonResponce);
            }
        };
        apiConnection = new ApiConnection(context, "Bill Payment", apiConnectionResponseCallbacks);
        apiConnection.initiate(Config.getRelativeUrl("billpaymentcash"), params);
    }


    /**
     * Follows the same steps as the cash handler, but its receipt also reads the card number from
     * the callbacks' map.
     */
    public void handleCardApiResponse(String jsonStr) {
        try {
            JSONObject messageJSON = new JSONObject(jsonStr);
            if (!messageJSON.getBoolean("wasTxnSuccessful")) {
                apiConnectionResponseCallbacks.showErrorMessage(messageJSON.getString("displayMessage"));
                return;
            }
            Log.e("handleCardApiResponse", "messageJson>>>>" + messageJSON);
            PrintServiceActivity.startPrinting(context, apiConnectionResponseCallbacks.map, getCardReceiptText(messageJSON, apiConnectionResponseCallbacks.map));
            String msg = messageJSON.getString("displayMessage");
            apiConnectionResponseCallbacks.showSuccessMessage(msg);
        }catch (JSONException ex) {
            Log.e("handleCardApiResponse", "JSONException>>>>" + ex.getMessage());
            Toast.makeText(context, context.getResources().getString(R.string.unexpected_error), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Unlike payByCash, no agent float account is added; only charges is forced to "false" in the
     * caller's map.
     */
    public void payByCard(final HashMap<String, String> params) {
        params.put("charges", "false");

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
            @Override
            public void successCallback(String jsonResponce, ApiResponse apiResponce) {
                handleCardApiResponse(jsonResponce);
            }
        };
        apiConnection = new ApiConnection(context, "Bill Payment", apiConnectionResponseCallbacks);
        apiConnection.initiate(Config.getRelativeUrl("billpaymentcard"), params);

    }

    private String[] getCashReceiptText(JSONObject jsonObject, HashMap<String, String> paramsMap) throws JSONException{
        if(jsonObject.getBoolean("wasTxnSuccessful")) {
            // The amount is parsed as is, so it must be plain numeric text: "2500" gives 2500.0
            // and is passed on as "2500.0". No fee or tax is added.
            String totAmt = String.valueOf(Double.parseDouble(
                    jsonObject.getString("amount")
            ));
            String[] depositReceiptText = new String[]{
                    PrintServiceActivity.centeredText(jsonObject.getString("txnResultMessage"), 44),
                    "---------------------------",
                    "Txn Amount:    XAF " + NumberUtil.formatNumber(jsonObject.getString("amount")),
                    "Total Amount:  XAF " + NumberUtil.formatNumber(totAmt),
                    "---------------------------",
                    "\n",
                    "BILL A/C NO :  " + jsonObject.getString("customerAccount"),
                    "PHONE NO :   " + jsonObject.getString("customerPhone")
            };

            return depositReceiptText;
        }
        return new String[] {};
    }

    /**
     * Uses "ttype" for the title line, computes amounts as the cash receipt does, and adds the
     * bill account and phone, then the customer account number or asterisks when the reply lacks
     * it.
     */
    private String[] getCardReceiptText(JSONObject jsonObject, HashMap<String, String> paramsMap) throws JSONException{
        if(jsonObject.getBoolean("wasTxnSuccessful")) {
            String totAmt = String.valueOf(Double.parseDouble(
                    jsonObject.getString("amount")
            ));
            // The card number comes from the cardPAN entry of the callbacks' map, not from the
            // reply, and is passed through PAYUtils.getSecurityNum before printing.
            String[] depositReceiptText = new String[]{
                    PrintServiceActivity.centeredText(jsonObject.getString("ttype"), 48),
                    PrintServiceActivity.centeredText(jsonObject.getString("txnResultMessage"), 44),
                    "---------------------------",
                    "Txn Amount:    XAF " + NumberUtil.formatNumber(jsonObject.getString("amount")),
                    "Total Amount:  XAF " + NumberUtil.formatNumber(totAmt),
                    "---------------------------",
                    "\n",
                    "BILL A/C NO :  " + jsonObject.getString("customerAccount"),
                    "PHONE NO :  " + jsonObject.getString("customerPhone"),
                    "\n",
                    "---------------------------",
                    "\n",
                    "Account No :  " + (jsonObject.has("cardCustomerAccountNo") ? jsonObject.getString("cardCustomerAccountNo") : "**********"),
                    "Card No:   " + PAYUtils
                            .getSecurityNum(paramsMap.get("cardPAN"), 6, 4)
            };

            return depositReceiptText;
        }
        return new String[] {};
    }
}
