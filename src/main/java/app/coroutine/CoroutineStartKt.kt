/*
 * Runs a suspend block that has a receiver directly in the calling thread, without dispatching it,
 * and delivers the outcome to a continuation. The first function passes the result or a thrown
 * exception to the completion right away, and leaves later delivery to the block when it suspends.
 * The second runs the block with a scope coroutine as its continuation and settles that
 * coroutine's state on the spot. Both call the suspend lambda as an ordinary function whose last
 * argument is the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

fun <R, T> (suspend R.() -> T).startCoroutine(
    receiver: R,
    completion: Continuation<T>
) {
    // Debug probes can see the new coroutine here, and the returned continuation, not completion,
    // is the one that receives the result below.
    val coroutine = probeCoroutineCreated(completion)
    // Runs the block in the caller's thread with the completion's thread context installed
    val result = try {
        val context = completion.context
        // The returned old value must be handed back to restoreThreadContext, or the thread keeps
        // the completion's context.
        val oldValue = updateThreadContext(context, null)
        try {
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, coroutine)
        } finally {
            // The context is restored in finally, so the thread is reset even when the block
            // throws.
            restoreThreadContext(context, oldValue)
        }
    } catch (t: Throwable) {
        // A throw from the block or from the context switch fails the coroutine, and the early
        // return keeps the success branch from also resuming it.
        coroutine.resumeWith(Result.failure(t))
        return
    }
    // Only an immediate result is delivered here, because a suspended block resumes the coroutine
    // itself later.
    if (result !== COROUTINE_SUSPENDED) coroutine.resumeWith(Result.success(result as T))
}



fun <T, R> ScopeCoroutine<T>.startCoroutineUninterceptedOrReturn(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        // An exception is wrapped as a completion state, so it goes through makeCompletingOnce
        // like a normal value.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // The job moves to completing and may return COMPLETING_WAITING_CHILDREN instead of a final
    // state.
    val state = makeCompletingOnce(result)
    return when {
        // the result is not final yet while children are still completing
        state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        state is CompletedExceptionally -> {
            // A failed final state is thrown back to the caller rather than returned.
            throw state.cause
        }
        else -> state.unboxState()
    }
}
