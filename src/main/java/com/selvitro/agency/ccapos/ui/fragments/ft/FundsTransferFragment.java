/*
 * Takes an account number, phone, amount and narration, and sends a transfer to that account. It
 * inflates its layout through view binding and attaches a CustomTextWatcher to each of the four
 * inputs. On submit it validates them and hands the values to FundsTransfer.performAccountLookup.
 * The bank sort code and the agent float account are not entered by the user but taken from
 * Config.
 */
package com.selvitro.agency.ccapos.ui.fragments.ft;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selvitro.agency.ccapos.databinding.FragmentFundsTransferBinding;
import com.selvitro.agency.ccapos.services.FundsTransfer;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.CustomTextWatcher;
import com.selvitro.agency.ccapos.util.Validators;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

public class FundsTransferFragment extends Fragment {
    /**
     * Kept for the fragment's lifetime so that validateData can read the inputs after onCreateView
     * has returned.
     */
    private FragmentFundsTransferBinding binding;
    public Context context;
    MaterialButton btSubmit;
    private String TAG = "CashDepositBank";
    /**
     * Reused on each valid submit. The same six keys are written every time, so no value from an
     * earlier click survives.
     */
    final HashMap<String, String> params = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFundsTransferBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        binding.TextInputLayoutAccountNumber.getEditText().addTextChangedListener(new CustomTextWatcher(binding.TextInputLayoutAccountNumber));
        binding.TextInputLayoutPhoneNumber.getEditText().addTextChangedListener(new CustomTextWatcher(binding.TextInputLayoutPhoneNumber));
        binding.amountTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.amountTextInputLayout));
        binding.TextInputLayoutNarration.getEditText().addTextChangedListener(new CustomTextWatcher(binding.TextInputLayoutNarration));
        btSubmit = binding.btSubmit;
        // Each tap re-reads every field, so edits made after an error are picked up.
        btSubmit.setOnClickListener(v -> {
            validateData();

        });
        return root;
    }

    /**
     * Trims each field, then checks them in the order account, phone, amount, narration. The first
     * failure sets an error, moves focus to that field and ends the method, so nothing is sent.
     */
    private void validateData() {
        String accountTo = binding.TextInputLayoutAccountNumber.getEditText().getText().toString().trim();
        String phone = binding.TextInputLayoutPhoneNumber.getEditText().getText().toString().trim();
        String amount = binding.amountTextInputLayout.getEditText().getText().toString().trim();
        String narration = binding.TextInputLayoutNarration.getEditText().getText().toString().trim();


        // validate account number
        if (!Validators.isValidAccountNumber(accountTo)) {
            binding.TextInputLayoutAccountNumber.setError("Invalid Account Number or too short");
            binding.TextInputLayoutAccountNumber.getEditText().requestFocus();

        }
        // validate phone number
        else if (!Validators.isValidPhone(phone)) {
            // For example, a valid account with an empty phone stops here and never reaches the
            // amount check.
            binding.TextInputLayoutPhoneNumber.setError("Enter a Valid Phone Number");
            binding.TextInputLayoutPhoneNumber.requestFocus();

        }

        // validate amount
        else if (!Validators.isValidAmount(amount)) {
            binding.amountTextInputLayout.setError("Enter a Valid amount");
            binding.amountTextInputLayout.requestFocus();
        }
        // validate narration
        else if (!Validators.isValidNarration(narration)) {
            binding.TextInputLayoutNarration.setError("Narration is empty or too short");
            binding.TextInputLayoutNarration.requestFocus();
        }
        else {
            FundsTransfer cashDeposit = new FundsTransfer(getContext());
            params.put("accountTo", accountTo);
            // Every request from this screen carries this fixed sort code rather than a chosen
            // bank.
            params.put("bankSortCode", Config.CCA_BANK_SORT_CODE);
            params.put("amount", amount);
            params.put("phone", phone);
            params.put("narration", narration);
            // The agent float account comes from Config, not from user input.
            params.put("agentFloatAccountNumber", Config.AGENT_FLOAT_ACCOUNT);

            // Only reached when all four checks pass; the request is sent through a new
            // FundsTransfer built on each submit.
            cashDeposit.performAccountLookup(params);
        }
    }
}
