package dating.dine.dine.common

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * Intent extra key under which the scanned QR code result is returned.
 */
val ARG_QRCODE_RESULT = "dating.dine.dine.common.QRCodeReaderActivity.QRCODE_RESULT"

/**
 * Reads a QR code from the picture it is handed (the intent's data) and returns its text under
 * ARG_QRCODE_RESULT; without a picture or a readable code it returns RESULT_CANCELED.
 */
class QRCodeReaderActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = intent.data?.let { uri ->
            runCatching {
                val bitmap = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                val pixels = IntArray(bitmap.width * bitmap.height)
                bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
                QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
            }.getOrNull()
        }
        if (text != null) {
            setResult(Activity.RESULT_OK, Intent().putExtra(ARG_QRCODE_RESULT, text))
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }
}
