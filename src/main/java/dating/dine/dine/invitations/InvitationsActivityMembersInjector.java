/*
 * Writes an InvitationRepository, a LoginRepository, a context and preferences into an
 * InvitationViewModel's fields. The component's injectActivity calls the four static setters in
 * that order with values from its graph.
 */
package dating.dine.dine.invitations;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import dating.dine.dine.login.LoginRepository;

public final class InvitationsActivityMembersInjector implements MembersInjector<InvitationViewModel> {

  @Override
  public void injectMembers(InvitationViewModel instance) {
    injectRepository(instance, Preconditions.checkNotNull(instance.repository));
    injectService(instance, Preconditions.checkNotNull(instance.loginRepository));
    injectContext(instance, Preconditions.checkNotNull(instance.context));
    injectPreferences(instance, Preconditions.checkNotNull(instance.preferences));
  }

  /**
   * Each setter assigns one field with no null check; the component checks the app-component
   * values before passing them.
   */
  public static void injectRepository(InvitationViewModel instance,
      InvitationRepository repository) {
    instance.repository = repository;
  }

  /**
   * Sets the view model's loginRepository field; the component passes its cached LoginRepository
   * here.
   */
  public static void injectService(InvitationViewModel instance, LoginRepository service) {
    instance.loginRepository = service;
  }

  public static void injectContext(InvitationViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferences(InvitationViewModel instance,
                                       SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
