/*
 * Process-wide singleton that reads the device position for callers. getLocation checks
 * permissions and delivers the first available last known fix at once. It then asks the first
 * usable provider for one fresh fix. The callback gets only the first location of a call; a later
 * fresh fix just updates the stored coordinates. Setting a callback through getInstance affects
 * later getLocation calls only.
 */
package com.selvitro.agency.ccapos.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

/**
 * Keeps the last known device position. Latitude and longitude stay 0 until a location is found.
 */
public class LocationUtil {
    private static final String TAG = "LocationUtil";
    private static LocationUtil instance;

    /**
     * The application context is stored so the singleton does not hold on to an Activity.
     */
    private final Context context;
    /**
     * One callback shared by all users; whoever sets it last receives the next results.
     */
    private LocationChangeCallback callback;
    private double latitude = 0;
    private double longitude = 0;

    private LocationUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only the context of the first call is used; later contexts are ignored.
     */
    public static synchronized LocationUtil getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtil(context);
        }
        return instance;
    }

    /**
     * Replaces the shared callback every time, even with null, which silences later results.
     */
    public static synchronized LocationUtil getInstance(Context context, LocationChangeCallback callback) {
        LocationUtil locationUtil = getInstance(context);
        locationUtil.callback = callback;
        return locationUtil;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Takes the last known location from the GPS or network provider and asks for one fresh fix.
     * The callback runs once per call, with the first location found.
     */
    public void getLocation() {
        boolean fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // Either permission is enough to go on. Without both, the method returns and the callback
        // is never called.
        if (!fine && !coarse) {
            Log.e(TAG, "getLocation: no location permission");
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            Log.e(TAG, "getLocation: no location service");
            return;
        }
        // Captured now, so a callback set while a fix is pending does not receive it.
        final LocationChangeCallback currentCallback = callback;
        // A one-element array so the anonymous listener can change the flag.
        final boolean[] delivered = {false};

        // The first provider that passes the filter is used for the fresh request. With only
        // coarse permission and both enabled, GPS is skipped and network is chosen.
        String provider = null;
        for (String name : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            // The GPS provider needs the fine permission.
            if (!locationManager.isProviderEnabled(name) || (!fine && LocationManager.GPS_PROVIDER.equals(name))) {
                continue;
            }
            if (provider == null) {
                provider = name;
            }
            // Both providers are checked, but only the first non-null last known fix is delivered.
            // If GPS has none and network has one, the network fix is used.
            Location lastKnown = locationManager.getLastKnownLocation(name);
            if (lastKnown != null && !delivered[0]) {
                delivered[0] = true;
                onLocation(lastKnown, currentCallback);
            }
        }
        // Null here means no provider passed the filter, so nothing was delivered either.
        if (provider == null) {
            Log.e(TAG, "getLocation: no location provider enabled");
            return;
        }

        // The main looper runs the listener on the main thread; requestSingleUpdate calls it at
        // most once.
        locationManager.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // A last known fix was already delivered, so the fresh one silently updates the
                // stored coordinates, with no callback or log.
                if (delivered[0]) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                } else {
                    delivered[0] = true;
                    onLocation(location, currentCallback);
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        }, Looper.getMainLooper());
    }

    /**
     * Stores the coordinates before calling back, so the callback can already read them through
     * the getters.
     */
    private void onLocation(Location location, LocationChangeCallback currentCallback) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        Log.e(TAG, "location " + latitude + "," + longitude);
        if (currentCallback != null) {
            currentCallback.onLocationChanged(location);
        }
    }
}
