/*
 * Binds a list of GridObject entries into card_view_list rows held by RecyclerViewHolders, setting
 * each row's name text and icon resource by position. On each bind it also picks an entry from a
 * fixed colour array, using the position modulo the array's length.
 */
package com.selvitro.agency.ccapos.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.model.GridObject;

import java.util.List;

public class RecyclerGrid extends RecyclerView.Adapter<RecyclerViewHolders> implements View.OnClickListener {

    private List<GridObject> itemList;
    private Context ctx;
    private GridObject gridObject;
    private int[] colors = {-R.anim.abc_fade_in, -2147437645, -2147483393, -2139094912, -2130706688, -2147418368,
            -2130771713, -2139062272};


    public RecyclerGrid(Context context, List<GridObject> itemList) {
        this.itemList = itemList;
        this.ctx = context;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_list, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {

        // Holds whichever item was bound last, since each bind overwrites it.
        gridObject = itemList.get(position);
        holder.countryName.setText(gridObject.getName());
        holder.countryPhoto.setImageResource(gridObject.getIcon());

        // With eight entries, position 10 picks index 2, and position 8 wraps back to index 0.
        int color = colors[position%colors.length];
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    @Override
    public void onClick(View view) {

    }
}
