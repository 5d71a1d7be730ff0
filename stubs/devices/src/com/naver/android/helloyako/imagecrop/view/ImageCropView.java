// Stand-in for com.naver.android.helloyako.imagecrop.view.ImageCropView (not served): shows the
// image from a file path or content URI and crops the largest centred square of it.
package com.naver.android.helloyako.imagecrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

/**
 * Unlike the library's view, it cannot be panned or zoomed and draws no grid (setGridOuterMode
 * only stores its mode), so the crop is always the largest centred square: a 400×300 image gives
 * left 50, top 0, side 300.
 */
public class ImageCropView extends ImageView {
    private Bitmap bitmap;
    private int gridOuterMode;

    public ImageCropView(Context context) { this(context, null); }

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setGridOuterMode(int mode) { gridOuterMode = mode; }

    public void setImageFilePath(String path) {
        if (path.startsWith("content:") || path.startsWith("file:")) {
            try (InputStream in = getContext().getContentResolver().openInputStream(Uri.parse(path))) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                bitmap = null;
            }
        } else {
            bitmap = BitmapFactory.decodeFile(path);
        }
        setImageBitmap(bitmap);
    }

    /** The crop in image pixels: the largest centred square. */
    public CropInfo getCropInfo() {
        if (bitmap == null) return new CropInfo(new RectF());
        int w = bitmap.getWidth(), h = bitmap.getHeight(), side = Math.min(w, h);
        float left = (w - side) / 2f, top = (h - side) / 2f;
        return new CropInfo(new RectF(left, top, left + side, top + side));
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        RectF r = getCropInfo().rect;
        return Bitmap.createBitmap(bitmap, (int) r.left, (int) r.top, (int) r.width(), (int) r.height());
    }

    public static class CropInfo {
        final RectF rect;

        CropInfo(RectF rect) { this.rect = rect; }

        public float getLeft() { return rect.left; }

        public float getTop() { return rect.top; }

        public float getRight() { return rect.right; }

        public float getBottom() { return rect.bottom; }
    }
}
