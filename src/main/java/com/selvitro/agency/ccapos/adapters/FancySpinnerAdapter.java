/*
 * Feeds a Spinner with SpinnerItem rows, each showing a title and an icon, using one layout for
 * the closed spinner and another for the dropdown. Both views keep their title and icon views in a
 * ViewHolder stored as the row's tag, so recycled rows skip the lookups. The dropdown asks the
 * given spinner for its current selection and colours the matching row's title. So the spinner
 * must already hold a SpinnerItem selection when the list opens.
 */
package com.selvitro.agency.ccapos.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.model.SpinnerItem;

import java.util.List;

public class FancySpinnerAdapter extends ArrayAdapter<SpinnerItem> {

    private Context context;
    private int resource;
    private int dropdownResource;
    private List<SpinnerItem> items;
    private Spinner spinner;
    /**
     * Both colours are resolved once here and reused on every dropdown bind.
     */
    private int defaultColor, selectedColor;
    private LayoutInflater inflater;


    /**
     * Constructor to initialize the attributes.
     * @param context The context in which this Adapter is being used.
     * @param resource The default resource/layout being used for the spinner.
     * @param dropdownResource The layout file to be used in the dropdown list.
     * @param objects The items to be shown in the spinner.
     * @param spinner The Spinner View for which this adapter is used.
     * */
    public FancySpinnerAdapter(Context context, int resource, int dropdownResource, List<SpinnerItem> objects, Spinner spinner) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.dropdownResource = dropdownResource;
        this.items = objects;
        this.spinner = spinner;
        defaultColor = context.getResources().getColor(R.color.black);
        selectedColor = context.getResources().getColor(R.color.navy_blue_dark);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = new ViewHolder();
        // Only a fresh row is inflated and tagged; a recycled row already carries its ViewHolder.
        // Both layouts must therefore contain titleTextView and iconImageView.
        if(convertView == null){
            convertView = inflater.inflate(resource, parent, false);
            TextView nameTextView = (TextView) convertView.findViewById(R.id.titleTextView);
            ImageView image = (ImageView) convertView.findViewById(R.id.iconImageView);
            viewHolder.titleTv = nameTextView;
            viewHolder.iconIv = image;
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SpinnerItem item = items.get(position);
        // getImage returns an Integer that setImageResource unboxes, so each item needs a non-null
        // image id.
        Integer logo = item.getImage();

        viewHolder.titleTv.setText(item.getTitle());
        viewHolder.iconIv.setImageResource(logo);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = new ViewHolder();
        if(convertView == null){
            convertView = inflater.inflate(dropdownResource, parent, false);
            TextView nameTextView = (TextView) convertView.findViewById(R.id.titleTextView);
            ImageView iconImageView = (ImageView) convertView.findViewById(R.id.iconImageView);
            viewHolder.titleTv = nameTextView;
            viewHolder.iconIv = iconImageView;
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SpinnerItem item = items.get(position);
        TextView nameTextView = viewHolder.titleTv;
        ImageView iconImageView = viewHolder.iconIv;

        // Matching is by title, not by position, so two items with the same title are both shown
        // in the selected colour.
        String selectedItem = ((SpinnerItem)(spinner.getSelectedItem())).getTitle();
        String itemTitle = item.getTitle();

        if(itemTitle.equals(selectedItem))
            nameTextView.setTextColor(selectedColor);
        else
            nameTextView.setTextColor(defaultColor);

        nameTextView.setText(itemTitle);

        Integer logo = item.getImage();
        // Load the icons from the drawable folder
        try{
            iconImageView.setImageResource(logo);
        }
        catch(java.lang.OutOfMemoryError e) {
            Toast.makeText(context, "Out of Memory Error!\n" + itemTitle + "'s icon might not be shown.", Toast.LENGTH_SHORT).show();
        }
        return convertView;
    }

    private class ViewHolder{
        ImageView iconIv;
        TextView titleTv;
    }
}
