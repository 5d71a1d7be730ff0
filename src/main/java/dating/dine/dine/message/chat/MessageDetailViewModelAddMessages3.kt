/*
 * Singleton one-argument callback that takes a ResponseBody and does nothing with it.
 */
package dating.dine.dine.message.chat

import kotlin.jvm.internal.Lambda

import okhttp3.ResponseBody

internal object MessageDetailViewModelAddMessages3 : Lambda<Unit>(1), Function1<ResponseBody, Unit> {
    override fun invoke(body: ResponseBody) {}
}
