/*
 * Builds and fills in the dependencies of the personal-training and salon-record fragments from
 * the shared state of DaggerAppComponent. Each screen has a factory and a subcomponent. The
 * factory rejects a null fragment and creates the subcomponent, handing it the one component
 * instance. The subcomponent's inject method then writes the fields of the fragment. It reads
 * everything from the component's providers and accessor methods, so every subcomponent uses the
 * same component-wide sources. Each screen differs from the others only in which presenter
 * provider fills the presenter field.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSlotsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSummaryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordHistoryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordSummaryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonStaffCommentsFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root component that owns the providers and accessors read by every nested factory and
 * subcomponent below, such as provideSpellingHelperProvider and customerProperties(). Nested
 * classes reach these members through a component reference rather than by creating their own, so
 * a single instance is shared.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Self-reference that the component passes to each factory it builds, so nested classes always
     * point back at this same instance and its providers.
     */
    private final DaggerAppComponent appComponent = this;

    /**
     * Creates the subcomponent for PersonalTrainingSlotsFragment. It holds only the component
     * reference, so many create calls can share one factory.
     */
    public static final class PersonalTrainingSlotsFragmentSubcomponentFactory implements FragmentV4Module_PersonalTrainingSlotsFragment.PersonalTrainingSlotsFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        /**
         * The constructor is private, so only code inside DaggerAppComponent can make this
         * factory. That keeps every factory tied to a real component instance.
         */
        private PersonalTrainingSlotsFragmentSubcomponentFactory(
                DaggerAppComponent appComponent
        ) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentV4Module_PersonalTrainingSlotsFragment.PersonalTrainingSlotsFragmentSubcomponent create(
                PersonalTrainingSlotsFragment personalTrainingSlotsFragment) {
            // Preconditions.checkNotNull throws a NullPointerException on null, so a null fragment
            // fails here rather than later during injection.
            Preconditions.checkNotNull(personalTrainingSlotsFragment);
            // Each call returns a new subcomponent that shares the factory's component. Two
            // creates for the same fragment give two separate subcomponents that still read the
            // same providers.
            return new PersonalTrainingSlotsFragmentSubcomponentImpl(appComponent,
                    personalTrainingSlotsFragment
            );
        }
    }

    /**
     * Subcomponent that fills the fields of a PersonalTrainingSummaryFragment. Its only state is
     * the component reference, so all the work happens in inject.
     */
    public static final class PersonalTrainingSummaryFragmentSubcomponentImpl implements FragmentV4Module_PersonalTrainingSummaryFragment.PersonalTrainingSummaryFragmentSubcomponent {
        private final PersonalTrainingSummaryFragmentSubcomponentImpl personalTrainingSummaryFragmentSubcomponentImpl = this;
        private final DaggerAppComponent appComponent;

        /**
         * Only the component reference is kept, because every value that inject writes comes from
         * the component at call time and not at construction time.
         */
        private PersonalTrainingSummaryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                                                                PersonalTrainingSummaryFragment personalTrainingSummaryFragment) {
            this.appComponent = appComponent;

        }

        @Override
        public void inject(PersonalTrainingSummaryFragment fragment) {
            // The public inject delegates to a private helper that returns the instance. The void
            // interface method just discards that return value.
            injectPersonalTrainingSummaryFragment(fragment);
        }

        /**
         * Writes the fields in order of the class hierarchy: first the DaggerFragment injector,
         * then the four DesignFragment fields, then the DesignMvpFragment presenter. Reordering
         * has no effect on values because each call only sets one field, but keeping this order
         * groups the setters by the class that declares the field.
         */
        private PersonalTrainingSummaryFragment injectPersonalTrainingSummaryFragment(
                PersonalTrainingSummaryFragment instance) {
            // dispatchingAndroidInjectorOfObject() is read from the component on every injection,
            // so the fragment can in turn inject its own children through the same dispatcher.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    appComponent.dispatchingAndroidInjectorOfObject());
            // customerProperties is taken from a component method rather than a provider field, so
            // no cast is needed here, unlike the three preference and helper values below.
            DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
            // The provider's get() result is cast to the concrete type the injector method
            // expects. A provider bound to another type would fail here with a ClassCastException.
            DesignFragment_MembersInjector.injectSpellingResHelper(instance,
                    (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
            DesignFragment_MembersInjector.injectFranchisePrefs(instance,
                    (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
            DesignFragment_MembersInjector.injectAccountPrefs(instance,
                    (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
            // The presenter is set last and is the one value specific to this screen; it comes
            // from personalTrainingSummaryPresenterProvider.
            DesignMvpFragment_MembersInjector.injectPresenter(instance,
                    (Presenter) appComponent.personalTrainingSummaryPresenterProvider.get());
            // The same object that came in is returned, already filled in. No copy is made.
            return instance;
        }
    }

    /**
     * Factory for the summary screen. It follows the same pattern as the slots factory: it stores
     * the component and creates a new subcomponent per call.
     */
    public static final class PersonalTrainingSummaryFragmentSubcomponentFactory implements FragmentV4Module_PersonalTrainingSummaryFragment.PersonalTrainingSummaryFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private PersonalTrainingSummaryFragmentSubcomponentFactory(
                DaggerAppComponent appComponent
        ) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentV4Module_PersonalTrainingSummaryFragment.PersonalTrainingSummaryFragmentSubcomponent create(
                PersonalTrainingSummaryFragment personalTrainingSummaryFragment) {
            // A null summary fragment is rejected before any subcomponent is allocated.
            Preconditions.checkNotNull(personalTrainingSummaryFragment);
            return new PersonalTrainingSummaryFragmentSubcomponentImpl(appComponent,
                    personalTrainingSummaryFragment
            );
        }
    }

    /**
     * Subcomponent for PersonalTrainingInstructorDetailsFragment. It injects the same shared
     * fields as the other screens, plus its own presenter.
     */
    public static final class PersonalTrainingInstructorDetailsFragmentSubcomponentImpl implements FragmentV4Module_PersonalTrainingInstructorDetailsFragment.PersonalTrainingInstructorDetailsFragmentSubcomponent {
        private final PersonalTrainingInstructorDetailsFragmentSubcomponentImpl personalTrainingInstructorDetailsFragmentSubcomponentImpl = this;
        private final DaggerAppComponent appComponent;

        private PersonalTrainingInstructorDetailsFragmentSubcomponentImpl(
                DaggerAppComponent appComponent,
                PersonalTrainingInstructorDetailsFragment personalTrainingInstructorDetailsFragment) {
            this.appComponent = appComponent;

        }

        @Override
        public void inject(PersonalTrainingInstructorDetailsFragment fragment) {
            injectPersonalTrainingInstructorDetailsFragment(fragment);
        }

        /**
         * Same five shared fields as every screen in this class. Only the provider for the final
         * presenter field differs.
         */
        private PersonalTrainingInstructorDetailsFragment injectPersonalTrainingInstructorDetailsFragment(
                PersonalTrainingInstructorDetailsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    appComponent.dispatchingAndroidInjectorOfObject());
            DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
            DesignFragment_MembersInjector.injectSpellingResHelper(instance,
                    (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
            DesignFragment_MembersInjector.injectFranchisePrefs(instance,
                    (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
            DesignFragment_MembersInjector.injectAccountPrefs(instance,
                    (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
            // This instructor-details screen takes its presenter from
            // personalTrainingTrainerDetailsPresenterProvider. Changing the binding for that
            // provider changes what this fragment receives.
            DesignMvpFragment_MembersInjector.injectPresenter(instance,
                    (Presenter) appComponent.personalTrainingTrainerDetailsPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the instructor-details screen. Its constructor is private, like the others, and
     * takes only the component.
     */
    public static final class PersonalTrainingInstructorDetailsFragmentSubcomponentFactory implements FragmentV4Module_PersonalTrainingInstructorDetailsFragment.PersonalTrainingInstructorDetailsFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private PersonalTrainingInstructorDetailsFragmentSubcomponentFactory(
                DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentV4Module_PersonalTrainingInstructorDetailsFragment.PersonalTrainingInstructorDetailsFragmentSubcomponent create(
                PersonalTrainingInstructorDetailsFragment personalTrainingInstructorDetailsFragment) {
            // A null check guards the create call, as in every factory here.
            Preconditions.checkNotNull(personalTrainingInstructorDetailsFragment);
            return new PersonalTrainingInstructorDetailsFragmentSubcomponentImpl(appComponent,
                    personalTrainingInstructorDetailsFragment
            );
        }
    }

    /**
     * Subcomponent for PersonalTrainingInstructorsFragment, the list of instructors, which is
     * paired with personalTrainingTrainersPresenterProvider below.
     */
    public static final class PersonalTrainingInstructorsFragmentSubcomponentImpl implements FragmentV4Module_PersonalTrainingInstructorsFragment.PersonalTrainingInstructorsFragmentSubcomponent {
        private final PersonalTrainingInstructorsFragmentSubcomponentImpl personalTrainingInstructorsFragmentSubcomponentImpl = this;
        private final DaggerAppComponent appComponent;

        private PersonalTrainingInstructorsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                                                                    PersonalTrainingInstructorsFragment personalTrainingInstructorsFragment) {
            this.appComponent = appComponent;

        }

        @Override
        public void inject(PersonalTrainingInstructorsFragment fragment) {
            injectPersonalTrainingInstructorsFragment(fragment);
        }

        /**
         * Injection order and sources match the other screens. The android injector and
         * DesignFragment fields come from the same component-level members.
         */
        private PersonalTrainingInstructorsFragment injectPersonalTrainingInstructorsFragment(
                PersonalTrainingInstructorsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    appComponent.dispatchingAndroidInjectorOfObject());
            DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
            DesignFragment_MembersInjector.injectSpellingResHelper(instance,
                    (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
            DesignFragment_MembersInjector.injectFranchisePrefs(instance,
                    (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
            DesignFragment_MembersInjector.injectAccountPrefs(instance,
                    (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
            // The presenter comes from personalTrainingTrainersPresenterProvider. Each get() asks
            // that provider again, so whether two injections share a presenter depends on how that
            // provider is built.
            DesignMvpFragment_MembersInjector.injectPresenter(instance,
                    (Presenter) appComponent.personalTrainingTrainersPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the instructors list. It passes the shared component to every subcomponent it
     * creates.
     */
    public static final class PersonalTrainingInstructorsFragmentSubcomponentFactory implements FragmentV4Module_PersonalTrainingInstructorsFragment.PersonalTrainingInstructorsFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private PersonalTrainingInstructorsFragmentSubcomponentFactory(
                DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentV4Module_PersonalTrainingInstructorsFragment.PersonalTrainingInstructorsFragmentSubcomponent create(
                PersonalTrainingInstructorsFragment personalTrainingInstructorsFragment) {
            // Rejects a null fragment with a NullPointerException before constructing anything.
            Preconditions.checkNotNull(personalTrainingInstructorsFragment);
            return new PersonalTrainingInstructorsFragmentSubcomponentImpl(appComponent,
                    personalTrainingInstructorsFragment
            );
        }
    }

    /**
     * Subcomponent for SalonRecordHistoryFragment. It is the first of the salon screens, which
     * reuse the same field-filling sequence as the personal-training ones.
     */
    public static final class SalonRecordHistoryFragmentSubcomponentImpl implements FragmentV4Module_SalonRecordHistoryFragment.SalonRecordHistoryFragmentSubcomponent {
        private final SalonRecordHistoryFragmentSubcomponentImpl salonRecordHistoryFragmentSubcomponentImpl = this;
        private final DaggerAppComponent appComponent;

        private SalonRecordHistoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                                                           SalonRecordHistoryFragment salonRecordHistoryFragment) {
            this.appComponent = appComponent;

        }

        @Override
        public void inject(SalonRecordHistoryFragment fragment) {
            injectSalonRecordHistoryFragment(fragment);
        }

        /**
         * Fills the injector, customer properties, spelling helper, franchise prefs and account
         * prefs, then the screen's presenter. It returns the same instance.
         */
        private SalonRecordHistoryFragment injectSalonRecordHistoryFragment(
                SalonRecordHistoryFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    appComponent.dispatchingAndroidInjectorOfObject());
            DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
            DesignFragment_MembersInjector.injectSpellingResHelper(instance,
                    (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
            DesignFragment_MembersInjector.injectFranchisePrefs(instance,
                    (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
            DesignFragment_MembersInjector.injectAccountPrefs(instance,
                    (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
            // The history screen is bound to salonRecordHistoryPresenterProvider. The cast to
            // Presenter lets DesignMvpFragment_MembersInjector accept it.
            DesignMvpFragment_MembersInjector.injectPresenter(instance,
                    (Presenter) appComponent.salonRecordHistoryPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the history screen. It stores only the component, so it is cheap to keep and
     * reuse.
     */
    public static final class SalonRecordHistoryFragmentSubcomponentFactory implements FragmentV4Module_SalonRecordHistoryFragment.SalonRecordHistoryFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private SalonRecordHistoryFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentV4Module_SalonRecordHistoryFragment.SalonRecordHistoryFragmentSubcomponent create(SalonRecordHistoryFragment salonRecordHistoryFragment) {
            // Null input is refused here, so injectSalonRecordHistoryFragment never runs against a
            // missing fragment.
            Preconditions.checkNotNull(salonRecordHistoryFragment);
            return new SalonRecordHistoryFragmentSubcomponentImpl(appComponent,
                    salonRecordHistoryFragment
            );
        }
    }

    /**
     * Subcomponent for SalonRecordSummaryFragment. Its structure matches the history subcomponent,
     * except for the presenter provider.
     */
    public static final class SalonRecordSummaryFragmentSubcomponentImpl implements FragmentV4Module_SalonRecordSummaryFragment.SalonRecordSummaryFragmentSubcomponent {
        private final SalonRecordSummaryFragmentSubcomponentImpl salonRecordSummaryFragmentSubcomponentImpl = this;
        private final DaggerAppComponent appComponent;

        private SalonRecordSummaryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                                                           SalonRecordSummaryFragment salonRecordSummaryFragment) {
            this.appComponent = appComponent;

        }

        @Override
        public void inject(SalonRecordSummaryFragment fragment) {
            injectSalonRecordSummaryFragment(fragment);
        }

        /**
         * Each value is fetched from the component at the moment of injection, so a fragment
         * injected later sees whatever the providers return at that time.
         */
        private SalonRecordSummaryFragment injectSalonRecordSummaryFragment(
                SalonRecordSummaryFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    appComponent.dispatchingAndroidInjectorOfObject());
            DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
            DesignFragment_MembersInjector.injectSpellingResHelper(instance,
                    (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
            DesignFragment_MembersInjector.injectFranchisePrefs(instance,
                    (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
            DesignFragment_MembersInjector.injectAccountPrefs(instance,
                    (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
            // salonRecordSummaryPresenterProvider supplies this screen's presenter. This is the
            // only line that separates this method from the other salon injectors.
            DesignMvpFragment_MembersInjector.injectPresenter(instance,
                    (Presenter) appComponent.salonRecordSummaryPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the salon summary screen. Its private constructor limits creation to the
     * enclosing component.
     */
    public static final class SalonRecordSummaryFragmentSubcomponentFactory implements FragmentV4Module_SalonRecordSummaryFragment.SalonRecordSummaryFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private SalonRecordSummaryFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentV4Module_SalonRecordSummaryFragment.SalonRecordSummaryFragmentSubcomponent create(SalonRecordSummaryFragment salonRecordSummaryFragment) {
            // The same null guard as the other factories, applied to the summary fragment.
            Preconditions.checkNotNull(salonRecordSummaryFragment);
            return new SalonRecordSummaryFragmentSubcomponentImpl(appComponent,
                    salonRecordSummaryFragment
            );
        }
    }

    /**
     * Subcomponent for SalonRecordStaffsFragment, the staff list screen in the salon flow.
     */
    public static final class SalonRecordStaffsFragmentSubcomponentImpl implements FragmentV4Module_SalonRecordStaffsFragment.SalonRecordStaffsFragmentSubcomponent {
        private final SalonRecordStaffsFragmentSubcomponentImpl salonRecordStaffsFragmentSubcomponentImpl = this;
        private final DaggerAppComponent appComponent;

        private SalonRecordStaffsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                                                          SalonRecordStaffsFragment salonRecordStaffsFragment) {
            this.appComponent = appComponent;

        }

        @Override
        public void inject(SalonRecordStaffsFragment fragment) {
            injectSalonRecordStaffsFragment(fragment);
        }

        /**
         * This follows the shared sequence: the android injector first, then the four
         * DesignFragment fields, then the presenter from salonRecordStaffsPresenterProvider.
         */
        private SalonRecordStaffsFragment injectSalonRecordStaffsFragment(
                SalonRecordStaffsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    appComponent.dispatchingAndroidInjectorOfObject());
            DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
            DesignFragment_MembersInjector.injectSpellingResHelper(instance,
                    (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
            DesignFragment_MembersInjector.injectFranchisePrefs(instance,
                    (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
            DesignFragment_MembersInjector.injectAccountPrefs(instance,
                    (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
            // The staff list gets its presenter from salonRecordStaffsPresenterProvider, cast to
            // the Presenter type that the MVP base injector takes.
            DesignMvpFragment_MembersInjector.injectPresenter(instance,
                    (Presenter) appComponent.salonRecordStaffsPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the staff list screen. It keeps the shared component so that its subcomponents
     * read the same preference providers.
     */
    public static final class SalonRecordStaffsFragmentSubcomponentFactory implements FragmentV4Module_SalonRecordStaffsFragment.SalonRecordStaffsFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private SalonRecordStaffsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentV4Module_SalonRecordStaffsFragment.SalonRecordStaffsFragmentSubcomponent create(SalonRecordStaffsFragment salonRecordStaffsFragment) {
            // Guards against a null staff list fragment before the subcomponent is created.
            Preconditions.checkNotNull(salonRecordStaffsFragment);
            return new SalonRecordStaffsFragmentSubcomponentImpl(appComponent,
                    salonRecordStaffsFragment
            );
        }
    }

    /**
     * Subcomponent for SalonRecordStaffDetailsFragment. It injects the shared base fields and a
     * staff-details presenter.
     */
    public static final class SalonRecordStaffDetailsFragmentSubcomponentImpl implements FragmentV4Module_SalonRecordStaffDetailsFragment.SalonRecordStaffDetailsFragmentSubcomponent {
        private final SalonRecordStaffDetailsFragmentSubcomponentImpl salonRecordStaffDetailsFragmentSubcomponentImpl = this;
        private final DaggerAppComponent appComponent;

        private SalonRecordStaffDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                                                                SalonRecordStaffDetailsFragment salonRecordStaffDetailsFragment) {
            this.appComponent = appComponent;

        }

        @Override
        public void inject(SalonRecordStaffDetailsFragment fragment) {
            injectSalonRecordStaffDetailsFragment(fragment);
        }

        /**
         * The same five base fields are set from the component before the screen-specific
         * presenter, matching every other injector in this class.
         */
        private SalonRecordStaffDetailsFragment injectSalonRecordStaffDetailsFragment(
                SalonRecordStaffDetailsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    appComponent.dispatchingAndroidInjectorOfObject());
            DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
            DesignFragment_MembersInjector.injectSpellingResHelper(instance,
                    (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
            DesignFragment_MembersInjector.injectFranchisePrefs(instance,
                    (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
            DesignFragment_MembersInjector.injectAccountPrefs(instance,
                    (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
            // The staff-details screen uses salonRecordStaffDetailsPresenterProvider for its
            // presenter field.
            DesignMvpFragment_MembersInjector.injectPresenter(instance,
                    (Presenter) appComponent.salonRecordStaffDetailsPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the staff-details screen. Here the create parameter is simply named fragment,
     * but the behaviour is the same as the other factories.
     */
    public static final class SalonRecordStaffDetailsFragmentSubcomponentFactory implements FragmentV4Module_SalonRecordStaffDetailsFragment.SalonRecordStaffDetailsFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private SalonRecordStaffDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentV4Module_SalonRecordStaffDetailsFragment.SalonRecordStaffDetailsFragmentSubcomponent create(SalonRecordStaffDetailsFragment fragment) {
            // A null fragment stops here with a NullPointerException.
            Preconditions.checkNotNull(fragment);
            return new SalonRecordStaffDetailsFragmentSubcomponentImpl(appComponent,
                    fragment
            );
        }
    }

    /**
     * Factory for SalonStaffCommentsFragment. It holds the shared component and hands it to
     * SalonStaffCommentsFragmentSubcomponentImpl.
     */
    public static final class SalonStaffCommentsFragmentSubcomponentFactory implements FragmentV4Module_SalonStaffCommentsFragment.SalonStaffCommentsFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private SalonStaffCommentsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentV4Module_SalonStaffCommentsFragment.SalonStaffCommentsFragmentSubcomponent create(SalonStaffCommentsFragment salonStaffCommentsFragment) {
            // Rejects a null comments fragment before any subcomponent is built.
            Preconditions.checkNotNull(salonStaffCommentsFragment);
            // Passes both the component and the fragment on, so the comments subcomponent is built
            // the same way as the other subcomponents in this class.
            return new SalonStaffCommentsFragmentSubcomponentImpl(appComponent,
                    salonStaffCommentsFragment
            );
        }
    }
}
