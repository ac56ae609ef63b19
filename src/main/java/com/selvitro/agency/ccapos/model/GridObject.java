package com.selvitro.agency.ccapos.model;

/**
 * One tile of the Home grid. The id selects the action, the menu code is matched against the
 * menus the server enabled.
 */
public class GridObject {

    private int id;
    private String name;
    private String description;
    private int icon;
    private String menuCode;

    public GridObject(int id, String name, String description, int icon, String menuCode) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.menuCode = menuCode;
    }

    public GridObject(int id, String name, String description, int icon) {
        this(id, name, description, icon, null);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getMenuCode() {
        return menuCode;
    }
}
