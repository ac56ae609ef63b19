/*
 * Reports whether the device has a connected active network.
 */
package com.selvitro.agency.ccapos.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkConnectionStatus {

    /**
     * True when the active network is connected.
     */
    public static boolean isConnnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service, it reports no connection.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A null active network means there is no default network, which also gives false.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
