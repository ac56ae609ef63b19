package com.selvitro.agency.ccapos.ui.activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.digitalpersona.uareu.Reader;
import com.digitalpersona.uareu.UareUException;
import com.google.android.material.button.MaterialButton;
import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.global.GlobalVars;

/**
 * Fingerprint capture screen, started for a result (extras "device_name", "requestType"). A
 * capture would return the ISO template as the String extra "isoFingerprintData" with RESULT_OK.
 * Without a fingerprint reader it tells the user and finishes with RESULT_CANCELED.
 */
public class FingerprintActivity extends AppCompatActivity {
    private static final String TAG = "FingerprintActivity";

    @BindView(R.id.bt_CapturePhoto) MaterialButton bt_CapturePhoto;
    @BindView(R.id.btn_submit) MaterialButton btn_submit;
    @BindView(R.id.imageGridView) GridView imageGridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uareu_main);
        ButterKnife.bind(this);

        Reader reader = null;
        try {
            reader = GlobalVars.getInstance().getReader(getIntent().getStringExtra("device_name"), getApplicationContext());
        } catch (UareUException e) {
            Log.e(TAG, "getReader: " + e.getMessage());
        }
        if (reader == null) {
            Toast.makeText(this, "No fingerprint reader attached", Toast.LENGTH_LONG).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
