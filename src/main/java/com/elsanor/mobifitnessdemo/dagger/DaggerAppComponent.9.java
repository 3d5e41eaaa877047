/*
 * Fills the injectable fields of the application, the push messaging service and seven activity
 * types from one root component. For each target type, a factory checks its argument for null and
 * builds a small subcomponent that keeps only a reference back to the root. That subcomponent's
 * inject method then writes every field by calling the root's provider fields and methods. No
 * subcomponent holds state of its own, so every shared object lives behind the root. A caller must
 * call create on a factory before calling inject on the subcomponent it returns.
 */
package com.elsanor.mobifitnessdemo.dagger;
import com.elsanor.mobifitnessdemo.android.integration.platform.PushMessagingService;
import com.elsanor.mobifitnessdemo.android.integration.platform.PushMessagingService_MembersInjector;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication_MembersInjector;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoController;
import com.elsanor.mobifitnessdemo.ui.activity.AchievementsActivity;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity;
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity;
import com.elsanor.mobifitnessdemo.ui.activity.ScheduleFilterActivity;
import com.elsanor.mobifitnessdemo.ui.activity.StartActivity;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.ComponentProvider;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpActivity_MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root of the object graph. The only public entry point shown is inject for the application. Each
 * nested factory receives this instance, so its subcomponents resolve every dependency through it.
 */
public final class DaggerAppComponent implements AppComponent {

    private final DaggerAppComponent appComponent = this;

    @Override
    public void inject(MobiFitnessApplication application) {
        // The returned instance is dropped, because injection changes the argument in place.
        injectMobiFitnessApplication(application);
    }

    /**
     * Sets the Android injector field declared by the library base class before the crash
     * reporting field. It returns the same object it was given, so the call could be chained.
     */
    private MobiFitnessApplication injectMobiFitnessApplication(MobiFitnessApplication instance) {
        // dagger.android's dispatching injector chooses an injector factory by the runtime class
        // of the object it is asked to inject. It is read from this root, the same way every
        // activity subcomponent below reads it.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // The reporting service is read once, here. The application keeps the reference it
        // receives at this moment.
        MobiFitnessApplication_MembersInjector.injectReportService(instance, crashReportingService());
        return instance;
    }

    /**
     * Subcomponent for the push messaging service. Unlike the activities, it needs no Android
     * injector and no preference fields, only two collaborators from the root.
     */
    public static final class PushMessagingServiceSubcomponentImpl implements AndroidModule_AppGcmListenerService.PushMessagingServiceSubcomponent {

        private final DaggerAppComponent appComponent;
        private final PushMessagingServiceSubcomponentImpl pushMessagingServiceSubcomponentImpl = this;

        private PushMessagingServiceSubcomponentImpl(DaggerAppComponent appComponent, PushMessagingService arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(PushMessagingService arg0) {
            injectPushMessagingService(arg0);
        }

        /**
         * Both collaborators come from root methods called at injection time. Whether two services
         * share one service manager therefore depends on those methods, not on this subcomponent.
         */
        private PushMessagingService injectPushMessagingService(PushMessagingService instance) {
            PushMessagingService_MembersInjector.injectServiceManager(instance, appComponent.serviceManager());
            PushMessagingService_MembersInjector.injectPushNotificationManager(instance, appComponent.pushNotificationManager());
            // Returns the argument itself, matching every other inject helper in this class.
            return instance;
        }
    }

    /**
     * Factory for the push service subcomponent. It holds only the root, so every subcomponent it
     * makes resolves through the same providers.
     */
    public static final class PushMessagingServiceSubcomponentFactory implements AndroidModule_AppGcmListenerService.PushMessagingServiceSubcomponent.Factory {

        private final DaggerAppComponent appComponent;

        private PushMessagingServiceSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidModule_AppGcmListenerService.PushMessagingServiceSubcomponent create(PushMessagingService pushMessagingService) {
            // Dagger's Preconditions.checkNotNull throws a NullPointerException for a null
            // service, so a null never reaches the subcomponent constructor.
            Preconditions.checkNotNull(pushMessagingService);
            // A new subcomponent is built on every call, and nothing is cached between services.
            return new PushMessagingServiceSubcomponentImpl(appComponent, pushMessagingService);
        }
    }

    /**
     * Subcomponent for the start screen. It fills the fields declared on the dagger.android compat
     * activity, the base activity and the design activity, but no presenter.
     */
    public static final class StartActivitySubcomponentImpl implements DesignModule_StartActivity.StartActivitySubcomponent {

        private final DaggerAppComponent appComponent;
        private final StartActivitySubcomponentImpl startActivitySubcomponentImpl = this;

