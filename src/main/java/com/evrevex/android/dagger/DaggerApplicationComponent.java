/*
 * Wires the app's object graph by hand. A Builder collects an AndroidModule and a ContextModule,
 * and the private constructor runs initialize, which creates every provider and members injector
 * in dependency order. Shared services such as TokenAuthenticator, the authentication interceptor,
 * SecureApiClient, ApiManager, the Application, TrackingService, AccountManager and RatingService
 * are wrapped in DoubleCheck, so the component makes each one once and reuses it; view-model
 * providers are not cached. Activities get their fields either through the direct inject overloads
 * or through a DispatchingAndroidInjector that maps each activity class to a builder for a
 * per-activity subcomponent. A second dispatcher does the same for EvrevexGcmListenerService, and
 * every subcomponent draws on the outer component's shared providers.
 */
package com.evrevex.android.dagger;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Service;

import com.evrevex.android.AuthenticationInterceptor;
import com.evrevex.android.MyApplication;
import com.evrevex.android.MyApplication_MembersInjector;
import com.evrevex.android.TokenAuthenticator;
import com.evrevex.android.TokenAuthenticator_Factory;
import com.evrevex.android.activities.AccountActivity;
import com.evrevex.android.activities.AccountActivity_MembersInjector;
import com.evrevex.android.activities.AnalyticsActivity;
import com.evrevex.android.activities.AnalyticsActivity_MembersInjector;
import com.evrevex.android.activities.BadgesActivity;
import com.evrevex.android.activities.BadgesActivity_MembersInjector;
import com.evrevex.android.activities.CompleteAccountsActivity;
import com.evrevex.android.activities.CompleteAccountsActivity_MembersInjector;
import com.evrevex.android.activities.ContactUsActivity;
import com.evrevex.android.activities.ContactUsActivity_MembersInjector;
import com.evrevex.android.activities.CouponsActivity;
import com.evrevex.android.activities.CouponsActivity_MembersInjector;
import com.evrevex.android.activities.HomeActivity;
import com.evrevex.android.activities.HomeActivity_MembersInjector;
import com.evrevex.android.activities.HowItWorksActivity;
import com.evrevex.android.activities.HowItWorksActivity_MembersInjector;
import com.evrevex.android.activities.InterstitialActivity;
import com.evrevex.android.activities.InterstitialActivity_MembersInjector;
import com.evrevex.android.activities.ManageCouponsActivity;
import com.evrevex.android.activities.ManageCouponsActivity_MembersInjector;
import com.evrevex.android.activities.PasswordActivity;
import com.evrevex.android.activities.PasswordActivity_MembersInjector;
import com.evrevex.android.activities.RewardsActivity;
import com.evrevex.android.activities.RewardsActivity_MembersInjector;
import com.evrevex.android.activities.SavingsOffersActivity;
import com.evrevex.android.activities.SavingsOffersActivity_MembersInjector;
import com.evrevex.android.activities.SettingsActivity;
import com.evrevex.android.activities.SettingsActivity_MembersInjector;
import com.evrevex.android.activities.SharesActivity;
import com.evrevex.android.activities.SharesActivity_MembersInjector;
import com.evrevex.android.activities.SignInActivity;
import com.evrevex.android.activities.SignInActivity_MembersInjector;
import com.evrevex.android.activities.SocialSharesActivity;
import com.evrevex.android.activities.SocialSharesActivity_MembersInjector;
import com.evrevex.android.activities.TermsActivity;
import com.evrevex.android.activities.TermsActivity_MembersInjector;
import com.evrevex.android.activities.camera2.CameraFragment;
import com.evrevex.android.activities.camera2.CameraFragment_MembersInjector;
import com.evrevex.android.activities.camera2.PreviewActivity;
import com.evrevex.android.activities.camera2.PreviewActivity_MembersInjector;
import com.evrevex.android.activities.camera3.NewPreviewActivity;
import com.evrevex.android.activities.camera3.NewPreviewActivity_MembersInjector;
import com.evrevex.android.activities.onboarding.OnboardingStepFiveActivity;
import com.evrevex.android.activities.onboarding.OnboardingStepSixActivity;
import com.evrevex.android.activities.onboarding.OnboardingStepSixActivity_MembersInjector;
import com.evrevex.android.managers.ApiManager;
import com.evrevex.android.managers.ApiManager_Factory;
import com.evrevex.android.managers.SecureApiClient;
import com.evrevex.android.services.EvrevexGcmListenerService;
import com.evrevex.android.services.EvrevexGcmListenerService_MembersInjector;
import com.evrevex.android.services.RatingService;
import com.evrevex.android.services.RatingService_Factory;
import com.evrevex.android.services.TrackingService;
import com.evrevex.android.services.TrackingService_Factory;
import com.evrevex.android.view_models.AccountViewModel;
import com.evrevex.android.view_models.AccountViewModel_Factory;
import com.evrevex.android.view_models.AnalyticsViewModel;
import com.evrevex.android.view_models.AnalyticsViewModel_Factory;
import com.evrevex.android.view_models.BadgesViewModel;
import com.evrevex.android.view_models.BadgesViewModel_Factory;
import com.evrevex.android.view_models.CompleteAccountsViewModel;
import com.evrevex.android.view_models.CompleteAccountsViewModel_Factory;
import com.evrevex.android.view_models.ContactUsViewModel;
import com.evrevex.android.view_models.ContactUsViewModel_Factory;
import com.evrevex.android.view_models.CouponsViewModel;
import com.evrevex.android.view_models.CouponsViewModel_Factory;
import com.evrevex.android.view_models.HomeViewModel;
import com.evrevex.android.view_models.HomeViewModel_Factory;
import com.evrevex.android.view_models.HowItWorksViewModel;
import com.evrevex.android.view_models.HowItWorksViewModel_Factory;
import com.evrevex.android.view_models.InterstitialViewModel;
import com.evrevex.android.view_models.InterstitialViewModel_Factory;
import com.evrevex.android.view_models.ManageCouponsViewModel;
import com.evrevex.android.view_models.ManageCouponsViewModel_Factory;
import com.evrevex.android.view_models.PreviewViewModel;
import com.evrevex.android.view_models.PreviewViewModel_Factory;
import com.evrevex.android.view_models.RewardsViewModel;
import com.evrevex.android.view_models.RewardsViewModel_Factory;
import com.evrevex.android.view_models.SavingsOffersViewModel;
import com.evrevex.android.view_models.SavingsOffersViewModel_Factory;
import com.evrevex.android.view_models.SharesViewModel;
import com.evrevex.android.view_models.SharesViewModel_Factory;
import com.evrevex.android.view_models.SocialSharesViewModel;
import com.evrevex.android.view_models.SocialSharesViewModel_Factory;
import com.evrevex.android.view_models.TermsViewModel;
import com.evrevex.android.view_models.TermsViewModel_Factory;
import com.evrevex.android.view_models.TrackingViewModel;
import com.evrevex.android.view_models.TrackingViewModel_Factory;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent. Instances come only from Builder.build, because the constructor
 * is private. Every field below is assigned inside initialize and is not reassigned afterwards, so
 * after construction the component holds a fixed graph of providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Built from both dispatching-injector providers. inject(MyApplication) runs it to hand those
   * dispatchers to the application object.
   */
  private MembersInjector<MyApplication> myApplicationMembersInjector;

  /**
   * The same object as signInActivitySubcomponentBuilderProvider, viewed through a raw cast as a
   * provider of AndroidInjector.Factory, so it can be stored in the activity map under
   * SignInActivity.class. The fields numbered 2 to 19 follow the same pairing for the other
   * activities, in the order they are put into the map.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider;

  /**
   * Its get returns a new SignInActivitySubcomponentBuilder on every call, so no seed instance
   * carries over from one activity object to the next.
   */
  private Provider<ActivitiesModule_ProvideSignInActivity.SignInActivitySubcomponent.Builder>
      signInActivitySubcomponentBuilderProvider;

  /**
   * Serves the direct inject(HomeActivity) overload. HomeActivitySubcomponentImpl creates its own
   * injector from the same providers, so both routes hand the activity the same cached services.
   */
  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider2;

  /**
   * Supplies HomeActivity's entry in the activity map; its raw-cast twin is
   * bindAndroidInjectorFactoryProvider2.
   */
  private Provider<ActivitiesModule_ProvideHomeActivity.HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider3;

  private Provider<ActivitiesModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider4;

  private Provider<ActivitiesModule_ProvideAccountActivity.AccountActivitySubcomponent.Builder>
      accountActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider5;

  private Provider<ActivitiesModule_ProvideInterstitialActivity.InterstitialActivitySubcomponent
          .Builder>
      interstitialActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider6;

  private Provider<ActivitiesModule_ProvideBadgesActivity.BadgesActivitySubcomponent.Builder>
      badgesActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider7;

  private Provider<ActivitiesModule_ProvideCouponsActivity.CouponsActivitySubcomponent.Builder>
      couponsActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider8;

  private Provider<ActivitiesModule_ProvideAnalyticsActivity.AnalyticsActivitySubcomponent.Builder>
      analyticsActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider9;

  private Provider<ActivitiesModule_ProvideManageCouponsActivity
          .ManageCouponsActivitySubcomponent.Builder>
      manageCouponsActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider10;

  private Provider<ActivitiesModule_ProvideTermsActivity.TermsActivitySubcomponent.Builder>
      termsActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider11;

  private Provider<ActivitiesModule_ProvideHowItWorksActivity.HowItWorksActivitySubcomponent
          .Builder>
      howItWorksActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider12;

  private Provider<ActivitiesModule_ProvideContactUsActivity.ContactUsActivitySubcomponent.Builder>
      contactUsActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider13;

  private Provider<ActivitiesModule_ProvideSocialSharesActivity.SocialSharesActivitySubcomponent
          .Builder>
      socialSharesActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider14;

  private Provider<ActivitiesModule_ProvideSharesActivity.SharesActivitySubcomponent.Builder>
      sharesActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider15;

  private Provider<ActivitiesModule_ProvideCompleteAccountsActivity
          .CompleteAccountsActivitySubcomponent.Builder>
      completeAccountsActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider16;

  /**
   * PreviewActivity has both a map entry through this provider and a direct inject overload on the
   * component; both end up with the shared previewViewModelProvider.
   */
  private Provider<ActivitiesModule_ProvidePreviewActivity.PreviewActivitySubcomponent.Builder>
      previewActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider17;

  /**
   * Like the PreviewActivity pair, NewPreviewActivity is reachable both through the map and
   * through the direct inject overload.
   */
  private Provider<ActivitiesModule_ProvideNewPreviewActivity
          .NewPreviewActivitySubcomponent.Builder>
      newPreviewActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider18;

  private Provider<ActivitiesModule_ProvideRewardsActivity.RewardsActivitySubcomponent.Builder>
      rewardsActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider19;

  private Provider<ActivitiesModule_ProvideSavingsOffersActivity
          .SavingsOffersActivitySubcomponent.Builder>
      savingsOffersActivitySubcomponentBuilderProvider;

  /**
   * Maps each activity class to the provider of its subcomponent builder. initialize fills it with
   * 19 entries, and the activity dispatcher reads it. An activity whose class has no key here has
   * no subcomponent to dispatch to.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Provider of the dispatcher that injects activities by looking up their class in the map above.
   * It is passed to MyApplication's members injector.
   */
  private Provider<DispatchingAndroidInjector<Activity>>
      dispatchingAndroidInjectorProvider;

  /**
   * Builder provider for the only Service subcomponent. Like the activity ones, its get builds a
   * new builder each call.
   */
  private Provider<ActivitiesModule_ProvideEvrevexGcmListenerService
          .EvrevexGcmListenerServiceSubcomponent.Builder>
      evrevexGcmListenerServiceSubcomponentBuilderProvider;

  /**
   * Raw-cast view of the GCM listener builder provider, typed as a factory provider so it fits the
   * service map.
   */
  private Provider<AndroidInjector.Factory<? extends Service>>
      bindAndroidInjectorFactoryProvider20;

  /**
   * Service counterpart of the activity map, holding the single GCM listener entry.
   */
  private Provider<java.util.Map<Class<? extends Service>,
          Provider<AndroidInjector.Factory<? extends Service>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider2;

  /**
   * Dispatcher for services. Like the activity dispatcher, it goes to MyApplication's members
   * injector.
   */
  private Provider<DispatchingAndroidInjector<Service>> dispatchingAndroidInjectorProvider2;

  /**
   * Injectors from here to cameraFragmentMembersInjector back the direct inject overloads. Each is
   * built once in initialize and reused for every call.
   */
  private MembersInjector<SignInActivity> signInActivityMembersInjector;

  private MembersInjector<PasswordActivity> passwordActivityMembersInjector;

  /**
   * OnboardingStepSixActivity has no map entry, so the direct overload is the only way it receives
   * TrackingService and ApiManager.
   */
  private MembersInjector<OnboardingStepSixActivity> onboardingStepSixActivityMembersInjector;

  private MembersInjector<PreviewActivity> previewActivityMembersInjector;

  private MembersInjector<NewPreviewActivity> newPreviewActivityMembersInjector;

  private MembersInjector<CameraFragment> cameraFragmentMembersInjector;

  /**
   * Cached with DoubleCheck, so the component hands the same TokenAuthenticator to SecureApiClient
   * for its whole lifetime.
   */
  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  /**
   * Comes from the androidModule set on the Builder and is cached, so every SecureApiClient
   * request for it gets one instance.
   */
  private Provider<AuthenticationInterceptor> provideAuthenticationInterceptorProvider;

  /**
   * Built from the androidModule, the token authenticator and the interceptor. Caching means one
   * client object backs ApiManager.
   */
  private Provider<SecureApiClient> provideSecureApiClientProvider;

  /**
   * ApiManager's only dependency is the cached SecureApiClient. It is itself cached and is shared
   * by TrackingService, several view models and several injectors.
   */
  private Provider<ApiManager> apiManagerProvider;

  /**
   * The Application object, taken from the contextModule and cached. Nearly every view-model
   * factory and TrackingService take it.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached TrackingService built from ApiManager and the Application. Every members injector in
   * the component except MyApplication's takes it, and so do most view-model factories.
   */
  private Provider<TrackingService> trackingServiceProvider;

  /**
   * AccountManager obtained through androidModule and cached. It feeds HomeViewModel and most
   * per-activity view models.
   */
  private Provider<AccountManager> provideAccountManagerProvider;

  /**
   * Not wrapped in DoubleCheck, so each get goes back to HomeViewModel_Factory. It is shared by
   * the Home, Settings, Account and Shares injectors.
   */
  private Provider<HomeViewModel> homeViewModelProvider;

  /**
   * Uncached, like the other view-model providers. Most activity injectors take it together with
   * TrackingService.
   */
  private Provider<TrackingViewModel> trackingViewModelProvider;

  /**
   * Uncached provider shared by the PreviewActivity and NewPreviewActivity injectors on both
   * injection routes.
   */
  private Provider<PreviewViewModel> previewViewModelProvider;

  /**
   * Cached RatingService built on top of TrackingService. Only the HomeActivity injectors take it.
   */
  private Provider<RatingService> ratingServiceProvider;

  /**
   * Runs only after Builder.build has checked that both modules are set, so initialize can read
   * them without null checks.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a Builder with no modules set. Both androidModule and contextModule must be supplied
   * before build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields in dependency order. Each create call captures the provider object it is passed
   * at that moment, so a provider must be assigned before any factory that takes it. For example,
   * ratingServiceProvider is built after trackingServiceProvider; if the two were swapped,
   * RatingService_Factory would capture null. The builder is read only for its two modules.
   */
  private void initialize(final Builder builder) {
    // An anonymous Factory whose get returns a fresh subcomponent builder. The eighteen activity
    // blocks after this one follow the same shape, each pairing a builder provider with a raw-cast
    // factory provider.
    this.signInActivitySubcomponentBuilderProvider =
        new Factory<ActivitiesModule_ProvideSignInActivity.SignInActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ProvideSignInActivity.SignInActivitySubcomponent.Builder get() {
            return new SignInActivitySubcomponentBuilder();
          }
        };
    // The raw cast lets the builder provider act as the map's factory provider. The builder type
    // is what the dispatcher uses to create the subcomponent, so no extra adapter object is
    // needed.
    this.bindAndroidInjectorFactoryProvider =
        (Provider) signInActivitySubcomponentBuilderProvider;

    // HomeActivity's builder provider. HomeActivitySubcomponentImpl wires five providers, the most
    // of any subcomponent.
    this.homeActivitySubcomponentBuilderProvider =
        new Factory<ActivitiesModule_ProvideHomeActivity.HomeActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ProvideHomeActivity.HomeActivitySubcomponent.Builder get() {
            return new HomeActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider2 = (Provider) homeActivitySubcomponentBuilderProvider;

    this.settingsActivitySubcomponentBuilderProvider =
        new Factory<
            ActivitiesModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Builder get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider3 =
        (Provider) settingsActivitySubcomponentBuilderProvider;

    // AccountActivity's subcomponent is the one that builds an AccountViewModel provider of its
    // own.
    this.accountActivitySubcomponentBuilderProvider =
        new Factory<ActivitiesModule_ProvideAccountActivity.AccountActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ProvideAccountActivity.AccountActivitySubcomponent.Builder get() {
            return new AccountActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider4 = (Provider) accountActivitySubcomponentBuilderProvider;

    this.interstitialActivitySubcomponentBuilderProvider =
        new Factory<
            ActivitiesModule_ProvideInterstitialActivity.InterstitialActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ProvideInterstitialActivity.InterstitialActivitySubcomponent
                  .Builder
              get() {
            return new InterstitialActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider5 =
        (Provider) interstitialActivitySubcomponentBuilderProvider;

    this.badgesActivitySubcomponentBuilderProvider =
        new Factory<ActivitiesModule_ProvideBadgesActivity.BadgesActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ProvideBadgesActivity.BadgesActivitySubcomponent.Builder get() {
            return new BadgesActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider6 = (Provider) badgesActivitySubcomponentBuilderProvider;

    this.couponsActivitySubcomponentBuilderProvider =
        new Factory<ActivitiesModule_ProvideCouponsActivity.CouponsActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ProvideCouponsActivity.CouponsActivitySubcomponent.Builder get() {
            return new CouponsActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider7 = (Provider) couponsActivitySubcomponentBuilderProvider;

    this.analyticsActivitySubcomponentBuilderProvider =
        new Factory<
            ActivitiesModule_ProvideAnalyticsActivity.AnalyticsActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ProvideAnalyticsActivity.AnalyticsActivitySubcomponent.Builder get() {
            return new AnalyticsActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider8 = (Provider) analyticsActivitySubcomponentBuilderProvider;

    this.manageCouponsActivitySubcomponentBuilderProvider =
        new Factory<
            ActivitiesModule_ProvideManageCouponsActivity.ManageCouponsActivitySubcomponent
                .Builder>() {
          @Override
          public ActivitiesModule_ProvideManageCouponsActivity.ManageCouponsActivitySubcomponent
                  .Builder
              get() {
            return new ManageCouponsActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider9 =
        (Provider) manageCouponsActivitySubcomponentBuilderProvider;

    this.termsActivitySubcomponentBuilderProvider =
        new Factory<ActivitiesModule_ProvideTermsActivity.TermsActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ProvideTermsActivity.TermsActivitySubcomponent.Builder get() {
            return new TermsActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider10 = (Provider) termsActivitySubcomponentBuilderProvider;

    this.howItWorksActivitySubcomponentBuilderProvider =
        new Factory<
            ActivitiesModule_ProvideHowItWorksActivity.HowItWorksActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ProvideHowItWorksActivity.HowItWorksActivitySubcomponent.Builder get() {
            return new HowItWorksActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider11 =
        (Provider) howItWorksActivitySubcomponentBuilderProvider;

    this.contactUsActivitySubcomponentBuilderProvider =
        new Factory<
            ActivitiesModule_ProvideContactUsActivity.ContactUsActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ProvideContactUsActivity.ContactUsActivitySubcomponent.Builder get() {
            return new ContactUsActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider12 = (Provider) contactUsActivitySubcomponentBuilderProvider;

    this.socialSharesActivitySubcomponentBuilderProvider =
        new Factory<
            ActivitiesModule_ProvideSocialSharesActivity.SocialSharesActivitySubcomponent
                .Builder>() {
          @Override
          public ActivitiesModule_ProvideSocialSharesActivity.SocialSharesActivitySubcomponent
                  .Builder
              get() {
            return new SocialSharesActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider13 =
        (Provider) socialSharesActivitySubcomponentBuilderProvider;

    // SharesActivity's subcomponent pairs its own SharesViewModel with the outer HomeViewModel
    // provider.
    this.sharesActivitySubcomponentBuilderProvider =
        new Factory<ActivitiesModule_ProvideSharesActivity.SharesActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ProvideSharesActivity.SharesActivitySubcomponent.Builder get() {
            return new SharesActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider14 = (Provider) sharesActivitySubcomponentBuilderProvider;

    this.completeAccountsActivitySubcomponentBuilderProvider =
        new Factory<
            ActivitiesModule_ProvideCompleteAccountsActivity.CompleteAccountsActivitySubcomponent
                .Builder>() {
          @Override
          public ActivitiesModule_ProvideCompleteAccountsActivity
              .CompleteAccountsActivitySubcomponent.Builder
              get() {
            return new CompleteAccountsActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider15 =
        (Provider) completeAccountsActivitySubcomponentBuilderProvider;

    // PreviewActivity's subcomponent adds no providers of its own and reuses the outer
    // previewViewModelProvider.
    this.previewActivitySubcomponentBuilderProvider =
        new Factory<
            ActivitiesModule_ProvidePreviewActivity.PreviewActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ProvidePreviewActivity.PreviewActivitySubcomponent.Builder get() {
            return new PreviewActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider16 =
        (Provider) previewActivitySubcomponentBuilderProvider;

    this.newPreviewActivitySubcomponentBuilderProvider =
        new Factory<
            ActivitiesModule_ProvideNewPreviewActivity.NewPreviewActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ProvideNewPreviewActivity.NewPreviewActivitySubcomponent.Builder get() {
            return new NewPreviewActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider17 =
        (Provider) newPreviewActivitySubcomponentBuilderProvider;

    this.rewardsActivitySubcomponentBuilderProvider =
        new Factory<
            ActivitiesModule_ProvideRewardsActivity.RewardsActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ProvideRewardsActivity.RewardsActivitySubcomponent.Builder get() {
            return new RewardsActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider18 = (Provider) rewardsActivitySubcomponentBuilderProvider;

    this.savingsOffersActivitySubcomponentBuilderProvider =
        new Factory<
            ActivitiesModule_ProvideSavingsOffersActivity.SavingsOffersActivitySubcomponent
                .Builder>() {
          @Override
          public ActivitiesModule_ProvideSavingsOffersActivity.SavingsOffersActivitySubcomponent
                  .Builder
              get() {
            return new SavingsOffersActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider19 =
        (Provider) savingsOffersActivitySubcomponentBuilderProvider;

    // The capacity of 19 matches the 19 put calls. Keys are the activity classes themselves, so an
    // activity type that is not listed has no entry. Each value is the raw-cast provider paired
    // with that class's builder provider.
    this.mapOfClassOfAndProviderOfFactoryOfProvider =
        MapProviderFactory
            .<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>
                builder(19)
            .put(SignInActivity.class, bindAndroidInjectorFactoryProvider)
            .put(HomeActivity.class, bindAndroidInjectorFactoryProvider2)
            .put(SettingsActivity.class, bindAndroidInjectorFactoryProvider3)
            .put(AccountActivity.class, bindAndroidInjectorFactoryProvider4)
            .put(InterstitialActivity.class, bindAndroidInjectorFactoryProvider5)
            .put(BadgesActivity.class, bindAndroidInjectorFactoryProvider6)
            .put(CouponsActivity.class, bindAndroidInjectorFactoryProvider7)
            .put(AnalyticsActivity.class, bindAndroidInjectorFactoryProvider8)
            .put(ManageCouponsActivity.class, bindAndroidInjectorFactoryProvider9)
            .put(TermsActivity.class, bindAndroidInjectorFactoryProvider10)
            .put(HowItWorksActivity.class, bindAndroidInjectorFactoryProvider11)
            .put(ContactUsActivity.class, bindAndroidInjectorFactoryProvider12)
            .put(SocialSharesActivity.class, bindAndroidInjectorFactoryProvider13)
            .put(SharesActivity.class, bindAndroidInjectorFactoryProvider14)
            .put(CompleteAccountsActivity.class, bindAndroidInjectorFactoryProvider15)
            .put(PreviewActivity.class, bindAndroidInjectorFactoryProvider16)
            .put(NewPreviewActivity.class, bindAndroidInjectorFactoryProvider17)
            .put(RewardsActivity.class, bindAndroidInjectorFactoryProvider18)
            .put(SavingsOffersActivity.class, bindAndroidInjectorFactoryProvider19)
            .build();

    // Wraps the map into the activity dispatcher. Given an activity, the dispatcher takes the
    // entry for its class, gets a fresh builder and uses it to create the subcomponent that
    // injects it.
    this.dispatchingAndroidInjectorProvider =
        DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);

    // Same pattern as the activity builders, but for EvrevexGcmListenerService. Each get builds a
    // new builder.
    this.evrevexGcmListenerServiceSubcomponentBuilderProvider =
        new Factory<
            ActivitiesModule_ProvideEvrevexGcmListenerService.EvrevexGcmListenerServiceSubcomponent
                .Builder>() {
          @Override
          public ActivitiesModule_ProvideEvrevexGcmListenerService
              .EvrevexGcmListenerServiceSubcomponent.Builder
              get() {
            return new EvrevexGcmListenerServiceSubcomponentBuilder();
          }
        };
    // Raw cast so the GCM builder provider can be stored in the service map.
    this.bindAndroidInjectorFactoryProvider20 =
        (Provider) evrevexGcmListenerServiceSubcomponentBuilderProvider;

    // Holds one entry, hence capacity 1. EvrevexGcmListenerService is the only class the service
    // dispatcher can inject.
    this.mapOfClassOfAndProviderOfFactoryOfProvider2 =
        MapProviderFactory
            .<Class<? extends Service>, AndroidInjector.Factory<? extends Service>>builder(1)
            .put(EvrevexGcmListenerService.class, bindAndroidInjectorFactoryProvider20)
            .build();

    // Built after the service map because create captures the map provider object.
    this.dispatchingAndroidInjectorProvider2 =
        DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider2);

    // Needs both dispatcher providers, so it must come after the two create calls above.
    this.myApplicationMembersInjector =
        MyApplication_MembersInjector.create(
            dispatchingAndroidInjectorProvider, dispatchingAndroidInjectorProvider2);
    // TokenAuthenticator_Factory.create takes no arguments. DoubleCheck turns it into one shared
    // instance per component.
    this.tokenAuthenticatorProvider =
        DoubleCheck.provider(TokenAuthenticator_Factory.create());

    // Reads androidModule from the builder; the module was checked for null in Builder.build.
    this.provideAuthenticationInterceptorProvider =
        DoubleCheck.provider(
            AndroidModule_ProvideAuthenticationInterceptorFactory.create(
                builder.androidModule));

    // Depends on the two providers just above, so they must be assigned first or this would
    // capture null.
    this.provideSecureApiClientProvider =
        DoubleCheck.provider(
            AndroidModule_ProvideSecureApiClientFactory.create(
                builder.androidModule,
                tokenAuthenticatorProvider,
                provideAuthenticationInterceptorProvider));

    // Built only after provideSecureApiClientProvider is set, for the same capture reason.
    this.apiManagerProvider =
        DoubleCheck.provider(ApiManager_Factory.create(provideSecureApiClientProvider));

    // Uses contextModule, which Builder.build guarantees is non-null.
    this.applicationProvider =
        DoubleCheck.provider(ContextModule_ApplicationFactory.create(builder.contextModule));

    // Needs both ApiManager and the Application, so it follows both assignments.
    this.trackingServiceProvider =
        DoubleCheck.provider(
            TrackingService_Factory.create(apiManagerProvider, applicationProvider));

    // Another cached androidModule product. Every view model that takes AccountManager uses this
    // provider.
    this.provideAccountManagerProvider =
        DoubleCheck.provider(AndroidModule_ProvideAccountManagerFactory.create(builder.androidModule));

    // The noOp members injector means no field injection follows construction. The factory
    // receives Application, ApiManager and AccountManager, and because the result is not wrapped,
    // each get goes to the factory again.
    this.homeViewModelProvider =
        HomeViewModel_Factory.create(
            MembersInjectors.<HomeViewModel>noOp(),
            applicationProvider,
            apiManagerProvider,
            provideAccountManagerProvider);

    // Also uncached, with only Application and ApiManager. It must exist before the activity
    // injectors that take it.
    this.trackingViewModelProvider =
        TrackingViewModel_Factory.create(
            MembersInjectors.<TrackingViewModel>noOp(),
            applicationProvider,
            apiManagerProvider);
    // Assigned before the Preview and NewPreview injectors, which capture it.
    this.previewViewModelProvider = PreviewViewModel_Factory.create(MembersInjectors.<PreviewViewModel>noOp(), applicationProvider, apiManagerProvider);
    // Assigned last among the services because it needs trackingServiceProvider. Caching gives
    // HomeActivity one shared RatingService.
    this.ratingServiceProvider =
        DoubleCheck.provider(
            RatingService_Factory.create(
                trackingServiceProvider));

    // Takes five providers. Their order must match the parameters of
    // HomeActivity_MembersInjector.create, since several share no type that would catch a swap at
    // compile time only if their types differ.
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            trackingServiceProvider,
            homeViewModelProvider,
            apiManagerProvider,
            trackingViewModelProvider,
            ratingServiceProvider);
    // SignInActivity gets TrackingService and ApiManager, the same pair its subcomponent uses.
    this.signInActivityMembersInjector =
        SignInActivity_MembersInjector.create(trackingServiceProvider, apiManagerProvider);

    // PasswordActivity has no map entry, so this direct injector is its only source of these two
    // services.
    this.passwordActivityMembersInjector =
        PasswordActivity_MembersInjector.create(trackingServiceProvider, apiManagerProvider);
    this.onboardingStepSixActivityMembersInjector =
        OnboardingStepSixActivity_MembersInjector.create(trackingServiceProvider, apiManagerProvider);

    // Both preview injectors share one previewViewModelProvider and the cached TrackingService.
    this.previewActivityMembersInjector = PreviewActivity_MembersInjector.create(trackingServiceProvider, previewViewModelProvider);
    this.newPreviewActivityMembersInjector = NewPreviewActivity_MembersInjector.create(trackingServiceProvider, previewViewModelProvider);

    // CameraFragment is not an activity, so it has no map entry; the direct inject method is its
    // only way to receive the shared TrackingService.
    this.cameraFragmentMembersInjector =
        CameraFragment_MembersInjector.create(trackingServiceProvider);
  }

  /**
   * Hands MyApplication the two dispatcher providers. Until this runs, the application holds none
   * of this component's injectors.
   */
  @Override
  public void inject(MyApplication application) {
    myApplicationMembersInjector.injectMembers(application);
  }

  /**
   * Direct route for HomeActivity. It uses the component-level injector, not a subcomponent.
   */
  @Override
  public void inject(HomeActivity activity) {
    homeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Direct route for SignInActivity, matching what its map subcomponent injects.
   */
  @Override
  public void inject(SignInActivity activity) {
    signInActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Runs the injector built from TrackingService and ApiManager.
   */
  @Override
  public void inject(PasswordActivity activity) {
    passwordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses a no-op injector, so the call leaves the activity unchanged. It still exists so the type
   * has an inject overload on the component.
   */
  @Override
  public void inject(OnboardingStepFiveActivity activity) {
    MembersInjectors.<OnboardingStepFiveActivity>noOp().injectMembers(activity);
  }

  /**
   * Injects TrackingService and ApiManager into the onboarding activity.
   */
  @Override
  public void inject(OnboardingStepSixActivity activity) {
    onboardingStepSixActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both this route and the map route inject PreviewActivity from the same providers.
   */
  @Override
  public void inject(PreviewActivity activity) {
    previewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Same providers as PreviewActivity: TrackingService and the shared preview view model.
   */
  @Override
  public void inject(NewPreviewActivity activity) {
    newPreviewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects only TrackingService into the fragment.
   */
  @Override
  public void inject(CameraFragment fragment) {
    cameraFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The dispatcher gets one of these from the map, seeds it with the activity, then builds. build
   * refuses to run until a seed instance has been set.
   */
  private final class SignInActivitySubcomponentBuilder
      extends ActivitiesModule_ProvideSignInActivity.SignInActivitySubcomponent.Builder {
    private SignInActivity seedInstance;

    @Override
    public ActivitiesModule_ProvideSignInActivity.SignInActivitySubcomponent build() {
      // Guards against build being called before seedInstance. The message names the class, for
      // example "com.evrevex.android.activities.SignInActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(SignInActivity.class.getCanonicalName() + " must be set");
      }
      return new SignInActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignInActivity seedInstance) {
      // Preconditions.checkNotNull throws NullPointerException on null, so the field can never
      // hold null after this call returns.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Created only by its builder. initialize reads the outer component's providers, which are
   * already set by the time a dispatcher can hand out a builder.
   */
  private final class SignInActivitySubcomponentImpl
      implements ActivitiesModule_ProvideSignInActivity.SignInActivitySubcomponent {
    private MembersInjector<SignInActivity> signInActivityMembersInjector;

    private SignInActivitySubcomponentImpl(SignInActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SignInActivitySubcomponentBuilder builder) {
      // Same two providers as the component-level SignInActivity injector, so both routes inject
      // the same cached TrackingService and ApiManager.
      this.signInActivityMembersInjector =
          SignInActivity_MembersInjector.create(trackingServiceProvider, apiManagerProvider);
    }

    @Override
    public void inject(SignInActivity activity) {
      // Called by the dispatcher on the seeded activity right after build.
      signInActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Seeded with the HomeActivity instance before build, the same contract as every other
   * subcomponent builder.
   */
  private final class HomeActivitySubcomponentBuilder
      extends ActivitiesModule_ProvideHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    @Override
    public ActivitiesModule_ProvideHomeActivity.HomeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Wires HomeActivity with the outer providers only; it creates no view-model provider of its
   * own.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivitiesModule_ProvideHomeActivity.HomeActivitySubcomponent {
    private MembersInjector<HomeActivity> homeActivityMembersInjector;

    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeActivitySubcomponentBuilder builder) {
      // Mirrors the component-level HomeActivity injector, including RatingService, so the map
      // route and the direct route fill the same fields.
      this.homeActivityMembersInjector =
          HomeActivity_MembersInjector.create(
              trackingServiceProvider,
              homeViewModelProvider,
              apiManagerProvider,
              trackingViewModelProvider,
              ratingServiceProvider);
    }

    @Override
    public void inject(HomeActivity activity) {
      homeActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the SettingsActivity subcomponent. A null seed makes build throw
   * IllegalStateException naming SettingsActivity.
   */
  private final class SettingsActivitySubcomponentBuilder
      extends ActivitiesModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public ActivitiesModule_ProvideSettingsActivity.SettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * SettingsActivity has no view model of its own here and reuses the outer HomeViewModel
   * provider.
   */
  private final class SettingsActivitySubcomponentImpl
      implements ActivitiesModule_ProvideSettingsActivity.SettingsActivitySubcomponent {
    private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivitySubcomponentBuilder builder) {
      // Two providers: the cached TrackingService and the uncached HomeViewModel provider.
      this.settingsActivityMembersInjector =
          SettingsActivity_MembersInjector.create(trackingServiceProvider, homeViewModelProvider);
    }

    @Override
    public void inject(SettingsActivity activity) {
      settingsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the AccountActivity subcomponent, with the same seed-then-build rule.
   */
  private final class AccountActivitySubcomponentBuilder
      extends ActivitiesModule_ProvideAccountActivity.AccountActivitySubcomponent.Builder {
    private AccountActivity seedInstance;

    @Override
    public ActivitiesModule_ProvideAccountActivity.AccountActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AccountActivity.class.getCanonicalName() + " must be set");
      }
      return new AccountActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Holds an AccountViewModel provider that lives only as long as this subcomponent object.
   */
  private final class AccountActivitySubcomponentImpl
      implements ActivitiesModule_ProvideAccountActivity.AccountActivitySubcomponent {
    private MembersInjector<AccountActivity> accountActivityMembersInjector;

    private Provider<AccountViewModel> accountViewModelProvider;

    private AccountActivitySubcomponentImpl(AccountActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AccountActivitySubcomponentBuilder builder) {
      // Must be assigned before the members injector below, which captures it. The view model
      // takes Application, AccountManager and TrackingService.
      this.accountViewModelProvider =
          AccountViewModel_Factory.create(
              MembersInjectors.<AccountViewModel>noOp(),
              applicationProvider,
              provideAccountManagerProvider,
              trackingServiceProvider);

      // Four providers in the order AccountActivity_MembersInjector.create expects: the tracking
      // view model, the tracking service, the account view model and the home view model.
      this.accountActivityMembersInjector =
          AccountActivity_MembersInjector.create(
              trackingViewModelProvider,
              trackingServiceProvider,
              accountViewModelProvider,
              homeViewModelProvider);
    }

    @Override
    public void inject(AccountActivity activity) {
      accountActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the InterstitialActivity subcomponent. A null seed fails at seedInstance with
   * NullPointerException, and a missing seed fails at build.
   */
  private final class InterstitialActivitySubcomponentBuilder
      extends ActivitiesModule_ProvideInterstitialActivity.InterstitialActivitySubcomponent
          .Builder {
    private InterstitialActivity seedInstance;

    @Override
    public ActivitiesModule_ProvideInterstitialActivity.InterstitialActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            InterstitialActivity.class.getCanonicalName() + " must be set");
      }
      return new InterstitialActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InterstitialActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Adds a local InterstitialViewModel provider on top of the outer shared ones.
   */
  private final class InterstitialActivitySubcomponentImpl
      implements ActivitiesModule_ProvideInterstitialActivity.InterstitialActivitySubcomponent {
    private MembersInjector<InterstitialActivity> interstitialActivityMembersInjector;

    private Provider<InterstitialViewModel> interstitialViewModelProvider;

    private InterstitialActivitySubcomponentImpl(InterstitialActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InterstitialActivitySubcomponentBuilder builder) {
      // Same three inputs as the account view model: Application, AccountManager and
      // TrackingService.
      this.interstitialViewModelProvider =
          InterstitialViewModel_Factory.create(
              MembersInjectors.<InterstitialViewModel>noOp(),
              applicationProvider,
              provideAccountManagerProvider,
              trackingServiceProvider);

      // Created after the view-model provider so that it captures a non-null provider.
      this.interstitialActivityMembersInjector =
          InterstitialActivity_MembersInjector.create(
              trackingViewModelProvider, trackingServiceProvider, interstitialViewModelProvider);
    }

    @Override
    public void inject(InterstitialActivity activity) {
      interstitialActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the BadgesActivity subcomponent.
   */
  private final class BadgesActivitySubcomponentBuilder
      extends ActivitiesModule_ProvideBadgesActivity.BadgesActivitySubcomponent.Builder {
    private BadgesActivity seedInstance;

    @Override
    public ActivitiesModule_ProvideBadgesActivity.BadgesActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BadgesActivity.class.getCanonicalName() + " must be set");
      }
      return new BadgesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BadgesActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Wires BadgesActivity with a local BadgesViewModel provider plus the outer tracking providers.
   */
  private final class BadgesActivitySubcomponentImpl
      implements ActivitiesModule_ProvideBadgesActivity.BadgesActivitySubcomponent {
    private MembersInjector<BadgesActivity> badgesActivityMembersInjector;

    private Provider<BadgesViewModel> badgesViewModelProvider;

    private BadgesActivitySubcomponentImpl(BadgesActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BadgesActivitySubcomponentBuilder builder) {
      // Uncached, so each injection asks the factory again. Its inputs are Application,
      // AccountManager and TrackingService.
      this.badgesViewModelProvider =
          BadgesViewModel_Factory.create(
              MembersInjectors.<BadgesViewModel>noOp(),
              applicationProvider,
              provideAccountManagerProvider,
              trackingServiceProvider);

      // Three providers: the tracking view model, the tracking service and the badges view model.
      this.badgesActivityMembersInjector =
          BadgesActivity_MembersInjector.create(
              trackingViewModelProvider, trackingServiceProvider, badgesViewModelProvider);
    }

    @Override
    public void inject(BadgesActivity activity) {
      badgesActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the CouponsActivity subcomponent.
   */
  private final class CouponsActivitySubcomponentBuilder
      extends ActivitiesModule_ProvideCouponsActivity.CouponsActivitySubcomponent.Builder {
    private CouponsActivity seedInstance;

    @Override
    public ActivitiesModule_ProvideCouponsActivity.CouponsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CouponsActivity.class.getCanonicalName() + " must be set");
      }
      return new CouponsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CouponsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same wiring pattern as Badges, with CouponsViewModel as the local provider.
   */
  private final class CouponsActivitySubcomponentImpl
      implements ActivitiesModule_ProvideCouponsActivity.CouponsActivitySubcomponent {
    private MembersInjector<CouponsActivity> couponsActivityMembersInjector;

    private Provider<CouponsViewModel> couponsViewModelProvider;

    private CouponsActivitySubcomponentImpl(CouponsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CouponsActivitySubcomponentBuilder builder) {
      // Takes Application, AccountManager and TrackingService. It must be assigned before the
      // injector that captures it.
      this.couponsViewModelProvider =
          CouponsViewModel_Factory.create(
              MembersInjectors.<CouponsViewModel>noOp(),
              applicationProvider,
              provideAccountManagerProvider,
              trackingServiceProvider);

      this.couponsActivityMembersInjector =
          CouponsActivity_MembersInjector.create(
              trackingViewModelProvider, trackingServiceProvider, couponsViewModelProvider);
    }

    @Override
    public void inject(CouponsActivity activity) {
      couponsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the AnalyticsActivity subcomponent.
   */
  private final class AnalyticsActivitySubcomponentBuilder
      extends ActivitiesModule_ProvideAnalyticsActivity.AnalyticsActivitySubcomponent.Builder {
    private AnalyticsActivity seedInstance;

    @Override
    public ActivitiesModule_ProvideAnalyticsActivity.AnalyticsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AnalyticsActivity.class.getCanonicalName() + " must be set");
      }
      return new AnalyticsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AnalyticsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Wires AnalyticsActivity with a local AnalyticsViewModel provider.
   */
  private final class AnalyticsActivitySubcomponentImpl
      implements ActivitiesModule_ProvideAnalyticsActivity.AnalyticsActivitySubcomponent {
    private MembersInjector<AnalyticsActivity> analyticsActivityMembersInjector;

    private Provider<AnalyticsViewModel> analyticsViewModelProvider;

    private AnalyticsActivitySubcomponentImpl(AnalyticsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AnalyticsActivitySubcomponentBuilder builder) {
      // Built from the same three outer providers as the other account-based view models.
      this.analyticsViewModelProvider =
          AnalyticsViewModel_Factory.create(
              MembersInjectors.<AnalyticsViewModel>noOp(),
              applicationProvider,
              provideAccountManagerProvider,
              trackingServiceProvider);

      this.analyticsActivityMembersInjector =
          AnalyticsActivity_MembersInjector.create(
              trackingViewModelProvider, trackingServiceProvider, analyticsViewModelProvider);
    }

    @Override
    public void inject(AnalyticsActivity activity) {
      analyticsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the ManageCouponsActivity subcomponent.
   */
  private final class ManageCouponsActivitySubcomponentBuilder
      extends ActivitiesModule_ProvideManageCouponsActivity.ManageCouponsActivitySubcomponent
          .Builder {
    private ManageCouponsActivity seedInstance;

    @Override
    public ActivitiesModule_ProvideManageCouponsActivity.ManageCouponsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ManageCouponsActivity.class.getCanonicalName() + " must be set");
      }
      return new ManageCouponsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ManageCouponsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Wires ManageCouponsActivity with its own ManageCouponsViewModel provider.
   */
  private final class ManageCouponsActivitySubcomponentImpl
      implements ActivitiesModule_ProvideManageCouponsActivity.ManageCouponsActivitySubcomponent {
    private MembersInjector<ManageCouponsActivity> manageCouponsActivityMembersInjector;

    private Provider<ManageCouponsViewModel> manageCouponsViewModelProvider;

    private ManageCouponsActivitySubcomponentImpl(
        ManageCouponsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ManageCouponsActivitySubcomponentBuilder builder) {
      // Assigned before the injector below so that it captures a non-null provider.
      this.manageCouponsViewModelProvider =
          ManageCouponsViewModel_Factory.create(
              MembersInjectors.<ManageCouponsViewModel>noOp(),
              applicationProvider,
              provideAccountManagerProvider,
              trackingServiceProvider);

      this.manageCouponsActivityMembersInjector =
          ManageCouponsActivity_MembersInjector.create(
              trackingViewModelProvider, trackingServiceProvider, manageCouponsViewModelProvider);
    }

    @Override
    public void inject(ManageCouponsActivity activity) {
      manageCouponsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the TermsActivity subcomponent.
   */
  private final class TermsActivitySubcomponentBuilder
      extends ActivitiesModule_ProvideTermsActivity.TermsActivitySubcomponent.Builder {
    private TermsActivity seedInstance;

    @Override
    public ActivitiesModule_ProvideTermsActivity.TermsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TermsActivity.class.getCanonicalName() + " must be set");
      }
      return new TermsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TermsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Wires TermsActivity with a local TermsViewModel provider and the outer tracking providers.
   */
  private final class TermsActivitySubcomponentImpl
      implements ActivitiesModule_ProvideTermsActivity.TermsActivitySubcomponent {
    private MembersInjector<TermsActivity> termsActivityMembersInjector;

    private Provider<TermsViewModel> termsViewModelProvider;

    private TermsActivitySubcomponentImpl(TermsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TermsActivitySubcomponentBuilder builder) {
      // Unlike most view models here, this one takes only the Application, with no ApiManager or
      // AccountManager.
      this.termsViewModelProvider =
          TermsViewModel_Factory.create(MembersInjectors.<TermsViewModel>noOp(), applicationProvider);

      this.termsActivityMembersInjector =
          TermsActivity_MembersInjector.create(
              trackingViewModelProvider, trackingServiceProvider, termsViewModelProvider);
    }

    @Override
    public void inject(TermsActivity activity) {
      termsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the HowItWorksActivity subcomponent.
   */
  private final class HowItWorksActivitySubcomponentBuilder
      extends ActivitiesModule_ProvideHowItWorksActivity.HowItWorksActivitySubcomponent.Builder {
    private HowItWorksActivity seedInstance;

    @Override
    public ActivitiesModule_ProvideHowItWorksActivity.HowItWorksActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            HowItWorksActivity.class.getCanonicalName() + " must be set");
      }
      return new HowItWorksActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HowItWorksActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same shape as Terms: the local view model needs only the Application.
   */
  private final class HowItWorksActivitySubcomponentImpl
      implements ActivitiesModule_ProvideHowItWorksActivity.HowItWorksActivitySubcomponent {
    private MembersInjector<HowItWorksActivity> howItWorksActivityMembersInjector;

    private Provider<HowItWorksViewModel> howItWorksViewModelProvider;

    private HowItWorksActivitySubcomponentImpl(HowItWorksActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HowItWorksActivitySubcomponentBuilder builder) {
      // Only applicationProvider is passed, so this view model does not reach the API or account
      // services through this wiring.
      this.howItWorksViewModelProvider =
          HowItWorksViewModel_Factory.create(
              MembersInjectors.<HowItWorksViewModel>noOp(), applicationProvider);

      this.howItWorksActivityMembersInjector =
          HowItWorksActivity_MembersInjector.create(
              trackingViewModelProvider, trackingServiceProvider, howItWorksViewModelProvider);
    }

    @Override
    public void inject(HowItWorksActivity activity) {
      howItWorksActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the ContactUsActivity subcomponent.
   */
  private final class ContactUsActivitySubcomponentBuilder
      extends ActivitiesModule_ProvideContactUsActivity.ContactUsActivitySubcomponent.Builder {
    private ContactUsActivity seedInstance;

    @Override
    public ActivitiesModule_ProvideContactUsActivity.ContactUsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ContactUsActivity.class.getCanonicalName() + " must be set");
      }
      return new ContactUsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContactUsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Wires ContactUsActivity with a local ContactUsViewModel provider.
   */
  private final class ContactUsActivitySubcomponentImpl
      implements ActivitiesModule_ProvideContactUsActivity.ContactUsActivitySubcomponent {
    private MembersInjector<ContactUsActivity> contactUsActivityMembersInjector;

    private Provider<ContactUsViewModel> contactUsViewModelProvider;

    private ContactUsActivitySubcomponentImpl(ContactUsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContactUsActivitySubcomponentBuilder builder) {
      // Takes Application, AccountManager and TrackingService, in that order.
      this.contactUsViewModelProvider =
          ContactUsViewModel_Factory.create(
              MembersInjectors.<ContactUsViewModel>noOp(),
              applicationProvider,
              provideAccountManagerProvider,
              trackingServiceProvider);

      this.contactUsActivityMembersInjector =
          ContactUsActivity_MembersInjector.create(
              trackingViewModelProvider, trackingServiceProvider, contactUsViewModelProvider);
    }

    @Override
    public void inject(ContactUsActivity activity) {
      contactUsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the SocialSharesActivity subcomponent.
   */
  private final class SocialSharesActivitySubcomponentBuilder
      extends ActivitiesModule_ProvideSocialSharesActivity.SocialSharesActivitySubcomponent
          .Builder {
    private SocialSharesActivity seedInstance;

    @Override
    public ActivitiesModule_ProvideSocialSharesActivity.SocialSharesActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SocialSharesActivity.class.getCanonicalName() + " must be set");
      }
      return new SocialSharesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SocialSharesActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Wires SocialSharesActivity with a local SocialSharesViewModel provider.
   */
  private final class SocialSharesActivitySubcomponentImpl
      implements ActivitiesModule_ProvideSocialSharesActivity.SocialSharesActivitySubcomponent {
    private MembersInjector<SocialSharesActivity> socialSharesActivityMembersInjector;

    private Provider<SocialSharesViewModel> socialSharesViewModelProvider;

    private SocialSharesActivitySubcomponentImpl(SocialSharesActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SocialSharesActivitySubcomponentBuilder builder) {
      // Assigned first because the injector below captures it.
      this.socialSharesViewModelProvider =
          SocialSharesViewModel_Factory.create(
              MembersInjectors.<SocialSharesViewModel>noOp(),
              applicationProvider,
              provideAccountManagerProvider,
              trackingServiceProvider);

      this.socialSharesActivityMembersInjector =
          SocialSharesActivity_MembersInjector.create(
              trackingViewModelProvider, trackingServiceProvider, socialSharesViewModelProvider);
    }

    @Override
    public void inject(SocialSharesActivity activity) {
      socialSharesActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the SharesActivity subcomponent.
   */
  private final class SharesActivitySubcomponentBuilder
      extends ActivitiesModule_ProvideSharesActivity.SharesActivitySubcomponent.Builder {
    private SharesActivity seedInstance;

    @Override
    public ActivitiesModule_ProvideSharesActivity.SharesActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SharesActivity.class.getCanonicalName() + " must be set");
      }
      return new SharesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SharesActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Unlike SocialShares, this wiring skips TrackingViewModel and adds the outer HomeViewModel
   * provider.
   */
  private final class SharesActivitySubcomponentImpl
      implements ActivitiesModule_ProvideSharesActivity.SharesActivitySubcomponent {
    private MembersInjector<SharesActivity> sharesActivityMembersInjector;

    private Provider<SharesViewModel> sharesViewModelProvider;

    private SharesActivitySubcomponentImpl(SharesActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SharesActivitySubcomponentBuilder builder) {
      // Built from Application and ApiManager rather than AccountManager.
      this.sharesViewModelProvider =
          SharesViewModel_Factory.create(
              MembersInjectors.<SharesViewModel>noOp(), applicationProvider, apiManagerProvider);

      // Three providers in create's order: the tracking service, the shares view model and the
      // home view model.
      this.sharesActivityMembersInjector =
          SharesActivity_MembersInjector.create(
              trackingServiceProvider, sharesViewModelProvider, homeViewModelProvider);
    }

    @Override
    public void inject(SharesActivity activity) {
      sharesActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the CompleteAccountsActivity subcomponent.
   */
  private final class CompleteAccountsActivitySubcomponentBuilder
      extends ActivitiesModule_ProvideCompleteAccountsActivity.CompleteAccountsActivitySubcomponent
          .Builder {
    private CompleteAccountsActivity seedInstance;

    @Override
    public ActivitiesModule_ProvideCompleteAccountsActivity.CompleteAccountsActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            CompleteAccountsActivity.class.getCanonicalName() + " must be set");
      }
      return new CompleteAccountsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CompleteAccountsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Wires CompleteAccountsActivity with a local CompleteAccountsViewModel provider.
   */
  private final class CompleteAccountsActivitySubcomponentImpl
      implements ActivitiesModule_ProvideCompleteAccountsActivity
          .CompleteAccountsActivitySubcomponent {
    private MembersInjector<CompleteAccountsActivity> completeAccountsActivityMembersInjector;

    private Provider<CompleteAccountsViewModel> completeAccountsViewModelProvider;

    private CompleteAccountsActivitySubcomponentImpl(
        CompleteAccountsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CompleteAccountsActivitySubcomponentBuilder builder) {
      // Takes the same Application, AccountManager and TrackingService trio as the account view
      // model.
      this.completeAccountsViewModelProvider =
          CompleteAccountsViewModel_Factory.create(
              MembersInjectors.<CompleteAccountsViewModel>noOp(),
              applicationProvider,
              provideAccountManagerProvider,
              trackingServiceProvider);

      this.completeAccountsActivityMembersInjector =
          CompleteAccountsActivity_MembersInjector.create(
              trackingViewModelProvider,
              trackingServiceProvider,
              completeAccountsViewModelProvider);
    }

    @Override
    public void inject(CompleteAccountsActivity activity) {
      completeAccountsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the PreviewActivity subcomponent.
   */
  private final class PreviewActivitySubcomponentBuilder
      extends ActivitiesModule_ProvidePreviewActivity.PreviewActivitySubcomponent.Builder {
    private PreviewActivity seedInstance;

    @Override
    public ActivitiesModule_ProvidePreviewActivity.PreviewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PreviewActivity.class.getCanonicalName() + " must be set");
      }
      return new PreviewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PreviewActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Declares no provider of its own. It reuses the outer previewViewModelProvider, the same as the
   * direct route.
   */
  private final class PreviewActivitySubcomponentImpl
      implements ActivitiesModule_ProvidePreviewActivity.PreviewActivitySubcomponent {
    private MembersInjector<PreviewActivity> previewActivityMembersInjector;

    private PreviewActivitySubcomponentImpl(PreviewActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PreviewActivitySubcomponentBuilder builder) {
      // Identical arguments to the component-level PreviewActivity injector.
      this.previewActivityMembersInjector = PreviewActivity_MembersInjector.create(trackingServiceProvider, previewViewModelProvider);
    }

    @Override
    public void inject(PreviewActivity activity) {
      previewActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the NewPreviewActivity subcomponent.
   */
  private final class NewPreviewActivitySubcomponentBuilder
      extends ActivitiesModule_ProvideNewPreviewActivity.NewPreviewActivitySubcomponent.Builder {
    private NewPreviewActivity seedInstance;

    @Override
    public ActivitiesModule_ProvideNewPreviewActivity.NewPreviewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewPreviewActivity.class.getCanonicalName() + " must be set");
      }
      return new NewPreviewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewPreviewActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Shares the outer preview view-model provider with PreviewActivity.
   */
  private final class NewPreviewActivitySubcomponentImpl
      implements ActivitiesModule_ProvideNewPreviewActivity.NewPreviewActivitySubcomponent {
    private MembersInjector<NewPreviewActivity> newPreviewActivityMembersInjector;

    private NewPreviewActivitySubcomponentImpl(NewPreviewActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewPreviewActivitySubcomponentBuilder builder) {
      // Same two providers as the direct NewPreviewActivity injector.
      this.newPreviewActivityMembersInjector = NewPreviewActivity_MembersInjector.create(trackingServiceProvider, previewViewModelProvider);
    }

    @Override
    public void inject(NewPreviewActivity activity) {
      newPreviewActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the RewardsActivity subcomponent.
   */
  private final class RewardsActivitySubcomponentBuilder
      extends ActivitiesModule_ProvideRewardsActivity.RewardsActivitySubcomponent.Builder {
    private RewardsActivity seedInstance;

    @Override
    public ActivitiesModule_ProvideRewardsActivity.RewardsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RewardsActivity.class.getCanonicalName() + " must be set");
      }
      return new RewardsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RewardsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Wires RewardsActivity with a local RewardsViewModel provider and TrackingService only.
   */
  private final class RewardsActivitySubcomponentImpl
      implements ActivitiesModule_ProvideRewardsActivity.RewardsActivitySubcomponent {
    private MembersInjector<RewardsActivity> rewardsActivityMembersInjector;

    private Provider<RewardsViewModel> rewardsViewModelProvider;

    private RewardsActivitySubcomponentImpl(RewardsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RewardsActivitySubcomponentBuilder builder) {
      // Like the shares view model, it is built from Application and ApiManager.
      this.rewardsViewModelProvider =
          RewardsViewModel_Factory.create(
              MembersInjectors.<RewardsViewModel>noOp(), applicationProvider, apiManagerProvider);

      // Two providers, with no TrackingViewModel.
      this.rewardsActivityMembersInjector =
          RewardsActivity_MembersInjector.create(trackingServiceProvider, rewardsViewModelProvider);
    }

    @Override
    public void inject(RewardsActivity activity) {
      rewardsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the SavingsOffersActivity subcomponent, the last activity entry in the map.
   */
  private final class SavingsOffersActivitySubcomponentBuilder
      extends ActivitiesModule_ProvideSavingsOffersActivity.SavingsOffersActivitySubcomponent
          .Builder {
    private SavingsOffersActivity seedInstance;

    @Override
    public ActivitiesModule_ProvideSavingsOffersActivity.SavingsOffersActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SavingsOffersActivity.class.getCanonicalName() + " must be set");
      }
      return new SavingsOffersActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SavingsOffersActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Wires SavingsOffersActivity with a local SavingsOffersViewModel provider.
   */
  private final class SavingsOffersActivitySubcomponentImpl
      implements ActivitiesModule_ProvideSavingsOffersActivity.SavingsOffersActivitySubcomponent {
    private MembersInjector<SavingsOffersActivity> savingsOffersActivityMembersInjector;

    private Provider<SavingsOffersViewModel> savingsOffersViewModelProvider;

    private SavingsOffersActivitySubcomponentImpl(SavingsOffersActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavingsOffersActivitySubcomponentBuilder builder) {
      // Takes Application, AccountManager and TrackingService, and is assigned before the injector
      // captures it.
      this.savingsOffersViewModelProvider =
          SavingsOffersViewModel_Factory.create(
              MembersInjectors.<SavingsOffersViewModel>noOp(),
              applicationProvider,
              provideAccountManagerProvider,
              trackingServiceProvider);

      this.savingsOffersActivityMembersInjector =
          SavingsOffersActivity_MembersInjector.create(
              trackingViewModelProvider, trackingServiceProvider, savingsOffersViewModelProvider);
    }

    @Override
    public void inject(SavingsOffersActivity activity) {
      savingsOffersActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the service subcomponent. The service dispatcher seeds it with the
   * EvrevexGcmListenerService instance before build.
   */
  private final class EvrevexGcmListenerServiceSubcomponentBuilder
      extends ActivitiesModule_ProvideEvrevexGcmListenerService
          .EvrevexGcmListenerServiceSubcomponent.Builder {
    private EvrevexGcmListenerService seedInstance;

    @Override
    public ActivitiesModule_ProvideEvrevexGcmListenerService.EvrevexGcmListenerServiceSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            EvrevexGcmListenerService.class.getCanonicalName() + " must be set");
      }
      return new EvrevexGcmListenerServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EvrevexGcmListenerService seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injects the GCM listener service with the outer cached TrackingService.
   */
  private final class EvrevexGcmListenerServiceSubcomponentImpl
      implements ActivitiesModule_ProvideEvrevexGcmListenerService
          .EvrevexGcmListenerServiceSubcomponent {
    private MembersInjector<EvrevexGcmListenerService> evrevexGcmListenerServiceMembersInjector;

    private EvrevexGcmListenerServiceSubcomponentImpl(
        EvrevexGcmListenerServiceSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EvrevexGcmListenerServiceSubcomponentBuilder builder) {
      // TrackingService is the only dependency, so the service shares the same tracking instance
      // as every activity.
      this.evrevexGcmListenerServiceMembersInjector =
          EvrevexGcmListenerService_MembersInjector.create(trackingServiceProvider);
    }

    @Override
    public void inject(EvrevexGcmListenerService service) {
      evrevexGcmListenerServiceMembersInjector.injectMembers(service);
    }
  }

  /**
   * Collects the two modules the graph needs. Example: calling build after only androidModule(...)
   * throws IllegalStateException with the message "com.evrevex.android.dagger.ContextModule must
   * be set". If both are missing, AndroidModule is checked first and is the one named.
   */
  public static final class Builder {
    private AndroidModule androidModule;

    private ContextModule contextModule;

    /**
     * Private, so builder() is the only way to get an instance.
     */
    private Builder() {}

    /**
     * Checks both modules before constructing. A component can therefore never exist with a null
     * module, which initialize relies on.
     */
    public ApplicationComponent build() {
      if (androidModule == null) {
        throw new IllegalStateException(AndroidModule.class.getCanonicalName() + " must be set");
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Calling it again replaces the earlier module. A null argument throws NullPointerException
     * before the field changes, so an earlier valid module stays in place.
     */
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    /**
     * Same rules as androidModule: null is rejected before assignment, and the method returns this
     * for chaining.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
