/*
 * Data-binding adapters that map layout attributes onto custom views, ImageViews, TextViews and
 * plain Views. The Glide-based image adapters share one flow: look up a WebView cookie for the
 * image URL, fall back to a bearer token from the default SharedPreferences when there is none,
 * attach that single header through LazyHeaders and load into the view. Profile images go through
 * the shared Picasso instance with a blur instead. Several resource adapters skip a zero or
 * non-positive id, so an unset binding leaves the view as it was. Each adapter is independent, and
 * the data-binding library calls whichever one matches the attributes on an element.
 */
package dating.dine.dine.common

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.webkit.CookieManager
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import dating.dine.dine.R
import dating.dine.dine.data.users.ProfileImage
import dating.dine.dine.message.inbox.ExpireIndicatorView
import dating.dine.dine.restaurants.RatingView
import java.net.URL
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import jp.wasabeef.picasso.transformations.BlurTransformation
import timber.log.Timber
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

@BindingAdapter("isTonight")
fun bindIsTonight(view: ExpireIndicatorView, isTonight: Boolean) {
    view.isTonight = isTonight
}

@BindingAdapter("isExpired")
fun bindIsExpired(view: ExpireIndicatorView, isExpired: Boolean) {
    view.isExpired = isExpired
}

@BindingAdapter("expireRate")
fun bindExpireRate(view: ExpireIndicatorView, expireRate: Float) {
    // Only values strictly between 0 and 1 are applied; for example 0.5 sets the ratio, while 0 or
    // 1.0 are ignored and keep the previous ratio.
    if (expireRate > 0 && expireRate < 1) view.setRatio(expireRate)
}

@BindingAdapter("ratingUrl")
fun bindRating(view: RatingView, ratingUrl: String?) {
    // A null or empty value leaves the rating view unchanged.
    if (ratingUrl.isNullOrEmpty()) return
    view.setRating(ratingUrl)
}

@BindingAdapter("imgGlideUrl")
fun bindImageUrl(view: ImageView, imgUrl: String?) {
    if (imgUrl.isNullOrEmpty()) {
        // Setting a transparent image clears whatever a recycled view showed before, instead of
        // leaving a stale picture.
        view.setImageResource(android.R.color.transparent)
        return
    }
    // A malformed string makes the URL constructor throw MalformedURLException, which this adapter
    // does not catch, unlike the ProfileImage adapters below that wrap it in runCatching.
    val url = URL(imgUrl)
    // CookieManager returns null when no cookie is stored for this URL, which selects the token
    // branch below.
    val cookie = CookieManager.getInstance().getCookie(url.toString())
    val key: String
    val value: String
    // Exactly one auth header is sent: the URL's cookie when present, otherwise the bearer token.
    if (cookie.isNullOrEmpty()) {
        //NOTE: クッキーがない場合はアクセストークンで認証する
        val preference = PreferenceManager.getDefaultSharedPreferences(view.context)
        key = "Authorization"
        value = "bearer ${getUserAccessToken(preference)}"
    } else {
        key = "Cookie"
        value = cookie
    }
    val headersBuilder = LazyHeaders.Builder()
    headersBuilder.addHeader(key, value)
    val headers = headersBuilder.build()
    // Images on storage.googleapis.com are requested without the built headers, so neither the
    // cookie nor the token is sent to that host; every other host gets the single auth header.
    val requestManager = when (url.host) {
        "storage.googleapis.com" -> GlideApp.with(view)
                .load(GlideUrl(url))
        else -> GlideApp.with(view)
                .load(GlideUrl(url, headers))
    }
    requestManager.centerCrop().into(view)
}

@BindingAdapter(value = ["genderUrl"])
fun bindVector(view: ImageView, resId: Int) {
    // Non-positive ids are ignored so an unset value does not try to inflate a missing vector
    // resource.
    if (resId > 0) view.setImageDrawable(VectorDrawableCompat.create(view.context.resources, resId, null))
}

@BindingAdapter("profileImage")
fun bindProfile(view: ImageView, image: ProfileImage?) {
    if (image == null) return
    val url = image.thumbnail_url
    // The shared Picasso instance is created lazily on first use, with the application context so
    // it does not hold on to an Activity.
    if (SharedPicasso.picassoInstance == null) {
        SharedPicasso.initPicasso(view.context.applicationContext)
    }
    SharedPicasso.picassoInstance.load(url)
            .transform(BlurTransformation(view.context,100))
            .fit()
            .centerCrop()
            .into(view)
}

@BindingAdapter("thumbImage")
fun bindThumbNail(view: ImageView, image: ProfileImage?) {
    if (image == null) return
    // Only the exact string "female" selects the female placeholder; any other value falls back to
    // the male one.
    val placeholderId = if (image.userGender == "female") R.drawable.placeholder_female else R.drawable.placeholder_male
    if (image.thumbnail_url.isEmpty()) {
        view.setImageResource(placeholderId)
        return
    }
    // A malformed URL becomes null here, so the cookie lookup uses an empty string and finds no
    // cookie, falling back to the token, while Glide still gets the raw string.
    val url = runCatching { URL(image.thumbnail_url) }.getOrNull()
    val cookie = CookieManager.getInstance().getCookie(url?.toString() ?: "")
    val key: String
    val value: String
    if (cookie.isNullOrEmpty()) {
        //NOTE: クッキーがない場合はアクセストークンで認証する
        val preference = PreferenceManager.getDefaultSharedPreferences(view.context)
        key = "Authorization"
        value = "bearer ${getUserAccessToken(preference)}"
    } else {
        key = "Cookie"
        value = cookie
    }
    val headersBuilder = LazyHeaders.Builder()
    headersBuilder.addHeader(key, value)
    val headers = headersBuilder.build()
    // If the load fails, error() shows the gender placeholder chosen above.
    GlideApp.with(view).load(GlideUrl(image.thumbnail_url, headers)).error(placeholderId).into(view)
}

