/*
 * Provides extensions that set colors and the enabled state on views, and that find the fragment a
 * view belongs to. findAttachFragment gathers every fragment that has a view from the activity's
 * fragment tree. It then walks up the view's parents until one of them is a fragment's root view.
 */
package dating.dine.dine.common.views

import android.view.View
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.card.MaterialCardView
import dating.dine.dine.common.utils.unwrap
import androidx.core.content.ContextCompat

/**
 * colorRes is a color resource id, resolved through ContextCompat into a ColorStateList.
 */
fun CardView.setBackgroundColorExt(colorRes: Int){
    setCardBackgroundColor(ContextCompat.getColorStateList(
        context,
        colorRes
    ))
}

fun View.setBackgroundTintExt(colorRes: Int){
    backgroundTintList = ContextCompat.getColorStateList(
        context,
        colorRes
    )
}

fun View.setEnabledExt(enabled: Boolean){
    isEnabled = enabled
}

fun MaterialCardView.setStrokeColorExt(colorRes: Int){
    setStrokeColor(ContextCompat.getColorStateList(
        context,
        colorRes
    ))

}

// Collects fragments that have a view, recursing into their child fragment managers
private fun findAllFragments(root: List<Fragment?>?): List<Fragment>{

    // An empty or null level ends the recursion.
    if(root.isNullOrEmpty()){
        return listOf()
    }
    // Fragments without a view are dropped, and so are their child fragments.
    val viewAttachFragments = root.filter {
        it?.view !== null
    }.filterNotNull()
    val childFragments = viewAttachFragments.map{
        it.childFragmentManager.fragments
    }
    // The result is ordered level by level, for example [A, B, A's children, B's children, ...].
    return viewAttachFragments + findAllFragments(
        childFragments.flatten()
    )
}

@JvmName("findAttachFragmentOf")
fun findAttachFragment(view: View): Fragment? = view.findAttachFragment()

fun View.findAttachFragment(): Fragment?{
    val activity = unwrap(context)
    // Contexts that do not resolve to a FragmentActivity return null.
    val fragmentActivity = activity as? FragmentActivity ?: return null
    val fragmentManager = fragmentActivity.supportFragmentManager
    val findFragments = findAllFragments(fragmentManager.fragments)
    val rootView = fragmentActivity.findViewById<View>(android.R.id.content)
    var currentView = this
    // The walk starts at this view, so the nearest enclosing fragment wins. The content view
    // itself is never compared.
    while (currentView != rootView){
        val matched = findFragments.firstOrNull{
            it.view == currentView
        }
        if(matched != null){
            return matched
        }
        val parent = currentView.parent as? View
        if(parent != null){
            currentView = parent
        } else {
            // A parent that is not a View, such as a detached view's parent or the view root,
            // gives null.
            return null
        }
    }
    return null
}
