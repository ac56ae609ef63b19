/*
 * Sends one agent request to the server and turns the reply into dialogs and a caller callback. An
 * initiate overload adds the default fields, and send adds device, session and location fields
 * before handing the JSON to apiNetCall. apiNetCall answers through onSuccessResults or
 * onErrorResults on this object. On status 1 the reply's reference, stan and qr_auth_code go into
 * map, which is then passed with the data to ApiConnectionResponseCallbacks. The progress dialog
 * and map are instance state shared by the request and its reply.
 */
package com.selvitro.agency.ccapos.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.remote.ResponseModels.GeneralResponse;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.DeviceUtil;
import com.selvitro.agency.ccapos.util.LocationUtil;
import com.selvitro.agency.ccapos.util.NetworkConnectionStatus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiConnection implements apiNetCall.NetCallBacks {
	/**
	 * These three are static, so each send overwrites them from preferences for every instance;
	 * the literals only last until the first send.
	 */
	private static String REQUEST_ORIGIN = "MPOS";
	private static String REQUEST_DESTINATION= "ABC";
	private static String SET_LANGUAGE= "ENGLISH";

	private static boolean RETURN_RAW_JSON=false;
	private boolean isPingingDR=true;
	private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;
	private Context context;
	private SweetAlertDialog progressDialog;
	private String TAG = "ApiConnection";
	private final int  API_REQUEST_TIMEOUT = 300000;
	/**
	 * Holds the default fields that were sent, then the fields copied out of the reply, and is
	 * handed to the caller's callback.
	 */
	private HashMap<String,String> map = null;
	/**
	 * One-shot flag set by the HashMap overload so the JSON overload keeps map instead of clearing
	 * it; every JSON initiate resets it.
	 */
	private boolean defaultsAdded=false;
	private String currentURL="";

	public ApiConnection(final Context context, String dialogMsg, ApiConnectionResponseCallbacks apiConnectionResponseCallbacks) {
		this.context = context;
		this.apiConnectionResponseCallbacks = apiConnectionResponseCallbacks;
		this.RETURN_RAW_JSON=false;
		// Built once per instance and not cancelable, so it stays up until a reply closes it,
		// turns it into an error dialog, or showFailureResponseResults replaces it.
		progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
				.setTitleText("Sending Request")
				.setContentText("Please wait....")
				.showCancelButton(false)
				.setCancelClickListener(null)
				.setConfirmClickListener(null);
		progressDialog.setCancelable(false);
	}

	public ApiConnection(Context context, ApiConnectionResponseCallbacks apiConnectionResponseCallbacks) {
		this(context, "Loading", apiConnectionResponseCallbacks);
	}

	public void initiate(final String url, final HashMap<String,String> map ,boolean wantsRawJSON) {
		// Stored in a static field, so the flag is shared by all instances before delegating.
		RETURN_RAW_JSON=wantsRawJSON;
		initiate(url, map);
	}

	public void initiate(final String url, final JSONObject params , boolean wantsRawJSON) {
		RETURN_RAW_JSON=wantsRawJSON;
		initiate(url,params);
	}

	public void initiate(final String url, final HashMap<String,String> map ) {
		// Mutates the caller's map in place: the default fields are added to it, and the reply
		// fields are later added to it too.
		this.map =map;
		defaultsAdded=true;
		initiate(url,getDefaultParams(map));
	}

	public void initiate(final String url, final JSONObject params) {
		// A direct JSON call drops any map left from an earlier request, so
		// getDefaultParams(JSONObject) builds a fresh one.
		if (!defaultsAdded) {
			map = null;
		}
		defaultsAdded=false;
		// known service urls; none needs special handling here
		switch (url) {
			case "deposit":
			case "billpaymentcash":
			case "collectionscash":
			case "collectionscard":
			case "balance":
			case "ministatement":
			case "fundstransfer":
			case "topupcard":
			case "topupcash":
			case "accountlookup":
			case "ftaccountlookup":
			case "agentfloatpurchase":
			case "withdrawal":
			case "cardlessfulfilment":
				break;
		}
		String absoluteURL = Config.getRelativeUrl(url);

		// When offline no progress dialog is shown, only the error dialog with the no-connection
		// text.
		if(NetworkConnectionStatus.isConnnected(context)){
			progressDialog.show();
			// A non-null map means defaults were already added by the HashMap path, so params
			// are sent as they are.
			if (map!=null && NetworkConnectionStatus.isConnnected(context) ) {
				send(absoluteURL, params);
			} else if ( NetworkConnectionStatus.isConnnected(context) && map==null) {
				// Reached for direct JSON calls, where map was cleared, so the defaults are added
				// to params here.
				send(absoluteURL, getDefaultParams(params));
			}else{
				showFailureResponseResults(context.getResources().getString(R.string.nointernetconnection));
			}
		}else{
			showFailureResponseResults(context.getResources().getString(R.string.nointernetconnection));
		}

	}

	private JSONObject getDefaultParams(HashMap<String,String> map) {
		// Local time at second precision in the default time zone; the same pattern is used by the
		// JSON path.
		final String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date().getTime());
		map.put("requestTime", dateTime);
		PreferenceManager.getDefaultSharedPreferences(context);
		// This path takes the version from Config, while the JSON path takes it from a string
		// resource.
		map.put("installedVersion", Config.LATEST_APK_VERSION);
		map.put("relativeUrl", Config.RELATIVEURL);
		this.map = map;

		return new JSONObject(map);
	}

	private JSONObject getDefaultParams(JSONObject params) {
		String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date().getTime());
		try {
			// Creating map here ensures parseSuccessResponse and the callback have a map to write
			// into and read on the JSON path.
			if(map==null){
				map=new HashMap<>();
				map.put("requestTime", String.valueOf(dateTime));
				map.put("installedVersion", context.getString(R.string.app_version));
				params.put("relativeUrl", Config.RELATIVEURL);
			}
			params.put("requestTime", String.valueOf(dateTime));
			params.put("installedVersion", context.getString(R.string.app_version));
			params.put("relativeUrl", Config.RELATIVEURL);
		} catch (JSONException e) {

		}

		return params;
	}

	private void send(final String requestURL, final JSONObject params) {
		// Read on every send, so preference changes apply to the next request; a missing key
		// yields an empty string.
		SharedPreferences shareLoginString = PreferenceManager.getDefaultSharedPreferences(context);
		REQUEST_DESTINATION=shareLoginString.getString("isANMorABC","");
		SET_LANGUAGE=shareLoginString.getString("prefLanguage","");
		REQUEST_ORIGIN=shareLoginString.getString("isMPOSorPOS","");

		try {

			params.put("requestOrigin", "MPOS");
			params.put("requestDest", REQUEST_DESTINATION);
			params.put("setLanguage", SET_LANGUAGE);
			params.put("agentId", Config.AGENT_ID);
			params.put("jwtToken", Config.JWT_TOKEN);
			params.put("deviceId", DeviceUtil.getDeviceId(context));
			params.put("requestType", Config.RELATIVEURL);
			params.put("latitude", String.valueOf(LocationUtil.getInstance(context).getLatitude()));
			params.put("longitude", String.valueOf(LocationUtil.getInstance(context).getLongitude()));

			// The listener is a single static slot, so it must be set before the call, and a reply
			// is delivered to whichever instance sent last.
			apiNetCall.injectListener(this);
			apiNetCall.apiConnectionGeneral(context,params); //called main send method
		} catch (JSONException e) {
			System.out.println("JSONException========UnsupportedEncodingException==>>>>>>>>>>>>>" + e.getMessage());
		}

	}
	private void hideDialog() {
		// Checking isShowing lets every reply path call this whether or not the dialog is up.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
	/*
	 * Response listeners
	 * results from the request are passed to the implemented interface
	 */
	@Override
	public void onSuccessResults(GeneralResponse value) {
		successCallback(value);
	}

	@Override
	public void onErrorResults(Throwable e) {//show unexpected error results
		// Transport failures close the dialog and show a toast; the caller's callback is never
		// called.
		hideDialog();
		Log.e(TAG, "onError: -" + e.getMessage());
		Toast.makeText(context, context.getResources().getString(R.string.unexpected_error), Toast.LENGTH_LONG).show();

	}

	/**
	 * Status 1 is success. Any other status turns the open progress dialog into an error dialog
	 * showing the server message, and the callback is not called. apiResponse carries the same
	 * reply (status, message, data) for the callers that read it.
	 */
	private void successCallback(GeneralResponse generalResponse){
		ApiResponse apiResponse = null;
		try {
			int status = generalResponse.getStatus();
			String responseMsg = generalResponse.getMessage();
			Log.e(TAG,"successCallback data "+generalResponse.getStatus()+generalResponse.getMessage());
			if (status == 1) {
				hideDialog();
				String genData = generalResponse.getData().toString();
				apiResponse = new ApiResponse(status, responseMsg, genData);
				// Runs before the callback so the map already holds the reference and stan when
				// the caller reads it. A null data field throws here and ends in the toast below.
				// A parse failure leaves its error dialog showing and the callback is skipped.
				parseSuccessResponse(genData);
				if (!progressDialog.isShowing()) {
					apiConnectionResponseCallbacks.successCallback(generalResponse.getData().toString(), apiResponse,map);
				}
			}
			else {
				// Reuses the open progress dialog instead of opening a second one; it stays up
				// until the user confirms.
				progressDialog.setTitleText("Request Failed!")
						.setContentText(responseMsg)
						.setConfirmText("ok")
						.showCancelButton(false)
						.setCancelClickListener(null)
						.setConfirmClickListener(sweetAlertDialog -> {
							progressDialog.dismiss();
						})
						.changeAlertType(SweetAlertDialog.ERROR_TYPE);
			}
		}catch (Exception ex){
			// Any failure while reading the reply, including a null data field, closes the dialog
			// and shows a toast instead of calling back.
			hideDialog();
			Log.e(TAG,"successCallback*********Exception-----"+ex.getMessage());
			Toast.makeText(context, context.getResources().getString(R.string.unexpected_error), Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Copies txnReference into "reference", and copies stan and qr_auth_code. If the JSON is bad
	 * it shows an error dialog, and successCallback then skips the callback.
	 */
	private void parseSuccessResponse(String ApiResponse){
		try {
			Log.e(TAG,">>>>>=====parseSuccessResponse data====>>>>>>>>>>\n"+ApiResponse);
			// For data {"txnReference":"423534534","stan":"ada"}, map gains reference=423534534
			// and stan=ada; absent keys leave earlier values untouched.
			JSONObject jsonObject = new JSONObject(ApiResponse);
			if (jsonObject.has("txnReference")) {
				map.put("reference",jsonObject.getString("txnReference"));
			}
			if (jsonObject.has("stan")) {
				map.put("stan",jsonObject.getString("stan"));
			}
			if (jsonObject.has("qr_auth_code")) {
				map.put("qr_auth_code",jsonObject.getString("qr_auth_code"));
			}

		}catch (JSONException e){
			Log.e(TAG,">>============JSONException===========>>>>>>>>>>\n"+e.getMessage());
			showFailureResponseResults("Unexpected error occurred, try again later. (Code: B23)");


		}
	}

	/**
	 * Writes into map, so an initiate call must have run first. If displayMessage is missing,
	 * getString throws after the other fields were copied, and the raw data text is shown instead.
	 */
	public void parseFailResponse(String data){//{"stan":"ada","txnReference":"423534534","displayMessage":"......","receiptCopies":1}
		try{
			JSONObject jsonObject = new JSONObject(data);
			if (jsonObject.has("txnReference")) {
				map.put("reference",jsonObject.getString("txnReference"));
			}
			if (jsonObject.has("stan")) {
				map.put("stan",jsonObject.getString("stan"));
			}
			if (jsonObject.has("qr_auth_code")) {
				map.put("qr_auth_code",jsonObject.getString("qr_auth_code"));
			}
			if (jsonObject.has("receiptCopies")) {
				// getString turns the number 1 into the text "1".
				map.put("receiptCopies",jsonObject.getString("receiptCopies"));
			}
			showFailureResponseResults(jsonObject.getString("displayMessage"));
		}catch (JSONException e){
			showFailureResponseResults(data);
		}
	}

	private void showFailureResponseResults( String rspcd){
		// Replaces the field, so a later hideDialog or confirm click acts on this dialog; the
		// dialog it replaces is not dismissed here.
		progressDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
				.setTitleText("Together Agency")
				.setContentText(rspcd)
				.setConfirmText("ok")
				.showCancelButton(false)
				.setConfirmClickListener(sweetAlertDialog -> {
						progressDialog.dismiss();
					});

		progressDialog.show();
	}

}
