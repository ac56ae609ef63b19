package com.selvitro.agency.ccapos.util;

import android.location.Location;

/**
 * Called by LocationUtil once it has a location.
 */
public interface LocationChangeCallback {
    void onLocationChanged(Location location);
}
