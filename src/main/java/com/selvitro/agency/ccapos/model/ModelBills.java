package com.selvitro.agency.ccapos.model;

/**
 * A menu entry or list option: id, title and, for menus, an icon. toString gives the title, so
 * ArrayAdapters show it.
 */
public class ModelBills {

    private String id;
    private String title;
    private int icon;
    private boolean hasPresentment;

    public ModelBills(String id, String title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public ModelBills(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public ModelBills(String id, String title, boolean hasPresentment) {
        this.id = id;
        this.title = title;
        this.hasPresentment = hasPresentment;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    @Override
    public String toString() {
        return title;
    }
}
