/*
 * Requests a full account statement and prints it as a receipt. makeRequest sets charges=false,
 * wires a callbacks object whose success hook passes the raw JSON text to handleApiResponse, and
 * posts to the fullstatement endpoint. handleApiResponse shows the server's displayMessage as an
 * error when wasTxnSuccessful is false. Otherwise it copies any receiptCopies value into the
 * callbacks' map, builds the receipt from the tilde-separated fullstatement string and starts
 * printing. A JSON failure is logged and reported with a generic unexpected-error toast.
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

public class Fullstatement {
    private String TAG = "Fullstatement";
    private Context context;
    private ApiConnection apiConnection;
    /**
     * Reassigned by each makeRequest; handleApiResponse reads it, so it needs a prior makeRequest
     * call.
     */
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;

    public Fullstatement(Context context) {
        this.context = context;
    }

    /**
     * Adds charges=false to the caller's own map, not a copy.
     */
    public void makeRequest(HashMap<String, String> params) {

        params.put("charges", "false");

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
            @Override
            public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                handleApiResponse(jsonResponse);
            }
        };

        apiConnection = new ApiConnection(context, "Fullstatement", apiConnectionResponseCallbacks);
        apiConnection.initiate(Config.getRelativeUrl("fullstatement"), params);
    }


    public void handleApiResponse(String apiResponse) {
        try {
            org.json.JSONObject messageJSON = new org.json.JSONObject(apiResponse);
            if (!messageJSON.getBoolean("wasTxnSuccessful")) {
                apiConnectionResponseCallbacks.showErrorMessage(messageJSON.getString("displayMessage"));
                return;
            }

            // Copied only when present, so a reply without receiptCopies leaves any existing map
            // entry as it was.
            if (messageJSON.has("receiptCopies")) {
                apiConnectionResponseCallbacks.map.put("receiptCopies", messageJSON.getString("receiptCopies"));
            }

            PrintServiceActivity.startPrinting(context,
                    apiConnectionResponseCallbacks.map, getFullstatementReceiptText(messageJSON));
            apiConnectionResponseCallbacks.showSuccessMessage(messageJSON.getString("displayMessage"));
        } catch (final JSONException e) {
            Log.e(TAG, "getBalanceReceiptText ----JSONException-----" + e.getMessage());
            Toast.makeText(context, context.getResources().getString(R.string.unexpected_error), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * String.split drops trailing empty strings, so "a~b~" gives two lines, while an empty input
     * gives one empty line.
     */
    private String[] parseFullstatement(String mini) {
        return mini.split("~");
    }

    private String[] getFullstatementReceiptText(JSONObject jsonObject) throws JSONException {
        if (jsonObject.getBoolean("wasTxnSuccessful")) {

            String[] fullstatement = parseFullstatement(jsonObject.getString("fullstatement"));
            // Ten fixed lines surround the statement: three header lines, then separator, fee,
            // duty and separator, then account, card and a closing separator. With two statement
            // lines the array has 12 slots and the last write lands at index 11, filling every
            // slot.
            String[] result = new String[fullstatement.length + 10];
            result[0] = PrintServiceActivity.centeredText(jsonObject.getString("txnType"), 48);
            result[1] = PrintServiceActivity.centeredText(jsonObject.getString("txnResultMessage"), 44);
            result[2] = "---------------------------";

            // Statement lines start right after the three header lines at index 3, and i is left
            // pointing at the first free slot for the trailer.
            int i = 3;
            for (int j = 0; j < fullstatement.length; j++) {
                result[i] = fullstatement[j];
                i++;
            }

            result[i++] = "---------------------------";
            result[i++] = "Txn Fee:        XAF" + NumberUtil.formatNumber(jsonObject.getString("charge"));
            result[i++] = "Excise Duty:  XAF" + NumberUtil.formatNumber(jsonObject.getString("tax"));
            result[i++] = "---------------------------";

            // Shows the masked placeholder when the reply lacks cardCustomerAccountNo; cardPAN,
            // charge and tax are required and their absence throws JSONException.
            String accNo = "**********";
            if (jsonObject.has("cardCustomerAccountNo"))
                accNo = jsonObject.getString("cardCustomerAccountNo");
            result[i++] = "Account No.: " + accNo;
            result[i++] = "Card No:    " + jsonObject.getString("cardPAN");
            // Written without incrementing, because this is the last slot of the array.
            result[i] = "---------------------------";


            return result;
        } else {
            return new String[]{};
        }

    }


}
