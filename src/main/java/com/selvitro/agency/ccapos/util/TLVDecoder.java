/*
 * Parses a hex string of BER-TLV data, as found in EMV card records, into a flat map from tag hex
 * to value hex, and looks up a tag's name in a fixed table. decodeTLV reads one tag, its length
 * and its value, and stores them in tlvMap. It then calls itself on the bytes that follow and, for
 * constructed tags, on the value too, so nested and sibling elements all end up in the same map in
 * the order they are met. The map is instance state kept across calls, so decoding a second string
 * into the same object adds to the earlier entries or overwrites them. gettagEMVMessage is static
 * and does not touch the map.
 */
package com.selvitro.agency.ccapos.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class TLVDecoder {
    public static final String TLV_TAG = "Tlv";

    /**
     * Each entry is an uppercase hex tag and its name, separated by one semicolon;
     * gettagEMVMessage splits on that semicolon and returns the first entry whose tag matches, so
     * entry order decides which name wins if a tag is listed twice.
     */
    public static final String[] TAG_EMV_TABLE = {
            "06;Object Identifier (OID)",
            "41;Country Code",
            "42;Issuer Identification Number (IIN)",
            "4F;Application Identifier (AID) - card",
            "50;Application Label",
            "51;File reference data element",
            "52;Command APDU",
            "53;Discretionary data (or template)",
            "61;Application Template",
            "6F;File Control Information (FCI) Template",
            "73;Directory Discretionary Template",
            "84;Dedicated File (DF) Name",
            "88;Short File Identifier (SFI)",
            "A5;File Control Information (FCI) Proprietary Template",
            "5F50;Issuer URL",
            "57;Track 2 Equivalent Data",
            "5A;Application Primary Account Number (PAN)",
            "70;Record Template (EMV Proprietary)",
            "71;Issuer Script Template 1",
            "72;Issuer Script Template 2",
            "77;Response Message Template Format 2",
            "80;Response Message Template Format 1",
            "81;Amount, Authorised (Binary)",
            "82;Application Interchange Profile",
            "83;Command Template",
            "86;Issuer Script Command",
            "87;Application Priority Indicator",
            "89;Authorisation Code",
            "8A;Authorisation Response Code",
            "8C;Card Risk Management Data Object List 1 (CDOL1)",
            "8D;Card Risk Management Data Object List 2 (CDOL2)",
            "8E;Cardholder Verification Method (CVM) List",
            "8F;Certification Authority Public Key Index - card",
            "90;Issuer Public Key Certificate",
            "91;Issuer Authentication Data",
            "92;Issuer Public Key Remainder",
            "93;Signed Static Application Data",
            "94;Application File Locator (AFL)",
            "95;Terminal Verification Results (TVR)",
            "97;Transaction Certificate Data Object List (TDOL)",
            "98;Transaction Certificate (TC) Hash Value",
            "99;Transaction Personal Identification Number (PIN) Data",
            "9A;Transaction Date",
            "9B;Transaction Status Information",
            "9C;Transaction Type",
            "9D;Directory Definition File (DDF) Name",
            "5F20;Cardholder Name",
            "5F24;Application Expiration Date",
            "5F25;Application Effective Date",
            "5F28;Issuer Country Code",
            "5F2A;Transaction Currency Code",
            "5F2D;Language Preference",
            "5F30;Service Code",
            "5F34;Application Primary Account Number (PAN) Sequence Number",
            "5F36;Transaction Currency Exponent",
            "5F53;International Bank Account Number (IBAN)",
            "5F54;Bank Identifier Code (BIC)",
            "5F55;Issuer Country Code (alpha2 format)",
            "5F56;Issuer Country Code (alpha3 format)",
            "9F01;Acquirer Identifier",
            "9F02;Amount, Authorised (Numeric)",
            "9F03;Amount, Other (Numeric)",
            "9F04;Amount, Other (Binary)",
            "9F05;Application Discretionary Data",
            "9F06;Application Identifier (AID) - terminal",
            "9F07;Application Usage Control",
            "9F08;Application Version Number - card",
            "9F09;Application Version Number - terminal",
            "9F0B;Cardholder Name Extended",
            "9F0D;Issuer Action Code - Default",
            "9F0E;Issuer Action Code - Denial",
            "9F0F;Issuer Action Code - Online",
            "9F10;Issuer Application Data",
            "9F11;Issuer Code Table Index",
            "9F12;Application Preferred Name",
            "9F13;Last Online Application Transaction Counter (ATC) Register",
            "9F14;Lower Consecutive Offline Limit",
            "9F15;Merchant Category Code",
            "9F16;Merchant Identifier",
            "9F17;Personal Identification Number (PIN) Try Counter",
            "9F18;Issuer Script Identifier",
            "9F1A;Terminal Country Code",
            "9F1B;Terminal Floor Limit",
            "9F1C;Terminal Identification",
            "9F1D;Terminal Risk Management Data",
            "9F1E;Interface Device (IFD) Serial Number",
            "9F1F;[Magnetic Stripe] Track 1 Discretionary Data",
            "9F20;[Magnetic Stripe] Track 2 Discretionary Data",
            "9F21;Transaction Time (HHMMSS)",
            "9F22;Certification Authority Public Key Index - Terminal",
            "9F23;Upper Consecutive Offline Limit",
            "9F26;Application Cryptogram",
            "9F27;Cryptogram Information Data",
            "9F2D;ICC PIN Encipherment Public Key Certificate",
            "9F2E;ICC PIN Encipherment Public Key Exponent",
            "9F2F;ICC PIN Encipherment Public Key Remainder",
            "9F32;Issuer Public Key Exponent",
            "9F33;Terminal Capabilities",
            "9F34;Cardholder Verification (CVM) Results",
            "9F35;Terminal Type",
            "9F36;Application Transaction Counter (ATC)",
            "9F37;Unpredictable Number",
            "9F38;Processing Options Data Object List (PDOL)",
            "9F39;Point-of-Service (POS) Entry Mode",
            "9F3A;Amount, Authorised (Binary)",
            "9F3B;Application Reference Currency",
            "9F3C;Transaction Reference Currency Code",
            "9F3D;Transaction Reference Currency Exponent",
            "9F40;Additional Terminal Capabilities",
            "9F41;Transaction Sequence Counter",
            "9F42;Application Currency Code",
            "9F43;Application Reference Currency Exponent",
            "9F44;Application Currency Exponent",
            "9F45;Data Authentication Code",
            "9F46;ICC Public Key Certificate",
            "9F47;ICC Public Key Exponent",
            "9F48;ICC Public Key Remainder",
            "9F49;Dynamic Data Authentication Data Object List (DDOL)",
            "9F4A;Static Data Authentication Tag List",
            "9F4B;Signed Dynamic Application Data",
            "9F4C;ICC Dynamic Number",
            "9F4D;Log Entry",
            "9F4E;Merchant Name and Location",
            "9F4F;Log Format",
            "BF0C;File Control Information (FCI) Issuer Discretionary Data",
            "56;Track 1 Data",
            "9F66;Terminal Transaction Qualifiers",
            "9F6B;Track 2 Data",
            "9F6E;Visa Low-Value Payment (VLP) Issuer Authorisation Code",
            "9F29;Indicates the card's preference for the kernel on which the contactless application can be processed",
            "9F2A;The value to be appended to the ADF Name in the data field of the SELECT command, if the Extended Selection Support flag is present and set to 1"
    };

    /**
     * Keys are the tag bytes exactly as they appear in the input, so their letter case follows the
     * input; LinkedHashMap keeps first-seen order, and a repeated tag overwrites its value without
     * moving its position.
     */
    public Map<String, String> tlvMap = new LinkedHashMap<>();

    /**
     * Method to Decode TLV. Recursive
     */
    public void decodeTLV(String srcTLV, int len) {
        // len is the byte count the caller says this string holds; it only decides whether the
        // bytes after the current element are decoded, while the array length bounds every read.
        String[] byteStr = null;

        // A string of zero or one hex digit holds no full byte and ends the recursion; an odd
        // trailing digit is dropped by the integer division below.
        if (srcTLV.length() > 1) {
            // Devide the string into bytes.
            byteStr = new String[(srcTLV.length() / 2)];
            for (int i = 0; i < srcTLV.length() / 2; i++) {
                // Each entry is two hex digits; Integer.valueOf with radix 16 on them below throws
                // NumberFormatException for non-hex input, and nothing here catches it.
                byteStr[i] = srcTLV.substring(i * 2, (i * 2) + 2);

            }

            // Primitive TLV
            if ((Integer.valueOf(byteStr[0], 16) & 0x20) != 0x20) {
                // Bit 0x20 of the first byte is clear, so the value is stored as is. Low five bits
                // all set mean the tag continues into a second byte, and this code then always
                // takes exactly two tag bytes, e.g. 9F (low bits 1F) plus 02 gives tag 9F02.
                if ((Integer.valueOf(byteStr[0], 16) & 0x1f) != 0x1f) {
                    StringBuilder strVal = new StringBuilder();
                    // readLength takes the byte after a one-byte tag, or the byte after that when
                    // it is 81, so 5A 81 90 yields 144 and the value starts at index 3.
                    int tagLen = readLength(byteStr, 1);
                    int valIndex = byteStr.length > 1 && Integer.valueOf(byteStr[1], 16) == 0x81 ? 3 : 2;
                    // A length that runs past the data, or a missing length byte, ends decoding of
                    // this string silently and keeps the entries already stored.
                    if (tagLen < 0 || valIndex + tagLen > byteStr.length) {
                        return;
                    }

                    for (int i = valIndex; i < valIndex + tagLen; i++) {
                        strVal.append(byteStr[i]);

                    }
                    // Example: 5A021234 with len 4 gives byteStr 5A,02,12,34, so tag 5A, length 2
                    // and value 1234; 4 is not above 2+2, so nothing follows.
                    tlvMap.put(byteStr[0], strVal.toString());

                    // Getting the remaining TLV string
                    if (len > tagLen + valIndex) {
                        StringBuilder tlvStr = new StringBuilder();
                        for (int i = tagLen + valIndex; i < byteStr.length; i++) {
                            tlvStr.append(byteStr[i]);

                        }
                        // The remaining bytes go to a new call with their own count, so the next
                        // element starts at index 0 there.
                        decodeTLV(tlvStr.toString(), byteStr.length - (tagLen + valIndex));
                    }
                } else {

                    StringBuilder strVal = new StringBuilder();
                    // For a two-byte tag the length sits at index 2, and the value starts at 3, or
                    // at 4 when that byte is 81; 9F020105 stores 9F02 -> 05.
                    int tagLen = readLength(byteStr, 2);
                    int valIndex = byteStr.length > 2 && Integer.valueOf(byteStr[2], 16) == 0x81 ? 4 : 3;
                    if (tagLen < 0 || valIndex + tagLen > byteStr.length) {
                        return;
                    }

                    for (int i = valIndex; i < valIndex + tagLen; i++) {
                        strVal.append(byteStr[i]);

                    }
                    // The key joins both tag bytes in input order.
                    tlvMap.put(byteStr[0] + byteStr[1], strVal.toString());
                    // Getting the remaining TLV string
                    if (len > tagLen + valIndex) {
                        StringBuilder tlvStr = new StringBuilder();
                        for (int i = tagLen + valIndex; i < byteStr.length; i++) {
                            tlvStr.append(byteStr[i]);

                        }
                        decodeTLV(tlvStr.toString(), byteStr.length - (tagLen + valIndex));
                    }
                }

            } else {
                // Constructed TLV: the value is decoded again as nested TLV
                if ((Integer.valueOf(byteStr[0], 16) & 0x1f) != 0x1f) {
                    // Constructed tag with bit 0x20 set, e.g. 70 (0111 0000); its value is itself
                    // TLV.
                    StringBuilder strVal = new StringBuilder();
                    int tagLen = readLength(byteStr, 1);
                    int valIndex = 2;
                    // Determining the Tag Length.
                    if (byteStr.length > 1 && Integer.valueOf(byteStr[1], 16) == 0x81) {
                        valIndex = 3;
                    }
                    if (tagLen < 0 || valIndex + tagLen > byteStr.length) {
                        return;
                    }

                    for (int i = valIndex; i < valIndex + tagLen; i++) {
                        strVal.append(byteStr[i]);

                    }

                    // The whole raw value is stored under the outer tag before its children are
                    // added, so the map holds both the template and each element inside it.
                    tlvMap.put(byteStr[0], strVal.toString());

                    // Example: 70035A0112 stores 70 -> 5A0112, and then this call stores 5A -> 12
                    // in the same map.
                    decodeTLV(strVal.toString(), strVal.length() / 2);

                    // Getting the remaining TLV string
                    if (len > tagLen + valIndex) {
                        StringBuilder tlvStr = new StringBuilder();
                        for (int i = tagLen + valIndex; i < byteStr.length; i++) {
                            tlvStr.append(byteStr[i]);

                        }

                        // The len passed on here is this string's full byte count, not the
                        // remainder's; in the next call the array length still bounds every read.
                        decodeTLV(tlvStr.toString(), byteStr.length);

                    }
                } else {
                    StringBuilder strVal = new StringBuilder();
                    int tagLen = readLength(byteStr, 2);
                    // Unlike the branches above, the value offset here is chosen from the decoded
                    // length rather than from the length byte: a length above 128 moves it to 4,
                    // e.g. 81 90 gives 144 and offset 4.
                    int valIndex = 3;
                    // Determining the Tag Length.
                    if (tagLen > 128) {
                        valIndex = 4;
                    }
                    if (tagLen < 0 || valIndex + tagLen > byteStr.length) {
                        return;
                    }

                    for (int i = valIndex; i < valIndex + tagLen; i++) {
                        strVal.append(byteStr[i]);

                    }
                    tlvMap.put(byteStr[0] + byteStr[1], strVal.toString());

                    // Nested elements of a two-byte constructed tag such as BF0C (BF has bit 0x20
                    // and low bits 1F set) are decoded into the same map.
                    decodeTLV(strVal.toString(), strVal.length() / 2);

                    // Getting the remaining TLV string
                    if (len > tagLen + 4) {
                        // The sibling test above uses a fixed four-byte header, while the copy of
                        // the remaining bytes starts at tagLen + valIndex.
                        StringBuilder tlvStr = new StringBuilder();
                        for (int i = tagLen + valIndex; i < byteStr.length; i++) {
                            tlvStr.append(byteStr[i]);

                        }
                        decodeTLV(tlvStr.toString(), byteStr.length);
                    }
                }
            }
        }
    }
    /**
     * Returns the value length stored at index: a plain byte gives its own value, a byte 81 means
     * the next byte holds the length, and -1 means the needed byte is missing, which the callers
     * treat as the end of input. Other bytes above 80 are returned as plain values, so 82 reads as
     * 130.
     */
    private static int readLength(String[] byteStr, int index) {
        if (index >= byteStr.length) {
            return -1;
        }
        if (Integer.valueOf(byteStr[index], 16) == 0x81) {
            return index + 1 < byteStr.length ? Integer.valueOf(byteStr[index + 1], 16) : -1;
        }
        return Integer.valueOf(byteStr[index], 16);
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller show up alongside later
     * decoding.
     */
    public Map<String, String> getTlvMap() {
        return tlvMap;
    }

    /**
     * Later decodeTLV calls write into the map passed here.
     */
    public void setTlvMap(Map<String, String> tlvMap) {
        this.tlvMap = tlvMap;
    }


    /**
     * Uppercases the tag so lookups match the table's uppercase hex whatever the input case; a
     * null tag throws NullPointerException, which the catch does not cover.
     */
    public static String gettagEMVMessage(String tag) {
        String tagEMVMessage = "";
        try {
            tag = tag.toUpperCase();
            for (int i = 0; i < TAG_EMV_TABLE.length; i++) {
                String[] tagVal = TAG_EMV_TABLE[i].split(";");
                // Compares only the part before the semicolon; the empty string is returned when
                // no entry matches.
                if (tagVal[0].equals(tag)) {
                    tagEMVMessage = tagVal[1];
                    break;
                }
            }
        } catch (IndexOutOfBoundsException e) {

            // An entry lacking a semicolon makes tagVal[1] throw ArrayIndexOutOfBoundsException, a
            // subclass of the caught type, and then the name from the table's second entry is
            // returned.
            tagEMVMessage = TAG_EMV_TABLE[1].split(";")[1];
        }
        return tagEMVMessage;
    }
}
