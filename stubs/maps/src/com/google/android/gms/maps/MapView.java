// Stand-in for com.google.android.gms.maps.MapView (Maps SDK is not served): a plain pale-green
// box that writes the markers and camera target as text; the lifecycle calls are accepted.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.gms.maps.model.LatLng;

public class MapView extends FrameLayout {
    private final TextView label;
    private GoogleMap map;

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xD8, 0xEE, 0xD0));
        label = new TextView(context);
        label.setTextColor(Color.rgb(0x20, 0x40, 0x20));
        label.setGravity(Gravity.CENTER);
        label.setText("Map");
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        if (map == null) map = new GoogleMap(this);
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /**
     * Writes only marker positions and zoom as text, not the camera target, whereas the Maps SDK
     * draws tiles and markers at the camera's position.
     */
    void render(GoogleMap m) {
        StringBuilder s = new StringBuilder("Map");
        for (LatLng p : m.markers) s.append("\n\u25CF ").append(p.latitude).append(", ").append(p.longitude);
        if (m.camera != null) s.append("\nzoom ").append(m.camera.zoom);
        label.setText(s);
    }

    public void onCreate(Bundle savedInstanceState) {}

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroy() {}

    public void onLowMemory() {}

    public void onSaveInstanceState(Bundle outState) {}
}
