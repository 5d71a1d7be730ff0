/*
 * Builds the object graph for the messaging screens and injects repositories, context and
 * preferences into five view models. Builder collects the modules and creates a default instance
 * of any it was not given. It also requires a DineAppComponent, and build() passes everything to
 * MessageComponentImpl, whose initialize() wires the provider chains once. Context, OkHttpClient
 * and SharedPreferences come from DineAppComponent through three adapter providers. Each API
 * client and each module-provided repository is memoized with DoubleCheck.provider, so every view
 * model injected by one component shares those instances. Callers build the component first, then
 * call inject with a view model.
 */
package dating.dine.dine.message;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.common.FireStoreModule;
import dating.dine.dine.data.DineRoomDatabase;
import dating.dine.dine.dinegold.DineGoldModule;
import dating.dine.dine.dinegold.DineGoldModule_ProvideApiClientFactory;
import dating.dine.dine.dinegold.DineGoldModule_ProvideRepositoryFactory;
import dating.dine.dine.dinegold.DineGoldRepository;
import dating.dine.dine.dinegold.DineGoldRepositoryImpl;
import dating.dine.dine.dinegold.DineGoldRepositoryImpl_Factory;
import dating.dine.dine.dinegold.DineGoldService;
import dating.dine.dine.login.LoginApi;
import dating.dine.dine.login.LoginApiFactory;
import dating.dine.dine.login.LoginModule;
import dating.dine.dine.login.LoginRemoteDataSource;
import dating.dine.dine.login.LoginRepository;
import dating.dine.dine.login.LoginRepositoryFactory;
import dating.dine.dine.login.LoginServiceFactory;
import dating.dine.dine.message.chat.ChatMessageDao;
import dating.dine.dine.message.chat.MessageDetailViewModel;
import dating.dine.dine.message.chat.MessageDetailViewModel_MembersInjector;
import dating.dine.dine.message.inbox.MessageInboxViewModel;
import dating.dine.dine.message.inbox.MessageInboxViewModel_MembersInjector;
import dating.dine.dine.message.inbox.suggestion.AutoScheduleService;
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionModule;
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionModule_ProvideApiClientFactory;
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionModule_ProvideAutoSuggestionRepositoryFactory;
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionReposiroty;
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionRepositoryImpl;
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionRepositoryImpl_Factory;
import dating.dine.dine.message.reservations.ReservationModule;
import dating.dine.dine.message.reservations.ReservationModule_ProvideApiClientFactory;
import dating.dine.dine.message.reservations.ReservationModule_ProvideReservationRepositoryFactory;
import dating.dine.dine.message.reservations.ReservationRepository;
import dating.dine.dine.message.reservations.ReservationRepositoryImpl;
import dating.dine.dine.message.reservations.ReservationRepositoryImpl_Factory;
import dating.dine.dine.message.reservations.ReservationService;
import dating.dine.dine.message.review.DateReviewViewModel;
import dating.dine.dine.message.review.DateReviewViewModel_MembersInjector;
import dating.dine.dine.message.suggestList.SuggestMessageListViewModel;
import dating.dine.dine.message.suggestList.SuggestMessageListViewModel_MembersInjector;
import dating.dine.dine.user.report.ReportMembersInjector;
import dating.dine.dine.user.report.ReportUserViewModel;
import dating.dine.dine.user.schedules.ScheduleModule;
import dating.dine.dine.user.schedules.ScheduleRepository;
import dating.dine.dine.user.schedules.ScheduleRepositoryFactory;
import dating.dine.dine.user.schedules.ScheduleRepositoryImpl;
import dating.dine.dine.user.schedules.ScheduleService;
import dating.dine.dine.user.schedules.ScheduleServiceFactory;
import dating.dine.dine.user.schedules.SchedulePresenterFactory;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerMessageComponent {
  /**
   * Private so the class serves only as a holder for builder() and the nested types.
   */
  private DaggerMessageComponent() {
  }


  public static Builder builder() {
    // The null marker selects the public constructor, which ignores it and delegates to the
    // private one.
    return new Builder(null);
  }

  /**
   * Holds optional module overrides and the required parent component until build() is called. The
   * setters may be called in any order and may be called repeatedly, in which case the last value
   * wins.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private MessageModule messageModule;

    private AutoSuggestionModule autoSuggestionModule;

    private DineGoldModule dineGoldModule;

    private ReservationModule reservationModule;

    private ScheduleModule scheduleModule;

    /**
     * Required, with no default: build() fails when this is still null.
     */
    private DineAppComponent dineAppComponent;

    private Builder() {
    }

    /**
     * The marker argument is never read; it only gives this constructor a distinct public
     * signature.
     */
    public Builder(MessageBuilderMarker marker) {
      this();
    }

    /**
     * Each build() creates a new MessageComponentImpl with its own memoized providers, so two
     * built components do not share repositories.
     */
    public MessageComponent build() {

      // Unset modules get a fresh no-argument instance, so a caller only needs to supply modules
      // it wants to replace.
      if(loginModule == null) {
        this.loginModule = new LoginModule();
      }

      if(messageModule == null) {
        this.messageModule = new MessageModule();
      }

      if(scheduleModule == null) {
        this.scheduleModule = new ScheduleModule();
      }

      if(dineGoldModule == null) {
        this.dineGoldModule = new DineGoldModule();
      }

      if(reservationModule == null) {
        this.reservationModule = new ReservationModule();
      }

      if(autoSuggestionModule == null) {
        this.autoSuggestionModule = new AutoSuggestionModule();
      }

      // DineAppComponent has no default, so it is handed to Preconditions.checkBuilderRequirement before the implementation is
      // built.
      Preconditions.checkBuilderRequirement(dineAppComponent, DineAppComponent.class);
      // The trailing null fills the MessageComponentMarker parameter, which the implementation
      // ignores.
      return new MessageComponentImpl(loginModule, messageModule, scheduleModule, dineGoldModule, reservationModule, autoSuggestionModule, dineAppComponent, null);
    }

    /**
     * Passing null throws NullPointerException from Preconditions.checkNotNull instead of silently
     * falling back to the default module in build().
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;}

    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;}

    public Builder autoSuggestionModule(AutoSuggestionModule autoSuggestionModule) {
      this.autoSuggestionModule = Preconditions.checkNotNull(autoSuggestionModule);
      return this;}

    public Builder dineGoldModule(DineGoldModule dineGoldModule) {
      this.dineGoldModule = Preconditions.checkNotNull(dineGoldModule);
      return this;}

    public Builder reservationModule(ReservationModule reservationModule) {
      this.reservationModule = Preconditions.checkNotNull(reservationModule);
      return this;}

    public Builder scheduleModule(ScheduleModule scheduleModule) {
      this.scheduleModule = Preconditions.checkNotNull(scheduleModule);
      return this;}

    /**
     * Null is rejected here; leaving this setter uncalled is reported in build() instead.
     */
    public Builder dineAppComponent(DineAppComponent dineAppComponent) {
      this.dineAppComponent = Preconditions.checkNotNull(dineAppComponent);
      return this;
    }

    /**
     * Null-checks the argument and otherwise ignores it, since no field holds a FireStoreModule
     * and build() never uses one.
     */
    @Deprecated
    public Builder fireStoreModule(FireStoreModule fireStoreModule) {
      Preconditions.checkNotNull(fireStoreModule);
      return this;}
  }

  /**
   * Keeps one provider per binding for the component's lifetime. The inject methods read these
   * providers to fill view model fields.
   */
  public static final class MessageComponentImpl implements MessageComponent {
    private final DineAppComponent dineAppComponent;

    private final MessageComponentImpl messageComponentImpl = this;

    /**
     * These three adapters ask dineAppComponent on every get() and cache nothing; all six API
     * client factories read the HTTP client and preferences through them.
     */
    private Provider<SharedPreferences> preferenceProvider;

    private Provider<Context> contextProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    /**
     * The numbered API client fields belong, in order, to auto-suggestion (2), login (3), schedule
     * (4), reservation (5) and DineGold (6).
     */
    private Provider<MessageService> provideApiClientProvider;

    private Provider<MessageReposiroty> provideRepositoryProvider;

    private Provider<AutoScheduleService> provideApiClientProvider2;

    private Provider<AutoSuggestionRepositoryImpl> autoSuggestionRepositoryImplProvider;

    private Provider<AutoSuggestionReposiroty> provideAutoSuggestionRepositoryProvider;

    /**
     * Holds the LoginRemoteDataSource built by LoginServiceFactory, memoized like the
     * repositories.
     */
    private Provider<LoginRemoteDataSource> loginRepositoryImplProvider;

    private Provider<LoginApi> provideApiClientProvider3;

    private Provider<LoginRepository> provideLoginRepositoryProvider;

    private Provider<ScheduleService> provideApiClientProvider4;

    private Provider<ScheduleRepositoryImpl> scheduleRepositoryImplProvider;

    private Provider<ScheduleRepository> provideScheduleRepositoryProvider;

    private Provider<ReservationService> provideApiClientProvider5;

    private Provider<ReservationRepositoryImpl> reservationRepositoryImplProvider;

    private Provider<ReservationRepository> provideReservationRepositoryProvider;

    private Provider<DineGoldService> provideApiClientProvider6;

    private Provider<DineGoldRepositoryImpl> dineGoldRepositoryImplProvider;

    private Provider<DineGoldRepository> provideRepositoryProvider2;

    private Provider<ChatMessageDao> provideChatMessageDaoProvider;

    /**
     * Not memoized itself, but its only reader is the memoized DAO provider, so the database is
     * created at most once along that path.
     */
    private Provider<DineRoomDatabase> provideDineRoomDatabaseProvider;

    /**
     * Read only by provideRepositoryProvider, so one repository implementation is built per
     * component despite this factory having no cache.
     */
    private Provider<MessageRepositoryImpl> messageRepositoryImplProvider;

    /**
     * Stores the parent component for the inject methods, which read context and preferences from
     * it directly, then wires all providers.
     */
    private MessageComponentImpl(LoginModule loginModuleParam, MessageModule messageModuleParam, ScheduleModule scheduleModuleParam, DineGoldModule dineGoldModuleParam, ReservationModule reservationModuleParam, AutoSuggestionModule autoSuggestionModuleParam, DineAppComponent dineAppComponentParam) {
      this.dineAppComponent = dineAppComponentParam;

      initialize(loginModuleParam, messageModuleParam, scheduleModuleParam, dineGoldModuleParam, reservationModuleParam, autoSuggestionModuleParam, dineAppComponentParam);

    }

    /**
     * Entry point used by Builder.build; the marker is ignored.
     */
    public MessageComponentImpl(LoginModule loginModuleParam, MessageModule messageModuleParam, ScheduleModule scheduleModuleParam, DineGoldModule dineGoldModuleParam, ReservationModule reservationModuleParam, AutoSuggestionModule autoSuggestionModuleParam, DineAppComponent dineAppComponentParam, MessageComponentMarker marker) {
      this(loginModuleParam, messageModuleParam, scheduleModuleParam, dineGoldModuleParam, reservationModuleParam, autoSuggestionModuleParam, dineAppComponentParam);
    }

    /**
     * Factories capture the provider references they are given at create() time. Each provider
     * must therefore be assigned before any factory that uses it; a field still null at that
     * moment would be captured as null and fail on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoginModule loginModuleParam, final MessageModule messageModuleParam, final ScheduleModule scheduleModuleParam, final DineGoldModule dineGoldModuleParam, final ReservationModule reservationModuleParam, final AutoSuggestionModule autoSuggestionModuleParam, final DineAppComponent dineAppComponentParam) {

      // The three adapters come first because every later factory depends on at least one of them.
      contextProvider = new ContextProvider(dineAppComponentParam) ;

      okHttpClientProvider = new OkHttpClientProvider(dineAppComponentParam) ;

      preferenceProvider = new PreferenceProvider(dineAppComponentParam) ;

      // Memoized, so the message repository chain and any other reader share one MessageService.
      provideApiClientProvider = DoubleCheck.provider(MessageModule_ProvideApiClientFactory.create(messageModuleParam, okHttpClientProvider, preferenceProvider)) ;

      // The database factory is assigned inside this call so it exists before the chat DAO factory
      // captures it. It is not passed through DoubleCheck.provider, unlike the DAO factory.
      provideChatMessageDaoProvider = DoubleCheck.provider(MessageModule_ProvideChatMessageDaoFactory.create(messageModuleParam, provideDineRoomDatabaseProvider = MessageModule_ProvideDineRoomDatabaseFactory.create(messageModuleParam, (Provider) contextProvider))) ;

      // Must follow the context, API client and DAO assignments above, since it captures all
      // three. This factory is stored without DoubleCheck.provider, and each get() on it constructs a new
      // MessageRepositoryImpl.
      messageRepositoryImplProvider = MessageRepositoryImpl_Factory.create((Provider) contextProvider, (Provider) provideApiClientProvider, (Provider) provideChatMessageDaoProvider) ;

      // Trace of a first read: get() finds no cached value and calls the repository factory. That
      // factory calls messageRepositoryImplProvider, which reads context, the memoized API client
      // and the memoized DAO; the DAO pulls a database built from the context. The new
      // MessageRepositoryImpl goes through module.provideRepository, and later reads return that
      // cached result.
      provideRepositoryProvider = DoubleCheck.provider(MessageModule_ProvideRepositoryFactory.create(messageModuleParam, (Provider) messageRepositoryImplProvider)) ;

      provideApiClientProvider2 = DoubleCheck.provider(AutoSuggestionModule_ProvideApiClientFactory.create(autoSuggestionModuleParam, (Provider) okHttpClientProvider, (Provider) preferenceProvider)) ;

      // As with reservation, DineGold and schedule, the implementation factory is left uncached;
      // its only reader is the memoized module binding on the next line, so one instance exists
      // per component.
      autoSuggestionRepositoryImplProvider = AutoSuggestionRepositoryImpl_Factory.create((Provider) provideApiClientProvider2, (Provider) contextProvider) ;

      provideAutoSuggestionRepositoryProvider = DoubleCheck.provider(AutoSuggestionModule_ProvideAutoSuggestionRepositoryFactory.create(autoSuggestionModuleParam, (Provider) autoSuggestionRepositoryImplProvider)) ;

      // The login API client feeds the login data source, which in turn feeds the login
      // repository; all three are memoized.
      provideApiClientProvider3 = DoubleCheck.provider(LoginApiFactory.create(loginModuleParam, okHttpClientProvider, preferenceProvider)) ;

      loginRepositoryImplProvider = DoubleCheck.provider(LoginServiceFactory.create(provideApiClientProvider3)) ;

      provideLoginRepositoryProvider = DoubleCheck.provider(LoginRepositoryFactory.create(loginModuleParam, loginRepositoryImplProvider)) ;

      provideApiClientProvider4 = DoubleCheck.provider(ScheduleRepositoryFactory.create(scheduleModuleParam, okHttpClientProvider, preferenceProvider)) ;

      // SchedulePresenterFactory supplies the schedule repository implementation from the schedule
      // API client; the memoized ScheduleServiceFactory binding below is its only reader.
      scheduleRepositoryImplProvider = SchedulePresenterFactory.create(provideApiClientProvider4) ;

      provideScheduleRepositoryProvider = DoubleCheck.provider(ScheduleServiceFactory.create(scheduleModuleParam, (Provider) scheduleRepositoryImplProvider)) ;

      provideApiClientProvider5 = DoubleCheck.provider(ReservationModule_ProvideApiClientFactory.create(reservationModuleParam, (Provider) okHttpClientProvider, (Provider) preferenceProvider)) ;

      reservationRepositoryImplProvider = ReservationRepositoryImpl_Factory.create((Provider) provideApiClientProvider5) ;

      provideReservationRepositoryProvider = DoubleCheck.provider(ReservationModule_ProvideReservationRepositoryFactory.create(reservationModuleParam, (Provider) reservationRepositoryImplProvider)) ;

      provideApiClientProvider6 = DoubleCheck.provider(DineGoldModule_ProvideApiClientFactory.create(dineGoldModuleParam, (Provider) okHttpClientProvider, (Provider) preferenceProvider)) ;

      dineGoldRepositoryImplProvider = DineGoldRepositoryImpl_Factory.create((Provider) provideApiClientProvider6) ;

      provideRepositoryProvider2 = DoubleCheck.provider(DineGoldModule_ProvideRepositoryFactory.create(dineGoldModuleParam, (Provider) dineGoldRepositoryImplProvider)) ;
    }

    /**
     * Each inject overload delegates to a private method that fills the fields and returns the
     * same instance, which inject discards.
     */
    @Override
    public void inject(MessageDetailViewModel messageDetailViewModel) {
      injectMessageDetailViewModel(messageDetailViewModel);
    }

    @Override
    public void inject(MessageInboxViewModel messageInboxViewModel) {
      injectMessageInboxViewModel(messageInboxViewModel);
    }

    @Override
    public void inject(DateReviewViewModel dateReviewViewModel) {
      injectDateReviewViewModel(dateReviewViewModel);
    }

    @Override
    public void inject(SuggestMessageListViewModel suggestMessageListViewModel) {
      injectSuggestMessageListViewModel(suggestMessageListViewModel);
    }

    @Override
    public void inject(ReportUserViewModel reportUserViewModel) {
      injectReportUserViewModel(reportUserViewModel);
    }

    /**
     * Repositories come from memoized providers, so this view model receives the same repository
     * objects as every other view model this component injects.
     */
    private MessageDetailViewModel injectMessageDetailViewModel(MessageDetailViewModel instance) {
      MessageDetailViewModel_MembersInjector.injectMessageRepository(instance, provideRepositoryProvider.get());
      MessageDetailViewModel_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
      MessageDetailViewModel_MembersInjector.injectScheduleRepository(instance, provideScheduleRepositoryProvider.get());
      MessageDetailViewModel_MembersInjector.injectReservationRepository(instance, provideReservationRepositoryProvider.get());
      MessageDetailViewModel_MembersInjector.injectDineGoldRepository(instance, provideRepositoryProvider2.get());
      // Context and preferences come straight from dineAppComponent here rather than through
      // contextProvider and preferenceProvider. Both paths pass the value through Preconditions.checkNotNullFromComponent.
      MessageDetailViewModel_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.context()));
      MessageDetailViewModel_MembersInjector.injectPreference(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
      return instance;
    }

    /**
     * The inbox needs the auto-suggestion repository in addition to the message and login
     * repositories.
     */
    private MessageInboxViewModel injectMessageInboxViewModel(MessageInboxViewModel instance) {
      MessageInboxViewModel_MembersInjector.injectMessageRepository(instance, provideRepositoryProvider.get());
      MessageInboxViewModel_MembersInjector.injectAutoSuggestionReposiroty(instance, provideAutoSuggestionRepositoryProvider.get());
      MessageInboxViewModel_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
      MessageInboxViewModel_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.context()));
      MessageInboxViewModel_MembersInjector.injectPreference(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
      return instance;
    }

    /**
     * Only the message repository and preferences are set; DateReviewViewModel receives no context
     * or login repository here.
     */
    private DateReviewViewModel injectDateReviewViewModel(DateReviewViewModel instance) {
      DateReviewViewModel_MembersInjector.injectMessageRepository(instance, provideRepositoryProvider.get());
      DateReviewViewModel_MembersInjector.injectPreference(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
      return instance;
    }

    /**
     * Receives five repositories, the widest set in this component apart from
     * MessageDetailViewModel.
     */
    private SuggestMessageListViewModel injectSuggestMessageListViewModel(SuggestMessageListViewModel instance) {
      SuggestMessageListViewModel_MembersInjector.injectMessageRepository(instance, provideRepositoryProvider.get());
      SuggestMessageListViewModel_MembersInjector.injectAutoSuggestionReposiroty(instance, provideAutoSuggestionRepositoryProvider.get());
      SuggestMessageListViewModel_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
      SuggestMessageListViewModel_MembersInjector.injectReservationRepository(instance, provideReservationRepositoryProvider.get());
      SuggestMessageListViewModel_MembersInjector.injectScheduleRepository(instance, provideScheduleRepositoryProvider.get());
      SuggestMessageListViewModel_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.context()));
      SuggestMessageListViewModel_MembersInjector.injectPreference(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
      return instance;
    }

    /**
     * ReportMembersInjector sets context and preferences before the repository; the repository is
     * the shared MessageReposiroty.
     */
    private ReportUserViewModel injectReportUserViewModel(ReportUserViewModel instance) {
      ReportMembersInjector.setContext(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.context()));
      ReportMembersInjector.setPreferences(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
      ReportMembersInjector.setRepository(instance, provideRepositoryProvider.get());
      return instance;
    }

    /**
     * Adapts DineAppComponent.context() to a Provider so factories can receive it; a null context
     * throws NullPointerException on each get().
     */
    public static final class ContextProvider implements Provider<Context> {
      private final DineAppComponent dineAppComponent;

      public ContextProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(dineAppComponent.context());
      }
    }

    /**
     * Reads the parent's OkHttpClient on every get(); repeated reads return whatever the parent
     * returns, with no caching here.
     */
    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final DineAppComponent dineAppComponent;

      public OkHttpClientProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(dineAppComponent.okHttpClient());
      }
    }

    /**
     * Supplies the parent's SharedPreferences to the API client factories; a null value throws
     * NullPointerException through checkNotNullFromComponent.
     */
    public static final class PreferenceProvider implements Provider<SharedPreferences> {
      private final DineAppComponent dineAppComponent;

      public PreferenceProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(dineAppComponent.preference());
      }
    }
  }
}
