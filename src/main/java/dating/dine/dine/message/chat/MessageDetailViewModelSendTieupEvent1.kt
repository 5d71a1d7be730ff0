/*
 * Singleton callback that takes a ResponseBody and returns without reading or using it.
 */
package dating.dine.dine.message.chat

import kotlin.jvm.internal.Lambda

import okhttp3.ResponseBody

internal object MessageDetailViewModelSendTieupEvent1 : Lambda<Unit>(1), Function1<ResponseBody, Unit> {
    override fun invoke(body: ResponseBody) {}
}
