/*
 * Extension helpers that load remote images with Glide into a view's background or an ImageView,
 * and set drawables, tints and rounded borders from resources.
 */
package dating.dine.dine.common.views

import android.graphics.drawable.Drawable
import android.view.View
import android.webkit.CookieManager
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.makeramen.roundedimageview.RoundedImageView

import dating.dine.dine.common.GlideApp

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

import java.net.URL

import com.bumptech.glide.request.transition.Transition
import androidx.core.content.ContextCompat

fun View.setBackgroundImageUrl(urlString: String?) {
    // Null and empty URLs return without starting a load, so the current background stays.
    val url = urlString ?: return
    if (url.isEmpty()) {
        return
    }
    Glide.with(context).load(url).into(object : CustomViewTarget<View, Drawable>(this) {
        // Clearing or a failed load both leave the view with no background.
        override fun onResourceCleared(placeholder: Drawable?) {
            background = null
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            background = resource
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            background = null
        }
    })
}

fun RoundedImageView.setBorderColorExt(@ColorInt borderColor: Int) {
    this.borderColor = borderColor
}

fun ImageView.setImageUrl(urlString: String?) {
    // A string that URL() rejects makes runCatching yield null, and the function returns without
    // loading.
    val url = urlString?.runCatching { URL(urlString) }?.getOrNull() ?: return
    // Cookies stored for the URL are sent under the name "Cookie" when there are any.
    val cookies = CookieManager.getInstance().getCookie(url.toString())
    val headerBuilder = cookies?.let {
        LazyHeaders.Builder().addHeader("Cookie", it)
    }?.run {
        build()
    }
    // With no cookies the load uses a GlideUrl without extra headers.
    if (headerBuilder == null || GlideApp.with(context).load(GlideUrl(url, headerBuilder)).into(this) == null) {
        GlideApp.with(context).load(GlideUrl(url)).into(this)
    }
}

fun ImageView.setSrcExt(@DrawableRes resId: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, resId))
}
fun ImageView.setTintColorExt(@DrawableRes resId: Int) {
    // The id is read as a color state list and applied as the image tint.
    setImageTintList(ContextCompat.getColorStateList(context, resId))
}
