/*
 * Helpers that lazily attach a ViewTagHolder to views under a fixed tag key and run its listeners.
 */
package viewtag

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.children

val tagKey = ViewTagIds.tagHolder

val booleanTagKey = ViewTagIds.booleanTag

fun View.clearViewTags() {

    // allViews covers this view and all its descendants.
    for (child in allViews) {

        getViewTagHolder(child).runAll()

    }

}

fun ViewGroup.clearGroupTags() {

    // Only direct children are visited, not this group or deeper descendants.
    for (child in children) {

        getViewTagHolder(child).runAll()

    }

}

/**
 * Creates and stores a holder on first use, so later calls return the same one.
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
