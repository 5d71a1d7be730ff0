package dating.dine.dine.message.chat

import kotlin.jvm.internal.Lambda

import kotlin.Result

/**
 * Success callback for listening to messages. The Result result is not inspected.
 */
internal object MessageDetailViewModelListenMessage1_3_1 : Lambda<Unit>(1), Function1<Result<out Unit>, Unit> {
  override fun invoke(value: Result<out Unit>) {}
}
