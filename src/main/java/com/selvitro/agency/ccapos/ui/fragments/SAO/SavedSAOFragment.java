/*
 * Lists saved account-opening entries and lets the agent either delete one or re-query its status.
 * The list is fed by observing SAOMainViewModel's LiveData, so database changes such as a deletion
 * reach the adapter without a manual refresh. A "pay" tap stores the entry, its amount and its
 * account type in fields and asks for confirmation. It then sends an "soa_requery" request, whose
 * success callback runs processResponse; that sends the entry's documents with "upload_docs" and
 * prints a receipt from the returned account name and number. Both requests share the params map
 * and the single progressDialog instance.
 */
package com.selvitro.agency.ccapos.ui.fragments.SAO;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.data.AppExecutors;
import com.selvitro.agency.ccapos.data.NBKAgencyDB;
import com.selvitro.agency.ccapos.data.SavedSAOAdapter;
import com.selvitro.agency.ccapos.data.entities.SAOentry;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.ui.activities.PrintServiceActivity;
import com.selvitro.agency.ccapos.ui.fragments.SAO.viewModel.SAOMainViewModel;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.DeviceUtil;
import com.selvitro.agency.ccapos.util.NumberUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SavedSAOFragment extends Fragment implements View.OnClickListener, SavedSAOAdapter.ItemClickListener {
    private static final String TAG = SavedSAOFragment.class.getSimpleName();
    private NBKAgencyDB mDB;
    private RecyclerView mRecyclerView;
    private SavedSAOAdapter mAdapter;
    private LinearLayout mNewFtLinearLayout;
    private LinearLayout addBillLinearLayout;
    private SweetAlertDialog progressDialog;
    /**
     * One map reused by every request; keys are overwritten but never cleared, so an upload sent
     * after a requery still carries the requery's correlationID.
     */
    private HashMap<String, String> params = new HashMap<>();
    /**
     * Replaced on each request, and processResponse reads its map when printing, so it holds
     * whichever callbacks object was created last.
     */
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;
    private ApiConnection apiConnection;
    private ConstraintLayout empty_favorite;
    private Boolean isSaved = false;
    private int itemId;
    private String amount;
    private String phone;
    private String service;
    private String sp_name;
    private String sp_id;
    private String accountType;
    /**
     * Kept so processResponse, which runs later from the network callback, can reach the tapped
     * entry's correlation ID and documents; amount and accountType are kept for the receipt in the
     * same way.
     */
    private SAOentry saOentry;




    public static SavedSAOFragment newInstance() {
        return new SavedSAOFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favourite, container, false);
        mDB = NBKAgencyDB.getInstance(getContext());
        // Created once and reused as the confirmation prompt for both deletion and requery; it
        // starts as a progress dialog and each prompt switches it to the warning type.
        progressDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setCancelable(false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SavedSAOAdapter(getContext(), this);
        mRecyclerView.setAdapter(mAdapter);
        setUpViewModel();
        mAdapter.notifyDataSetChanged();
        return view;
    }

    @Override
    public void onClick(View v) {
    }

    private void setUpViewModel() {
        SAOMainViewModel viewModel = new ViewModelProvider(this).get(SAOMainViewModel.class);

        // Observing with the view lifecycle owner stops updates once the view is destroyed and
        // avoids stacking observers when the view is recreated.
        viewModel.getSavedPSLEntryLiveData().observe(getViewLifecycleOwner(), Entries -> {
            mAdapter.setSAOEntries(Entries);
        });
    }

    @Override
    public void onItemClickListener(int Id, SAOentry mIftEntry, Boolean delete,String action) {
        // Any action other than "pay", compared without case, is treated as a delete request.
        if(action.equalsIgnoreCase("pay")){
            isSaved=true;
            itemId=Id;
            amount = mIftEntry.getInitialAmount();
            accountType=mIftEntry.getAccountType();
            saOentry = mIftEntry;

            verifyAccount(mIftEntry);


        }else{
            deleteEntry(mIftEntry);
        }

    }

    private void deleteEntry(final SAOentry mIFTEntry) {
        // The isShowing check keeps a second tap from reconfiguring the dialog while a prompt is
        // still open.
        if (!progressDialog.isShowing()) {
            progressDialog.setTitleText("Confirm Deletion!")
                    .setContentText("Are you sure you want to delete this Record?")
                    .showCancelButton(true)
                    .setCancelText("No Cancel")
                    .setConfirmText("Yes Delete")
                    .setCancelClickListener(sweetAlertDialog -> progressDialog.dismiss())
                    .setConfirmClickListener(sweetAlertDialog ->
                            AppExecutors.getInstance().diskIO().execute(() -> {
                                // The delete runs on the disk executor, and the observed LiveData
                                // then pushes the shorter list to the adapter.
                                mDB.saOitemDao().deleteSAOEntry(mIFTEntry);
                                progressDialog.dismiss();
                            }))
                    .changeAlertType(SweetAlertDialog.WARNING_TYPE);
            progressDialog.show();
        }
    }

    private void verifyAccount(final  SAOentry mIFTEntry) {
        if (!progressDialog.isShowing()) {
            progressDialog.setTitleText("Check Account Status!")
                    .setContentText("Check if the Account Opening Process is Complete")
                    .showCancelButton(true)
                    .setCancelText("Cancel")
                    .setConfirmText("Yes Search")
                    .setCancelClickListener(sweetAlertDialog -> progressDialog.dismiss())
                    .setConfirmClickListener(sweetAlertDialog ->{

                                // The requery is sent before the prompt closes; its answer arrives
                                // later through the callback built in sendAccountsRequest.
                                sendAccountsRequest(mIFTEntry.getCorrelationID());
                                progressDialog.dismiss();
                            })
                    .changeAlertType(SweetAlertDialog.WARNING_TYPE);
            progressDialog.show();
        }
    }

    private void sendAccountsRequest(String correlationID) {
        // "charges" is sent as the string "false", and the device id is read afresh on every call.
        params.put("charges", "false");
        params.put("agentId", Config.AGENT_ID);
        params.put("jwtToken", Config.JWT_TOKEN);
        params.put("service", "soa_requery");
        params.put("correlationID", correlationID);
        params.put("deviceId", DeviceUtil.getDeviceId(getContext()));
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(getContext()) {
            @Override
            public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                processResponse(jsonResponse);
            }
        };
        apiConnection = new ApiConnection(getContext(), "Get Accounts Params", apiConnectionResponseCallbacks);
        // The requery and the document upload both use the "SAO_Parameters" name, so the "service"
        // key is what tells them apart.
        apiConnection.initiate("SAO_Parameters", this.params);
    }

    private void uploadDocsRequest(SAOentry saOentry) {
        params.put("charges", "false");
        params.put("agentId", Config.AGENT_ID);
        params.put("jwtToken", Config.JWT_TOKEN);
        params.put("service", "upload_docs");
        // Document values are read straight from the entry's getters with no checks, so a null
        // field goes into the map as a null value.
        params.put("CustomerId", saOentry.getCustomerId());
        params.put("Applicantphoto", saOentry.getApplicantphoto());
        params.put("TakeOpeningFormPage1", saOentry.getTakeOpeningFormPage1());
        params.put("OpeningFormPage2", saOentry.getOpeningFormPage2());
        params.put("IDFrontImage", saOentry.getIDFrontImage());
        params.put("IDBackImage", saOentry.getIDBackImage());
        params.put("ProofOfAddress", saOentry.getProofOfAddress());

        params.put("deviceId", DeviceUtil.getDeviceId(getContext()));
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(getContext()) {
            @Override
            public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                // The upload response is only written to the log, and nothing on screen depends on
                // it.
                Log.e("CustomerDetailsFragment", "JSONException  :-  " + jsonResponse);
            }
        };

        apiConnection = new ApiConnection(getContext(), "Get Accounts Params", apiConnectionResponseCallbacks);
        apiConnection.initiate("SAO_Parameters", this.params);
    }

    private void processResponse(String response) {
        String CUSTOMER="CUSTOMER";
        try {

            // The upload is sent before the requery answer is parsed, so it goes out even when
            // parsing below fails. It also replaces apiConnectionResponseCallbacks, so the map
            // filled below belongs to the upload's callbacks object.
            uploadDocsRequest(saOentry);

            JSONObject messageJSON = new JSONObject(response);
            // Formatted as year-month-day hour:minute:second from the device clock.
            String requestTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date().getTime());
            apiConnectionResponseCallbacks.map.put("requestTime", requestTime);
            apiConnectionResponseCallbacks.map.put("reference", saOentry.getCorrelationID());
            apiConnectionResponseCallbacks.map.put("receiptCopies", CUSTOMER);
            // The map entries requestTime, reference and receiptCopies go to PrintServiceActivity
            // together with the receipt lines.
            PrintServiceActivity.startPrinting(getContext(), apiConnectionResponseCallbacks.map, getCashReceiptText(messageJSON, apiConnectionResponseCallbacks.map));
        } catch (JSONException e) {
            Log.e("CustomerDetailsFragment", "JSONException  :-  " + e.getMessage());
            // The context check skips the dialog when the fragment is no longer attached.
            if (getContext() != null) {
                new SweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Account Status")
                        .setContentText("Account details are not available yet. Please try again later.")
                        .show();
            }
        }
    }

    /**
     * Builds the receipt as one string per printed line: centered headings, the stored account
     * type, the name and number from the response, and the initial deposit in XAF from the stored
     * amount. getString throws when a key is absent, and processResponse catches that.
     */
    private String[] getCashReceiptText(JSONObject jsonObject, HashMap<String, String> paramsMap) throws JSONException {
        String[] receiptTextArray =

                {
                        PrintServiceActivity.centeredText("Account Opening", 48),
                        PrintServiceActivity.centeredText("Successful", 44),
                        "---------------------------",
                        "\n",
                        "Account Type :  " + "\n"+ accountType,
                        "\n",
                        "-----Account Details-----",
                        "Account Name:  " + "\n" + jsonObject.getString("AccountName"),
                        "Account Number: " + jsonObject.getString("AccountNumber"),
                        "\n",
                        "-----Initial Deposit-----",
                        "Total Amount:  XAF " + NumberUtil.formatNumber(amount),


                };
        return receiptTextArray;
    }




}
