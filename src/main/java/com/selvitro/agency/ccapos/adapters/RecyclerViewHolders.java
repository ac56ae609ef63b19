/*
 * Holds the name text and logo image of a card_view_list row for RecyclerGrid. It finds both views
 * once and applies the Fonting KEY_MONT_LIGHT typeface to the row when the holder is built.
 */
package com.selvitro.agency.ccapos.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.global.Fonting;

public class RecyclerViewHolders extends RecyclerView.ViewHolder {
    public TextView countryName;
    public ImageView countryPhoto;

    public RecyclerViewHolders(View itemView) {
        super(itemView);
        Context ctx = itemView.getContext();
        countryName = (TextView) itemView.findViewById(R.id.country_name);
        countryPhoto = (ImageView) itemView.findViewById(R.id.country_logo);
        // A freshly inflated row has no parent yet, so getRootView returns itemView itself and the
        // font reaches only this row's views.
        Fonting.setTypeFaceForViewGroup((ViewGroup) countryPhoto.getRootView(), itemView.getContext(), Fonting.KEY_MONT_LIGHT);
        LayoutInflater adder = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        countryPhoto.getBackground();
    }
}
