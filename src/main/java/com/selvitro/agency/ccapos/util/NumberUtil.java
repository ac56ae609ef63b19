package com.selvitro.agency.ccapos.util;

import android.util.Base64;
import android.util.Log;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberUtil {
    private static final String TAG = "NumberUtil";

    /**
     * "1500" becomes "1,500.00", always with ',' and '.' so callers can strip the commas and
     * parse it again. Text that is not a number comes back unchanged, null as "".
     */
    public static String formatNumber(String number) {
        if (number == null) {
            return "";
        }
        try {
            BigDecimal value = new BigDecimal(number.trim().replace(",", ""));
            return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
        } catch (NumberFormatException e) {
            Log.e(TAG, "formatNumber: not a number: " + number);
            return number;
        }
    }

    /**
     * Shows only the last 4 digits of an account number.
     */
    public static String displayAccountNumber(String accountNumber) {
        return displayAccountNumber(accountNumber, 4);
    }

    /**
     * Replaces every character but the last visibleDigits with '*'.
     */
    public static String displayAccountNumber(String accountNumber, int visibleDigits) {
        if (accountNumber == null) {
            return "";
        }
        int masked = accountNumber.length() - visibleDigits;
        if (masked <= 0) {
            return accountNumber;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < masked; i++) {
            builder.append('*');
        }
        return builder.append(accountNumber.substring(masked)).toString();
    }

    public static byte[] decodeData(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
