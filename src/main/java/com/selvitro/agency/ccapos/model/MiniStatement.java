package com.selvitro.agency.ccapos.model;

/**
 * One mini-statement line. date is in yyyy-MM-dd form.
 */
public class MiniStatement {

    public String date;
    public String code;
    public String amount;
}
