// Stand-in for com.google.android.gms.maps.model.MarkerOptions (Maps SDK is not served).
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private LatLng position;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }

    public LatLng getPosition() { return position; }
}
