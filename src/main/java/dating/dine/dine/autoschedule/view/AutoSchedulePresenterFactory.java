/*
 * Builds an AutoScheduleSelectRepositoryImpl directly from a MessageService and an
 * AvailableScheduleService. No module method is involved, so nothing here can return null.
 */
package dating.dine.dine.autoschedule.view;

import dating.dine.dine.message.MessageService;

import javax.inject.Provider;

public final class AutoSchedulePresenterFactory implements dagger.internal.Provider<AutoScheduleSelectRepositoryImpl> {
  public final Provider<MessageService> messageServiceProvider;

  public final Provider<AvailableScheduleService> viewProvider;

  public AutoSchedulePresenterFactory(Provider<MessageService> messageServiceProvider,
      Provider<AvailableScheduleService> viewProvider) {
    this.messageServiceProvider = messageServiceProvider;
    this.viewProvider = viewProvider;
  }

  public static AutoSchedulePresenterFactory create(Provider<MessageService> messageServiceProvider,
      Provider<AvailableScheduleService> viewProvider) {
    return new AutoSchedulePresenterFactory(messageServiceProvider, viewProvider);
  }

  public static AutoScheduleSelectRepositoryImpl provideSchedulePresenter(MessageService messageService,
      AvailableScheduleService view) {
    // The constructor call runs on every request, and no instance is ever reused by this factory
    // itself.
    return new AutoScheduleSelectRepositoryImpl(messageService, view);
  }

  /**
   * The tutorial component hands in cached providers for both services. Every impl built within
   * one component therefore shares the same two service instances.
   */
  @Override public AutoScheduleSelectRepositoryImpl get() {
    return provideSchedulePresenter(messageServiceProvider.get(), viewProvider.get());
  }
}
