package com.selvitro.agency.ccapos.model;

/**
 * One row of a FancySpinnerAdapter: a title and a drawable/mipmap id for its icon.
 */
public class SpinnerItem {

    private String title;
    private int image;

    public SpinnerItem(String title, int imageRes) {
        this.title = title;
        this.image = imageRes;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
