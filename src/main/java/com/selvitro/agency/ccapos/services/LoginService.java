/*
 * Logs an agent in through the remote "login" endpoint and routes the app by the reply's
 * isFirstLogin value. authenticate records the agent id in Config and sends the request. The
 * success callback passes the raw JSON string to handleApiResponse. That method either opens PIN
 * change or a forced upgrade, or it copies the agent's profile, keys and menu settings into Config
 * and AppConstants, filters the bank list, checks required fields, saves the agent id to default
 * shared preferences and opens the Dashboard with the idle timer running.
 */
package com.selvitro.agency.ccapos.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.ui.activities.AppVersionUpgradeActivity;
import com.selvitro.agency.ccapos.ui.activities.Dashboard;
import com.selvitro.agency.ccapos.ui.activities.PinChange;
import com.selvitro.agency.ccapos.util.AppConstants;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.UserIdleTimer;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginService {
    private String TAG = "LoginService";

    private Context context;
    ApiConnection apiConnection;

    public LoginService(Context context) {
        this.context = context;
    }

    /**
     * Config.AGENT_ID is set before the request goes out, so it holds the new id even when login
     * then fails; handleApiResponse later saves this same value to preferences.
     */
    public void authenticate(final String agentId, final String password) {

        Config.AGENT_ID = agentId;

        HashMap<String, String> params = new HashMap<>();
        params.put("charges","false");
        params.put("password", password);

        // Only successCallback is overridden, so every other outcome is handled by the base
        // ApiConnectionResponseCallbacks.
        apiConnection = new ApiConnection(context, "Login", new ApiConnectionResponseCallbacks(context) {
            @Override
            public void successCallback(final String jsonResponse, ApiResponse apiResponse) {
                handleApiResponse(jsonResponse);
            }
        });

        apiConnection.initiate(Config.getRelativeUrl("login"), params);
        System.out.println("Relative>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"+Config.getRelativeUrl("login"));
    }

    /**
     * getString throws JSONException when a key is absent, so any missing field ends in the catch
     * block with a toast and no navigation. Values already copied into Config before the failing
     * key stay set.
     */
    public void handleApiResponse(String apiResponse) {

        try {
            JSONObject data = new JSONObject(apiResponse);

            // A value of "1" opens PinChange with isBeforeLogin set to true and stops, so no
            // profile data is stored.
            if(TextUtils.equals("1", data.getString("isFirstLogin"))){
                Intent intentChangePIN = new Intent(context, PinChange.class);
                intentChangePIN.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentChangePIN.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentChangePIN.putExtra("isBeforeLogin", true);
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
            Log.e("Agent Float",data.getString("agentFloatAccountNumber"));

            Config.LATEST_APK_VERSION = data.getString("currentVersion");
            Config.AGENT_CODE = data.getString("agentCode");
            Config.AGENT_FLOAT_ACCOUNT = data.getString("agentFloatAccountNumber");
            Config.JWT_TOKEN = data.getString("JWTToken");
            Config.TERMINAL_NO = data.getString("terminalID");
            Config.AGENT_NAME = data.getString("agentName");
            Config.POS_OPERATOR_NAME = data.getString("operatorName");
            Config.AGENT_BANK = data.getString("agentBank");
            Config.AGENT_BANK_STREET = data.getString("bankStreet");
            Config.OPERATOR_ID = data.getString("operatorId");
            AppConstants.getInstance().setEnabledMenus(data.getString("enabledMenus"));
            AppConstants.getInstance().setEnabledServices(data.getString("enabledServices"));
            AppConstants.getInstance().setBankCaption(data.getString("bankCaption"));
            AppConstants.getInstance().setmKey(data.getString("MSKey"));
            AppConstants.getInstance().setsKey(data.getString("SKey"));
            // saveBanks runs before the missing-field check, so the bank list is replaced even
            // when login is then refused.
            saveBanks(data);

            // A refused login leaves the values just copied into Config and AppConstants in place;
            // only the preference write, the Dashboard and the idle timer are skipped.
            if(someFieldsMissing()){
                Toast.makeText(context, "Agent was not correctly registered, some user details are missing. (Code: A23)", Toast.LENGTH_SHORT).show();
                return;
            }

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("agent_id", Config.AGENT_ID);
            editor.apply();


            // FLAG_ACTIVITY_NEW_TASK lets the activity start from a non-activity context, and
            // CLEAR_TOP removes activities stacked above an existing Dashboard.
            Intent intentDashboard = new Intent(context, Dashboard.class);
            intentDashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentDashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentDashboard);
            UserIdleTimer.getInstance(context).start();
        }
        catch (JSONException e) {
            Log.e(TAG, "JSONException Failed to process user credentials :-  " + e.getMessage());
            Toast.makeText(context, "Failed to process user credentials.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns true when any of these seven Config values is null or empty; AGENT_FLOAT_ACCOUNT and
     * OPERATOR_ID are not checked.
     */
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
     * Replaces Config.bankDetails with the array parsed from the bankDetails string, then drops
     * the first entry whose BANKSORTCODE equals the fixed code. The break is needed because remove
     * shifts later entries down one index: without it the next entry would be skipped and further
     * matches would also go. If nothing matches, the list stays whole.
     */
    private void saveBanks(JSONObject data) throws JSONException {
        Config.bankDetails = new JSONArray(data.getString("bankDetails"));
        for (int i = 0; i < Config.bankDetails.length(); i++) {
            if(TextUtils.equals(Config.bankDetails.getJSONObject(i).getString("BANKSORTCODE"), "40412000")) {
                Config.bankDetails.remove(i);
                break;
            }
        }
    }

    private void saveProviders(JSONObject data) throws JSONException {
        Config.providers = new JSONArray(data.getString("Providers"));
        Log.e("Providers", String.valueOf(Config.providers));
        for (int i = 0; i < Config.providers.length(); i++) {
            JSONObject obj = Config.providers.getJSONObject(i);
        }
    }
}
