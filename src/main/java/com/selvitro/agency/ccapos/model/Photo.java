package com.selvitro.agency.ccapos.model;

import android.graphics.Bitmap;

/**
 * A captured document photo: its type label, the image and the name shown under it.
 */
public class Photo {

    private String type;
    private Bitmap imageBitmap;
    private String photoName;

    public Photo(String type, Bitmap imageBitmap, String photoName) {
        this.type = type;
        this.imageBitmap = imageBitmap;
        this.photoName = photoName;
    }

    public String getType() {
        return type;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public String getPhotoName() {
        return photoName;
    }
}
