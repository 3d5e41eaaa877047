/*
 * Injects the app's fragments and dialog fragments with shared preferences, helpers and presenters
 * held by one root component. Each screen type has a Factory whose create method rejects a null
 * instance and builds a SubcomponentImpl bound to that root. Calling inject on the subcomponent
 * then writes the members into the fragment through the matching MembersInjector helpers. Every
 * value comes from the root's provider fields and from its dispatchingAndroidInjectorOfObject and
 * customerProperties methods, so all subcomponents read the same shared state. The order is fixed:
 * a factory must create the subcomponent before inject is called, and inside inject the Android
 * injector is set first and the presenter, where there is one, last.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.NavigationFragment;
import com.elsanor.mobifitnessdemo.ui.common.NavigationFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.CallForPreEntryDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.CallForPreEntryDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.DesignDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.DesignMvpDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.FreezeDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.OptionsDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.RateDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.RateDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.RootAccessAlertDialog;
import com.elsanor.mobifitnessdemo.ui.fragment.AboutFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.MembershipFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Unchecked warnings are silenced for the whole class, including every nested subcomponent and
 * factory, where provider results are cast to target types such as FranchisePrefs or Presenter.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self reference under the same name the nested classes use for their root, so code here and in
   * them reaches the providers the same way.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent for ProfileOldFragment; like the others it reaches every dependency through the
   * stored root rather than holding providers of its own.
   */
  public static final class ProfileOldFragmentSubcomponentImpl implements FragmentV4Module_ProfileOldFragment.ProfileOldFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    /**
     * Fills a ProfileOldFragment in the order shared by the design fragments: the Android
     * injector, then customer properties, spelling helper, franchise prefs and account prefs from
     * the design base, and last the presenter from profileOldPresenterProvider. Each get() runs at
     * injection time, so the fragment receives whatever the provider yields at that moment. The
     * same instance it was given is returned.
     */
    private ProfileOldFragment injectProfileOldFragment(ProfileOldFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Set after the design base members, so the presenter is the last field written on the
      // fragment and everything above is already in place.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.profileOldPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builds ProfileOldFragment subcomponents. The constructor is private, but Java lets the
   * enclosing DaggerAppComponent call it, so only the root can create this factory and hand it its
   * reference.
   */
  public static final class ProfileOldFragmentSubcomponentFactory implements FragmentV4Module_ProfileOldFragment.ProfileOldFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProfileOldFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ProfileOldFragment.ProfileOldFragmentSubcomponent create(ProfileOldFragment instance) {
      // A null fragment throws NullPointerException here, so create never yields a subcomponent
      // for a null instance.
      Preconditions.checkNotNull(instance);
      // The new subcomponent shares this factory's root, so its injections draw on the same
      // providers as every other screen.
      return new ProfileOldFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for MembershipFragment, injected by the same design MVP fragment sequence as
   * ProfileOldFragment.
   */
  public static final class MembershipFragmentSubcomponentImpl implements FragmentV4Module_MembershipFragment.MembershipFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MembershipFragmentSubcomponentImpl membershipFragmentSubcomponentImpl = this;

    /**
     * Only the root is stored; the MembershipFragment passed in from create is not kept, so inject
     * works on whichever instance it is handed.
     */
    private MembershipFragmentSubcomponentImpl(DaggerAppComponent appComponent,

        MembershipFragment instance) {
      this.appComponent = appComponent;

    }


    /**
     * Delegates to the private injector and drops its return value, which is only the same
     * instance passed in.
     */
    @Override
    public void inject(MembershipFragment instance) {
      injectMembershipFragment(instance);
    }

    private MembershipFragment injectMembershipFragment(MembershipFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter for this fragment comes from becomeMemberPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.becomeMemberPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Creates MembershipFragment subcomponents with the same null check and root sharing as the
   * other factories.
   */
  public static final class MembershipFragmentSubcomponentFactory implements FragmentV4Module_MembershipFragment.MembershipFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MembershipFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_MembershipFragment.MembershipFragmentSubcomponent create(MembershipFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MembershipFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for AboutFragment, following the design MVP fragment sequence.
   */
  public static final class AboutFragmentSubcomponentImpl implements FragmentV4Module_AboutFragment.AboutFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final AboutFragmentSubcomponentImpl aboutFragmentSubcomponentImpl = this;

    private AboutFragmentSubcomponentImpl(DaggerAppComponent appComponent,

        AboutFragment instance) {
      // As with the other subcomponents, the AboutFragment given at creation is not stored.
      this.appComponent = appComponent;

    }


    @Override
    public void inject(AboutFragment instance) {
      injectAboutFragment(instance);
    }

    /**
     * Writes the five design base members, then the presenter from aboutPresenterProvider. Each
     * inject method lists these base members itself, so a change to what DesignFragment takes has
     * to be made in every one of them.
     */
    private AboutFragment injectAboutFragment(AboutFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.aboutPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Creates AboutFragment subcomponents; a null fragment fails at the check before construction.
   */
  public static final class AboutFragmentSubcomponentFactory implements FragmentV4Module_AboutFragment.AboutFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AboutFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_AboutFragment.AboutFragmentSubcomponent create(AboutFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AboutFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for NavigationFragment, which takes a narrower set of members than the design
   * fragments.
   */
  public static final class NavigationFragmentSubcomponentImpl implements FragmentV4Module_NavigationFragment.NavigationFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final NavigationFragmentSubcomponentImpl navigationFragmentSubcomponentImpl = this;

    private NavigationFragmentSubcomponentImpl(DaggerAppComponent appComponent,

        NavigationFragment instance) {
      this.appComponent = appComponent;

    }


    @Override
    public void inject(NavigationFragment instance) {
      injectNavigationFragment(instance);
    }

    /**
     * Sets only the Android injector and three preference objects, franchise, club and app prefs,
     * through NavigationFragment's own injector; no customer properties, spelling helper, account
     * prefs or presenter are written here.
     */
    private NavigationFragment injectNavigationFragment(NavigationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // Franchise prefs come from the same provider the design fragments and dialogs use, so
      // navigation and content screens read from one provider.
      NavigationFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      NavigationFragment_MembersInjector.injectClubPrefs(instance, (ClubPrefs) appComponent.provideClubPrefsProvider.get());
      NavigationFragment_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Creates NavigationFragment subcomponents with the same null check as the other factories.
   */
  public static final class NavigationFragmentSubcomponentFactory implements FragmentV4Module_NavigationFragment.NavigationFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NavigationFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_NavigationFragment.NavigationFragmentSubcomponent create(NavigationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavigationFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for ProgressDialogFragment.
   */
  public static final class ProgressDialogFragmentSubcomponentImpl implements FragmentV4Module_ProgressDialogFragmentV4.ProgressDialogFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProgressDialogFragmentSubcomponentImpl progressDialogFragmentSubcomponentImpl = this;

    private ProgressDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent,

        ProgressDialogFragment instance) {
      this.appComponent = appComponent;

    }


    /**
     * The body is empty, so injecting a ProgressDialogFragment sets no members at all, not even
     * the Android injector.
     */
    @Override
    public void inject(ProgressDialogFragment instance) {
    }
  }

  /**
   * Creates ProgressDialogFragment subcomponents; the instance is still null-checked although
   * inject writes nothing into it.
   */
  public static final class ProgressDialogFragmentSubcomponentFactory implements FragmentV4Module_ProgressDialogFragmentV4.ProgressDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProgressDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ProgressDialogFragmentV4.ProgressDialogFragmentSubcomponent create(ProgressDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProgressDialogFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for CallForPreEntryDialogFragment, using the dialog injector chain rather than
   * the fragment one.
   */
  public static final class CallForPreEntryDialogFragmentSubcomponentImpl implements FragmentV4Module_CallForPreEntryDialogFragmentV4.CallForPreEntryDialogFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final CallForPreEntryDialogFragmentSubcomponentImpl callForPreEntryDialogFragmentSubcomponentImpl = this;

    private CallForPreEntryDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent,

        CallForPreEntryDialogFragment instance) {
      this.appComponent = appComponent;

    }


    @Override
    public void inject(CallForPreEntryDialogFragment instance) {
      injectCallForPreEntryDialogFragment(instance);
    }

    /**
     * Dialogs follow their own order: the Android injector through DaggerDialogFragment, then
     * franchise prefs and the spelling helper through the design dialog base, then the AppPrefs
     * this dialog needs. The dialog base sets the helper with injectSpellingHelper, while the
     * fragments use injectSpellingResHelper; both read provideSpellingHelperProvider.
     */
    private CallForPreEntryDialogFragment injectCallForPreEntryDialogFragment(CallForPreEntryDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      // AppPrefs is written last, after the design dialog base members, through this dialog's own
      // injector.
      CallForPreEntryDialogFragment_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Creates CallForPreEntryDialogFragment subcomponents bound to the shared root.
   */
  public static final class CallForPreEntryDialogFragmentSubcomponentFactory implements FragmentV4Module_CallForPreEntryDialogFragmentV4.CallForPreEntryDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CallForPreEntryDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_CallForPreEntryDialogFragmentV4.CallForPreEntryDialogFragmentSubcomponent create(CallForPreEntryDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CallForPreEntryDialogFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for FreezeDialogFragment, the only dialog here that receives a presenter.
   */
  public static final class FreezeDialogFragmentSubcomponentImpl implements FragmentV4Module_FreezeDialogFragmentV4.FreezeDialogFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final FreezeDialogFragmentSubcomponentImpl freezeDialogFragmentSubcomponentImpl = this;

    private FreezeDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent,

        FreezeDialogFragment instance) {
      this.appComponent = appComponent;

    }


    @Override
    public void inject(FreezeDialogFragment instance) {
      injectFreezeDialogFragment(instance);
    }

    /**
     * Sets the dialog base members, then the presenter from freezePresenterProvider through the
     * MVP dialog injector, so the presenter again comes after every other member.
     */
    private FreezeDialogFragment injectFreezeDialogFragment(FreezeDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignMvpDialogFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.freezePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Creates FreezeDialogFragment subcomponents; a null dialog fails at the check before
   * construction.
   */
  public static final class FreezeDialogFragmentSubcomponentFactory implements FragmentV4Module_FreezeDialogFragmentV4.FreezeDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FreezeDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_FreezeDialogFragmentV4.FreezeDialogFragmentSubcomponent create(FreezeDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FreezeDialogFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for RootAccessAlertDialog, which needs only the dialog base members.
   */
  public static final class RootAccessAlertDialogSubcomponentImpl implements FragmentV4Module_RootAccessAlertDialogV4.RootAccessAlertDialogSubcomponent {
    private final DaggerAppComponent appComponent;

    private final RootAccessAlertDialogSubcomponentImpl rootAccessAlertDialogSubcomponentImpl = this;

    private RootAccessAlertDialogSubcomponentImpl(DaggerAppComponent appComponent,

        RootAccessAlertDialog instance) {
      this.appComponent = appComponent;

    }


    @Override
    public void inject(RootAccessAlertDialog instance) {
      injectRootAccessAlertDialog(instance);
    }

    /**
     * Writes the Android injector, franchise prefs and spelling helper, with nothing specific to
     * this dialog and no presenter.
     */
    private RootAccessAlertDialog injectRootAccessAlertDialog(RootAccessAlertDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      return instance;
    }
  }

  /**
   * Creates RootAccessAlertDialog subcomponents with the same null check and root sharing.
   */
  public static final class RootAccessAlertDialogSubcomponentFactory implements FragmentV4Module_RootAccessAlertDialogV4.RootAccessAlertDialogSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RootAccessAlertDialogSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_RootAccessAlertDialogV4.RootAccessAlertDialogSubcomponent create(RootAccessAlertDialog instance) {
      Preconditions.checkNotNull(instance);
      return new RootAccessAlertDialogSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for RateDialogFragment, which adds AppPrefs to the dialog base members.
   */
  public static final class RateDialogFragmentSubcomponentImpl implements FragmentV4Module_RateDialogFragmentV4.RateDialogFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final RateDialogFragmentSubcomponentImpl rateDialogFragmentSubcomponentImpl = this;

    private RateDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent,

        RateDialogFragment instance) {
      this.appComponent = appComponent;

    }


    @Override
    public void inject(RateDialogFragment instance) {
      injectRateDialogFragment(instance);
    }

    /**
     * Same sequence as the pre-entry call dialog: the Android injector, franchise prefs and
     * spelling helper, then AppPrefs through RateDialogFragment's own injector.
     */
    private RateDialogFragment injectRateDialogFragment(RateDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      RateDialogFragment_MembersInjector.injectAppPrefs(instance, (AppPrefs) appComponent.provideAppPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Creates RateDialogFragment subcomponents bound to the shared root.
   */
  public static final class RateDialogFragmentSubcomponentFactory implements FragmentV4Module_RateDialogFragmentV4.RateDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RateDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_RateDialogFragmentV4.RateDialogFragmentSubcomponent create(RateDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RateDialogFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for OptionsDialogFragment, injected with the dialog base members only.
   */
  public static final class OptionsDialogFragmentSubcomponentImpl implements FragmentV4Module_OptionsDialogFragmentV4.OptionsDialogFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OptionsDialogFragmentSubcomponentImpl optionsDialogFragmentSubcomponentImpl = this;

    private OptionsDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent,

        OptionsDialogFragment instance) {
      this.appComponent = appComponent;

    }


    @Override
    public void inject(OptionsDialogFragment instance) {
      injectOptionsDialogFragment(instance);
    }

    /**
     * Writes the same three members as RootAccessAlertDialog: the Android injector, franchise
     * prefs and spelling helper.
     */
    private OptionsDialogFragment injectOptionsDialogFragment(OptionsDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      return instance;
    }
  }

  /**
   * Creates OptionsDialogFragment subcomponents; a null dialog fails at the check before
   * construction.
   */
  public static final class OptionsDialogFragmentSubcomponentFactory implements FragmentV4Module_OptionsDialogFragmentV4.OptionsDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OptionsDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_OptionsDialogFragmentV4.OptionsDialogFragmentSubcomponent create(OptionsDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OptionsDialogFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent class for AlertDialogFragment, holding the root reference and a self reference
   * like the other subcomponent classes.
   */
  public static final class AlertDialogFragmentSubcomponentImpl implements FragmentV4Module_AlertDialogFragmentV4.AlertDialogFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final AlertDialogFragmentSubcomponentImpl alertDialogFragmentSubcomponentImpl = this;

  }
}
