package com.selvitro.agency.ccapos.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.model.ModelAccountTypes;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds account-type rows from row_account_type. Each row shows name, segment, description and
 * mini balance, and a tap goes to the registered listener.
 */
public class AdapterAccountsTypes extends RecyclerView.Adapter<AdapterAccountsTypes.ViewHolder> {

    private List<ModelAccountTypes> paybillsItems = new ArrayList<>();
    private Context ctx;
    /**
     * Highest position animated so far. It starts at -1 so that position 0 animates on its first
     * bind.
     */
    private int lastPosition = -1;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, ModelAccountTypes obj, int pos);
    }

    /**
     * Set this before any row can be tapped, because the click lambda calls the listener without a
     * null check.
     */
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public AdapterAccountsTypes(Context context, List<ModelAccountTypes> items) {
        // Keeps the caller's list itself, so later edits to it show only after the matching notify
        // call.
        this.paybillsItems = items;
        ctx = context;
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    protected class ViewHolder extends RecyclerView.ViewHolder {

        TextView accountName_TextView;
        TextView segmentType_textView;
        TextView accontDes_TextView;
        TextView transaction_amount_TextView;
        ConstraintLayout lyt_parent;

        ViewHolder(View v) {
            super(v);

            accountName_TextView = v.findViewById(R.id.accountName_TextView);
            segmentType_textView = v.findViewById(R.id.segmentType_textView);
            accontDes_TextView = v.findViewById(R.id.accontDes_TextView);
            transaction_amount_TextView = v.findViewById(R.id.transaction_amount_TextView);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_account_type, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // position must be within 0..size-1 of that list, or get throws.
        final ModelAccountTypes mini = paybillsItems.get(position);
        holder.accountName_TextView.setText(mini.getAccountName());
        holder.segmentType_textView.setText(mini.getSegmentType());
        holder.accontDes_TextView.setText(mini.getAccountDes());
        holder.transaction_amount_TextView.setText(mini.getMiniBalance());
        setAnimation(holder.itemView, position);

        // pos is the position at bind time. After inserts or removals without a rebind, it may no
        // longer match obj.
        holder.lyt_parent.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, mini, position));
    }

    @Override
    public int getItemCount() {
        return paybillsItems.size();
    }

    /**
     * A row animates only the first time its position is reached while moving down, so scrolling
     * back up does not replay the slide. With rows 0-4 shown, scrolling to 7 animates 5, 6 and 7,
     * and returning to 2 animates nothing.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(ctx, R.anim.slide_in_bottom);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }
}
