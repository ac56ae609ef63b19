/*
 * Collects a water bill payment: account number, payee name, reference number, payee mobile and
 * amount. Submitting checks the fields in that order and stops at the first invalid one, marking
 * it with an error and focus. Valid input is packed into a request with field100 "WATER" and ttype
 * "CASH". The user is then asked for a PIN, and only the PIN dialog's callback sends the request
 * through GeneralUtilityPaymentService.
 */
package com.selvitro.agency.ccapos.ui.fragments.utility_payments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selvitro.agency.ccapos.databinding.FragmentWaterPaymentBinding;
import com.selvitro.agency.ccapos.services.GeneralUtilityPaymentService;
import com.selvitro.agency.ccapos.util.CustomTextWatcher;
import com.selvitro.agency.ccapos.util.PasswordDialogs;
import com.selvitro.agency.ccapos.util.Validators;

import java.util.HashMap;

public class WaterPaymentFragment extends Fragment {
    private FragmentWaterPaymentBinding binding;
    /**
     * Reused for every submission; it is cleared before each build so keys from an earlier attempt
     * are not sent.
     */
    private HashMap<String, String> requestParams = new HashMap<>();
    private GeneralUtilityPaymentService generalUtilityPaymentService;
    public Context context;


    public WaterPaymentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentWaterPaymentBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // One payment service is created per view and used by every submit from it.
        generalUtilityPaymentService = new GeneralUtilityPaymentService(getContext());
        UIinit();
        context = getContext();
        return view;

    }

    private void UIinit(){
        // Each watcher is given the layout it belongs to, so it can act on that field's error
        // state.
        binding.accountNumberTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.accountNumberTextInputLayout));
        binding.payeeNameTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.payeeNameTextInputLayout));
        binding.refNumberTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.refNumberTextInputLayout));
        binding.payeeMobileTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.payeeMobileTextInputLayout));
        binding.AmountTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.AmountTextInputLayout));

        binding.btnSubmit.setOnClickListener(view -> validateData());

    }

    private void validateData(){
        // Values are read as typed, untrimmed, so the validators and the request see any
        // surrounding spaces.
        String accountNumber =  binding.accountNumberTextInputLayout.getEditText().getText().toString();
        String payeeName = binding.payeeNameTextInputLayout.getEditText().getText().toString();
        String refNumber = binding.refNumberTextInputLayout.getEditText().getText().toString();
        String payeeMobile = binding.payeeMobileTextInputLayout.getEditText().getText().toString();
        String amount = binding.AmountTextInputLayout.getEditText().getText().toString();

        if (!Validators.isValidAccountNumber(accountNumber)) {
            binding.accountNumberTextInputLayout.setError("Enter a valid Account number");
            binding.accountNumberTextInputLayout.getEditText().requestFocus();
        } else if (!Validators.isValidName(payeeName)) {
            binding.payeeNameTextInputLayout.setError("Enter a Valid Name");
            binding.payeeNameTextInputLayout.getEditText().requestFocus();
        }else if (TextUtils.isEmpty(refNumber)) {
            binding.refNumberTextInputLayout.setError("Enter a valid Ref  Number");
            binding.refNumberTextInputLayout.getEditText().requestFocus();
        }else if (!Validators.isValidPhone(payeeMobile)) {
            binding.payeeMobileTextInputLayout.setError("Enter a Valid Phone Number");
            binding.payeeMobileTextInputLayout.getEditText().requestFocus();
        }else if (!Validators.isValidAmount(amount)) {
            binding.AmountTextInputLayout.setError("Enter a valid amount");
            binding.AmountTextInputLayout.getEditText().requestFocus();
        }else {
            // The last key, "cashPin", is added only after the PIN is entered.
            requestParams.clear();
            requestParams.put("payeeName",payeeName);
            requestParams.put("accountNumber",accountNumber);
            requestParams.put("field100","WATER");
            requestParams.put("phone",payeeMobile);
            requestParams.put("amount",amount);
            requestParams.put("ttype","CASH");
            requestParams.put("refNumber",refNumber);
            sendTransaction(requestParams);
        }

    }

    private void sendTransaction(final HashMap<String, String> params) {
        // Nothing is sent until the password dialog returns a PIN. The PIN is added to the same
        // params map, which then goes to the charge request.
        PasswordDialogs.showPasswordDialog(getContext(), password -> {
            params.put("cashPin", password);
            generalUtilityPaymentService.sendChargeRequest(params);
        });
    }
}
