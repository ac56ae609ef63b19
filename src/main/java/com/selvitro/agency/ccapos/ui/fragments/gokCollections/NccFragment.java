/*
 * Collects a bill number, payer ID, phone and amount for a Nairobi County bill, validates them in
 * a fixed order, and sends a bill presentment request through PresentmentService with this
 * fragment set as the results receiver. A successful reply is merged into the shared jsonParams
 * map and a cash-or-card chooser follows: cash asks for a password and sends a BPCS charge request
 * through GetCharges, while card launches EmvActivity with the map. Views come from the generated
 * FragmentNccBinding, and the map persists across submissions.
 */
package com.selvitro.agency.ccapos.ui.fragments.gokCollections;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.databinding.FragmentNccBinding;
import com.selvitro.agency.ccapos.model.SecondMenu;
import com.selvitro.agency.ccapos.services.GetCharges;
import com.selvitro.agency.ccapos.services.PresentmentService;
import com.selvitro.agency.ccapos.ui.BottomAlignedOptionChooser;
import com.selvitro.agency.ccapos.ui.activities.EmvActivity;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.CustomTextWatcher;
import com.selvitro.agency.ccapos.util.PasswordDialogs;
import com.selvitro.agency.ccapos.util.Validators;

import java.util.HashMap;

import org.json.JSONObject;

public class NccFragment extends Fragment implements PresentmentService.PresentmentResults {
    /**
     * Generated binding for fragment_ncc, set in onCreateView; validateData reads every field
     * through it, so it can only run after that.
     */
    private FragmentNccBinding binding;
    private Context context;
    private PresentmentService presentmentService;
    /**
     * Request map reused across submits and filled in three stages: user input, presentment reply,
     * then payment choice; entries are overwritten but never removed.
     */
    HashMap<String, String> jsonParams = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNccBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        (((AppCompatActivity) getActivity()).getSupportActionBar()).setTitle("Nairobi County");
        context = getContext();

        binding.etBillNumber.getEditText().addTextChangedListener(new CustomTextWatcher(binding.etBillNumber));
        binding.etPayeeIdNumber.getEditText().addTextChangedListener(new CustomTextWatcher(binding.etPayeeIdNumber));
        binding.etPayeePhone.getEditText().addTextChangedListener(new CustomTextWatcher(binding.etPayeePhone));
        binding.etAmount.getEditText().addTextChangedListener(new CustomTextWatcher(binding.etAmount));

