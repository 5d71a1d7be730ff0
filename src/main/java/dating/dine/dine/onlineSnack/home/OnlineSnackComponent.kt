package dating.dine.dine.onlineSnack.home

import dating.dine.dine.common.PerActivity

/**
 * Lives under the PerActivity scope; inject fills the presenter's injected fields.
 */
@PerActivity
interface OnlineSnackComponent {

    /**
     * Injects a presenter
     *
     * @param presenter presenter for this feature
     */
    fun inject(presenter: OnlineSnackHomePresenter)


}
