/*
 * Lets an agent pay a direct third-party collection: it fetches the enabled institutions, then the
 * service options of the chosen institution, validates the payee details and sends the payment by
 * cash or card. Both lookups go through one ThirdPartyService, whose static result listener this
 * fragment registers. onSuccessResults routes each reply by the requestType field, which starts as
 * "serviceList" and becomes "servicesOption" once an institution is chosen. The two spinners are
 * backed by lists that the reply parsers refill in place. Cash payments ask for a PIN and send a
 * charge request from here, while card payments hand the parameters to EmvActivity.
 */
package com.selvitro.agency.ccapos.ui.fragments.collections;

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

public class DirectCollectionsFragment extends Fragment implements ThirdPartyService.GetFeesServiesResults {
    private FragmentThirdPartyPaymentBinding binding;
    /**
     * Reused for every request: each request builder clears it first, and the map handed on to the
     * payment flow is this same object.
     */
    private HashMap<String, String> requestParams = new HashMap<>();
    private ThirdPartyService thirdPartyService;
    /**
     * These are the backing lists of the two spinner adapters. They are cleared and refilled in
     * place, never replaced, so notifyDataSetChanged shows the new items.
     */
    private List<ModelBanks> enabledInstitutions = new ArrayList<>();
    private List<ModelBanks> InstitutionsServicesList = new ArrayList<>();
    /**
     * Decides how onSuccessResults parses a reply. It is only ever set to "servicesOption" and
     * never back, so after the first institution choice every reply is read as a service-option
     * list.
     */
    private String requestType = "serviceList";
    private ArrayAdapter<ModelBanks> InstitutionsServicesListAdapter;
    private ArrayAdapter<ModelBanks> enabledInstitutionsAdapter;
    private String institutionName;
    private String serviceCode;
    private String serviceName;
    public Context context;
    private String institutionCode;

