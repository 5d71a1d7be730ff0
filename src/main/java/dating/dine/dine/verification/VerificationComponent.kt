package dating.dine.dine.verification

import dating.dine.dine.common.PerActivity

/**
 * Injects the dependencies of the verification view model.
 */
@PerActivity
interface VerificationComponent {
    /**
     * Fills the injectable fields of the given view model.
     */
    fun inject(viewModel: VerificationViewModel)
}
