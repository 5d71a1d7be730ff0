/*
 * Passes an InvitationRepositoryImpl to InvitationModule.provideInvitationRepository to get the
 * InvitationRepository the view model receives. Each get() calls the data-source provider and the
 * module again. The component's DoubleCheck wrapper keeps this to one call per component.
 */
package dating.dine.dine.invitations;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvitationsRepositoryFactory implements dagger.internal.Provider<InvitationRepository> {
  public final InvitationModule module;

  public final Provider<InvitationRepositoryImpl> dataSourceProvider;

  public InvitationsRepositoryFactory(InvitationModule module,
      Provider<InvitationRepositoryImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public InvitationRepository get() {
    return provideRepository(module, dataSourceProvider.get());
  }

  public static InvitationsRepositoryFactory create(InvitationModule module,
      Provider<InvitationRepositoryImpl> dataSourceProvider) {
    return new InvitationsRepositoryFactory(module, dataSourceProvider);
  }

  /**
   * A null result from the module throws NullPointerException.
   */
  public static InvitationRepository provideRepository(InvitationModule module,
                                            InvitationRepositoryImpl dataSource) {
    return Preconditions.checkNotNullFromProvides(module.provideInvitationRepository(dataSource));
  }
}