    public DirectCollectionsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentThirdPartyPaymentBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // The service has to exist before loadEnabledServices, which sends through it straight
        // away.
        thirdPartyService = new ThirdPartyService(this.getContext());
        UIinit();
        loadEnabledServices();
        // context is only read later in the payment flow, after the user submits, so assigning it
        // last here is enough.
        context = getContext();
        return view;
    }

    /**
     * Asks for the institutions that offer direct collections, with lookUpType "DIRECT".
     * requestType is still "serviceList" at this point, so the reply fills the institution
     * spinner.
     */
    private void loadEnabledServices() {
        requestParams.clear();
        requestParams.put("requestType", "thirdPartyServiceList");
        requestParams.put("lookUpType", "direct".toUpperCase());
        requestParams.put("agentCode", Config.OPERATOR_ID);
        thirdPartyService.sendFeesSevicesRequest("thirdPartyServiceList", requestParams);
        // Registered through a static setter rather than on the instance, so the registration is
        // shared with other screens that use ThirdPartyService; onDestroyView releases it.
        ThirdPartyService.setGetFeesServiesResults(DirectCollectionsFragment.this);
    }

    private void loadPaymentOptions() {
        requestParams.clear();
        // Switched before sending so that the reply is parsed by processPaymentOption.
        requestType = "servicesOption";
        requestParams.put("requestType", "thirdPartyServiceList");
        requestParams.put("lookUpStage", requestType);
        // institutionCode comes from the institution spinner's selection, which is set just before
        // this method is called.
        requestParams.put("instCode", institutionCode);
        requestParams.put("agentCode", Config.AGENT_CODE);
        requestParams.put("lookUpType", "direct".toUpperCase());
        requestParams.put("agentFloatAccountNumber", Config.AGENT_FLOAT_ACCOUNT);
        thirdPartyService.sendFeesSevicesRequest("thirdPartyServiceList", requestParams);
        ThirdPartyService.setGetFeesServiesResults(DirectCollectionsFragment.this);
    }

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
        binding.btnSubmit.setOnClickListener(view1 -> validateData());

        // The adapter is built over enabledInstitutions itself, which processServiceData later
        // fills.
        enabledInstitutionsAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, enabledInstitutions);
        binding.institutionTypeSpinner.setAdapter(enabledInstitutionsAdapter);
        binding.institutionTypeSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView,
                                               View view, int i, long l) {
                        // Each institution selection starts a new option lookup, and its reply
                        // replaces the service list.
                        ModelBanks modelBanks = (ModelBanks) adapterView.getSelectedItem();
                        institutionCode = modelBanks.getBank_code();
                        institutionName = modelBanks.getBank_name();
                        loadPaymentOptions();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                }
        );

        InstitutionsServicesListAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, InstitutionsServicesList);
        binding.serviceOptionSpinner.setAdapter(InstitutionsServicesListAdapter);
        binding.serviceOptionSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView,
                                               View view, int i, long l) {
                        ModelBanks modelBanks = (ModelBanks) adapterView.getSelectedItem();
                        // Stored for the card flow, where serviceName becomes part of the EMV
                        // screen title.
                        serviceCode = modelBanks.getBank_code();
                        serviceName = modelBanks.getBank_name();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                }
        );
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure. That field gets the error
     * and the focus, and later fields are not checked: for example, a valid name with an empty ID
     * shows only the ID error.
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
            binding.fileNumberTextInputLayout.setError("Enter a valid ref Number");
            binding.fileNumberTextInputLayout.getEditText().requestFocus();
        } else if (!Validators.isValidPhone(payeeMobile)) {
            binding.payeeMobileTextInputLayout.setError("Enter a valid Phone Number");
            binding.payeeMobileTextInputLayout.getEditText().requestFocus();
        } else if (!Validators.isValidAmount(amount)) {
            binding.AmountTextInputLayout.setError("Enter a valid amount");
            binding.AmountTextInputLayout.getEditText().requestFocus();
        } else {
            // Clears the lookup keys left in the shared map, so the payment request carries only
            // the fields put below.
            requestParams.clear();
            // Both spinners must hold a selection. With an empty list getSelectedItem returns
            // null and nothing is sent.
            ModelBanks institutionTypeSpinner =
                    (ModelBanks) binding.institutionTypeSpinner.getSelectedItem();
            Log.e("CHECKPOINT1", "institutionTypeSpinner.getBankID()");
            ModelBanks serviceOption = (ModelBanks) binding.serviceOptionSpinner.getSelectedItem();
            if (institutionTypeSpinner == null || serviceOption == null) {
                return;
            }
            // ModelBanks carries both lists, so getBank_code and getBank_name here return the
            // service's field100 and serviceName.
            requestParams.put("field100", serviceOption.getBank_code());
            requestParams.put("serviceName", serviceOption.getBank_name());
            requestParams.put("instName", institutionTypeSpinner.getBank_name());
            requestParams.put("instCode", institutionTypeSpinner.getBank_code());
            requestParams.put("payeeName", payeeName);
            requestParams.put("payeeId", payeeId);
            requestParams.put("phone", payeeMobile);
            requestParams.put("amount", amount);
            requestParams.put("fileNumber", fileNumber);
            requestParams.put("endPoint", "thirdPartyPayment");
            requestParams.put("agentFloatAccountNumber", Config.AGENT_FLOAT_ACCOUNT);
            handlePaymentMode(requestParams);
        }
    }

    /**
     * Shows a bottom chooser whose labels come from the cash_or_card string array and whose ids
     * come from SecondMenu.CASH_OR_CARD. The handler receives the position of the chosen row.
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

    private BottomAlignedOptionChooser.OnActionChosenHandler
    getPaymentHandler(final HashMap<String, String> params) {
        // Position 0 is cash and 1 is card; any other position does nothing. Config.PAYMENT_METHOD
        // is static, so the chosen mode stays visible outside this fragment.
        return (adapterView, view, i, l) -> {

            switch (i) {
                case 0: //CASH
                    Config.PAYMENT_METHOD = "CASH";
                    params.put("ttype", "CASH");
                    params.put("agentFloatAccountNumber", Config.AGENT_FLOAT_ACCOUNT);
                    sendTransaction(params);
                    break;
                case 1: //CARD
                    Config.PAYMENT_METHOD = "CARD";
                    params.put("ttype", "CARD");
                    // Card payments are not sent from here: the whole parameter map goes to
                    // EmvActivity, with REQUIRES_AMOUNT false because the amount is already in it.
                    // The title is serviceName plus " PAYMENT", so a service named Water gives
                    // "Water PAYMENT".
                    Intent intent = new Intent(context, EmvActivity.class);
                    intent.putExtra("request", "thirdPartyPayment");
                    intent.putExtra("REQUIRES_AMOUNT", false);
                    intent.putExtra("requestParams", params);
                    intent.putExtra("serviceTitle", serviceName + " PAYMENT");
                    startActivity(intent);
                    break;
            }
        };
    }

    /**
     * The charge request goes out only after the password dialog returns a PIN, which is added to
     * the map as cashPin.
     */
    private void sendTransaction(final HashMap<String, String> params) {
        PasswordDialogs.showPasswordDialog(this.getContext(), password -> {
            params.put("cashPin", password);
            thirdPartyService.sendChargeRequest(params);
        });
    }

    @Override
    public void onSuccessResults(JSONObject value) {
        // Routing depends only on requestType, not on the content of the reply.
        if (requestType.equalsIgnoreCase("servicesOption")) {
            processPaymentOption(value);
        } else {
            processServiceData(value);
        }
    }

    /**
     * Clearing first means each institution's options replace the previous ones instead of adding
     * to them. Each serviceList entry becomes a ModelBanks built from serviceName and field100. On
     * a JSONException the loop stops, the entries parsed before it stay, and the adapter is still
     * notified.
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

    @Override
    public void onDestroyView() {
        // Only this fragment's own registration is released; another screen may hold it now
        if (ThirdPartyService.getGetFeesServiesResults() == this) {
            ThirdPartyService.setGetFeesServiesResults(null);
        }
        super.onDestroyView();
    }

    /**
     * Follows the same pattern as processPaymentOption, but for the institution list: each
     * instList entry gives instName and instId, and a parse error keeps the entries read so far.
     */
    private void processServiceData(JSONObject jsonObject) {
        try {
            enabledInstitutions.clear();
            JSONArray mJsonArray = jsonObject.getJSONArray("instList");
            for (int i = 0; i < mJsonArray.length(); i++) {
                JSONObject object = mJsonArray.getJSONObject(i);
                String bankName = object.getString("instName");
                String shortCode = object.getString("instId");
                ModelBanks modelBanks = new ModelBanks(bankName, shortCode);
                Log.e("CHECKPOINT", bankName);
                Log.e("CHECKPOINT", shortCode);
                Log.e("CHECKPOINT", "shortCode");
                enabledInstitutions.add(modelBanks);
            }
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
            Log.e("CHECKPOINT", "Exception");
        }
        // Runs even after a parse error, so the spinner shows the cleared or partly filled list.
        enabledInstitutionsAdapter.notifyDataSetChanged();
    }
}
