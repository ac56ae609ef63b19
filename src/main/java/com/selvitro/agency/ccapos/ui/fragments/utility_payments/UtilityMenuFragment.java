/*
 * Shows the bill services returned by a billers-list lookup, keeping only those whose code is in
 * the enabled set, and lets the user pay one of them. Tapping a service opens a dialog for an
 * account number and phone. Valid input sends a bill presentment request, and this fragment
 * registers itself to receive the results. More than one result fills a second list for the user
 * to choose from, while a single result goes straight to a charge request of type BPCS. The fields
 * sp_id, sp_name, utilityNumber, phone and modelBillers are set by click handlers and read by
 * later steps, so payment depends on those handlers having run first.
 */
package com.selvitro.agency.ccapos.ui.fragments.utility_payments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.adapters.AdapterBillers;
import com.selvitro.agency.ccapos.adapters.BillersAdapter;
import com.selvitro.agency.ccapos.model.ModelBillers;
import com.selvitro.agency.ccapos.model.ModelBills;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.services.GetCharges;
import com.selvitro.agency.ccapos.services.PresentmentService;
import com.selvitro.agency.ccapos.util.AppConstants;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.Validators;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UtilityMenuFragment extends Fragment implements PresentmentService.PresentmentResults {
    /**
     * Backs recyclerView2 through mAdapter2; it is cleared and refilled from each presentment
     * result.
     */
    private List<ModelBillers> billsItems = new ArrayList<>();
    private Context context;
    private PresentmentService presentmentService;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    private SweetAlertDialog progressDialog;
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;
    private ApiConnection apiConnection;
    public BillersAdapter mAdapter;
    public AdapterBillers mAdapter2;
    /**
     * sp_id and sp_name come from the service tapped in the first list; sp_id later becomes the
     * transactionIdentifier of the payment.
     */
    private String utilityNumber, sp_name, sp_id;
    /**
     * Set only when the dialog's OK passes validation; showPaymentDialog copies it into the
     * payment params.
     */
    String phone;
    /**
     * One map shared by the lookup and the presentment request, and never cleared, so the
     * presentment request also carries the lookup's "charges" and "lookUpStage" keys. Its
     * "requestType" is overwritten.
     */
    HashMap<String, String> jsonParams = new HashMap<>();
    /**
     * Backs the first list (recyclerView through mAdapter); filled by processSchoolsServices.
     */
    private List<ModelBills> paybillsItems = new ArrayList<>();
    /**
     * Static, so every instance of this fragment shares one dialog reference; onDestroy dismisses
     * it and sets it to null.
     */
    public static Dialog dialog;

    /**
     * The bill to pay. It is set by a tap in the second list or by a single presentment result,
     * then read by showPaymentDialog.
     */
    private ModelBillers modelBillers;

    public UtilityMenuFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_utility_menu, container, false);
        ButterKnife.bind(this, view);
        context = getContext();
        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setCancelable(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(getContext());
        recyclerView2.setLayoutManager(mLayoutManager2);
        recyclerView2.setHasFixedSize(true);
        mAdapter2 = new AdapterBillers(getContext(), billsItems);
        // Tapping a presented bill makes it the bill to pay and starts payment at once.
        mAdapter2.setOnItemClickListener((v, obj, position) -> {
            modelBillers = obj;
            showPaymentDialog();
        });
        recyclerView2.setAdapter(mAdapter2);
        mAdapter2.notifyDataSetChanged();
        //recycler list view 1 for available billers
        mAdapter = new BillersAdapter(getContext(), paybillsItems);
        // The id is passed on as the service identifier for presentment; the title is read from
        // sp_name as the dialog header.
        mAdapter.setOnItemClickListener((v, obj, position) -> {
            sp_id = obj.getId();
            sp_name = obj.getTitle();
            showCustomDialog(sp_id);

        });
        recyclerView.setAdapter(mAdapter);
        //SHOW USER SCHOOL SERVICE/BILLS
        loadSchoolServices();
        return view;
    }

     //SHOW USER SCHOOL SERVICE/BILLS

    private void loadSchoolServices() {
        // "requestType" here is later replaced by "billPresentment" when the same map is reused.
        jsonParams.put("charges", "false");
        jsonParams.put("lookUpStage", "schoolId");
        jsonParams.put("requestType", "getBillersList");
        // Only the success path is overridden; the raw JSON string is handed to the parser.
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(getContext()) {
            @Override
            public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                processSchoolsServices(jsonResponse);
            }
        };

        /**
         * Init API for school Services
         */
        apiConnection = new ApiConnection(getContext(), "Billers lookup", apiConnectionResponseCallbacks);
        apiConnection.initiate("getBillersList", jsonParams);
    }


      //Process the billers list, keeping only enabled services
    private void processSchoolsServices(String responseResults) {
        try {
            // Clears the list and refreshes the view before parsing, so the list shows no entries
            // from an earlier response.
            paybillsItems.clear();
            mAdapter.notifyDataSetChanged();
            JSONObject json = new JSONObject(responseResults);
            JSONArray jsonElements = json.getJSONArray("billersList");
            for (int i = 0; i < jsonElements.length(); i++) {
                JSONObject object = jsonElements.getJSONObject(i);
                // getString and getBoolean throw when a key is missing. That ends the loop and
                // lands in the catch, which logs and tells the user.
                String field100 = object.getString("field100").trim();
                String serviceName = object.getString("name").trim();
                boolean hasPresentment = object.getBoolean("hasPresentment");
                ModelBills bill = new ModelBills(field100, serviceName,hasPresentment);
                // The match is case-insensitive only on the response side. For example, field100
                // "water" becomes "WATER" and is kept only if the enabled set holds exactly
                // "WATER".
                if (AppConstants.getInstance().getEnabledServices().contains(field100.toUpperCase())) {
                    paybillsItems.add(bill);
                    Log.e("These are your Billers:",paybillsItems.toString());
                }
            }
            mAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            Log.e("JSONException", "Encrypted Response :-  " + e.getMessage());
            Toast.makeText(context, R.string.unexpected_error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroy() {
        // Closes a capture dialog that is still showing before the fragment goes away.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    
     // opens a dialog to process Bills payment

    private void showPaymentDialog(){
        Bundle paybundle = new Bundle();
        // The biller reference fills the credit, bill, biller and customer account keys. The bill
        // amount fills both "amount" and "billerDueAmount", and fixed "0" values fill tax, charge,
        // branch and result id.
        HashMap<String, String> params = new HashMap<>();
        params.put("tax", "0");
        params.put("charge", "0");
        params.put("hasCharges", "true");
        params.put("branchCode", "0");
        params.put("resultId", "0");
        // Holds whatever the last accepted capture dialog stored; it is null if no dialog was
        // confirmed in this instance.
        params.put("phone", phone);
        params.put("txnReference", "");
        params.put("BillerCreditAccount", modelBillers.getBillerRef());
        params.put("billerDueAmount", modelBillers.getBillAmount());
        params.put("amount", modelBillers.getBillAmount());
        params.put("BillerAccount", modelBillers.getBillerRef());
        params.put("billAccount", modelBillers.getBillerRef());

        params.put("customerAccount", modelBillers.getBillerRef());
        params.put("customerName", "");
        params.put("bankSortCode", Config.CCA_BANK_SORT_CODE);
        // sp_id is the service tapped in the first list, not the payItemId of the presented bill.
        params.put("transactionIdentifier", sp_id);
        sendTransaction(params);

    }
    private void sendTransaction(final HashMap<String, String> params) {
        GetCharges getMinCharges = new GetCharges(context);
        // The same code is written into the params as "ttype" and passed as the request type.
        params.put("ttype", "BPCS");
        getMinCharges.sendChargeRequest("BPCS", params);
    }


      //   OPens a dialog to Capture the bill Number
    private void showCustomDialog(String sp) {
        // sp is the service id from the first list; it is sent as "transactionIdentifier" in the
        // presentment request.
        final String serviceName = sp;
        dialog = new Dialog(getContext());
        /*--------------------
        No Title
        -------------------*/
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        /*--------------------
        Set Content view
               -------------------*/
        dialog.setContentView(R.layout.dialog_bills_present);

        /*--------------------
        Transparent Background
        -------------------*/
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        /*--------------------
        Cancelable dialog box using return button
        -------------------*/
        dialog.setCancelable(true);

        /*--------------------
        Size the dialog to wrap its content
        -------------------*/
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the current window attributes and changes only width and height to wrap the
        // content; they are applied after show() at the end.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        /*---------------
        Initialize dialog widgets
        -----------------*/
        MaterialButton okButton, cancelButton;
        cancelButton = dialog.findViewById(R.id.btn_cancel);
        okButton = dialog.findViewById(R.id.btn_ok);
        TextView myServiceName = dialog.findViewById(R.id.tv_bill_presentment);
        // Reads sp_name, which the list click sets just before this method runs.
        myServiceName.setText(sp_name);
        TextInputLayout accountno_TextInputLayout = dialog.findViewById(R.id.TextInputLayout_utility_Number);
        TextInputLayout phoneno_TextInputLayout = dialog.findViewById(R.id.TextInputLayout_phoneNumber);

        /*-------------------
        Button onclickListeners
        -------------------*/
        cancelButton.setOnClickListener((View -> {
            dialog.dismiss();
        }));
        okButton.setOnClickListener(view -> {
            // Inputs are trimmed and checked in order, account number first and then phone. The
            // first failure shows an error on its field, moves focus there and leaves the dialog
            // open.
            utilityNumber = ((EditText) dialog.findViewById(R.id.meter_number_EditText)).getText().toString().trim();
            phone = ((TextInputLayout) phoneno_TextInputLayout).getEditText().getText().toString().trim();
            if (!Validators.isValidUtilityNumber(utilityNumber)) {
                accountno_TextInputLayout.setError("Enter a valid account number");
                accountno_TextInputLayout.getEditText().requestFocus();
            } else if (!Validators.isValidPhone(phone)) {
                phoneno_TextInputLayout.setError("Enter a valid phone Number");
                phoneno_TextInputLayout.getEditText().requestFocus();
            } else {
                // The tapped service id, typed account number and phone go into the shared map for
                // the presentment call.
                jsonParams.put("transactionIdentifier", serviceName);
                jsonParams.put("billAccount", utilityNumber);
                jsonParams.put("phone", phone);
                jsonParams.put("requestType", "billPresentment");
                dialog.dismiss();
                // A new service is made for each submission; this fragment is registered as its
                // result receiver through a static setter right after the request is sent.
                presentmentService = new PresentmentService(context);
                presentmentService.sendPresentmentRequest("billPresentment", jsonParams);
                PresentmentService.setPresentmentResults(UtilityMenuFragment.this);
                }
        });
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onPresentmentSuccessResults(JSONObject jsonObject) {
        try {
           // Clears the previous results so the second list shows only this response.
           billsItems.clear();
        Log.e("Decoded Data:", jsonObject.toString());
        JSONArray jsonArray = jsonObject.getJSONArray("billpresentment");
        Log.e("Decoded Data:", jsonArray.toString());
        // More than one bill goes to the second list for the user to pick. Otherwise index 0 is
        // paid at once, and an empty array makes getJSONObject(0) throw, which the catch below
        // reports. For example, 3 entries give 3 list rows, with recyclerView hidden and
        // recyclerView2 shown.
        if (jsonArray.length()>1){
            Log.e("Many Biller Found:","We are iterating");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                String paymentId = jsonObject1.getString("payItemId");
                String billAmount = jsonObject1.getString("amountLocalCur");
                String billerName = jsonObject1.getString("merchant");
                // If the entry has no "serviceNumber", the account number typed in the dialog is
                // used as the biller reference.
                String billerRef = jsonObject1.has("serviceNumber") ? jsonObject1.getString("serviceNumber") : utilityNumber;
                String billCurrency = jsonObject1.getString("localCur");
                String billType = jsonObject1.getString("amountType");
                // This local shadows the field, so listing bills does not choose one; the field is
                // set only when a row is tapped.
                ModelBillers modelBillers = new ModelBillers(paymentId,billAmount,billerName,billerRef,billCurrency,billType);
                billsItems.add(modelBillers);
            }

            recyclerView.setVisibility(View.INVISIBLE);
            recyclerView2.setVisibility(View.VISIBLE);
            mAdapter2.notifyDataSetChanged();

        }else{
            Log.e("One Biller Found:","We are not iterating");
            JSONObject jsonObject1 = jsonArray.getJSONObject(0);
            String paymentId = jsonObject1.getString("payItemId");
            String billAmount = jsonObject1.getString("amountLocalCur");
            String billerName = jsonObject1.getString("merchant");
            String billerRef = jsonObject1.has("serviceNumber") ? jsonObject1.getString("serviceNumber") : utilityNumber;
            String billCurrency = jsonObject1.getString("localCur");
            String billType = jsonObject1.getString("amountType");
            // Assigns the field, because showPaymentDialog reads the bill from there.
            modelBillers = new ModelBillers(paymentId,billAmount,billerName,billerRef,billCurrency,billType);
            showPaymentDialog();
        }
        }catch (Exception e){
            // Any failure while parsing, including a missing key or an empty array, ends here with
            // a log entry and a generic error toast.
            Log.e("onPresementSucceResults",e.getMessage());
            Toast.makeText(context,R.string.unexpected_error,Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onPresentmentErrorResults(String throwable) {
        Log.e("onPresentmetErorResults", throwable);
        // The error text from the service is shown to the user as received.
        Toast.makeText(context, throwable, Toast.LENGTH_LONG).show();
    }
}
