/*
 * Dagger component for the invitation screen that depends on the app component and
 * InvitationModule and injects InvitationViewModel.
 */
package dating.dine.dine.invitations

import dagger.Component
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.PerActivity

@PerActivity @Component(dependencies = [DineAppComponent::class], modules = [InvitationModule::class])
interface InvitationComponent {
  fun inject(viewModel: InvitationViewModel)
}
