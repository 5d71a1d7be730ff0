package dating.dine.dine.message.chat

import kotlin.jvm.internal.Lambda

import og.k_2

/**
 * Success callback for listening to messages. The k_2 result is not inspected.
 */
internal object MessageDetailViewModelListenMessage1_3_1 : Lambda(1), Function1<k_2<out Unit>, Unit> {
  override fun invoke(value: k_2<out Unit>) {}
}
