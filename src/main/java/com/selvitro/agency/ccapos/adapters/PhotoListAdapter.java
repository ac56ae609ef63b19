package com.selvitro.agency.ccapos.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.model.Photo;

import java.util.List;

/**
 * List adapter showing each photo's bitmap with its name, reusing row views through a tagged
 * ViewHolder.
 */
public class PhotoListAdapter extends ArrayAdapter<Photo> {

    private Context context;
    private int resource;
    private List<Photo> beneficiaries;
    private LayoutInflater inflater;

    /**
     * Constructor to initialize the attributes.
     * @param context The context in which this Adapter is being used.
     * @param resource The layout used for each row.
     * @param objects The photos to be shown in the list.
     * */
    public PhotoListAdapter(Context context, int resource, List<Photo> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.beneficiaries = objects;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Replaced by the tagged holder when convertView is recycled, so findViewById runs only
        // once per inflated row.
        PhotoListAdapter.ViewHolder viewHolder = new PhotoListAdapter.ViewHolder();
        if(convertView == null){
            convertView = inflater.inflate(resource, parent, false);
            ImageView nameImageView = (ImageView) convertView.findViewById(R.id.imageView);
            TextView photoName = (TextView) convertView.findViewById(R.id.photoName);
            viewHolder.imageView = nameImageView;
            viewHolder.photoName = photoName;
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (PhotoListAdapter.ViewHolder) convertView.getTag();
        }

        Photo photo = beneficiaries.get(position);
        // get recorded photo and display it in the holder
        Bitmap imageBitmap = photo.getImageBitmap();
        viewHolder.imageView.setImageBitmap(imageBitmap);
        viewHolder.photoName.setText(photo.getPhotoName());
        return convertView;
    }

    /**ViewHolder class to hold the Views
     */
    private class ViewHolder{
        ImageView imageView;
        TextView photoName;
    }
}
