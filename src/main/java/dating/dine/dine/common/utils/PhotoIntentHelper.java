/*
 * Lets an activity offer a single chooser that combines a camera capture with a gallery pick, then
 * records where the chosen image lives and, for gallery results, decodes it. requestChooserIntent
 * first builds the camera intent, which creates an empty PNG in the app's external pictures
 * directory and points photoUri at it, then adds the gallery intent and launches under
 * REQUEST_CHOOSER_COMPLETE. The activity passes its result to onResult, which either decodes a
 * returned Uri into photoBitmap with orientation applied or, for a camera shot, keeps photoUri and
 * sends its path to the media scanner.
 */
package dating.dine.dine.common.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import dating.dine.dine.common.StartActivityParam;


import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import media.BitmapLoadUtils;

/**
 * Builds the camera and gallery chooser and turns its result into photoUri and photoBitmap. A
 * camera result carries no Uri and relies on the photoUri set in createCameraIntent, so onResult
 * runs on the same instance, or after a recreation on one that onRestoreInstanceState gave it.
 */
public class PhotoIntentHelper {
    /**
     * Used for both startActivityForResult and the launcher parameter; onResult ignores any result
     * with another code.
     */
    public static final int REQUEST_CHOOSER_COMPLETE = 9905;
    /**
     * Bundle key that onSaveInstanceState and onRestoreInstanceState share for photoUri.
     */
    private static final String ARG_PHOTO_URI = "PhotoIntentHelper.ARG";
    private static final String MIME_TYPE = "image/*";
    /**
     * Supplies the content resolver, package manager, storage directory and startActivityForResult
     * for every method here.
     */
    private final Activity context;
    /**
     * Set to the camera target file before launch, then in onResult replaced by the returned Uri,
     * a parsed file path, or null when decoding failed.
     */
    public Uri photoUri;
    /**
     * Reset to null at the start of each successful chooser result; it is filled only on the paths
     * that call resolveUri.
     */
    public Bitmap photoBitmap;
    private String currentPhotoPath;

    public PhotoIntentHelper(Activity context) {
        this.context = context;
    }

