/*
 * Collects an optional amount and a card number, then starts one of three service calls with them.
 * onCreate reads the extras and wires the button, and readCard does the rest each time the button
 * is pressed. readCard checks the amount before touching the reader, so a bad amount never
 * triggers a card read. The params map from the intent is filled in place and handed over as the
 * same object, so repeated presses overwrite cardPAN and amount in it.
 */
package com.selvitro.agency.ccapos.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.services.FundsTransfer;
import com.selvitro.agency.ccapos.services.GetCharges;
import com.selvitro.agency.ccapos.services.ThirdPartyService;
import com.selvitro.agency.ccapos.util.PAYUtils;
import com.selvitro.agency.ccapos.util.Validators;

import java.util.HashMap;

import vpos.apipackage.PosApiHelper;

/**
 * Card screen for the card services. Extras: "request" (the transaction code), "REQUIRES_AMOUNT",
 * "serviceTitle" and "requestParams". It asks the amount when needed, reads the customer's card on
 * the POS reader, puts cardPAN (and amount) into the params and hands them to the service for the
 * request, with this activity as the context for its dialogs.
 */
public class EmvActivity extends IdleTimeoutActivity {
    private static final String TAG = "EmvActivity";

    private String request;
    private boolean requiresAmount;
    /**
     * Must arrive as a HashMap<String, String> under "requestParams", because readCard writes into
     * it.
     */
    private HashMap<String, String> params;

    private TextInputLayout TextInputLayoutAmount;
    private TextInputEditText etAmount;
    private TextView tvEmvMsg;
    private TextView results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emv_lay);

        // request also selects the service in readCard's switch. A switch on a null String throws,
        // so callers must set it.
        request = getIntent().getStringExtra("request");
        requiresAmount = getIntent().getBooleanExtra("REQUIRES_AMOUNT", false);
        params = (HashMap<String, String>) getIntent().getSerializableExtra("requestParams");

        TextView topLayout = findViewById(R.id.top_layout);
        topLayout.setText(getIntent().getStringExtra("serviceTitle"));

        LinearLayout amountLayout = findViewById(R.id.amount_layout);
        // Hidden when no amount is needed. readCard then skips the check and sends no amount key.
        amountLayout.setVisibility(requiresAmount ? View.VISIBLE : View.GONE);
        TextInputLayoutAmount = findViewById(R.id.TextInputLayout_Amount);
        etAmount = findViewById(R.id.etAmount);

        tvEmvMsg = findViewById(R.id.tvEmvMsg);
        tvEmvMsg.setText("Insert, tap or swipe the customer's card");
        TextView txtAction = findViewById(R.id.txtAction);
        txtAction.setText("Then press READ CARD");
        results = findViewById(R.id.results);

        MaterialButton btnEmv = findViewById(R.id.btn_emv);
        btnEmv.setText("READ CARD");
        btnEmv.setOnClickListener(v -> readCard());
    }

    private void readCard() {
        String amount = null;
        if (requiresAmount) {
            amount = etAmount.getText().toString().trim();
            if (!Validators.isValidAmount(amount)) {
                TextInputLayoutAmount.setError("Enter a valid amount");
                Toast.makeText(this, "Enter a valid amount", Toast.LENGTH_SHORT).show();
                return;
            }
            // Clears the error left by an earlier failed attempt.
            TextInputLayoutAmount.setError(null);
        }

        String cardPAN = PosApiHelper.getInstance().ReadCardNumber();
        // isEmpty covers both a null and an empty string from the reader. On a failed read, params
        // are left untouched.
        if (TextUtils.isEmpty(cardPAN)) {
            Log.e(TAG, "Card read failed");
            results.setText("Card not read. Insert the card and try again.");
            Toast.makeText(this, "Card not read. Insert the card and try again.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The screen shows only the getSecurityNum form, while the full number goes into params.
        results.setText("Card No: " + PAYUtils.getSecurityNum(cardPAN, 6, 4));

        params.put("cardPAN", cardPAN);
        // Callers that route by their own ttype (SCHOOLFEESCARD, CARD) have already set it.
        if (!params.containsKey("ttype")) {
            // A caller that set ttype to CARD, for example, keeps it, while the switch below still
            // routes by request.
            params.put("ttype", request);
        }
        if (requiresAmount) {
            params.put("amount", amount);
        }

        // Only "FT" and "thirdPartyPayment" have their own services. Every other code goes to
        // GetCharges together with the code.
        switch (request) {
            case "FT":
                new FundsTransfer(this).doTransfer(params);
                break;
            case "thirdPartyPayment":
                new ThirdPartyService(this).sendChargeRequest(params);
                break;
            default:
                // BI, MINI, CWD, BPCR, COCR and the other GetCharges codes
                new GetCharges(this).sendChargeRequest(request, params);
                break;
        }
    }
}
