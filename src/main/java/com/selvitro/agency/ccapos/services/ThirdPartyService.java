/*
 * Runs a third-party payment as a charge quote, a confirmation dialog, and then the cash or card
 * payment. It also offers a separate fee-services lookup whose result goes to a static listener.
 * sendChargeRequest either confirms at once from the caller's own map or first asks the
 * thirdPartyPayment endpoint for charges. confirmTransaction copies the quoted values into
 * instance fields, fills label and value maps, and for ttype CASH or CARD shows a dialog whose
 * accept action pays at the URL held under endPoint. The request map, callbacks and quoted values
 * live in fields carried between these steps, and the payment handlers print a receipt on success.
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
import com.selvitro.agency.ccapos.util.DeviceUtil;
import com.selvitro.agency.ccapos.util.NumberUtil;
import com.selvitro.agency.ccapos.util.PAYUtils;
import com.selvitro.agency.ccapos.util.PopupDialogs;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdPartyService {
    private String TAG = "PresentmentService";
    private ApiConnection apiConnection;
    /**
     * Replaced by every request. The success hooks here do not set it back, so the response
     * handlers use whichever callbacks were assigned last.
     */
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;
    private Context context;
    /**
     * The map of the current payment. sendChargeRequest and sendFeesSevicesRequest swap in the
     * caller's map, while confirmTransaction and the confirm actions read and extend it.
     */
    private HashMap<String, String> params;
    /**
     * Label and value maps share keys, so the dialog can pair each label with its value. Both are
     * rebuilt on every confirmTransaction.
     */
    HashMap<String, String> confirmLabels = null;
    HashMap<String, String> confirmValues = null;
    /**
     * Copied from the last quote. The dialog shows them formatted through NumberUtil.
     */
    private String tax,charge;
    /**
     * ttype comes from the request map and amount from the quote; amount is written back into
     * params when the user confirms.
     */
    private String ttype,amount,trxRef,message,narration;
    private String accountName;
    /**
     * Static, so every instance reports fee-service results to the same listener.
     * handleApiResponse skips the call while it is null.
     */
    private static GetFeesServiesResults getFeesServiesResults;

    public static GetFeesServiesResults getGetFeesServiesResults() {
        return getFeesServiesResults;
    }

    public static void setGetFeesServiesResults(GetFeesServiesResults getFeesServiesResults) {
        ThirdPartyService.getFeesServiesResults = getFeesServiesResults;
    }


    /**
     * params starts empty and is replaced by the first request's map.
     */
    public ThirdPartyService(Context context) {
        this.context = context;
        this.params = new HashMap<>();

    }

    /**
     * Mutates the caller's map in both branches, adding agentId, jwtToken and deviceId from Config
     * and DeviceUtil. When the map already holds charges, it becomes the confirmation source
     * itself, so it must carry tax, charge and amount.
     */
    public void sendChargeRequest(final HashMap<String, String> params) {

        this.params=params;

        // For example, hasCharges "true" skips the quote. A value of "false" or a missing key goes
        // to the server quote with charges=true.
        if (params.containsKey("hasCharges") && params.get("hasCharges").equals("true")) {
            this.params = params;
            params.put("charges", "false");
            params.put("agentId", Config.AGENT_ID);
            params.put("jwtToken", Config.JWT_TOKEN);
            params.put("deviceId", DeviceUtil.getDeviceId(context));
            // The JSONObject is built after the puts, so it also carries charges=false and the
            // agent, token and device fields.
            confirmTransaction(new JSONObject(params));
        } else {
            params.put("charges", "true");
            params.put("agentId", Config.AGENT_ID);
            params.put("jwtToken", Config.JWT_TOKEN);
            params.put("deviceId", DeviceUtil.getDeviceId(context));
            apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
                @Override
                public void successCallback(String apiResponse, ApiResponse response) {
                    handleChargesResponse(apiResponse);
                }
            };

            apiConnection = new ApiConnection(context, "Get Charges", apiConnectionResponseCallbacks);
            // The endpoint name is passed as it is, without Config.getRelativeUrl, unlike the
            // payment calls.
            apiConnection.initiate("thirdPartyPayment", params);
        }
    }



    /**
     * Status 1 means the quote succeeded, and the whole reply becomes the confirmation source. Any
     * other status shows the server's message through the callbacks. A missing status or message,
     * or any other exception, gives the generic toast.
     */
    private void handleChargesResponse(String apiResponse) {
        try {
            JSONObject jsonObject = new JSONObject(apiResponse);
            int status = jsonObject.getInt("status");
            String message = jsonObject.getString("message");

            if (status == 1) {
                confirmTransaction(jsonObject);
            } else {
                apiConnectionResponseCallbacks.showErrorMessage(message);
            }


        } catch (Exception ex) {
            Toast.makeText(context, R.string.unexpected_error, Toast.LENGTH_LONG).show();
            Log.e("GetCharges", ex.getMessage());
        }
    }



        /**
         * A missing tax, charge or amount logs the JSONException, shows the generic toast and
         * stops before any dialog is shown.
         */
        private void confirmTransaction(JSONObject jsonObject)
        {
            {
                try {
                    // The reference and display message fall back to empty text and narration to
                    // "No Narration". accountName falls back to the request's BillAccountName.
                    tax = jsonObject.getString("tax");
                    charge = jsonObject.getString("charge");
                    // Taken from the request, not the reply, so the caller's ttype decides cash or
                    // card even when the quote came from the server.
                    ttype = params.get("ttype");

                    amount = jsonObject.getString("amount");
                    trxRef = jsonObject.has("txnReference") ? jsonObject.getString("txnReference") : "";
                    message = jsonObject.has("displayMessage") ? jsonObject.getString("displayMessage") : "";
                    narration = jsonObject.has("narration") ? jsonObject.getString("narration") : "No Narration";
                    accountName = jsonObject.has("accountName") ? jsonObject.getString("accountName") : params.get("BillAccountName");

                } catch (JSONException e) {
                    Log.e("GetCharges", e.getMessage());
                    Toast.makeText(context, R.string.unexpected_error, Toast.LENGTH_LONG).show();
                    return;
                }

                // Reference, charge and tax rows appear for every ttype. The payee, service, file
                // number and account name rows are added only in the CASH or CARD branch.
                confirmLabels = new HashMap<>();
                confirmLabels.put("amount", "Amount");
                confirmLabels.put("charge", "Charge");
                confirmLabels.put("tax", "Tax");
                confirmLabels.put("reference", "Ref. No.");


                confirmValues = new HashMap<>();
                confirmValues.put("charge", NumberUtil.formatNumber(charge));
                confirmValues.put("tax", NumberUtil.formatNumber(tax));
                confirmValues.put("reference", trxRef);
                // Left blank here and filled only in the CASH or CARD branch.
                confirmValues.put("amount", "");
                // Stays null when ttype is neither CASH nor CARD. In that case no dialog appears
                // and nothing is paid.
                PopupDialogs.ConfirmedActionCallback confirmedActionCallback = null;

                if ("CASH".equals(ttype)) {
                    // Third Party Payment By Cash
                    confirmValues.put("amount", NumberUtil.formatNumber(amount));
                    confirmLabels.put("phone","Payee Mobile");
                    confirmValues.put("phone", params.get("phone"));
                    confirmLabels.put("acccount","Payee ID");
                    confirmValues.put("acccount", params.get("payeeId"));
                    confirmLabels.put("service", "Paid Service");
                    confirmValues.put("service", params.get("serviceName"));
                    confirmLabels.put("fileNumber", "File Number");
                    confirmValues.put("fileNumber", params.get("fileNumber"));
                    confirmLabels.put("accountName", "Account Name");
                    confirmValues.put("accountName", accountName);

                    // Reads the amount field when the user confirms and puts it into params, so
                    // the payment sends the quoted amount shown in the dialog.
                    confirmedActionCallback = ()->{
                        params.put("amount", amount);
                        payByCash(params);
                    };
                } else {
                    // Third Party Payment By Card
                    if ("CARD".equals(ttype)) {
                        confirmValues.put("amount", NumberUtil.formatNumber(amount));
                        confirmLabels.put("phone","Payee Mobile");
                        confirmValues.put("phone", params.get("phone"));
                        confirmLabels.put("acccount","Payee ID");
                        confirmValues.put("acccount", params.get("payeeId"));
                        confirmLabels.put("service", "Paid Service");
                        confirmValues.put("service", params.get("serviceName"));
                        confirmLabels.put("fileNumber", "File Number");
                        confirmValues.put("fileNumber", params.get("fileNumber"));
                        confirmLabels.put("accountName", "Account Name");
                        confirmValues.put("accountName", accountName);
                        confirmLabels.put("maskpan", "Card No");
                        confirmValues.put("maskpan", PAYUtils.getSecurityNum(params.get("cardPAN"), 6, 4));

                        confirmedActionCallback = ()->{
                            params.put("amount", amount);
                            payByCard(params);
                        };
                    }

                }

                // Shows the dialog only for a recognised ttype. The payment starts only from the
                // dialog's confirm action.
                if (confirmedActionCallback != null) {
                    PopupDialogs.showConfirmDialog(context, confirmLabels, confirmValues, confirmedActionCallback);
                }
            }
        }

    /**
     * Looks up fee services at the given URL with charges=false and the agent, token and device
     * fields added. It swaps in the caller's map as params, and the reply goes through
     * handleApiResponse to the static listener.
     */
    public void sendFeesSevicesRequest(final String ResentmentLookupUrl, final HashMap<String, String> params) {
        Log.e("Checkpoint2", "Checked");

        this.params = params;
        params.put("charges", "false");
        params.put("agentId", Config.AGENT_ID);
        params.put("jwtToken", Config.JWT_TOKEN);
        params.put("deviceId", DeviceUtil.getDeviceId(context));

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
            @Override
            public void successCallback(String apiResponse, ApiResponse response) {
                handleApiResponse(apiResponse);
            }
        };

        apiConnection = new ApiConnection(context, "Get Charges", apiConnectionResponseCallbacks);
        apiConnection.initiate(ResentmentLookupUrl, params);
    }

    /**
     * Adds the agent float account and the BILL_PAYMENT transaction type, then posts to the URL
     * stored under endPoint. Nothing in this class sets that key, so it comes from the caller's
     * map.
     */
    private void payByCash(final HashMap<String, String> params) {


        params.put("charges", "false");
        params.put("agentFloatAccountNumber", Config.AGENT_FLOAT_ACCOUNT);
        params.put(Config.TRANSACTION_TYPE, PrintServiceActivity.BILL_PAYMENT);
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
            @Override
            public void successCallback(String apiResponse, ApiResponse response) {
                handleCashApiResponse(apiResponse);
            }
        };
        apiConnection = new ApiConnection(context, "Collections", apiConnectionResponseCallbacks);
        apiConnection.initiate(params.get("endPoint"), params);
    }

    /**
     * Unlike payByCash, adds no float account or transaction type. It also posts to params'
     * endPoint.
     */
    private void payByCard(final HashMap<String, String> params) {
        params.put("charges", "false");
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {

            @Override
            public void successCallback(String apiResponse, ApiResponse response) {
                handleCardApiResponse(apiResponse);
            }
        };

        apiConnection = new ApiConnection(context, "Collections Payment", apiConnectionResponseCallbacks);

        apiConnection.initiate(params.get("endPoint"), params);
    }

   /**
    * A failed transaction shows the server's displayMessage through the callbacks' error message.
    * If that key is missing, the JSONException branch shows the generic toast instead.
    */
   private void handleCashApiResponse(String apiResponse) {
       try {
           JSONObject messageJSON = new JSONObject(apiResponse);
           if (!messageJSON.getBoolean("wasTxnSuccessful")) {
               apiConnectionResponseCallbacks.showErrorMessage(messageJSON.getString("displayMessage"));
               return;
           }
           Log.e("FeesService", "messageJson>>>>" + messageJSON);

           PrintServiceActivity.startPrinting(context, apiConnectionResponseCallbacks.map,
                   getCashReceiptText(messageJSON, apiConnectionResponseCallbacks.map));

           apiConnectionResponseCallbacks.showSuccessMessage(messageJSON.getString("displayMessage"));
       } catch (JSONException jse) {
           Log.e("handleCardApiResponse", "JSONException>>>>" + jse.getMessage());
           Toast.makeText(context, context.getResources().getString(R.string.unexpected_error), Toast.LENGTH_LONG).show();
       }
   }

    /**
     * The receipt also needs txnResultMessage in the reply. The total is only the amount reparsed,
     * for example "2500" becomes 2500.0, because charge and tax are left out of the cash receipt.
     */
    private String[] getCashReceiptText(JSONObject json, HashMap<String, String> map) throws JSONException {
        if (json.getBoolean("wasTxnSuccessful")) {
            String txnAmount = json.getString("amount");

            String txnTotalAmount = String.valueOf(Double.parseDouble(txnAmount));

            String[] text = {
                    PrintServiceActivity.centeredText("Third Party Payment", 48),
                    PrintServiceActivity.centeredText(json.getString("txnResultMessage"), 44),
                    "---------------------------",
                    "Txn Amount:    XAF " + NumberUtil.formatNumber(json.getString("amount")),
                    "Total Amount:  XAF " + NumberUtil.formatNumber(txnTotalAmount),
                    "\n",
                    "---Payment Details----",
                    "Service Provider: " + map.get("instName") + "\n",
                    "Service Name:  " + map.get("serviceName") + "\n",
                    "Service Ref:   " + map.get("fileNumber")+"\n",
                    "\n",
                    "-----Paid By -------",
                    "Customer Name: " + map.get("payeeName") + "\n",
                    "Id Number :   " + map.get("payeeId") +"\n",
                    "Phone:   " + map.get("phone")
            };

            return text;
        }

        return new String[0];
    }

    /**
     * Same flow as handleCashApiResponse, but prints the card receipt with the fee, tax and card
     * lines.
     */
    private void handleCardApiResponse(String apiResponse) {
        try {
            JSONObject messageJSON = new JSONObject(apiResponse);
            if (!messageJSON.getBoolean("wasTxnSuccessful")) {
                apiConnectionResponseCallbacks.showErrorMessage(messageJSON.getString("displayMessage"));
                return;
            }
            Log.e("handleCardApiResponse", "messageJson>>>>" + messageJSON);

            PrintServiceActivity.startPrinting(context, apiConnectionResponseCallbacks.map,
                    getCardReceiptText(messageJSON, apiConnectionResponseCallbacks.map));

            apiConnectionResponseCallbacks.showSuccessMessage(messageJSON.getString("displayMessage"));
        } catch (JSONException jse) {
            Log.e("handleCardApiResponse", "JSONException>>>>" + jse.getMessage());
            Toast.makeText(context, context.getResources().getString(R.string.unexpected_error), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Logs the raw reply first. Status 1 passes the whole JSON object to the listener, any other
     * status passes the server's message, and any exception, including a missing status or
     * message, passes unexpected_error.
     */
    public void handleApiResponse(String apiResponse) {
        Log.e("GetCharges", apiResponse);

        try {
            JSONObject jsonObject = new JSONObject(apiResponse);
            int status = jsonObject.getInt("status");
            String message = jsonObject.getString("message");

            if (status == 1) {

                if(getFeesServiesResults != null){
                    getFeesServiesResults.onSuccessResults(jsonObject);
                }

            } else {

                if(getFeesServiesResults != null){
                    getFeesServiesResults.onErrorResults(message);
                }

            }
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());

            if(getFeesServiesResults != null){
                getFeesServiesResults.onErrorResults(context.getResources().getString(R.string.unexpected_error));
            }

        }
    }

    /**
     * The total is amount plus charge plus tax. For example, "1000", "50" and "0" give 1050.0
     * before NumberUtil formats it. The card account falls back to asterisks when the reply lacks
     * cardCustomerAccountNo.
     */
    private String[] getCardReceiptText(JSONObject json, HashMap<String, String> map) throws JSONException {
        if (json.getBoolean("wasTxnSuccessful")) {
            String txnAmount = json.getString("amount");
            String txnCharges = json.getString("charge");
            String txnTax = json.getString("tax");

            double total = Double.parseDouble(txnAmount) + Double.parseDouble(txnCharges) + Double.parseDouble(txnTax);

            String txnTotalAmount = String.valueOf(total);

            String[] text = {
                    PrintServiceActivity.centeredText("Third Party Payment", 48),
                    PrintServiceActivity.centeredText(json.getString("txnResultMessage"), 44),
                    "---------------------------",
                    "Txn Amount:    XAF " + NumberUtil.formatNumber(json.getString("amount")),
                    "Txn Fee:       XAF " + NumberUtil.formatNumber(json.getString("charge")),
                    "Excise Duty:   XAF " + NumberUtil.formatNumber(json.getString("tax")),
                    "Total Amount:  XAF " + NumberUtil.formatNumber(txnTotalAmount),
                    "\n",
                    "---Payment Details----",
                    "Service Provider: " + map.get("instName") + "\n",
                    "Service Name: " + map.get("serviceName") + "\n",
                    "Service Ref: " + map.get("fileNumber") + "\n",
                    "\n",
                    "-----Paid By -------",
                    "Customer Name:  " + map.get("payeeName") + "\n",
                    "Id Number : " + map.get("payeeId") + "\n",
                    "Phone:  " + map.get("phone"),
                    "---------------------------",
                    "\n",
                    "Account No : " + (json.has("cardCustomerAccountNo") ? json.getString("cardCustomerAccountNo") : "**********"),
                    "Card No:   " + PAYUtils.getSecurityNum(map.get("cardPAN"), 6, 4)
            };

            return text;
        }

        return new String[0];
    }

   /**
    * Listener for the fee-services lookup. It is registered through the static setter and called
    * from handleApiResponse with either the reply or an error message.
    */
   public interface GetFeesServiesResults{
        void onSuccessResults(JSONObject jsonObject);
        void onErrorResults(String message);
    }


}
