/*
 * Drives an indirect third-party payment screen. It fetches a list of institutions, then the
 * services of whichever institution is picked, and fills two spinners with them. It then validates
 * a payee form and sends a presentment request; when that answers, the user pays by cash or card.
 * List responses arrive through onSuccessResults, and requestType decides which spinner the JSON
 * fills. The presentment answer is merged into the form map, which goes either to a PIN prompt and
 * charge request (cash) or to EmvActivity as an intent extra (card).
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
 * Both services report back through static setters, so this fragment registers itself as the
 * receiver after each request it sends. Each request puts its keys into a new requestParams map,
 * and the presentment callback adds to the map validateData filled.
 */
public class IndirectCollectionsFragment extends Fragment implements ThirdPartyService.GetFeesServiesResults, PresentmentService.PresentmentResults {
    private FragmentThirdPartyPaymentBinding binding;
    /**
     * Assigned in onCreateView only after the first list request is sent. Toasts, the presentment
     * service and the payment chooser all read it.
     */
    public Context context;

    /**
     * Replaced by a fresh map on every request, so keys from one request never leak into the next.
     * After a presentment, it points to the same object as presentmentParams.
     */
    private HashMap<String, String> requestParams = new HashMap<>();

    private PresentmentService presentmentService;

    /**
     * Holds the form map that validateData built, so the data survives later reassignments of
     * requestParams, such as a new service lookup while the presentment is still pending.
     */
    private HashMap<String, String> presentmentParams = new HashMap<>();

    /**
     * The adapter below was built over this exact list object, so responses clear and refill it in
     * place rather than assigning a new list.
     */
    private List<ModelBanks> enabledInstitutions = new ArrayList<>();
    private ArrayAdapter<ModelBanks> enabledInstitutionsAdapter;

    /**
     * Holds the services of the picked institution. Each ModelBanks item stores the service name
     * as its name and the field100 value as its code.
     */
    private List<ModelBanks> InstitutionsServicesList = new ArrayList<>();
    private ArrayAdapter<ModelBanks> InstitutionsServicesListAdapter;

    private ThirdPartyService thirdPartyService;

    /**
     * Decides where onSuccessResults sends a list response. It starts as "serviceList" and becomes
     * "servicesOption" on each institution pick. loadEnabledServices sets it back to "serviceList"
     * before asking for institution lists.
     */
    private String requestType = "serviceList";

    private String institutionCode;
    private String serviceCode, institutionName, serviceName;



    public IndirectCollectionsFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentThirdPartyPaymentBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        thirdPartyService = new ThirdPartyService(getContext());
        UIinit();
        // Needs thirdPartyService to exist first, which is why the service is created before this
        // call.
        loadEnabledServices();
        context = getContext();

