/*
 * Plain data holder for one biller: a numeric id, field100, a description, a category and an
 * image. id, description and image are public, so they can be written directly or through their
 * setters, and both change the same fields.
 */
package com.selvitro.agency.ccapos.model;

public class Biller {

    public int id;
    private String field100;
    public String description;

    private String billercategory;
    public String image;

    /**
     * Leaves id at 0 and every String field null until they are set.
     */
    public Biller() {
    }

    public Biller(int id, String field100, String description, String billercategory, String image) {
        this.id = id;
        this.field100 = field100;
        this.description = description;
        this.billercategory = billercategory;
        this.image = image;

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getField100() {
        return field100;
    }

    public void setField100(String field100) {
        this.field100 = field100;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBillercategory() {
        return billercategory;
    }

    public void setBillercategory(String billercategory) {
        this.billercategory = billercategory;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
