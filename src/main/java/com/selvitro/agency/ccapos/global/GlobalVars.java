package com.selvitro.agency.ccapos.global;

import android.content.Context;
import android.util.Log;

import com.digitalpersona.uareu.Reader;
import com.digitalpersona.uareu.UareUException;

/**
 * State shared between screens, and access to the fingerprint reader.
 */
public class GlobalVars {
    private static final String TAG = "GlobalVars";
    private static GlobalVars instance;

    public static boolean afterDeposit = false;

    private GlobalVars() {
    }

    public static synchronized GlobalVars getInstance() {
        if (instance == null) {
            instance = new GlobalVars();
        }
        return instance;
    }

    /**
     * Forgets the last captured fingerprint image. Nothing in the app keeps one yet, so there is
     * nothing to clear.
     */
    public static void ClearLastBitmap() {
    }

    /**
     * The reader with the given name, or null when no fingerprint reader is attached (this
     * device has none).
     */
    public Reader getReader(String deviceName, Context applContext) throws UareUException {
        Log.e(TAG, "getReader: no fingerprint reader attached for " + deviceName);
        return null;
    }
}
