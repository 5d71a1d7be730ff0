package dating.dine.dine.onlineSnack.live

import android.os.Handler
import android.os.Looper
import android.view.View
import dating.dine.dine.common.navigateToReportUser
import dating.dine.dine.common.utils.fadeOutAnimation
import dating.dine.dine.common.views.actionsheets.callback.ActionSheetCallBack
import dating.dine.dine.data.onlinesnack.Audience
import dating.dine.dine.data.onlinesnack.LiveComment
import dating.dine.dine.data.users.DineUser

internal class OnlineSnackLiveFragment {

    data class SelectData(
        val name: String,
        val callback: () -> Unit
    )

    /**
     * Resolves the lazy list only when an option is first picked, so items added before the sheet
     * is used are seen.
     */
    internal class FirstOptionSelectCallback(private val items: kotlin.Lazy<ArrayList<SelectData>>) :
        ActionSheetCallBack {
        override fun data(data: String, index: Int) {
            // The index from the action sheet must be within the list, or an
            // IndexOutOfBoundsException is thrown.
            items.value[index].callback.invoke()
        }
    }

    data class SelectOption(
        val name: String,
        val callback: () -> Unit
    ) {
        // Reports itself under the same label as SelectData
        override fun toString(): String {
            return "SelectData(name=$name, callback=$callback)"
        }
    }

    internal class SecondOptionSelectCallback(private val items: kotlin.Lazy<ArrayList<SelectOption>>) :
        ActionSheetCallBack {
        override fun data(data: String, index: Int) {
            // Same rule as the first callback: the index must fall within the resolved list.
            items.value[index].callback.invoke()
        }
    }

    object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    class ReportUserAction(
        private val audience: Audience,
        private val fragment: OnlineSnackLiveFragment
    ) : () -> Unit {
        override fun invoke() {
            // Only the key and first name are copied from the audience entry into the reported
            // user.
            val dineUser = DineUser()
            dineUser.key = audience.user_key
            dineUser.first_name = audience.user_digest.first_name

            // The report source differs depending on whether the current user hosts the live
            // session.
            val onlineSnackActiveState =
                if (fragment.viewModel.isHost())
                    "online_snack"
                else
                    "online_snack_audience"

            navigateToReportUser(fragment.requireActivity(), dineUser, onlineSnackActiveState)
        }
    }

    object DiscardLiveComment : (LiveComment) -> Unit {
        override fun invoke(unused: LiveComment) {}
    }

    class ScheduleNoticeHide(
        private val duration: Long,
        private val fragment: OnlineSnackLiveFragment
    ) : () -> Unit {
        override fun invoke() {
            // Posted to the main looper because the notice view must be touched on the UI thread;
            // runs after duration milliseconds.
            Handler(Looper.getMainLooper()).postDelayed({
                HideNoticeAction.fadeOutNotice(fragment)
            }, duration)
        }

        class HideNoticeAction(private val fragment: OnlineSnackLiveFragment) : () -> Unit {
            override fun invoke() {
                // GONE rather than INVISIBLE, so the notice no longer takes layout space.
                fragment.binding.noticeTextView.visibility = View.GONE
            }

            companion object {
                fun fadeOutNotice(fragment: OnlineSnackLiveFragment) {
                    val notice = fragment.binding.noticeTextView
                    notice.fadeOutAnimation(HideNoticeAction(fragment))
                }
            }
        }
    }

    object SkipLiveComment : (LiveComment) -> Unit {
        override fun invoke(unused: LiveComment) {}
    }

    object DropLiveComment : (LiveComment) -> Unit {
        override fun invoke(unused: LiveComment) {}
    }

    object IgnoreLiveComment : (LiveComment) -> Unit {
        override fun invoke(unused: LiveComment) {}
    }

    object LabelListFactory : () -> ArrayList<String> {
        override fun invoke(): ArrayList<String> {
            // A new empty list on every call, so callers never share one list.
            return arrayListOf()
        }
    }

    object StringListFactory : () -> ArrayList<String> {
        override fun invoke(): ArrayList<String> {
            return arrayListOf()
        }
    }

    object OptionListFactory :
        () -> ArrayList<SelectOption> {
        override fun invoke(): ArrayList<SelectOption> {
            return arrayListOf()
        }
    }

    object SelectDataListFactory :
        () -> ArrayList<SelectData> {
        override fun invoke(): ArrayList<SelectData> {
            return arrayListOf()
        }
    }
}
