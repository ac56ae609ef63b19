/*
 * Shows a list of deposit options and opens the matching deposit screen when one is tapped.
 * onCreateView loads the deposit items from Tools.getDepositData and keeps only those whose id is
 * in AppConstants' enabled-menu list. It hands that filtered list to AdapterBills. The click
 * listener stores the tapped id and title and passes the id to processRequest, which maps three
 * known ids to navigation actions.
 */
package com.selvitro.agency.ccapos.ui.fragments.deposit;

import android.os.Bundle;
import android.util.Log;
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
import com.selvitro.agency.ccapos.model.ModelBills;
import com.selvitro.agency.ccapos.util.AppConstants;
import com.selvitro.agency.ccapos.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class FragmentDepositHost extends Fragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public AdapterBills mAdapter;
    private List<ModelBills> paybillsItems;
    /**
     * Holds the subset of paybillsItems whose ids are enabled, in their original order; this is
     * what the adapter displays.
     */
    private List<ModelBills> enabledMenus;

    private String sp_id, sp_name;


    public FragmentDepositHost() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_deposit_host, container, false);
        ButterKnife.bind(this, view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents.
        recyclerView.setHasFixedSize(true);
        paybillsItems = Tools.getDepositData(getContext());
        // Calls getDepositData a second time, only to log the list.
        Log.e("Paybill",Tools.getDepositData(getContext()).toString());
        enabledMenus = new ArrayList<>();
        for (int i = 0; i < paybillsItems.size(); i++) {
            ModelBills services = paybillsItems.get(i);
            // Each item is kept or dropped by its id alone; an item that appears twice in the
            // source list shows twice if its id is enabled.
            if (AppConstants.getInstance().getEnabledMenus().contains(services.getId())) {
                Log.e("EnabledMenus - ", services.getTitle());
                enabledMenus.add(services);
            }
        }

        mAdapter = new AdapterBills(getContext(), enabledMenus);

        // sp_id and sp_name hold the last tapped item; only sp_id is passed on, to processRequest.
        mAdapter.setOnItemClickListener((view1, obj, position) -> {
            sp_id = obj.getId();
            sp_name = obj.getTitle();
            processRequest(sp_id);

        });

        recyclerView.setAdapter(mAdapter);

        mAdapter.notifyDataSetChanged();

        return view;
    }

    private void processRequest(String transaction) {
        // Ids are compared ignoring case; an id that matches none of the three branches does
        // nothing, so the tap leaves the screen as it is.
        if(transaction.equalsIgnoreCase("Schools_Deposit_submenu")){
            // Schools menu
            NavHostFragment.findNavController(FragmentDepositHost.this).navigate(R.id.action_nav_deposit_host_to_schoolsfeesMenuFragment);
        } else if(transaction.equalsIgnoreCase("Internal_Transfer_submenu")) {
            // cca deposit
            NavHostFragment.findNavController(FragmentDepositHost.this).navigate(R.id.action_nav_deposit_host_to_nav_cash_deposit);
        } else if (transaction.equalsIgnoreCase("External_Transfer_submenu")) {
            //deposit to bank
            NavHostFragment.findNavController(FragmentDepositHost.this).navigate(R.id.action_nav_deposit_host_to_nav_other_cash_deposit);
        }

    }

}
