/*
 * Shows a video call with a matched user. onCreateView reads the partner and the room from the
 * arguments, builds the video chat repository from the activity's app component, binds a
 * VideoChatInjectTarget and asks to connect to the room. The bound target reports taps through the
 * Listener methods, and only the skip tap acts: it leaves the room and pops the screen. The
 * connection's disposable lives until onDestroyView.
 */
package dating.dine.dine.videochat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.FragmentVideochatBinding
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.popBackStackOrFinish
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.matches.MatchData
import dating.dine.dine.data.matches.VideoChatRoom
import dating.dine.dine.data.users.UserSelfProfileData
import io.reactivex.disposables.CompositeDisposable

/**
 * The video call of a match: joins the room on the server when shown and leaves it on hang-up
 * (the call's skip). The video itself goes through the (stand-in) video SDK views of the layout;
 * the binding shows the partner and the call's state from VideoChatInjectTarget.
 */
class VideoChatFragment : Fragment(), VideoChatInjectTarget.Listener {
    companion object {
        private const val ARG_VIDEO_CHAT_USER = "dating.dine.dine.videochat.ARG_VIDEO_CHAT_USER"
        private const val ARG_VIDEO_CHAT_ROOM = "dating.dine.dine.videochat.ARG_VIDEO_CHAT_ROOM"
        private const val ARG_MATCH = "dating.dine.dine.videochat.ARG_MESSAGE_DETAIL_MATCH"
        private const val ARG_MATCH_USER = "dating.dine.dine.videochat.ARG_MESSAGE_DETAIL_MATCH_USER"

        /**
         * The values must be Parcelable, because onCreateView and room read them back with
         * getParcelable.
         */
        fun newInstance(videoChatUser: UserSelfProfileData, videoChatRoom: VideoChatRoom, match: MatchData,
                        matchUser: UserSelfProfileData) = VideoChatFragment().apply {
            arguments = bundleOf(ARG_VIDEO_CHAT_USER to videoChatUser, ARG_VIDEO_CHAT_ROOM to videoChatRoom,
                ARG_MATCH to match, ARG_MATCH_USER to matchUser)
        }
    }

    lateinit var binding: FragmentVideochatBinding
    private lateinit var repository: VideoChatRepository
    private val disposables = CompositeDisposable()
    /**
     * This is a getter, not a stored field. Each use reads the arguments again and throws if the
     * room is missing.
     */
    private val room: VideoChatRoom get() = requireArguments().getParcelable(ARG_VIDEO_CHAT_ROOM)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVideochatBinding.inflate(inflater, container, false)
        val appComponent = (requireActivity() as BaseActivity).appComponent
        // The fragment is injected first, and then the repository is assembled by hand from the
        // same app component's client and preferences.
        appComponent.inject(this)
        repository = VideoChatModule().provideVideoChatRepository(VideoChatRepositoryImpl(
            VideoChatModule().provideVideoChatService(appComponent.okHttpClient(), appComponent.preference())))
        val partner = requireArguments().getParcelable<UserSelfProfileData>(ARG_VIDEO_CHAT_USER)!!
        // This falls back to the partner's data when no own data is stored, so the binding always
        // gets a non-null self.
        val self = getSelfData(appComponent.preference())?.let { UserSelfProfileData.fromDineUser(it) } ?: partner
        binding.setViewModel(VideoChatInjectTarget(partner, self, this))
        // The disposable from connectToRoom is kept so that onDestroyView can cancel it.
        disposables.add(repository.connectToRoom(room.roomId))
        return binding.root
    }

    private fun hangUp() {
        // Not kept in disposables: leaving the room must outlive this view.
        repository.disconnectFromRoom(room.roomId)
        popBackStackOrFinish()
    }

    override fun onSkipClicked() = hangUp()

    /**
     * Taps on the partner, the detail and the menu are accepted and do nothing.
     */
    override fun onUserClicked() {}

    override fun onDetailClicked() {}

    override fun onMenuClicked() {}

    override fun onDestroyView() {
        // clear, not dispose, so the composite still accepts a new connection if the view is
        // created again.
        disposables.clear()
        super.onDestroyView()
    }
}
