// Stand-in for com.google.android.cameraview.CameraView (not served; no camera device here): a
// dark frame that keeps the open/closed state; no frames and no pictures come from it.
// isRunning() and release() are what VerificationFragment calls for isCameraOpened() and stop().
package com.google.android.cameraview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    private boolean opened;

    public CameraView(Context context) { this(context, null); }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void start() { opened = true; }

    public void stop() { opened = false; }

    public boolean isCameraOpened() { return opened; }

    public void takePicture() {}

    public boolean isRunning() { return isCameraOpened(); }

    public void release() { stop(); }
}
