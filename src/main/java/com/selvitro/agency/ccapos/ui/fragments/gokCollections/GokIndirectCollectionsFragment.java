/*
 * Drives an indirect collection payment screen in three stages: fill an institution spinner, fill
 * a service spinner for the chosen institution, then validate payee details and request a
 * presentment. Lookup replies arrive through the static ThirdPartyService listener and are routed
 * by the requestType field, which loadPaymentOptions switches to "servicesOption"; presentment
 * replies arrive through the static PresentmentService listener. The presentment reply is merged
 * into the shared requestParams map. The user then picks cash, which asks for a PIN and sends a
 * charge request, or card, which hands the whole map to EmvActivity. Each lookup and presentment
 * request clears that map before filling it.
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.databinding.FragmentThirdPartyPaymentBinding;
import com.selvitro.agency.ccapos.model.ModelBanks;
import com.selvitro.agency.ccapos.model.SecondMenu;
import com.selvitro.agency.ccapos.services.PresentmentService;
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

/**
 * Implements both result interfaces so one instance receives both lookup and presentment replies,
 * and it registers itself on the matching static listener slot each time it sends a request.
 */
public class GokIndirectCollectionsFragment extends Fragment  implements ThirdPartyService.GetFeesServiesResults, PresentmentService.PresentmentResults {
    private FragmentThirdPartyPaymentBinding binding;
    private ThirdPartyService thirdPartyService;
    /**
     * Request map reused by every stage; presentment results are added to it, and the same
     * instance is passed to the payment chooser, the PIN callback and the card intent.
     */
    private HashMap<String, String> requestParams = new HashMap<>();
    private ArrayAdapter<ModelBanks> enabledInstitutionsAdapter;
    /**
     * Backing list for the institution spinner; it is cleared and refilled in place so the adapter
     * keeps pointing at the same list.
     */
    private List<ModelBanks> enabledInstitutions = new ArrayList<>();
    private String institutionCode, institutionName;
    private List<ModelBanks> InstitutionsServicesList = new ArrayList<>();
    private ArrayAdapter<ModelBanks> InstitutionsServicesListAdapter;
    /**
     * Routes onSuccessResults: any value other than "servicesOption" is parsed as an institution
     * list. It starts as "serviceList" and loadPaymentOptions switches it; nothing in this class
     * switches it back, so after the first institution selection every lookup reply is parsed as a
     * service list.
     */
    private String requestType = "serviceList";
    private PresentmentService presentmentService;

