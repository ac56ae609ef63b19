/*
 * Shows a dialog with a searchable list of lookup entries and hands the tapped entry to a
 * registered callback. onCreate reads the lookup type and title from the arguments. onCreateView
 * builds the list and its adapter, then fills the shared list in one of two ways: for
 * "lookUpSchools" it makes a network call whose success body is parsed later, and for
 * "lookUpBranches" it parses a bundled JSON string at once. Tapping the search field swaps the
 * search layout for a SearchView, and each change to its text re-filters the adapter.
 */
package com.selvitro.agency.ccapos.ui.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.adapters.AdapterLookUp;
import com.selvitro.agency.ccapos.model.ModelLookUp;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.DeviceUtil;
import com.selvitro.agency.ccapos.util.HardCodedData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentLookUpList extends DialogFragment implements View.OnClickListener {
    private static final String TAG = FragmentLookUpList.class.getSimpleName();
    /**
     * Receives the selected item; item taps do nothing while this is null.
     */
    public CallbackResult callbackResult;
    private RecyclerView recyclerView;
    private int request_code = 0;
    private AdapterLookUp mAdapter;
    private EditText et_search;
    /**
     * The same list instance is held by the adapter and appended to by both parsers, so a
     * notifyDataSetChanged call is enough to show newly parsed rows.
     */
    private List<ModelLookUp> banksArrayList = new ArrayList<>();
    private ApiConnection apiConnection;
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;
    HashMap<String, String> params = new HashMap<>();
    /**
     * True while the SearchView is shown in place of the search layout; closeSearch only acts when
     * it is set.
     */
    private boolean isSearch = false;
    private static final String ARG_PARAM1 = "lookUpType";
    private static final String ARG_PARAM2 = "lookUpTitle";

    SearchView search;
    LinearLayout searchLayout;
    private String lookupType;
    private String lookUpTitle;


    /**
     * Must be set before the user taps an item, or the tap neither reports a result nor closes the
     * dialog.
     */
    public void setOnCallbackResult(CallbackResult callbackResult) {
        this.callbackResult = callbackResult;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null.
        if (getArguments() != null) {
            lookupType = getArguments().getString(ARG_PARAM1);
            lookUpTitle = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_look_up_list, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        searchLayout = view.findViewById(R.id.search_layout);
        search = view.findViewById(R.id.searchView);
        et_search = view.findViewById(R.id.et_search);
        search.setOnClickListener(this);
        et_search.setOnClickListener(this);

        //not to show keyboard
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);


        mAdapter = new AdapterLookUp(getActivity(), banksArrayList);
        // A tap sends the entry with request code -1 and then dismisses the dialog, but only when
        // a callback is registered.
        mAdapter.setOnItemClickListener((view1, obj, position) -> {
            if (callbackResult != null) {
                callbackResult.sendResult(-1, obj);
                dismiss();
            }
        });
        recyclerView.setAdapter(mAdapter);

        // Only the success path is overridden here; the response body goes to handleApiResponse,
        // which picks a parser by lookupType.
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(getContext()) {
            @Override
            public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                handleApiResponse(jsonResponse);
            }
        };


        // Session values from Config plus the device id make up the request parameters sent with
        // the lookUpSchools call.
        params.put("charges", "false");
        params.put("agentId", Config.AGENT_ID);
        params.put("jwtToken", Config.JWT_TOKEN);
        params.put("deviceId", DeviceUtil.getDeviceId(getContext()));
        apiConnection = new ApiConnection(getContext(), "Look Up", apiConnectionResponseCallbacks);

        // The lookup type is compared ignoring case. Schools arrive asynchronously, so the list is
        // filled inside the callback. Branches are parsed synchronously from bundled data. Any
        // other type leaves the list empty.
        if (lookupType.equalsIgnoreCase("lookUpSchools")) {
            apiConnection.initiate("lookUpSchools", params);
        } else if (lookupType.equalsIgnoreCase("lookUpBranches")) {
            processBranchesList(HardCodedData.localBranches);
        }

        // In the network case the list is still empty at this point; rows appear once
        // processSchoolsResponse refreshes the adapter.
        mAdapter.notifyDataSetChanged();


        return view;
    }

    @Override
    public void onClick(View view) {
        // Only a tap on the text field opens search; this handler ignores taps on the SearchView
        // itself.
        if (view.getId() == R.id.et_search) {
            isSearch = true;
            // INVISIBLE keeps the layout's space reserved, so the SearchView takes its place
            // without shifting the list.
            searchLayout.setVisibility(View.INVISIBLE);
            search.setVisibility(View.VISIBLE);
            setUpSearch();
        }
    }

    private void closeSearch() {
        if (isSearch) {
            isSearch = false;
            searchLayout.setVisibility(View.VISIBLE);
            search.setVisibility(View.INVISIBLE);
        }
    }

    private void setUpSearch() {
        // Expands the SearchView so it is ready for typing straight away.
        search.setIconified(false);
        search.setQueryHint("Enter name");
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happens on every keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Every change, including clearing the text to empty, re-runs the adapter's filter
                // with the current text.
                mAdapter.getFilter().filter(s);
                return true;
            }
        });

        // Returning true overrides the SearchView's own clear-and-collapse on close; closeSearch
        // restores the original layout instead.
        search.setOnCloseListener(() -> {
            closeSearch();
            return true;
        });
    }

    public void setRequestCode(int request_code) {
        this.request_code = request_code;
    }

    public void handleApiResponse(String jsonResponse) {
        try {
            if (lookupType.equalsIgnoreCase("lookUpSchools")) {
                processSchoolsResponse(jsonResponse);
            } else if (lookupType.equalsIgnoreCase("lookUpBranches")) {
                processBranchesList(jsonResponse);
            }
        } catch (Exception e) {
            Log.e("GetCharges", e.getMessage());
        }
    }

    /**
     * Expects {"schoolsList":[{"SchoolName","schoolId","aliasName"},…]} and trims each value. A
     * missing key throws and ends the loop; entries added before it stay in the list, but the
     * adapter is not refreshed here.
     */
    private void processSchoolsResponse(String responseResults) {
        try {
            JSONObject jobj = new JSONObject(responseResults);
            JSONArray jsonElements = null;
            jsonElements = jobj.getJSONArray("schoolsList");
            for (int i = 0; i < jsonElements.length(); i++) {
                JSONObject obj = jsonElements.getJSONObject(i);
                String SchoolName = obj.getString("SchoolName").trim();
                String schoolId = obj.getString("schoolId").trim();
                String aliasName = obj.getString("aliasName").trim();

                // schoolId is passed to ModelLookUp for both its second and third arguments.
                ModelLookUp abank = new ModelLookUp(SchoolName, schoolId, schoolId, aliasName);
                banksArrayList.add(abank);
            }
            mAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            Log.e(TAG, "Request " + e.getMessage());
        }
    }

    /**
     * Expects {"branchesList":[{"BranchName","BranchCode","BranchRegion"},…]}. Values are not
     * trimmed and use the three-argument ModelLookUp constructor. Any exception is caught, so a
     * bad element stops parsing at that point.
     */
    private void processBranchesList(String value) {
        try {
            JSONObject object = new JSONObject(value);
            JSONArray jsonArray = object.getJSONArray("branchesList");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object2 = jsonArray.getJSONObject(i);
                String BranchName = object2.getString("BranchName");
                String BranchCode = object2.getString("BranchCode");
                String BranchRegion = object2.getString("BranchRegion");

                banksArrayList.add(new ModelLookUp(BranchName, BranchCode, BranchRegion));

            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e(TAG, "Request " + e.getMessage());
        }
    }

    /**
     * Contract for returning a selection. Item taps in this dialog always pass -1 as the request
     * code.
     */
    public interface CallbackResult {
        void sendResult(int requestCode, Object obj);
    }


}
