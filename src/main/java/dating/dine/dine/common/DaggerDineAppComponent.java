/*
 * Implements DineAppComponent on top of a single DineAppModule. The accessors context(),
 * picasso(), preference() and okHttpClient() call the module's provide methods through static
 * factory helpers. Each inject method fills one target type's fields through that type's
 * members-injector helpers. The tutorial component depends on the four accessors for its HTTP
 * client, preferences and base activity fields.
 */
package dating.dine.dine.common;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.picasso.Picasso;

import reservations.RequestDoneView_MembersInjector;
import app.schedule.HomeScheduleCardView;
import app.schedule.HomeScheduleCardView_MembersInjector;
import app.tonight.view.TonightListingCard;
import app.tonight.view.TonightListingCardView_MembersInjector;

import dating.dine.dine.common.views.BaseActivity;
import dating.dine.dine.common.views.BaseActivity_MembersInjector;
import dating.dine.dine.home.nomorecard.RequestDoneView;
import dating.dine.dine.login.LoginActivity;
import dating.dine.dine.login.LoginActivityMembersInjector;
import dating.dine.dine.restaurants.RestaurantSelectView;
import dating.dine.dine.restaurants.RestaurantSelectView_MembersInjector;
import dating.dine.dine.tutorial.TutorialActivity;
import dating.dine.dine.user.detail.UserDetailPreferencesInjector;
import dating.dine.dine.user.detail.UserDetailView;
import dating.dine.dine.videochat.VideoChatFragment;

import me.OfferedUserCardView;
import me.OfferedUserCardView_MembersInjector;

import okhttp3.OkHttpClient;

public final class DaggerDineAppComponent {
  private DaggerDineAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DineAppModule dineAppModule;

    private Builder() {
    }

    /**
     * dineAppModule must be set first, or checkBuilderRequirement throws IllegalStateException
     * naming DineAppModule.
     */
    public DineAppComponent build() {
      checkBuilderRequirement(dineAppModule, DineAppModule.class);
      return new DineAppComponentImpl(dineAppModule);
    }

