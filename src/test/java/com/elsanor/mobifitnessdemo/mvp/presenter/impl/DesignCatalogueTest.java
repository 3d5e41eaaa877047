package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl;
import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.mvp.model.dto.InstructorDetailsArgsDto;
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GetPointsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.VideoListPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.AuthView;
import com.elsanor.mobifitnessdemo.mvp.view.ClubsView;
import com.elsanor.mobifitnessdemo.mvp.view.GetPointsView;
import com.elsanor.mobifitnessdemo.mvp.view.NewsListView;
import com.elsanor.mobifitnessdemo.mvp.view.TrainerDetailsView;
import com.elsanor.mobifitnessdemo.mvp.view.TrainerListView;
import com.elsanor.mobifitnessdemo.mvp.view.VideoListView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.InstructorDetailsViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NewsPreviewListViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TrainerListViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VideoPreviewListViewModel;
import com.elsanor.mobifitnessdemo.stubs.backend.BackendServer;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity;
import com.elsanor.mobifitnessdemo.ui.common.ComponentProviderImpl;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PointsFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The design catalogue's trainers, news, videos, points and referral components, built by
 * ComponentProviderImpl from the ids the backend stand-in's design names, injected by the app's
 * graph, and loaded by their presenters from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DesignCatalogueTest {

    private final MobiFitnessApplication app = (MobiFitnessApplication) RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();
    private Object last;

    @Rule
    public final Backend backend = new Backend(app);

    /** The backend stand-in on a free port, the app's server setting pointing at it; RxAndroid's main scheduler is dropped around each test. */
    static class Backend extends ExternalResource {
        private final MobiFitnessApplication app;
        private final BackendServer server = new BackendServer();

        Backend(MobiFitnessApplication app) {
            this.app = app;
        }

        @Override
        protected void before() throws Exception {
            AndroidSchedulers.reset();
            server.start();
            new ServerPrefsImpl(app).setHost(server.baseUrl());
        }

        @Override
        protected void after() {
            server.stop();
            AndroidSchedulers.reset();
        }
    }

    @Test
    public void kazansTrainersAndTheirReviewCountInThatClub() throws Exception {
        TrainerListPresenter list = presenter("instructors", "instructors_list", TrainerListView.class);
        list.loadData(3L);
        await(() -> last instanceof TrainerListViewModel
                && !((TrainerListViewModel) last).getItems().isEmpty());
        assertEquals("[Olga Volkova, Igor Petrov, Anna Smirnova]", ((TrainerListViewModel) last).getItems()
                .stream().map(TrainerListViewModel.Item::getTitle).collect(Collectors.toList()).toString());

        TrainerDetailsPresenter details = presenter("instructors_detail", "instructors_detail", TrainerDetailsView.class);
        details.setData(new InstructorDetailsArgsDto("t2", "3", false));
        await(() -> last instanceof InstructorDetailsViewModel
                && !((InstructorDetailsViewModel) last).getTitle().isEmpty());
        // Igor Petrov has one review in Kazan (and one in the Center club, which is not counted here).
        assertEquals(1, ((InstructorDetailsViewModel) last).getCommentsCount());
    }

    @Test
    public void newsListAndTheVideoTabOfTheChosenClub() throws Exception {
        ClubListActivity clubList = new ClubListActivity();
        app.androidInjector().inject(clubList);
        ClubsPresenter clubs = clubList.getPresenter();
        clubs.attach(view(ClubsView.class));
        clubs.loadClubs("");
        await(() -> last instanceof ClubListViewModel && !((ClubListViewModel) last).getGroups().isEmpty());
        clubs.setDefaultClub(3L, "");
        await(() -> calls.contains("onDefaultClubSet"));

        NewsListPresenter news = presenter("news", "news_list", NewsListView.class);
        news.loadData(null, null);
        await(() -> last != null);
        assertTrue(((NewsPreviewListViewModel) last).getItems().stream()
                .anyMatch(i -> i.getTitle().equals("Holiday timetable")));

        VideoListPresenter videos = presenter("video", "video_list", VideoListView.class);
        videos.loadData();
        await(() -> last != null);
        assertTrue(((VideoPreviewListViewModel) last).getItems().stream().anyMatch(i -> i.getTitle().equals("Boxing basics")));
    }

    @Test
    public void pointsAndInviteAFriendForTheSignedInMember() throws Exception {
        signIn(app, calls);
        PointsFragment points = (PointsFragment) new ComponentProviderImpl().createDesignFragment("points", "points", null);
        app.androidInjector().inject(points);
        assertEquals(620, points.getAccountPrefs().getSettings().getBalance().getCredits());

        GetPointsPresenter referral = presenter("referral_program", "referral_program", GetPointsView.class);
        referral.loadData();
        // The referral rule of the stand-in gives 100 points for a friend.
        await(() -> last != null);
        assertEquals(100, last);
    }

    /** Signs the demo member in (by e-mail and password) through the app's sign-in form. */
    static void signIn(MobiFitnessApplication app, List<String> calls) throws Exception {
        AuthFragment form = new AuthFragment();
        app.androidInjector().inject(form);
        AuthPresenter auth = form.getPresenter();
        auth.attach(PresenterRulesTest.recording(AuthView.class, calls, arg -> { }));
        auth.login("demo@demo.invalid", "demo123");
        PresenterRulesTest.await(() -> calls.contains("onAuthSuccess"));
    }

    private <V extends MvpView, P extends Presenter<V>> P presenter(String screen, String component, Class<V> viewType) {
        calls.clear();
        last = null;
        return presenter(app, screen, component, view(viewType));
    }

    /** The presenter of the component the catalogue builds for this id, injected by the app's graph and attached to the view. */
    @SuppressWarnings("unchecked")
    static <V extends MvpView, P extends Presenter<V>> P presenter(MobiFitnessApplication app, String screen, String component, V view) {
        DesignMvpFragment<V, P> fragment = (DesignMvpFragment<V, P>) new ComponentProviderImpl().createDesignFragment(screen, component, null);
        app.androidInjector().inject(fragment);
        P presenter = fragment.getPresenter();
        presenter.attach(view);
        return presenter;
    }

    private <V> V view(Class<V> type) {
        return PresenterRulesTest.recording(type, calls, arg -> last = arg);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        PresenterRulesTest.await(done);
    }
}
