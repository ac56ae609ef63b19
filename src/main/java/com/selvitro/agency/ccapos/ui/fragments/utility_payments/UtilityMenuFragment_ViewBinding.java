package com.selvitro.agency.ccapos.ui.fragments.utility_payments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.agency.ccapos.R;

/**
 * Binds the annotated views of UtilityMenuFragment (recyclerView, recyclerView2) by id.
 * unbind sets them back to null.
 */
public class UtilityMenuFragment_ViewBinding implements Unbinder {
    private UtilityMenuFragment target;

    public UtilityMenuFragment_ViewBinding(UtilityMenuFragment target, View source) {
        this.target = target;

        // Throws if a view is missing or of another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UtilityMenuFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.recyclerView2 = null;
    }
}
