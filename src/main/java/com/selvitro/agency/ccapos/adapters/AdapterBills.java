package com.selvitro.agency.ccapos.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.model.ModelBills;
import com.selvitro.agency.ccapos.util.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds bill rows from row_common, each with a title and a round icon, and sends taps to the
 * registered listener.
 */
public class AdapterBills extends RecyclerView.Adapter<AdapterBills.ViewHolder> {

    private List<ModelBills> paybillsItems = new ArrayList<>();
    private Context ctx;
    /**
     * Highest position animated so far. The value -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, ModelBills obj, int pos);
    }

    /**
     * Set this before any row can be tapped, because the click lambda calls the listener without a
     * null check.
     */
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public AdapterBills(Context context, List<ModelBills> items) {
        // Keeps the caller's list itself, not a copy.
        this.paybillsItems = items;
        ctx = context;
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    protected class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView image;

        LinearLayout lyt_parent;

        ViewHolder(View v) {
            super(v);

            title = v.findViewById(R.id.title_TextView);

            image = v.findViewById(R.id.icon_ImageView);

            lyt_parent = v.findViewById(R.id.ly_layout);
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_common, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final ModelBills p = paybillsItems.get(position);
        holder.title.setText(p.getTitle());

        // Icon loading goes through Tools.displayImageRound with the context given to the
        // constructor.
        Tools.displayImageRound(ctx, holder.image, p.getIcon());

        setAnimation(holder.itemView, position);

        // pos is the position at bind time and can go stale if items move without a rebind.
        holder.lyt_parent.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, p, position));
    }

    @Override
    public int getItemCount() {
        return paybillsItems.size();
    }

    /**
     * Each position animates once, on the way down. Rows scrolled back into view are not animated
     * again.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(ctx, R.anim.slide_in_bottom);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }
}
