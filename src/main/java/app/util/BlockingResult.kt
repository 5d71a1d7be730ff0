/*
 * Runs the given Callable on the Facebook SDK executor as soon as an instance is built. It stores
 * the return value in result and then releases a one-count latch, whether the call returned or
 * threw.
 */
package app.util

import com.facebook.FacebookSdk
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask

class BlockingResult<T>(callable: Callable<T>) {
    private var latch: CountDownLatch? = CountDownLatch(1)
    private var result: T? = null

    companion object {
        private fun <T> runCallable(
            blocking: BlockingResult<T>,
            callable: Callable<T>
        ): Void? {
            try {
                blocking.result = callable.call()
            } finally {
                // Counting down in finally releases the latch even when call() throws, in which
                // case result stays null.
                blocking.latch?.countDown()
            }
            return null
        }

    }

    init {
        val futureTask: FutureTask<Void?> = FutureTask(
            object :
                Callable<Void?> {
                override fun call(): Void? {
                    return runCallable(this@BlockingResult, callable)
                }
            })
        FacebookSdk.getExecutor().execute(futureTask)
    }
}
