/*
 * Shows a photo handed over through a static field. A caller stores the bitmap with
 * setSelectedBitmap, then opens the screen, and onCreateView reads it once.
 */
package com.selvitro.agency.ccapos.ui.fragments.SAO;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.agency.ccapos.R;

/**
 * Shows one captured document photo full size. FragmentDocuments sets the photo to show through
 * setSelectedBitmap before this screen is opened.
 */
public class FragmentPhotoDetail extends Fragment {

    /**
     * Static, so the value outlives this fragment and is shared by every instance; each one shows
     * whatever bitmap was set last.
     */
    private static Bitmap selectedBitmap;

    @BindView(R.id.photoImageView)
    ImageView photoImageView;

    public static void setSelectedBitmap(Bitmap bitmap) {
        selectedBitmap = bitmap;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_detail, container, false);
        // Must run before photoImageView is used, or the field is still null.
        ButterKnife.bind(this, view);
        // Read only when the view is created, so a bitmap set later does not appear until the view
        // is built again.
        photoImageView.setImageBitmap(selectedBitmap);
        return view;
    }
}
