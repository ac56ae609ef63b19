/*
 * Collects a fee payment to a school that the caller picked earlier, in stages. When the view is
 * built, the school from the arguments fills the name field, and a lookup request fetches that
 * school's services into the spinner. Submit validates the form and sends a bill presentment
 * request built from the shared params map. The reply, handled through the PresentmentResults
 * methods, adds biller details and charges to the same map and opens a cash-or-card chooser. Cash
 * asks for a PIN and sends a charge request, while card hands the whole map to EmvActivity.
 */
package com.selvitro.agency.ccapos.ui.fragments.schoolfees;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.model.ModelLookUp;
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

public class InstitutionFeesFragment extends Fragment implements PresentmentService.PresentmentResults {


    /**
     * Bundle key under which the caller passes the selected school as a Serializable ModelLookUp;
     * onCreate reads it.
     */
    private static final String ARG_PARAM1 = "ModelLookUp";
    @BindView(R.id.school_name_TextInputLayout)
    TextInputLayout school_name_TextInputLayout;

    /**
     * School received in the arguments; onCreateView passes it straight to displayDataResult, so
     * the fragment expects this argument to be supplied.
     */
    private ModelLookUp selectedSchool;
    /**
     * Last item picked in the services spinner, kept together with serviceName and serviceField100
     * by the selection listener; validateData reads the spinner's current item itself.
     */
    private ModelLookUp modelLookUp;
   String schoolId;
   String schoolAliasName;
    String studentName;
    String studentAdmno;
    String schoolAccount;
    String schoolName;
    String feesAmount;
    String naration;

    @BindView(R.id.TextInputLayout_ad_number)
    TextInputLayout TextInputLayout_ad_number;
    @BindView(R.id.TextInputLayout_phoneNumber)
    TextInputLayout TextInputLayout_phoneNumber;
    @BindView(R.id.TextInputLayout_amount)
    TextInputLayout TextInputLayout_amount;

    @BindView(R.id.narration_TextInputLayout)
    TextInputLayout narration_TextInputLayout;
    @BindView(R.id.btn_submit)
    MaterialButton bt_submit;
    @BindView(R.id.spinner_banks2)
    Spinner schoolsServicesSpinner;

    private Context context;
    private String serviceName;
    private String serviceField100;
    private PresentmentService presentmentService;
    private ApiConnection apiConnection;
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;


    /**
     * One request map is reused for the whole flow: the service lookup, the presentment request,
     * the reply's biller details and the final cash or card payment all write into it. Keys from
     * earlier steps, such as schoolId and lookUpStage, are therefore still present in later
     * requests.
     */
    final HashMap<String, String> params= new HashMap<>();


    private ArrayAdapter<ModelLookUp> mAdapter;

    /**
     * Backing list of mAdapter; processSchoolsServices clears and refills it in place, so the
     * adapter is notified rather than replaced.
     */
    private List<ModelLookUp> servicesArrayList = new ArrayList<>();






