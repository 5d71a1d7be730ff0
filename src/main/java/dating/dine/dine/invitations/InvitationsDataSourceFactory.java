/*
 * Builds an InvitationRepositoryImpl around the InvitationService its provider returns, calling
 * the constructor directly with no module method in between.
 */
package dating.dine.dine.invitations;

import javax.inject.Provider;

public final class InvitationsDataSourceFactory implements dagger.internal.Provider<InvitationRepositoryImpl> {
  public final Provider<InvitationService> invitationServiceProvider;

  public InvitationsDataSourceFactory(Provider<InvitationService> invitationServiceProvider) {
    this.invitationServiceProvider = invitationServiceProvider;
  }

  @Override
  public InvitationRepositoryImpl get() {
    return provideDataSource(invitationServiceProvider.get());
  }

  public static InvitationsDataSourceFactory create(
      Provider<InvitationService> invitationServiceProvider) {
    return new InvitationsDataSourceFactory(invitationServiceProvider);
  }

  /**
   * Returns a new object on every call. The component relies on its cached repository provider to
   * read this only once.
   */
  public static InvitationRepositoryImpl provideDataSource(InvitationService invitationService) {
    return new InvitationRepositoryImpl(invitationService);
  }
}
