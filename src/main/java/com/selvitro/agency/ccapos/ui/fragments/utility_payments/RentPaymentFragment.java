/*
 * Collects a rent payment (account number, payee name, reference number, payee mobile and amount)
 * and sends it as a cash transaction. onCreateView inflates the view binding, creates the
 * GeneralUtilityPaymentService and calls UIinit, which attaches a text watcher to each field and
 * wires the submit button. validateData checks the fields in order and then fills requestParams
 * with field100 "RENT" and ttype "CASH". sendTransaction asks for a PIN and passes the map to the
 * service.
 */
package com.selvitro.agency.ccapos.ui.fragments.utility_payments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selvitro.agency.ccapos.databinding.FragmentRentPaymentBinding;
import com.selvitro.agency.ccapos.services.GeneralUtilityPaymentService;
import com.selvitro.agency.ccapos.util.CustomTextWatcher;
import com.selvitro.agency.ccapos.util.PasswordDialogs;
import com.selvitro.agency.ccapos.util.Validators;

import java.util.HashMap;

public class RentPaymentFragment extends Fragment {
    public Context context;
    /**
     * Reused across submissions; validateData clears it before each fill, so keys from an earlier
     * attempt, such as cashPin, are not carried over.
     */
    private HashMap<String, String> requestParams = new HashMap<>();
    private FragmentRentPaymentBinding binding;
    /**
     * Created in onCreateView, so sendTransaction works only once the view exists.
     */
    private GeneralUtilityPaymentService generalUtilityPaymentService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view binding replaces ButterKnife here, and each binding.* field maps to a view in
        // the rent layout.
        binding = FragmentRentPaymentBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        generalUtilityPaymentService = new GeneralUtilityPaymentService(getContext());
        UIinit();
        context = getContext();
        return view;
    }

    private void UIinit() {
        // Each of the five layouts gets its own CustomTextWatcher, built with that same layout.
        binding.accountNumberTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.accountNumberTextInputLayout));
        binding.payeeNameTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.payeeNameTextInputLayout));
        binding.refNumberTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.refNumberTextInputLayout));
        binding.payeeMobileTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.payeeMobileTextInputLayout));
        binding.AmountTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.AmountTextInputLayout));

        binding.btnSubmit.setOnClickListener(view -> validateData());
    }

    /**
     * Values are read untrimmed, so the validators see any spaces around the input.
     */
    private void validateData() {
        String accountNumber = binding.accountNumberTextInputLayout.getEditText().getText().toString();
        String payeeName = binding.payeeNameTextInputLayout.getEditText().getText().toString();
        String refNumber = binding.refNumberTextInputLayout.getEditText().getText().toString();
        String payeeMobile = binding.payeeMobileTextInputLayout.getEditText().getText().toString();
        String amount = binding.AmountTextInputLayout.getEditText().getText().toString();

        // The checks run in field order, and only the first failing field gets an error and focus.
        // The reference number is only required to be non-empty, while the others go through
        // Validators, and the amount string is passed whole, including any decimal part.
        if (!Validators.isValidAccountNumber(accountNumber)) {
            binding.accountNumberTextInputLayout.setError("Enter a valid Account number");
            binding.accountNumberTextInputLayout.getEditText().requestFocus();
        } else if (!Validators.isValidName(payeeName)) {
            binding.payeeNameTextInputLayout.setError("Enter a Valid Name");
            binding.payeeNameTextInputLayout.getEditText().requestFocus();
        } else if (TextUtils.isEmpty(refNumber)) {
            binding.refNumberTextInputLayout.setError("Enter a valid Ref  Number");
            binding.refNumberTextInputLayout.getEditText().requestFocus();
        } else if (!Validators.isValidPhone(payeeMobile)) {
            binding.payeeMobileTextInputLayout.setError("Enter a Valid Phone Number");
            binding.payeeMobileTextInputLayout.getEditText().requestFocus();
        } else if (!Validators.isValidAmount(amount)) {
            binding.AmountTextInputLayout.setError("Enter a valid amount");
            binding.AmountTextInputLayout.getEditText().requestFocus();
        } else {
            // Clearing first means every request holds exactly the keys set below, plus the PIN
            // that is added later.
            requestParams.clear();
            requestParams.put("payeeName", payeeName);
            requestParams.put("accountNumber", accountNumber);
            requestParams.put("field100", "RENT");
            requestParams.put("phone", payeeMobile);
            requestParams.put("amount", amount);
            // This screen offers no card option, so the transaction type is always "CASH".
            requestParams.put("ttype", "CASH");
            requestParams.put("refNumber", refNumber);
            sendTransaction(requestParams);
        }
    }

    /**
     * params is the same requestParams map, so the PIN stays in it until the next validateData
     * clears it. The request is sent only from the dialog callback, after the user enters a
     * password.
     */
    private void sendTransaction(final HashMap<String, String> params) {
        PasswordDialogs.showPasswordDialog(getContext(), password -> {
            params.put("cashPin", password);
            generalUtilityPaymentService.sendChargeRequest(params);
        });
    }
}
