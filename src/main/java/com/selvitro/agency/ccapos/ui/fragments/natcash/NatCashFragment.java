/*
 * Handles a cash withdrawal made with a code. The agent enters the initiator and receiver phones,
 * a transaction reference, an 8-character secret code and an amount. validateData checks these in
 * a fixed order and stops at the first bad field, which gets an error and the focus. When every
 * check passes, it builds a parameter map with "237"-prefixed phones, fixed "CLF" transaction
 * values, zero charge and tax, and the agent float account and sort code from Config. It then asks
 * for a password and sends the map through GetCharges.
 */
package com.selvitro.agency.ccapos.ui.fragments.natcash;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selvitro.agency.ccapos.databinding.FragmentNatCashBinding;
import com.selvitro.agency.ccapos.services.GetCharges;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.CustomTextWatcher;
import com.selvitro.agency.ccapos.util.PasswordDialogs;
import com.selvitro.agency.ccapos.util.Validators;

import java.util.HashMap;

public class NatCashFragment extends Fragment  implements View.OnClickListener {

    /**
     * Set in onCreateView and read by validateData, which runs only from the submit button's click
     * listener, so it is always set by then.
     */
    private FragmentNatCashBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNatCashBinding.inflate(inflater, container, false);
        View root = binding.getRoot();


        // Each of the five input layouts gets its own CustomTextWatcher, built with that same
        // layout.
        binding.amountTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.amountTextInputLayout));
        binding.secretCodeTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.secretCodeTextInputLayout));
        binding.TextInputLayoutReceiverPhone.getEditText().addTextChangedListener(new CustomTextWatcher(binding.TextInputLayoutReceiverPhone));
        binding.TextInputLayoutInitiatorPhone.getEditText().addTextChangedListener(new CustomTextWatcher(binding.TextInputLayoutInitiatorPhone));
        binding.trnxrefTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.trnxrefTextInputLayout));

        // This listener is the only path into validateData, and so the only way a charge request
        // gets sent.
        binding.btnSubmit.setOnClickListener(btn -> validateData());
        Log.e("CHECKPOINT", "Checkpoint 3");
        return root;
    }

    private void validateData() {
        String initiatorPhone = binding.TextInputLayoutInitiatorPhone.getEditText().getText().toString().trim();
        String receiverPhone = binding.TextInputLayoutReceiverPhone.getEditText().getText().toString().trim();
        String amount = binding.amountTextInputLayout.getEditText().getText().toString().trim();
        String trnxref = binding.trnxrefTextInputLayout.getEditText().getText().toString().trim();
        String secretCode = binding.secretCodeTextInputLayout.getEditText().getText().toString().trim();

        // The branches form one else-if chain, so only the first failing field gets an error and
        // focus. For example, a bad initiator phone hides any receiver-phone problem until it is
        // corrected.
        if (!Validators.isValidPhone(initiatorPhone)) {
            binding.TextInputLayoutInitiatorPhone.setError("Enter a Valid phoneNumber");
            binding.TextInputLayoutInitiatorPhone.getEditText().requestFocus();
        } else if (!Validators.isValidPhone(receiverPhone)) {
            binding.TextInputLayoutReceiverPhone.setError("Enter a Valid phoneNumber");
            binding.TextInputLayoutReceiverPhone.getEditText().requestFocus();

        } else if (trnxref.isEmpty()) {
            binding.trnxrefTextInputLayout.setError("Enter a Valid Transaction Ref.");
            binding.trnxrefTextInputLayout.getEditText().requestFocus();
        } else if (TextUtils.isEmpty(secretCode) || secretCode.length() != 8) {
            binding.secretCodeTextInputLayout.setError("Secret code/PIN is invalid");
            binding.secretCodeTextInputLayout.getEditText().requestFocus();
        } else if (TextUtils.isEmpty(amount) || amount.length() < 2) {
            binding.amountTextInputLayout.setError("Enter a Valid amount");
            binding.amountTextInputLayout.getEditText().requestFocus();
        } else {

            HashMap<String, String> params = new HashMap<>();
            // The "237" prefix is added only after validation, so Validators.isValidPhone sees the
            // number as it was typed.
            initiatorPhone = "237" + initiatorPhone;
            receiverPhone = "237" + receiverPhone;
            params.put("amount", amount);
            params.put("phone", initiatorPhone);
            params.put("receiver", receiverPhone);
            params.put("trnxref", trnxref);
            params.put("withdrawCode", secretCode);
            params.put("service", "withdrawCode");
            params.put("ttype", "CLF");
            params.put("charge", "0.00");
            params.put("tax", "0.00");
            params.put("hasCharges", "true");
            //agent float account number and bank sort code are taken from Config
            params.put("agentFloatAccountNumber", Config.AGENT_FLOAT_ACCOUNT);
            params.put("bankSortCode", Config.CCA_BANK_SORT_CODE);
            // GetCharges is built before the dialog and captured by the lambda, together with
            // params.
            GetCharges getCharges = new GetCharges(getActivity());
            // Nothing is sent until the password dialog returns a value. That password is added to
            // the same map as "cashPin" just before sendChargeRequest is called with "CLF".
            PasswordDialogs.showPasswordDialog(getContext(), password -> {
                params.put("cashPin", password);
                getCharges.sendChargeRequest("CLF", params);
            });
        }
    }

    @Override
    public void onClick(View v) {

    }
}
