/*
 * Runs a direct third-party payment form. It asks ThirdPartyService for the institutions open to
 * the agent, then for the service options of whichever institution is picked, checks the payee
 * fields, and sends the payment either as a PIN-confirmed cash charge or through EmvActivity for
 * card. Both lookups return through the one onSuccessResults callback. The requestType field picks
 * the parser: it starts as "serviceList" and becomes "servicesOption" at the first institution
 * selection. The fragment registers as ThirdPartyService's static result listener after each
 * request, and onDestroyView clears that registration only while it still holds it.
 */
package com.selvitro.agency.ccapos.ui.fragments.gokCollections;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.databinding.FragmentThirdPartyPaymentBinding;
import com.selvitro.agency.ccapos.model.ModelBanks;
import com.selvitro.agency.ccapos.model.SecondMenu;
import com.selvitro.agency.ccapos.services.ThirdPartyService;
import com.selvitro.agency.ccapos.ui.BottomAlignedOptionChooser;
import com.selvitro.agency.ccapos.ui.activities.EmvActivity;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.CustomTextWatcher;
import com.selvitro.agency.ccapos.util.PasswordDialogs;
import com.selvitro.agency.ccapos.util.Validators;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GokDirectCollectionsFragment extends Fragment implements ThirdPartyService.GetFeesServiesResults {
    public Context context;
    private FragmentThirdPartyPaymentBinding binding;
    private ThirdPartyService thirdPartyService;
    /**
     * One map is shared by both lookups and by the payment; each builder clears it before filling
     * it.
     */
    private HashMap<String, String> requestParams = new HashMap<>();
    //List of enabled Institutions
    private List<ModelBanks> enabledInstitutions = new ArrayList<>();
    /**
     * Wraps enabledInstitutions directly, so processServiceData refills that list in place and
     * then notifies this adapter.
     */
    private ArrayAdapter<ModelBanks> enabledInstitutionsAdapter;

    //List of services available per institutions
    private List<ModelBanks> InstitutionsServicesList = new ArrayList<>();
    private ArrayAdapter<ModelBanks> InstitutionsServicesListAdapter;

    private String institutionCode, serviceName, institutionName, serviceCode;
    /**
     * Any value other than "servicesOption" sends a reply to processServiceData; no code in this
     * class ever sets it back.
     */
    private String requestType = "serviceList";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedState) {
        binding = FragmentThirdPartyPaymentBinding.inflate(inflator, container, false);
        View view = binding.getRoot();
        thirdPartyService = new ThirdPartyService(getContext());
        UIinit();
        loadEnabledServices();
        // Set after the lookup starts; handlePaymentMode and the payment handler read this field
        // when the user submits, so it must be set before then.
        context = getContext();
        return view;
    }

    /**
     * The institution lookup sends lookUpType "DIRECT" and Config.OPERATOR_ID as agentCode, with
     * no lookUpStage, while requestType still holds its initial value.
     */
    private void loadEnabledServices() {
        requestParams.clear();
        requestParams.put("requestType", "thirdPartyServiceList");
        requestParams.put("lookUpType", "direct".toUpperCase());
        requestParams.put("agentCode", Config.OPERATOR_ID);
        thirdPartyService.sendFeesSevicesRequest("thirdPartyServiceList", requestParams);
        ThirdPartyService.setGetFeesServiesResults(this);
    }

    /**
     * requestType is switched before the request is sent, so the reply is parsed as service
     * options. This lookup sends Config.AGENT_CODE instead of OPERATOR_ID, and adds the stage and
     * the chosen institution code.
     */
    private void loadPaymentOptions() {
        requestParams.clear();
        requestType = "servicesOption";
        requestParams.put("requestType", "thirdPartyServiceList");
        requestParams.put("lookUpStage", requestType);
        requestParams.put("instCode", institutionCode);
        requestParams.put("agentCode", Config.AGENT_CODE);
        requestParams.put("lookUpType", "direct".toUpperCase());
        thirdPartyService.sendFeesSevicesRequest("thirdPartyServiceList", requestParams);
        ThirdPartyService.setGetFeesServiesResults(this);
    }

    /**
     * Attaches a CustomTextWatcher to each input layout, wires submit to validateData, and binds
     * both spinners to their backing lists.
     */
    private void UIinit() {
        binding.payeeNameTextInputLayout.getEditText()
                .addTextChangedListener(new CustomTextWatcher(binding.payeeNameTextInputLayout));
        binding.payeeIdTextInputLayout.getEditText()
                .addTextChangedListener(new CustomTextWatcher(binding.payeeIdTextInputLayout));
        binding.fileNumberTextInputLayout.getEditText()
                .addTextChangedListener(new CustomTextWatcher(binding.fileNumberTextInputLayout));
        binding.payeeMobileTextInputLayout.getEditText()
                .addTextChangedListener(new CustomTextWatcher(binding.payeeMobileTextInputLayout));
        binding.AmountTextInputLayout.getEditText()
                .addTextChangedListener(new CustomTextWatcher(binding.AmountTextInputLayout));

        // Validate the inputs on submit
        binding.btnSubmit.setOnClickListener(view -> validateData());

        // ****** set institution  ***** //
        enabledInstitutionsAdapter = new ArrayAdapter<>
                (getActivity(), android.R.layout.simple_spinner_dropdown_item, enabledInstitutions);
        binding.institutionTypeSpinner.setAdapter(enabledInstitutionsAdapter);
        // Each selection fetches that institution's services. This includes the first item, which
        // a Spinner reports as selected once its list fills.
        binding.institutionTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ModelBanks modelBanks = (ModelBanks) adapterView.getSelectedItem();
                // The institution code is getBankID, which is what validateData later sends as
                // "instCode".
                institutionCode = modelBanks.getBankID();
                institutionName = modelBanks.getBank_name();
                loadPaymentOptions();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //        ******services option*****
        InstitutionsServicesListAdapter = new ArrayAdapter<>
                (getActivity(), android.R.layout.simple_spinner_dropdown_item, InstitutionsServicesList);
        binding.serviceOptionSpinner.setAdapter(InstitutionsServicesListAdapter);
        binding.serviceOptionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ModelBanks modelBanks = (ModelBanks) adapterView.getSelectedItem();
                // These fields track the chosen service; serviceName is reused in the title shown
                // by the card flow.
                serviceCode = modelBanks.getBank_code();
                serviceName = modelBanks.getBank_name();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which sets that field's error and
     * focuses it. The request is built only when all five inputs pass.
     */
    private void validateData() {
        String payeeName = binding.payeeNameTextInputLayout.getEditText().getText().toString();
        String payeeId = binding.payeeIdTextInputLayout.getEditText().getText().toString();
        String fileNumber = binding.fileNumberTextInputLayout.getEditText().getText().toString();
        String payeeMobile = binding.payeeMobileTextInputLayout.getEditText().getText().toString();
        String amount = binding.AmountTextInputLayout.getEditText().getText().toString();

        if (!Validators.isValidName(payeeName)) {
            binding.payeeNameTextInputLayout.setError("Enter a Valid Id Number");
            binding.payeeNameTextInputLayout.getEditText().requestFocus();

        } else if (!Validators.isValidNationalID(payeeId)) {
            binding.payeeIdTextInputLayout.setError("Enter a valid Account number");
            binding.payeeIdTextInputLayout.getEditText().requestFocus();
        } else if (TextUtils.isEmpty(fileNumber)) {
            binding.fileNumberTextInputLayout.setError("Enter a valid KRA PIN");
            binding.fileNumberTextInputLayout.getEditText().requestFocus();
        } else if (!Validators.isValidPhone(payeeMobile)) {
            binding.payeeMobileTextInputLayout.setError("Enter a valid Phone Number");
            binding.payeeMobileTextInputLayout.getEditText().requestFocus();
        } else if (!Validators.isValidAmount(amount)) {
            binding.AmountTextInputLayout.setError("Enter a valid amount");
            binding.AmountTextInputLayout.getEditText().requestFocus();

        } else {
            requestParams.clear();

            //GET THE VALUES FROM THE SPINNER
            ModelBanks institutionTypeSpinner = (ModelBanks) binding.institutionTypeSpinner.getSelectedItem();
            ModelBanks serviceOption = (ModelBanks) binding.serviceOptionSpinner.getSelectedItem();
            // Selections are read straight from the spinners. If either list is still empty,
            // submit returns silently, with requestParams already cleared.
            if (institutionTypeSpinner == null || serviceOption == null) {
                return;
            }

            //****** Service options ***//
            requestParams.put("field100", serviceOption.getBank_code());
            requestParams.put("serviceName", serviceOption.getBank_name());

            //******INSTITUTIONS *****//
            requestParams.put("instName", institutionTypeSpinner.getBank_name());
            requestParams.put("instCode", institutionTypeSpinner.getBankID());

            //*****user inputs ****//
            requestParams.put("payeeName", payeeName);
            requestParams.put("payeeId", payeeId);
            requestParams.put("phone", payeeMobile);
            requestParams.put("amount", amount);
            requestParams.put("fileNumber", fileNumber);
            // "endPoint" travels inside the map, next to the field values, for whichever payment
            // path sends it.
            requestParams.put("endPoint", "thirdPartyPayment");

            handlePaymentMode(requestParams);
        }

    }

    /**
     * Opens a bottom chooser with the cash_or_card labels and the SecondMenu.CASH_OR_CARD ids,
     * using the context field stored in onCreateView.
     */
    private void handlePaymentMode(final HashMap<String, String> params) {
        int[] ids = SecondMenu.CASH_OR_CARD;
        String[] items = context.getResources().getStringArray(R.array.cash_or_card);
        BottomAlignedOptionChooser.OnActionChosenHandler handler = getPaymentHandler(params);
        if (items != null && ids != null) {
            Dialog dialog = BottomAlignedOptionChooser.init(context, items, ids, handler);
            dialog.show();
        }
    }


    private BottomAlignedOptionChooser.OnActionChosenHandler getPaymentHandler(final HashMap<String, String> params) {
        return (adapterView, view, i, l) -> {

            // The branch uses the chosen row's position, so the cash_or_card array must keep cash
            // at index 0 and card at index 1.
            switch (i) {
                case 0: // Cash
                    // Records the method in the shared static Config as well as in the request's
                    // "ttype".
                    Config.PAYMENT_METHOD = "CASH";
                    params.put("ttype", "CASH");
                    sendTransaction(params);
                    break;
                case 1: // Card
                    Config.PAYMENT_METHOD = "CARD";
                    params.put("ttype", "CARD");
                    // The card path hands the whole map to EmvActivity with REQUIRES_AMOUNT false,
                    // while the amount already travels in requestParams. For example, a service
                    // named "Land Rates" gets the title "Land Rates PAYMENT".
                    Intent intent = new Intent(context, EmvActivity.class);
                    intent.putExtra("request", "thirdPartyPayment");
                    intent.putExtra("REQUIRES_AMOUNT", false);
                    intent.putExtra("requestParams", params);
                    intent.putExtra("serviceTitle", serviceName + " PAYMENT");
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        };
    }

    // Prompts for the PIN and sends the charge request
    private void sendTransaction(final HashMap<String, String> params) {
        // Only the cash path comes here: the entered PIN is added as "cashPin", and the charge is
        // sent only after the dialog returns it.
        PasswordDialogs.showPasswordDialog(getContext(), password -> {
            params.put("cashPin", password);
            thirdPartyService.sendChargeRequest(params);
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only this fragment's own registration is released; another screen may hold it now
        if (ThirdPartyService.getGetFeesServiesResults() == this) {
            ThirdPartyService.setGetFeesServiesResults(null);
        }
    }

    @Override
    public void onSuccessResults(JSONObject value) {
        // Before any institution is chosen, a reply is parsed as the institution list. After the
        // first selection, every reply is parsed as service options.
        if (requestType.equalsIgnoreCase("servicesOption")) {
            processPaymentOption(value);
        } else {
            processServiceData(value);
        }
    }


    /**
     * The list is cleared first. A JSONException stops parsing at the bad entry and keeps the
     * entries added before it, and the adapter is notified either way.
     */
    private void processPaymentOption(JSONObject jsonObject) {
        try {
            InstitutionsServicesList.clear();
            JSONArray mJsonArray = jsonObject.getJSONArray("serviceList");
            for (int i = 0; i < mJsonArray.length(); i++) {
                JSONObject object = mJsonArray.getJSONObject(i);
                String bankName = object.getString("serviceName");
                String shortCode = object.getString("field100");
                ModelBanks modelBanks = new ModelBanks(bankName, shortCode);

                InstitutionsServicesList.add(modelBanks);
            }

        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());

        }
        InstitutionsServicesListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResults(String throwable) {
    }

    /**
     * Reads each entry's instName, instId and instCode into ModelBanks. The instCode value is what
     * the spinner listener later reads through getBankID.
     */
    private void processServiceData(JSONObject jsonObject) {
        try {
            enabledInstitutions.clear();
            JSONArray mJsonArray = jsonObject.getJSONArray("instList");
            for (int i = 0; i < mJsonArray.length(); i++) {
                JSONObject object = mJsonArray.getJSONObject(i);
                String bankName = object.getString("instName");
                String bankID = object.getString("instCode");
                String shortCode = object.getString("instId");
                ModelBanks modelBanks = new ModelBanks(bankName, shortCode, bankID);
                enabledInstitutions.add(modelBanks);
            }

        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());

        }
        // Refreshing the adapter lets the spinner select its first institution, which starts the
        // services lookup for it.
        enabledInstitutionsAdapter.notifyDataSetChanged();
    }
}
