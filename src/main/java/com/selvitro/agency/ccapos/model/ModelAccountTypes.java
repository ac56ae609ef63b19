/*
 * Holds one account product as eight strings, set once by the constructor and read back unchanged
 * by the getters. Every field is a String, so the object serializes without custom code.
 */
package com.selvitro.agency.ccapos.model;

import java.io.Serializable;

/**
 * One account product of a segment. Serializable, because it is passed in a Bundle.
 */
public class ModelAccountTypes implements Serializable {

    private String currency;
    private String minBalance;
    private String segment;
    private String accountName;
    private String segmentType;
    private String productCode;
    private String accountDes;
    private String segmentCode;

    /**
     * All eight parameters are Strings, so swapping two of them, such as productCode and
     * segmentCode, still compiles but stores the values in the wrong fields.
     */
    public ModelAccountTypes(String currency, String minBalance, String segment, String accountName,
                             String segmentType, String productCode, String accountDes, String segmentCode) {
        this.currency = currency;
        this.minBalance = minBalance;
        this.segment = segment;
        this.accountName = accountName;
        this.segmentType = segmentType;
        this.productCode = productCode;
        this.accountDes = accountDes;
        this.segmentCode = segmentCode;
    }

    public String getAccountCurrecy() {
        return currency;
    }

    /**
     * minBalance is kept as the text it was given. Callers must parse it themselves to compare
     * amounts.
     */
    public String getMiniBalance() {
        return minBalance;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getSegmentType() {
        return segmentType;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getAccountDes() {
        return accountDes;
    }

    public String getSegmentCode() {
        return segmentCode;
    }
}
