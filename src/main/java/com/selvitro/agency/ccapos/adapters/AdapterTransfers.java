package com.selvitro.agency.ccapos.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.model.ModelTransfers;
import com.selvitro.agency.ccapos.util.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds transfer rows from row_transfers with a title, a narration line and a round icon, and
 * sends taps to the registered listener.
 */
public class AdapterTransfers extends RecyclerView.Adapter<AdapterTransfers.ViewHolder> {

    private List<ModelTransfers> paybillsItems = new ArrayList<>();
    private Context ctx;
    private boolean clicked = false;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate.
     */
    private int lastPosition = -1;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, ModelTransfers obj, int pos);
    }

    /**
     * Set this before any row can be tapped, because the click lambda calls the listener without a
     * null check.
     */
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public AdapterTransfers(Context context, List<ModelTransfers> items) {
        // Keeps the caller's list itself, not a copy.
        this.paybillsItems = items;
        ctx = context;
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    protected class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView dec;
        ImageView image;

        ConstraintLayout lyt_parent;

        ViewHolder(View v) {
            super(v);

            title = v.findViewById(R.id.title_TextView);
            // dec is filled from the naration_TextView id in row_transfers.
            dec = v.findViewById(R.id.naration_TextView);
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
                .inflate(R.layout.row_transfers, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final ModelTransfers p = paybillsItems.get(position);
        holder.title.setText(p.getTitle());
        holder.dec.setText(p.getDec());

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
     * Each position animates once, on the way down. Scrolling back up does not replay the slide.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(ctx, R.anim.slide_in_bottom);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }
}