        return view;
    }

    private void loadEnabledServices() {
        requestParams = new HashMap<>();
        requestType = "serviceList";
        requestParams.put("requestType", "thirdPartyServiceList");
        // Sends the literal uppercase value INDIRECT. The service lookup in loadPaymentOptions
        // sends the same value.
        requestParams.put("lookUpType", "indirect".toUpperCase());
        requestParams.put("agentCode", Config.OPERATOR_ID);
        thirdPartyService.sendFeesSevicesRequest("thirdPartyServiceList",requestParams);
        // Registers after sending, through a static setter. Whichever object registered last
        // receives the response.
        ThirdPartyService.setGetFeesServiesResults(this);
    }

    /**
     * Asks for the services of the picked institution. This request sends Config.AGENT_CODE as
     * agentCode. A new map is used here, so form data validateData put into its map stays.
     */
    private void loadPaymentOptions(){
        requestParams = new HashMap<>();
        requestType="servicesOption";
        requestParams.put("requestType", "thirdPartyServiceList");
        requestParams.put("lookUpStage", requestType);
        requestParams.put("instCode", institutionCode);
        requestParams.put("agentCode",Config.AGENT_CODE);
        requestParams.put("lookUpType", "indirect".toUpperCase());
        thirdPartyService.sendFeesSevicesRequest("thirdPartyServiceList", requestParams);
        ThirdPartyService.setGetFeesServiesResults(this);
    }


    private void UIinit(){

        // Each form field gets its own watcher, bound to its own layout.
        binding.payeeNameTextInputLayout.getEditText().
                addTextChangedListener(new CustomTextWatcher(binding.payeeNameTextInputLayout));
        binding.payeeIdTextInputLayout.getEditText().
                addTextChangedListener(new CustomTextWatcher(binding.payeeIdTextInputLayout));
        binding.fileNumberTextInputLayout.getEditText().
                addTextChangedListener(new CustomTextWatcher(binding.fileNumberTextInputLayout));
        binding.payeeMobileTextInputLayout.getEditText().
                addTextChangedListener(new CustomTextWatcher(binding.payeeMobileTextInputLayout));
        binding.AmountTextInputLayout.getEditText().
                addTextChangedListener(new CustomTextWatcher(binding.AmountTextInputLayout));



        // Validation and the presentment request only start from this button; nothing is sent
        // while the user is typing.
        binding.btnSubmit.setOnClickListener(v -> validateData());

        enabledInstitutionsAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, enabledInstitutions);
        binding.institutionTypeSpinner.setAdapter(enabledInstitutionsAdapter);
        binding.institutionTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Each institution pick records its code and name and starts a new service lookup.
                // This switches requestType, so the next list response refills the service
                // spinner.
                ModelBanks power = (ModelBanks) parent.getSelectedItem();
                institutionCode = power.getBank_code();
                institutionName=power.getBank_name();
                Log.e("CHECKPOINT", "shortCode01");
                loadPaymentOptions();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        InstitutionsServicesListAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, InstitutionsServicesList);
        binding.serviceOptionSpinner.setAdapter(InstitutionsServicesListAdapter);
        binding.serviceOptionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                ModelBanks power = (ModelBanks) parent.getSelectedItem();
                // These fields track the current service selection. validateData reads the spinner
                // directly instead, but serviceName is still used for the card screen title.
                serviceCode = power.getBank_code();
                serviceName=power.getBank_name();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });







    }


    private void validateData(){
        String payeeName = binding.payeeNameTextInputLayout.getEditText().getText().toString();
        String payeeId = binding.payeeIdTextInputLayout.getEditText().getText().toString();
        String fileNumber = binding.fileNumberTextInputLayout.getEditText().getText().toString();
        String payeeMobile = binding.payeeMobileTextInputLayout.getEditText().getText().toString();
        String amount = binding.AmountTextInputLayout.getEditText().getText().toString();


        // Checks run in field order, and only the first failing field gets an error and focus. For
        // example, a bad phone number together with a bad amount flags only the phone number.
        if(!Validators.isValidName(payeeName)){
            binding.payeeNameTextInputLayout.setError("Enter a Valid Id Number");
            binding.payeeNameTextInputLayout.getEditText().requestFocus();
        }else if(!Validators.isValidNationalID(payeeId)){
            binding.payeeIdTextInputLayout.setError("Enter a valid Account number");
            binding.payeeIdTextInputLayout.getEditText().requestFocus();
        }else if(TextUtils.isEmpty(fileNumber)){
            binding.fileNumberTextInputLayout.setError("Enter a valid ref number");
            binding.fileNumberTextInputLayout.getEditText().requestFocus();

        }else if(!Validators.isValidPhone(payeeMobile)){
            binding.payeeMobileTextInputLayout.setError("Enter a valid Phone Number");
            binding.payeeMobileTextInputLayout.getEditText().requestFocus();

        }else if(!Validators.isValidAmount(amount)){
            binding.AmountTextInputLayout.setError("Enter a valid amount");
            binding.AmountTextInputLayout.getEditText().requestFocus();

        }else {
            // Built as a new map, so keys from an earlier lookup or presentment do not carry into
            // this request.
            requestParams = new HashMap<>();

            ModelBanks chargeInstitute = (ModelBanks) binding.institutionTypeSpinner.getSelectedItem();
            ModelBanks serviceOption = (ModelBanks) binding.serviceOptionSpinner.getSelectedItem();
            // A spinner returns null when its list is empty, such as when a lookup failed. In that
            // case the user gets a toast and nothing is sent.
            if (chargeInstitute == null || serviceOption == null) {
                Toast.makeText(context, R.string.unexpected_error, Toast.LENGTH_LONG).show();
                return;
            }

            // field100 carries the service code, matching the key processPaymentOption read it
            // from.
            requestParams.put("field100", serviceOption.getBank_code());
            requestParams.put("serviceName", serviceOption.getBank_name());
            requestParams.put("instName",chargeInstitute.getBank_name());
            requestParams.put("instCode",chargeInstitute.getBank_code());

            requestParams.put("payeeName",payeeName);
            requestParams.put("payeeId",payeeId);
            requestParams.put("phone",payeeMobile);
            requestParams.put("amount",amount);
            requestParams.put("fileNumber",fileNumber);

            // Both fields now point to one map. The presentment callback adds to it and hands it
            // on, so form data and server data travel together.
            presentmentParams = requestParams;
            presentmentService=new PresentmentService(context);
            presentmentService.sendPresentmentRequest("indirectPresentment",requestParams);
            // Registers this fragment for the presentment answer after the request is sent. This
            // is the same pattern the list lookups use.
            PresentmentService.setPresentmentResults(this);

        }
    }

    private void handlePaymentMode(final HashMap<String, String> params) {

        // The menu labels come from a string array. The switch in getPaymentHandler treats
        // position 0 as cash and 1 as card.
        int[] positions = SecondMenu.CASH_OR_CARD;
        String[] menuItems = context.getResources().getStringArray(R.array.cash_or_card);
        BottomAlignedOptionChooser.OnActionChosenHandler handler =
                getPaymentHandler(params);

        // Shows the chooser only when both arrays exist; otherwise no payment path starts.
        if (menuItems != null && positions != null) {
            Dialog dialog = BottomAlignedOptionChooser.init(context, menuItems, positions, handler);
            dialog.show();
        }
    }

    private BottomAlignedOptionChooser.OnActionChosenHandler
    getPaymentHandler(final HashMap<String, String> params) {
        return (parent, view, position, id) -> {

            Intent intent;
            // Each branch writes the chosen mode to the global Config.PAYMENT_METHOD and to the
            // map's ttype key. Any other position does nothing.
            switch (position) {
                // Cash payment
                case 0:
                    Config.PAYMENT_METHOD = "CASH";
                    params.put("ttype", "CASH");
                    // A cash payment still needs the agent's PIN before the charge is sent;
                    // sendTransaction handles that step.
                    sendTransaction(params);
                    break;

                // Card payment
                case 1:
                    Config.PAYMENT_METHOD = "CARD";
                    params.put("ttype", "CARD");
                    intent = new Intent(context, EmvActivity.class);
                    intent.putExtra("request", "thirdPartyPayment");
                    // The amount is already in the map, so the card screen is told not to ask for
                    // one.
                    intent.putExtra("REQUIRES_AMOUNT", false);
                    // The whole merged map, including tax, charge and txnReference, goes to the
                    // card screen as a serializable extra.
                    intent.putExtra("requestParams", params);
                    // Builds the title from the chosen service; a service named Water gives "Water
                    // PAYMENT".
                    intent.putExtra("serviceTitle", serviceName + " PAYMENT");
                    startActivity(intent);
                    break;

                default:
                    break;
            }
        };
    }

    /**
     * Handle transaction charge
     *
     * @param params - Request parameters
     */
    private void sendTransaction(final HashMap<String, String> params) {
        PasswordDialogs.showPasswordDialog(getContext(), input -> {
            // The PIN is added to the same map the presentment filled, then the whole map is sent
            // as the charge request.
            params.put("cashPin", input);
            thirdPartyService.sendChargeRequest(params);
        });
    }

    @Override
    public void onSuccessResults(JSONObject jsonObject) {
        // A list response is routed only by the current requestType value, not by anything in the
        // JSON.
        if (requestType.equalsIgnoreCase("servicesOption"))
            processPaymentOption(jsonObject);
        else
            processServiceData(jsonObject);

    }

    /**
     * Failed list lookups are ignored, so both spinners keep whatever they showed before.
     */
    @Override
    public void onErrorResults(String s) {

    }

    private void processServiceData(JSONObject data) {
        try {


            // Cleared before parsing. If an entry lacks instName or instCode, the loop stops
            // there: out of three entries with the second broken, only the first is kept.
            enabledInstitutions.clear();
            JSONArray mJsonArray = data.getJSONArray("instList");

            for (int i = 0; i < mJsonArray.length(); i++) {
                JSONObject object = mJsonArray.getJSONObject(i);

                String serviceName = object.getString("instName");
                String serviceCode = object.getString("instCode");
                // The ModelBanks constructor takes the name first and the code second; the spinner
                // displays these objects.
                ModelBanks mode=new ModelBanks(serviceName,serviceCode);
                enabledInstitutions.add(mode);

            }
        } catch (JSONException e) {

            Log.e("JSONException",e.getMessage());

        }

        // Runs even after a parse error, so the spinner reflects whatever was added before the
        // error.
        enabledInstitutionsAdapter.notifyDataSetChanged();
    }

    private void processPaymentOption(JSONObject data) {
        try {

            InstitutionsServicesList.clear();
            // Reads serviceList, the key this service lookup returns. A missing key leaves the
            // list empty after the clear.
            JSONArray mJsonArray = data.getJSONArray("serviceList");

            for (int i = 0; i < mJsonArray.length(); i++) {
                JSONObject object = mJsonArray.getJSONObject(i);

                String serviceName = object.getString("serviceName");
                // The service code comes from field100, and validateData later sends it back under
                // that same key.
                String serviceCode = object.getString("field100");
                ModelBanks mode=new ModelBanks(serviceName,serviceCode);
                InstitutionsServicesList.add(mode);

            }
        } catch (JSONException e) {

            Log.e("JSONException",e.getMessage());

        }

        InstitutionsServicesListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPresentmentSuccessResults(JSONObject data) {
        try {
            requestParams = presentmentParams;
            // Every key read with getString is required. A missing one throws, the catch below
            // shows a toast, and the payment chooser never opens. Keys put before the missing one
            // stay in the map.
            requestParams.put("tax", data.getString("tax"));
            requestParams.put("charge", data.getString("charge"));
            requestParams.put("branchCode", data.getString("branchCode"));
            requestParams.put("resultId", data.getString("resultId"));
            requestParams.put("txnReference", data.getString("txnReference"));

            requestParams.put("BillerCreditAccount", data.getString("BillerCreditAccount"));

            // Falls back to the typed payee name when the server sends no account name.
            requestParams.put("BillAccountName",data.has("BillAccountName")? data.getString("BillAccountName")
                    :requestParams.get("payeeName"));

            // The server's amount is stored separately as billerDueAmount. The amount key keeps
            // the value the user typed.
            requestParams.put("billerDueAmount", data.getString("amount"));

            // Marks the map for the indirect payment endpoint and flags that charges apply, before
            // the payment mode is chosen.
            requestParams.put("endPoint", "indirectPayment");
            requestParams.put("hasCharges", "true");

            handlePaymentMode(requestParams);

        } catch (Exception e) {
            // Catches any exception, not just JSON errors. Any failure while merging the fields
            // ends in the same generic toast.
            Log.e("GetCharges", e.getMessage());
            Toast.makeText(context, R.string.unexpected_error, Toast.LENGTH_LONG).show();

        }

    }

    @Override
    public void onPresentmentErrorResults(String s) {
        // Shows the service's error text to the user as is.
        Toast.makeText(context, s, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroyView() {
        // Only this fragment's own registration is released; another screen may hold it now
        if (ThirdPartyService.getGetFeesServiesResults() == this) {
            ThirdPartyService.setGetFeesServiesResults(null);
        }
        super.onDestroyView();
    }
}
