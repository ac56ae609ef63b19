/*
 * Shows the school-fees menu entries that Tools.getSchooolData returns as a vertical list, and
 * navigates to a destination chosen by the tapped entry's id. onCreateView inflates the layout,
 * binds the RecyclerView, builds an AdapterBills over the entries and registers a click listener.
 * That listener hands the entry's id to processRequest, which maps three known ids to navigation
 * actions.
 */
package com.selvitro.agency.ccapos.ui.fragments.schoolfees;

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

public class SchoolsfeesMenuFragment extends Fragment {
    public AdapterBills mAdapter;
    private List<ModelBills> paybillsItems;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String sp_id, sp_name;

    public SchoolsfeesMenuFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schools_menu, container, false);
        // This must run before recyclerView is used, since the field stays null until ButterKnife
        // binds it.
        ButterKnife.bind(this, view);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        paybillsItems = Tools.getSchooolData(getContext());
        mAdapter = new AdapterBills(getContext(), paybillsItems);
        // The listener stores both the id and the title of the tapped entry, but only the id
        // decides where to go.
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
     * Ids are compared without regard to case, so "Direct_Schools" also matches "direct_schools".
     * An id outside the three known ones does nothing, and sp_id must not be null because
     * equalsIgnoreCase is called on it.
     */
    private void processRequest(String sp_id) {
        if (sp_id.equalsIgnoreCase("institutions")){
           NavHostFragment.findNavController(this).navigate(R.id.action_schoolsfeesMenuFragment_to_fragmentInstitutionListLoader);
        }else if (sp_id.equalsIgnoreCase("direct_schools")){
            NavHostFragment.findNavController(this).navigate(R.id.action_schoolsfeesMenuFragment_to_fragmentDirectSchools);
        } else if (sp_id.equalsIgnoreCase("indirect_schools")){
            NavHostFragment.findNavController(this).navigate(R.id.action_schoolsfeesMenuFragment_to_fragmentSchoolListLoader);
        }
    }

}
