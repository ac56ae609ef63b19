package com.selvitro.agency.ccapos.util;

public class PAYUtils {

    /**
     * Masks a card number, keeping the first head and last tail digits: with (6, 4)
     * "4111111111111111" becomes "411111******1111". null gives "".
     */
    public static String getSecurityNum(String pan, int head, int tail) {
        if (pan == null) {
            return "";
        }
        if (pan.length() <= head + tail) {
            return pan;
        }
        StringBuilder builder = new StringBuilder(pan.substring(0, head));
        for (int i = head; i < pan.length() - tail; i++) {
            builder.append('*');
        }
        return builder.append(pan.substring(pan.length() - tail)).toString();
    }
}
