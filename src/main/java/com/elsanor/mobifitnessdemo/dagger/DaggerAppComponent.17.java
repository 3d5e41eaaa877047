/*
 * Builds per-fragment injectors for the application's Dagger graph. For each fragment type, a
 * static factory takes a non-null fragment and returns a subcomponent whose inject method fills
 * that fragment's fields. Every factory and subcomponent holds the same DaggerAppComponent, and
 * every injected value comes from it: its provider fields, its customerProperties and
 * dispatchingAndroidInjectorOfObject methods, or newsListPresenter. Injection runs in a fixed
 * order: first the dagger.android injector, then the four design fields shared by every fragment,
 * and last, for MVP fragments, a presenter picked per fragment type.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewSliderFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalInfoPreviewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleNearestFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SharingComponentFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.VideoDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.VideoListFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Generated Dagger component. Each nested fragment subcomponent injects its fragment's
 * dependencies through the shared injection helpers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference to the component. The nested classes are static and have no implicit outer
   * instance, so the component must be handed to their constructors explicitly.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Creates the ClubListFragment subcomponent. Its constructor is private, so only code inside
   * DaggerAppComponent can build it, always with this component instance.
   */
  public static final class ClubListFragmentSubcomponentFactory
      implements FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent.Factory {
    /**
     * The shared component that every subcomponent made by this factory will draw its bindings
     * from.
     */
    private final DaggerAppComponent appComponent;

    /**
     * Only the component is captured here, so one factory can serve any number of ClubListFragment
     * instances.
     */
    private ClubListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Builds a new subcomponent on each call; no subcomponent is cached, so creating twice for the
     * same fragment gives two separate objects.
     */
    @Override
    public FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent create(
        ClubListFragment clubListFragment) {
      // Rejects a null fragment right away with a NullPointerException, so the failure shows up at
      // creation time and not later during injection.
      Preconditions.checkNotNull(clubListFragment);
      // The fragment is handed to the subcomponent along with the component, but the subcomponent
      // constructor below keeps only the component.
      return new ClubListFragmentSubcomponentImpl(appComponent, clubListFragment);
    }
  }

  /**
   * Injects a ClubListFragment. Unlike the other fragments in this component, it receives only the
   * base and design fields and no presenter.
   */
  public static final class ClubListFragmentSubcomponentImpl
      implements FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent {
    /**
     * All injected values are looked up through this reference when inject runs, not when the
     * subcomponent is built.
     */
    private final DaggerAppComponent appComponent;

    /**
     * The fragment parameter is accepted but not stored, so the subcomponent depends on the
     * fragment only through the argument passed to inject.
     */
    private ClubListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ClubListFragment clubListFragment) {
      this.appComponent = appComponent;

    }

    /**
     * Public entry point required by the subcomponent interface. It forwards to the private helper
     * and drops the helper's return value.
     */
    @Override
    public void inject(ClubListFragment arg0) {
      injectClubListFragment(arg0);
    }

    /**
     * Sets the fields in a fixed order and returns the same instance it was given, so a caller
     * could chain on it. Each value is fetched fresh from the component at this moment.
     */
    private ClubListFragment injectClubListFragment(ClubListFragment instance) {
      // The dispatching injector goes in first. It is what lets this fragment inject its own
      // children later.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // customerProperties comes from a component method rather than a provider field, so it is
      // read with a direct call.
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      // Each provider value is cast to the parameter type the design injector expects before it is
      // passed on.
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // When this returns, all five fields are set. Code in the fragment that reads them must run
      // after inject.
      return instance;
    }
  }

  /**
   * Same shape as the other factories: it captures the component and builds a VideoDetailsFragment
   * subcomponent on demand.
   */
  public static final class VideoDetailsFragmentSubcomponentFactory
      implements FragmentV4Module_VideoDetailsFragment.VideoDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VideoDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_VideoDetailsFragment.VideoDetailsFragmentSubcomponent create(
        VideoDetailsFragment videoDetailsFragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(videoDetailsFragment);
      return new VideoDetailsFragmentSubcomponentImpl(appComponent, videoDetailsFragment);
    }
  }

  /**
   * Injects a VideoDetailsFragment with the base and design fields plus a presenter, which makes
   * it one of the MVP fragments in this component.
   */
  public static final class VideoDetailsFragmentSubcomponentImpl
      implements FragmentV4Module_VideoDetailsFragment.VideoDetailsFragmentSubcomponent {
    private final VideoDetailsFragmentSubcomponentImpl videoDetailsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private VideoDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        VideoDetailsFragment videoDetailsFragment) {
      // As with the other subcomponents, only the component is kept; the fragment passed to the
      // constructor is not stored.
      this.appComponent = appComponent;

    }

    @Override
    public void inject(VideoDetailsFragment arg0) {
      injectVideoDetailsFragment(arg0);
    }

    /**
     * The five shared fields are set exactly as for ClubListFragment; only the last step is
     * specific to this fragment.
     */
    private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from shareVideoPresenterProvider and is cast to the general Presenter
      // type that DesignMvpFragment_MembersInjector takes. A change to this fragment's presenter
      // belongs here.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.shareVideoPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for VideoListFragment. It implements the VideoListFragmentSubcomponent.Factory nested
   * in FragmentV4Module_VideoListComponentFragment.
   */
  public static final class VideoListFragmentSubcomponentFactory
      implements FragmentV4Module_VideoListComponentFragment.VideoListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VideoListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_VideoListComponentFragment.VideoListFragmentSubcomponent create(
        VideoListFragment videoListFragment) {
      // A null VideoListFragment is rejected before construction.
      Preconditions.checkNotNull(videoListFragment);
      return new VideoListFragmentSubcomponentImpl(appComponent, videoListFragment);
    }
  }

  /**
   * Injects a VideoListFragment. Its only difference from VideoDetailsFragment's subcomponent is
   * the presenter provider it reads.
   */
  public static final class VideoListFragmentSubcomponentImpl
      implements FragmentV4Module_VideoListComponentFragment.VideoListFragmentSubcomponent {
    private final VideoListFragmentSubcomponentImpl videoListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private VideoListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        VideoListFragment videoListFragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(VideoListFragment arg0) {
      injectVideoListFragment(arg0);
    }

    /**
     * The five common fields come first, then the presenter. Keep this order if new steps are
     * added, so base-level values are in place before fragment-specific ones.
     */
    private VideoListFragment injectVideoListFragment(VideoListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Reads videoListPresenterProvider, so this fragment and VideoDetailsFragment get presenters
      // from different bindings.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.videoListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SharingComponentFragment, built the same way as the others and bound to the
   * component given at construction.
   */
  public static final class SharingComponentFragmentSubcomponentFactory
      implements FragmentV4Module_SharingComponentFragment.SharingComponentFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SharingComponentFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_SharingComponentFragment.SharingComponentFragmentSubcomponent create(
        SharingComponentFragment sharingComponentFragment) {
      // Null check on the fragment, which throws NullPointerException for a null argument.
      Preconditions.checkNotNull(sharingComponentFragment);
      return new SharingComponentFragmentSubcomponentImpl(appComponent, sharingComponentFragment);
    }
  }

  /**
   * Injects a SharingComponentFragment with the shared fields and a sharing presenter.
   */
  public static final class SharingComponentFragmentSubcomponentImpl
      implements FragmentV4Module_SharingComponentFragment.SharingComponentFragmentSubcomponent {
    private final SharingComponentFragmentSubcomponentImpl sharingComponentFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SharingComponentFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SharingComponentFragment sharingComponentFragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(SharingComponentFragment arg0) {
      injectSharingComponentFragment(arg0);
    }

    /**
     * Follows the standard sequence: the dispatching injector, then the four design fields, then
     * the presenter.
     */
    private SharingComponentFragment injectSharingComponentFragment(SharingComponentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from sharingComponentPresenterProvider, which no other subcomponent in
      // this component uses.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.sharingComponentPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for NewsDetailsFragment, structured like the other factories.
   */
  public static final class NewsDetailsFragmentSubcomponentFactory
      implements FragmentV4Module_NewsDetailsFragment.NewsDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NewsDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_NewsDetailsFragment.NewsDetailsFragmentSubcomponent create(
        NewsDetailsFragment newsDetailsFragment) {
      // Rejects a null NewsDetailsFragment before a subcomponent is created.
      Preconditions.checkNotNull(newsDetailsFragment);
      return new NewsDetailsFragmentSubcomponentImpl(appComponent, newsDetailsFragment);
    }
  }

  /**
   * Injects a NewsDetailsFragment. Its presenter binding is separate from the one the news list
   * and preview fragments share.
   */
  public static final class NewsDetailsFragmentSubcomponentImpl
      implements FragmentV4Module_NewsDetailsFragment.NewsDetailsFragmentSubcomponent {
    private final NewsDetailsFragmentSubcomponentImpl newsDetailsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NewsDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        NewsDetailsFragment newsDetailsFragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(NewsDetailsFragment arg0) {
      injectNewsDetailsFragment(arg0);
    }

    /**
     * The common fields are set first; the details-specific presenter is set last.
     */
    private NewsDetailsFragment injectNewsDetailsFragment(NewsDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Uses newsDetailsPresenterProvider, not the newsListPresenter method used by the three
      // list-style news fragments.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.newsDetailsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for NewsListFragment, declared in FragmentV4Module_NewsListComponentFragment.
   */
  public static final class NewsListFragmentSubcomponentFactory
      implements FragmentV4Module_NewsListComponentFragment.NewsListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NewsListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_NewsListComponentFragment.NewsListFragmentSubcomponent create(
        NewsListFragment newsListFragment) {
      // A null NewsListFragment fails here before construction.
      Preconditions.checkNotNull(newsListFragment);
      return new NewsListFragmentSubcomponentImpl(appComponent, newsListFragment);
    }
  }

  /**
   * Injects a NewsListFragment. Its presenter comes from a component method rather than a provider
   * field.
   */
  public static final class NewsListFragmentSubcomponentImpl
      implements FragmentV4Module_NewsListComponentFragment.NewsListFragmentSubcomponent {
    private final NewsListFragmentSubcomponentImpl newsListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NewsListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        NewsListFragment newsListFragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(NewsListFragment arg0) {
      injectNewsListFragment(arg0);
    }

    /**
     * Sets the five common fields, then the presenter, and returns the instance it was given.
     */
    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Calls appComponent.newsListPresenter() with no cast, unlike the provider-based presenters.
      // NewsPreviewListFragment and NewsPreviewSliderFragment use the same method, so any change
      // to it affects all three fragments.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, appComponent.newsListPresenter());
      return instance;
    }
  }

  /**
   * Factory for ScheduleNearestFragment, holding the shared component.
   */
  public static final class ScheduleNearestFragmentSubcomponentFactory
      implements FragmentV4Module_ScheduleNearestFragment.ScheduleNearestFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ScheduleNearestFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_ScheduleNearestFragment.ScheduleNearestFragmentSubcomponent create(
        ScheduleNearestFragment scheduleNearestFragment) {
      // Null check on the ScheduleNearestFragment argument before construction.
      Preconditions.checkNotNull(scheduleNearestFragment);
      return new ScheduleNearestFragmentSubcomponentImpl(appComponent, scheduleNearestFragment);
    }
  }

  /**
   * Injects a ScheduleNearestFragment with the common fields and its own presenter.
   */
  public static final class ScheduleNearestFragmentSubcomponentImpl
      implements FragmentV4Module_ScheduleNearestFragment.ScheduleNearestFragmentSubcomponent {
    private final ScheduleNearestFragmentSubcomponentImpl scheduleNearestFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ScheduleNearestFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ScheduleNearestFragment scheduleNearestFragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(ScheduleNearestFragment arg0) {
      injectScheduleNearestFragment(arg0);
    }

    /**
     * Same five-field sequence as every other fragment here, followed by one presenter.
     */
    private ScheduleNearestFragment injectScheduleNearestFragment(ScheduleNearestFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // The presenter comes from scheduleNearestPresenterProvider and is cast to Presenter for the
      // MVP injector.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (Presenter) appComponent.scheduleNearestPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for NewsPreviewListFragment.
   */
  public static final class NewsPreviewListFragmentSubcomponentFactory
      implements FragmentV4Module_NewsPreviewListFragment.NewsPreviewListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NewsPreviewListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_NewsPreviewListFragment.NewsPreviewListFragmentSubcomponent create(
        NewsPreviewListFragment newsPreviewListFragment) {
      // A null fragment is rejected here with a NullPointerException.
      Preconditions.checkNotNull(newsPreviewListFragment);
      return new NewsPreviewListFragmentSubcomponentImpl(appComponent, newsPreviewListFragment);
    }
  }

  /**
   * Injects a NewsPreviewListFragment. Its injection is identical to NewsListFragment's, including
   * the presenter source.
   */
  public static final class NewsPreviewListFragmentSubcomponentImpl
      implements FragmentV4Module_NewsPreviewListFragment.NewsPreviewListFragmentSubcomponent {
    private final NewsPreviewListFragmentSubcomponentImpl newsPreviewListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NewsPreviewListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        NewsPreviewListFragment newsPreviewListFragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(NewsPreviewListFragment arg0) {
      injectNewsPreviewListFragment(arg0);
    }

    /**
     * The common fields are set first, then the presenter shared with the other list-style news
     * fragments.
     */
    private NewsPreviewListFragment injectNewsPreviewListFragment(NewsPreviewListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Uses the same newsListPresenter() call as NewsListFragment and NewsPreviewSliderFragment.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, appComponent.newsListPresenter());
      return instance;
    }
  }

  /**
   * Factory for NewsPreviewSliderFragment.
   */
  public static final class NewsPreviewSliderFragmentSubcomponentFactory
      implements FragmentV4Module_NewsPreviewSliderFragment.NewsPreviewSliderFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NewsPreviewSliderFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentV4Module_NewsPreviewSliderFragment.NewsPreviewSliderFragmentSubcomponent create(
        NewsPreviewSliderFragment newsPreviewSliderFragment) {
      // Null check before the subcomponent is built.
      Preconditions.checkNotNull(newsPreviewSliderFragment);
      return new NewsPreviewSliderFragmentSubcomponentImpl(appComponent, newsPreviewSliderFragment);
    }
  }

  /**
   * Injects a NewsPreviewSliderFragment, the third fragment whose presenter comes from
   * newsListPresenter().
   */
  public static final class NewsPreviewSliderFragmentSubcomponentImpl
      implements FragmentV4Module_NewsPreviewSliderFragment.NewsPreviewSliderFragmentSubcomponent {
    private final NewsPreviewSliderFragmentSubcomponentImpl newsPreviewSliderFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NewsPreviewSliderFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        NewsPreviewSliderFragment newsPreviewSliderFragment) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(NewsPreviewSliderFragment arg0) {
      injectNewsPreviewSliderFragment(arg0);
    }

    /**
     * Same order as the other news fragments: dispatching injector, design fields, then presenter.
     */
    private NewsPreviewSliderFragment injectNewsPreviewSliderFragment(NewsPreviewSliderFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, appComponent.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, (SpellingResHelper) appComponent.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, (FranchisePrefs) appComponent.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, (AccountPrefs) appComponent.provideAccountPrefsProvider.get());
      // Draws its presenter from newsListPresenter(), like the preview list and the full news
      // list.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, appComponent.newsListPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for PersonalInfoPreviewFragment. Like the others, it holds only the shared
   * component.
   */
  public static final class PersonalInfoPreviewFragmentSubcomponentImpl
      implements FragmentV4Module_PersonalInfoPreviewFragment.PersonalInfoPreviewFragmentSubcomponent {
    private final PersonalInfoPreviewFragmentSubcomponentImpl personalInfoPreviewFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The fragment argument is not stored; only the component reference is kept.
     */
    private PersonalInfoPreviewFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PersonalInfoPreviewFragment personalInfoPreviewFragment) {
      this.appComponent = appComponent;

    }

    /**
     * Forwards the fragment to injectPersonalInfoPreviewFragment, the same way the other
     * subcomponents hand off to their private inject helpers.
     */
    @Override
    public void inject(PersonalInfoPreviewFragment arg0) {
      injectPersonalInfoPreviewFragment(arg0);
    }

  }
}
