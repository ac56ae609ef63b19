/*
 * Settings screen built on the framework preference list. It loads the preference XML, adds a
 * toolbar above the list and shows each stored value as its row's summary. While the screen is in
 * front it listens for preference changes: it refreshes summaries, copies some values into static
 * Config fields, and clears the login when the mode or debug setting changes. An entered admin
 * password is sent to the admin auth endpoint and then wiped from storage; an authorizing reply
 * enables the permitSettingsEdit row and locks the password row. Every user interaction restarts
 * the shared idle timer.
 */
package com.selvitro.agency.ccapos.ui.activities;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.UserIdleTimer;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsActivity extends PreferenceActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Keeps the adminPassword handler from reacting to its own reset. True means the next
     * adminPassword change is a real entry; false means it is the change caused by writing the
     * empty string back.
     */
    boolean flipFlopSwitch = true;

    /**
     * Kept as a field because handleApiResponse uses it to show error messages after the reply
     * arrives; a new one replaces it on every request.
     */
    ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;
    ApiConnection apiConnection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The preferences must be inflated before the list lookup below and before setSummaries
        // calls findPreference.
        addPreferencesFromResource(R.xml.preference);
        // Cancel then start restarts the idle countdown from zero instead of leaving an earlier
        // run going.
        UserIdleTimer.getInstance(SettingsActivity.this).cancel();
        UserIdleTimer.getInstance(SettingsActivity.this).start();

        // The framework list sits three levels below a LinearLayout in the preference activity's
        // layout; the cast fails if that hierarchy differs.
        LinearLayout root = (LinearLayout) findViewById(android.R.id.list).getParent().getParent().getParent();
        // attachToRoot is false so the toolbar can be inserted at index 0, above the list, instead
        // of being appended after it.
        Toolbar bar = (Toolbar) LayoutInflater.from(this).inflate(R.layout.toolbar, root, false);
        root.addView(bar, 0); // insert at top
        bar.setTitleTextColor(Color.WHITE);
        bar.setTitle("Together POS Settings");
        ((TextView)SettingsActivity.this.findViewById(R.id.toolbarTitleTextView)).setText("");
        // The navigation arrow only finishes the activity, returning to whatever screen opened it.
        bar.setNavigationIcon(R.mipmap.ic_ab_up_compat);
        bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs once at creation; later edits reach the summaries through
        // onSharedPreferenceChanged.
        setSummaries();
    }

    /**
     * Reads five string keys from the default preferences and shows each one as its row's summary;
     * a key that is not stored gives an empty summary. idleTimeout goes through getTimeoutSummary,
     * and the others are shown as stored.
     */
    private void setSummaries() {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        String data = sharedPref.getString("isANMorABC", "");
        // Set summary to be the user-description for the selected value
        Preference connectionPref = findPreference("isANMorABC");
        connectionPref.setSummary(data);

        data = sharedPref.getString("prefLanguage", "");
        // Set summary to be the user-description for the selected value
        connectionPref = findPreference("prefLanguage");
        connectionPref.setSummary(data);


        data = sharedPref.getString("isMPOSorPOS", "");
        // Set summary to be the user-description for the selected value
        connectionPref = findPreference("isMPOSorPOS");
        connectionPref.setSummary(data);

        data = sharedPref.getString("authType", "");
        // Set summary to be the user-description for the selected value
        connectionPref = findPreference("authType");
        connectionPref.setSummary(data);

        data = sharedPref.getString("idleTimeout", "");
        // Set summary to be the user-description for the selected value
        connectionPref = findPreference("idleTimeout");
        connectionPref.setSummary(getTimeoutSummary(data));
    }

    /**
     * Treats the stored value as minutes. "90" gives 90/60 = 1 and 90%60 = 30, so "1 hours 30
     * minutes"; "120" gives "2 hours " with no minutes part; "45" gives "45 minutes". Text that is
     * not an integer, including an empty string, is returned unchanged.
     */
    private String getTimeoutSummary(String data) {
        try{
            int time = Integer.parseInt(data);
            if (time >= 60) {
                return (time / 60) + " hours " + ((time % 60) > 0 ? ((time % 60) + " minutes") : "");
            }else {
                return (time) + " minutes";
            }
        }
        catch (NumberFormatException e) {
            return data;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so changes update this screen only while it is
        // in front.
        getPreferenceScreen().getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Handles the keys whose rows show a summary; every other key goes to
     * onSharedPreferenceChanged2.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                          String key) {
        Preference connectionPref = null;

        switch (key){
            case "isANMorABC":
                // Set summary to be the user-description for the selected value
                connectionPref = findPreference(key);
                connectionPref.setSummary(sharedPreferences.getString(key, ""));
                // A new isANMorABC value clears the stored login, and the screen then closes
                // itself.
                Config.clearLogin(SettingsActivity.this);
                finish();
                break;
            case "prefLanguage":
            case "isMPOSorPOS":
                // Set summary to be the user-description for the selected value
                connectionPref = findPreference(key);
                connectionPref.setSummary(sharedPreferences.getString(key, ""));
                break;
            case "authType":
                // Set summary to be the user-description for the selected value
                connectionPref = findPreference(key);
                connectionPref.setSummary(sharedPreferences.getString(key, ""));
                // Config.AUTH_TYPE is a static value; SignInActivity also reloads it from
                // preferences when it resumes.
                Config.AUTH_TYPE = sharedPreferences.getString(key, "");
                break;
            case "idleTimeout":
                String data = sharedPreferences.getString(key, "");
                // Set summary to be the user-description for the selected value
                connectionPref = findPreference(key);
                connectionPref.setSummary(getTimeoutSummary(data));
                break;
            default:
                // Keys without a summary row, such as isDebugMode and adminPassword, are handled
                // here.
                onSharedPreferenceChanged2(sharedPreferences, key);
                break;
        }

    }

    /**
     * Second stage for keys not matched above; permitSettingsEdit and any unknown key are ignored.
     */
    public void onSharedPreferenceChanged2(SharedPreferences sharedPreferences,
                                           String key) {
        findPreference(key);

        switch (key){
            case "isDebugMode":
                boolean data = sharedPreferences.getBoolean(key, false);
                // The static flag makes debug mode take effect at once, and the login is cleared
                // as well.
                Config.DEBUG_MODE = data;
                Config.clearLogin(SettingsActivity.this);
                break;
            case "adminPassword":

                // Each change fires twice (once for the entry, once for the reset below)
                if(flipFlopSwitch==true) {
                    // The flag is cleared before the commit so the change notification caused by
                    // writing "" lands in the else branch and sets it back to true, leaving the
                    // handler ready for the next entry.
                    flipFlopSwitch = false;
                    activateSettingsRequest(sharedPreferences.getString("adminPassword", ""));
                    // commit writes synchronously, so the entered password does not stay stored
                    // once it has been sent.
                    sharedPreferences.edit().putString("adminPassword", "").commit();
                }else{
                    flipFlopSwitch=true;
                }
                break;
            case "permitSettingsEdit":
                break;
            default:
                break;
        }

    }

    /**
     * Rejects empty input or input shorter than 4 characters with a toast and sends nothing. For
     * example, "123" is refused and "1234" is posted.
     */
    private void activateSettingsRequest(String adminPassword) {

        if(!TextUtils.isEmpty(adminPassword)&&adminPassword.length()>=4) {
            sendApiRequest(adminPassword);
        }
        else
            Toast.makeText(SettingsActivity.this, "Incorrectly formatted password!",
                    Toast.LENGTH_SHORT).show();
    }

    /**
     * Called for every touch or key event; restarting the idle timer here keeps it from expiring
     * while the user is active.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        //Reset the timer on user interaction...
        UserIdleTimer.getInstance(SettingsActivity.this).cancel();
        UserIdleTimer.getInstance(SettingsActivity.this).start();
    }

    /**
     * Posts charges "false" and the password to the adminauth URL from Config. The overridden
     * successCallback hands the reply to handleApiResponse.
     */
    public void sendApiRequest(final String adminPassword) {


        final HashMap<String, String> params = new HashMap<>();
        params.put("charges", "false");
        params.put("password", adminPassword);
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(this) {
            @Override
            public void successCallback(String message, ApiResponse response) {
                SettingsActivity.this.handleApiResponse(response);
            }
        };
        apiConnection = new ApiConnection(this, "Admin Auth", apiConnectionResponseCallbacks);
        apiConnection.initiate(Config.getRelativeUrl("adminauth"), params);
    }

    /**
     * Parses the reply data as JSON; access is granted only when the string form of "authorize"
     * equals "true". Otherwise displayMessage is shown; if the data is not JSON or a needed field
     * is missing, the raw data is shown instead.
     */
    private void handleApiResponse(ApiResponse apiResponse){
        try {
            JSONObject jsonObject = new JSONObject(apiResponse.getData());


            // check onSuccess status - true or false
            if (TextUtils.equals(jsonObject.getString("authorize"), "true")) {

                // Enables the permitSettingsEdit row and disables the password row, so no further
                // password can be entered on this screen instance.
                findPreference("permitSettingsEdit").setEnabled(true);
                Preference connectionPref = findPreference("adminPassword");
                connectionPref.setEnabled(false);

            }else
                apiConnectionResponseCallbacks.showErrorMessage(jsonObject.getString("displayMessage"));

        } catch (JSONException e) {
            apiConnectionResponseCallbacks.showErrorMessage(apiResponse.getData());
        }
    }
}
