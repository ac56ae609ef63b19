/*
 * Runs a two-step cash deposit. First, performAccountLookup sends a PIN-authorised lookup that
 * asks for charges. Next, handleLookupResponse shows the account, charge and tax in a confirmation
 * dialog, and that dialog's process-payment listener calls makeDeposit to post the deposit. Both
 * steps fill the same params map, so the deposit request also carries every lookup key, the PIN
 * and the customer name. handleApiResponse prints a receipt on success or shows the server's
 * message on failure. reprintReceipt reuses the same map and response path with a reprint flag and
 * a fresh PIN.
 */
package com.selvitro.agency.ccapos.services;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.model.AccountLookup;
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

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CashDeposit {
    private Context context;
    private String TAG = "CashDeposit";
    private Bitmap m_bitmap = null;
    private ImageView m_imgView;
    /**
     * A single map for the object's lifetime. Lookup, deposit and reprint all add to it and none
     * of them removes keys, so values from an earlier call, such as "cashPin" or
     * "REPRINT_RECEIPT", stay in later requests.
     */
    final HashMap<String, String> params = new HashMap<>();
    private ApiConnection apiConnection;
    /**
     * Reassigned by each request method; handleApiResponse and handleLookupResponse use whichever
     * callbacks were set last.
     */
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;

    public CashDeposit(final Context context) {
        this.context = context;
    }

    public void makeDeposit() {
        // Overwrites the "true" set during the lookup, so the deposit itself is posted with
        // charges "false".
        params.put("charges", "false");
        params.put("field102", Config.AGENT_FLOAT_ACCOUNT);
        params.put("agentFloatAccountNumber", Config.AGENT_FLOAT_ACCOUNT);
        params.put(Config.TRANSACTION_TYPE, PrintServiceActivity.CASH_DEPOSIT);

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
            public void successCallback(String jsonStr, ApiResponse message) {
                handleApiResponse(jsonStr);
            }
        };

        apiConnection = new ApiConnection(context, context.getString(R.string.cash_deposit), apiConnectionResponseCallbacks);
        apiConnection.initiate(Config.getRelativeUrl("deposit"), params);
    }

    public void handleApiResponse(String jsonStr) {
        Log.e(TAG, "jsonStr1 :" + jsonStr);
        try {
            JSONObject messageJSON = new JSONObject(jsonStr);
            // An unsuccessful transaction shows displayMessage as an error and skips printing.
            if (!messageJSON.getBoolean("wasTxnSuccessful")) {
                apiConnectionResponseCallbacks.showErrorMessage(messageJSON.getString("displayMessage"));
                return;
            }
            // The reference and QR code go into the callbacks' map, which is handed to the printer
            // together with the receipt lines.
            apiConnectionResponseCallbacks.map.put("reference", messageJSON.getString("txnReference"));
            apiConnectionResponseCallbacks.map.put("qr_auth_code", messageJSON.getString("qr_auth_code"));
            PrintServiceActivity.startPrinting(context, apiConnectionResponseCallbacks.map, getDepositReceiptText(messageJSON));
            apiConnectionResponseCallbacks.showSuccessMessage(messageJSON.getString("displayMessage"));
        } catch (JSONException e) {
            // A malformed body or any missing key ends here with a generic error message.
            apiConnectionResponseCallbacks.showErrorMessage(context.getString(R.string.unexpected_error));
        }
    }

    public void performAccountLookup(final HashMap<String, String> paramsRequest) {
        // Read before the merge, so the success hook can pass the requested amount on to the
        // confirmation dialog.
        String amount = paramsRequest.get("amount");
        params.putAll(paramsRequest);

        // Asks the server to include charge and tax in the lookup reply, which the dialog then
        // shows.
        params.put("charges", "true");
        params.put("agentFloatAccountNumber", Config.AGENT_FLOAT_ACCOUNT);

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
            public void successCallback(String jsonStr, ApiResponse message) {
                handleLookupResponse(jsonStr, amount);
            }
        };

        apiConnection = new ApiConnection(context, context.getString(R.string.account_lookup), apiConnectionResponseCallbacks);

        // With biometrics configured only a toast appears and no request is sent. With any value
        // other than "BIOMETRICS" or "PIN", nothing happens at all.
        if ("BIOMETRICS".equals(Config.AUTH_TYPE)) {
            Toast.makeText(context, Config.AUTH_TYPE, Toast.LENGTH_SHORT).show();
        } else if ("PIN".equals(Config.AUTH_TYPE)) {
            // The lookup starts only once the PIN callback runs. The PIN is stored in the shared
            // map, so it also travels with the later deposit.
            PasswordDialogs.showPasswordDialog(context, password -> {
                params.put("cashPin", password);
                apiConnection.initiate(Config.getRelativeUrl("accountlookup"), params, true);
            });
        }
    }

    private String[] getDepositReceiptText(JSONObject messageJSON) throws JSONException {
        // Stays empty when the transaction was not successful.
        String[] responseText = new String[]{};
        if (messageJSON.getBoolean("wasTxnSuccessful")) {
            // The total is just the amount with commas removed, e.g. "2,500" gives 2500.0; no
            // charge or tax is added on this receipt.
            double totalAmount = Double.parseDouble(messageJSON.getString("amount").replace(",", ""));
            responseText = new String[] {
                    PrintServiceActivity.centeredText(messageJSON.getString("txnType"), 48),
                    PrintServiceActivity.centeredText(messageJSON.getString("txnResultMessage"), 44),
                    "---------------------------",
                    "Txn Amount:    XAF " + NumberUtil.formatNumber(messageJSON.getString("amount")),
                    "Total Amount:  XAF " + NumberUtil.formatNumber(String.valueOf(totalAmount)),
                    "---------------------------",
                    "\n",
                    "Account No.:   " + messageJSON.getString("accountNo"),
                    "Account Name: " + messageJSON.getString("customerName"),
                    "Narration:    " + messageJSON.getString("narration")
            };
        }
        return responseText;
    }

    public void handleLookupResponse(String jsonStr, final String amount) {
        Log.e(TAG, "Cash Deposit jsonStr :" + jsonStr);

        Gson g = new Gson();
        // Gson maps the whole reply onto AccountLookup. Status 1 leads to the confirmation dialog,
        // 0 to a plain error, and any other value to an error popup.
        AccountLookup accountLookup = g.fromJson(jsonStr, AccountLookup.class);
        int status = accountLookup.getStatusCode();

        if (status == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("com.selvitro.dss.agencybanking.account_no", accountLookup.getAccountNo());
            bundle.putString("com.selvitro.dss.agencybanking.account_name", accountLookup.getAccountName());
            bundle.putString("com.selvitro.dss.agencybanking.amount", amount);
            bundle.putString("", Config.AGENT_FLOAT_ACCOUNT);
            bundle.putString("com.selvitro.dss.agencybanking.ftcharge", accountLookup.getCharge());
            bundle.putString("com.selvitro.dss.agencybanking.fttax", accountLookup.getTax());
            // Kept in the shared map so the deposit request sent from the dialog carries the
            // customer name.
            params.put("customerName", accountLookup.getAccountName());
            bundle.putString("com.selvitro.dss.agencybanking.narration", params.get("narration"));
            bundle.putString("com.selvitro.dss.agencybanking.trans_ref", accountLookup.getTxnReference());

            AccountLookupDialog accountLookupDialog = new AccountLookupDialog();
            accountLookupDialog.setArguments(bundle);
            // The cast requires the context to be an Activity.
            accountLookupDialog.show(((Activity) context).getFragmentManager(), "AccountLookupDialog");
            // Confirming in the dialog calls makeDeposit, which posts the merged params.
            accountLookupDialog.setProcessPaymentListener(this::makeDeposit);
        } else if (status == 0) {
            String message = accountLookup.getMessage();

            try {
                // The lookup message may itself be JSON with a "message" field; if it is not, the
                // raw text is shown.
                JSONObject messageJSON = new JSONObject(accountLookup.getMessage());
                apiConnectionResponseCallbacks.showErrorMessage(messageJSON.getString("message"));
            } catch (JSONException e) {
                apiConnectionResponseCallbacks.showErrorMessage(message);
            }
        } else {
            String message = accountLookup.getMessage();

            Bundle bundle = new Bundle();
            bundle.putString("com.selvitro.dss.agencybanking.message", message);

            ErrorPopupDialog errorPopupDialog = new ErrorPopupDialog();
            errorPopupDialog.setArguments(bundle);

            errorPopupDialog.show(((Activity) context).getFragmentManager(), null);
        }
    }

    public void reprintReceipt(String txnReference) {
        // Posts to the deposit endpoint with a reprint flag and the reference. The reply goes
        // through handleApiResponse, so a successful reply prints a receipt again.
        params.put("charges", "false");
        params.put("REPRINT_RECEIPT", "REPRINT_RECEIPT");
        params.put(Config.TRANSACTION_TYPE, PrintServiceActivity.CASH_DEPOSIT);
        params.put("txnReference", txnReference);

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
            public void successCallback(String jsonStr, ApiResponse message) {
                handleApiResponse(jsonStr);
            }
        };

        PasswordDialogs.showPasswordDialog(context, password -> {
            params.put("cashPin", password);
            // The connection is built inside the PIN callback, so the request is sent only after
            // that callback runs.
            apiConnection = new ApiConnection(context, context.getString(R.string.cash_deposit), apiConnectionResponseCallbacks);
            apiConnection.initiate(Config.getRelativeUrl("deposit"), params);
        });
    }
}
