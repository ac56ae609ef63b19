/*
 * Lists account types from Tools.getAccountTypes and, on a tap, forwards the chosen segment to the
 * ID-details screen. processRequest passes on the tapped id and title. It also passes the first
 * account type in the hard-coded JSON of HardCodedData.locaAccounts whose SEGMENT matches the
 * tapped id. getSelectedAccount builds a fresh accountTypesList on each call.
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
import com.selvitro.agency.ccapos.adapters.AdapterBills;
import com.selvitro.agency.ccapos.model.ModelAccountTypes;
import com.selvitro.agency.ccapos.model.ModelBills;
import com.selvitro.agency.ccapos.util.HardCodedData;
import com.selvitro.agency.ccapos.util.Tools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SegmentFragment extends Fragment {
    private List<ModelBills> paybillsItems;
    private List<ModelAccountTypes> accountTypesList;
    public AdapterBills mAdapter;
    /**
     * Filled by the click listener right before processRequest; getSelectedAccount reads
     * segment_id for its matching.
     */
    String segment_id, segment_titles;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_segment, container, false);
        ButterKnife.bind(this, view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        paybillsItems = Tools.getAccountTypes(getContext());
        mAdapter = new AdapterBills(getContext(), paybillsItems);
        mAdapter.setOnItemClickListener((v, obj, position) -> {
            segment_id = obj.getId();
            segment_titles = obj.getTitle();
            processRequest();
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        return view;
    }

    private void processRequest() {
        Bundle bundle = new Bundle();
        bundle.putString("segmentId", segment_id);
        bundle.putString("segmentName", segment_titles);
        // At least one account in the hard-coded data must match segment_id, because with no match
        // the list is empty and get(0) throws IndexOutOfBoundsException. When several match, only
        // the first in array order is passed on.
        ModelAccountTypes selectedAccount = getSelectedAccount(HardCodedData.locaAccounts).get(0);
        // The cast relies on ModelAccountTypes being Serializable at run time; the receiving
        // screen reads it under the "selectedAccount" key.
        bundle.putSerializable("selectedAccount", (Serializable) selectedAccount);
        NavHostFragment.findNavController(SegmentFragment.this)
                .navigate(R.id.action_nav_segments_to_nav_id_details, bundle);
    }

    private List<ModelAccountTypes> getSelectedAccount(String response) {
        accountTypesList = new ArrayList<>();

        // Expects a JSON object with an "Accounts" array in which every element holds all eight
        // upper-case string fields read below.
        try {
            JSONObject JSONBillObject = new JSONObject(response);
            JSONArray JAaccountTypes = JSONBillObject.getJSONArray("Accounts");

            for (int i = 0; i < JAaccountTypes.length(); i++) {
                JSONObject JOptions = JAaccountTypes.getJSONObject(i);
                String CURRENCY = JOptions.getString("CURRENCY");
                String MINBALANCE = JOptions.getString("MINBALANCE");
                String SEGMENT = JOptions.getString("SEGMENT");
                String ACCOUNTNAME = JOptions.getString("ACCOUNTNAME");
                String SEGMENTTYPE = JOptions.getString("SEGMENTTYPE");
                String PRODUCTCODE = JOptions.getString("PRODUCTCODE");
                String ACCOUNTDES = JOptions.getString("ACCOUNTDES");
                String SEGMENTCODE = JOptions.getString("SEGMENTCODE");

                // Matching ignores case, so a tapped id "savings" would match a SEGMENT of
                // "SAVINGS".
                if (segment_id.toUpperCase().equalsIgnoreCase(SEGMENT)) {
                    accountTypesList.add(new ModelAccountTypes(CURRENCY, MINBALANCE, SEGMENT, ACCOUNTNAME, SEGMENTTYPE, PRODUCTCODE, ACCOUNTDES,SEGMENTCODE));
                }
            }


        } catch (JSONException JE) {
        }
        return accountTypesList;
    }
}