    /**
     * A null module is rejected here with a NullPointerException.
     */
    public Builder dineAppModule(DineAppModule dineAppModule) {
      this.dineAppModule = checkNotNull(dineAppModule);
      return this;
    }
  }

  /**
   * Holds no cached values. Every accessor and inject call goes back to the module, so any sharing
   * of instances depends on what DineAppModule returns.
   */
  public static final class DineAppComponentImpl implements DineAppComponent {
    private final DineAppModule dineAppModule;

    private final DineAppComponentImpl dineAppComponentImpl = this;

    private DineAppComponentImpl(DineAppModule dineAppModuleParam) {
      this.dineAppModule = dineAppModuleParam;
    }

    @Override
    public void inject(BaseActivity target) {
      injectBaseActivity(target);
    }

    @Override
    public void inject(DinApplication target) {
      injectDinApplication(target);
    }

    @Override
    public void inject(RequestDoneView target) {
      injectRequestDoneView(target);
    }

    @Override
    public void inject(LoginActivity target) {
      injectLoginActivity(target);
    }

    @Override
    public void inject(RestaurantSelectView target) {
      injectRestaurantSelectView(target);
    }

    @Override
    public void inject(TutorialActivity target) {
      injectTutorialActivity(target);
    }

    @Override
    public void inject(UserDetailView target) {
      injectUserDetailView(target);
    }

    @Override
    public void inject(VideoChatFragment target) {
    }

    @Override
    public void inject(OfferedUserCardView target) {
      injectOfferedUserCardView(target);
    }

    @Override
    public void inject(HomeScheduleCardView target) {
      injectHomeScheduleCardView(target);
    }

    @Override
    public void inject(TonightListingCard target) {
      injectTonightListingCardView(target);
    }

    /**
     * The static helper throws a NullPointerException if the module's provideApplicationContext
     * returns null.
     */
    @Override
    public Context context() {
      return DineAppModule_ProvideApplicationContextFactory.provideApplicationContext(dineAppModule);
    }

    @Override
    public Picasso picasso() {
      return DineAppModule_ProvidePicassoFactory.providePicasso(dineAppModule);
    }

    @Override
    public SharedPreferences preference() {
      return DineAppModule_ProvideSharedPreferenceFactory.provideSharedPreference(dineAppModule);
    }

    @Override
    public OkHttpClient okHttpClient() {
      // The tutorial component's OkHttpClientProvider reaches the module through this method, once
      // for each uncached get().
      return DineAppModule_ProvideeOkHttpClientFactory.provideeOkHttpClient(dineAppModule);
    }

    /**
     * BaseActivity receives preference, context and Picasso in that order. Each value is a fresh
     * module call.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectPreference(instance, DineAppModule_ProvideSharedPreferenceFactory.provideSharedPreference(dineAppModule));
      BaseActivity_MembersInjector.injectContext(instance, DineAppModule_ProvideApplicationContextFactory.provideApplicationContext(dineAppModule));
      BaseActivity_MembersInjector.injectPicasso(instance, DineAppModule_ProvidePicassoFactory.providePicasso(dineAppModule));
      return instance;
    }

    private DinApplication injectDinApplication(DinApplication instance) {
      DinApplication_MembersInjector.injectPreference(instance, DineAppModule_ProvideSharedPreferenceFactory.provideSharedPreference(dineAppModule));
      return instance;
    }

    private RequestDoneView injectRequestDoneView(RequestDoneView instance) {
      RequestDoneView_MembersInjector.injectPicasso(instance, DineAppModule_ProvidePicassoFactory.providePicasso(dineAppModule));
      RequestDoneView_MembersInjector.injectPreference(instance, DineAppModule_ProvideSharedPreferenceFactory.provideSharedPreference(dineAppModule));
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivityMembersInjector.injectPreferences(instance, DineAppModule_ProvideSharedPreferenceFactory.provideSharedPreference(dineAppModule));
      return instance;
    }

    private RestaurantSelectView injectRestaurantSelectView(RestaurantSelectView instance) {
      RestaurantSelectView_MembersInjector.injectPreference(instance, DineAppModule_ProvideSharedPreferenceFactory.provideSharedPreference(dineAppModule));
      return instance;
    }

    /**
     * TutorialActivity is filled through the BaseActivity injectors, with the same three values as
     * injectBaseActivity.
     */
    private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
      BaseActivity_MembersInjector.injectPreference(instance, DineAppModule_ProvideSharedPreferenceFactory.provideSharedPreference(dineAppModule));
      BaseActivity_MembersInjector.injectContext(instance, DineAppModule_ProvideApplicationContextFactory.provideApplicationContext(dineAppModule));
      BaseActivity_MembersInjector.injectPicasso(instance, DineAppModule_ProvidePicassoFactory.providePicasso(dineAppModule));
      return instance;
    }

    private UserDetailView injectUserDetailView(UserDetailView instance) {
      UserDetailPreferencesInjector.injectPreferences(instance, DineAppModule_ProvideSharedPreferenceFactory.provideSharedPreference(dineAppModule));
      return instance;
    }

    private OfferedUserCardView injectOfferedUserCardView(OfferedUserCardView instance) {
      OfferedUserCardView_MembersInjector.injectPreference(instance, DineAppModule_ProvideSharedPreferenceFactory.provideSharedPreference(dineAppModule));
      return instance;
    }

    /**
     * Sets preference first, then Picasso. Each value comes from its own module call.
     */
    private HomeScheduleCardView injectHomeScheduleCardView(HomeScheduleCardView instance) {
      HomeScheduleCardView_MembersInjector.injectPreference(instance, DineAppModule_ProvideSharedPreferenceFactory.provideSharedPreference(dineAppModule));
      HomeScheduleCardView_MembersInjector.injectPicasso(instance, DineAppModule_ProvidePicassoFactory.providePicasso(dineAppModule));
      return instance;
    }

    /**
     * Only the preference is set for this card.
     */
    private TonightListingCard injectTonightListingCardView(TonightListingCard instance) {
      TonightListingCardView_MembersInjector.injectPreference(instance, DineAppModule_ProvideSharedPreferenceFactory.provideSharedPreference(dineAppModule));
      return instance;
    }
  }
}
