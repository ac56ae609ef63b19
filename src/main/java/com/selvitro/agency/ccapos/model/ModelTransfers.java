package com.selvitro.agency.ccapos.model;

/**
 * A menu entry with a title, a one-line description and an icon.
 */
public class ModelTransfers {

    private String id;
    private String title;
    private String dec;
    private int icon;

    public ModelTransfers(String id, String title, String dec, int icon) {
        this.id = id;
        this.title = title;
        this.dec = dec;
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDec() {
        return dec;
    }

    public int getIcon() {
        return icon;
    }
}
