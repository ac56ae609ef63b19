/*
 * Serializable value for one bank, with a name, a code and an optional ID. toString returns just
 * the name, so a list that shows items by toString displays the bank name. equals compares all
 * three fields.
 */
package com.selvitro.agency.ccapos.model;

import java.io.Serializable;

public class ModelBanks implements Serializable{

    private String bank_name;
    private String bank_code;
    private String bankID;

    public ModelBanks(String bank_name, String bank_code, String bankID) {
        this.bank_name = bank_name;
        this.bank_code = bank_code;
        this.bankID = bankID;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    /**
     * bankID stays null, so this entry equals another only if that one's bankID is also null.
     */
    public ModelBanks(String bank_name, String bank_code) {
        this.bank_name = bank_name;
        this.bank_code = bank_code;
    }

    @Override
    public String toString() {
        return bank_name;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof ModelBanks){
            ModelBanks c = (ModelBanks) obj;
            // bankID is compared null-safely, but c's name and code have equals called on them
            // directly, so both must be non-null. For example ("A","01",null) equals
            // ("A","01",null) but not ("A","01","7").
            if(c.getBank_name().equals(bank_name) && c.getBank_code().equals(bank_code) && (c.bankID == null ? bankID == null : c.bankID.equals(bankID)) ) return true;
        }

        return false;
    }

    public String getBankID() {
        return bankID;
    }

    public void setBankID(String bankID) {
        this.bankID = bankID;
    }
}
