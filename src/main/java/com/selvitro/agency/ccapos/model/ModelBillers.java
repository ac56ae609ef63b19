/*
 * Serializable record of one bill: payment ID, amount, biller name, biller reference, currency and
 * type, all kept as Strings. The six-argument constructor is the only one, so each field starts
 * from its argument. Each field can then be read or replaced through its getter and setter.
 */
package com.selvitro.agency.ccapos.model;

import java.io.Serializable;

public class ModelBillers implements Serializable{

    private String paymentId;
    /**
     * Stored as text, so nothing here parses, rounds or validates it; any arithmetic must convert
     * it first.
     */
    private String billAmount;
    private String billerName;
    private String billerRef;
    /**
     * Also free text; nothing here checks its format or ties it to billAmount.
     */
    private String billCurrency;
    private String billType;

    public ModelBillers(String paymentId, String billAmount, String billerName, String billerRef, String billCurrency, String billType) {
        this.paymentId = paymentId;
        this.billAmount = billAmount;
        this.billerName = billerName;
        this.billerRef = billerRef;
        this.billCurrency = billCurrency;
        this.billType = billType;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public String getBillerName() {
        return billerName;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public String getBillerRef() {
        return billerRef;
    }

    public void setBillerRef(String billerRef) {
        this.billerRef = billerRef;
    }

    public String getBillCurrency() {
        return billCurrency;
    }

    public void setBillCurrency(String billCurrency) {
        this.billCurrency = billCurrency;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }
}
