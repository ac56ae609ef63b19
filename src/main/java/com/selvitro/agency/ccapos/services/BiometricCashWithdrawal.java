/*
 * Sends a cash withdrawal and prints its receipt. makeRequest posts the caller's params to the
 * withdrawal endpoint, and the success callback passes the ApiResponse to handleApiResponse. That
 * method parses the response's data payload rather than the raw JSON string. It then stores the
 * reference and QR code in the callbacks' map, prints the receipt from getWithdrawalReceiptText
 * and shows the display message.
 */
package com.selvitro.agency.ccapos.services;

import android.content.Context;

import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.ui.activities.PrintServiceActivity;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.NumberUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BiometricCashWithdrawal {
	private Context context;
	private ApiConnection apiConnection;
	private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;

	public BiometricCashWithdrawal(Context context) {
		this.context = context;
	}

	public void makeRequest(HashMap<String, String> params) {
		// Mutates the caller's map, so charges is "false" there afterwards.
		params.put("charges", "false");
		apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
			@Override
			public void successCallback(String jsonResponce, ApiResponse apiResponce) {
				handleApiResponse(apiResponce);

			}
		};
		apiConnection = new ApiConnection(context, "Cash Withdrawal", apiConnectionResponseCallbacks);
		apiConnection.initiate(Config.getRelativeUrl("withdrawal"), params);
	}


	public void handleApiResponse(ApiResponse response) {
		System.out.println("Withdrawal Data: " + response.getData());
		try {
			// The fields are read from response.getData(), so wasTxnSuccessful and the receipt
			// fields must be inside the data payload.
			JSONObject messageJSON = new JSONObject(response.getData());
			if (!messageJSON.getBoolean("wasTxnSuccessful")) {
				apiConnectionResponseCallbacks.showErrorMessage(messageJSON.getString("displayMessage"));
				return;
			}
			// Both keys must be present; if one is missing, getString throws before anything is
			// printed.
			apiConnectionResponseCallbacks.map.put("reference", messageJSON.getString("txnReference"));
			apiConnectionResponseCallbacks.map.put("qr_auth_code", messageJSON.getString("qr_auth_code"));
			PrintServiceActivity.startPrinting(context, apiConnectionResponseCallbacks.map, getWithdrawalReceiptText(messageJSON));
			String msg = messageJSON.getString("displayMessage");
			apiConnectionResponseCallbacks.showSuccessMessage(msg);
		} catch (JSONException ex) {
			apiConnectionResponseCallbacks.showSuccessMessage(response.getMessage());
		}

	}


	private String[] getWithdrawalReceiptText(JSONObject jsonObject) throws JSONException{
		if(jsonObject.getBoolean("wasTxnSuccessful")){
			// The total adds amount, charge and tax: 10000 + 200 + 19.25 gives 10219.25, which is
			// passed on as "10219.25". Values containing commas are not stripped here.
			String totAmt = String.valueOf( Double.parseDouble(
					jsonObject.getString("amount")) +
					Double.parseDouble(jsonObject.getString("charge")) +
					Double.parseDouble(jsonObject.getString("tax"))
			);
			String[] withdrawalReceiptText = new String[]{
					PrintServiceActivity.centeredText(jsonObject.getString("txnType"), 48),
					PrintServiceActivity.centeredText(jsonObject.getString("txnResultMessage"), 40),
					"---------------------------",
					"Txn Amount:    XAF " + NumberUtil.formatNumber(jsonObject.getString("amount")),
					"Txn Fee:       XAF " + NumberUtil.formatNumber(jsonObject.getString("charge")),
					"Excise Duty:   XAF " + NumberUtil.formatNumber(jsonObject.getString("tax")),
					"Total Amount:  XAF " + NumberUtil.formatNumber(totAmt),
					"---------------------------",
					"\n",
					"Account No.: " + jsonObject.getString("cardPAN")

			};
			return withdrawalReceiptText;
		}
		return new String[] {};
	}
}
