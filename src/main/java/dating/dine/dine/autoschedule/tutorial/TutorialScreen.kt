package dating.dine.dine.autoschedule.tutorial

import androidx.lifecycle.ViewModel
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.UserResponse
import okhttp3.ResponseBody
import io.reactivex.Observable

class TutorialScreen : ViewModel() {

  /**
   * Exposes stateStream as a plain function value.
   */
  class ProvideViewModelStream(
    private val screen: TutorialScreen
  ) : () -> Observable<TutorialState> {

    override fun invoke(): Observable<TutorialState> {
      return screen.stateStream()
    }
  }

  /**
   * The body is ignored. Any successful response maps to a fixed state.
   */
  object MoreInfoMapper : (ResponseBody) -> TutorialState {
    override fun invoke(response: ResponseBody): TutorialState {
      return TutorialState.UserMoreInfo
    }
  }

  object AvailableScheduleMapper : (ResponseBody) -> TutorialState {
    override fun invoke(response: ResponseBody): TutorialState {
      return TutorialState.AvailableSchedule
    }
  }

  object ExtractUser : (UserResponse) -> DineUser {
    override fun invoke(response: UserResponse): DineUser {
      return response.user
    }
  }
}
