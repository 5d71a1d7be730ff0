/*
 * Activity-scoped injector whose one method supplies an InstallSourcesViewModel with its
 * dependencies.
 */
package dating.dine.dine.installRoute

import dating.dine.dine.common.PerActivity

@PerActivity
interface InstallSourcesComponent {
    fun inject(installSourcesViewModel: InstallSourcesViewModel)
}
