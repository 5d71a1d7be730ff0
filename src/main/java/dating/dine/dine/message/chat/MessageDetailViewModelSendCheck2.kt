/*
 * Singleton Throwable callback; invoke returns Unit and drops the error.
 */
package dating.dine.dine.message.chat

import kotlin.jvm.internal.Lambda

internal object MessageDetailViewModelSendCheck2 : Lambda<Unit>(1), Function1<Throwable, Unit> {
  override fun invoke(e: Throwable) = e.let { Unit }
}
