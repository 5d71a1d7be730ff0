/*
 * Wraps an LruCache of bitmaps keyed by string and sizes each entry by its byte count in
 * kilobytes.
 */
package dating.dine.dine.optimizes

import android.graphics.Bitmap
import android.util.LruCache

class BitmapCache {
    private class BitmapLruCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize) {
        override fun sizeOf(key: String, bitmap: Bitmap): Int {
            return bitmap.byteCount / 1024
        }
    }

    /**
     * The capacity is the VM's maximum heap, also in kilobytes, so it is measured in the same unit
     * as sizeOf.
     */
    private val cache = BitmapLruCache((Runtime.getRuntime().maxMemory() / 1024).toInt())

    fun getBitmap(key: String): Bitmap? {
        return cache[key]
    }

    fun putBitmap(bitmap: Bitmap, key: String) {
        getBitmap(key)
        cache.put(key, bitmap)
    }

    fun clear() {
        cache.evictAll()
    }
}
