/*
 * Requests an account balance and prints it. makeRequest posts the caller's params to the balance
 * endpoint, and the success callback passes the raw JSON to handleApiResponse. That method stops
 * with the server's message on a declined transaction; otherwise it prints the receipt from
 * getBalanceReceiptText and shows the display message. The callbacks object created by the latest
 * request supplies the map given to the printer.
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

public class BalanceInquiry {

	private ApiConnection apiConnection;
	private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;
	private String TAG = "BalanceInquiry" ;
	private Context context;

	public BalanceInquiry(Context context) {
		this.context = context;

	}

	public void makeRequest(HashMap<String, String> params) {
		// Writes into the caller's map, so the caller sees charges set to "false" afterwards.
		params.put("charges", "false");
		apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
			@Override
			public void successCallback(String jsonResponce, ApiResponse apiResponce) {
				handleApiResponse(jsonResponce);
			}
		};
		apiConnection = new ApiConnection(context, "Balance Inquiry", apiConnectionResponseCallbacks);
		apiConnection.initiate(Config.getRelativeUrl("balance"), params);
	}

	public void handleApiResponse(String jsonStr) {
		try {
			JSONObject messageJSON = new JSONObject(jsonStr);
			if (!messageJSON.getBoolean("wasTxnSuccessful")) {
				apiConnectionResponseCallbacks.showErrorMessage(messageJSON.getString("displayMessage"));
				return;
			}
			// receiptCopies is optional and is copied into the print map only when the reply
			// contains it.
			if(messageJSON.has("receiptCopies")) {
				apiConnectionResponseCallbacks.map.put("receiptCopies", messageJSON.getString("receiptCopies"));
			}
			PrintServiceActivity.startPrinting(context, apiConnectionResponseCallbacks.map, getBalanceReceiptText(messageJSON));
			apiConnectionResponseCallbacks.showSuccessMessage(messageJSON.getString("displayMessage"));
		} catch (JSONException ex) {
			// Any missing or mistyped field ends here, including fields the receipt builder reads;
			// the result is a log line and a toast, not the callbacks' error message, and nothing
			// is printed.
			Log.e(TAG, "getBalanceReceiptText ----JSONException-----" + ex.getMessage());
			Toast.makeText(context, context.getResources().getString(R.string.unexpected_error), Toast.LENGTH_LONG).show();
		}
	}



	private String[] getBalanceReceiptText(JSONObject jsonObject) throws JSONException{
		// If wasTxnSuccessful is false, the array is empty. The account number falls
		// back to asterisks, but "cardPAN" has no fallback and its absence throws.
		if(jsonObject.getBoolean("wasTxnSuccessful")) {
			String[] itemsText = new String[]{
					PrintServiceActivity.centeredText(jsonObject.getString("txnType"), 48),
					PrintServiceActivity.centeredText(jsonObject.getString("txnResultMessage"), 44),
					"---------------------------",
					"Available Bal:   XAF " + NumberUtil.formatNumber(jsonObject.getString("availableBalance")),
					"Actual Bal:       XAF " + NumberUtil.formatNumber(jsonObject.getString("actualBalance")),
					"Txn Fee:       XAF " + NumberUtil.formatNumber(jsonObject.getString("charge")),
					"Excise Duty:   XAF " + NumberUtil.formatNumber(jsonObject.getString("tax")),
					"---------------------------",
					"\n",
					"Account No.:  " + (jsonObject.has("cardCustomerAccountNo") ? jsonObject.getString("cardCustomerAccountNo") : "**********"),
					"Card No:   " + jsonObject.getString("cardPAN")
			};
			return itemsText;
		}
		return new String[] {};
	}
}
