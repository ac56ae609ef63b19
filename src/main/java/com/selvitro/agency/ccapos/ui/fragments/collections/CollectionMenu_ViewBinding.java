package com.selvitro.agency.ccapos.ui.fragments.collections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.agency.ccapos.R;

/**
 * Binds the annotated views of CollectionMenu (recyclerView) by id.
 * unbind sets them back to null.
 */
public class CollectionMenu_ViewBinding implements Unbinder {
    private CollectionMenu target;

    public CollectionMenu_ViewBinding(CollectionMenu target, View source) {
        this.target = target;

        // Throws if a view is missing or of another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CollectionMenu target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
