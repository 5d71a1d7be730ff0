// Stand-in for com.google.android.gms.maps.MapsInitializer (Maps SDK is not served): the plain
// map stand-in has one renderer, reported as LEGACY.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MapsInitializer {
    public enum Renderer { LATEST, LEGACY }

    private MapsInitializer() {}

    public static synchronized int initialize(Context context, Renderer preferred, final OnMapsSdkInitializedCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onMapsSdkInitialized(Renderer.LEGACY));
        return 0;
    }
}
