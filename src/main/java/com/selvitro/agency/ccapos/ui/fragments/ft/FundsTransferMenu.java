/*
 * Shows a vertical list of funds-transfer options, keeping only those whose id is in the
 * enabled-menu set held by AppConstants, and navigates to the matching transfer screen when one is
 * tapped. onCreateView builds the filtered list and the adapter. The click listener stores the
 * tapped item's id and title in fields, then processRequest puts both into a Bundle as "serviceId"
 * and "serviceName". processRequest reads sp_name from the field, not from a parameter, so the
 * listener must set it first.
 */
package com.selvitro.agency.ccapos.ui.fragments.ft;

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

public class FundsTransferMenu extends Fragment {
    public AdapterTransfers mAdapter;
    /**
     * Filtered copy that backs the adapter; transferItemslist itself is left unchanged.
     */
    private List<ModelTransfers> enabledMenus;
    private String sp_id, sp_name;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<ModelTransfers> transferItemslist;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ft_menu, container, false);
        ButterKnife.bind(this, view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes need no relayout of the list's bounds.
        recyclerView.setHasFixedSize(true);

        transferItemslist = Tools.getFundsTransferListData(getContext());
        enabledMenus = new ArrayList<>();

        // Keeps items in their source order and drops any id not in the enabled set, so an empty
        // enabled set gives an empty menu.
        for (int i = 0; i < transferItemslist.size(); i++) {
            ModelTransfers modelBills = transferItemslist.get(i);
            if (AppConstants.getInstance().getEnabledMenus().contains(modelBills.getId())) {
                // Logs each kept title at error level as diagnostic output only; it does not
                // affect filtering.
                Log.e("EnabledMenus - ", modelBills.getTitle());
                enabledMenus.add(modelBills);
            }
        }
        mAdapter = new AdapterTransfers(getContext(), enabledMenus);

        // The listener writes sp_id and sp_name before processRequest runs, because processRequest
        // reads the title from the field.
        mAdapter.setOnItemClickListener((v, obj, position) -> {
            sp_id = obj.getId();
            sp_name = obj.getTitle();
            processRequest(sp_id);
        });
        // set adapter
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        return view;
    }

    private void processRequest(String sp_id) {
        // Bundle arguments
        Bundle bundle = new Bundle();
        bundle.putString("serviceId", sp_id);
        bundle.putString("serviceName", sp_name);
        // Only two ids lead anywhere, and they must match exactly, including case; any other id
        // falls to default and the tap does nothing.
        switch (sp_id) {
            // Internal transfer
            case "Internal_Transfer_submenu":
                // For example, tapping the item with id "Internal_Transfer_submenu" opens the
                // funds transfer screen with that id and the item's title in its arguments.
                NavHostFragment.findNavController(this)
                        .navigate(R.id.action_fundsTransferMenu_to_fundsTransferFragment, bundle);
                break;
            // PesaLink transfers
            case "Pesalink_Transfer_submenu":
                NavHostFragment.findNavController(this)
                        .navigate(R.id.action_fundsTransferMenu_to_fragmentDepositPesaLink, bundle);
                break;
            default:
                break;
        }
    }

}
