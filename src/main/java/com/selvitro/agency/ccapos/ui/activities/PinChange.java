/*
 * Lets an agent change their PIN. The three entered values are checked on the device, stored in
 * the shared params map together with the JWT token, and sent to the changepin endpoint. On
 * success a dialog shows the server's displayMessage. Confirming that dialog stores the agent id
 * in the default preferences, clears the login and closes the screen. The same screen also has a
 * fingerprint-reader path: a result that carries a device name gets a reader from GlobalVars and
 * asks for USB permission. Its receiver is registered on the application context at most once and
 * removed in onDestroy.
 */
package com.selvitro.agency.ccapos.ui.activities;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.digitalpersona.uareu.Reader;
import com.digitalpersona.uareu.UareUException;
import com.digitalpersona.uareu.dpfpddusbhost.DPFPDDUsbException;
import com.digitalpersona.uareu.dpfpddusbhost.DPFPDDUsbHost;
import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.global.GlobalVars;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.ResultDialogs;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PinChange extends IdleTimeoutActivity {
    /**
     * Action of the USB-permission broadcast. The same value builds the pending intent and the
     * receiver's filter, so the two must stay equal.
     */
    private static final String ACTION_USB_PERMISSION = "com.digitalpersona.uareu.dpfpddusbhost.USB_PERMISSION";
    //Fingerprint variables

    private String m_deviceName = "";
    /**
     * Request code whose results carry the chosen reader's device name into onActivityResult.
     */
    private final int GENERAL_ACTIVITY_RESULT = 1;
    public static final int FINGER = 4;
    /**
     * Shares the value 1 with GENERAL_ACTIVITY_RESULT without clashing, because permission answers
     * and activity results arrive through separate callbacks.
     */
    public static final int REQUEST_CODE = 1;

    /**
     * Requested as one group, both in onCreate and again after a denial. onCreate only checks
     * WRITE_EXTERNAL_STORAGE before asking for the whole set.
     */
    public static String[] MY_PERMISSIONS={
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
            "android.permission.WRITE_OWNER_DATA",
            "android.permission.READ_OWNER_DATA",
            "android.hardware.usb.accessory",
            "com.digitalpersona.uareu.dpfpddusbhost.USB_PERMISSION",
            "android.permission.HARDWARE_TEST",
            "android.hardware.usb.host",
    };

    ApiConnectionResponseCallbacks apiConnectionResponseCallbacks = null;
    /**
     * A single map is reused across submissions. Each call overwrites the same keys, and submit
     * adds charges=false into it, so later calls also see earlier entries.
     */
    HashMap<String, String> params =  new HashMap<>();
    @BindView(R.id.btSubmit) Button btSubmit;
    @BindView(R.id.etOldPin) EditText etOldPassword;
    @BindView(R.id.etNewPin) EditText etNewPassword;
    @BindView(R.id.etConfirmPin) EditText etConfirmPassword;
    Reader m_reader;
    /**
     * Prevents registering mUsbReceiver twice, and prevents unregistering it when it was never
     * registered.
     */
    private boolean mUsbReceiverRegistered = false;
    private Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_change);
        // Must run after setContentView so the @BindView fields can find their views; until then
        // those fields are null.
        ButterKnife.bind(this);

        Toolbar mToolbar= findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // The default title is cleared because toolbarTitleTextView shows the screen's title
        // instead.
        setTitle("");
        TextView toolbarTitle = mToolbar.findViewById(R.id.toolbarTitleTextView);
        toolbarTitle.setText(R.string.pin_change);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.ic_ab_up_compat);
        mToolbar.setNavigationOnClickListener(v -> finish());

        btSubmit.setOnClickListener(v -> {
            preValidate();
        });
        //Request write permission  explicit
        int checkCallPhonePermission;
        // Runtime permission checks only exist from Android M. On older versions permissions are
        // granted at install, so no request is made.
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.M){
            checkCallPhonePermission= ContextCompat.checkSelfPermission(PinChange.this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(PinChange.this, MY_PERMISSIONS, REQUEST_CODE);
            }
        }
    }

    private void capturefingerprint(){
        Toast.makeText(this, "Coming soon...", Toast.LENGTH_LONG).show();
    }
    /**
     * The checks run in order and stop at the first failure, so only one message is shown. The
     * values are trimmed first, so input of only spaces counts as empty. Example: old 1234, new
     * 12, confirm 12 pass the empty, match and same-as-old checks, then fail the length check with
     * PIN is too short.
     */
    private void preValidate() {
        String strOldPassword = etOldPassword.getText().toString().trim();
        String strNewPassword = etNewPassword.getText().toString().trim();
        String strConfirmPassword = etConfirmPassword.getText().toString().trim();
        if (strOldPassword.isEmpty()) {
            etOldPassword.setError("The Old Pin is required");
        } else if (strNewPassword.isEmpty()) {
            etNewPassword.requestFocus();
            etNewPassword.setError("The New Pin is required");
        } else if (strConfirmPassword.isEmpty()) {
            etConfirmPassword.requestFocus();
            etConfirmPassword.setError("The Confirm Pin is required");
        } else if (!TextUtils.equals(strNewPassword, strConfirmPassword)) {
            Toast.makeText(this, "New Pin and Confirm Pin do not match", Toast.LENGTH_LONG).show();
        } else if (TextUtils.equals(strNewPassword, strOldPassword)) {
            Toast.makeText(this, "New Pin cannot be the same as Old Pin", Toast.LENGTH_LONG).show();
        } else if (strOldPassword.length() < 4 || strNewPassword.length() < 4 || strConfirmPassword.length() < 4) {
            Toast.makeText(this, "PIN is too short", Toast.LENGTH_LONG).show();
        } else {
            params.put("oldPassword", strOldPassword);
            params.put("newPassword", strNewPassword);
            // The token is read from Config at the moment of submission, not when the screen
            // opens.
            params.put("jwtToken", Config.JWT_TOKEN);
            params.put("confirmPassword", strConfirmPassword);
            submit(params);
        }
    }

    /**
     * Opens FingerprintActivity with the current device name. Its result comes back under request
     * code FINGER.
     */
    public void launchCaptureFingerprint()
    {
        final Intent extras = new Intent(this, FingerprintActivity.class);
        extras.putExtra("device_name", m_deviceName);
        startActivityForResult(extras, FINGER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case GENERAL_ACTIVITY_RESULT:
                // A null intent carries no device name, so nothing else can be set up.
                if (data == null) {
                    Toast.makeText(this, "Failed to pick fingerprint. Try again!", Toast.LENGTH_SHORT).show();
                    return;
                }
                GlobalVars.ClearLastBitmap();
                // Read as an untyped extra and cast to String. A missing extra gives null, which
                // the next check rejects.
                m_deviceName = (String) data.getExtras().get("device_name");
                Log.e("data.getExtras()", String.valueOf(data.getExtras()));
                if (null == m_deviceName ||  m_deviceName.isEmpty()) {
                    Toast.makeText(this, "Failed to pick fingerprint. Try again!", Toast.LENGTH_SHORT).show();
                    return;
                }
                try
                {
                    Context applContext = getApplicationContext();
                    m_reader = GlobalVars.getInstance().getReader(m_deviceName, applContext);

                    PendingIntent mPermissionIntent = PendingIntent.getBroadcast(applContext, 0, new Intent(ACTION_USB_PERMISSION), 0);
                    IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
                    // Registered on the application context to match the unregister call in
                    // onDestroy. Later picks reuse the first registration.
                    if (!mUsbReceiverRegistered) {
                        applContext.registerReceiver(mUsbReceiver, filter);
                        mUsbReceiverRegistered = true;
                    }
                    // The pending intent carries ACTION_USB_PERMISSION, so the permission answer
                    // comes back as a broadcast to mUsbReceiver.
                    DPFPDDUsbHost.DPFPDDUsbCheckAndRequestPermissions(applContext, mPermissionIntent, m_deviceName);
                }catch(UareUException | DPFPDDUsbException e1) { Toast.makeText(this, "Failed to pick fingerprint. Try again!", Toast.LENGTH_SHORT).show();}
                break;
            case FINGER:
                Toast.makeText(this, "We are back", Toast.LENGTH_LONG).show();
                break;

            default:
                break;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // an interrupted request delivers empty results
        if (requestCode == REQUEST_CODE && grantResults.length > 0) {
            // Only the first grant result is checked; on denial the whole set is requested again
            // while the system still allows asking.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this,"no permission ,plz to request~",
                        Toast.LENGTH_SHORT).show();
                if (ActivityCompat.shouldShowRequestPermissionRationale(PinChange.this, permissions[0])) {
                    ActivityCompat.requestPermissions(PinChange.this, MY_PERMISSIONS, REQUEST_CODE);
                }
            } else {
                return;
            }
        }
    }

    /**
     * Listens for the broadcast that mPermissionIntent sends. Any action other than
     * ACTION_USB_PERMISSION is ignored.
     */
    private final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (ACTION_USB_PERMISSION.equals(action)) {
                synchronized (this) {
                    UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {}
                }
            }
        }
    };
    /**
     * Posts to the same changepin endpoint as submit, but under the Verify PIN label. On success,
     * handleVerifyResponse calls submit with the params field, not with the map passed in here.
     */
    public void verify(HashMap<String, String> params) {
        // Replaces any earlier callback object held in the field.
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(this) {
            @Override
            public void successCallback(String bundle, ApiResponse apiResponse) {
                handleVerifyResponse(bundle);
            }
        };
        ApiConnection apiConnection = new ApiConnection(this, "Verify PIN", apiConnectionResponseCallbacks);
        apiConnection.initiate(Config.getRelativeUrl("changepin"), params);
    }

    @Override
    protected void onResume()
    {
        final Intent intent = getIntent();
        // Callers that open this screen before login set this extra. The flag is set before
        // super.onResume() runs, so it is already in place while the base class resumes.
        boolean isBeforeLogin = intent.getBooleanExtra("isBeforeLogin", false);
        if(isBeforeLogin)
        {
            allowPageBeforeLogin = true;
        }
        super.onResume();
    }

    @Override
    protected void onDestroy()
    {
        // Unregisters on the application context, which is the same context used for registering.
        // Without the flag check, a screen that never registered would call unregister anyway.
        if (mUsbReceiverRegistered) {
            getApplicationContext().unregisterReceiver(mUsbReceiver);
            mUsbReceiverRegistered = false;
        }
        super.onDestroy();
    }

    /**
     * If displayMessage is missing or malformed, the message stays empty, but the dialog still
     * appears and confirming it still submits.
     */
    private void handleVerifyResponse(String bundle) {
        String message = "";
        try {
            JSONObject jsonObject = new JSONObject(bundle);
            message = jsonObject.getString("displayMessage");
        } catch (JSONException ignored) {
        }
        ResultDialogs.showSuccessMessage(this, message, () -> {
            submit(params);
        });
    }

    public void submit(HashMap<String, String> params) {
        // This is written into the caller's map, so the shared params field keeps charges=false
        // afterwards.
        params.put("charges", "false");
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(this) {
            @Override
            public void successCallback(String bundle, ApiResponse apiResponse) {
                handleResetResponse(bundle);
            }
        };
        ApiConnection apiConnection = new ApiConnection(this, "Change PIN", apiConnectionResponseCallbacks);
        apiConnection.initiate(Config.getRelativeUrl("changepin"), params);
    }
    /**
     * As in handleVerifyResponse, a parse failure leaves the message empty and the dialog is still
     * shown.
     */
    private void handleResetResponse(String response) {
        String message = "";
        try {
            JSONObject jsonObject = new JSONObject(response);
            message = jsonObject.getString("displayMessage");
        } catch (JSONException ignored) {
        }
        ResultDialogs.showSuccessMessage(this, message, () -> {
            // Runs only when the success dialog is confirmed. The agent id is written before
            // Config.clearLogin is called. apply() saves asynchronously.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("agent_id", Config.AGENT_ID);
            editor.apply();
            Config.clearLogin(this);
            // Closes the screen only after clearLogin has run.
            finish();

        });
    }
}
