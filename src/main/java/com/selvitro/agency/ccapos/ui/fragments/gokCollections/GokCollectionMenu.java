/*
 * Shows the government collection services as a list and opens the KRA, KNEC or NCC payment screen
 * when one is tapped. onCreateView removes, in place, each item whose upper-cased id is not in
 * AppConstants' enabled services, then binds what is left to the adapter. As in the transfer menu,
 * the click listener stores the id and title in fields before processRequest packs them into the
 * navigation Bundle.
 */
package com.selvitro.agency.ccapos.ui.fragments.gokCollections;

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
import com.selvitro.agency.ccapos.model.ModelBills;
import com.selvitro.agency.ccapos.util.AppConstants;
import com.selvitro.agency.ccapos.util.Tools;

import java.util.List;

public class GokCollectionMenu extends Fragment {
    public AdapterBills mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String sp_id, sp_name;
    /**
     * The filter removes items from this list itself rather than from a copy.
     */
    private List<ModelBills> paybillsItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gok_collection_menu, container, false);

        ButterKnife.bind(this, view);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);

        paybillsItems = Tools.getGokListData(getContext());

        // The size is re-read on every pass, and i is stepped back after each removal. For
        // example, in [A, B, C] with B disabled, i=1 removes B, C shifts to index 1, i drops to 0,
        // and the loop's i++ checks C at index 1.
        for (int i = 0; i < paybillsItems.size(); i++) {
            ModelBills modelTransfers = paybillsItems.get(i);
            // Ids are upper-cased before lookup, so the enabled set must hold upper-case codes: an
            // item with id "kra" is kept only if the set contains "KRA".
            if (!AppConstants.getInstance().getEnabledServices().contains(modelTransfers.getId().toUpperCase())) {
                paybillsItems.remove(i);
                // Stay on this index, the next item has shifted into it
                i--;
            }
        }
        mAdapter = new AdapterBills(getContext(), paybillsItems);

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
        // Matching ignores case, so "Kra" and "KRA" both open the KRA screen; an id matching none
        // of the three branches makes the tap do nothing.
        if (sp_id.equalsIgnoreCase("kra"))
            NavHostFragment.findNavController(this)
                    .navigate(R.id.action_nav_to_kra, bundle);
        else if (sp_id.equalsIgnoreCase("knec"))
            NavHostFragment.findNavController(this)
                    .navigate(R.id.action_nav_knec_payment, bundle);
        else if (sp_id.equalsIgnoreCase("NCC"))
            NavHostFragment.findNavController(this)
                    .navigate(R.id.action_nav_gok_collection_to_nccFragment, bundle);
    }
}