@BindingAdapter("userImage")
fun bindImageUrl(view: ImageView, image: ProfileImage?) {
    if (image == null) return
    val placeholderId = if (image.userGender == "female") R.drawable.placeholder_female else R.drawable.placeholder_male
    if (image.image_url.isEmpty()) {
        view.setImageResource(placeholderId)
        return
    }
    val url = runCatching { URL(image.image_url) }.getOrNull()
    val cookie = CookieManager.getInstance().getCookie(url?.toString() ?: "")
    val key: String
    val value: String
    if (cookie.isNullOrEmpty()) {
        //NOTE: クッキーがない場合はアクセストークンで認証する
        val preference = PreferenceManager.getDefaultSharedPreferences(view.context)
        key = "Authorization"
        value = "bearer ${getUserAccessToken(preference)}"
    } else {
        key = "Cookie"
        value = cookie
    }
    val headersBuilder = LazyHeaders.Builder()
    headersBuilder.addHeader(key, value)
    val headers = headersBuilder.build()
    GlideApp.with(view).load(GlideUrl(image.image_url, headers)).error(placeholderId).into(view)
}

@BindingAdapter("userImage", "compCallback")
fun bindImageUrl(view: ImageView,
                 image: ProfileImage?,
                 compCallback: ((Drawable) -> Unit)? = null) {
    if (image == null) return
    val placeholderId = if (image.userGender == "female") R.drawable.placeholder_female else R.drawable.placeholder_male
    if (image.image_url.isEmpty()) {
        view.setImageResource(placeholderId)
        return
    }
    val url = runCatching { URL(image.image_url) }.getOrNull()
    val cookie = CookieManager.getInstance().getCookie(url?.toString() ?: "")
    val key: String
    val value: String
    if (cookie.isNullOrEmpty()) {
        //NOTE: クッキーがない場合はアクセストークンで認証する
        val preference = PreferenceManager.getDefaultSharedPreferences(view.context)
        key = "Authorization"
        value = "bearer ${getUserAccessToken(preference)}"
    } else {
        key = "Cookie"
        value = cookie
    }
    val headersBuilder = LazyHeaders.Builder()
    headersBuilder.addHeader(key, value)
    val headers = headersBuilder.build()
    GlideApp.with(view).load(GlideUrl(image.image_url, headers))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    // Returning false lets Glide go on to show the error placeholder.
                    return false
                }

                override fun onResourceReady(resource: Drawable,
                                             model: Any?,
                                             target: Target<Drawable>?,
                                             dataSource: DataSource?,
                                             isFirstResource: Boolean): Boolean {
                    // The callback gets the decoded drawable, and returning false still lets Glide
                    // put it into the view.
                    compCallback?.invoke(resource)
                    return false
                }

            })
            .error(placeholderId)
            .into(view)
}

@BindingAdapter("drawableRes")
fun setDrawableStart(view: TextView, resId: Int) {
    if (resId == 0) return
    val drawable = ContextCompat.getDrawable(view.context, resId)
    // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to its
    // intrinsic size first.
    setIntrinsicBounds(drawable)
    // compoundDrawables holds left, top, right and bottom; only the first slot is replaced and the
    // other three are kept.
    val (_, top, end, bottom) = view.compoundDrawables
    view.setCompoundDrawables(drawable, top, end, bottom)
}

private fun setIntrinsicBounds(drawable: Drawable?) {
    drawable?.let {
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }
}

@BindingAdapter("layoutHeight")
fun setLayoutHeight(view: View, height: Float?) {
    // A null height leaves the current layout params untouched.
    height ?: return
    var lp = view.layoutParams
    // The float is truncated to whole pixels; for example 48.9 becomes 48.
    lp.height = height.toInt()
    // Assigning the params back is what makes the view lay itself out again with the new height.
    view.layoutParams = lp
}

@BindingAdapter("bgColor")
fun bindBGColor(view: View?, color: Int) {
    // A color resource id of zero or below is treated as unset, and the id is logged before it is
    // resolved.
    if (view != null && color > 0) {
        Timber.d(color.toString())
        view.setBackgroundColor(ContextCompat.getColor(view.context, color))
    }
}

@BindingAdapter("paddingBottomDimen")
fun bindDimen(view: View, dimen: Int) {
    val resources = view.context.resources
    // Left, top and right padding are reset to 0; only the bottom gets the dimension, converted to
    // whole pixels.
    view.setPadding(0, 0, 0, resources.getDimensionPixelSize(dimen))
    view.requestLayout()
}

@BindingAdapter("colorRes")
fun bindColor(view: ImageView, color: Int) {
    view.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, color))
}

@BindingAdapter("colorRes")
fun bindColor(view: TextView, color: Int) {
    view.setTextColor(ContextCompat.getColor(view.context, color))
}

@BindingAdapter("bgRes")
fun bindBG(view: View, resId: Int) {
    if (resId > 0)
        view.background = ContextCompat.getDrawable(view.context, resId)
}

@BindingAdapter("textRes")
fun bindText(view: TextView, resId: Int) {
    view.text = view.context.resources.getString(resId)
}

@BindingAdapter("imgRes")
fun bindImageRes(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}

@BindingAdapter("vector")
fun bindVector(view: ImageView, drawable: Drawable) {
    view.setImageDrawable(drawable)
}
