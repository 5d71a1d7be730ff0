/*
 * Dagger component, scoped per activity, that injects OnlineSnackSettingsViewModel.
 */
package dating.dine.dine.onlineSnack.settings

import dating.dine.dine.common.PerActivity

@PerActivity
interface SettingsComponent {
    fun inject(viewModel: OnlineSnackSettingsViewModel)
}
