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
import com.selvitro.agency.ccapos.model.ModelBillers;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds biller rows from row_commons with name, bill type, currency and amount, plus an icon
 * chosen from the biller name. Taps go to the registered listener.
 */
public class AdapterBillers extends RecyclerView.Adapter<AdapterBillers.ViewHolder> {

   private List<ModelBillers> billsItems = new ArrayList<>();
    private Context ctx;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate.
     */
    private int lastPosition = -1;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, ModelBillers obj, int pos);
    }

    /**
     * Set this before any row can be tapped, because the click lambda calls the listener without a
     * null check.
     */
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public AdapterBillers(Context context, List<ModelBillers> items) {
        // Keeps the caller's list itself, not a copy.
        this.billsItems = items;
        ctx = context;
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    protected class ViewHolder extends RecyclerView.ViewHolder {

        TextView amountType_TextView;

        TextView localCur_TextView;

        TextView amount_TextView;

        TextView title_TextView;
        CircleImageView icon_imageview;

        ConstraintLayout lyt_parent;

        ViewHolder(View v) {
            super(v);

            amountType_TextView = v.findViewById(R.id.amountType_TextView);
            localCur_TextView = v.findViewById(R.id.localCur_TextView);
            amount_TextView = v.findViewById(R.id.amount_TextView);
            title_TextView = v.findViewById(R.id.title_TextView);
            icon_imageview = v.findViewById(R.id.icon_imageview);
            // The clickable root is found by the ly_layout id, so the tap target is whatever view
            // carries that id in row_commons.
            lyt_parent = v.findViewById(R.id.ly_layout);
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_commons, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final ModelBillers p = billsItems.get(position);
        holder.title_TextView.setText(p.getBillerName());
        holder.amountType_TextView.setText(p.getBillType());
        holder.localCur_TextView.setText(p.getBillCurrency());
        holder.amount_TextView.setText(p.getBillAmount());
        int drawable_billName;

        // getBillerName must not be null here, since equalsIgnoreCase is called on it. Matching
        // ignores case, so "eneo" and "ENEO" both get the ENEO icon.
        String billName = p.getBillerName();
        if (billName.equalsIgnoreCase("CANALPLUS")){
            drawable_billName = R.drawable.ic_can_plus;
        } else if (billName.equalsIgnoreCase("ENEO")){
            drawable_billName = R.drawable.ic_eneo;
        } else {
            // Any other biller falls back to the water icon
            billName.equalsIgnoreCase("CAMWATER");
            drawable_billName = R.drawable.ic_cam_water;
        }
        holder.icon_imageview.setImageResource(drawable_billName);

        setAnimation(holder.itemView, position);

        // pos is the position at bind time and can go stale if items move without a rebind.
        holder.lyt_parent.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, p, position));
    }

    @Override
    public int getItemCount() {
        return billsItems.size();
    }

    /**
     * Each position animates once, on the way down. Scrolling back to an earlier row does not
     * replay the slide.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(ctx, R.anim.slide_in_bottom);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }
}
