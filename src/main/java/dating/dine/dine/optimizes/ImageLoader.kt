/*
 * Downloads the image of each OptimizeImageItem with the WebView cookie for its URL, scales it to
 * fit 200 by 200 pixels and keeps it in an in-memory BitmapCache. A successful download writes its
 * cache key into item.localDir, and callers pass that key to getCachedBitmap. The async methods
 * run the blocking download on the io scheduler and deliver results on the main thread. A failed
 * download arrives as the Observable's error.
 */
package dating.dine.dine.optimizes

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.webkit.CookieManager
import dating.dine.dine.data.optimizes.OptimizeImageItem
import java.io.IOException
import java.net.URL
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ImageLoader {
    class ImageDownloadException(message: String? = null): RuntimeException(message)

    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()
    private val bitmapCache: BitmapCache = BitmapCache()

    private fun downloadImage(item: OptimizeImageItem) {
        /**
         * The query is stripped only for the cookie lookup. The request keeps the
         * full imageUrl.
         */
        val url = item.imageUrl.replace(Regex("\\?.*"), "")
        val webUrl = URL(url)
        val cookieManager = CookieManager.getInstance()
        /**
         * WebView cookies for the URL go with the request; none gives an empty header.
         */
        val cookie = cookieManager.getCookie(webUrl.toString()) ?: ""
        val request = Request.Builder()
            .addHeader("Cookie", cookie)
            .url(item.imageUrl)
            .get()
            .build()

        /**
         * use closes the response once decoding ends. A body that BitmapFactory cannot decode
         * throws NullPointerException at the assertion.
         */
        httpClient.newCall(request).execute().use { response ->
            if (response.isSuccessful && response.body() != null) {
                val bitmap = BitmapFactory.decodeStream(response.body()!!.byteStream())!!
                val scaledBitmap = scaleBitmap(bitmap)
                // createBitmap can hand back the source when the matrix changes nothing, so the
                // source is recycled only when a new bitmap was made.
                if (scaledBitmap !== bitmap) {
                    bitmap.recycle()
                }

                val fileName = "${System.currentTimeMillis()}.jpg"
                bitmapCache.putBitmap(scaledBitmap, fileName)
                item.localDir = fileName
            } else {
                // A 404 gives ImageDownloadException and any other failure a plain IOException.
                // Both are thrown inside map, so they reach the subscriber's error callback.
                if (response.code() == 404) {
                    throw ImageDownloadException()
                }
                throw IOException()
            }
        }
    }

    /**
     * Scales by the smaller ratio so the image fits inside 200 by 200 and keeps its shape. For
     * 800x400 the ratios are 0.25 and 0.5, so 0.25 is used and the result is 200x100. A 100x50
     * image is enlarged by 2 to the same size.
     */
    private fun scaleBitmap(bitmap: Bitmap): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val scaleW = 200f / w
        val scaleH = 200f / h
        val mx = Matrix()
        if (scaleW > scaleH) {
            mx.postScale(scaleH, scaleH)
        } else {
            mx.postScale(scaleW, scaleW)
        }

        return Bitmap.createBitmap(bitmap, 0, 0, w, h, mx, true)
    }

    fun getCachedBitmap(key: String): Bitmap? {
        return bitmapCache.getBitmap(key)
    }

    private fun downloadAll(snackProfile: List<OptimizeImageItem>): List<OptimizeImageItem> {
        for (item in snackProfile) {
            downloadImage(item)
        }
        return snackProfile
    }

    fun downloadAllAsync(snackProfile: List<OptimizeImageItem>): Observable<List<OptimizeImageItem>> {
        // fromArray with one list emits that list once. Items download one after another, and the
        // first failure ends the stream, so later items get no localDir.
        return Observable.fromArray(snackProfile)
            .map() { res -> downloadAll(res) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }


    private fun downloadOne(snackProfile: OptimizeImageItem): OptimizeImageItem {
        downloadImage(snackProfile)
        return snackProfile
    }

    fun downloadAsync(snackProfile: OptimizeImageItem): Observable<OptimizeImageItem> {
        return Observable.just(snackProfile)
            .map() { res -> downloadOne(res) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    fun downloadOneAsync(snackProfile: OptimizeImageItem): Observable<OptimizeImageItem> {
        return Observable.just(snackProfile)
            .map() { res -> downloadOne(res) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    fun clearCache() {
        bitmapCache.clear()
    }
}
