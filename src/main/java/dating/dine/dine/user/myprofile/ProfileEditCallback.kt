/*
 * Callback contract for profile editing: dismissal and a selected tab index.
 */
package dating.dine.dine.user.myprofile

interface ProfileEditCallback {
    fun onDismissed()
    fun onTabSelected(tab: Int)
}
