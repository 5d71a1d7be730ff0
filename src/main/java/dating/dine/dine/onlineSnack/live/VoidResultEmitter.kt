/*
 * Adapts a callback taking Void? into a single true emission followed by completion on the wrapped
 * emitter.
 */
package dating.dine.dine.onlineSnack.live

import io.reactivex.ObservableEmitter

/**
 * Void結果をtrueとしてエミットするクラス
 * 処理成功したことが唯一の検知なので、Booleanなのは特に意味なし
 */
class VoidResultEmitter(private val emitter: ObservableEmitter<Boolean>) : (Void?) -> Unit {
    override fun invoke(p1: Void?) = emitTrue(p1)
    private fun emitTrue(v: Void?) {
        emitter.onNext(true)
        emitter.onComplete()
    }
}
