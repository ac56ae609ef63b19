/*
 * Loads the list of schools from a single "lookUpSchools" request sent through ApiConnection when
 * the view is created, and shows it in a RecyclerView through AdapterLookUp. The response reaches
 * successCallback, then handleApiResponse, then processSchoolsResponse, which rebuilds
 * banksArrayList in place; the adapter shares that list. Searching only filters rows that are
 * already loaded and never sends a new request. Tapping a row navigates to the institution fees
 * screen with the chosen ModelLookUp.
 */
package com.selvitro.agency.ccapos.ui.fragments.schoolfees;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.adapters.AdapterLookUp;
import com.selvitro.agency.ccapos.model.ModelLookUp;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.ui.fragments.FragmentListLoader;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.DeviceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that loads a searchable list of schools
 * for which fees can be paid
 */

public class FragmentInstitutionListLoader extends Fragment implements View.OnClickListener {
    public interface CallbackResult {
        void sendResult(int requestCode, Object results);
    }
    public FragmentListLoader.CallbackResult callbackResult;
    /**
     * The "lookUpType" argument is read into lookupStage and "lookUpTitle" into lookupType.
     */
    private static final String ARG_PARAM1 = "lookUpType";
    private static final String ARG_PARAM2 = "lookUpTitle";
    private String lookupStage;
    private String lookupType;
    private String lookUpTitle;
    private RecyclerView recyclerView;
    private AdapterLookUp mAdapter;

    private int request_code = 0;
    /**
     * The same list instance is handed to the adapter, so it must be cleared and refilled in
     * place. Assigning a new list here would detach it from what the adapter shows.
     */
    private List<ModelLookUp> banksArrayList = new ArrayList<>();
    HashMap<String, String> params = new HashMap<>();
    SearchView search;
    private EditText et_search;
    LinearLayout searchLayout;
    private boolean isSearch=false;
    private ApiConnection apiConnection;
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;



    public FragmentInstitutionListLoader() {

    }

    /**
     * The listener must implement FragmentListLoader.CallbackResult, not the nested interface
     * declared above.
     */
    public void setOnCallbackResult(final FragmentListLoader.CallbackResult callbackResult) {
        this.callbackResult = callbackResult;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them, both lookup fields stay null.
        if (getArguments() != null) {
            lookupStage = getArguments().getString(ARG_PARAM1);
            lookupType = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_institution_list, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        searchLayout=view.findViewById(R.id.search_layout);
        search=view.findViewById(R.id.searchView);
        et_search=view.findViewById(R.id.et_search);
        search.setOnClickListener(this);
        et_search.setOnClickListener(this);
        // Keeps the soft keyboard hidden when the list first opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        mAdapter = new AdapterLookUp(getActivity(), banksArrayList);
        // The selected row is serialized under the key "ModelLookUp", so the destination fragment
        // must read that same key.
        mAdapter.setOnItemClickListener((view1, obj, pos)-> {
            Bundle bundle= new Bundle();
            bundle.putSerializable("ModelLookUp", obj);
            NavHostFragment.findNavController(FragmentInstitutionListLoader.this)
                    .navigate(R.id.action_fragmentInstitutionListLoader_to_institutionFeesFragment, bundle);

        });
        recyclerView.setAdapter(mAdapter);


        // getting the Api requests response
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(getContext()) {
            @Override
            public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                handleApiResponse(jsonResponse);
            }
        };

        // Request values: charges switched off, plus the agent id, JWT and device id. The request
        // is sent once each time the view is created.
        params.put("charges", "false");
        params.put("agentId", Config.AGENT_ID);
        params.put("jwtToken", Config.JWT_TOKEN);
        params.put("deviceId", DeviceUtil.getDeviceId(getContext()));
        apiConnection = new ApiConnection(getContext(), "Look Up", apiConnectionResponseCallbacks);// passing the response to the class created
        apiConnection.initiate("lookUpSchools", params);
        // Runs right after initiate and shows whatever the list holds at that point, which is
        // empty on first creation. Parsed rows are pushed later by processSchoolsResponse.
        mAdapter.notifyDataSetChanged();

        return view;
    }

    @Override
    public void onClick(View view) {
        // Both views are registered with this listener, but only a click on et_search opens
        // search. A click on the SearchView itself does nothing here.
        if(view.getId()==R.id.et_search) {
            isSearch=true;
            searchLayout.setVisibility(View.INVISIBLE);
            search.setVisibility(View.VISIBLE);
            setUpSearch();
        }
    }
    /**
     * Reverses the swap done in onClick only while search is open, so repeated close events are
     * harmless.
     */
    private void closeSearch(){
        if(isSearch){
            isSearch=false;
            searchLayout.setVisibility(View.VISIBLE);
            search.setVisibility(View.INVISIBLE);
        }
    }
    private void setUpSearch(){
        // Runs on every et_search click and replaces the previous query and close listeners rather
        // than adding new ones.
        search.setIconified(false);
        search.setQueryHint("Enter name");
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s){

                // Filtering goes through the adapter's Filter over the loaded list; no request is
                // sent.
                mAdapter.getFilter().filter(s);

                return true;
            }
        });
        // Returning true consumes the close event, so the SearchView does not apply its default
        // clear-and-collapse; closeSearch swaps the views instead.
        search.setOnCloseListener(() -> {
            closeSearch();
            return true;
        });
    }


    public void setRequestCode(int requestCode) {
        request_code = requestCode;
    }


    /**
     * Exceptions beyond the JSON errors already handled inside processSchoolsResponse are logged
     * here and otherwise ignored.
     */
    public void handleApiResponse(String jsonResponse) {
        try {
            processSchoolsResponse(jsonResponse);

        } catch (Exception ex) {
            Log.e("GetCharges", ex.getMessage());
        }
    }


    private void processSchoolsResponse(String responseResults) {
        try {
            // The list is cleared before parsing. If "schoolsList" is missing or an element is
            // malformed, the list stays empty or partial and the adapter is still notified.
            banksArrayList.clear();
            JSONObject response = new JSONObject(responseResults);
            // The expected shape is an object with a "schoolsList" array whose elements carry
            // SchoolName, schoolId and aliasName strings, each trimmed.
            JSONArray jsonElements = response.getJSONArray("schoolsList");

            for (int i = 0; i < jsonElements.length(); i++) {
                JSONObject object = jsonElements.getJSONObject(i);
                String SchoolName = object.getString("SchoolName").trim();
                String schoolId = object.getString("schoolId").trim();
                String aliasName = object.getString("aliasName").trim();

                // schoolId fills both the second and third constructor arguments. For example,
                // {"SchoolName":" Alpha ","schoolId":"12","aliasName":"A"} becomes
                // ModelLookUp("Alpha","12","12","A").
                ModelLookUp abank = new ModelLookUp( SchoolName,schoolId,schoolId,aliasName);

                banksArrayList.add(abank);
            }
            mAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            Log.e("GetCharges", "Malformed schools response", e);
            mAdapter.notifyDataSetChanged();
        }
    }

}
