/*
 * Collects an account number, phone, amount and narration for a deposit into the bank set in
 * Config, checks them, and hands them to CashDeposit for an account lookup. onCreateView inflates
 * the view-binding layout, attaches watchers to the four inputs and wires the submit button to
 * validateData. validateData reads the trimmed fields and stops at the first check that fails. The
 * sort code always comes from Config.CCA_BANK_SORT_CODE, never from the user, and the request map
 * is a field reused across submits.
 */
package com.selvitro.agency.ccapos.ui.fragments.deposit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.selvitro.agency.ccapos.databinding.FragmentCashDepositBinding;
import com.selvitro.agency.ccapos.services.CashDeposit;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.CustomTextWatcher;
import com.selvitro.agency.ccapos.util.Validators;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

public class CashDepositFragment extends Fragment {


    /**
     * Set in onCreateView and read by validateData, so the submit path only works once the view
     * has been created.
     */
    private FragmentCashDepositBinding binding;
    private String TAG = "CashDepositBank";
    MaterialButton btSubmit;
    public Context context;
    /**
     * Shared across submits; every passing submit puts the same five keys, so each one overwrites
     * the values left by the one before.
     */
    final HashMap<String, String> params = new HashMap<>();

    public CashDepositFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentCashDepositBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // Each input layout gets its own CustomTextWatcher built around that same layout.
        binding.TextInputLayoutAccountNumber.getEditText().addTextChangedListener(new CustomTextWatcher(binding.TextInputLayoutAccountNumber));
        binding.TextInputLayoutPhoneNumber.getEditText().addTextChangedListener(new CustomTextWatcher(binding.TextInputLayoutPhoneNumber));
        binding.amountTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.amountTextInputLayout));
        binding.TextInputLayoutNarration.getEditText().addTextChangedListener(new CustomTextWatcher(binding.TextInputLayoutNarration));

        btSubmit = binding.btSubmit;
        // Validation and the lookup run only on this click; nothing is checked while the user
        // types.
        btSubmit.setOnClickListener(v -> validateData());


        return view;
    }

    private void validateData() {
        // Shows Config.AUTH_TYPE on every tap, before any field is read or checked.
        Toast.makeText(getContext(), Config.AUTH_TYPE, Toast.LENGTH_SHORT).show();
        String accountTo = binding.TextInputLayoutAccountNumber.getEditText().getText().toString().trim();
        String phone = binding.TextInputLayoutPhoneNumber.getEditText().getText().toString().trim();
        String amount = binding.amountTextInputLayout.getEditText().getText().toString().trim();
        String narration = binding.TextInputLayoutNarration.getEditText().getText().toString().trim();

        // Checks run account, phone, amount, then narration, and only the first failing field gets
        // an error and focus; for example, an empty phone together with a bad amount flags only
        // the phone.
        if (!Validators.isValidAccountNumber(accountTo)) {
            binding.TextInputLayoutAccountNumber.setError("Invalid Account Number or too short");
            binding.TextInputLayoutAccountNumber.getEditText().requestFocus();
        } else if (!Validators.isValidPhone(phone)) {
            binding.TextInputLayoutPhoneNumber.setError("Enter a Valid Phone Number");
            binding.TextInputLayoutPhoneNumber.requestFocus();
        } else if (!Validators.isValidAmount(amount)) {
            binding.amountTextInputLayout.setError("Enter a Valid amount");
            binding.amountTextInputLayout.requestFocus();
        } else if (!Validators.isValidNarration(narration)) {
            binding.TextInputLayoutNarration.setError("Narration is empty or too short");
            binding.TextInputLayoutNarration.requestFocus();
        } else {
            // Reached only when all four checks pass; a new CashDeposit is built with the current
            // context for each submit.
            CashDeposit cashDeposit = new CashDeposit(getContext());

            // The account number is sent under the key "pan".
            params.put("pan", accountTo);
            params.put("bankSortCode", Config.CCA_BANK_SORT_CODE);
            params.put("amount", amount);
            params.put("phone", phone);
            params.put("narration", narration);
            cashDeposit.performAccountLookup(params);

        }
    }

}
