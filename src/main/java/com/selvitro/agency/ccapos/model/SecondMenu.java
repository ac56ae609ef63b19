/*
 * Holds two fixed string keys and a static array of two drawable resource IDs, kept in a set
 * order.
 */
package com.selvitro.agency.ccapos.model;

import com.selvitro.agency.ccapos.R;

public class SecondMenu {
    public final static String TVKEY = "TVKEY";
    public final static String IVKEY = "IVKEY";

    public static int[] CASH_OR_CARD = {
            R.drawable.home2_scan_sale,
            R.drawable.home2_scan_void

    };

}
