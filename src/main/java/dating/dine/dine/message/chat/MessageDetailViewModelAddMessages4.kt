/*
 * Singleton Throwable callback; invoke returns Unit without logging or rethrowing the error.
 */
package dating.dine.dine.message.chat

import kotlin.jvm.internal.Lambda

internal object MessageDetailViewModelAddMessages4 : Lambda<Unit>(1), Function1<Throwable, Unit> {
  override fun invoke(e: Throwable) {}
}
