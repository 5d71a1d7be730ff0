/*
 * Writes a TutorialViewModelFactory straight into an AutoTutorialActivity's viewModelFactory
 * field.
 */
package dating.dine.dine.autoschedule.tutorial;

import dagger.MembersInjector;

public final class AutoTutorialActivity_MembersInjector implements MembersInjector<AutoTutorialActivity> {
  @Override public void injectMembers(AutoTutorialActivity instance) {
    throw new UnsupportedOperationException();
  }

  /**
   * Called from the tutorial component's injectActivity, after the BaseActivity fields have been
   * filled.
   */
  public static void injectPresenter(AutoTutorialActivity instance,
      TutorialScreen.TutorialViewModelFactory presenter) {
    instance.viewModelFactory = presenter;
  }
}
