/*
 * Starts coroutines through their interceptor with cancellable resumption. Any exception thrown
 * while starting is reported as a failure to a completion continuation and then rethrown.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * The failure goes to the continuation first, and the rethrow still lets the caller see the
 * exception.
 */
fun resumeWithException(continuation: Continuation<*>, exception: Throwable) {
    continuation.resumeWith(Result.failure(exception))
    throw exception
}

/**
 * Starts an already created Unit continuation. If starting throws, the failure goes to
 * fatalCompletion, not to this continuation.
 */
fun Continuation<Unit>.startCoroutineCancellable(fatalCompletion: Continuation<*>) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithException(fatalCompletion, e)
    }
}


fun <R, T> (suspend R.() -> T).startCoroutineCancellableOnCancel(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) = try {
    // The coroutine is created without interception, wrapped by the context's interceptor, and
    // then started with Unit. onCancellation is passed through with that start value.
    createCoroutineUnintercepted(receiver, completion)
        .intercepted()
        .resumeCancellableWith(Result.success(Unit), onCancellation)
} catch (e: Throwable) {
    resumeWithException(completion, e)
}
