/*
 * Requests agent float for a cash deposit or a cash withdrawal, chosen by the requestType intent
 * extra. After the amount validates, the request fields go into the shared params map, a PIN
 * dialog collects the cash PIN, and submit posts the map to the agentfloatrequest endpoint. On
 * success, parseSuccessResponse copies reference data from the response into the same map, may
 * print a receipt from it, and shows the server's display message.
 */
package com.selvitro.agency.ccapos.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.PasswordDialogs;
import com.selvitro.agency.ccapos.util.Validators;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentFloatRequestActivity extends IdleTimeoutActivity implements View.OnClickListener {
    private EditText etAmount;
    private Button btFloatTransfer;
    /**
     * Stays null when the intent has no requestType extra, and is then put into params as null.
     */
    private String requestType = null;
    ApiConnectionResponseCallbacks apiConnectionResponseCallbacks = null;
    /**
     * Shared by onClick, the PIN callback, submit and parseSuccessResponse, so the receipt print
     * reads both the request fields and the response fields from this one map.
     */
    final HashMap<String, String> params = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_float_request);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setTitle("");
        TextView mTitle = toolbar
                .findViewById(R.id.toolbarTitleTextView);

        if (getIntent().hasExtra("requestType")) {
            // Only CDP and CWD are accepted; any other value shows a toast and calls finish(),
            // though the rest of onCreate still runs before the activity closes.
            switch (getIntent().getStringExtra("requestType")) {
                case "CDP":
                    mTitle.setText(R.string.agent_float_request_cdp);
                    requestType = "CDP";
                    break;
                case "CWD":
                    mTitle.setText(R.string.agent_float_request_cwd);
                    requestType = "CWD";
                    break;
                default:
                    Toast.makeText(this, "Option not found!", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
        }
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_ab_up_compat);
        toolbar.setNavigationOnClickListener(view -> finish());

        etAmount = findViewById(R.id.etAmount);
        btFloatTransfer = findViewById(R.id.btFloatTransfer);
        btFloatTransfer.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btFloatTransfer:
                String amount = etAmount.getText().toString();
                if (!Validators.isValidAmount(amount)) {
                    etAmount.setError("Invalid amount");
                } else {
                    params.put("amount", amount);
                    params.put("requestType", requestType);
                    params.put("agentId", Config.AGENT_ID);
                    params.put("agentCode", Config.AGENT_CODE);
                    // On this screen charges is always sent as the string false.
                    params.put("charges", "false");

                    // submit runs only after the PIN dialog returns a password, which is stored as
                    // cashPin.
                    PasswordDialogs.showPasswordDialog(this, password -> {
                        params.put("cashPin", password);
                        submit();
                    });
                }
                break;
        }
    }

    public void submit() {
        // The callbacks object is kept in a field because parseSuccessResponse later uses it to
        // show the success or error message.
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(this) {
            @Override
            public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                handleApiResponse(apiResponse);
            }
        };

        ApiConnection apiConnection = new ApiConnection(this, "Agent Float Request", apiConnectionResponseCallbacks);
        apiConnection.initiate(Config.getRelativeUrl("agentfloatrequest"), params);
    }

    private void handleApiResponse(ApiResponse apiResponse) {
        parseSuccessResponse(apiResponse.getData());
    }

    public void parseSuccessResponse(String data) {
        try {
            JSONObject dataObject = new JSONObject(data);

            // Each optional response field is copied into params only when present, so the receipt
            // gets whichever of them the server returned.
            if (dataObject.has("txnReference"))
                params.put("reference", dataObject.getString("txnReference"));

            if (dataObject.has("stan"))
                params.put("stan", dataObject.getString("stan"));

            if (dataObject.has("qr_auth_code"))
                params.put("qr_auth_code", dataObject.getString("qr_auth_code"));

            if (dataObject.has("receiptCopies"))
                params.put("receiptCopies", dataObject.getString("receiptCopies"));

            // getString throws JSONException when requiresReceipt is missing, which falls to the
            // outer catch and shows the raw data as an error instead of a success message.
            if (TextUtils.equals(dataObject.getString("requiresReceipt"), "true")) {

                // A printing failure is caught here and shown as a toast, so the success message
                // below still appears.
                try {
                    PrintServiceActivity.startPrinting(this, params
                            , new String[]{PrintServiceActivity.centeredText(dataObject.getString("txnType"), 44) + "\n"
                            , PrintServiceActivity.centeredText(dataObject.getString("txnResultMessage"), 44) + "\n"});
                } catch (Exception ex) {
                    Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
            apiConnectionResponseCallbacks.showSuccessMessage(dataObject.getString("displayMessage"));
        } catch (JSONException e) {
            apiConnectionResponseCallbacks.showErrorMessage(data);
        }
    }
}
