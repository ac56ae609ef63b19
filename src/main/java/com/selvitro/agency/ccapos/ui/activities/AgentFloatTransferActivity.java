/*
 * Collects a receiving agent code, an agent type from a spinner and an amount, and checks them in
 * that order. submit, when called with a completed map, posts it to the agentfloatpurchase
 * endpoint and shows the returned data string as the success message. The spinner's selection
 * listener keeps agentType in step with the chosen row.
 */
package com.selvitro.agency.ccapos.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.services.GetCharges;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.PasswordDialogs;
import com.selvitro.agency.ccapos.util.Validators;

import java.util.HashMap;

/**
 * Float transfer to another agent, identified by code and type. The request is handed to
 * GetCharges under "FLOAT_REQUEST" after the PIN is entered.
 */
public class AgentFloatTransferActivity extends IdleTimeoutActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private EditText etAmount, etAgentFloatCode;
    private Spinner spAgentType;
    private Button btFloatTransfer;
    ApiConnectionResponseCallbacks apiConnectionResponseCallbacks = null;
    /**
     * Holds NORMAL, SUPER or MASTER for the selected spinner row, or null while the placeholder
     * row is selected.
     */
    private String agentType = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_float_transfer);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setTitle("");
        TextView mTitle = toolbar.findViewById(R.id.toolbarTitleTextView);
        mTitle.setText(R.string.agent_float_transfer);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_ab_up_compat);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });

        etAmount = findViewById(R.id.etAmount);
        etAgentFloatCode = findViewById(R.id.etAgentFloatCode);
        spAgentType = findViewById(R.id.spAgentType);
        btFloatTransfer = findViewById(R.id.btFloatTransfer);
        btFloatTransfer.setOnClickListener(this);

        // Position 0 is a placeholder prompt, and setAgentType maps positions 1 to 3 onto the
        // codes sent to the server, so this order must stay aligned with that switch.
        String[] agentTypes = {"-- Select Agent Type --", "Normal Agent", "Super Agent", "Master Agent"};
        ArrayAdapter<String> adapterCarriers = new ArrayAdapter<>(this, R.layout.list_item_sp_top, agentTypes);
        adapterCarriers.setDropDownViewResource(R.layout.list_item_sp);
        spAgentType.setAdapter(adapterCarriers);
        spAgentType.setOnItemSelectedListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btFloatTransfer:
                String amount = etAmount.getText().toString();
                String agentCode = etAgentFloatCode.getText().toString();
                // Each failed check marks the field or shows a toast and returns, so later checks
                // and the PIN dialog are skipped.
                if (!Validators.isValidAgentCode(agentCode)) {
                    etAgentFloatCode.setError("Invalid agent code");
                    return;
                }
                // TextUtils.isEmpty treats null as empty, which covers the placeholder row.
                if (TextUtils.isEmpty(agentType)) {
                    Toast.makeText(this, "Select the agent type", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Amount is checked last, after both agent fields have passed.
                if (!Validators.isValidAmount(amount)) {
                    etAmount.setError("Invalid amount");
                } else {
                    // A new map is built on each tap, so fields from an earlier attempt never
                    // carry over.
                    final HashMap<String, String> params = new HashMap<>();
                    params.put("amount", amount);
                    params.put("agentCode", agentCode);
                    params.put("agentType", agentType);

                    // The charge request is sent only after the PIN dialog returns a password,
                    // which is stored as cashPin.
                    PasswordDialogs.showPasswordDialog(this, password -> {
                        params.put("cashPin", password);
                        new GetCharges(this).sendChargeRequest("FLOAT_REQUEST", params);
                    });
                }
                break;
        }
    }

    public void submit(HashMap<String, String> params) {
        // Stored in a field so handleApiResponse can show the success message through the same
        // callbacks.
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(this) {
            @Override
            public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                handleApiResponse(apiResponse);
            }
        };
        ApiConnection apiConnection = new ApiConnection(this, "Agent Float Transfer", apiConnectionResponseCallbacks);
        apiConnection.initiate(Config.getRelativeUrl("agentfloatpurchase"), params);
    }

    private void handleApiResponse(ApiResponse apiResponse) {
        // The response data is shown as it is, with no JSON parsing.
        apiConnectionResponseCallbacks.showSuccessMessage(apiResponse.getData());
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // Every selection, including the placeholder row, goes through setAgentType.
        setAgentType(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    private void setAgentType(int spinnerPosition) {
        // For example, choosing Super Agent gives position 2 and agentType SUPER, while position 0
        // or any other value gives null.
        switch (spinnerPosition) {
            case 1:
                agentType = "NORMAL";
                break;
            case 2:
                agentType = "SUPER";
                break;
            case 3:
                agentType = "MASTER";
                break;
            default:
                agentType = null;
                break;
        }
    }

}
