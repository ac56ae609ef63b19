/*
 * Butter Knife binding for FragmentListLoader: the constructor must run after the layout is
 * inflated, since it searches source for each id, and the fragment's four view fields are valid
 * only from construction until unbind.
 */
package com.selvitro.agency.ccapos.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.agency.ccapos.R;

/**
 * Binds the annotated views of FragmentListLoader (recyclerView, et_search, search, searchLayout) by id.
 * unbind sets them back to null.
 */
public class FragmentListLoader_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the fields; null afterwards marks the bindings as cleared.
     */
    private FragmentListLoader target;

    public FragmentListLoader_ViewBinding(FragmentListLoader target, View source) {
        this.target = target;

        // Throws if a view is missing or of another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        // The layout id searchView fills the field named search, so the two names differ here.
        target.search = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'search'", SearchView.class);
        // The id search_layout fills the field searchLayout.
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads and nulls target before clearing the fields, so a second unbind finds null and
        // throws.
        FragmentListLoader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.et_search = null;
        target.search = null;
        target.searchLayout = null;
    }
}
