/*
 * Singleton callback that takes a ResponseBody and returns without reading it.
 */
package dating.dine.dine.message.chat

import kotlin.jvm.internal.Lambda

import okhttp3.ResponseBody

internal object MessageDetailViewModelSendMarkRead1 : Lambda<Unit>(1), Function1<ResponseBody, Unit> {
  override fun invoke(body: ResponseBody) {}
}
