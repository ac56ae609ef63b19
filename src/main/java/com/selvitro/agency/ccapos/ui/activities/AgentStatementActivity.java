/*
 * Fetches the agent's mini statement as soon as the screen opens and lists each transaction as a
 * tappable row. retrieveReports prepares the callbacks and the connection, then waits for the PIN
 * dialog before calling the agentministatement endpoint. handleApiResponse parses the raw response
 * and shows its display message when no transactions came back; otherwise it passes the array to
 * showMinistatement. Tapping a row reads the reference and type back from its text views and may
 * reprint a deposit or withdrawal receipt.
 */
package com.selvitro.agency.ccapos.ui.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.services.CashDeposit;
import com.selvitro.agency.ccapos.services.CashWithdrawal;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.NumberUtil;
import com.selvitro.agency.ccapos.util.PasswordDialogs;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AgentStatementActivity extends AppCompatActivity implements View.OnClickListener {

    private String TAG = "AGENT MINISTATEMENT";
    HashMap<String, String> params = new HashMap<>();
    ApiConnection apiConnection;
    ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;
    private LinearLayout llAgentMinistatement;
    public String agentCode;
    DatePickerDialog.OnDateSetListener dateListener;
    private final String preferredFormat = "yyyy-MM-dd";
    public Context context;
    /**
     * Number of rows added by the last showMinistatement call, which removes this many children
     * starting at index 0 before drawing a new list.
     */
    int mCommissionDaysCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_ministatement);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setTitle("");
        TextView mTitle = toolbar
                .findViewById(R.id.toolbarTitleTextView);
        mTitle.setText(R.string.agent_ministatement);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_ab_up_compat);
        toolbar.setNavigationOnClickListener(view -> finish());

        llAgentMinistatement = findViewById(R.id.llAgentMinistatement);
        agentCode = Config.AGENT_CODE;
        // Called from onCreate, so the PIN dialog appears as soon as the screen opens.
        retrieveReports();
    }

    private void retrieveReports() {
        // params is a field, so the cashPin added in the PIN callback joins charges in the same
        // map that is sent.
        params.put("charges", "false");
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(AgentStatementActivity.this) {
            @Override
            public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                // The whole raw response string is passed on, not the parsed ApiResponse, because
                // handleApiResponse reads ministatementData and displayMessage from its top level.
                handleApiResponse(jsonResponse);

            }
        };
        apiConnection = new ApiConnection(this, "Agent Ministatement", apiConnectionResponseCallbacks);

        PasswordDialogs.showPasswordDialog(this, password -> {
            params.put("cashPin", password);
            apiConnection.initiate(Config.getRelativeUrl("agentministatement"), params);
        });
    }

    private void handleApiResponse(String apiResponse) {
        try {
            JSONObject data = new JSONObject(apiResponse);
            // getString returns the value's text whether it is a nested array or a string holding
            // one, and new JSONArray parses either form.
            JSONArray ministatementData = new JSONArray(data.getString("ministatementData"));
            if (ministatementData.length() < 1) {
                apiConnectionResponseCallbacks.showErrorMessage(data.getString("displayMessage"));
            } else {
                showMinistatement(ministatementData);
            }
        } catch (JSONException e) {
            Toast.makeText(this, "Failed to process response data. (Code: A24)", Toast.LENGTH_SHORT).show();
        }
    }

    private void showMinistatement(JSONArray ministatementData) throws JSONException {
        View tvSeparator = (View) findViewById(R.id.tvMinistatementItemSeparator);
        // Clearing the previous rows first lets a repeated call replace the list instead of adding
        // to it.
        llAgentMinistatement.removeViews(0, mCommissionDaysCount);
        mCommissionDaysCount = 0;

        for (int i = 0; i < ministatementData.length(); i++) {
            JSONObject jsonObj = ministatementData.getJSONObject(i);
            mCommissionDaysCount++;
            String txnRef = jsonObj.getString("FIELD37");
            String txnAmount = jsonObj.getString("FIELD4");
            String txnType = jsonObj.getString("FIELD100");
            String txnStatus = jsonObj.getString("STATUS");

            LinearLayout commissionLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.agent_ministatement_item, null);
            ((TextView) commissionLayout.findViewById(R.id.tvAmount)).setText("R." + NumberUtil.formatNumber(txnAmount));
            ((TextView) commissionLayout.findViewById(R.id.tvTransactionType)).setText(txnType);
            ((TextView) commissionLayout.findViewById(R.id.tvReferenceNumber)).setText(txnRef);
            ((TextView) commissionLayout.findViewById(R.id.tvStatus)).setText(txnStatus);

            // Inserting at the separator's current index puts each row just above it, and the
            // separator shifts down one place each time, so rows keep the response order. For
            // example, with rows A then B, A goes above the separator and B goes between A and the
            // separator.
            llAgentMinistatement.addView(commissionLayout, llAgentMinistatement.indexOfChild(tvSeparator));
            // Each row uses this activity as its listener, so onClick receives the row layout and
            // finds its text views within it.
            commissionLayout.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Reads back the values that showMinistatement wrote into the tapped row; trim drops
        // surrounding whitespace before the type is matched.
        String referenceNumber = ((TextView) view.findViewById(R.id.tvReferenceNumber)).getText().toString().trim();
        String transactionType = ((TextView) view.findViewById(R.id.tvTransactionType)).getText().toString().trim();
        // CDP and CWD reprint the receipt for the row's reference. MINI, BI and any unlisted types
        // do nothing.
        switch (transactionType) {
            case "CDP":
                new CashDeposit(this).reprintReceipt(referenceNumber);
                break;
            case "CWD":
                CashWithdrawal cwd = new CashWithdrawal(this);
                // The withdrawal reprint takes an extra map, which is passed empty here.
                cwd.reprintReceipt(new HashMap<>(), referenceNumber);
                break;
            case "MINI":
                break;
            case "BI":
                break;
        }
    }
}
