package viewtag

import android.view.View
import android.view.ViewGroup
import androidx.core.view.q0_2
import androidx.core.view.r0_2

val tagKey = ViewTagIds.tagHolder

val booleanTagKey = ViewTagIds.booleanTag

fun View.clearViewTags() {

    // Listeners run but stay registered, so a second call runs them again.
    for (child in r0_2.a(this)) {

        getViewTagHolder(child).runAll()

    }

}

fun ViewGroup.clearGroupTags() {

    for (child in q0_2.a(this)) {

        getViewTagHolder(child).runAll()

    }

}

/**
 * Created on first use and stored under tagKey, so later calls on one view return the same holder.
 */
fun getViewTagHolder(view: View): ViewTagHolder {

    var tagHolder = view.getTag(tagKey) as ViewTagHolder?

    if (null == tagHolder) {

        tagHolder = ViewTagHolder()

        view.setTag(tagKey, tagHolder)

    }

    return tagHolder

}

fun View.setBooleanTag(newState: Boolean) {

    setTag(booleanTagKey, newState)

}