        binding.btnSubmit.setOnClickListener(vv -> validateData());
        return view;
    }

    /**
     * Checks, in order, the bill number, the ID, the amount format, the minimum amount and the
     * phone; the first failure sets that field's error and focus and stops.
     */
    private void validateData() {
        String BillerAccount = binding.etBillNumber.getEditText().getText().toString();
        String PayeeIdNumber = binding.etPayeeIdNumber.getEditText().getText().toString();
        String phone = binding.etPayeePhone.getEditText().getText().toString();
        String amount = binding.etAmount.getEditText().getText().toString();
        if (!Validators.isValidUtilityNumber(BillerAccount)) {
            binding.etBillNumber.setError("Enter a valid Bill Number");
            binding.etBillNumber.getEditText().requestFocus();
        } else if (!Validators.isValidNationalID(PayeeIdNumber)) {
            binding.etPayeeIdNumber.setError("Enter a valid ID Number");
            binding.etPayeeIdNumber.getEditText().requestFocus();
        } else if (!Validators.isValidAmount(amount)) {
            binding.etAmount.setError("Enter a valid Amount");
            binding.etAmount.getEditText().requestFocus();
        } else if (Integer.parseInt(amount) < 10) {
            binding.etAmount.setError("Amount cannot be less than 10");
            binding.etAmount.getEditText().requestFocus();
        } else if (!Validators.isValidPhone(phone)) {
            binding.etPayeePhone.setError("Enter a Valid Phone Number");
            binding.etPayeePhone.getEditText().requestFocus();
        } else {
            // Unlike the KRA flow, hasCharges is put before the presentment request and no
            // customerName is sent; the bill number serves as both billAccount and
            // customerAccount.
            jsonParams.put("customerId", PayeeIdNumber);
            jsonParams.put("billAccount", BillerAccount);
            jsonParams.put("customerAccount", BillerAccount);
            jsonParams.put("requestType", "billPresentment");
            jsonParams.put("amount", amount);
            jsonParams.put("phone", phone);
            jsonParams.put("hasCharges", "true");
            jsonParams.put("transactionIdentifier", "NCC");
            // A new service is made per submit, and this fragment is then handed to the static
            // setter as the receiver for the reply.
            presentmentService = new PresentmentService(context);
            presentmentService.sendPresentmentRequest("billPresentment", jsonParams);
            PresentmentService.setPresentmentResults(this);
        }
    }

    /**
     * Cash path: the BPCS charge request waits for the password dialog's callback, which first
     * stores the password as cashPin in the same map.
     */
    private void sendTransaction(final HashMap<String, String> params) {
        GetCharges getMinCharges = new GetCharges(context);
        PasswordDialogs.showPasswordDialog(context, password -> {
            params.put("cashPin", password);
            getMinCharges.sendChargeRequest("BPCS", params);
        });
    }

    /**
     * Performs the same merge as the KRA screen without BillAccountName; customerName comes only
     * from the reply. A missing key throws inside the try, so the chooser never opens and an
     * unexpected-error toast shows instead.
     */
    @Override
    public void onPresentmentSuccessResults(JSONObject response) {
        try {
            jsonParams.put("tax", response.getString("tax"));
            jsonParams.put("charge", response.getString("charge"));
            jsonParams.put("branchCode", response.getString("branchCode"));
            jsonParams.put("resultId", response.getString("resultId"));
            jsonParams.put("txnReference", response.getString("txnReference"));
            jsonParams.put("BillerCreditAccount", response.getString("BillerCreditAccount"));
            jsonParams.put("billerDueAmount", response.getString("amount"));
            jsonParams.put("customerName", response.getString("customerName"));
            handlePaymentMode(jsonParams);
        } catch (Exception e) {
            Log.e("GetCharges", e.getMessage());
            Toast.makeText(context, R.string.unexpected_error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPresentmentErrorResults(String response) {
        // Shows the service's error text directly and leaves the map as it was.
        Log.e("GetCharges", response);
        Toast.makeText(getContext(), response, Toast.LENGTH_LONG).show();
    }

    /**
     * The chooser is shown only when both the string array and the position table are non-null.
     */
    private void handlePaymentMode(final HashMap<String, String> params) {
        int[] titlePositions = SecondMenu.CASH_OR_CARD;
        String[] items = context.getResources().getStringArray(R.array.cash_or_card);
        BottomAlignedOptionChooser.OnActionChosenHandler handler = getPaymentHandler(params);
        if (items != null && titlePositions != null) {
            Dialog dialog = BottomAlignedOptionChooser.init(context, items, titlePositions, handler);
            dialog.show();
        }
    }

    /**
     * Position 0 takes the cash path with ttype BPCS, position 1 the card path with ttype BPCR;
     * other positions are ignored. Config.PAYMENT_METHOD is a static field shared beyond this
     * screen.
     */
    private BottomAlignedOptionChooser.OnActionChosenHandler getPaymentHandler(final HashMap<String, String> params) {
        return (adapterView, view, i, l) -> {
            switch (i) {
                case 0:
                    Config.PAYMENT_METHOD = "CASH";
                    params.put("ttype", "BPCS");
                    sendTransaction(params);
                    break;
                case 1:
                    Config.PAYMENT_METHOD = "CARD";
                    params.put("ttype", "BPCR");
                    Intent payByCard = new Intent(context, EmvActivity.class);
                    payByCard.putExtra("request", "BPCR");
                    // The card screen gets the amount and presentment data inside requestParams
                    // rather than asking for an amount.
                    payByCard.putExtra("REQUIRES_AMOUNT", false);
                    payByCard.putExtra("requestParams", params);
                    payByCard.putExtra("serviceTitle", " NCC PAYMENT");
                    startActivity(payByCard);
                    break;
                default:
                    break;
            }
        };
    }
}
