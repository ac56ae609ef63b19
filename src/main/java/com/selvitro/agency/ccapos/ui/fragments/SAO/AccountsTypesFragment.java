/*
 * Lists the account types for one segment and opens a details screen for the one tapped. onCreate
 * reads the segment id and name from the arguments. onCreateView binds the views, creates an
 * adapter over a fresh list and parses a bundled JSON string of accounts. It keeps only the
 * entries whose SEGMENT matches the segment id, ignoring case. Tapping an entry passes it as a
 * Serializable under "selectedAccount" to a navigation action.
 */
package com.selvitro.agency.ccapos.ui.fragments.SAO;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.adapters.AdapterAccountsTypes;
import com.selvitro.agency.ccapos.model.ModelAccountTypes;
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

public class AccountsTypesFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public AdapterAccountsTypes mAdapter;

    /**
     * Recreated in each onCreateView, so a rebuilt view starts from an empty list before parsing.
     */
    private List<ModelAccountTypes> accountTypesList;
    private ApiConnection apiConnection;
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;
    private HashMap<String, String> params = new HashMap<>();

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "segmentId";
    private static final String ARG_PARAM2 = "segmentName";

    String segment_id;
    String segment_titles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            segment_id = getArguments().getString(ARG_PARAM1);
            segment_titles = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_accounts_types, container, false);
        // Fills the @BindView fields from the inflated view; it must run before recyclerView is
        // used below.
        ButterKnife.bind(this, view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        accountTypesList = new ArrayList<>();

        mAdapter = new AdapterAccountsTypes(getContext(), accountTypesList);
        mAdapter.setOnItemClickListener((v, obj, position) ->
                navToDetails(obj));
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        // The bundled data is parsed synchronously, so the list is already filled when the view is
        // returned.
        processResponse(HardCodedData.locaAccounts);

        return view;
    }

    /**
     * putSerializable only accepts this model because ModelAccountTypes is Serializable.
     */
    private void navToDetails(ModelAccountTypes obj) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedAccount", obj);
        NavHostFragment.findNavController(this).navigate(R.id.action_nav_to_idetails, bundle);
    }

    /**
     * Sends the same session parameters as the lookup dialog plus requestType; the success body
     * goes to processResponse, so network and bundled data share one parser.
     */
    private void SendAccountsRequest() {
        params.put("charges", "false");
        params.put("agentId", Config.AGENT_ID);
        params.put("jwtToken", Config.JWT_TOKEN);
        params.put("requestType", "soaAccounts");
        params.put("deviceId", DeviceUtil.getDeviceId(getContext()));

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(getContext()) {
            @Override
            public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                processResponse(jsonResponse);
            }
        };
        apiConnection = new ApiConnection(getContext(), "Get Accounts", apiConnectionResponseCallbacks);
        apiConnection.initiate("soaAccounts", params);
    }

    /**
     * Expects {"Accounts":[…]} where each element carries all eight keys, because getString throws
     * on a missing key. That throw ends the loop and is swallowed, keeping the entries added
     * before it.
     */
    private void processResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("Accounts");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String CURRENCY = object.getString("CURRENCY");
                String MINBALANCE = object.getString("MINBALANCE");
                String SEGMENT = object.getString("SEGMENT");
                String ACCOUNTNAME = object.getString("ACCOUNTNAME");
                String SEGMENTTYPE = object.getString("SEGMENTTYPE");
                String PRODUCTCODE = object.getString("PRODUCTCODE");
                String ACCOUNTDES = object.getString("ACCOUNTDES");
                String SEGMENTCODE = object.getString("SEGMENTCODE");

                // keep only the accounts of the selected segment
                if (segment_id.toUpperCase().equalsIgnoreCase(SEGMENT)) {
                    accountTypesList.add(
                            new ModelAccountTypes(CURRENCY, MINBALANCE, SEGMENT, ACCOUNTNAME, SEGMENTTYPE, PRODUCTCODE, ACCOUNTDES, SEGMENTCODE));
                }
                // The refresh runs once per element, whether or not that element was kept.
                mAdapter.notifyDataSetChanged();

            }

        } catch (JSONException e) {

        }
    }
}