    public InstitutionFeesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedSchool = (ModelLookUp) getArguments().getSerializable(ARG_PARAM1);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_institution_fees, container, false);
        ButterKnife.bind(this, view);
        // Fills the school name and starts the services lookup; the spinner gets its entries only
        // when processSchoolsServices handles the reply.
        displayDataResult(selectedSchool);


        mAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, servicesArrayList);
        mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Implement The Adapter
        schoolsServicesSpinner.setAdapter(mAdapter);

        // Each selection overwrites modelLookUp, serviceName and serviceField100 with the chosen
        // service's values.
        schoolsServicesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Retrieve the selected item
                modelLookUp = (ModelLookUp) parent.getSelectedItem();

                //Retrieve ids form list
                serviceName = modelLookUp.getServiceName();
                serviceField100 = modelLookUp.getServiceField100();

            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });




        bt_submit.setOnClickListener(view1 -> validateData());


        // Kept for handlePaymentMode and the card Intent, which run later from the presentment
        // reply.
        context = getContext();
        //Attach text Watchers
        school_name_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(school_name_TextInputLayout));
        TextInputLayout_ad_number.getEditText().addTextChangedListener(new CustomTextWatcher(TextInputLayout_ad_number));
        TextInputLayout_amount.getEditText().addTextChangedListener(new CustomTextWatcher(TextInputLayout_amount));
        TextInputLayout_phoneNumber.getEditText().addTextChangedListener(new CustomTextWatcher(TextInputLayout_phoneNumber));
        narration_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(narration_TextInputLayout));

        return view;
    }

    /**
     * Reads every field, then checks them in form order and stops at the first failure, so each
     * tap sets at most one error. The presentment request is built only when all checks pass.
     */
    private void validateData() {

        schoolName = getSchoolName();
        studentAdmno = getStudentAdmno();
        feesAmount = getFeesAmount();
        naration= getNaration();
        String phone_no= TextInputLayout_phoneNumber.getEditText().getText().toString().trim();

        if (!Validators.isValidName(schoolName)) {
            school_name_TextInputLayout.setError("Select a valid school name");
        } else if (!Validators.isValidName(studentAdmno)) {
            TextInputLayout_ad_number.setError("Enter a valid admission number");
        } else if (!Validators.isValidPhone(phone_no)) {
            TextInputLayout_phoneNumber.setError("Enter a valid phone number");
        }else if (!Validators.isValidAmount(feesAmount)) {
            TextInputLayout_amount.setError("Enter a valid Amount");
        }else if (Integer.parseInt(feesAmount)<10) {
            TextInputLayout_amount.setError("Amount Cannot be less than 10");
        }else if(!Validators.isValidName(naration)){
            narration_TextInputLayout.setError("Enter a valid Nation");
        }else {
            //Get The Selected service From The List
            ModelLookUp selectedService= (ModelLookUp) schoolsServicesSpinner.getSelectedItem();
            // An empty spinner (lookup failed or returned no services) has no selected item;
            // returning here sends nothing and writes no payment keys.
            if (selectedService == null) {
                Toast.makeText(getContext(), "Select a service", Toast.LENGTH_LONG).show();
                return;
            }

//appending values to HashMap
            params.put("transactionIdentifier","SCHOOL");
            params.put("billAccount", studentAdmno);
            params.put("field100", selectedService.getServiceField100());
            params.put("schoolName", schoolName);
            params.put("studentAdmno", studentAdmno);
            params.put("amount", feesAmount);
            params.put("phone", phone_no);
            params.put("narration", naration);
            params.put("serviceName", selectedService.getServiceName());
            params.put("requestType", "billPresentment");



            // A new PresentmentService is made per submission, and this fragment is registered as
            // the PresentmentResults receiver through a static setter.
            presentmentService= new PresentmentService(getContext());
            presentmentService.sendPresentmentRequest("billPresentment", params);
            PresentmentService.setPresentmentResults(this);



        }
    }

    private String getSchoolName(){
        return school_name_TextInputLayout.getEditText().getText().toString();
    }

    private String getStudentAdmno(){
        return TextInputLayout_ad_number.getEditText().getText().toString();
    }

    private String getFeesAmount(){
        return TextInputLayout_amount.getEditText().getText().toString();
    }

    private String getNaration(){
        return narration_TextInputLayout.getEditText().getText().toString();
    }

    /**
     * Copies the school's name into the form and keeps its id and alias; loadSchoolServices sends
     * schoolId, so it must be set before that call.
     */
    private void displayDataResult(ModelLookUp modelBanks) {
        schoolName = modelBanks.getName();
        school_name_TextInputLayout.getEditText().setText(schoolName);
        schoolId=modelBanks.getSchoolId();
        schoolAliasName=modelBanks.getAliasName();

       loadSchoolServices();
    }

    /**
     * Sends a lookUpSchools request for the current schoolId with charges false and lookUpStage
     * schoolId. Only the success callback is overridden, and it passes the raw response text to
     * processSchoolsServices.
     */
    private void loadSchoolServices() {
        params.put("charges","false");
        params.put("schoolId", schoolId);
        params.put("lookUpStage", "schoolId");


        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(getContext()) {
            @Override
            public void successCallback(String responseResults, ApiResponse apiResponse) {
                processSchoolsServices(responseResults);
            }
        };
        apiConnection= new ApiConnection(getContext(), "School lookup", apiConnectionResponseCallbacks);
        apiConnection.initiate("lookUpSchools", params);

    }
    /**
     * Expects an object with a schoolServiceList array whose entries hold field100 and
     * serviceName; for example an entry with serviceName " Term fees " and field100 " A1 " becomes
     * ModelLookUp("Term fees", "A1") after trimming.
     */
    private void processSchoolsServices(String responseResults) {

        try {
            String serviceNames;
            String serviceField100;


            // Clearing first means a failed or empty reply leaves no services from an earlier
            // lookup in the spinner.
            servicesArrayList.clear();
            mAdapter.notifyDataSetChanged();

            JSONObject jsonObject = new JSONObject(responseResults);

            JSONArray jsonElements = jsonObject.getJSONArray("schoolServiceList");
            for (int i = 0; i < jsonElements.length(); i++) {
                JSONObject elements = jsonElements.getJSONObject(i);
                serviceField100 = elements.getString("field100").trim();
                serviceNames = elements.getString("serviceName").trim();
                ModelLookUp service= new ModelLookUp(serviceNames, serviceField100);
                servicesArrayList.add(service);
            }
            mAdapter.notifyDataSetChanged();



        } catch (JSONException e) {
            // On a parse error the list keeps any entries added before the failure, the spinner is
            // refreshed to show them, and the user sees a generic error.
            Log.e("JSONException", "Encrypted Response :-  " + e.getMessage());
            mAdapter.notifyDataSetChanged();
            Toast.makeText(getContext(), R.string.unexpected_error, Toast.LENGTH_LONG).show();

        }
    }


    @Override
    public void onPresentmentSuccessResults(JSONObject value) {
        processPresentmentResponse(value);
    }

    @Override
    public void onPresentmentErrorResults(String throwable) {
        // The error text is logged and also shown to the user unchanged.
        Log.e("GetCharges", throwable);
        Toast.makeText(getContext(), throwable, Toast.LENGTH_LONG).show();
    }

    /**
     * The presentment reply must hold BillerCreditAccount, amount, customerName, tax and charge. If any is
     * missing, the user only sees a generic error toast and no payment chooser opens.
     */
    private void processPresentmentResponse(JSONObject jsonObject) {
        try {

            // The reply's amount is stored as billerDueAmount, so the user-entered amount key
            // stays in the map beside it.
            params.put("BillerCreditAccount", jsonObject.getString("BillerCreditAccount"));
            params.put("billerDueAmount", jsonObject.getString("amount"));
            params.put("customerName", jsonObject.getString("customerName"));
            params.put("tax", jsonObject.getString("tax"));
            params.put("charge", jsonObject.getString("charge"));
            params.put("hasCharges", "true");
            handlePaymentMode(params);
        }catch (Exception e) {
            Log.e("GetCharges", e.getMessage());
            Toast.makeText(getContext(), R.string.unexpected_error, Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Cash path: nothing is sent until the user enters a PIN, which is added to the shared params
     * as cashPin before the whole map goes to GetCharges as a COCS request.
     */
    private void sendTransaction(final HashMap<String, String> params) {

        GetCharges getMinCharges = new GetCharges(getContext());
        PasswordDialogs.showPasswordDialog(getContext() , passvord -> {

            //Send Transaction
            params.put("cashPin", passvord);
            getMinCharges.sendChargeRequest("COCS", params);

        });
    }
    /**
     * Shows the cash-or-card chooser built from the cash_or_card string array and the
     * SecondMenu.CASH_OR_CARD ids; it uses the context field, so it depends on onCreateView having
     * run.
     */
    private void handlePaymentMode(final HashMap<String, String> params){
        int[] menuiteRequester = SecondMenu.CASH_OR_CARD;
        String[] menuItemns = context.getResources().getStringArray(R.array.cash_or_card);
        BottomAlignedOptionChooser.OnActionChosenHandler handler = getPaymentHandler(params);
        if (menuItemns != null) {
            if (menuiteRequester != null) {
                Dialog dialog = BottomAlignedOptionChooser.init(context, menuItemns, menuiteRequester, handler);
                dialog.show();
            }
        }

    }
    private BottomAlignedOptionChooser.OnActionChosenHandler getPaymentHandler(final HashMap<String, String> params) {

        // Position 0 selects cash and position 1 card; any other position does nothing. Both
        // branches set the app-wide Config.PAYMENT_METHOD and the ttype key before continuing.
        return (parent, view, position, id) -> {
            switch (position) {
                case 0:

                    Config.PAYMENT_METHOD="CASH";
                    params.put("ttype", "COCS");
                    sendTransaction(params);

                    break;
                case 1:
                    Config.PAYMENT_METHOD="CARD";
                    params.put("ttype", "COCR");

                    // Card payment is passed to EmvActivity with the full params map as
                    // requestParams, including amount, billerDueAmount, charges and ttype COCR.
                    Intent cardPayment = new Intent(context, EmvActivity.class);
                    cardPayment.putExtra("request", "COCR");
                    cardPayment.putExtra("REQUIRES_AMOUNT", false);
                    cardPayment.putExtra("requestParams", params);
                    cardPayment.putExtra("serviceTitle", "SCHOOL FEES PAYMENT");
                    startActivity(cardPayment);


                    break;

                default:
                    break;
            }
        };
    }



}
