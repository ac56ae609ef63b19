/*
 * Shows ModelBills billers as rows with a title and an icon, and reports taps to a listener.
 * onBindViewHolder picks a bundled round drawable for known biller ids; for any other id it draws
 * an initials tile through generateNameImage. It then runs a slide-in animation only for positions
 * beyond the furthest one shown so far. lastPosition is the one piece of state carried across
 * binds, and setOnItemClickListener must be called before any row is tapped.
 */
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
import com.selvitro.agency.ccapos.textdrawable.CustomTextDrawable;
import com.selvitro.agency.ccapos.textdrawable.util.ColorGenerator;
import com.selvitro.agency.ccapos.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class BillersAdapter extends RecyclerView.Adapter<BillersAdapter.ViewHolder> {


    public interface OnItemClickListener {
        void onItemClick(View view, ModelBills obj, int position);
    }

    private Context ctx;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The constructor replaces this with the caller's own list, so the caller's later changes show
     * only after a notify call on this adapter.
     */
    private List<ModelBills> paybillsItems = new ArrayList<>();
    /**
     * Starting at -1 makes position 0 count as new, so it animates on first display.
     */
    private int lastPosition = -1;

    public BillersAdapter(Context context, List<ModelBills> items) {
        this.paybillsItems = items;
        ctx = context;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_common, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ModelBills p = paybillsItems.get(position);

        holder.title.setText(p.getTitle());
        // Ids are matched ignoring case, so "gotv" and "GOTV" get the same icon. The prepaid and
        // postpaid KPLC ids share one drawable. getId must not return null, since equalsIgnoreCase
        // is called on it.
        if (p.getId().equalsIgnoreCase("GOTV"))
            Tools.displayImageRound(ctx, holder.image, ctx.getResources().getIdentifier("@drawable/ic_bill_gotv", "drawable", ctx.getPackageName()));
        else if (p.getId().equalsIgnoreCase("KPLCPREPAID"))
            Tools.displayImageRound(ctx, holder.image, ctx.getResources().getIdentifier("@drawable/ic_bill_kplc", "drawable", ctx.getPackageName()));
        else if (p.getId().equalsIgnoreCase("KPLCPOSTPAID"))
            Tools.displayImageRound(ctx, holder.image, ctx.getResources().getIdentifier("@drawable/ic_bill_kplc", "drawable", ctx.getPackageName()));
        else if (p.getId().equalsIgnoreCase("DSTV")){
            Tools.displayImageRound(ctx, holder.image, ctx.getResources().getIdentifier("@drawable/ic_bill_dstv", "drawable", ctx.getPackageName()));
            Tools.displayImageRound(ctx, holder.image, ctx.getResources().getIdentifier("@drawable/ic_bill_dstv", "drawable", ctx.getPackageName()));
        }
        else if (p.getId().equalsIgnoreCase("ZUKUTV"))
            Tools.displayImageRound(ctx, holder.image, ctx.getResources().getIdentifier("@drawable/ic_bill_zuku", "drawable", ctx.getPackageName()));
        else {
            holder.image.setImageDrawable(generateNameImage(p.getTitle()));
        }
        setAnimation(holder.itemView,position);

        // The position is captured at bind time, and the lambda calls the listener with no null
        // check, so the listener has to be set first.
        holder.lyt_parent.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, p, position));

    }

    @Override
    public int getItemCount() {
        return paybillsItems.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        ImageView image;

        LinearLayout lyt_parent;

        ViewHolder(View v) {
            super(v);

            title = (TextView) v.findViewById(R.id.title_TextView);
            image = (ImageView) v.findViewById(R.id.icon_ImageView);
            lyt_parent = (LinearLayout) v.findViewById(R.id.ly_layout);

        }
    }

    /**
     * For example, scrolling down binds positions 0 to 7, and each one animates as lastPosition
     * moves up to 7; scrolling back to position 3 binds without animation because 3 is not above
     * 7.
     */
    private void setAnimation(View viewToAnimate, int position)
    {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(ctx, R.anim.slide_in_bottom);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * Builds a bordered rectangle holding the first letters of the first two words. Its colour is
     * drawn at random on each call, so the same biller can change colour when rebound.
     */
    public CustomTextDrawable generateNameImage(String fullname){
        int color;
        ColorGenerator generator = ColorGenerator.DEFAULT;
        color = generator.getRandomColor();
        CustomTextDrawable.iBuilder builder = CustomTextDrawable.builder()
                .beginConfig()
                .withBorder(1)
                .endConfig()
                .rect();
        try {
            // For "City Water" the split gives "City" and "Water", which produces "CW". A
            // single-word title such as "Water" has no index 1, so the exception sends it to the
            // catch branch.
            String firstname = fullname.split(" ")[0];
            String secondname = fullname.split(" ")[1];
            char letter1 = firstname.toUpperCase().charAt(0);
            char letter2 = secondname.toUpperCase().charAt(0);
            CustomTextDrawable drawable = builder.build(letter1+""+letter2, color);
            return drawable;
        }catch (Exception e){
            // The fallback takes only the first character of the whole title, so "Water" becomes
            // "W".
            char letter1 = fullname.toUpperCase().charAt(0);
            CustomTextDrawable drawable = builder.build(letter1+"", color);
            return drawable;
        }

    }
}
