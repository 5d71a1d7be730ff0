/*
 * Singleton Throwable callback; invoke returns Unit and drops the error without logging.
 */
package dating.dine.dine.message.chat

import kotlin.jvm.internal.Lambda

internal object MessageDetailViewModelListenMessage1_3_2 : Lambda<Unit>(1), Function1<Throwable, Unit> {
  override fun invoke(e: Throwable) = e.let { Unit }
}
