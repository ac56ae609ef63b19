/*
 * Collects a bank, a customer phone number and an amount for a biometric withdrawal, then
 * validates them and stores them in a request map. The spinner listener records the chosen bank's
 * name and sort code in fields, and the submit handler reads them later. The result handler shows
 * a warning when a fingerprint pick returns anything but success.
 */
package com.selvitro.agency.ccapos.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.global.Fonting;
import com.selvitro.agency.ccapos.model.Bank;
import com.selvitro.agency.ccapos.util.BankUtil;
import com.selvitro.agency.ccapos.util.Validators;

import java.util.HashMap;

public class WithdrawalBiometricActivity extends IdleTimeoutActivity {
    public EditText etAmount, etCustomerPhone;
    public Button btSubmit;
    public Context context;
    private String bankName, bankSortCode;
    private String TAG = "WithdrawalBiometricActivity";
    /**
     * Keys are fixed, so each valid submit overwrites the previous values.
     */
    private HashMap<String, String> params = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_biometric);
        // Kept so the listeners can reach the activity for toasts.
        context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Clears the default title so only the custom toolbar text view shows a title.
        setTitle("");
        TextView mTitle = toolbar.findViewById(R.id.toolbarTitleTextView);
        mTitle.setText("Biometric Withdrawal");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_ab_up_compat);
        toolbar.setNavigationOnClickListener(v -> finish());
        Spinner bankSpinner = findViewById(R.id.bankSpinner);
        BankUtil.setSpinnerAdapter(this, bankSpinner);

        bankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast relies on the adapter set by BankUtil holding Bank items.
                Bank bank = (Bank) adapterView.getItemAtPosition(i);
                bankName = bank.getTitle();
                bankSortCode = bank.getSortCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        etAmount = findViewById(R.id.etAmount);
        etCustomerPhone = findViewById(R.id.etCustomerPhone);
        btSubmit = findViewById(R.id.btSubmit);
        // Applies the light typeface to every view under the root, not only the button.
        Fonting.setTypeFaceForViewGroup((ViewGroup) btSubmit.getRootView(), context, Fonting.KEY_LIGHT);

        btSubmit.setOnClickListener(v -> {
            // Logs whichever sort code the spinner last reported, which may still be null before
            // any selection event.
            Log.d(TAG, "Bank Sort Code " + bankSortCode);
            String amount = etAmount.getText().toString().trim(),
                    customerPhone = etCustomerPhone.getText().toString().trim();
            // The phone is checked before the amount, so only the first failing check shows a
            // toast.
            if (!Validators.isValidPhone(customerPhone)) {
                Toast.makeText(context, "Invalid Phone Number or too short", Toast.LENGTH_LONG).show();
            } else if (!Validators.isValidAmount(amount)) {
                Toast.makeText(context, "Invalid amount", Toast.LENGTH_LONG).show();
            } else {
                params.put("bankSortCode", bankSortCode);
                // Drops the first character and prefixes 256, so "0772123456" becomes
                // "256772123456".
                params.put("phone", "256" + customerPhone.substring(1));
                params.put("amount", amount);
            }

        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so a cancel or failure from any launched activity shows
        // this message.
        if (resultCode != RESULT_OK) {
            Toast.makeText(this, "Failed to pick fingerprint. Make sure the reader is connected then try again!", Toast.LENGTH_SHORT).show();
        }
    }
}
