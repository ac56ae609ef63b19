/*
 * Runs an airtime top-up in two round trips that share the instance's params map.
 * performAccountLookup merges the caller's fields into params, asks for a PIN and posts to the
 * topupcash endpoint. handleLookupResponse then opens a confirmation dialog whose confirm action
 * calls doPurchase, which adds its own fields and posts to the airtime endpoint. handleApiResponse
 * checks the purchase reply, stores the reference and QR code in the callbacks' map, prints the
 * receipt from getDepositReceiptText and shows the success message. Each request replaces the
 * stored connection and callbacks, so the handlers report through whichever callbacks object was
 * created last.
 */
package com.selvitro.agency.ccapos.services;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.model.AccountLookup;
import com.selvitro.agency.ccapos.model.SpinnerItem;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.ui.ErrorPopupDialog;
import com.selvitro.agency.ccapos.ui.activities.PrintServiceActivity;
import com.selvitro.agency.ccapos.ui.fragments.AccountLookupDialog;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.NumberUtil;
import com.selvitro.agency.ccapos.util.PasswordDialogs;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AirtimePurchase {
    private ApiConnection apiConnection;
    private String TAG = "Airtime";
    private final Context context;
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;
    /**
     * Static, so the four entries, each a label paired with an icon resource, are added once when
     * the class loads and are shared by every instance.
     */
    private static List<SpinnerItem> networkProviders = new ArrayList<>();
    /**
     * Kept across calls: entries put here during the lookup, including cashPin and customerName,
     * are still present when doPurchase sends the purchase, so the purchase relies on an earlier
     * lookup on the same instance.
     */
    final HashMap<String, String> params = new HashMap<>();


    static {
        networkProviders.add(new SpinnerItem("CAMTEL_PC", R.mipmap.ic_camtel_pc));
        networkProviders.add(new SpinnerItem("Orange", R.mipmap.ic_orange));
        networkProviders.add(new SpinnerItem("MTN", R.mipmap.ic_mtn));
        networkProviders.add(new SpinnerItem("NEXTTEL", R.mipmap.ic_nextel));
    }

    public AirtimePurchase(Context context) {
        this.context = context;
    }

    /**
     * Overwrites charges, field102, agentFloatAccountNumber and the transaction type, but leaves
     * every other entry from the lookup in place, then posts the whole map.
     */
    public void doPurchase() {
        params.put("charges", "false");
        params.put("field102", Config.AGENT_FLOAT_ACCOUNT);
        params.put("agentFloatAccountNumber", Config.AGENT_FLOAT_ACCOUNT);
        params.put(Config.TRANSACTION_TYPE, PrintServiceActivity.CASH_DEPOSIT);


        // Replaces the lookup's callbacks object; the map of this new object is the one that
        // handleApiResponse fills and passes to the printer.
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
            @Override
            public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                handleApiResponse(jsonResponse);
            }
        };

        apiConnection = new ApiConnection(context, context.getString(R.string.cash_deposit), apiConnectionResponseCallbacks);
        String endpoint = Config.getRelativeUrl("airtime");
        apiConnection.initiate(endpoint, params);
    }
    public void handleApiResponse(String jsonStr) {
        Log.e(TAG, "jsonStr1 :" + jsonStr);

        try {
            JSONObject messageJSON = new JSONObject(jsonStr);
            // A declined transaction shows the server's displayMessage and prints nothing.
            if (!messageJSON.getBoolean("wasTxnSuccessful")) {
                apiConnectionResponseCallbacks.showErrorMessage(messageJSON.getString("displayMessage"));
                return;
            }
            // Both keys are required: if either one is missing, getString throws before printing
            // and the catch shows the generic unexpected-error message.
            apiConnectionResponseCallbacks.map.put("reference", messageJSON.getString("txnReference"));
            apiConnectionResponseCallbacks.map.put("qr_auth_code", messageJSON.getString("qr_auth_code"));
            PrintServiceActivity.startPrinting(context, apiConnectionResponseCallbacks.map, getDepositReceiptText(messageJSON));
            apiConnectionResponseCallbacks.showSuccessMessage(messageJSON.getString("displayMessage"));
        } catch (JSONException ignored) {
            apiConnectionResponseCallbacks.showErrorMessage(context.getString(R.string.unexpected_error));
        }
    }

    private String[] getDepositReceiptText(JSONObject jsonObject) throws JSONException {
        if (jsonObject.getBoolean("wasTxnSuccessful")) {
            // Commas are stripped before parsing, so "1,500" becomes 1500.0 and is passed on as
            // "1500.0" for the Total Amount line; no fee or tax is added.
            String totAmt = String.valueOf(Double.parseDouble(
                    jsonObject.getString("amount").replace(",", "")
            ));
            String[] depositReceiptText = new String[]{
                    PrintServiceActivity.centeredText(jsonObject.getString("txnType"), 48),
                    PrintServiceActivity.centeredText(jsonObject.getString("txnResultMessage"), 44),
                    "---------------------------",
                    "Txn Amount:    XAF " + NumberUtil.formatNumber(jsonObject.getString("amount")),
                    "Total Amount:  XAF " + NumberUtil.formatNumber(totAmt),
                    "---------------------------",
                    "\n"
            };
            return depositReceiptText;
        }
        return new String[]{};
    }

    public void performAccountLookup(final HashMap<String, String> paramsRequest) {
        String amount = paramsRequest.get("amount");
        // The caller's entries are merged first, so the two fixed values below override any
        // charges or agentFloatAccountNumber the caller supplied.
        params.putAll(paramsRequest);
        params.put("charges", "false");
        params.put("agentFloatAccountNumber", Config.AGENT_FLOAT_ACCOUNT);

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
            @Override
            public void successCallback(String jsonResponce, ApiResponse apiResponce) {
                handleLookupResponse(jsonResponce, amount);
            }
        };
        apiConnection = new ApiConnection(context, context.getString(R.string.topup_cash), apiConnectionResponseCallbacks);
        // With biometrics only a toast naming the auth type appears; the lookup request is sent
        // only in the PIN branch, after the dialog returns a password.
        if ("BIOMETRICS".equals(Config.AUTH_TYPE)) {
            Toast.makeText(context, Config.AUTH_TYPE, Toast.LENGTH_SHORT).show();
        } else if ("PIN".equals(Config.AUTH_TYPE)) {
            PasswordDialogs.showPasswordDialog(context, password -> {
                // The PIN goes into the shared params, so it is also sent with the later purchase
                // request.
                params.put("cashPin", password);
                apiConnection.initiate(Config.getRelativeUrl("topupcash"), params, true);
            });
        }
    }

    public void handleLookupResponse(String jsonStr, final String amt) {
        Log.e(TAG, "Airtime jsonStr :" + jsonStr);
        Gson gson = new Gson();
        AccountLookup response = gson.fromJson(jsonStr, AccountLookup.class);
        int succ = response.getStatusCode();
        // Status 1 means an account was found, 0 is an error whose message may itself be JSON, and
        // any other value is shown in an error popup.
        if (succ == 1) {
            Bundle args = new Bundle();
            args.putString("com.selvitro.dss.agencybanking.account_no", response.getAccountNo());
            args.putString("com.selvitro.dss.agencybanking.account_name", response.getAccountName());
            args.putString("com.selvitro.dss.agencybanking.amount", amt);
            args.putString("", Config.AGENT_FLOAT_ACCOUNT);
            // Stored in the shared params so the purchase sent from the confirm action carries the
            // looked-up account name.
            params.put("customerName", response.getAccountName());
            args.putString("com.selvitro.dss.agencybanking.narration", params.get("narration"));
            args.putString("com.selvitro.dss.agencybanking.trans_ref", response.getTxnReference());
            AccountLookupDialog accountLookupDialogFragment = new AccountLookupDialog();
            accountLookupDialogFragment.setArguments(args);
            // The context must be an Activity here, or the cast fails.
            accountLookupDialogFragment.show(((Activity) context).getFragmentManager(), "AccountLookupDialog");
            accountLookupDialogFragment.setProcessPaymentListener(() -> {
                // confirm airtime purchase

                doPurchase();
            });
        }else if (succ == 0) {
            String msg = response.getMessage();
            try {
                // A message such as {"message":"Account not found"} shows only its inner text;
                // plain text fails to parse and the catch shows it unchanged.
                JSONObject obj = new JSONObject(response.getMessage());
                apiConnectionResponseCallbacks.showErrorMessage(obj.getString("message"));
            } catch (JSONException e) {
                apiConnectionResponseCallbacks.showErrorMessage(msg);
            }
        }else {
            String msg = response.getMessage();
            Bundle args = new Bundle();
            args.putString("com.selvitro.dss.agencybanking.message", msg);
            ErrorPopupDialog dialogFragment = new ErrorPopupDialog();
            dialogFragment.setArguments(args);
            dialogFragment.show(((Activity)context).getFragmentManager(), null);
        }
    }
}
