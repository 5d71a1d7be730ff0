/*
 * Decodes image files into bitmaps that are scaled down toward a target size and turned upright
 * from their EXIF orientation tag. decodeRotatedBitmap first reads only the bounds and passes them
 * to calculateInSampleSize, which picks a power-of-two sample factor, optionally capped by the
 * GLES texture limit. It then decodes, doubling the factor after each OutOfMemoryError.
 * exifToDegrees maps the tag to an angle, and rotateBitmap applies that angle and recycles the
 * source when a new bitmap results.
 */
package media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import java.io.IOException;

public class BitmapLoadUtils {
    /**
     * 计算解码位图时使用的缩放因子（2的幂）
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int destWidth, int destHeight,
                                            boolean limitToGlesSize) {
        // Raw height and width of image
        final int rawHeight = options.outHeight;
        final int rawWidth = options.outWidth;
        // Starts at 1 and is returned unchanged when the image already fits both target sides.
        int inSampleSize = 1;

        if (rawHeight > destHeight || rawWidth > destWidth) {
            // Halving before the loop makes it stop at the largest factor whose result still
            // covers both target sides. For 4000x3000 into 1000x1000 the halves are 2000x1500;
            // factor 1 passes, then 1500/2=750 fails, so the result is 2, which decodes to
            // 2000x1500.
            final int halfWidth = rawWidth / 2;
            final int halfHeight = rawHeight / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > destHeight
                    && (halfWidth / inSampleSize) > destWidth) {
                inSampleSize *= 2;
            }

            if (limitToGlesSize) {
                // We cannot have frames larger than the maximum GLES texture size
                int glesMaxSize = GlUtils.getMaxTextureSize();
                // Doubles until both decoded sides are at or below the limit. This runs only when
                // the image exceeds the target, and each call to getMaxTextureSize sets up and
                // tears down an EGL context.
                while ((rawHeight / inSampleSize) > glesMaxSize
                        || (rawWidth / inSampleSize) > glesMaxSize) {
                    inSampleSize *= 2;
                }
            }
        }
        return inSampleSize;
    }


    /**
     * 从文件路径加载位图，按给定尺寸缩放并按EXIF方向旋转。
     */
    public static Bitmap decodeSampledBitmap(String path, int maxWidth, int maxHeight) {
        return decodeRotatedBitmap(path, maxWidth, maxHeight, false);
    }

    /**
     * 从文件路径加载位图，内存不足时加大缩放因子重试，并按EXIF方向旋转。
     */
    public static Bitmap decodeRotatedBitmap(String path, int maxWidth, int maxHeight, boolean limitToGlesSize) {
        if (path == null) {
            return null;
        }
        Bitmap bm = null;
        boolean loadedBitmap = false;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels, and
        // calculateInSampleSize reads those two values.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        options.inSampleSize = BitmapLoadUtils.calculateInSampleSize(options, maxWidth, maxHeight,
                limitToGlesSize);
        options.inJustDecodeBounds = false;


        // Retries with a doubled factor after each OutOfMemoryError; a decode that returns null
        // still ends the loop.
        while (!loadedBitmap) {
            try {
                bm = BitmapFactory.decodeFile(path, options);
                loadedBitmap = true;
            } catch (OutOfMemoryError oome) {
                Log.w("BitmapLoadUtils", "BitmapLoadUtils decode OutOfMemoryError");
                options.inSampleSize *= 2;
            }
        }
        // Rotate the bitmap if we need to
        ExifInterface exifInterface = readExifInterface(path);
        // If the EXIF data can't be read, the bitmap comes back unrotated. A missing tag defaults
        // to ORIENTATION_NORMAL, which maps to 0.
        if (exifInterface != null) {
            return rotateBitmap(bm, exifToDegrees(
                    exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)));
        } else {
            return bm;
        }
    }

    /**
     * 将EXIF方向转换为简单的旋转角度
     */
    public static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        // Any other value, including the mirrored orientations, gives 0, so no rotation happens.
        return 0;
    }

    /**
     * 从给定文件名中读取EXIF标记
     */
    private static ExifInterface readExifInterface(String fileName) {
        try {
            return new ExifInterface(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 按特定角度旋转位图
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
        if (rotation != 0 && bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.setRotate(rotation, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
            try {
                Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);
                // createBitmap can return its input, so the source is recycled only when it is a
                // distinct object.
                if (bitmap != newBitmap) {
                    bitmap.recycle();
                    bitmap = newBitmap;
                }
            } catch (OutOfMemoryError ex) {
                // We have no memory to rotate. Return the original bitmap.
            }
        }
        return bitmap;
    }
}
