// Stand-in for com.google.android.gms.location.LocationServices (play-services-location needs
// Google Play services on the device): the fused client is backed by the platform LocationManager.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
