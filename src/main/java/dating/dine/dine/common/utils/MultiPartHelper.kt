/*
 * Builds OkHttp request bodies and multipart form parts from strings and file Uris. Every
 * file-based body declares image/png whatever the file actually holds, and text bodies declare
 * text/plain.
 */
package dating.dine.dine.common.utils

import android.net.Uri

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 文字列からRequestBodyに変換
 */
fun createBodyFromString(descriptionString: String): RequestBody {
    return RequestBody.create(MEDIA_TYPE_TEXT, descriptionString)
}

/**
 * ファイルパスから RequestBodyを生成
 */
fun createMultipartBody(fileUri: Uri): RequestBody {
    // Only the Uri's path is used, so the Uri must name a local file path. A null path throws on
    // !!.
    val file = File(fileUri.path!!)
    return RequestBody.create(MEDIA_TYPE_PNG, file)
}

fun createPartFromFilePath(fileUri: Uri): RequestBody {
    // Gives the same body as createMultipartBody.
    val file = File(fileUri.path!!)
    return RequestBody.create(MEDIA_TYPE_PNG, file)
}

fun createPartFromString(paramName: String, descriptionString: String): MultipartBody.Part {
    return MultipartBody.Part.createFormData(paramName, descriptionString)
}

/**
 * ファイルパスから MultipartBody.Partを生成
 */
fun prepareFilePart(partName: String, fileUri: Uri): MultipartBody.Part {
    val file = File(fileUri.path!!)
    val requestFile = RequestBody.create(MEDIA_TYPE_PNG, file)
    // The form-data filename is always "file", whatever the file's real name is.
    return MultipartBody.Part.createFormData(partName, "file", requestFile)
}

/**
 * マルチパートフォームデータのメディアタイプ
 */
private val MULTIPART_FORM_DATA: MediaType? = MediaType.parse("multipart/form-data")
/**
 * PNG画像を示すメディアタイプ
 */
private val MEDIA_TYPE_PNG: MediaType? = MediaType.parse("image/png")
/**
 * プレインテキストのメディアタイプ
 */
private val MEDIA_TYPE_TEXT: MediaType? = MediaType.parse("text/plain")
