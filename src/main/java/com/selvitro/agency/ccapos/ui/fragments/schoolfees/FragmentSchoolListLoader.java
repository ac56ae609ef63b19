/*
 * Shows a searchable list of schools fetched through apiNetCall's general request with service
 * "schoolsList". The first request goes out from onCreateView using the search text "ST"; after
 * that, every query of two or more characters sends a new request and also filters the rows
 * already shown. Results arrive in onSuccessResults, then successCallback, and only a status of 1
 * reaches processSchoolsResponse, which rebuilds the shared list and reapplies the filter. Tapping
 * a row navigates to the school fees screen with the chosen ModelLookUp.
 */
package com.selvitro.agency.ccapos.ui.fragments.schoolfees;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.adapters.AdapterLookUp;
import com.selvitro.agency.ccapos.model.ModelLookUp;
import com.selvitro.agency.ccapos.remote.ResponseModels.GeneralResponse;
import com.selvitro.agency.ccapos.remote.apiNetCall;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.DeviceUtil;
import com.selvitro.agency.ccapos.util.LocationUtil;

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

public class FragmentSchoolListLoader extends Fragment implements View.OnClickListener, apiNetCall.NetCallBacks{
    private static final String ARG_PARAM1 = "lookUpType";
    private static final String ARG_PARAM2 = "lookUpTitle";
    private String lookupStage;
    private String lookupType;
    private RecyclerView recyclerView;
    private AdapterLookUp mAdapter;
    private String TAG=FragmentSchoolListLoader.class.getSimpleName();
    /**
     * These static defaults are overwritten from SharedPreferences on every query, with "" when a
     * key is absent, so they only hold until the first sendSearchQuery. Being static, they are
     * shared by all instances.
     */
    private static String REQUEST_ORIGIN ="MPOS";
    private static String REQUEST_DESTINATION="ABC";
    private static String SET_LANGUAGE="ENGLISH";
    private int request_code = 0;
    /**
     * Used both as the server's searchParam and as the adapter filter when search is not open. It
     * starts at "ST" and then holds the last query of two or more characters.
     */
    private String initialSearch="ST";
    private List<ModelLookUp> banksArrayList = new ArrayList<>();
    HashMap<String, String> params = new HashMap<>();
    SearchView search;
    private EditText et_search;
    LinearLayout searchLayout;
    private boolean isSearch=false;
    private Context context;
    public FragmentSchoolListLoader() {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            lookupStage = getArguments().getString(ARG_PARAM1);
            lookupType = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_banks_list, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        searchLayout=view.findViewById(R.id.search_layout);
        search=view.findViewById(R.id.searchView);
        et_search=view.findViewById(R.id.et_search);
        search.setOnClickListener(this);
        et_search.setOnClickListener(this);
        // sendSearchQuery reads this context, so it has to be set before the first query below.
        context=getContext();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        mAdapter = new AdapterLookUp(getActivity(), banksArrayList);
        // The selected row is serialized under "ModelLookUp", which the school fees destination
        // must read with that key.
        mAdapter.setOnItemClickListener((view1, obj, pos)-> {
            Bundle bundle= new Bundle();
            bundle.putSerializable("ModelLookUp", obj);
            NavHostFragment.findNavController(FragmentSchoolListLoader.this)
                    .navigate(R.id.action_fragmentSchoolListLoader_to_nav_school_fees, bundle);

        });
        recyclerView.setAdapter(mAdapter);

        // The first request uses initialSearch ("ST") before the user types anything.
        sendSearchQuery();
        mAdapter.notifyDataSetChanged();

        return view;
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.et_search) {
            isSearch=true;
            searchLayout.setVisibility(View.INVISIBLE);
            search.setVisibility(View.VISIBLE);
            setUpSearch();
        }
    }
    private void closeSearch(){
        if(isSearch){
            isSearch=false;
            searchLayout.setVisibility(View.VISIBLE);
            search.setVisibility(View.INVISIBLE);
        }
    }
    private void setUpSearch(){
        search.setIconified(false);
        search.setQueryHint("Enter name");
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s){
                // One character, such as "a", only filters locally. "ab" stores "ab" as
                // initialSearch, sends a new request with that searchParam, and filters too.
                if(s.length()>=2) {
                    initialSearch=s;
                    sendSearchQuery();
                }
                mAdapter.getFilter().filter(s);

                return true;
            }
        });
        search.setOnCloseListener(() -> {
            closeSearch();
            return true;
        });
    }




    public void setRequestCode(int requestCode) {
        request_code = requestCode;
    }


    public void handleApiResponse(String jsonResponse) {
        try {
            processSchoolsResponse(jsonResponse);

        } catch (Exception ex) {
            Log.e("GetCharges", ex.getMessage());
        }
    }
    /**
     * Refreshes the destination, language and origin from preferences, then overwrites the keys in
     * the shared params map. It also adds the current latitude and longitude from LocationUtil.
     * This fragment is registered as the result listener before the map is sent as JSON.
     */
    private void sendSearchQuery() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        REQUEST_DESTINATION = sharedPref.getString("isANMorABC", "");
        SET_LANGUAGE = sharedPref.getString("prefLanguage", "");
        REQUEST_ORIGIN = sharedPref.getString("isMPOSorPOS", "");
        params.put("requestOrigin", "POS");
        params.put("requestDest", REQUEST_DESTINATION);
        params.put("setLanguage", SET_LANGUAGE);
        params.put("agentId", Config.AGENT_ID);
        params.put("jwtToken", Config.JWT_TOKEN);
        params.put("deviceId", DeviceUtil.getDeviceId(context));
        params.put("requestType", "soaAccounts");
        params.put("searchParam", initialSearch);
        params.put("service", "schoolsList");
        params.put("latitude",String.valueOf(LocationUtil.getInstance(context).getLatitude()));
        params.put("longitude",String.valueOf(LocationUtil.getInstance(context).getLongitude()));

        // Registers this fragment so the request's outcome is delivered to onSuccessResults or
        // onErrorResults.
        apiNetCall.injectListener(FragmentSchoolListLoader.this);
        apiNetCall.apiConnectionGeneral(context, new JSONObject(params));

    }


    /**
     * Expects a "schoolsList" array whose elements carry SchoolName and SchoolAccount. For
     * example, {"SchoolName":"Beta ","SchoolAccount":" 001"} becomes ModelLookUp("Beta","001").
     */
    private void processSchoolsResponse(String responseResults) {
        try {
            banksArrayList.clear();
            JSONObject response = new JSONObject(responseResults);
            JSONArray jsonElements = response.getJSONArray("schoolsList");

            for (int i = 0; i < jsonElements.length(); i++) {
                JSONObject object = jsonElements.getJSONObject(i);
                String SchoolName = object.getString("SchoolName").trim();
                String serviceField100 = object.getString("SchoolAccount").trim();
                ModelLookUp abank = new ModelLookUp( SchoolName,serviceField100);
                banksArrayList.add(abank);
            }
            mAdapter.notifyDataSetChanged();
            // Reapplies the filter after the refill: the live query text when search is open,
            // otherwise initialSearch. So on the first load, rows are filtered by "ST".
            mAdapter.getFilter().filter(isSearch ? search.getQuery() : initialSearch);
        } catch (JSONException e) {
            Log.e(TAG, "processSchoolsResponse JSONException-----" + e.getMessage());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only a status of 1 is parsed, with the data passed on as JSON text. Any other status is just
     * logged and leaves the list unchanged. An exception shows the unexpected-error toast.
     */
    private void successCallback(GeneralResponse response) {
        try {
            int success = response.getStatus();
            response.getMessage();
            Log.e(TAG,"successCallback data "+response.getStatus()+response.getMessage());
            if (success == 1) {
                processSchoolsResponse(response.getData().toString());
            }
        } catch (Exception e) {
            Log.e(TAG,"successCallback*********Exception-----"+e.getMessage());
            Toast.makeText(getContext(), getActivity().getResources().getString(R.string.unexpected_error), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuccessResults(GeneralResponse value) {
        successCallback(value);
    }

    @Override
    public void onErrorResults(Throwable e) {
        Log.e(TAG,"successCallback*********Exception-----"+e.getMessage());
        // A response can arrive after the fragment has left its activity. Returning early avoids
        // reading resources from a null activity.
        if (getActivity() == null) {
            return;
        }
        Toast.makeText(getContext(), getActivity().getResources().getString(R.string.unexpected_error), Toast.LENGTH_LONG).show();
    }
}
