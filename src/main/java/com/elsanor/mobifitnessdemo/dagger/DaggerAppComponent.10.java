/*
 * Wires dependencies into Android services, broadcast receivers and fragments through one factory
 * and subcomponent pair per target type. A factory's create rejects a null target and returns a
 * subcomponent that holds a reference to the enclosing DaggerAppComponent. The subcomponent's
 * inject passes the target to a private helper, which sets each field through a static
 * MembersInjector call. Every value comes from the shared parent, either from one of its methods
 * or from get on one of its provider fields, so all subcomponents draw on the same object graph. A
 * target must go through create and then inject before it uses any injected field.
 */
package com.elsanor.mobifitnessdemo.dagger;
import com.elsanor.mobifitnessdemo.android.ScheduleAndroidService;
import com.elsanor.mobifitnessdemo.android.ScheduleAndroidService_MembersInjector;
import com.elsanor.mobifitnessdemo.android.integration.platform.PushMessagingService;
import com.elsanor.mobifitnessdemo.android.job.PointsJobService;
import com.elsanor.mobifitnessdemo.android.job.PointsJobService_MembersInjector;
import com.elsanor.mobifitnessdemo.android.job.ScheduleJobService;
import com.elsanor.mobifitnessdemo.android.job.ScheduleJobService_MembersInjector;
import com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver;
import com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver_MembersInjector;
import com.elsanor.mobifitnessdemo.android.receiver.TimeChangeReceiver;
import com.elsanor.mobifitnessdemo.android.receiver.TimeChangeReceiver_MembersInjector;
import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationJobService;
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationJobService_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaAccountPreviewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaBottomButtonsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaBottomButtonsFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaCenterButtonsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.TestPanelFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root component that every nested subcomponent reads from, through methods such as
 * notificationLogic and customerProperties and provider fields such as scheduleLogicProvider. The
 * nested classes here only read these members and never assign them.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Builds the PushMessagingService subcomponent. It holds nothing but the parent reference, so
   * one factory can create any number of subcomponents.
   */
  public static final class PushMessagingServiceSubcomponentFactory
      implements AndroidModule_AppGcmListenerService.PushMessagingServiceSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PushMessagingServiceSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidModule_AppGcmListenerService.PushMessagingServiceSubcomponent create(
        PushMessagingService instance) {
      // Fails fast on a null service, before any subcomponent is built; Preconditions.checkNotNull
      // throws NullPointerException in that case.
      Preconditions.checkNotNull(instance);
      // The new subcomponent receives the same parent as every other subcomponent here, so
      // whatever it injects comes from one shared graph.
      return new PushMessagingServiceSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent that fills three fields of a PushMessagingRegistrationJobService: the push
   * notification manager, the crash reporting service and the server API.
   */
  public static final class PushMessagingRegistrationJobServiceSubcomponentImpl
      implements AndroidModule_FcmRegistrationJobService.PushMessagingRegistrationJobServiceSubcomponent {
    private final PushMessagingRegistrationJobServiceSubcomponentImpl pushMessagingRegistrationJobServiceSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Only the parent component is kept, and inject receives its target as its own argument.
     */
    private PushMessagingRegistrationJobServiceSubcomponentImpl(
        DaggerAppComponent appComponent, PushMessagingRegistrationJobService arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PushMessagingRegistrationJobService arg0) {
      // The helper's return value is dropped. Injection works by side effect on the object passed
      // in, so the caller keeps using its own reference.
      injectPushMessagingRegistrationJobService(arg0);
    }

    private PushMessagingRegistrationJobService injectPushMessagingRegistrationJobService(
        PushMessagingRegistrationJobService instance) {
      // pushNotificationManager and crashReportingService are method calls on the parent, so each
      // value is requested from the parent at injection time and is not cached in this
      // subcomponent.
      PushMessagingRegistrationJobService_MembersInjector.injectPushNotificationManager(
          instance, appComponent.pushNotificationManager());
      PushMessagingRegistrationJobService_MembersInjector.injectCrashReportingService(
          instance, appComponent.crashReportingService());
      // get() is cast to ServerApi, so a provider that yields any other type would throw
      // ClassCastException at this line rather than later in the service.
      PushMessagingRegistrationJobService_MembersInjector.injectServerApi(
          instance, (ServerApi) appComponent.provideServerApiProvider.get());
      // The same object is returned to the caller unchanged. Only inject calls this helper, and it
      // ignores the result.
      return instance;
    }
  }

  /**
   * Same pattern as the other factories: a null service is rejected and the subcomponent is bound
   * to this factory's parent.
   */
  public static final class PushMessagingRegistrationJobServiceSubcomponentFactory
      implements AndroidModule_FcmRegistrationJobService.PushMessagingRegistrationJobServiceSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PushMessagingRegistrationJobServiceSubcomponentFactory(
        DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidModule_FcmRegistrationJobService.PushMessagingRegistrationJobServiceSubcomponent create(
        PushMessagingRegistrationJobService instance) {
      Preconditions.checkNotNull(instance);
      // Each call builds a fresh subcomponent, and nothing here caches or reuses one across calls.
      return new PushMessagingRegistrationJobServiceSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for ScheduleAndroidService that sets a single field, its ScheduleLogic.
   */
  public static final class ScheduleAndroidServiceSubcomponentImpl
      implements AndroidModule_ScheduleAndroidService.ScheduleAndroidServiceSubcomponent {
    private final ScheduleAndroidServiceSubcomponentImpl scheduleAndroidServiceSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ScheduleAndroidServiceSubcomponentImpl(
        DaggerAppComponent appComponent, ScheduleAndroidService arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ScheduleAndroidService arg0) {
      injectScheduleAndroidService(arg0);
    }

    private ScheduleAndroidService injectScheduleAndroidService(ScheduleAndroidService instance) {
      // ScheduleJobServiceSubcomponentImpl reads the same scheduleLogicProvider. Whether the two
      // services end up sharing one ScheduleLogic depends only on what that provider returns from
      // each get.
      ScheduleAndroidService_MembersInjector.injectScheduleLogic(
          instance, (ScheduleLogic) appComponent.scheduleLogicProvider.get());
      return instance;
    }
  }

  /**
   * Produces ScheduleAndroidService subcomponents; it keeps only the parent reference.
   */
  public static final class ScheduleAndroidServiceSubcomponentFactory
      implements AndroidModule_ScheduleAndroidService.ScheduleAndroidServiceSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ScheduleAndroidServiceSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidModule_ScheduleAndroidService.ScheduleAndroidServiceSubcomponent create(
        ScheduleAndroidService instance) {
      // Throws NullPointerException on a null service, so no subcomponent is created for a missing
      // target.
      Preconditions.checkNotNull(instance);
      return new ScheduleAndroidServiceSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for PointsJobService that sets only its AccountLogic.
   */
  public static final class PointsJobServiceSubcomponentImpl
      implements AndroidModule_PointsJobService.PointsJobServiceSubcomponent {
    private final PointsJobServiceSubcomponentImpl pointsJobServiceSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PointsJobServiceSubcomponentImpl(
        DaggerAppComponent appComponent, PointsJobService arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PointsJobService arg0) {
      injectPointsJobService(arg0);
    }

    private PointsJobService injectPointsJobService(PointsJobService instance) {
      // The AccountLogic comes from the parent's accountLogicProvider and is cast, so a mismatched
      // binding fails here with ClassCastException.
      PointsJobService_MembersInjector.injectAccountLogic(
          instance, (AccountLogic) appComponent.accountLogicProvider.get());
      return instance;
    }
  }

  /**
   * Produces PointsJobService subcomponents after the same null check as the other factories.
   */
  public static final class PointsJobServiceSubcomponentFactory
      implements AndroidModule_PointsJobService.PointsJobServiceSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PointsJobServiceSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidModule_PointsJobService.PointsJobServiceSubcomponent create(
        PointsJobService instance) {
      Preconditions.checkNotNull(instance);
      return new PointsJobServiceSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for ScheduleJobService. It sets only the ScheduleLogic, from the same provider
   * that ScheduleAndroidService uses.
   */
  public static final class ScheduleJobServiceSubcomponentImpl
      implements AndroidModule_ScheduleJobService.ScheduleJobServiceSubcomponent {
    private final ScheduleJobServiceSubcomponentImpl scheduleJobServiceSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ScheduleJobServiceSubcomponentImpl(
        DaggerAppComponent appComponent, ScheduleJobService arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ScheduleJobService arg0) {
      injectScheduleJobService(arg0);
    }

    private ScheduleJobService injectScheduleJobService(ScheduleJobService instance) {
      // The ScheduleLogic is read at injection time. A ScheduleJobService injected twice calls get
      // twice and keeps whatever the second call returned.
      ScheduleJobService_MembersInjector.injectScheduleLogic(
          instance, (ScheduleLogic) appComponent.scheduleLogicProvider.get());
      return instance;
    }
  }

  /**
   * Produces ScheduleJobService subcomponents; a null service is rejected before construction.
   */
  public static final class ScheduleJobServiceSubcomponentFactory
      implements AndroidModule_ScheduleJobService.ScheduleJobServiceSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ScheduleJobServiceSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidModule_ScheduleJobService.ScheduleJobServiceSubcomponent create(
        ScheduleJobService instance) {
      Preconditions.checkNotNull(instance);
      return new ScheduleJobServiceSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for TimeChangeReceiver that sets only its notification logic.
   */
  public static final class TimeChangeReceiverSubcomponentImpl
      implements AndroidModule_TimeChangeReceiver.TimeChangeReceiverSubcomponent {
    private final TimeChangeReceiverSubcomponentImpl timeChangeReceiverSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private TimeChangeReceiverSubcomponentImpl(
        DaggerAppComponent appComponent, TimeChangeReceiver arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(TimeChangeReceiver arg0) {
      injectTimeChangeReceiver(arg0);
    }

    private TimeChangeReceiver injectTimeChangeReceiver(TimeChangeReceiver instance) {
      // notificationLogic() is a method call on the parent rather than a provider get.
      // AlarmReceiverSubcomponentImpl makes the same call, so both receivers get their
      // NotificationLogic the same way.
      TimeChangeReceiver_MembersInjector.injectNotificationLogic(
          instance, appComponent.notificationLogic());
      return instance;
    }
  }

  /**
   * Produces TimeChangeReceiver subcomponents, one per create call.
   */
  public static final class TimeChangeReceiverSubcomponentFactory
      implements AndroidModule_TimeChangeReceiver.TimeChangeReceiverSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TimeChangeReceiverSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidModule_TimeChangeReceiver.TimeChangeReceiverSubcomponent create(
        TimeChangeReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new TimeChangeReceiverSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for AlarmReceiver that, like the time-change receiver, sets only its notification
   * logic.
   */
  public static final class AlarmReceiverSubcomponentImpl
      implements AndroidModule_AlarmReceiver.AlarmReceiverSubcomponent {
    private final AlarmReceiverSubcomponentImpl alarmReceiverSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AlarmReceiverSubcomponentImpl(DaggerAppComponent appComponent, AlarmReceiver arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AlarmReceiver arg0) {
      injectAlarmReceiver(arg0);
    }

    private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
      // Each injection makes its own call to notificationLogic(), so every receiver instance gets
      // whatever that method returns at that moment.
      AlarmReceiver_MembersInjector.injectNotificationLogic(
          instance, appComponent.notificationLogic());
      return instance;
    }
  }

  /**
   * Produces AlarmReceiver subcomponents after checking that the receiver is non-null.
   */
  public static final class AlarmReceiverSubcomponentFactory
      implements AndroidModule_AlarmReceiver.AlarmReceiverSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AlarmReceiverSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidModule_AlarmReceiver.AlarmReceiverSubcomponent create(AlarmReceiver instance) {
      // A null receiver causes a NullPointerException here, so the constructor below always
      // receives a non-null target.
      Preconditions.checkNotNull(instance);
      return new AlarmReceiverSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for FitnessManiaBottomButtonsFragment. It sets seven fields that come from four
   * injector classes, following the fragment's class chain.
   */
  public static final class FitnessManiaBottomButtonsFragmentSubcomponentImpl
      implements FragmentV4Module_FitnessManiaBottomButtonsFragment.FitnessManiaBottomButtonsFragmentSubcomponent {
    private final FitnessManiaBottomButtonsFragmentSubcomponentImpl fitnessManiaBottomButtonsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private FitnessManiaBottomButtonsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, FitnessManiaBottomButtonsFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FitnessManiaBottomButtonsFragment fragment) {
      injectFitnessManiaBottomButtonsFragment(fragment);
    }

    private FitnessManiaBottomButtonsFragment injectFitnessManiaBottomButtonsFragment(
        FitnessManiaBottomButtonsFragment instance) {
      // Injection runs from the most general class to the most specific: first DaggerFragment's
      // android injector, then DesignFragment's four fields, then DesignMvpFragment's presenter,
      // and last this fragment's own ClubPrefs.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingAndroidInjectorOfObject());
      // customerProperties comes from a parent method, while the spelling helper and both prefs
      // below come from provider fields and are cast to their types.
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Each MVP fragment reads its own presenter provider. The result is cast to Presenter
      // because that is the type DesignMvpFragment_MembersInjector takes.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, (Presenter) appComponent.provideFitnessManiaBottomButtonsPresenterProvider.get());
      // ClubPrefs is the only field specific to this fragment, and no other fragment in this
      // component is given it.
      FitnessManiaBottomButtonsFragment_MembersInjector.injectClubPrefs(
          instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Produces bottom-buttons fragment subcomponents and rejects a null fragment.
   */
  public static final class FitnessManiaBottomButtonsFragmentSubcomponentFactory
      implements FragmentV4Module_FitnessManiaBottomButtonsFragment.FitnessManiaBottomButtonsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FitnessManiaBottomButtonsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_FitnessManiaBottomButtonsFragment.FitnessManiaBottomButtonsFragmentSubcomponent create(
        FitnessManiaBottomButtonsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FitnessManiaBottomButtonsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for FitnessManiaCenterButtonsFragment. It sets only the DaggerFragment and
   * DesignFragment members, so it injects no presenter.
   */
  public static final class FitnessManiaCenterButtonsFragmentSubcomponentImpl
      implements FragmentV4Module_FitnessManiaCenterButtonsFragment.FitnessManiaCenterButtonsFragmentSubcomponent {
    private final FitnessManiaCenterButtonsFragmentSubcomponentImpl fitnessManiaCenterButtonsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private FitnessManiaCenterButtonsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, FitnessManiaCenterButtonsFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FitnessManiaCenterButtonsFragment fragment) {
      injectFitnessManiaCenterButtonsFragment(fragment);
    }

    private FitnessManiaCenterButtonsFragment injectFitnessManiaCenterButtonsFragment(
        FitnessManiaCenterButtonsFragment instance) {
      // These steps repeat the bottom-buttons sequence up to DesignFragment's account prefs and
      // stop there, so the fragment gets five fields in all.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Produces center-buttons fragment subcomponents; each create call yields a new instance.
   */
  public static final class FitnessManiaCenterButtonsFragmentSubcomponentFactory
      implements FragmentV4Module_FitnessManiaCenterButtonsFragment.FitnessManiaCenterButtonsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FitnessManiaCenterButtonsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_FitnessManiaCenterButtonsFragment.FitnessManiaCenterButtonsFragmentSubcomponent create(
        FitnessManiaCenterButtonsFragment fragment) {
      // A null fragment throws NullPointerException before any injection state is built.
      Preconditions.checkNotNull(fragment);
      return new FitnessManiaCenterButtonsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for FitnessManiaAccountPreviewFragment. It sets the five shared fragment fields
   * plus a presenter.
   */
  public static final class FitnessManiaAccountPreviewFragmentSubcomponentImpl
      implements FragmentV4Module_FitnessManiaAccountPreviewFragment.FitnessManiaAccountPreviewFragmentSubcomponent {
    private final FitnessManiaAccountPreviewFragmentSubcomponentImpl fitnessManiaAccountPreviewFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private FitnessManiaAccountPreviewFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, FitnessManiaAccountPreviewFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FitnessManiaAccountPreviewFragment fragment) {
      injectFitnessManiaAccountPreviewFragment(fragment);
    }

    private FitnessManiaAccountPreviewFragment injectFitnessManiaAccountPreviewFragment(
        FitnessManiaAccountPreviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from provideFitnessManiaAccountPreviewPresenterProvider and is cast to
      // Presenter, so a binding of any other type throws ClassCastException here.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, (Presenter) appComponent.provideFitnessManiaAccountPreviewPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Produces account-preview fragment subcomponents bound to the shared parent.
   */
  public static final class FitnessManiaAccountPreviewFragmentSubcomponentFactory
      implements FragmentV4Module_FitnessManiaAccountPreviewFragment.FitnessManiaAccountPreviewFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FitnessManiaAccountPreviewFragmentSubcomponentFactory(
        DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_FitnessManiaAccountPreviewFragment.FitnessManiaAccountPreviewFragmentSubcomponent create(
        FitnessManiaAccountPreviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FitnessManiaAccountPreviewFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for TestPanelFragment. It follows the same field order as the other MVP
   * fragments: android injector, the four DesignFragment fields, then the presenter.
   */
  public static final class TestPanelFragmentSubcomponentImpl
      implements FragmentV4Module_TestPanelFragment.TestPanelFragmentSubcomponent {
    private final TestPanelFragmentSubcomponentImpl testPanelFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private TestPanelFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, TestPanelFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(TestPanelFragment fragment) {
      injectTestPanelFragment(fragment);
    }

    private TestPanelFragment injectTestPanelFragment(TestPanelFragment instance) {
      // The dispatching injector set here is the parent's object-keyed one, the same source every
      // fragment subcomponent in this class uses.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter is read from testPanelPresenterProvider, and, unlike the other presenter
      // providers here, its name does not start with provide.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, (Presenter) appComponent.testPanelPresenterProvider.get());
      return instance;
    }
  }
}
