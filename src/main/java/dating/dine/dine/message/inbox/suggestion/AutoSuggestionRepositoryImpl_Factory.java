package dating.dine.dine.message.inbox.suggestion;

import android.content.Context;

import fe.c_2;

import kg.a_2;

/**
 * Builds AutoSuggestionRepositoryImpl from the schedule service and an Android Context, without
 * going through the module.
 */
public final class AutoSuggestionRepositoryImpl_Factory implements c_2 {
  private final a_2<AutoScheduleService> autoScheduleServiceProvider;

  private final a_2<Context> contextProvider;

  public AutoSuggestionRepositoryImpl_Factory(
      a_2<AutoScheduleService> autoScheduleServiceProvider, a_2<Context> contextProvider) {
    this.autoScheduleServiceProvider = autoScheduleServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AutoSuggestionRepositoryImpl get() {
    // Returns a new AutoSuggestionRepositoryImpl on every call, and fetches both dependencies on
    // every call as well.
    return newInstance(autoScheduleServiceProvider.get(), contextProvider.get());
  }

  public static AutoSuggestionRepositoryImpl_Factory create(
      a_2<AutoScheduleService> autoScheduleServiceProvider,
      a_2<Context> contextProvider) {
    return new AutoSuggestionRepositoryImpl_Factory(autoScheduleServiceProvider, contextProvider);
  }

  public static AutoSuggestionRepositoryImpl newInstance(AutoScheduleService autoScheduleService,
      Context context) {
    return new AutoSuggestionRepositoryImpl(autoScheduleService, context);
  }
}
