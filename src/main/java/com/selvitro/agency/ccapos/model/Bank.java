package com.selvitro.agency.ccapos.model;

/**
 * A bank shown in the bank spinners. The name is the SpinnerItem title, the logo its image.
 */
public class Bank extends SpinnerItem {

    private String sortCode;

    public Bank(String sortCode, String name, int logoRes) {
        super(name, logoRes);
        this.sortCode = sortCode;
    }

    public String getSortCode() {
        return sortCode;
    }
}
