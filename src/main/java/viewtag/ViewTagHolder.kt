/*
 * Holds listeners and runs them, last added first.
 */
package viewtag

class ViewTagHolder {

    val mListeners = ArrayList<ViewTagListener>()

    fun runAll() {

        for (h in mListeners.indices.reversed()) {

            mListeners[h].run()

        }

    }
}
