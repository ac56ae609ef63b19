/*
 * Read-only contract for a saved entry: fourteen getters cover the customer details, document
 * image strings, account type, initial amount and row id, and SAOentry implements them.
 */
package com.selvitro.agency.ccapos.data.model;

public interface savedSAO {
        String getCustomerFirstName();
        String getCustomerSecondName();
        String getCustomerPhone();
        String getCustomerId();
        String getCorrelationID();
        String getApplicantphoto();
        String getTakeOpeningFormPage1();
        String getOpeningFormPage2();
        String getIDFrontImage();
        String getIDBackImage();
        String getProofOfAddress();
        int getId();
        String getAccountType();
        String getInitialAmount();

}
