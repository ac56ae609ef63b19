/*
 * Card top-up in two phases. validateData checks the card number, amount and phone, then sends a
 * billPresentment request through PresentmentService and registers this fragment as the receiver
 * of its results. onPresentmentSuccessResults copies tax, charge, reference and biller fields from
 * the JSON reply into the same jsonParams and calls sendTransaction. sendTransaction asks for a
 * PIN and then sends the map as a "BPCS" charge request. Presentment errors are logged and shown
 * in a toast.
 */
package com.selvitro.agency.ccapos.ui.fragments.natcash;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.databinding.FragmentCardTopupBinding;
import com.selvitro.agency.ccapos.services.GetCharges;
import com.selvitro.agency.ccapos.services.PresentmentService;
import com.selvitro.agency.ccapos.util.CustomTextWatcher;
import com.selvitro.agency.ccapos.util.PasswordDialogs;
import com.selvitro.agency.ccapos.util.Validators;

import java.util.HashMap;

import org.json.JSONObject;

public class FragmentCardTopup extends Fragment implements PresentmentService.PresentmentResults {
    private Context context;
    private FragmentCardTopupBinding binding;
    private PresentmentService presentmentService;

    /**
     * This map carries the validated input from the first phase into the second, where the
     * presentment reply and the PIN are added to it.
     */
    HashMap<String, String> jsonParams = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCardTopupBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // The context is cached here because sendTransaction and the error toast in
        // onPresentmentSuccessResults use this field rather than calling getContext().
        context = getContext();

        binding.cardNumber.getEditText().addTextChangedListener(new CustomTextWatcher(binding.cardNumber));
        binding.phoneNumberTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.phoneNumberTextInputLayout));
        binding.amountTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.amountTextInputLayout));
        binding.btnSubmit.setOnClickListener(btn -> {
            validateData();
        });
        return view;
    }

    private void validateData() {

        String cardNumber, phoneNumber, amount ;

        cardNumber = binding.cardNumber.getEditText().getText().toString().trim();
        phoneNumber = binding.phoneNumberTextInputLayout.getEditText().getText().toString().trim();
        amount = binding.amountTextInputLayout.getEditText().getText().toString().trim();

        // The checks run in the order card number, amount, phone, and only the first failure is
        // reported.
        if (!Validators.isValidCardNumber(cardNumber)) {
            binding.cardNumber.setError("Enter a Valid Card Number");
            binding.cardNumber.getEditText().requestFocus();
        } else if (!Validators.isValidAmount(amount)) {
            binding.amountTextInputLayout.setError("Enter a valid Amount");
            binding.amountTextInputLayout.getEditText().requestFocus();
        } else if (!Validators.isValidPhone(phoneNumber)) {
            binding.phoneNumberTextInputLayout.setError("Enter a Valid phoneNumber");
            binding.phoneNumberTextInputLayout.getEditText().requestFocus();

        } else {

            String phone = "237" + phoneNumber;
            jsonParams.put("billAccount", cardNumber);
            jsonParams.put("requestType", "billPresentment");
            jsonParams.put("amount", amount);
            jsonParams.put("phone", phone);
            // Unlike the airtime request, this one sets hasCharges to "true".
            jsonParams.put("hasCharges","true");
            jsonParams.put("ttype",  "CREDITCARD");
            jsonParams.put("transactionIdentifier", "CREDITCARD");

            presentmentService= new PresentmentService(getContext());
            presentmentService.sendPresentmentRequest("billPresentment",jsonParams);
            // The result receiver is set through a static method, so it is held by the
            // PresentmentService class rather than by the presentmentService instance created
            // above.
            PresentmentService.setPresentmentResults((PresentmentService.PresentmentResults) this);
        }
    }
    /**
     * The charge request is sent only from inside the PIN dialog callback. The PIN is added to the
     * shared map as "cashPin" before the map goes out with the code "BPCS".
     */
    private void sendTransaction(final HashMap<String, String> params) {
        final GetCharges getMinCharges = new GetCharges(context);

        PasswordDialogs.showPasswordDialog(context, password -> {
            params.put("cashPin", password);
            getMinCharges.sendChargeRequest("BPCS", params);
        });
    }

    @Override
    public void onPresentmentSuccessResults(JSONObject jsonObject) {

        // getString throws if a key is missing, which skips sendTransaction and shows
        // unexpected_error. Keys copied before the missing one stay in jsonParams. For example, if
        // the reply lacks "txnReference", then tax, charge, resultId and customerName have already
        // been written.
        try {
            jsonParams.put("tax", jsonObject.getString("tax"));
            jsonParams.put("charge", jsonObject.getString("charge"));
            jsonParams.put("resultId", jsonObject.getString("resultId"));
            jsonParams.put("customerName", jsonObject.getString("BillAccountName"));
            jsonParams.put("txnReference", jsonObject.getString("txnReference"));
            jsonParams.put("BillerCreditAccount", jsonObject.getString("BillerCreditAccount"));
            // The amount from the reply is stored under "billerDueAmount", so the user-entered
            // "amount" key is not overwritten.
            jsonParams.put("billerDueAmount", jsonObject.getString("amount"));
            sendTransaction(jsonParams);
        } catch (Exception ex) {
            Log.e("onSuccessResults ex", ex.getMessage());
            Toast.makeText(context, R.string.unexpected_error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPresentmentErrorResults(String throwable) {
        // The error text from the service is both logged and shown to the user in a long toast.
        Log.e("GetCharges", throwable);
        Toast.makeText(getContext(), throwable, Toast.LENGTH_LONG).show();

    }

}
