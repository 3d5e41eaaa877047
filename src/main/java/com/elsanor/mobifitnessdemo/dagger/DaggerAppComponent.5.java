/*
 * Assembles the app's services, logic objects and presenters by passing module instances and
 * provider-supplied values to static factory methods that return the interface types. Helpers call
 * one another, so building one object can pull in a chain: clubsPresenter needs pinnableInfoSender
 * and mapManager, and mapManager needs a freshly built PlatformMapManager, which takes the Context
 * provider's value. Every helper calls get() on provider fields, so those fields must be set
 * before any helper runs, or the call throws a NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;
import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager;
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.android.integration.LocationManager;
import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager;
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager;
import com.elsanor.mobifitnessdemo.android.integration.VideoPlayerManager;
import com.elsanor.mobifitnessdemo.android.integration.impl.PushNotificationManagerImpl;
import com.elsanor.mobifitnessdemo.android.integration.impl.ServiceManagerImpl;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformAnalyticsService;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformCrashReportingService;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformLocationManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformMapManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformPaymentManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformVideoPlayerManager;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoController;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;

import javax.inject.Provider;

// Private helper methods that build the app's dependencies on demand, wiring each one from the
// component's modules and providers.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each module instance is passed as the first argument of every matching factory call, so the
   * provide methods run against this single instance.
   */
  private final AppModule appModule;

  private final PresenterModule presenterModule;

  private final IntegrationModule integrationModule;

  private final LogicModule logicModule;

  /**
   * Providers are asked with get() on every helper call; whether that returns a shared or a new
   * object depends on how each provider was built, not on these helpers.
   */
  private Provider<Context> provideContextProvider;

  private Provider<ServerPrefs> provideServerPrefsProvider;

  private Provider<AccountLogic> accountLogicProvider;

  private Provider<NewsLogic> newsLogicProvider;

  private Provider<PlatformVideoPlayerManager> platformVideoPlayerManagerProvider;

  private Provider<ServiceManagerImpl> serviceManagerImplProvider;

  private Provider<PushNotificationManagerImpl> pushNotificationManagerImplProvider;

  private Provider<PlatformCrashReportingService> platformCrashReportingServiceProvider;

  private Provider<PinnableInfoController> providePinnableControllerProvider;

  private Provider<ClubLogic> clubLogicProvider;

  private Provider<NotificationLogicImpl> notificationLogicImplProvider;

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The class-keyed injector-factory map drives dispatch; the string-keyed map is always empty,
    // so lookups can only match through the class-keyed entries.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  private CrashReportingService crashReportingService() {
    // The platform crash reporter comes from a provider and is then adapted to the
    // CrashReportingService interface by the integration module.
    return IntegrationModule_ProvideCrashReportingServiceFactory.provideCrashReportingService(integrationModule, platformCrashReportingServiceProvider.get());
  }

  private CustomerProperties customerProperties() {
    // CustomerProperties is rebuilt on each call from the current Context provider value rather
    // than kept in a field.
    return AppModule_ProvideCustomerPropertiesFactory.provideCustomerProperties(appModule, provideContextProvider.get());
  }

  private ServiceManager serviceManager() {
    return IntegrationModule_ProvideServiceManagerFactory.provideServiceManager(integrationModule, serviceManagerImplProvider.get());
  }

  private PushNotificationManager pushNotificationManager() {
    return IntegrationModule_ProvidePushNotificationManagerFactory.providePushNotificationManager(integrationModule, pushNotificationManagerImplProvider.get());
  }

  private PlatformAnalyticsService platformAnalyticsService() {
    // No field caches this result, so every call builds a separate PlatformAnalyticsService.
    return IntegrationModule_ProvidePlatformAnalyticsServiceFactory.providePlatformAnalyticsService(integrationModule, provideContextProvider.get());
  }

  private AnalyticsManager analyticsManager() {
    // Calls platformAnalyticsService() inline, so two calls to analyticsManager give two managers,
    // each with its own platform analytics service.
    return IntegrationModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(integrationModule, provideContextProvider.get(), platformAnalyticsService());
  }

  private VideoPlayerManager videoPlayerManager() {
    return IntegrationModule_ProvideVideoPlayerManagerFactory.provideVideoPlayerManager(integrationModule, platformVideoPlayerManagerProvider.get());
  }

  private NewsListPresenter newsListPresenter() {
    // Both logic objects come from providers, so the presenter gets whatever instances those
    // providers hand out at that moment.
    return PresenterModule_NewsListPresenterFactory.newsListPresenter(presenterModule, accountLogicProvider.get(), newsLogicProvider.get());
  }

  private PlatformMapManager platformMapManager() {
    // Constructed directly instead of through a provider, so each call makes a new instance bound
    // to the context at call time.
    return new PlatformMapManager(provideContextProvider.get());
  }

  private MapManager mapManager() {
    // Wraps the new platform map manager from platformMapManager(), so each MapManager has its own
    // platform object.
    return IntegrationModule_ProvideMapManagerFactory.provideMapManager(integrationModule, platformMapManager());
  }

  private LocationManager locationManager() {
    // The platform location manager needs no arguments and is made new on each call.
    return IntegrationModule_ProvideLocationManagerFactory.provideLocationManager(integrationModule, new PlatformLocationManager());
  }

  private PaymentManager paymentManager() {
    // Like locationManager(), a new platform payment manager is built for every call.
    return IntegrationModule_ProvidePaymentManagerFactory.providePaymentManager(integrationModule, new PlatformPaymentManager());
  }

  private NotificationLogic notificationLogic() {
    // The concrete NotificationLogicImpl comes from its provider and is returned as the
    // NotificationLogic interface.
    return LogicModule_NotificationLogicFactory.notificationLogic(logicModule, notificationLogicImplProvider.get());
  }

  private PinnableInfoSender pinnableInfoSender() {
    // Wraps the pinnable controller from its provider; a new sender is built per call.
    return AppModule_ProvidePinnableInfoSenderFactory.providePinnableInfoSender(appModule, providePinnableControllerProvider.get());
  }

  private ClubsPresenter clubsPresenter() {
    // Arguments follow the factory's parameter order; each call also builds a fresh
    // PinnableInfoSender and a fresh MapManager chain down to a new PlatformMapManager.
    return PresenterModule_ClubsPresenterFactory.clubsPresenter(presenterModule, accountLogicProvider.get(), clubLogicProvider.get(), provideServerPrefsProvider.get(), pinnableInfoSender(), mapManager());
  }
}
