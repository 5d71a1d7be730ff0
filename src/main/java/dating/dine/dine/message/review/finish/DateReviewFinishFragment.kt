/*
 * Shows the screen that follows a date review. It unpacks its arguments into a Match, builds a
 * DateReviewFinishViewModel bound to the layout, and acts as that model's view, turning its
 * callbacks into navigation, closing the activity or showing the rate prompt. The model is created
 * in onCreateView and destroyed in onDestroyView, so any pending prompt timer is tied to the
 * view's lifetime.
 */
package dating.dine.dine.message.review.finish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentDateReviewFinishBinding
import app.promo.RatePromptDialog
import dating.dine.dine.common.navigateToReportUser
import dating.dine.dine.common.navigateToUserSelfRestaurantEdit
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.matches.MatchData
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.UserSelfProfileData

class DateReviewFinishFragment : Fragment(), DateReviewFinishViewModel.DateReviewFinishView {

    companion object {
        const val ARG_DATE_REVIEW_FINISH_MATCH = "dating.dine.dine.message.review.finish.ARG_DATE_REVIEW_MATCH"
        const val ARG_DATE_REVIEW_FINISH_MATCH_USER = "dating.dine.dine.message.review.finish.ARG_DATE_REVIEW_MATCH_USER"
        const val ARG_HAS_DATED = "dating.dine.dine.message.review.finish.ARG_HAS_DATED"
        const val ARG_HAS_BAD_SURVEY = "dating.dine.dine.message.review.finish.ARG_HAS_BAD_SURVEY"

        /**
         * Puts the four values in the argument bundle, which the fragment manager keeps across
         * fragment recreation.
         */
        fun newInstance(
            hasDated: Boolean,
            hasBadSurvey: Boolean,
            matchData: MatchData,
            userData: UserSelfProfileData
        ): DateReviewFinishFragment {
            return DateReviewFinishFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_HAS_DATED, hasDated)
                    putBoolean(ARG_HAS_BAD_SURVEY, hasBadSurvey)
                    putParcelable(ARG_DATE_REVIEW_FINISH_MATCH, matchData)
                    putParcelable(ARG_DATE_REVIEW_FINISH_MATCH_USER, userData)
                }
            }
        }
    }

    private lateinit var viewModel: DateReviewFinishViewModel
    private lateinit var binding: FragmentDateReviewFinishBinding

    private var hasDated = false
    private var hasBadSurvey = false
    private lateinit var match: Match

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDateReviewFinishBinding.inflate(inflater, container, false)
        hasDated = arguments?.getBoolean(ARG_HAS_DATED, false) ?: false
        hasBadSurvey = arguments?.getBoolean(ARG_HAS_BAD_SURVEY, false) ?: false
        // Without either parcel, the unbound layout is returned and no view model is created.
        val matchData: MatchData = arguments?.getParcelable(ARG_DATE_REVIEW_FINISH_MATCH) ?: return binding.root
        val selfUserData: UserSelfProfileData = arguments?.getParcelable(ARG_DATE_REVIEW_FINISH_MATCH_USER) ?: return binding.root
        match = matchData.toMatch()!!
        // MatchData carries no user: the match's user (the date partner, from the match-user
        // parcel) is put back, and that user is what onUserReport later receives.
        match.user = selfUserData.toDineUser()

        // The host activity must be a BaseActivity, whose getPreference() supplies the
        // SharedPreferences where the reviewed version code is saved.
        val preferences = (requireActivity() as BaseActivity).getPreference()
        viewModel = DateReviewFinishViewModel(
            this,
            hasDated,
            hasBadSurvey,
            match,
            requireActivity(),
            preferences
        )
        // The model is bound before initialize() so the layout's click handlers and visibility
        // fields reach it; initialize() may then start the one-second timer for the rate prompt.
        binding.viewModel = viewModel
        viewModel.initialize()
        return binding.root
    }

    /**
     * Clearing the model's disposables first cancels a pending prompt timer, so the dialog is not
     * requested after the view is gone.
     */
    override fun onDestroyView() {
        viewModel.destroy()
        super.onDestroyView()
    }

    override fun onRestaurantSelectClicked() {
        navigateToUserSelfRestaurantEdit()
    }

    override fun onBackChatClicked() {
        requireActivity().finish()
    }

    override fun onShowAppReviewDialog() {
        // Using the child fragment manager ties the dialog to this fragment.
        RatePromptDialog.show2(childFragmentManager)
    }

    override fun onUserReport(user: DineUser) {
        // Copies user_key into key only when key is null, so the report screen gets a filled key;
        // an existing key is kept.
        if (user.key == null) user.key = user.user_key
        navigateToReportUser(requireActivity(), user)
    }
}
