/*
 * Runs a KNEC fee payment screen: on view creation it asks the lookUpSchools endpoint for the
 * services of school id 22 and fills a spinner. On submit it validates the student name, admission
 * number, amount and narration, then sends a billPresentment. The presentment reply arrives
 * through the static PresentmentService listener, is merged into the params map and leads to a
 * cash or card chooser. Cash asks for a PIN and sends a COCS charge through GetCharges; card
 * starts EmvActivity with the map. The final params field is never cleared, so keys from the
 * school lookup stay in it and travel with the presentment and payment requests.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.databinding.FragmentKnecBinding;
import com.selvitro.agency.ccapos.model.ModelBanks;
import com.selvitro.agency.ccapos.model.SecondMenu;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.services.GetCharges;
import com.selvitro.agency.ccapos.services.PresentmentService;
import com.selvitro.agency.ccapos.ui.BottomAlignedOptionChooser;
import com.selvitro.agency.ccapos.ui.activities.EmvActivity;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.CustomTextWatcher;
import com.selvitro.agency.ccapos.util.PasswordDialogs;
import com.selvitro.agency.ccapos.util.Validators;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KnecFragment extends Fragment implements PresentmentService.PresentmentResults {
    /**
     * Single map for lookup, presentment and payment; later puts overwrite earlier values for the
     * same key, and the same instance reaches the PIN callback and the card intent.
     */
    final HashMap<String, String> params = new HashMap<>();
    TextInputLayout TextInputLayout_ad_number;
    TextInputLayout TextInputLayout_amount;
    TextInputLayout student_name_TextInputLayout;
    TextInputLayout narration_TextInputLayout;
    MaterialButton bt_submit;
    /**
     * Set at the end of onCreateView; only handlePaymentMode and getPaymentHandler read it, while
     * the other methods call getContext() directly.
     */
    private Context context;
    Spinner knecServicesSpinner;
    String studentName;
    String schoolName;
    String studentAdmno;
    String feesAmount;
    String naration;
    private ApiConnection apiConnection;
    private FragmentKnecBinding binding;
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;
    private ArrayAdapter<ModelBanks> mAdapter;
    private PresentmentService presentmentService;
    /**
     * Backing list for the services spinner, mutated in place by processSchoolsServices.
     */
    private List<ModelBanks> servicesArrayList = new ArrayList<>();

    public KnecFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentKnecBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // UIInit runs before loadKnecServices because the reply handler notifies mAdapter, which
        // UIInit creates.
        UIInit();
        loadKnecServices();
        context = getContext();
        return root;
    }

    private void UIInit() {
        student_name_TextInputLayout = binding.studentNameTextInputLayout;
        TextInputLayout_ad_number = binding.TextInputLayoutAdNumber;
        TextInputLayout_amount = binding.TextInputLayoutAmount;
        narration_TextInputLayout = binding.narrationTextInputLayout;
        knecServicesSpinner = binding.spinnerBanks2;


        bt_submit = binding.btnSubmit;
        bt_submit.setOnClickListener(v -> validateData());

        student_name_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(student_name_TextInputLayout));
        TextInputLayout_ad_number.getEditText().addTextChangedListener(new CustomTextWatcher(TextInputLayout_ad_number));
        TextInputLayout_amount.getEditText().addTextChangedListener(new CustomTextWatcher(TextInputLayout_amount));
        narration_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(narration_TextInputLayout));

        mAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, servicesArrayList);
        mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        knecServicesSpinner.setAdapter(mAdapter);
        // Selection is not tracked here; validateData reads the spinner's selected item at submit
        // time.
        knecServicesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView,
                                       int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });
    }

    /**
     * Reads the four fields into instance fields, checks them in order and stops at the first
     * failure, setting that field's error without moving focus. The admission number and the
     * narration are both checked with the name validator.
     */
    private void validateData() {


        studentName = getStudentName();
        studentAdmno = getStudentAdmno();
        feesAmount = getFeesAmount();
        naration = getNaration();


        if (!Validators.isValidName(studentName)) {
            student_name_TextInputLayout.setError("Enter a Valid Student name");

        } else if (!Validators.isValidName(studentAdmno)) {
            TextInputLayout_ad_number.setError("Enter a valid admission number");

        } else if (!Validators.isValidAmount(feesAmount)) {
            TextInputLayout_amount.setError("Enter a valid Amount");

        } else if (Integer.parseInt(feesAmount) < 10) {
            TextInputLayout_amount.setError("Amount Cannot be less than 10");

        } else if (!Validators.isValidName(naration)) {
            narration_TextInputLayout.setError("Enter a valid Nation");

        } else {
            ModelBanks item = (ModelBanks) knecServicesSpinner.getSelectedItem();
            // The spinner has no item until the school lookup reply has filled it.
            if (item == null) {
                Toast.makeText(getContext(), "Select a KNEC service", Toast.LENGTH_LONG).show();
                return;
            }
            params.put("transactionIdentifier", "KNEC");
            params.put("billAccount", studentAdmno);
            params.put("field100", item.getBank_code());
            params.put("schoolName", schoolName);
            params.put("studentName", studentName);
            params.put("amount", feesAmount);
            params.put("narration", naration);
            params.put("serviceName", item.getBank_name());
            // Both requestType and the endpoint name are billPresentment.
            params.put("requestType", "billPresentment");
            presentmentService = new PresentmentService(getContext());
            presentmentService.sendPresentmentRequest("billPresentment", params);
            // Registers this fragment for the reply, which goes to onPresentmentSuccessResults or
            // onPresentmentErrorResults.
            PresentmentService.setPresentmentResults(this);

        }
    }

    private String getStudentName() {
        return student_name_TextInputLayout.getEditText().getText().toString();
    }

    private String getStudentAdmno() {
        return TextInputLayout_ad_number.getEditText().getText().toString();
    }

    private String getFeesAmount() {
        return TextInputLayout_amount.getEditText().getText().toString();
    }

    private String getNaration() {
        return narration_TextInputLayout.getEditText().getText().toString();
    }

    // Looks up the services offered for the KNEC school id
    private void loadKnecServices() {
        // These lookup keys are written into the shared params map and stay there for later
        // requests.
        params.put("charges", "false");
        params.put("schoolId", "22");
        params.put("lookUpStage", "schoolId");

        // Only the success path is overridden; failure handling is left to
        // ApiConnectionResponseCallbacks.
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(getContext()) {
            @Override
            public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                processSchoolsServices(jsonResponse);
            }
        };

        apiConnection = new ApiConnection(getContext(), "School lookup", apiConnectionResponseCallbacks);
        apiConnection.initiate("lookUpSchools", params);

    }

    /**
     * Parses the raw reply text, reads the schoolServiceList array and adds one spinner entry per
     * serviceName and field100 pair.
     */
    private void processSchoolsServices(String responseResults) {

        try {
            servicesArrayList.clear();
            // Clears and notifies before parsing. If parsing fails, the list is cleared again
            // and an error is shown.
            mAdapter.notifyDataSetChanged();
            JSONObject jsonObject = new JSONObject(responseResults);
            JSONArray jsonElements = jsonObject.getJSONArray("schoolServiceList");
            for (int i = 0; i < jsonElements.length(); i++) {
                JSONObject object = jsonElements.getJSONObject(i);
                String bankName = object.getString("serviceName");
                String shortCode = object.getString("field100");
                ModelBanks listItem = new ModelBanks(bankName, shortCode);
                servicesArrayList.add(listItem);
            }
            mAdapter.notifyDataSetChanged();


        } catch (JSONException e) {
            String errMsg = "Encrypted Response :-  " + e.getMessage();
            Log.e("JSONException", errMsg);
            servicesArrayList.clear();
            mAdapter.notifyDataSetChanged();
            Toast.makeText(getContext(), R.string.unexpected_error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Adds the presentment reply to params and shows the payment chooser. If any of tax, charge,
     * branchCode, resultId, txnReference, BillerCreditAccount, amount or customerName is missing,
     * the method throws before the chooser, logs the error and shows the generic error toast. Keys
     * put before the failing one remain in the map.
     */
    private void processPresentmentResponse(JSONObject jsonObject) {
        try {
            params.put("tax", jsonObject.getString("tax"));
            params.put("charge", jsonObject.getString("charge"));
            params.put("branchCode", jsonObject.getString("branchCode"));
            params.put("resultId", jsonObject.getString("resultId"));
            params.put("txnReference", jsonObject.getString("txnReference"));
            params.put("BillerCreditAccount", jsonObject.getString("BillerCreditAccount"));
            // The reply's amount goes to billerDueAmount, leaving the typed amount under amount.
            params.put("billerDueAmount", jsonObject.getString("amount"));
            params.put("customerName", jsonObject.getString("customerName"));
            params.put("phone", "");
            params.put("hasCharges", "true");

            handlePaymentMode(params);
        } catch (Exception e) {
            String errMessage = e.getMessage();
            Log.e("GetCharges", errMessage);
            Toast.makeText(getContext(), R.string.unexpected_error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The GetCharges instance is created before the dialog and captured by the callback, which
     * adds the PIN as cashPin and sends the charge with the COCS code.
     */
    private void sendTransaction(final HashMap<String, String> params) {
        GetCharges getMinCharges = new GetCharges(getContext());
        PasswordDialogs.showPasswordDialog(getContext(),
                password -> {
                    params.put("cashPin", password);
                    getMinCharges.sendChargeRequest("COCS", params);
                }
        );
    }

    /**
     * Labels come from the cash_or_card array and icons from SecondMenu.CASH_OR_CARD; this method
     * reads the context field, so onCreateView must have run first.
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
     * Position 0 sets ttype to BPCS and goes to the PIN prompt; position 1 sets ttype to BPCR and
     * starts EmvActivity with that same code as the request extra and the fixed title " KNEC
     * PAYMENT". Both first set the global Config.PAYMENT_METHOD, and any other position does
     * nothing.
     */
    private BottomAlignedOptionChooser.OnActionChosenHandler getPaymentHandler(final HashMap<String, String> params) {
        return (parent, view, position, id) -> {
            switch (position) {
                case 0:
                    //CASH
                    Config.PAYMENT_METHOD = "CASH";
                    params.put("ttype", "BPCS");
                    sendTransaction(params);
                    break;
                case 1:
                    //CARD
                    Config.PAYMENT_METHOD = "CARD";
                    params.put("ttype", "BPCR");
                    Intent intent = new Intent(context, EmvActivity.class);
                    intent.putExtra("request", "BPCR");
                    intent.putExtra("REQUIRES_AMOUNT", false);
                    intent.putExtra("requestParams", params);
                    intent.putExtra("serviceTitle", " KNEC PAYMENT");
                    startActivity(intent);
                    break;

            }
        };
    }


    @Override
    public void onPresentmentSuccessResults(JSONObject value) {
        processPresentmentResponse(value);
    }

    @Override
    public void onPresentmentErrorResults(String throwable) {
        // The failure text is both logged and shown to the user.
        Log.e("GetCharges", throwable);
        Toast.makeText(getContext(), throwable, Toast.LENGTH_LONG).show();
    }
}
