/*
 * Runs a funds transfer in two parts: an account lookup confirmed in a dialog and handed to card
 * reading, and a transfer request whose reply is printed. performAccountLookup posts the caller's
 * map to ftaccountlookup. handleLookupResponse decodes the reply with Gson and, on status 1, shows
 * AccountLookupDialog, whose process-payment listener launches EmvActivity with the same map.
 * doTransfer posts the accumulated parameters to fundstransfer, and handleApiResponse prints a
 * receipt with sender and recipient details. Both flows share the params map and the callbacks
 * field, and each request replaces the callbacks.
 */
package com.selvitro.agency.ccapos.services;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.model.AccountLookup;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.ui.ErrorPopupDialog;
import com.selvitro.agency.ccapos.ui.activities.EmvActivity;
import com.selvitro.agency.ccapos.ui.activities.PrintServiceActivity;
import com.selvitro.agency.ccapos.ui.fragments.AccountLookupDialog;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.NumberUtil;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FundsTransfer {
    private String TAG = "CashDeposit";
    private Context context;
    private ApiConnection apiConnection;
    /**
     * Holds the callbacks of the most recent request; both response handlers use it for messages,
     * so they depend on a prior doTransfer or performAccountLookup call.
     */
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;
    private ProgressDialog progressDialog;
    /**
     * Shared request parameters. doTransfer merges into it and performAccountLookup replaces it
     * with the caller's map. The lookup handler reads amount and narration from it and adds
     * customerName.
     */
    HashMap<String, String> params = new HashMap<>();


    public FundsTransfer(Context context) {
        this.context = context;

        progressDialog = new ProgressDialog(context);
    }


    public void doTransfer(HashMap<String, String> params) {
        // putAll merges into what the field already holds, so keys from an earlier lookup, such as
        // customerName, remain unless the new map overrides them.
        this.params.putAll(params);
        this.params.put("charges", "false");
        this.params.put(Config.TRANSACTION_TYPE, PrintServiceActivity.CASH_DEPOSIT);

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
            @Override
            public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                handleApiResponse(jsonResponse);
            }
        };

        apiConnection = new ApiConnection(context, context.getString(R.string.title_activity_funds_transfer), apiConnectionResponseCallbacks);
        apiConnection.initiate(Config.getRelativeUrl("fundstransfer"), this.params);


    }


    public void handleApiResponse(String apiResponse) {
        try {
            JSONObject messageJSON = new JSONObject(apiResponse);
            if (!messageJSON.getBoolean("wasTxnSuccessful")) {
                apiConnectionResponseCallbacks.showErrorMessage(messageJSON.getString("displayMessage"));
                return;
            }
            // txnReference and qr_auth_code must be present. A missing key throws JSONException
            // before printing starts and ends in the toast below. Otherwise the values reach the
            // printer through the callbacks' map.
            apiConnectionResponseCallbacks.map.put("reference", messageJSON.getString("txnReference"));
            apiConnectionResponseCallbacks.map.put("qr_auth_code", messageJSON.getString("qr_auth_code"));
            PrintServiceActivity.startPrinting(context, apiConnectionResponseCallbacks.map, getDepositReceiptText(messageJSON));
            apiConnectionResponseCallbacks.showSuccessMessage(messageJSON.getString("displayMessage"));
        } catch (final JSONException e) {
            Log.e(TAG, "successCallback*********Exception-----" + e.getMessage());
            Toast.makeText(context, context.getResources().getString(R.string.unexpected_error), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Sets charges=true on the caller's map and keeps that same object as the field, so entries
     * added later, such as customerName, are visible to the caller too.
     */
    public void performAccountLookup(HashMap<String, String> params) {
        params.put("charges", "true");
        this.params = params;

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
            @Override
            public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                handleLookupResponse(jsonResponse);
            }
        };

        apiConnection = new ApiConnection(context, context.getString(R.string.account_lookup), apiConnectionResponseCallbacks);
        // Uses the three-argument initiate overload, unlike doTransfer.
        apiConnection.initiate(Config.getRelativeUrl("ftaccountlookup"), this.params, true);
    }


    /**
     * Alongside the amount block, adds sender lines (cardPAN, accountFrom, narration) and
     * recipient lines (customerName, accountTo). Each of these keys must be present, or
     * JSONException is thrown.
     */
    private String[] getDepositReceiptText(JSONObject jsonObject) throws JSONException {

        if (jsonObject.getBoolean("wasTxnSuccessful")) {
            double amt = Double.parseDouble(jsonObject.getString("amount").replace(",", ""));
            double charge = Double.parseDouble(jsonObject.getString("charge").replace(",", ""));
            double tax = Double.parseDouble(jsonObject.getString("tax").replace(",", ""));

            // Sum of the comma-stripped doubles, e.g. "10,000" + "150" + "29" gives "10179.0"
            // before formatting.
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
                    "\n",
                    "------From-----------",
                    "Card PAN: " + jsonObject.getString("cardPAN"),
                    "Account No.: " + jsonObject.getString("accountFrom"),
                    "Narration: " + jsonObject.getString("narration"),
                    "\n",
                    "--------Recipient-------",
                    "Name: " + jsonObject.getString("customerName"),
                    "Account No.: " + jsonObject.getString("accountTo"),

            };
            return result;
        } else {
            return new String[]{};
        }
    }

    /**
     * Branches on statusCode: 1 shows the confirmation dialog, 0 shows the server message as an
     * error, and any other value opens ErrorPopupDialog.
     */
    public void handleLookupResponse(String response) {
        Log.d(TAG, "jsonStr :" + response);
        Gson gson = new Gson();
        // Gson returns null for an empty reply, which would make the next line throw
        // NullPointerException.
        AccountLookup accountLookup = gson.fromJson(response, AccountLookup.class);
        int status = accountLookup.getStatusCode();

        if (status == 1) {
            Bundle args = new Bundle();
            args.putString("com.selvitro.dss.agencybanking.account_no", accountLookup.getAccountNo());
            args.putString("com.selvitro.dss.agencybanking.account_name", accountLookup.getAccountName());
            args.putString("com.selvitro.dss.agencybanking.amount", params.get("amount"));
            args.putString("com.selvitro.dss.agencybanking.ftcharge", accountLookup.getCharge());
            args.putString("com.selvitro.dss.agencybanking.fttax", accountLookup.getTax());
            args.putString("com.selvitro.dss.agencybanking.narration", params.get("narration"));

            // Added to the same map that the dialog's listener later forwards to EmvActivity.
            params.put("customerName", accountLookup.getAccountName());

            AccountLookupDialog accountLookupDialog = new AccountLookupDialog();
            accountLookupDialog.setArguments(args);
            // Casts context to Activity, so this class must be built with an Activity context; any
            // other Context throws ClassCastException.
            accountLookupDialog.show(((Activity) context).getFragmentManager(), "AccountLookupDialog");
            // The lambda reads the params field when the listener fires, not when it is
            // registered, so a later performAccountLookup changes what is sent.
            accountLookupDialog.setProcessPaymentListener(() -> goToCard(params));

        } else if (status == 0) {
            String message = accountLookup.getMessage();
            // The message may itself be JSON with displayMessage; if it does not parse, the raw
            // text is shown instead.
            try {
                JSONObject jsonObject = new JSONObject(accountLookup.getMessage());
                apiConnectionResponseCallbacks.showErrorMessage(jsonObject.getString("displayMessage"));
            } catch (JSONException e) {
                apiConnectionResponseCallbacks.showErrorMessage(message);
            }

        } else {
            String message = accountLookup.getMessage();
            Bundle args = new Bundle();
            args.putString("com.selvitro.dss.agencybanking.message", message);
            ErrorPopupDialog errorPopupDialog = new ErrorPopupDialog();
            errorPopupDialog.setArguments(args);
            errorPopupDialog.show(((Activity) context).getFragmentManager(), null);
        }
    }

    /**
     * HashMap is Serializable, so putExtra stores the whole parameter map as one extra.
     */
    private void goToCard(HashMap<String, String> reParams) {
        Intent intent = new Intent(context, EmvActivity.class);
        intent.putExtra("request", "FT");
        intent.putExtra("REQUIRES_AMOUNT", false);
        intent.putExtra("requestParams", reParams);
        intent.putExtra("serviceTitle", "Funds Transfer");
        context.startActivity(intent);
    }
}
