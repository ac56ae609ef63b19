/*
 * Shows the collection types from Tools.getCollectionListData in a vertical list and navigates
 * when one is tapped. The tapped item's id and title are stored in fields. processRequest then
 * passes both in a Bundle and picks the destination by id: "direct" opens the fees screen,
 * "indirect" opens the indirect collections screen, and any other id stays on this screen.
 */
package com.selvitro.agency.ccapos.ui.fragments.collections;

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
import com.selvitro.agency.ccapos.util.Tools;

import java.util.List;

public class CollectionMenu extends Fragment {
    public AdapterBills mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<ModelBills> paybillsItems;
    private String sp_id;
    private String sp_name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_collection_menu, container, false);
        // Binding has to come after the inflate, so that recyclerView is set before it is
        // configured below.
        ButterKnife.bind(this, view);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);

        paybillsItems = Tools.getCollectionListData(getContext());

        //set data and list adapter;
        mAdapter = new AdapterBills(getContext(), paybillsItems);
        mAdapter.setOnItemClickListener((v, obj, position) -> {
            sp_id = obj.getId();
            // sp_name must be set before processRequest, which reads it from the field rather than
            // from a parameter.
            sp_name = obj.getTitle();
            processRequest(sp_id);
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();


        return view;
    }

    private void processRequest(String sp_id) {
        Bundle bundle = new Bundle();
        bundle.putString("serviceId", sp_id);
        bundle.putString("serviceName", sp_name);
        // The match ignores case, so an id of "Direct" or "DIRECT" also navigates.
        if (sp_id.equalsIgnoreCase("direct")) {
            NavHostFragment.findNavController(CollectionMenu.this)
                    .navigate(R.id.action_nav_to_fees, bundle);
        } else if (sp_id.equalsIgnoreCase("indirect")) {
            NavHostFragment.findNavController(CollectionMenu.this)
                    .navigate(R.id.action_collectionMenu_to_indirectCollectionsFragment, bundle);
        }
    }
}
