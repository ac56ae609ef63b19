/*
 * Shows the SAO menu entries from Tools.getSAOMenu in a list and turns a tap into navigation. The
 * click handler stores the tapped entry's id and title in fields. processRequest then packs them
 * into a Bundle under "segmentId" and "segmentName" and picks the destination from the id.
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
import com.selvitro.agency.ccapos.model.ModelBills;
import com.selvitro.agency.ccapos.util.Tools;

import java.util.List;

public class SAOMenuFragment extends Fragment {

    public AdapterBills mAdapter;
    private List<ModelBills> paybillsItems;
    /**
     * Set by the click listener just before processRequest reads them, so they stay null until a
     * row is tapped.
     */
    String segment_id, segment_titles;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public SAOMenuFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sao_menu, container, false);
        // Binding must run before recyclerView is touched, since ButterKnife is what fills that
        // field from the inflated view.
        ButterKnife.bind(this, view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        paybillsItems = Tools.getSAOMenu(getContext());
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

        // Ids are compared without regard to case: "opened" leads to the saved-entry list and
        // "new" to the segment picker. Any other id leaves the screen unchanged.
        if (segment_id.equalsIgnoreCase("opened")){
            NavHostFragment.findNavController(SAOMenuFragment.this)
                    .navigate(R.id.action_SAOMenuFragment_to_savedSAOFragment, bundle);
        }else if (segment_id.equalsIgnoreCase("new")){
            NavHostFragment.findNavController(SAOMenuFragment.this)
                    .navigate(R.id.action_SAOMenuFragment_to_nav_segments, bundle);

        }
    }


}