    /**
     * Assigned at the end of onCreateView, after the lookup has been sent; it is read by the Toast
     * calls and the payment chooser, which run only after user input or a presentment reply.
     */
    public Context context;
    private String serviceCode;
    private String serviceName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentThirdPartyPaymentBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Created before UIinit and loadEnabledServices because the lookup call below uses it.
        thirdPartyService = new ThirdPartyService(getContext());
        UIinit();
        loadEnabledServices();
        context = getContext();
        return root;
    }

    private void loadEnabledServices() {
        requestParams.clear();
        requestParams.put("requestType", "thirdPartyServiceList");
        // Evaluates to "INDIRECT", the lookup type sent with both lookup requests.
        requestParams.put("lookUpType", "indirect".toUpperCase());
        // The institution lookup sends Config.OPERATOR_ID as agentCode, while the service lookup
        // below sends Config.AGENT_CODE.
        requestParams.put("agentCode", Config.OPERATOR_ID);
        thirdPartyService.sendFeesSevicesRequest("thirdPartyServiceList", requestParams);
        // Registers this fragment as the receiver for the lookup reply; onDestroyView clears the
        // slot only while it still points here.
        ThirdPartyService.setGetFeesServiesResults(this);
    }

    private void loadPaymentOptions() {
        requestParams.clear();
        // Set before the request so the reply is routed to processPaymentOption instead of
        // processServiceData.
        requestType = "servicesOption";
        requestParams.put("requestType", "thirdPartyServiceList");
        requestParams.put("lookUpStage", requestType);
        // institutionCode comes from the institution spinner's current selection, recorded just
        // before this method is called.
        requestParams.put("instCode", institutionCode);
        requestParams.put("agentCode", Config.AGENT_CODE);
        requestParams.put("lookUpType", "indirect".toUpperCase());
        thirdPartyService.sendFeesSevicesRequest("thirdPartyServiceList", requestParams);
        ThirdPartyService.setGetFeesServiesResults(this);
    }

    private void UIinit() {

        binding.payeeNameTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.payeeNameTextInputLayout));
        binding.payeeIdTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.payeeIdTextInputLayout));
        binding.fileNumberTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.fileNumberTextInputLayout));
        binding.payeeMobileTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.payeeMobileTextInputLayout));
        binding.AmountTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.AmountTextInputLayout));
        binding.btnSubmit.setOnClickListener(v -> validateData());

        // The adapter wraps enabledInstitutions directly, so processServiceData only has to mutate
        // that list and notify.
        enabledInstitutionsAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, enabledInstitutions);
        binding.institutionTypeSpinner.setAdapter(enabledInstitutionsAdapter);

        // Every institution selection records its code and name and fires a fresh service lookup,
        // whose reply replaces the service spinner's contents.
        binding.institutionTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                ModelBanks item = (ModelBanks) parentView.getSelectedItem();
                institutionCode = item.getBank_code();
                institutionName = item.getBank_name();
                loadPaymentOptions();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {

            }
        });

        InstitutionsServicesListAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, InstitutionsServicesList);
        binding.serviceOptionSpinner.setAdapter(InstitutionsServicesListAdapter);

        binding.serviceOptionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ModelBanks selectedItem = (ModelBanks) parent.getSelectedItem();
                // serviceCode and serviceName track the service spinner; serviceName later builds
                // the card screen title.
                serviceCode = selectedItem.getBank_code();
                serviceName = selectedItem.getBank_name();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Checks the fields in form order and stops at the first failure, showing its error and
     * focusing that field. Only when all five pass is a presentment request built from the text
     * fields and both spinner selections.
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
            // Clearing drops the lookup keys such as requestType, lookUpStage and agentCode, so
            // only presentment fields are sent.
            requestParams.clear();
            ModelBanks institutionData = (ModelBanks) binding.institutionTypeSpinner.getSelectedItem();
            ModelBanks paymentoption = (ModelBanks) binding.serviceOptionSpinner.getSelectedItem();
            // Either spinner stays empty until its lookup reply has filled it, so a submit before
            // then ends here with a toast.
            if (institutionData == null || paymentoption == null) {
                Toast.makeText(context, "Select an institution and a service", Toast.LENGTH_LONG).show();
                return;
            }
            // The service code is sent under the field100 key, the same key the service lookup
            // reply carried it under.
            requestParams.put("field100", paymentoption.getBank_code());
            requestParams.put("serviceName", paymentoption.getBank_name());
            requestParams.put("instName", institutionData.getBank_name());
            requestParams.put("instCode", institutionData.getBank_code());
            requestParams.put("payeeName", payeeName);
            requestParams.put("payeeId", payeeId);
            requestParams.put("phone", payeeMobile);
            requestParams.put("amount", amount);
            requestParams.put("fileNumber", fileNumber);

            presentmentService = new PresentmentService(context);
            presentmentService.sendPresentmentRequest("indirectPresentment", requestParams);
            // Registers for the presentment reply, which is handled by onPresentmentSuccessResults
            // or onPresentmentErrorResults.
            PresentmentService.setPresentmentResults(this);


        }
    }

    /**
     * Shows a bottom chooser whose labels come from the cash_or_card string array and icons from
     * SecondMenu.CASH_OR_CARD; getPaymentHandler acts on the chosen position using the same params
     * map.
     */
    private void handlePaymentMode(final HashMap<String, String> params) {
        int[] servicesImages = SecondMenu.CASH_OR_CARD;
        String[] menuItems = context.getResources().getStringArray(R.array.cash_or_card);
        BottomAlignedOptionChooser.OnActionChosenHandler handler = getPaymentHandler(params);
        if (menuItems != null && servicesImages != null) {
            Dialog menuDialog = BottomAlignedOptionChooser.init(context,
                    menuItems, servicesImages, handler);
            menuDialog.show();
        }
    }

    /**
     * Position 0 pays in cash: it sets the global Config.PAYMENT_METHOD, tags ttype CASH and asks
     * for the PIN. Position 1 pays by card: it tags ttype CARD and starts EmvActivity with the map
     * as a Serializable extra and a title of serviceName plus " PAYMENT", so a service named Water
     * gives "Water PAYMENT". Any other position does nothing.
     */
    private BottomAlignedOptionChooser.OnActionChosenHandler getPaymentHandler(final HashMap<String, String> params) {
        return (parent, view, position, id) -> {
            switch (position) {
                case 0:
                    //CASH
                    Config.PAYMENT_METHOD = "CASH";
                    params.put("ttype", "CASH");
                    sendTransaction(params);
                    break;
                case 1:
                    //CARD
                    Config.PAYMENT_METHOD = "CARD";
                    params.put("ttype", "CARD");
                    Intent intent = new Intent(context, EmvActivity.class);
                    intent.putExtra("request", "thirdPartyPayment");
                    // Passed false, while the typed amount already travels in the map under
                    // "amount".
                    intent.putExtra("REQUIRES_AMOUNT", false);
                    intent.putExtra("requestParams", params);
                    intent.putExtra("serviceTitle", serviceName + " PAYMENT");
                    startActivity(intent);
                    break;

            }
        };
    }


    /**
     * The charge request is sent only from the password dialog's callback, after the PIN has been
     * added to the map as cashPin.
     */
    private void sendTransaction(final HashMap<String, String> params) {

        PasswordDialogs.showPasswordDialog(getContext(),
                password -> {
                    params.put("cashPin", password);
                    thirdPartyService.sendChargeRequest(params);
                }
        );
    }


    @Override
    public void onSuccessResults(JSONObject value) {
        // Dispatch depends on requestType at the moment the reply arrives, not on which request
        // produced it.
        if (requestType.equalsIgnoreCase("servicesOption")) {
            processPaymentOption(value);
        } else {
            processServiceData(value);
        }
    }

    /**
     * Replaces the service spinner's list with the serviceList array, one entry per serviceName
     * and field100 pair. A parse failure is only logged, and entries read before it stay; for
     * example, if the third of three entries lacks field100, the spinner shows the first two. The
     * adapter is notified after the try block either way.
     */
    private void processPaymentOption(JSONObject jsonObject) {

        try {
            InstitutionsServicesList.clear();
            JSONArray mJsonArray = jsonObject.getJSONArray("serviceList");
            for (int i = 0; i < mJsonArray.length(); i++) {
                JSONObject object = mJsonArray.getJSONObject(i);
                String bankName = object.getString("serviceName");
                String shortCode = object.getString("field100");
                ModelBanks serviceOption = new ModelBanks(bankName, shortCode);
                InstitutionsServicesList.add(serviceOption);
            }


        } catch (JSONException e) {
            String errMsg = e.getMessage();
            Log.e("JSONException", errMsg);
        }
        InstitutionsServicesListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResults(String throwable) {

    }

    /**
     * Follows the same pattern as processPaymentOption for the instList array, reading instName
     * and instId: the list is cleared, refilled up to the first parse error, and the adapter is
     * notified either way.
     */
    private void processServiceData(JSONObject jsonObject) {
        try {
            enabledInstitutions.clear();
            JSONArray mJsonArray = jsonObject.getJSONArray("instList");
            for (int i = 0; i < mJsonArray.length(); i++) {
                JSONObject object = mJsonArray.getJSONObject(i);
                String bankName = object.getString("instName");
                String shortCode = object.getString("instId");
                ModelBanks enabledInstitution = new ModelBanks(bankName, shortCode);
                enabledInstitutions.add(enabledInstitution);
            }


        } catch (JSONException e) {
            String errMsg = e.getMessage();
            Log.e("JSONException", errMsg);
        }
        enabledInstitutionsAdapter.notifyDataSetChanged();

    }



    /**
     * Adds the presentment reply to requestParams while keeping the payee and service fields set
     * in validateData, then marks the map for indirectPayment with hasCharges true before showing
     * the payment chooser. A missing tax, charge, branchCode, resultId, txnReference,
     * BillerCreditAccount or amount key throws; that logs the error, shows the generic error toast
     * and skips the chooser.
     */
    @Override
    public void onPresentmentSuccessResults(JSONObject jsonObject) {
        try {
            requestParams.put("tax",jsonObject.getString("tax"));
            requestParams.put("charge",jsonObject.getString("charge"));
            requestParams.put("branchCode",jsonObject.getString("branchCode"));
            requestParams.put("resultId",jsonObject.getString("resultId"));
            requestParams.put("txnReference",jsonObject.getString("txnReference"));
            requestParams.put("BillerCreditAccount",jsonObject.getString("BillerCreditAccount"));
            // The reply's amount is stored as billerDueAmount, so it does not overwrite the amount
            // the user typed.
            requestParams.put("billerDueAmount",jsonObject.getString("amount"));
            // BillAccountName is optional; when it is absent, the payee name from the form is used
            // instead.
            requestParams.put("BillAccountName", jsonObject.has("BillAccountName") ? jsonObject.getString("BillAccountName") : requestParams.get("payeeName"));
            requestParams.put("endPoint","indirectPayment");
            requestParams.put("hasCharges", "true");

            handlePaymentMode(requestParams);
        } catch (Exception e) {
            String errMessage = e.getMessage();
            Log.e("GetCharges", errMessage);
            Toast.makeText(context, R.string.unexpected_error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPresentmentErrorResults(String throwable) {
        // The error text from the presentment service is shown to the user unchanged.
        Toast.makeText(context, throwable, Toast.LENGTH_LONG).show();
    }
}
