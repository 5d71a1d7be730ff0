/*
 * Registers the app's Glide module so that Glide's annotation processor generates the app-level
 * API.
 */
package dating.dine.dine.common

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class DineGlideModule : AppGlideModule()
