package com.selvitro.agency.ccapos.model;

/**
 * Reply of an account lookup, filled by Gson. The field names are the reply keys.
 */
public class AccountLookup {

    private int statusCode;
    private String accountNo;
    private String accountName;
    private String charge;
    private String tax;
    private String message;
    private String txnReference;

    public int getStatusCode() {
        return statusCode;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getCharge() {
        return charge;
    }

    public String getTax() {
        return tax;
    }

    public String getMessage() {
        return message;
    }

    public String getTxnReference() {
        return txnReference;
    }
}
