/*
 * Stateless checks for form input. Most pass the field to Pattern.matches, which must match the
 * whole string and throws NullPointerException on null. The length-only checks use
 * TextUtils.isEmpty, which returns false for null.
 */
package com.selvitro.agency.ccapos.util;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

public class Validators {

    /**
     * The whole input must match one branch: nine digits starting with 6, such as 612345678, or
     * ten digits starting with 01, such as 0112345678.
     */
    public static boolean isValidPhone(String phone) {
        String pattern = "^6[0-9]{8}|01[0-9]{8}$",uniformPhone=phone;

        return Pattern.matches(pattern,uniformPhone);
    }

    public static boolean isValidNationalID(String phone) {
        String pattern = "^[0-9]{5,10}$";

        return Pattern.matches(pattern, phone);
    }

    public static boolean isValidPIN(String pin) {
        String pattern = "^[0-9]{4}$";

        return Pattern.matches(pattern, pin);
    }

    public static boolean isValidAgentID(String id) {
        String pattern = "^[0-9]{5,8}$";

        return Pattern.matches(pattern, id);
    }

    /**
     * Only digits pass the pattern, and the value is then parsed as an int. "0" fails the > 0
     * test, and "2147483648" overflows into NumberFormatException, so both return false.
     */
    public static boolean isValidAmount(String amount) {
        String pattern = "^[0-9]+$";
        boolean isValid = false;
        try {
            if (Pattern.matches(pattern, amount)) {
                if (Integer.parseInt(amount) > 0)
                    isValid = true;
            }
        } catch (NumberFormatException e) {
            isValid = false;
        }

        return isValid;
    }



    public static boolean isValidNarration(String narration) {
        return !TextUtils.isEmpty(narration) && narration.length() >= 3;
    }

    public static boolean isValidSchoolCode(String code) {
        return !TextUtils.isEmpty(code) && code.length() >= 3;
    }

    public static boolean isValidStudentID(String id) {
        return !TextUtils.isEmpty(id) && id.length() >= 3;
    }

    public static boolean isValidUtilityNumber(String utilityNo) {
        return !TextUtils.isEmpty(utilityNo) && utilityNo.length() >= 3;
    }

    public static boolean isValidName(String name) {
        return !TextUtils.isEmpty(name) && name.length() >= 2;
    }

    public static boolean isValidAccountNumber(String accountNo) {
        String pattern = "^[0-9]{7,25}$";

        return Pattern.matches(pattern, accountNo);
    }

    public static boolean isValidAgentCode(String agentCode) {
        String pattern = "^[0-9]{4,10}$";

        return Pattern.matches(pattern, agentCode);
    }

    /**
     * Removes spaces, then drops the first four characters of a 13-character number, or the first
     * three of a 12-character one, and puts 0 in front. For example, "+999 712 345 678" becomes
     * "0712345678". Any other length comes back with only its spaces removed.
     */
    public static String formatPhoneNumber(String phone) {
        String formatedPhone = phone.replaceAll(" ", "");
        int phoneNumberLength = formatedPhone.length();
        if (phoneNumberLength == 13) {
            formatedPhone = "0" + formatedPhone.substring(4);
        } else if (phoneNumberLength == 12) {
            formatedPhone = "0" + formatedPhone.substring(3);
        } else if (phoneNumberLength == 10) {
            return formatedPhone;
        } else {
            return formatedPhone;
        }

        return formatedPhone;
    }

    public static boolean isValidCardNumber(String accountNo) {
        String pattern = "^[0-9]{13,16}$";

        return Pattern.matches(pattern, accountNo);
    }


    /**
     * @param email Email to be validated
     * @return Whether the email is valid
     */
    public static boolean isEmailValid(String email) {
        // isEmpty turns null and "" into false before Android's EMAIL_ADDRESS pattern is tried
        // against the whole string.
        return !TextUtils.isEmpty(email)
                && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

}