    /**
     * createTempFile inserts a random part between the time-stamped prefix and the .png suffix, so
     * two calls in the same millisecond still get distinct files; an IOException here makes
     * createCameraIntent leave out EXTRA_OUTPUT.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String imageFileName = "PNG_" + (System.currentTimeMillis()) + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".png",         /* suffix */
                storageDir      /* directory */
        );

        currentPhotoPath = "file:" + image.getAbsolutePath();

        return image;
    }

    /**
     * Returns null when the resolver gives no stream or reading fails, which sends
     * getOrientationDegree to its MediaStore fallback; the EXIF data is parsed before
     * try-with-resources closes the stream.
     */
    @Nullable
    private ExifInterface getExif(@Nullable Uri uri) {
        ExifInterface exif = null;
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            if (is == null) {
                return null;
            }
            exif = new ExifInterface(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return exif;
    }

    /**
     * Only the three pure rotation codes map to degrees; every other code, including the flipped
     * and transposed ones, yields 0, so mirroring is not corrected.
     */
    private static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }

        return 0;
    }

    /**
     * EXIF wins when it can be read: a tag of ORIENTATION_ROTATE_90 gives 90, a missing tag
     * defaults to NORMAL and gives 0. Only without EXIF, and only on API 29 or later, is
     * MediaStore's ORIENTATION column asked, and only a cursor with exactly one row is used;
     * anything else gives 0.
     */
    private int getOrientationDegree(Context context, Uri uri) {
        ExifInterface exif = getExif(uri);
        if (exif != null) {
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            return exifToDegrees(orientation);
        }
        // Mediastore
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = resolver.query(uri,
                    new String[] {MediaStore.Images.Media.ORIENTATION},
                    null,
                    null,
                    null);
            if (cursor != null && cursor.getCount() == 1) {
                cursor.moveToFirst();
                int degree = cursor.getInt(0);
                cursor.close();
                return degree;
            }
        }
        return 0;
    }

    /**
     * Opens the Uri twice, once to decode and once inside getOrientationDegree, then stores the
     * result of BitmapLoadUtils.rotateBitmap. A null stream or IOException leaves photoBitmap as
     * onResult set it, null.
     */
    private void resolveUri(Uri uri) {
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            if (is == null) {
                return;
            }
            photoBitmap = BitmapFactory.decodeStream(is);
            photoBitmap = BitmapLoadUtils.rotateBitmap(
                    photoBitmap, getOrientationDegree(context, uri));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * カメラで写真を撮るIntentを生成
     *
     * @return カメラで写真を撮るIntent
     */
    public Intent createCameraIntent() {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an app that handles image capture, the bare intent is returned with no output
        // file and photoUri unchanged.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // Create the File where the photo should go
            File imageFile = null;
            try {
                imageFile = createImageFile();
                // photoUri keeps the plain file Uri for onResult, while the camera gets a
                // FileProvider content Uri; getUriForFile throws IllegalArgumentException unless a
                // provider with the package name plus .provider as authority covers this
                // directory.
                photoUri = Uri.fromFile(imageFile);
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (imageFile != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                        context.getApplicationContext(),
                        context.getApplicationContext().getPackageName() + ".provider",
                        imageFile));
            }
        }
        return intent;
    }


    /**
     * ギャラリーから画像を取得するIntentを生成
     *
     * @return ギャラリーから画像を取得するIntent
     */
    public Intent createGalleryIntent() {
        // API 33 and later use the system photo picker; older versions use the document picker,
        // restricted to local, openable images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            final Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intent.setType(MIME_TYPE);
            return intent;
        }

        final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(MIME_TYPE);
        return intent;
    }


    /**
     * アクテビティ起動リクエストが、画像取得のものかを検査
     *
     * @param requestCode リクエストコード
     *
     * @return 画像取得のためのものならtrue
     */
    public boolean isPhotoResult(int requestCode) {
        return requestCode == REQUEST_CHOOSER_COMPLETE;
    }


    /**
     * アクティビティの起動結果を待ち受けて、画像取得の結果を処理する
     *
     * @param requestCode リクエストコード
     * @param resultCode 取得結果ステータス
     * @param data 取得したデータ
     */
    public void onResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            // photoBitmap is cleared so a failed decode below cannot leave the previous image in
            // place.
            if (requestCode == REQUEST_CHOOSER_COMPLETE) {
                photoBitmap = null;
                // 成功の場合はUriが戻る場合とnullで戻る場合がある。
                // nullはカメラで取得した場合。
                Uri uri = (data != null) ? data.getData() : null;
                if (uri == null) {
                    uri = photoUri;
                } else {
                    // オープン可能なUriのみに対応する。
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // From API 29 the returned Uri is kept as is and decoded directly, with no
                        // file-path lookup and no media scan.
                        photoUri = uri;
                        resolveUri(uri);
                        return;
                    }
                    // Before API 29 ImageFilePath.getPath is asked for a file path; when it
                    // returns null, or the file at that path does not exist, the image is decoded
                    // from the Uri and photoUri is kept only if decoding produced a bitmap.
                    String realPath = ImageFilePath.getPath(
                            context, uri);
                    if (realPath == null) {
                        resolveUri(uri);
                        if (photoBitmap != null) {
                            photoUri = uri;
                        } else {
                            photoUri = null;
                        }
                        return;
                    } else {
                        File file = new File(realPath);
                        if (file.exists()) {
                            // An existing file keeps photoBitmap null and sets photoUri to the
                            // parsed path, then falls through to the media scan with the original
                            // Uri's path.
                            photoUri = Uri.parse(realPath);
                        } else {
                            resolveUri(uri);
                            if (photoBitmap != null) {
                                photoUri = uri;
                            } else {
                                photoUri = null;
                            }
                            return;
                        }
                    }

                }
                // Reached for camera results and, before API 29, for gallery results whose file
                // exists; a camera result whose file could not be created has a null photoUri and
                // skips the scan.
                if (uri != null) {
                    MediaScannerConnection.scanFile(
                            context,
                            new String[]{uri.getPath()},
                            new String[]{MIME_TYPE},
                            null);
                }
            }
        }
    }


    /**
     * アクテビティの状態退避時に呼び出す(Activity#onSaveInstanceState()に呼び出しを書く)
     *
     * @param outState Bundle
     */
    public void onSaveInstanceState(Bundle outState) {
        // A null Bundle is ignored, while a null photoUri is still stored and restores as null.
        if (outState != null) {
            outState.putParcelable(ARG_PHOTO_URI, photoUri);
        }
    }


    /**
     * Reads back the photoUri that onSaveInstanceState kept, so a camera result that arrives after
     * the activity is recreated finds the captured file. Call it where the helper is created.
     *
     * @param savedInstanceState Bundle, null on a first start
     */
    public void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            photoUri = savedInstanceState.getParcelable(ARG_PHOTO_URI);
        }
    }


    /**
     * 画像選択のためのIntentの呼び出しを行う
     */
    public void requestChooserIntent() {
        requestChooserIntent(null);
    }


    /**
     * 画像選択のためのIntentの呼び出しを行う
     *
     * @param launcher 起動に使うActivityResultLauncher。nullの場合はActivity#startActivityForResultで起動する
     */
    public void requestChooserIntent(@Nullable ActivityResultLauncher<StartActivityParam> launcher) {
        // The camera intent is the chooser's main target and the gallery intent an extra option;
        // building it here makes a new output file and resets photoUri on every call.
        Intent intent = Intent.createChooser(createCameraIntent(), "画像の選択");
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] { createGalleryIntent() });
        // If nothing can show the chooser, nothing is launched and onResult will not be called.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            if (launcher != null) {
                // The launcher gets the same request code, so onResult accepts results from both
                // launch paths.
                launcher.launch(new StartActivityParam(intent, REQUEST_CHOOSER_COMPLETE));
            } else {
                context.startActivityForResult(intent, REQUEST_CHOOSER_COMPLETE);
            }
        }
    }
}
