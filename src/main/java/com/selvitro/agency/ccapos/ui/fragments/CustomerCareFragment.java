/*
 * Collects a customer-care complaint through two dependent spinners and two text fields, then
 * posts it. Creating the view sends a category lookup whose response fills the category spinner;
 * each category selection sends a second lookup for that category's issues, which refills the
 * issue spinner and records the chosen issue id and name. Submitting checks subject, description
 * and category, then posts them together with the recorded issue. All three requests share one
 * parameter map, and each replaces the callback and connection fields, so only the latest
 * request's objects are held.
 */
package com.selvitro.agency.ccapos.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.selvitro.agency.ccapos.databinding.FragmentCustomerCareBinding;
import com.selvitro.agency.ccapos.model.ModelBills;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.util.CustomTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerCareFragment extends Fragment {
    private ApiConnection apiConnection;
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;
    private FragmentCustomerCareBinding binding;
    /**
     * Shared by all three requests; loadIssuesList and validateData clear it first so keys from
     * the previous stage are not sent again.
     */
    private HashMap<String, String> requestParams = new HashMap<>();
    /**
     * Set by the issue spinner's listener and by processIssueList; null when the current category
     * returned no issues.
     */
    private String issueId,issueName;
    private List<ModelBills> issuesList = new ArrayList<>();
    private List<ModelBills> issuesListCat = new ArrayList<>();
    /**
     * Both adapters wrap the lists above directly, so the process methods refill those lists in
     * place and then notify.
     */
    private ArrayAdapter<ModelBills> issuesListAdapter;
    private ArrayAdapter<ModelBills> issuesListCatAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCustomerCareBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        setUpViews();
        loadIssuesListCat();
        return root;
    }

    private void setUpViews() {
        binding.tlComplaintSubject.getEditText().addTextChangedListener(new CustomTextWatcher(binding.tlComplaintSubject));
        binding.tlComplaintDescription.getEditText().addTextChangedListener(new CustomTextWatcher(binding.tlComplaintDescription));

        binding.btnSubmit.setOnClickListener(view -> validateData());

        issuesListCatAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, issuesListCat);
        binding.issueCategorySpinner.setAdapter(issuesListCatAdapter);
        binding.issueCategorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each category selection starts a new network lookup, and loadIssuesList reads
                // the category from the spinner itself.
                loadIssuesList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        issuesListAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, issuesList);
        binding.issueListSpinner.setAdapter(issuesListAdapter);
        binding.issueListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Copies the chosen issue into the fields that validateData sends.
                ModelBills modelBanks = (ModelBills) adapterView.getSelectedItem();
                issueId = modelBanks.getId();
                issueName = modelBanks.getTitle();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void validateData() {
        String issueSubject = binding.tlComplaintSubject.getEditText().getText().toString();
        String issueDescription = binding.tlComplaintDescription.getEditText().getText().toString();

        // Checks run in order and stop at the first failure, so only one error shows at a time.
        if (TextUtils.isEmpty(issueSubject)) {
            binding.tlComplaintSubject.setError("Enter a Valid Subject");
            binding.tlComplaintSubject.getEditText().requestFocus();
        }
        else if (TextUtils.isEmpty(issueDescription)) {
            binding.tlComplaintDescription.setError("Enter a Issue Description number");
            binding.tlComplaintDescription.getEditText().requestFocus();
        }
        else if (binding.issueCategorySpinner.getSelectedItem() == null) {
            Toast.makeText(getContext(), "Select an Issue Category", Toast.LENGTH_SHORT).show();
        }

        else {
            requestParams.clear();
            requestParams.put("charges", "false");
            requestParams.put("issueId", issueId);
            requestParams.put("issueName", issueName);
            requestParams.put("issueSubject", issueSubject);
            requestParams.put("issueDescription", issueDescription);
            // The category id is read from the spinner at submit time, while issue id and name
            // come from the fields kept by the listeners.
            requestParams.put("issueCategoryId", ((ModelBills) binding.issueCategorySpinner.getSelectedItem()).getId());


            // Success only shows a confirmation; the form keeps its contents.
            apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(getContext()) {
                @Override
                public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                    apiConnectionResponseCallbacks.showSuccessMessage("Your Issue has been Posted Successfully");
                }
            };
            apiConnection = new ApiConnection(getContext(), "Issues List  lookup", apiConnectionResponseCallbacks);
            apiConnection.initiate("postAgentIssues", requestParams);
        }
    }


    private void loadIssuesListCat() {
        // Sends lookUpStage issuesCat to the issuesList endpoint; processIssueCat parses the
        // reply.
        requestParams.put("charges", "false");
        requestParams.put("lookUpStage", "issuesCat");

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(getContext()) {
            @Override
            public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                processIssueCat(jsonResponse);
            }
        };
        apiConnection = new ApiConnection(getContext(), "Issues List  lookup", apiConnectionResponseCallbacks);
        apiConnection.initiate("issuesList", requestParams);
    }

    private void loadIssuesList() {
        requestParams.clear();
        requestParams.put("charges", "false");
        requestParams.put("lookUpStage", "issuesList");

        ModelBills modelBills = (ModelBills) binding.issueCategorySpinner.getSelectedItem();
        // Runs from the category listener, so a category is selected; its id filters the issues,
        // for example category code 3 sends issueListId=3.
        requestParams.put("issueListId",modelBills.getId());

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(getContext()) {
            @Override
            public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                processIssueList(jsonResponse);
            }
        };
        apiConnection = new ApiConnection(getContext(), "Issues List  lookup", apiConnectionResponseCallbacks);
        apiConnection.initiate("issuesList", requestParams);
    }

    /**
     * Parses the issueList array into the issue spinner's list: issueId becomes the id and
     * issueName the title, so {issueId: 7, issueName: Login} becomes an item with id 7 and title
     * Login. A JSON error ends parsing but keeps the items already added.
     */
    private void processIssueList(String res) {

        // Issues from a previously selected category are replaced
        issuesList.clear();
        try {

            JSONObject mainObject = new JSONObject(res);
            JSONArray mJsonArray = mainObject.getJSONArray("issueList");
            for (int i = 0; i < mJsonArray.length(); i++) {
                JSONObject object = mJsonArray.getJSONObject(i);
                String issueName = object.getString("issueName");
                String issueId = object.getString("issueId");

                ModelBills modelBanks = new ModelBills(issueId, issueName);
                issuesList.add(modelBanks);
            }
        } catch (JSONException e) {
        }

        issuesListAdapter.notifyDataSetChanged();
        // With no issues the recorded selection is cleared, so a submit does not send an issue
        // left over from the previous category.
        if (issuesList.isEmpty()) {
            this.issueId = null;
            this.issueName = null;
        } else {
            // The first issue is selected and also copied into the fields directly, rather than
            // relying on the selection listener to fire.
            binding.issueListSpinner.setSelection(0);
            this.issueId = issuesList.get(0).getId();
            this.issueName = issuesList.get(0).getTitle();
        }

    }

    /**
     * Rebuilds the category list from the "issuesCat" array. cat_code becomes the id and cat_name
     * the title. A JSON error keeps whatever was added before it.
     */
    private void processIssueCat(String res) {

        issuesListCat.clear();
        try {
            JSONObject mainObject = new JSONObject(res);
            JSONArray mJsonArray = mainObject.getJSONArray("issuesCat");
            for (int i = 0; i < mJsonArray.length(); i++) {
                JSONObject object = mJsonArray.getJSONObject(i);
                String issueName = object.getString("cat_name");
                String issueId = object.getString("cat_code");

                ModelBills modelBanks = new ModelBills(issueId, issueName);
                issuesListCat.add(modelBanks);
            }
        } catch (JSONException e) {
        }

        // The category spinner's selection listener, not this method, starts the issue lookup.
        issuesListCatAdapter.notifyDataSetChanged();

    }
}
