// Stand-in for com.google.android.gms.maps.GoogleMap (Maps SDK is not served): markers and the
// camera target are shown as text by the MapView stand-in.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private final MapView view;
    final List<LatLng> markers = new ArrayList<>();
    CameraUpdate camera;

    GoogleMap(MapView view) { this.view = view; }

    public void clear() {
        markers.clear();
        view.render(this);
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options.getPosition());
        view.render(this);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
        view.render(this);
    }
}
