/*
 * Sends the same login request as the password flow but reads the reply through the parsed
 * ApiResponse wrapper instead of the raw JSON. handleApiResponse checks the wrapper's status code,
 * parses its data string and routes by isFirstLogin. It then copies profile fields and two keys
 * into Config, writes both keys to default shared preferences and verifies the required fields.
 * Finally it reorders the bank list so the agent's own bank comes first and opens the Dashboard
 * with the idle timer started.
 */
package com.selvitro.agency.ccapos.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.ui.activities.AppVersionUpgradeActivity;
import com.selvitro.agency.ccapos.ui.activities.Dashboard;
import com.selvitro.agency.ccapos.ui.activities.PinChange;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.UserIdleTimer;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginServiceBiometric {
    private String TAG = "LoginService";

    private Context context;
    ApiConnection apiConnection;

    public LoginServiceBiometric(Context context) {
        this.context = context;
    }

    /**
     * Sets Config.AGENT_ID before sending; the success callback passes the ApiResponse object, not
     * the JSON string, to handleApiResponse.
     */
    public void authenticate(final String agentId, final String password) {

        Config.AGENT_ID = agentId;

        HashMap<String, String> params = new HashMap<>();
        params.put("charges","false");
        params.put("password", password);

        apiConnection = new ApiConnection(context, "Login", new ApiConnectionResponseCallbacks(context){
            @Override
            public void successCallback(final String jsonResponse, ApiResponse apiResponse) {
                handleApiResponse(apiResponse);
            }
        });

        apiConnection.initiate(Config.getRelativeUrl("login"), params);
    }


    public void handleApiResponse(ApiResponse apiResponse) {
        System.out.println("Login Response (message): " + apiResponse.getMessage());

        // Only status code 1 is processed; any other code shows the A25 toast and leaves Config
        // unchanged apart from the agent id.
        if (apiResponse.getStatusCode() == 1) {

            try {
                // The payload is the wrapper's data string, parsed again as JSON. A missing key
                // anywhere below throws JSONException and ends with the A24 toast.
                JSONObject data = new JSONObject(apiResponse.getData());
                // Routing matches the password flow: "1" opens PinChange and stops, "-1" stores
                // the URL and forces an upgrade, and "-2" shows the server message and continues.
                // This PinChange intent carries no isBeforeLogin extra.
                if(TextUtils.equals("1", data.getString("isFirstLogin"))){
                    Intent intentChangePIN = new Intent(context, PinChange.class);
                    intentChangePIN.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intentChangePIN.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentChangePIN);
                    return;
                }
                else if(TextUtils.equals("-1", data.getString("isFirstLogin"))){
                    Intent intent = new Intent(context, AppVersionUpgradeActivity.class);
                    intent.putExtra("forceUpgrade", true);
                    Config.LATEST_APK_URL = data.getString("currentVersionURL");
                    context.startActivity(intent);
                    return;
                }else if(TextUtils.equals("-2", data.getString("isFirstLogin"))){
                    Config.LATEST_APK_URL = data.getString("currentVersionURL");
                    Toast.makeText(context, data.getString("displayMessage"),Toast.LENGTH_SHORT).show();
                }

                Config.LATEST_APK_VERSION = data.getString("currentVersion");
                Config.AGENT_CODE = data.getString("agentCode");
                Config.JWT_TOKEN = data.getString("JWTToken");
                Config.TERMINAL_NO = data.getString("terminalID");
                Config.AGENT_NAME = data.getString("agentName");
                Config.AGENT_BANK = data.getString("agentBank");
                Config.AGENT_BANK_STREET = data.getString("bankStreet");
                Config.MSKEY = data.getString("MSKey");
                Config.PINKEY = data.getString("PINKey");

                // commit writes synchronously. This runs before the missing-field check, so both
                // keys stay in preferences even when login is then refused.
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("sMasterKey", Config.MSKEY);
                editor.putString("sPinKey", Config.PINKEY);
                editor.commit();


                if(someFieldsMissing()){
                    Toast
                            .makeText(context, "User was not correctly registered, some user details are missing. (Code: A23)", Toast.LENGTH_SHORT)
                            .show();

                    return;
                }

                // saveBanks runs only after the check passes, so a refused login leaves
                // Config.bankDetails as it was. The Dashboard intent here carries no flags.
                saveBanks(data);
                Intent intentDashboard = new Intent(context, Dashboard.class);
                context.startActivity(intentDashboard);
                UserIdleTimer.getInstance(context).start();
            }
            catch (JSONException e) {
                Toast
                        .makeText(context, "Failed to process response data. (Code: A24)", Toast.LENGTH_SHORT)
                        .show();
            }
        }
        else {
            Toast
                    .makeText(context, "Failed to authenticate user. (Code: A25)", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    private boolean someFieldsMissing() {
        if (
                TextUtils.isEmpty(Config.LATEST_APK_VERSION) ||
                        TextUtils.isEmpty(Config.AGENT_CODE) ||
                        TextUtils.isEmpty(Config.JWT_TOKEN) ||
                        TextUtils.isEmpty(Config.TERMINAL_NO) ||
                        TextUtils.isEmpty(Config.AGENT_NAME) ||
                        TextUtils.isEmpty(Config.AGENT_BANK) ||
                        TextUtils.isEmpty(Config.AGENT_BANK_STREET))
        {
            return true;
        }

        return false;
    }

    /**
     * Moves each entry whose BANK_NAME equals the reply's agentBank to index 0 by swapping it with
     * the current head. Example: with [A, B, C] and C matching at index 2, put(2, A) then put(0,
     * C) gives [C, B, A]. When several entries match, each later match swaps with the current
     * head, so the last match ends up first; a match at index 0 swaps with itself.
     */
    private void saveBanks(JSONObject data) throws JSONException {
        Config.bankDetails = new JSONArray(data.getString("bankDetails"));
        for (int i = 0; i < Config.bankDetails.length(); i++) {
            JSONObject jsonObj = Config.bankDetails.getJSONObject(i);

            // Move the agent's own bank to the top of the list
            String bankname = jsonObj.getString("BANK_NAME");
            if(TextUtils.equals(bankname, data.getString("agentBank"))) {
                Config.bankDetails.put(i, Config.bankDetails.get(0));
                Config.bankDetails.put(0, jsonObj);
            }
        }
    }
}
