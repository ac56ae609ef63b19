/*
 * Sends a bill presentment lookup to a URL given by the caller and reports the outcome through one
 * static PresentmentResults listener. Every instance shares that listener, and it must be set with
 * setPresentmentResults before the reply arrives; while it is null, results are dropped.
 * handleApiResponse maps success 1 to the success callback with the whole JSON object, and any
 * other value to the error callback with the server's message.
 */
package com.selvitro.agency.ccapos.services;

import android.content.Context;
import android.util.Log;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.DeviceUtil;

import java.util.HashMap;

import org.json.JSONObject;

public class PresentmentService {

    private String TAG = "PresentmentService";
    private Context context;
    private HashMap<String, String> params;
    private ApiConnection apiConnection;
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;
    private static PresentmentResults presentmentResults;

    public PresentmentService(Context context) {
        this.context = context;
        params = new HashMap<>();
    }

    public static PresentmentResults getPresentmentResults() {
        return presentmentResults;
    }

    public static void setPresentmentResults(PresentmentResults presentmentResults) {
        PresentmentService.presentmentResults = presentmentResults;
    }

    /**
     * Keeps the caller's map as params and adds fixed entries to it. The agent id and JWT come
     * from whatever Config holds at call time, which login fills in.
     */
    public void sendPresentmentRequest(final String ResentmentLookupUrl, final HashMap<String, String> params) {

        this.params = params;
        params.put("charges","true");
        params.put("agentId", Config.AGENT_ID);
        params.put("requestType", "billPresentment");
        params.put("jwtToken", Config.JWT_TOKEN);
        params.put("deviceId", DeviceUtil.getDeviceId(context));

        this.apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context){
            @Override
            public void successCallback(final String jsonResponse, ApiResponse apiResponse) {
                handleApiResponse(jsonResponse);
            }
        };
        apiConnection = new ApiConnection(context, "Get Charges", apiConnectionResponseCallbacks);
        apiConnection.initiate(ResentmentLookupUrl, params);
    }

    public interface PresentmentResults {
        void onPresentmentSuccessResults(JSONObject jObj);

        void onPresentmentErrorResults(String errorMessage);
    }

    public void handleApiResponse(String jsonResponse) {

        Log.e(TAG, jsonResponse);

        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);

            int status = jsonObject.getInt("success");
            // message is read before the status check, so a reply without it goes to the error
            // path even when success is 1.
            String message = jsonObject.getString("message");

            if (status == 1) {

                if (presentmentResults != null) {
                    presentmentResults.onPresentmentSuccessResults(jsonObject);
                }
            } else {
                if (presentmentResults != null) {
                    presentmentResults.onPresentmentErrorResults(message);
                }
            }

        } catch (Exception e) {

            // Catching Exception covers bad JSON, missing keys and a non-integer success value,
            // and each of these reports the generic unexpected_error text to the listener.
            Log.e("Exception", e.getMessage());
            if (presentmentResults != null) {
                presentmentResults.onPresentmentErrorResults(context.getResources().getString(R.string.unexpected_error));
            }
        }
    }
}
