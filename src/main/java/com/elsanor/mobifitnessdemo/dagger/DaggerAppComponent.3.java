/*
 * Holds the application's dependency graph: the four modules it was built from, plus a
 * javax.inject Provider for each presenter, each logic object and each per-screen subcomponent
 * factory, so any of them can be obtained on demand through Provider.get() rather than all being
 * created up front. Callers start from builder(), because the constructor is private. The
 * constructor stores the modules and then runs three initialization steps in a fixed order. The
 * provider fields are not final and have no initializer, so each stays null until one of those
 * steps assigns it.
 */
package com.elsanor.mobifitnessdemo.dagger;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SharingComponentPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.StartButtonsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TestPanelPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.VideoListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.WeightChartPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.WelcomePresenter;

import javax.inject.Provider;

/**
 * Final, with a private constructor, so builder() is the only way to obtain an instance, and it is
 * exposed to callers only as AppComponent.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Presenters are reached through Providers, so whoever holds one can put off creating the
   * presenter until it calls get().
   */
  private Provider<TestPanelPresenter> testPanelPresenterProvider;

  /**
   * The value type is the Factory nested in each FragmentV4Module subcomponent type. Holding the
   * Provider rather than the Factory means a factory is obtained only when that kind of fragment
   * needs it.
   */
  private Provider<FragmentV4Module_VisitsHistoryCalendarFragment.VisitsHistoryCalendarFragmentSubcomponent.Factory>
      visitsHistoryCalendarFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_SingleChoiceDialogFragmentV4.SingleChoiceDialogFragmentSubcomponent.Factory>
      singleChoiceDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_SingleChoiceBottomSheetDialogFragment.SingleChoiceBottomSheetDialogFragmentSubcomponent.Factory>
      singleChoiceBottomSheetDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_TimePickerDialogFragmentV4.TimePickerDialogFragmentSubcomponent.Factory>
      timePickerDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ShoppingListFragment.ShoppingListFragmentSubcomponent.Factory>
      shoppingListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ShoppingSkuDetailsFragment.ShoppingSkuDetailsFragmentSubcomponent.Factory>
      shoppingSkuDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ShoppingSkuPriceDetailsFragment.ShoppingSkuPriceDetailsFragmentSubcomponent.Factory>
      shoppingSkuPriceDetailsFragmentSubcomponentFactoryProvider;

  private Provider<TrainerFilterPresenter> trainerFilterPresenterProvider;

  private Provider<FragmentV4Module_RateVisitFragment.VisitRatingFragmentSubcomponent.Factory>
      visitRatingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_SharingComponentFragment.SharingComponentFragmentSubcomponent.Factory>
      sharingComponentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_VideoDetailsFragment.VideoDetailsFragmentSubcomponent.Factory>
      videoDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_VideoListComponentFragment.VideoListFragmentSubcomponent.Factory>
      videoListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_WebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ShoppingSkuPriceListFragment.ShoppingSkuPriceListFragmentSubcomponent.Factory>
      shoppingSkuPriceListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_WelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_StartButtonsFragment.StartButtonsFragmentSubcomponent.Factory>
      startButtonsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_TestPanelFragment.TestPanelFragmentSubcomponent.Factory> testPanelFragmentSubcomponentFactoryProvider;

  /**
   * Activity-level subcomponent factories follow the same pattern, with the value types nested in
   * ActivityModule types.
   */
  private Provider<ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory>
      videoPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_VideoVKActivity.VideoVKActivitySubcomponent.Factory> videoVKActivitySubcomponentFactoryProvider;

  /**
   * The same pattern again, with the Factory nested in AndroidModule_TimeChangeReceiver.
   */
  private Provider<AndroidModule_TimeChangeReceiver.TimeChangeReceiverSubcomponent.Factory>
      timeChangeReceiverSubcomponentFactoryProvider;

  /**
   * Logic providers are kept beside the factory providers. They are held as Providers so that a
   * logic object is obtained only when something asks for it.
   */
  private Provider<VideoLogic> videoLogicProvider;

  private Provider<TrainerLogic> trainerLogicProvider;

  private Provider<DesignModule_StartActivity.StartActivitySubcomponent.Factory> startActivitySubcomponentFactoryProvider;

  private Provider<WorkoutLogic> workoutLogicProvider;

  private Provider<VisitHistoryPresenter> visitHistoryPresenterProvider;

  private Provider<UserSchedulePresenter> userSchedulePresenterProvider;

  private Provider<ShoppingListPresenter> shoppingListPresenterProvider;

  private Provider<ShoppingSkuDetailsPresenter> shoppingSkuDetailsPresenterProvider;

  private Provider<ShoppingSkuPriceListPresenter> shoppingSkuPriceListPresenterProvider;

  private Provider<ShoppingSkuPriceDetailsPresenter> shoppingSkuPriceDetailsPresenterProvider;

  private Provider<TrainerListPresenter> trainerListPresenterProvider;

  private Provider<TrainerDetailsPresenter> trainerDetailsPresenterProvider;

  private Provider<VideoListPresenter> videoListPresenterProvider;

  private Provider<SharingComponentPresenter> sharingComponentPresenterProvider;

  private Provider<WelcomePresenter> welcomePresenterProvider;

  private Provider<StartButtonsPresenter> startButtonsPresenterProvider;

  private Provider<WeightChartPresenter> weightChartPresenterProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  /**
   * A field initializer, so in Java it is set before the constructor body runs and already holds
   * this when the initialize steps are called.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * The modules are final and set once in the constructor, so they cannot change for the life of
   * the component.
   */
  private final IntegrationModule integrationModule;

  private final AppModule appModule;

  private final PresenterModule presenterModule;

  private final LogicModule logicModule;

  /**
   * seedInstance is not kept in a field. It is only handed on to the three initialize steps.
   */
  private DaggerAppComponent(
      AppModule appModule,
      LogicModule logicModule,
      PresenterModule presenterModule,
      IntegrationModule integrationModule,
      MobiFitnessApplication seedInstance) {
    // The modules are stored before any initialize step runs, so an instance method that reads a
    // module field during initialization sees it set and not null.
    this.integrationModule = integrationModule;
    this.appModule = appModule;
    this.presenterModule = presenterModule;
    this.logicModule = logicModule;
    // The three steps run one after another with identical arguments. Reordering them changes
    // which provider fields are already set when each step runs.
    initialize(appModule, logicModule, presenterModule, integrationModule, seedInstance);
    initialize2(appModule, logicModule, presenterModule, integrationModule, seedInstance);
    initialize3(appModule, logicModule, presenterModule, integrationModule, seedInstance);
  }

  /**
   * Declared to return the AppComponent.Builder type, while the concrete object is the nested
   * DaggerAppComponent.Builder.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }
}
