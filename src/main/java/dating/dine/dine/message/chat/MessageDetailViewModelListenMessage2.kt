package dating.dine.dine.message.chat

import kotlin.jvm.internal.Lambda

import vh.a_2

/**
 * Unlike the other failure callbacks in this package, this one passes the throwable on instead of
 * dropping it.
 */
internal object MessageDetailViewModelListenMessage2 : Lambda(1), Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) = a_2.e(e)
}
