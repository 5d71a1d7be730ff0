// Stand-in for com.google.android.cameraview.CameraView (not served; no camera device here): a
// dark frame that keeps the open/closed state. Like the library it holds its preview in a
// TextureView (id texture_view); once the camera has been started that view's getBitmap() gives a
// plain grey frame of its size, as a shot of a blank page would.
// isRunning() and release() are what VerificationFragment calls for isCameraOpened() and stop().
package com.google.android.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    private boolean opened;
    private boolean previewed;

    public CameraView(Context context) { this(context, null); }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TextureView preview = new TextureView(context) {
            @Override
            public Bitmap getBitmap() {
                if (!previewed) return null;
                Bitmap frame = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
                frame.eraseColor(Color.GRAY);
                return frame;
            }
        };
        preview.setId(context.getResources().getIdentifier("texture_view", "id", context.getPackageName()));
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() { opened = true; previewed = true; }

    public void stop() { opened = false; }

    public boolean isCameraOpened() { return opened; }

    public void takePicture() {}

    public boolean isRunning() { return isCameraOpened(); }

    public void release() { stop(); }
}
