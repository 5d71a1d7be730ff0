// Stand-in for com.google.android.gms.maps.OnMapsSdkInitializedCallback (Maps SDK is not served).
package com.google.android.gms.maps;

public interface OnMapsSdkInitializedCallback {
    void onMapsSdkInitialized(MapsInitializer.Renderer renderer);
}
