/*
 * Builds the dependency graph for the application and injects dependencies into activities and
 * dialog fragments. A client passes the application to Builder.seedInstance and then calls build,
 * which creates the root component from fresh module objects. Each screen type has a factory that
 * creates a subcomponent. That subcomponent's inject method copies values from the root
 * component's providers and accessor methods into the given instance's fields, using that type's
 * MembersInjector helpers. Every factory and subcomponent keeps the same root component, so they
 * all draw from one shared set of providers.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.activity.BaseMvpActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.activity.BaseShareActivity;
import com.elsanor.mobifitnessdemo.activity.BaseShareActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.activity.SplashActivity;
import com.elsanor.mobifitnessdemo.activity.SplashActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.activity.VideoPlayerActivity;
import com.elsanor.mobifitnessdemo.activity.VideoPlayerActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.activity.VideoVKActivity;
import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.SharePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.DesignBottomSheetDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.DesignDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceBottomSheetDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.TimePickerDialogFragment;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root of the graph. It holds the providers and accessor methods that every nested subcomponent
 * reads through its appComponent field, so all injected screens share whatever those providers
 * return.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Always refers to this same instance, assigned once when the component is constructed.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * The only way shown to obtain a component. Call seedInstance first and build second, because
   * build checks for the application and fails without it.
   */
  public static final class Builder extends AppComponent.Builder {
    /**
     * Null until seedInstance runs; build refuses to continue while it is still null.
     */
    private MobiFitnessApplication seedInstance;

    /**
     * Private, so only code inside DaggerAppComponent can create a Builder.
     */
    private Builder() {}

    @Override
    public AppComponent build() {
      // For example, calling build() with no seedInstance throws IllegalStateException whose
      // message is the application class's canonical name followed by " must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(MobiFitnessApplication.class.getCanonicalName() + " must be set");
      }
      // Each call creates new module objects and a new component. Two builds therefore give two
      // separate graphs that share only the application instance.
      return new DaggerAppComponent(new AppModule(), new LogicModule(), new PresenterModule(), new IntegrationModule(), seedInstance);
    }

    /**
     * Records the application that the component is built around.
     */
    @Override
    public void seedInstance(MobiFitnessApplication application) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a missing application
      // fails here rather than in build. A second call replaces the value stored earlier.
      this.seedInstance = Preconditions.checkNotNull(application);
    }
  }

  /**
   * Makes a new splash subcomponent for each activity passed to create. It keeps only the root
   * component, so every subcomponent it makes reads the same root providers.
   */
  public static final class SplashActivitySubcomponentFactory implements ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SplashActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_SplashActivity.SplashActivitySubcomponent create(SplashActivity arg0) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new SplashActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Injects one SplashActivity, taking every value from the root component it was given.
   */
  public static final class SplashActivitySubcomponentImpl implements ActivityModule_SplashActivity.SplashActivitySubcomponent {
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SplashActivitySubcomponentImpl(DaggerAppComponent appComponent, SplashActivity arg0) {
      this.appComponent = appComponent;

    }

    /**
     * Delegates to injectSplashActivity and discards the returned reference, because the work is
     * done by writing into the activity passed in.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Fills fields in order from the base types down: the Android injector, then the BaseActivity
     * fields, then the error handler adapter, then SplashActivity's own services, presenter and
     * analytics. Each provider's get() runs at injection time, so whether two activities receive
     * the same object depends on how the root providers are scoped.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The dispatching injector is the object through which this activity can later inject the
      // fragments it hosts.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      // The cast is checked at run time. If a provider returned another type, ClassCastException
      // would stop injection here, with the Android injector and customer properties already set
      // and the later fields not yet written.
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      BaseMvpActivity_MembersInjector.injectHttpErrorHandlerAdapter(instance, (HttpErrorHandlerAdapter) appComponent.provideHttpErrorHandlerAdapterProvider.get());
      // The service manager, push notification manager and analytics manager come from accessor
      // methods on the root component, not from provider fields.
      SplashActivity_MembersInjector.injectServiceManager(instance, appComponent.serviceManager());
      SplashActivity_MembersInjector.injectPushNotificationManager(instance, appComponent.pushNotificationManager());
      // The presenter comes from the root splashPresenterProvider, so its lifetime is decided
      // there and not by this subcomponent.
      SplashActivity_MembersInjector.injectMvpPresenter(instance, (SplashPresenter) appComponent.splashPresenterProvider.get());
      SplashActivity_MembersInjector.injectAnalyticsManager(instance, appComponent.analyticsManager());
      // Returns the same instance that was passed in; inject does not use it.
      return instance;
    }
  }

  /**
   * Creates share subcomponents bound to the same root component, one per BaseShareActivity passed
   * in.
   */
  public static final class BaseShareActivitySubcomponentFactory implements ActivityModule_BaseShareActivity.BaseShareActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private BaseShareActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_BaseShareActivity.BaseShareActivitySubcomponent create(BaseShareActivity arg0) {
      // Rejects a null activity with NullPointerException before the subcomponent is constructed.
      Preconditions.checkNotNull(arg0);
      return new BaseShareActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Injects a BaseShareActivity from the shared root providers.
   */
  public static final class BaseShareActivitySubcomponentImpl implements ActivityModule_BaseShareActivity.BaseShareActivitySubcomponent {
    private final BaseShareActivitySubcomponentImpl baseShareActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private BaseShareActivitySubcomponentImpl(DaggerAppComponent appComponent, BaseShareActivity arg0) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(BaseShareActivity activity) {
      injectBaseShareActivity(activity);
    }

    /**
     * Runs the same base sequence as the splash injection, then ends with a SharePresenter instead
     * of the splash services. A change to the shared base fields has to be made in both methods.
     */
    private BaseShareActivity injectBaseShareActivity(BaseShareActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      BaseMvpActivity_MembersInjector.injectHttpErrorHandlerAdapter(instance, (HttpErrorHandlerAdapter) appComponent.provideHttpErrorHandlerAdapterProvider.get());
      // The presenter lifetime is controlled by the root sharePresenterProvider, as with the
      // splash presenter.
      BaseShareActivity_MembersInjector.injectMvpPresenter(instance, (SharePresenter) appComponent.sharePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Creates video player subcomponents, one per VideoPlayerActivity, all reading the same root
   * component.
   */
  public static final class VideoPlayerActivitySubcomponentFactory implements ActivityModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VideoPlayerActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent create(VideoPlayerActivity arg0) {
      // A null activity is rejected here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new VideoPlayerActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Injects a VideoPlayerActivity from the root component.
   */
  public static final class VideoPlayerActivitySubcomponentImpl implements ActivityModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent {
    private final VideoPlayerActivitySubcomponentImpl videoPlayerActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private VideoPlayerActivitySubcomponentImpl(DaggerAppComponent appComponent, VideoPlayerActivity arg0) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(VideoPlayerActivity activity) {
      injectVideoPlayerActivity(activity);
    }

    /**
     * Writes only two members, the Android injector and a video player manager. None of the
     * preference objects, the spelling helper or the error handler adapter are set on this
     * activity.
     */
    private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The manager is fetched through the root videoPlayerManager accessor each time an activity
      // is injected.
      VideoPlayerActivity_MembersInjector.injectVideoPlayerManager(instance, appComponent.videoPlayerManager());
      return instance;
    }
  }

  /**
   * Creates subcomponents for VideoVKActivity. create still rejects null even though inject does
   * nothing.
   */
  public static final class VideoVKActivitySubcomponentFactory implements ActivityModule_VideoVKActivity.VideoVKActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VideoVKActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_VideoVKActivity.VideoVKActivitySubcomponent create(VideoVKActivity arg0) {
      // Throws NullPointerException on a null activity, just as the other factories do.
      Preconditions.checkNotNull(arg0);
      return new VideoVKActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Holds the root component but has nothing to inject into VideoVKActivity.
   */
  public static final class VideoVKActivitySubcomponentImpl implements ActivityModule_VideoVKActivity.VideoVKActivitySubcomponent {
    private final VideoVKActivitySubcomponentImpl videoVKActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private VideoVKActivitySubcomponentImpl(DaggerAppComponent appComponent, VideoVKActivity arg0) {
      this.appComponent = appComponent;

    }

    /**
     * Calling this leaves the activity untouched, so even the Android injector is never set from
     * here.
     */
    @Override
    public void inject(VideoVKActivity activity) {
      // VideoVKActivity has no members to inject.
    }
  }

  /**
   * Creates subcomponents for SingleChoiceDialogFragment, one per fragment, all tied to the same
   * root component.
   */
  public static final class SingleChoiceDialogFragmentSubcomponentFactory implements FragmentV4Module_SingleChoiceDialogFragmentV4.SingleChoiceDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SingleChoiceDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_SingleChoiceDialogFragmentV4.SingleChoiceDialogFragmentSubcomponent create(SingleChoiceDialogFragment arg0) {
      // A null fragment is rejected with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new SingleChoiceDialogFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Injects single choice dialog fragments from the root providers.
   */
  public static final class SingleChoiceDialogFragmentSubcomponentImpl implements FragmentV4Module_SingleChoiceDialogFragmentV4.SingleChoiceDialogFragmentSubcomponent {
    private final SingleChoiceDialogFragmentSubcomponentImpl singleChoiceDialogFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SingleChoiceDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent, SingleChoiceDialogFragment arg0) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(SingleChoiceDialogFragment fragment) {
      injectSingleChoiceDialogFragment(fragment);
    }

    /**
     * Sets the Android injector through the DaggerDialogFragment injector, then franchise prefs
     * and spelling helper through the DesignDialogFragment injectors. The date picker, time picker
     * and alert dialog subcomponents below repeat this exact sequence.
     */
    private SingleChoiceDialogFragment injectSingleChoiceDialogFragment(SingleChoiceDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // As in the activities, the cast fails at run time if the provider returns some other type.
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      return instance;
    }
  }

  /**
   * Creates subcomponents for the bottom sheet variant of the single choice dialog.
   */
  public static final class SingleChoiceBottomSheetDialogFragmentSubcomponentFactory implements FragmentV4Module_SingleChoiceBottomSheetDialogFragment.SingleChoiceBottomSheetDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SingleChoiceBottomSheetDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_SingleChoiceBottomSheetDialogFragment.SingleChoiceBottomSheetDialogFragmentSubcomponent create(SingleChoiceBottomSheetDialogFragment arg0) {
      // Throws NullPointerException for a null fragment before building anything.
      Preconditions.checkNotNull(arg0);
      return new SingleChoiceBottomSheetDialogFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Injects SingleChoiceBottomSheetDialogFragment from the root providers.
   */
  public static final class SingleChoiceBottomSheetDialogFragmentSubcomponentImpl implements FragmentV4Module_SingleChoiceBottomSheetDialogFragment.SingleChoiceBottomSheetDialogFragmentSubcomponent {
    private final SingleChoiceBottomSheetDialogFragmentSubcomponentImpl singleChoiceBottomSheetDialogFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SingleChoiceBottomSheetDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent, SingleChoiceBottomSheetDialogFragment arg0) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(SingleChoiceBottomSheetDialogFragment fragment) {
      injectSingleChoiceBottomSheetDialogFragment(fragment);
    }

    /**
     * Uses DesignBottomSheetDialogFragment injectors instead of the DaggerDialogFragment and
     * DesignDialogFragment ones. The dispatching injector is written as the child fragment
     * injector, and it is followed by the same franchise prefs and spelling helper.
     */
    private SingleChoiceBottomSheetDialogFragment injectSingleChoiceBottomSheetDialogFragment(SingleChoiceBottomSheetDialogFragment instance) {
      DesignBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignBottomSheetDialogFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignBottomSheetDialogFragment_MembersInjector.injectSpellingHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      return instance;
    }
  }

  /**
   * Creates subcomponents for date picker dialogs, sharing the root component.
   */
  public static final class DatePickerDialogFragmentSubcomponentFactory implements FragmentV4Module_DatePickerDialogFragmentV4.DatePickerDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private DatePickerDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_DatePickerDialogFragmentV4.DatePickerDialogFragmentSubcomponent create(DatePickerDialogFragment arg0) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(arg0);
      return new DatePickerDialogFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Injects DatePickerDialogFragment with the standard dialog members.
   */
  public static final class DatePickerDialogFragmentSubcomponentImpl implements FragmentV4Module_DatePickerDialogFragmentV4.DatePickerDialogFragmentSubcomponent {
    private final DatePickerDialogFragmentSubcomponentImpl datePickerDialogFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private DatePickerDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent, DatePickerDialogFragment arg0) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(DatePickerDialogFragment fragment) {
      injectDatePickerDialogFragment(fragment);
    }

    /**
     * Same three steps as the single choice dialog: the Android injector, then franchise prefs,
     * then spelling helper.
     */
    private DatePickerDialogFragment injectDatePickerDialogFragment(DatePickerDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      return instance;
    }
  }

  /**
   * Creates subcomponents for time picker dialogs, sharing the root component.
   */
  public static final class TimePickerDialogFragmentSubcomponentFactory implements FragmentV4Module_TimePickerDialogFragmentV4.TimePickerDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TimePickerDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_TimePickerDialogFragmentV4.TimePickerDialogFragmentSubcomponent create(TimePickerDialogFragment arg0) {
      // A null fragment is refused with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new TimePickerDialogFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Injects TimePickerDialogFragment with the standard dialog members.
   */
  public static final class TimePickerDialogFragmentSubcomponentImpl implements FragmentV4Module_TimePickerDialogFragmentV4.TimePickerDialogFragmentSubcomponent {
    private final TimePickerDialogFragmentSubcomponentImpl timePickerDialogFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private TimePickerDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent, TimePickerDialogFragment arg0) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(TimePickerDialogFragment fragment) {
      injectTimePickerDialogFragment(fragment);
    }

    /**
     * Matches the date picker sequence step for step, so a new dialog member must be added to
     * every one of these methods.
     */
    private TimePickerDialogFragment injectTimePickerDialogFragment(TimePickerDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      return instance;
    }
  }

  /**
   * Creates subcomponents for alert dialogs, one per fragment, all on the same root component.
   */
  public static final class AlertDialogFragmentSubcomponentFactory implements FragmentV4Module_AlertDialogFragmentV4.AlertDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AlertDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_AlertDialogFragmentV4.AlertDialogFragmentSubcomponent create(AlertDialogFragment arg0) {
      // A null fragment throws NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new AlertDialogFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Injects AlertDialogFragment from the root providers.
   */
  public static final class AlertDialogFragmentSubcomponentImpl implements FragmentV4Module_AlertDialogFragmentV4.AlertDialogFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private AlertDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent, AlertDialogFragment arg0) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(AlertDialogFragment fragment) {
      injectAlertDialogFragment(fragment);
    }

    /**
     * Writes the same Android injector, franchise prefs and spelling helper as the other dialog
     * fragments, in the same order.
     */
    private AlertDialogFragment injectAlertDialogFragment(AlertDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      return instance;
    }
  }
}
