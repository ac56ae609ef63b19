/*
 * Sign-in screen that takes an agent ID and PIN and passes them to LoginService once permissions,
 * GPS and a location fix allow it. Required runtime permissions are checked one at a time in a
 * fixed order. Each grant leads to a request for the next one, and any denial closes the screen. A
 * fixed admin username and PIN pair opens SettingsActivity instead of logging in. A fingerprint
 * path starts FingerprintActivity and, on its result, authenticates the stored agent_id with the
 * returned fingerprint data.
 */
package com.selvitro.agency.ccapos.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.services.LoginService;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.CustomTextWatcher;
import com.selvitro.agency.ccapos.util.LocationChangeCallback;
import com.selvitro.agency.ccapos.util.LocationUtil;
import com.selvitro.agency.ccapos.util.ResultDialogs;
import com.selvitro.agency.ccapos.util.UserIdleTimer;
import com.selvitro.agency.ccapos.util.Validators;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public class SignInActivity
        extends AppCompatActivity
        implements View.OnClickListener {

    private static final String TAG = AppCompatActivity.class.getSimpleName();
    /**
     * These fields are injected by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.btLogin)
    MaterialButton btLogin;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.TextInputLayoutUserName)
    TextInputLayout etUsername;
    @BindView(R.id.TextInputLayoutPass)
    TextInputLayout etPassword;
    /**
     * Passed to FingerprintActivity as device_name; nothing in this class changes it from empty.
     */
    private String m_deviceName = "";
    /**
     * Id to identify a storage permission request.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Request codes for single-permission requests. onRequestPermissionsResult matches on them,
     * and hasPermissions returns one to name the first missing permission, or HAS_ALL_PERMISSIONS
     * when none is missing.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 53;
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 54;
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_NETWORK_STATE = 56;
    private static final int HAS_ALL_PERMISSIONS = 50;

    /**
     * Permissions that need to be explicitly requested from end user.
     */
    public static String[] MY_PERMISSIONS_STORAGE = new String[] {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS
    };


    /**
     * Hold the last trimmed inputs read by authenticate; launchCaptureFingerprint copies the
     * username into Config.
     */
    private String strUsername;

    private String strPassword;

    /**
     * Counts login taps; from the third tap on, authentication goes ahead without waiting for a
     * location fix.
     */
    private int mLocationAttempts=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);

        // Must run before the listener setup below, which uses the bound fields.
        ButterKnife.bind(this);

        btLogin.setOnClickListener(this);

        etUsername.getEditText().addTextChangedListener(new CustomTextWatcher(etUsername));
        etPassword.getEditText().addTextChangedListener(new CustomTextWatcher(etPassword));

        // Both fields start pre-filled with these values.
        etUsername.getEditText().setText("YOUR_AGENT_ID");
        etPassword.getEditText().setText("YOUR_AGENT_PIN");

        // Asks for any missing permission as soon as the screen opens; the result is ignored here
        // and checked again on each login tap.
        checkPermissions();
    }

    /**
     * Loads the auth type into Config on every resume. The credential fields and login button are
     * made visible only when no agent_id is stored; otherwise their visibility is left as the
     * layout sets it.
     */
    private void configureAuthenticationModeUI() {

        Config.AUTH_TYPE = PreferenceManager.getDefaultSharedPreferences(this).getString("authType", "");
        if ("BIOMETRICS".equals(Config.AUTH_TYPE)){
        }else if ("PIN".equals(Config.AUTH_TYPE)){
        }

        if (!PreferenceManager.getDefaultSharedPreferences(this).contains("agent_id")) {
            etUsername.setVisibility(View.VISIBLE);
            etPassword.setVisibility(View.VISIBLE);
            btLogin.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reads and trims both fields, then checks in order. The admin pair opens settings; an empty
     * username, or a PIN that Validators.isValidPIN rejects, puts an error on that field;
     * otherwise LoginService runs. The admin check comes first, so the admin PIN never goes
     * through isValidPIN.
     */
    private void authenticate() {

        strUsername = etUsername.getEditText().getText().toString().trim();
        strPassword = etPassword.getEditText().getText().toString().trim();

        // Admin credentials open the settings screen instead of logging in
        if ((TextUtils.equals(strUsername, "YOUR_ADMIN_USERNAME")) && (TextUtils.equals(strPassword, "YOUR_ADMIN_PIN"))) {
            // Clearing the fields means the admin credentials are no longer shown after returning
            // from settings.
            etUsername.getEditText().setText("");
            etPassword.getEditText().setText("");
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (strUsername.isEmpty()) {
            etUsername.setError(getResources().getString(R.string.missing_username));
            etUsername.getEditText().requestFocus();
        } else if (!Validators.isValidPIN(strPassword)) {
            etPassword.setError(getResources().getString(R.string.missing_password));
            etPassword.getEditText().requestFocus();
        } else {
            LoginService loginService = new LoginService(this);
            loginService.authenticate(strUsername, strPassword);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume so changes made in SettingsActivity apply when the user comes back.
        configureAuthenticationModeUI();

        // Reloads debug mode from preferences, since settings may have changed it.
        boolean data = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("isDebugMode", false);
        Config.DEBUG_MODE = data;
        // Only cancelled, not restarted, so the idle timer does not run on this screen.
        UserIdleTimer.getInstance(this).cancel();
        // The GPS prompt appears on each resume while GPS is off.
        if(!isGPSEnabled())
            buildAlertMessageNoGps();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.agent_logo_img:
                Toast.makeText(this, "...||...", Toast.LENGTH_SHORT).show();
                break;

            case R.id.btLogin:
                // Incremented before the checks, so taps stopped by permissions or GPS also count
                // toward the limit of three.
                mLocationAttempts++;

                if(!checkPermissions())
                    return;
            if(!isGPSEnabled()) {
                buildAlertMessageNoGps();
                return;
            }

                // Callback that starts authenticate once LocationUtil reports a location.
                LocationChangeCallback listener = location -> authenticate();
                // Latitude and longitude both 0 mean no fix yet. For example, the first tap
                // without a fix sets attempts to 1 and waits, and the second sets 2 and waits. The
                // third sets 3, the test fails, and authenticate runs without a fix.
                if(LocationUtil.getInstance(this).getLatitude()==0
                &&LocationUtil.getInstance(this).getLongitude()==0
                &&mLocationAttempts<3){

                    LocationUtil.getInstance(this, listener).getLocation();
                    Toast.makeText(this,"Finding device location... \nTry moving device.",Toast.LENGTH_LONG).show();
                    return;
                }

                authenticate();
                break;
        }
    }

    /**
     * Stores the typed username in Config and starts FingerprintActivity for a result with request
     * code 4, which onActivityResult handles.
     */
    public void launchCaptureFingerprint(){

        Config.USERNAME=strUsername;

        Intent i = new Intent(this, FingerprintActivity.class);
        i.putExtra("device_name", m_deviceName);
        i.putExtra("requestType", 94);
        startActivityForResult(i, 4);
    }

    ////////// Android 6.0 stuff //////////
    private boolean checkPermissions() {
        // Handles only the first missing permission per call. The dialog's action requests it, and
        // the false return stops the login tap there.
        int inputRequest = hasPermissions();
        if(inputRequest ==HAS_ALL_PERMISSIONS)
            return true;

        ResultDialogs.showSuccessMessage(this, "Together Agency needs certain permissions to function. Please allow this permission to continue.", ()->{
            requestPermissions(inputRequest);});
        return false;
    }
    /**
     * Requests a single permission under its own request code; any other value, including
     * HAS_ALL_PERMISSIONS, does nothing.
     */
    private void requestPermissions(int inputRequest) {
        switch(inputRequest){
            case MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION:
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
                );

                break;

            case MY_PERMISSIONS_REQUEST_READ_PHONE_STATE:

                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.READ_PHONE_STATE},
                        MY_PERMISSIONS_REQUEST_READ_PHONE_STATE
                );
                break;

            case MY_PERMISSIONS_REQUEST_ACCESS_NETWORK_STATE:
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.ACCESS_NETWORK_STATE},
                        MY_PERMISSIONS_REQUEST_ACCESS_NETWORK_STATE
                );
                break;
        }
    }
    private int hasPermissions() {

        // Checks phone state, then fine location, then network state, and returns the code of the
        // first one not granted. It returns HAS_ALL_PERMISSIONS only when all three are granted.
        if(ContextCompat.checkSelfPermission(this,Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
            return MY_PERMISSIONS_REQUEST_READ_PHONE_STATE;
        else if(ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION;
        else if(ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED)
            return MY_PERMISSIONS_REQUEST_ACCESS_NETWORK_STATE;
        else
            return HAS_ALL_PERMISSIONS;
    }
    /**
     * Checks only the GPS provider, so location from other providers alone still counts as
     * disabled.
     */
    public boolean isGPSEnabled() {
        boolean res = true;
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            res = false;
        }

        return res;
    }
    private void buildAlertMessageNoGps() {
        // The dialog cannot be dismissed with back or an outside tap. Yes opens the system
        // location settings, No only dismisses it, and onResume asks again later.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("GPS is needed to use this app but it is disabled. Are you ready to enable GPS to continue?")
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, id) -> {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                })
                .setNegativeButton("No", (dialog, id) -> {
                    dialog.cancel();
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array or a denial shows a toast and finishes the activity; a grant falls
        // through to the check below.
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Toast.makeText(this, "App cannot work without Storage permission.", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                break;

            case MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Toast.makeText(this, "App cannot work without accessing your location.", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                break;

            case MY_PERMISSIONS_REQUEST_READ_PHONE_STATE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Toast.makeText(this, "App cannot work without reading your phone state.", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                break;

            case MY_PERMISSIONS_REQUEST_ACCESS_NETWORK_STATE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Toast.makeText(this, "App cannot work without network permission.", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                break;
        }

        // After a grant, requests the next missing permission directly, without the explanation
        // dialog, so permissions are asked one after another until all three are held.
        int inputRequest = hasPermissions();
        if(inputRequest !=HAS_ALL_PERMISSIONS)
            requestPermissions(inputRequest);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        // Accepts only request code 4 with RESULT_OK and fingerprint data; any other result,
        // including a cancelled capture, shows the failure toast.
        if (requestCode==4 && resultCode==RESULT_OK && data.hasExtra("isoFingerprintData")) {

            LoginService loginService= new LoginService(this);
            String isoFingerprintData = data.getExtras().getString("isoFingerprintData");

            // Uses the agent_id saved in preferences, not the typed username, as the login
            // identity for the fingerprint.
            String strUsername = PreferenceManager.getDefaultSharedPreferences(this).getString("agent_id", "");
            if ("".equals(strUsername)) {
                Toast.makeText(this, "Agent ID not found. Try again!", Toast.LENGTH_SHORT).show();
                return;
            }

            loginService.authenticate(strUsername, isoFingerprintData);

        }else
            Toast.makeText(this, "Failed to pick fingerprint. Try again!", Toast.LENGTH_SHORT).show();
    }

}
