/*
 * Singleton error callback that logs each Throwable it receives through Timber at error level.
 */
package dating.dine.dine.message.chat

import kotlin.jvm.internal.Lambda

import timber.log.Timber

internal object MessageDetailViewModelListenMessage2 : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) = Timber.e(e)
}
