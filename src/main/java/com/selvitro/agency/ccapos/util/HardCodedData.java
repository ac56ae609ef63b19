/*
 * Holds three JSON documents as plain strings. Callers parse them with a JSON library, and all
 * numbers and codes are quoted, so they arrive as strings. The fields are public and not final, so
 * any class can replace them.
 */
package com.selvitro.agency.ccapos.util;

/**
 * Local lists for the account opening screens. The SEGMENT values equal the ids of
 * R.array.account_segment_ids: PERSONAL, BUSINESS, YOUTH.
 */
public class HardCodedData {

    /**
     * One "Accounts" array of four products with currency, minimum balance, segment and product
     * code. Filtering on SEGMENT "PERSONAL" gives two products, 101 and 102; "BUSINESS" and
     * "YOUTH" give one each. MINBALANCE must be parsed before comparing, since "5000" is text.
     */
    public static String locaAccounts = "{\"Accounts\":["
            + "{\"CURRENCY\":\"XAF\",\"MINBALANCE\":\"5000\",\"SEGMENT\":\"PERSONAL\",\"ACCOUNTNAME\":\"Personal Savings Account\","
            + "\"SEGMENTTYPE\":\"Personal\",\"PRODUCTCODE\":\"101\",\"ACCOUNTDES\":\"Savings account for individuals\",\"SEGMENTCODE\":\"01\"},"
            + "{\"CURRENCY\":\"XAF\",\"MINBALANCE\":\"10000\",\"SEGMENT\":\"PERSONAL\",\"ACCOUNTNAME\":\"Personal Current Account\","
            + "\"SEGMENTTYPE\":\"Personal\",\"PRODUCTCODE\":\"102\",\"ACCOUNTDES\":\"Current account for individuals\",\"SEGMENTCODE\":\"01\"},"
            + "{\"CURRENCY\":\"XAF\",\"MINBALANCE\":\"25000\",\"SEGMENT\":\"BUSINESS\",\"ACCOUNTNAME\":\"Business Current Account\","
            + "\"SEGMENTTYPE\":\"Business\",\"PRODUCTCODE\":\"201\",\"ACCOUNTDES\":\"Current account for businesses\",\"SEGMENTCODE\":\"02\"},"
            + "{\"CURRENCY\":\"XAF\",\"MINBALANCE\":\"1000\",\"SEGMENT\":\"YOUTH\",\"ACCOUNTNAME\":\"Youth Savings Account\","
            + "\"SEGMENTTYPE\":\"Youth\",\"PRODUCTCODE\":\"301\",\"ACCOUNTDES\":\"Savings account for young customers\",\"SEGMENTCODE\":\"03\"}"
            + "]}";

    /**
     * A "branchesList" array of four branches. BranchCode values such as "001" are strings, which
     * keeps their leading zeros.
     */
    public static String localBranches = "{\"branchesList\":["
            + "{\"BranchName\":\"Head Office\",\"BranchCode\":\"001\",\"BranchRegion\":\"Centre\"},"
            + "{\"BranchName\":\"City Branch\",\"BranchCode\":\"002\",\"BranchRegion\":\"Centre\"},"
            + "{\"BranchName\":\"Port Branch\",\"BranchCode\":\"003\",\"BranchRegion\":\"Littoral\"},"
            + "{\"BranchName\":\"North Branch\",\"BranchCode\":\"004\",\"BranchRegion\":\"North\"}"
            + "]}";

    /**
     * The top key is "soaParams", as spelled here. It holds four lists of name and code pairs:
     * idTypes, titles, contactMethods and addressTypes.
     */
    public static String saoParamsResponse = "{\"soaParams\":{"
            + "\"idTypes\":[{\"name\":\"National ID\",\"code\":\"NID\"},{\"name\":\"Passport\",\"code\":\"PP\"}],"
            + "\"titles\":[{\"name\":\"Mr\",\"code\":\"MR\"},{\"name\":\"Mrs\",\"code\":\"MRS\"},{\"name\":\"Ms\",\"code\":\"MS\"}],"
            + "\"contactMethods\":[{\"name\":\"Phone\",\"code\":\"PHONE\"},{\"name\":\"Email\",\"code\":\"EMAIL\"}],"
            + "\"addressTypes\":[{\"name\":\"Home\",\"code\":\"HOME\"},{\"name\":\"Work\",\"code\":\"WORK\"}]"
            + "}}";
}
