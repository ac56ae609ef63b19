/*
 * Pays an NHIF bill in two stages. validateData checks the member number, ID number, amount and
 * phone in order. On success it fills the jsonParams field and sends a "billPresentment" request
 * through PresentmentService, registering this fragment as the receiver of the results. When the
 * presentment succeeds, values from the response are merged into the same map. A bottom chooser
 * then offers cash or card. Cash asks for a password and sends a "BPCS" charge request. Card
 * starts EmvActivity with the map and "BPCR". jsonParams lives as long as the fragment, so a key
 * from an earlier submit stays unless a later one overwrites it.
 */
package com.selvitro.agency.ccapos.ui.fragments.nhif;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.databinding.FragmentNhifBinding;
import com.selvitro.agency.ccapos.model.ModelBills;
import com.selvitro.agency.ccapos.model.SecondMenu;
import com.selvitro.agency.ccapos.services.GetCharges;
import com.selvitro.agency.ccapos.services.PresentmentService;
import com.selvitro.agency.ccapos.ui.BottomAlignedOptionChooser;
import com.selvitro.agency.ccapos.ui.activities.EmvActivity;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.CustomTextWatcher;
import com.selvitro.agency.ccapos.util.PasswordDialogs;
import com.selvitro.agency.ccapos.util.Tools;
import com.selvitro.agency.ccapos.util.Validators;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class NhifFragment extends Fragment implements PresentmentService.PresentmentResults {
    private FragmentNhifBinding binding;
    private Context context;
    /**
     * The map is shared by validateData, the presentment callbacks and the payment handler, and it
     * is built up in that order.
     */
    HashMap<String, String> jsonParams = new HashMap<>();
    private PresentmentService presentmentService;
    ModelBills selectedNhifOption;
    String nhifTransType;

    public NhifFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNhifBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        context = getContext();

       // Tools.getNHIFList supplies the spinner's options. ArrayAdapter shows each ModelBills
       // through its toString.
       ArrayList< ModelBills> bankAccountArrayList = Tools.getNHIFList(getContext());


        ArrayAdapter<ModelBills> adapter2 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, bankAccountArrayList);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerOptions.setAdapter(adapter2);

        binding.spinnerOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                // Each time the selection changes, this records the chosen option and its id.
                selectedNhifOption = (ModelBills) parent.getSelectedItem();
                nhifTransType = selectedNhifOption.getId();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        binding.TextInputLayoutMemberNumber.getEditText().addTextChangedListener(new CustomTextWatcher(binding.TextInputLayoutMemberNumber));
        binding.TextInputLayoutIdNumber.getEditText().addTextChangedListener(new CustomTextWatcher(binding.TextInputLayoutIdNumber));
        binding.TextInputLayoutMobileNumber.getEditText().addTextChangedListener(new CustomTextWatcher(binding.TextInputLayoutMobileNumber));
        binding.TextInputLayoutAmount.getEditText().addTextChangedListener(new CustomTextWatcher(binding.TextInputLayoutAmount));

        binding.btnSubmit.setOnClickListener(v -> validateData());
        return root;
    }

    private void validateData() {
        // Unlike the withdrawal form, these values are not trimmed before they are validated.
        String BillerAccount = binding.TextInputLayoutMemberNumber.getEditText().getText().toString();
        String PayeeIdNumber = binding.TextInputLayoutIdNumber.getEditText().getText().toString();
        String phone = binding.TextInputLayoutMobileNumber.getEditText().getText().toString();
        String amount = binding.TextInputLayoutAmount.getEditText().getText().toString();


        if (!Validators.isValidUtilityNumber(BillerAccount)) {
            binding.TextInputLayoutMemberNumber.setError("Enter a valid Bill Number");
            binding.TextInputLayoutMemberNumber.getEditText().requestFocus();
        } else if (!Validators.isValidNationalID(PayeeIdNumber)) {
            binding.TextInputLayoutIdNumber.setError("Enter a valid ID Number");
            binding.TextInputLayoutIdNumber.getEditText().requestFocus();
        } else if (!Validators.isValidAmount(amount)) {
            binding.TextInputLayoutAmount.setError("Enter a valid Amount");
            binding.TextInputLayoutAmount.getEditText().requestFocus();
        } else if (Integer.parseInt(amount) < 10) {
            binding.TextInputLayoutAmount.setError("Amount cannot be less than 10");
            binding.TextInputLayoutAmount.getEditText().requestFocus();
        } else if (!Validators.isValidPhone(phone)) {
            binding.TextInputLayoutMobileNumber.setError("Enter a Valid Phone Number");
            binding.TextInputLayoutMobileNumber.getEditText().requestFocus();

        } else {
            jsonParams.put("customerAccount", BillerAccount);
            jsonParams.put("customerId", PayeeIdNumber);
            // The same member number is sent under both "customerAccount" and "billAccount".
            jsonParams.put("billAccount", BillerAccount);
            jsonParams.put("requestType", "billPresentment");
            jsonParams.put("amount", amount);
            jsonParams.put("phone", phone);
            // The transaction type and its name are read from the spinner's current item when the
            // form is submitted.
            ModelBills modelBills = (ModelBills) binding.spinnerOptions.getSelectedItem();
            jsonParams.put("transactionIdentifier", "NHIF");
            jsonParams.put("transType", modelBills.getId());
            jsonParams.put("transTypeName", modelBills.getTitle());

            presentmentService = new PresentmentService(context);
            presentmentService.sendPresentmentRequest("billPresentment", jsonParams);
            // The listener is registered through a static setter. Results come back through
            // onPresentmentSuccessResults or onPresentmentErrorResults.
            PresentmentService.setPresentmentResults(this);
        }
    }

    /**
     * The charge request waits for the password dialog. The password is stored as "cashPin" in the
     * shared map before "BPCS" is sent.
     */
    private void sendTransaction(final HashMap<String, String> params) {
        GetCharges getMinCharges = new GetCharges(context);
        PasswordDialogs.showPasswordDialog(context, password -> {
            params.put("cashPin", password);
            getMinCharges.sendChargeRequest("BPCS", params);
        });
    }

    @Override
    public void onPresentmentSuccessResults(JSONObject jsonObject){
        try {
            // org.json's getString throws if a key is missing. In that case the catch logs the
            // error and shows a toast, so no payment chooser appears, while any keys already put
            // before the failure stay in jsonParams.
            jsonParams.put("tax", jsonObject.getString("tax"));
            jsonParams.put("charge", jsonObject.getString("charge"));
            jsonParams.put("branchCode", jsonObject.getString("branchCode"));
            jsonParams.put("resultId", jsonObject.getString("resultId"));
            jsonParams.put("txnReference", jsonObject.getString("txnReference"));
            jsonParams.put("BillerCreditAccount", jsonObject.getString("BillerCreditAccount"));
            // The server's amount goes under "billerDueAmount", so the "amount" the agent entered
            // is kept.
            jsonParams.put("billerDueAmount", jsonObject.getString("amount"));
            jsonParams.put("BillAccountName", jsonObject.getString("BillAccountName"));
            jsonParams.put("customerName", jsonObject.getString("customerName"));
            jsonParams.put("hasCharges", "true");

            handlePaymentMode(jsonParams);
        }catch (Exception e){
            Log.e("GetCharges", e.getMessage());
            Toast.makeText(context, R.string.unexpected_error, Toast.LENGTH_LONG).show();
        }

    }


    @Override
    public void onPresentmentErrorResults(String jsonObject){
        Log.e("GetCharges", jsonObject);
        Toast.makeText(getContext(), jsonObject, Toast.LENGTH_LONG).show();
    }

    private void handlePaymentMode(final HashMap<String, String> params){
        // The ids and labels are paired by position. The chooser is shown only when both arrays
        // exist.
        int[] ids = SecondMenu.CASH_OR_CARD;
        String[] items = context.getResources().getStringArray(R.array.cash_or_card);
        BottomAlignedOptionChooser.OnActionChosenHandler handler = getPaymentHandler(params);
        if (items != null && ids != null) {
            Dialog dialog = BottomAlignedOptionChooser.init(context, items, ids, handler);
            dialog.show();
        }
    }

    private BottomAlignedOptionChooser.OnActionChosenHandler getPaymentHandler(final HashMap<String, String> params) {
        return (adapterView, view, position, id) -> {
            // The position follows the order of R.array.cash_or_card: 0 is cash and 1 is card. Any
            // other position does nothing.
            switch (position) {
                case 0: {
                    // Config.PAYMENT_METHOD is a static value, so it stays set for later screens
                    // until something changes it.
                    Config.PAYMENT_METHOD = "CASH";
                    params.put("ttype", "BPCS");
                    sendTransaction(params);
                    break;
                }

                case 1: {
                    Config.PAYMENT_METHOD = "CARD";
                    params.put("ttype", "BPCR");
                    // Card payment hands the whole map to EmvActivity as the "requestParams" extra
                    // (HashMap is Serializable). "REQUIRES_AMOUNT" is false because the amount is
                    // already in the map.
                    Intent intent = new Intent(context, EmvActivity.class);
                    intent.putExtra("request", "BPCR");
                    intent.putExtra("REQUIRES_AMOUNT", false);
                    intent.putExtra("requestParams", params);
                    intent.putExtra("serviceTitle", " NHIF PAYMENT");
                    startActivity(intent);
                    break;
                }
            }
        };
    }

}