        private StartActivitySubcomponentImpl(DaggerAppComponent appComponent, StartActivity arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(StartActivity arg0) {
            injectStartActivity(arg0);
        }

        /**
         * The order follows the class hierarchy from the library base class down: the Android
         * injector first, then the six base activity fields, then the two design activity fields.
         * Each provider's get is called anew on every injection, so whether two activities share
         * one prefs object is decided by the provider, not here.
         */
        private StartActivity injectStartActivity(StartActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
            // The cast narrows the provider's value to the field type. If a provider were bound to
            // a different type, a ClassCastException would surface here at injection time rather
            // than earlier.
            BaseActivity_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
            BaseActivity_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
            BaseActivity_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
            BaseActivity_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
            BaseActivity_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
            DesignActivity_MembersInjector.injectComponentProvider(instance, (ComponentProvider) appComponent.provideComponentProvider.get());
            DesignActivity_MembersInjector.injectPinnableInfoController(instance, (PinnableInfoController) appComponent.providePinnableControllerProvider.get());
            return instance;
        }
    }

    /**
     * Factory paired with the start screen subcomponent. Each create call wraps the shared root in
     * a fresh subcomponent.
     */
    public static final class StartActivitySubcomponentFactory implements DesignModule_StartActivity.StartActivitySubcomponent.Factory {

        private final DaggerAppComponent appComponent;

        private StartActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DesignModule_StartActivity.StartActivitySubcomponent create(StartActivity startActivity) {
            // A null activity stops here with a NullPointerException before any subcomponent
            // exists.
            Preconditions.checkNotNull(startActivity);
            return new StartActivitySubcomponentImpl(appComponent, startActivity);
        }
    }

    /**
     * Subcomponent for the achievements screen. Its injection matches the start screen exactly,
     * with no presenter and no screen-specific field.
     */
    public static final class AchievementsActivitySubcomponentImpl implements DesignModule_AchievementsActivity.AchievementsActivitySubcomponent {

        private final DaggerAppComponent appComponent;
        private final AchievementsActivitySubcomponentImpl achievementsActivitySubcomponentImpl = this;

