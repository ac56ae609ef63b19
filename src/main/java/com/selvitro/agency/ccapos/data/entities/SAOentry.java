package com.selvitro.agency.ccapos.data.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.selvitro.agency.ccapos.data.model.savedSAO;

import java.io.Serializable;

@Entity(tableName = "saosentries")
public class SAOentry implements savedSAO, Serializable {

        /**
         * With autoGenerate, an id left at 0 counts as unset on insert and Room assigns a new key.
         * The 13-argument constructor never sets id, so entries built with it insert as new rows.
         */
        @PrimaryKey(autoGenerate = true)
        private int id;
        /**
         * Room uses field names as column names by default. Renaming any field here, including the
         * capitalised ones, renames its column and changes the table schema.
         */
        private String CustomerFirstName;
        private String CustomerSecondName;
        private String CustomerPhone;
        private String CustomerId;
        private String correlationID;
        /**
         * This field and the other image fields down to ProofOfAddress are plain Strings; nothing
         * in this class reads, checks or converts their contents.
         */
        private String Applicantphoto;
        private String TakeOpeningFormPage1;
        private String OpeningFormPage2;
        private String IDFrontImage;
        private String IDBackImage;
        private String ProofOfAddress;

        /**
         * Stored as a String rather than a number, so no parsing or range check happens here; an
         * empty or non-numeric value is kept exactly as given.
         */
        private String initialAmount;
        private String accountType;

        @Override
        public String getInitialAmount() {
                return initialAmount;
        }

        public void setInitialAmount(String initialAmount) {
                this.initialAmount = initialAmount;
        }

        @Override
        public String getAccountType() {
                return accountType;
        }

        public void setAccountType(String accountType) {
                this.accountType = accountType;
        }

        /**
         * The key is readable through savedSAO, but only setId can change it.
         */
        @Override
        public int getId() {
                return id;
        }

        public void setId(int id) {
                this.id = id;
        }

        @Override
        public String getCustomerFirstName() {
                return CustomerFirstName;
        }

        public void setCustomerFirstName(String customerFirstName) {
                CustomerFirstName = customerFirstName;
        }

        @Override
        public String getCustomerSecondName() {
                return CustomerSecondName;
        }

        public void setCustomerSecondName(String customerSecondName) {
                CustomerSecondName = customerSecondName;
        }

        @Override
        public String getCustomerPhone() {
                return CustomerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
                CustomerPhone = customerPhone;
        }

        @Override
        public String getCustomerId() {
                return CustomerId;
        }

        public void setCustomerId(String customerId) {
                CustomerId = customerId;
        }

        @Override
        public String getCorrelationID() {
                return correlationID;
        }

        public void setCorrelationID(String correlationID) {
                this.correlationID = correlationID;
        }

        @Override
        public String getApplicantphoto() {
                return Applicantphoto;
        }

        public void setApplicantphoto(String applicantphoto) {
                Applicantphoto = applicantphoto;
        }

        @Override
        public String getTakeOpeningFormPage1() {
                return TakeOpeningFormPage1;
        }

        public void setTakeOpeningFormPage1(String takeOpeningFormPage1) {
                TakeOpeningFormPage1 = takeOpeningFormPage1;
        }

        @Override
        public String getOpeningFormPage2() {
                return OpeningFormPage2;
        }

        public void setOpeningFormPage2(String openingFormPage2) {
                OpeningFormPage2 = openingFormPage2;
        }

        @Override
        public String getIDFrontImage() {
                return IDFrontImage;
        }

        public void setIDFrontImage(String IDFrontImage) {
                this.IDFrontImage = IDFrontImage;
        }

        @Override
        public String getIDBackImage() {
                return IDBackImage;
        }

        public void setIDBackImage(String IDBackImage) {
                this.IDBackImage = IDBackImage;
        }

        @Override
        public String getProofOfAddress() {
                return ProofOfAddress;
        }

        public void setProofOfAddress(String proofOfAddress) {
                ProofOfAddress = proofOfAddress;
        }

        /**
         * Leaves every field at its default, with id 0 and all strings null, until the setters are
         * called.
         */
        public SAOentry() {
        }

        /**
         * Arguments are positional and all Strings, so their order matters: proofOfAddress is
         * followed by initialAmount and then accountType. Swapping two of them still compiles but
         * stores the values in the wrong columns.
         */
        public SAOentry(String customerFirstName, String customerSecondName, String customerPhone, String customerId, String correlationID, String applicantPhoto, String takeOpeningFormPage1, String openingFormPage2, String IDFrontImage, String IDBackImage, String proofOfAddress,String initialAmount,String accountType) {
                CustomerFirstName = customerFirstName;
                CustomerSecondName = customerSecondName;
                CustomerPhone = customerPhone;
                CustomerId = customerId;
                this.correlationID = correlationID;
                Applicantphoto = applicantPhoto;
                TakeOpeningFormPage1 = takeOpeningFormPage1;
                OpeningFormPage2 = openingFormPage2;
                this.IDFrontImage = IDFrontImage;
                this.IDBackImage = IDBackImage;
                ProofOfAddress = proofOfAddress;
                this.initialAmount = initialAmount;
                this.accountType = accountType;
        }
}
