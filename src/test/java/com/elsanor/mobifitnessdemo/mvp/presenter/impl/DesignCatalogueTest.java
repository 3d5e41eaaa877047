/*
 * Drives the design components for trainers, news, videos, points and the referral program. Each
 * test gets a presenter from t.component by component name and kind, calls its load method, then
 * waits with t.awaitModel for a model of the given class that matches a predicate. The data comes
 * from the backend behind the TestApp rule, so the expected titles and counts are its seed for
 * club 3, Kazan. Presenters that load without a club argument need t.chooseClub first. Tests that
 * check a whole screen also start the app with t.launch before building the activity.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.TestApp;
import com.elsanor.mobifitnessdemo.activity.VideoVKActivity;
import com.elsanor.mobifitnessdemo.mvp.model.dto.InstructorDetailsArgsDto;
import com.elsanor.mobifitnessdemo.mvp.presenter.GetPointsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.VideoListPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.GetPointsView;
import com.elsanor.mobifitnessdemo.mvp.view.NewsListView;
import com.elsanor.mobifitnessdemo.mvp.view.TrainerDetailsView;
import com.elsanor.mobifitnessdemo.mvp.view.TrainerListView;
import com.elsanor.mobifitnessdemo.mvp.view.VideoListView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.InstructorDetailsViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NewsPreviewListViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TrainerListViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VideoPreviewListViewModel;
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity;
import com.elsanor.mobifitnessdemo.ui.activity.StartActivity;
import com.elsanor.mobifitnessdemo.ui.common.ComponentProviderImpl;
import com.elsanor.mobifitnessdemo.ui.fragment.PointsFragment;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The design catalogue's trainers, news, videos, points and referral components, built by
 * ComponentProviderImpl from the ids the backend stand-in's design names, injected by the app's
 * graph, and loaded by their presenters from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DesignCatalogueTest {

    @Rule
    public final TestApp t = new TestApp();

    @Test
    public void kazansTrainersAndTheirReviewCountInThatClub() throws Exception {
        TrainerListPresenter list = t.component("instructors", "instructors_list", TrainerListView.class);
        // This presenter takes the club id directly, here Kazan's 3.
        list.loadData(3L);
        // The predicate skips any model with no items, so the assert sees the loaded list.
        TrainerListViewModel trainers = t.awaitModel(TrainerListViewModel.class, m -> !m.getItems().isEmpty());
        // The expected string also fixes the order in which the presenter returns the trainers.
        assertEquals("[Olga Volkova, Igor Petrov, Anna Smirnova]", trainers.getItems()
                .stream().map(TrainerListViewModel.Item::getTitle).collect(Collectors.toList()).toString());

        TrainerDetailsPresenter details = t.component("instructors_detail", "instructors_detail", TrainerDetailsView.class);
        // The details are asked for trainer t2 in club 3, so reviews in other clubs stay out of
        // the count.
        details.setData(new InstructorDetailsArgsDto("t2", "3", false));
        // Igor Petrov has one review in Kazan (and one in the Center club, which is not counted here).
        assertEquals(1, t.awaitModel(InstructorDetailsViewModel.class, m -> !m.getTitle().isEmpty()).getCommentsCount());
    }

    @Test
    public void newsListAndTheVideoTabOfTheChosenClub() throws Exception {
        // The club is chosen first because the news and video presenters below load without a club
        // argument.
        t.chooseClub(3L);

        NewsListPresenter news = t.component("news", "news_list", NewsListView.class);
        news.loadData(null, null);
        // Any model is taken, and anyMatch ignores order and other items.
        assertTrue(t.awaitModel(NewsPreviewListViewModel.class, m -> true).getItems().stream()
                .anyMatch(i -> i.getTitle().equals("Holiday timetable")));

        VideoListPresenter videos = t.component("video", "video_list", VideoListView.class);
        videos.loadData();
        assertTrue(t.awaitModel(VideoPreviewListViewModel.class, m -> true).getItems().stream()
                .anyMatch(i -> i.getTitle().equals("Boxing basics")));
    }

    @Test
    public void pointsAndInviteAFriendForTheSignedInMember() throws Exception {
        t.signIn();
        // The fragment is made by the provider and injected by t.inject; after signIn its account
        // prefs hold the member's 620 credits.
        PointsFragment points = t.inject((PointsFragment) new ComponentProviderImpl().createDesignFragment("points", "points", null));
        assertEquals(620, points.getAccountPrefs().getSettings().getBalance().getCredits());

        GetPointsPresenter referral = t.component("referral_program", "referral_program", GetPointsView.class);
        referral.loadData();
        // The referral rule of the stand-in gives 100 points for a friend.
        assertEquals(100, (int) t.awaitModel(Integer.class, n -> true));
    }

    @Test
    public void theStartScreensNewsPreviewShowsAsManyNewsAsTheFranchisesNewsAtIndex() throws Exception {
        t.launch();
        t.chooseClub(3L);
        // Built only after launch and club choice, so the preview loads for Kazan.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        RecyclerView preview = start.findViewById(R.id.newsPreviewListRecyclerView);
        // Kazan has three news items; the seed's newsAtIndex is 2 and the component names no amount.
        TestApp.await(() -> preview.getAdapter().getItemCount() > 0);
        assertEquals(2, preview.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void theNewsListShowsTheTitleThatOnlyThePreviewLeavesOut() throws Exception {
        t.launch();
        t.chooseClub(3L);
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        // "Boxing tournament" is not for the preview (showInSlider false)
        TestApp.await(() -> TestApp.shows(news.getWindow().getDecorView(), "New yoga mats"));
        assertTrue(TestApp.shows(news.getWindow().getDecorView(), "Boxing tournament"));
    }

    @Test
    public void eachVideoGoesToThePlayerOfItsKind() throws Exception {
        t.chooseClub(3L);
        VideoListPresenter list = t.component("video", "video_list", VideoListView.class);
        list.loadData();
        Map<String, VideoPreviewListViewModel.Item> videos = t.awaitModel(VideoPreviewListViewModel.class, m -> true)
                .getItems().stream().collect(Collectors.toMap(VideoPreviewListViewModel.Item::getTitle, i -> i));
        // A YouTube video plays in the built-in player by its id; any other in the VK player's web page.
        assertEquals(0, videos.get("Morning yoga").getType());
        assertEquals("dmfyoga01", videos.get("Morning yoga").getVideoId());
        assertEquals(2, videos.get("Boxing basics").getType());
        // The VK page URL is really opened, and status 200 shows the backend serves it; the stream
        // is closed to release the connection.
        HttpURLConnection page = (HttpURLConnection) new URL(videos.get("Boxing basics").getVideoUrl()).openConnection();
        assertEquals(200, page.getResponseCode());
        page.getInputStream().close();
        // the page's full-screen player takes the screen
        VideoVKActivity player = Robolectric.buildActivity(VideoVKActivity.class,
                VideoVKActivity.createIntent(t.app, videos.get("Boxing basics").getVideoUrl())).setup().get();
        // A new view is handed to the web chrome client's onShowCustomView, and isShown only
        // becomes true if the player puts it in its visible window.
        View fullScreen = new View(player);
        // The chrome client is read through the WebView's shadow, and an empty callback is passed
        // for hiding.
        shadowOf((WebView) player.findViewById(R.id.webView)).getWebChromeClient().onShowCustomView(fullScreen, () -> { });
        assertTrue(fullScreen.isShown());
    }
}
