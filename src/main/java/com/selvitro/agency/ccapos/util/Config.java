package com.selvitro.agency.ccapos.util;

import android.content.Context;
import android.content.Intent;

import com.selvitro.agency.ccapos.model.SpinnerItem;
import com.selvitro.agency.ccapos.ui.activities.SignInActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Session values shared by the whole app. Login fills them, clearLogin wipes them.
 */
public class Config {
    /**
     * The request name of the last getRelativeUrl call. ApiConnection sends it as requestType and
     * relativeUrl.
     */
    public static String RELATIVEURL;
    public static final String RETROFIT_MEDIA_TYPE = "application/json; charset=utf-8";

    /**
     * Sort code of the agent's own bank. Transfers to it are refused on the other-bank screens.
     */
    public static final String CCA_BANK_SORT_CODE = "40412000";

    /**
     * Map key under which callers put the kind of transaction for the printer.
     */
    public static final String TRANSACTION_TYPE = "transactionType";

    public static String AGENT_ID;
    public static String JWT_TOKEN;
    public static String AGENT_CODE;
    public static String AGENT_FLOAT_ACCOUNT;
    public static String TERMINAL_NO;
    public static String AGENT_NAME;
    public static String POS_OPERATOR_NAME;
    public static String AGENT_BANK;
    public static String AGENT_BANK_STREET;
    public static String OPERATOR_ID;
    public static String LATEST_APK_VERSION;
    public static String LATEST_APK_URL;
    public static String MSKEY;
    public static String PINKEY;
    public static String USERNAME;

    public static boolean DEBUG_MODE = false;
    /**
     * "PIN" or "BIOMETRICS", from the authType preference.
     */
    public static String AUTH_TYPE = "";
    /**
     * "CASH" or "CARD".
     */
    public static String PAYMENT_METHOD;
    public static String tpcarrierName;

    public static JSONArray bankDetails;
    public static JSONArray providers;
    public static List<SpinnerItem> bankDetailName = new ArrayList<>();

    /**
     * The server dispatches on the request name itself, so the name is returned unchanged.
     */
    public static String getRelativeUrl(String name) {
        RELATIVEURL = name;
        return RELATIVEURL;
    }

    public static List<SpinnerItem> getAllBanks() {
        return bankDetailName;
    }

    /**
     * Ends the session: wipes the agent's values, stops the idle timer and opens the sign-in
     * screen on a new task.
     */
    public static void clearLogin(Context context) {
        AGENT_ID = null;
        JWT_TOKEN = null;
        AGENT_CODE = null;
        AGENT_FLOAT_ACCOUNT = null;
        TERMINAL_NO = null;
        AGENT_NAME = null;
        POS_OPERATOR_NAME = null;
        AGENT_BANK = null;
        AGENT_BANK_STREET = null;
        OPERATOR_ID = null;
        MSKEY = null;
        PINKEY = null;
        USERNAME = null;
        bankDetails = null;
        providers = null;
        bankDetailName.clear();

        UserIdleTimer.getInstance(context).cancel();

        Intent intent = new Intent(context, SignInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
