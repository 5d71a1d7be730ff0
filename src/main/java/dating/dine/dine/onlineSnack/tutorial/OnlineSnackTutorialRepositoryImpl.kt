/*
 * Implements the tutorial repository by passing the name and description straight to
 * OnlineSnackService. Dagger builds it through its @Inject constructor, and the module binds it to
 * the interface.
 */
package dating.dine.dine.onlineSnack.tutorial

import api.OnlineSnackService
import dating.dine.dine.data.onlinesnack.RegistSnackResponse
import io.reactivex.Single
import javax.inject.Inject

class OnlineSnackTutorialRepositoryImpl @Inject constructor(
        private val onlineSnackService: OnlineSnackService
): OnlineSnackTutorialRepository {

    override fun registerSnack(snackName: String, snackDescription: String): Single<RegistSnackResponse> {
        return onlineSnackService.registerSnack(snackName, snackDescription)
    }
}
