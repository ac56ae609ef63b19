/*
 * Builds the payments menu from Tools.getPaymentListData and keeps only the entries whose ids
 * appear in AppConstants' enabled-menu collection. It shows the kept entries through
 * AdapterTransfers in a vertical list. A tap passes the entry's id to processRequest, which maps
 * seven known ids to navigation actions.
 */
package com.selvitro.agency.ccapos.ui.fragments.utility_payments;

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
import com.selvitro.agency.ccapos.adapters.AdapterTransfers;
import com.selvitro.agency.ccapos.model.ModelTransfers;
import com.selvitro.agency.ccapos.util.AppConstants;
import com.selvitro.agency.ccapos.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class MainPaymentMenuFragment extends Fragment {
    public AdapterTransfers mAdapter;
    private List<ModelTransfers> paybillsItems;
    /**
     * Holds the filtered subset that the adapter shows, so list positions refer to this list and
     * not to paybillsItems.
     */
    private List<ModelTransfers> enabledMenus;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String sp_id, sp_name;

    public MainPaymentMenuFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_menu, container, false);
        ButterKnife.bind(this, view);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        paybillsItems = Tools.getPaymentListData(getContext());
        // A new list is made on every onCreateView, so recreating the view does not add the
        // entries twice.
        enabledMenus = new ArrayList<>();
        // The filter keeps the source order. For example, if the source is [Utilities_submenu,
        // NHIF_submenu, Rent_submenu] and only Utilities_submenu and Rent_submenu are enabled, the
        // adapter gets those two entries in that order.
        for (int i = 0; i < paybillsItems.size(); i++) {
            ModelTransfers modelBills = paybillsItems.get(i);
            if (AppConstants.getInstance().getEnabledMenus().contains(modelBills.getId())) {
                // Each enabled title is logged at error level under the "EnabledMenus - " tag.
                Log.e("EnabledMenus - ", modelBills.getTitle());
                enabledMenus.add(modelBills);
            }
        }
        // The adapter receives only the enabled entries, so disabled menus can never be tapped.
        mAdapter = new AdapterTransfers(getContext(), enabledMenus);
        mAdapter.setOnItemClickListener((v, obj, position) -> {
            sp_id = obj.getId();
            sp_name = obj.getTitle();
            processRequest(sp_id);
        });

        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        return view;
    }

    /**
     * Ids are matched without regard to case, and an id outside the seven known ones does nothing.
     * sp_id must not be null because equalsIgnoreCase is called on it.
     */
    private void processRequest(String sp_id) {
        if (sp_id.equalsIgnoreCase("Utilities_submenu")) {
            NavHostFragment.findNavController(this).navigate(R.id.action_nav_to_utility);
        } else if (sp_id.equalsIgnoreCase("NHIF_submenu")) {
            NavHostFragment.findNavController(this).navigate(R.id.action_nav_to_nhif);
        } else if (sp_id.equalsIgnoreCase("GOK_Collection_submenu")) {
            NavHostFragment.findNavController(this).navigate(R.id.action_nav_to_gok);
        } else if (sp_id.equalsIgnoreCase("Rent_submenu")) {
            NavHostFragment.findNavController(this).navigate(R.id.action_nav_payments_to_rentPaymentFragment);
        } else if (sp_id.equalsIgnoreCase("Water_submenu")) {
            NavHostFragment.findNavController(this).navigate(R.id.action_nav_payments_to_waterPaymentFragment);
        } else if (sp_id.equalsIgnoreCase("Direct_Collection_submenu")) {
            NavHostFragment.findNavController(this).navigate(R.id.action_nav_payments_to_gokDirectCollectionsFragment);
        } else if (sp_id.equalsIgnoreCase("Indirect_Collection_submenu")) {
            NavHostFragment.findNavController(this).navigate(R.id.action_nav_payments_to_gokIndirectCollectionsFragment);
        }
    }

}
