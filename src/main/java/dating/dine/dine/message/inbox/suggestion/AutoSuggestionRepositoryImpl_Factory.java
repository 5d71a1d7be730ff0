/*
 * Builds a new AutoSuggestionRepositoryImpl on every get() from the current AutoScheduleService
 * and Context. It holds no cache. Only the DoubleCheck-wrapped repository provider in the
 * component calls it, so a single impl is built for each component.
 */
package dating.dine.dine.message.inbox.suggestion;

import android.content.Context;


import javax.inject.Provider;

public final class AutoSuggestionRepositoryImpl_Factory implements dagger.internal.Provider {
  private final Provider<AutoScheduleService> autoScheduleServiceProvider;

  private final Provider<Context> contextProvider;

  public AutoSuggestionRepositoryImpl_Factory(
      Provider<AutoScheduleService> autoScheduleServiceProvider, Provider<Context> contextProvider) {
    this.autoScheduleServiceProvider = autoScheduleServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AutoSuggestionRepositoryImpl get() {
    // Both dependencies are resolved at call time, so a cached service provider yields the same
    // service for every impl.
    return newInstance(autoScheduleServiceProvider.get(), contextProvider.get());
  }

  public static AutoSuggestionRepositoryImpl_Factory create(
      Provider<AutoScheduleService> autoScheduleServiceProvider,
      Provider<Context> contextProvider) {
    return new AutoSuggestionRepositoryImpl_Factory(autoScheduleServiceProvider, contextProvider);
  }

  public static AutoSuggestionRepositoryImpl newInstance(AutoScheduleService autoScheduleService,
      Context context) {
    // Lets callers construct the impl directly from values that are already resolved, without
    // going through providers.
    return new AutoSuggestionRepositoryImpl(autoScheduleService, context);
  }
}