        private AchievementsActivitySubcomponentImpl(DaggerAppComponent appComponent, AchievementsActivity arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(AchievementsActivity arg0) {
            injectAchievementsActivity(arg0);
        }

        /**
         * These are the same nine steps, in the same order, as the start screen. A field added to
         * the base or design activity would need a matching line in every activity helper in this
         * class.
         */
        private AchievementsActivity injectAchievementsActivity(AchievementsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
            BaseActivity_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
            BaseActivity_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
            BaseActivity_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
            BaseActivity_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
            BaseActivity_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
            DesignActivity_MembersInjector.injectComponentProvider(instance, (ComponentProvider) appComponent.provideComponentProvider.get());
            DesignActivity_MembersInjector.injectPinnableInfoController(instance, (PinnableInfoController) appComponent.providePinnableControllerProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the achievements subcomponent. It keeps only the root and passes it to each new
     * subcomponent.
     */
    public static final class AchievementsActivitySubcomponentFactory implements DesignModule_AchievementsActivity.AchievementsActivitySubcomponent.Factory {

        private final DaggerAppComponent appComponent;

        private AchievementsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DesignModule_AchievementsActivity.AchievementsActivitySubcomponent create(AchievementsActivity achievementsActivity) {
            // Rejects a null activity with a NullPointerException before building anything.
            Preconditions.checkNotNull(achievementsActivity);
            return new AchievementsActivitySubcomponentImpl(appComponent, achievementsActivity);
        }
    }

    /**
     * Subcomponent for the club list. On top of the nine shared fields, it supplies a presenter
     * and a location manager.
     */
    public static final class ClubListActivitySubcomponentImpl implements DesignModule_ClubListActivity.ClubListActivitySubcomponent {

        private final DaggerAppComponent appComponent;
        private final ClubListActivitySubcomponentImpl clubListActivitySubcomponentImpl = this;

        private ClubListActivitySubcomponentImpl(DaggerAppComponent appComponent, ClubListActivity arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(ClubListActivity arg0) {
            injectClubListActivity(arg0);
        }

        /**
         * Inherited fields are filled first, from the library base down through the MVP activity,
         * and the field declared on ClubListActivity itself is filled last.
         */
        private ClubListActivity injectClubListActivity(ClubListActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
            BaseActivity_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
            BaseActivity_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
            BaseActivity_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
            BaseActivity_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
            BaseActivity_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
            DesignActivity_MembersInjector.injectComponentProvider(instance, (ComponentProvider) appComponent.provideComponentProvider.get());
            DesignActivity_MembersInjector.injectPinnableInfoController(instance, (PinnableInfoController) appComponent.providePinnableControllerProvider.get());
            // The presenter comes from the root's clubsPresenter method rather than a provider
            // field, so no cast is needed. It is set at the MVP activity level, after the design
            // activity fields.
            DesignMvpActivity_MembersInjector.injectPresenter(instance, appComponent.clubsPresenter());
            // The location manager is the only field specific to ClubListActivity. It is set after
            // every inherited field.
            ClubListActivity_MembersInjector.injectLocationManager(instance, appComponent.locationManager());
            return instance;
        }
    }

    /**
     * Factory for the club list subcomponent.
     */
    public static final class ClubListActivitySubcomponentFactory implements DesignModule_ClubListActivity.ClubListActivitySubcomponent.Factory {

        private final DaggerAppComponent appComponent;

        private ClubListActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DesignModule_ClubListActivity.ClubListActivitySubcomponent create(ClubListActivity clubListActivity) {
            // A null club list activity fails here with a NullPointerException.
            Preconditions.checkNotNull(clubListActivity);
            // Every create call returns a new subcomponent that shares the same root.
            return new ClubListActivitySubcomponentImpl(appComponent, clubListActivity);
        }
    }

    /**
     * Subcomponent for the news screen. It fills only the nine fields shared by all design
     * activities.
     */
    public static final class NewsActivitySubcomponentImpl implements DesignModule_NewsActivity.NewsActivitySubcomponent {

        private final DaggerAppComponent appComponent;
        private final NewsActivitySubcomponentImpl newsActivitySubcomponentImpl = this;

        private NewsActivitySubcomponentImpl(DaggerAppComponent appComponent, NewsActivity arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(NewsActivity arg0) {
            injectNewsActivity(arg0);
        }

        /**
         * Same order as the start screen: Android injector, base activity fields, then design
         * activity fields.
         */
        private NewsActivity injectNewsActivity(NewsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
            BaseActivity_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
            BaseActivity_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
            BaseActivity_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
            BaseActivity_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
            BaseActivity_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
            DesignActivity_MembersInjector.injectComponentProvider(instance, (ComponentProvider) appComponent.provideComponentProvider.get());
            DesignActivity_MembersInjector.injectPinnableInfoController(instance, (PinnableInfoController) appComponent.providePinnableControllerProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the news subcomponent, holding only the root.
     */
    public static final class NewsActivitySubcomponentFactory implements DesignModule_NewsActivity.NewsActivitySubcomponent.Factory {

        private final DaggerAppComponent appComponent;

        private NewsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DesignModule_NewsActivity.NewsActivitySubcomponent create(NewsActivity newsActivity) {
            // Null check before construction, as in every factory here.
            Preconditions.checkNotNull(newsActivity);
            return new NewsActivitySubcomponentImpl(appComponent, newsActivity);
        }
    }

    /**
     * Subcomponent for the group schedule screen. It adds a presenter taken from a provider field
     * of the root.
     */
    public static final class GroupScheduleActivitySubcomponentImpl implements DesignModule_GroupScheduleActivity.GroupScheduleActivitySubcomponent {

        private final DaggerAppComponent appComponent;
        private final GroupScheduleActivitySubcomponentImpl groupScheduleActivitySubcomponentImpl = this;

        private GroupScheduleActivitySubcomponentImpl(DaggerAppComponent appComponent, GroupScheduleActivity arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(GroupScheduleActivity arg0) {
            injectGroupScheduleActivity(arg0);
        }

        /**
         * Fills the nine shared fields first and the presenter last, following the same hierarchy
         * order as the club list.
         */
        private GroupScheduleActivity injectGroupScheduleActivity(GroupScheduleActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
            BaseActivity_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
            BaseActivity_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
            BaseActivity_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
            BaseActivity_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
            BaseActivity_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
            DesignActivity_MembersInjector.injectComponentProvider(instance, (ComponentProvider) appComponent.provideComponentProvider.get());
            DesignActivity_MembersInjector.injectPinnableInfoController(instance, (PinnableInfoController) appComponent.providePinnableControllerProvider.get());
            // The provider's value is cast to Presenter for the MVP activity injector. A binding
            // of another type would fail here at runtime with a ClassCastException.
            DesignMvpActivity_MembersInjector.injectPresenter(instance, (Presenter) appComponent.groupScheduleMainPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the group schedule subcomponent.
     */
    public static final class GroupScheduleActivitySubcomponentFactory implements DesignModule_GroupScheduleActivity.GroupScheduleActivitySubcomponent.Factory {

        private final DaggerAppComponent appComponent;

        private GroupScheduleActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DesignModule_GroupScheduleActivity.GroupScheduleActivitySubcomponent create(GroupScheduleActivity groupScheduleActivity) {
            // Rejects a null activity with a NullPointerException.
            Preconditions.checkNotNull(groupScheduleActivity);
            return new GroupScheduleActivitySubcomponentImpl(appComponent, groupScheduleActivity);
        }
    }

    /**
     * Subcomponent for the schedule filter screen. Like the group schedule, it adds a presenter
     * taken from a provider field.
     */
    public static final class ScheduleFilterActivitySubcomponentImpl implements DesignModule_ScheduleFilterActivity.ScheduleFilterActivitySubcomponent {

        private final DaggerAppComponent appComponent;
        private final ScheduleFilterActivitySubcomponentImpl scheduleFilterActivitySubcomponentImpl = this;

        private ScheduleFilterActivitySubcomponentImpl(DaggerAppComponent appComponent, ScheduleFilterActivity arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(ScheduleFilterActivity arg0) {
            injectScheduleFilterActivity(arg0);
        }

        /**
         * Nine shared fields, then the presenter, in the same order as the other MVP screens.
         */
        private ScheduleFilterActivity injectScheduleFilterActivity(ScheduleFilterActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
            BaseActivity_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
            BaseActivity_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
            BaseActivity_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
            BaseActivity_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
            BaseActivity_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
            DesignActivity_MembersInjector.injectComponentProvider(instance, (ComponentProvider) appComponent.provideComponentProvider.get());
            DesignActivity_MembersInjector.injectPinnableInfoController(instance, (PinnableInfoController) appComponent.providePinnableControllerProvider.get());
            // get is called on every injection, so a recreated filter activity receives whatever
            // the provider returns at that moment. Whether that is the same presenter as before is
            // left to the provider.
            DesignMvpActivity_MembersInjector.injectPresenter(instance, (Presenter) appComponent.provideScheduleFilterPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the schedule filter subcomponent.
     */
    public static final class ScheduleFilterActivitySubcomponentFactory implements DesignModule_ScheduleFilterActivity.ScheduleFilterActivitySubcomponent.Factory {

        private final DaggerAppComponent appComponent;

        private ScheduleFilterActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DesignModule_ScheduleFilterActivity.ScheduleFilterActivitySubcomponent create(ScheduleFilterActivity scheduleFilterActivity) {
            // A null activity fails here with a NullPointerException before any subcomponent is
            // built.
            Preconditions.checkNotNull(scheduleFilterActivity);
            return new ScheduleFilterActivitySubcomponentImpl(appComponent, scheduleFilterActivity);
        }
    }

    /**
     * Subcomponent that targets DesignActivity itself. It fills only the fields that
     * DesignActivity and its bases declare, and leaves fields declared by subclasses, such as a
     * presenter, untouched.
     */
    public static final class DesignActivitySubcomponentImpl implements DesignModule_DesignActivity.DesignActivitySubcomponent {

        private final DaggerAppComponent appComponent;
        private final DesignActivitySubcomponentImpl designActivitySubcomponentImpl = this;

        private DesignActivitySubcomponentImpl(DaggerAppComponent appComponent, DesignActivity arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(DesignActivity arg0) {
            injectDesignActivity(arg0);
        }

        /**
         * Same nine steps as the start screen, ending with the component provider and the pinnable
         * info controller.
         */
        private DesignActivity injectDesignActivity(DesignActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
            BaseActivity_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
            BaseActivity_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
            BaseActivity_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
            BaseActivity_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
            BaseActivity_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
            DesignActivity_MembersInjector.injectComponentProvider(instance, (ComponentProvider) appComponent.provideComponentProvider.get());
            DesignActivity_MembersInjector.injectPinnableInfoController(instance, (PinnableInfoController) appComponent.providePinnableControllerProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the design activity subcomponent, holding only the root.
     */
    public static final class DesignActivitySubcomponentFactory implements DesignModule_DesignActivity.DesignActivitySubcomponent.Factory {

        private final DaggerAppComponent appComponent;

        private DesignActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DesignModule_DesignActivity.DesignActivitySubcomponent create(DesignActivity designActivity) {
            // Dagger's null check throws a NullPointerException for a null activity.
            Preconditions.checkNotNull(designActivity);
            // A fresh subcomponent is built per call. It shares the root, and with it every
            // provider used above.
            return new DesignActivitySubcomponentImpl(appComponent, designActivity);
        }
    }
}
