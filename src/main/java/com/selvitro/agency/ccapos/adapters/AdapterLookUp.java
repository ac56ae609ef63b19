/*
 * Shows ModelLookUp entries in a RecyclerView and narrows them by a text query. The adapter keeps
 * two lists: items, the caller's full list, and filteredItems, the list the rows are drawn from.
 * The Filter returned by getFilter builds the matching subset from items in performFiltering and
 * passes it to publishResults, which swaps filteredItems and redraws. Row clicks report the bound
 * entry and its position to the listener.
 */
package com.selvitro.agency.ccapos.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.model.ModelLookUp;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists lookup entries (schools, branches, services) by name in row_bank_item rows. The filter
 * keeps the entries whose name contains the typed text, ignoring case.
 */
public class AdapterLookUp extends RecyclerView.Adapter<AdapterLookUp.ViewHolder> implements Filterable {

    /**
     * The caller's own list: callers fill it after creating the adapter and then call
     * notifyDataSetChanged, so it is kept by reference, not copied.
     */
    private List<ModelLookUp> items;
    /**
     * Rows read this list. It starts as the same list object as items, so entries the caller adds
     * show up. After a non-blank query it is a separate list, and later changes to items show only
     * once the filter runs again.
     */
    private List<ModelLookUp> filteredItems;
    private Activity activity;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, ModelLookUp obj, int pos);
    }

    public AdapterLookUp(Activity activity, List<ModelLookUp> items) {
        this.activity = activity;
        this.items = items;
        this.filteredItems = items;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        TextView initial;
        TextView name;

        ViewHolder(View v) {
            super(v);
            initial = v.findViewById(R.id.drawableTextView);
            name = v.findViewById(R.id.tv_bank_name);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bank_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position indexes filteredItems, so after filtering it is the row's place in the matching
        // subset, not in items.
        final ModelLookUp obj = filteredItems.get(position);
        String name = obj.getName();
        holder.name.setText(name);
        // The badge shows the first character upper-cased, so "main branch" gives "M". An empty
        // name leaves the badge blank instead of failing in substring.
        holder.initial.setText(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase());
        // Every caller sets a listener right after creating the adapter.
        holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, obj, position));
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null or blank query, such as "   ", returns items itself, which restores the
                // full list.
                if (constraint == null || constraint.toString().trim().isEmpty()) {
                    results.values = items;
                    results.count = items.size();
                    return results;
                }
                // Both sides are lower-cased, so " Main " becomes "main" and matches both "Main
                // Branch" and "Domain Office".
                String query = constraint.toString().trim().toLowerCase();
                List<ModelLookUp> matches = new ArrayList<>();
                for (ModelLookUp item : items) {
                    if (item.getName().toLowerCase().contains(query)) {
                        matches.add(item);
                    }
                }
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because performFiltering only ever stores a List<ModelLookUp> in
                // values.
                filteredItems = (List<ModelLookUp>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
