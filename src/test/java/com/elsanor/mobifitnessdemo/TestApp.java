package com.elsanor.mobifitnessdemo;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl;
import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.AuthView;
import com.elsanor.mobifitnessdemo.mvp.view.ClubsView;
import com.elsanor.mobifitnessdemo.mvp.view.ConfirmSmsView;
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingListView;
import com.elsanor.mobifitnessdemo.mvp.view.SplashView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingListViewModel;
import com.elsanor.mobifitnessdemo.stubs.backend.BackendServer;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity;
import com.elsanor.mobifitnessdemo.activity.SplashActivity;
import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ConfirmSmsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingListFragment;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment;
import com.elsanor.mobifitnessdemo.ui.common.ComponentProviderImpl;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;

/**
 * The app under test against a fresh backend stand-in, with views that record what the presenters
 * call: the JUnit rule that the job tests share.
 */
public class TestApp extends ExternalResource {

    public BackendServer backend;
    public MobiFitnessApplication app;
    /** The names of the calls that the recording views got, in order. */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    /** The names of the calls that the recording views got on another thread than the main one. */
    public final List<String> offMainThread = new CopyOnWriteArrayList<>();
    /** The first argument of each call that had one, newest last. */
    public final List<Object> arguments = new CopyOnWriteArrayList<>();
    /** What the recording views' getters answer, by method name (false, 0, "" or null otherwise). */
    public final Map<String, Object> answers = new ConcurrentHashMap<>();
    /** The newest first argument of each call that had one, by the call's name. */
    private final Map<String, Object> argumentOf = new ConcurrentHashMap<>();

    @Override
    protected void before() throws Exception {
        AndroidSchedulers.reset();
        backend = new BackendServer();
        backend.start();
        app = (MobiFitnessApplication) RuntimeEnvironment.getApplication();
        new ServerPrefsImpl(app).setHost(backend.baseUrl());
    }

    @Override
    protected void after() {
        backend.stop();
        RxJavaHooks.reset();
        // RxAndroid keeps its main-thread scheduler across tests: drop the one bound to this test.
        AndroidSchedulers.reset();
    }

    /** The activity, fragment or service with the app's graph injected. */
    public <T> T inject(T target) {
        app.androidInjector().inject(target);
        return target;
    }

    /** A view of the given type that records its calls and their first arguments here. */
    @SuppressWarnings("unchecked")
    public <V> V view(Class<V> type) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
            }
            if (answers.containsKey(method.getName())) return answers.get(method.getName());
            if (args != null && args.length > 0 && args[0] != null) {
                arguments.add(args[0]);
                argumentOf.put(method.getName(), args[0]);
            }
            if (Looper.myLooper() != Looper.getMainLooper()) offMainThread.add(method.getName());
            calls.add(method.getName());
            Class<?> r = method.getReturnType();
            return r == String.class ? "" : r == boolean.class ? Boolean.FALSE : r == int.class ? 0 : null;
        });
    }

    /** Forgets the calls and arguments recorded so far. */
    public void clear() {
        calls.clear();
        arguments.clear();
    }

    /** Forgets the arguments of the given type, so that the next wait is for a new one. */
    public void forget(Class<?> type) {
        arguments.removeIf(type::isInstance);
    }

    /** The newest first argument of the given type, or null. */
    public <M> M last(Class<M> type) {
        for (int i = arguments.size() - 1; i >= 0; i--) {
            if (type.isInstance(arguments.get(i))) return type.cast(arguments.get(i));
        }
        return null;
    }

    /** Waits for an argument of the given type that passes the test, and returns it. */
    public <M> M awaitModel(Class<M> type, Predicate<M> done) throws InterruptedException {
        await(() -> last(type) != null && done.test(last(type)));
        return last(type);
    }

    /** Waits until a view got the named call; returns the newest first argument of that call, or null. */
    @SuppressWarnings("unchecked")
    public <A> A awaitCall(String name) throws InterruptedException {
        await(() -> calls.contains(name));
        return (A) argumentOf.get(name);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Whether the view or one inside it shows this text (views not visible show none). */
    public static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The splash's presenter after it loaded the franchise's settings, as at the app's launch. */
    public SplashPresenter launch() throws InterruptedException {
        return launch(new SplashActivity());
    }

    /** The same on the given splash screen. */
    public SplashPresenter launch(SplashActivity activity) throws InterruptedException {
        SplashPresenter splash = inject(activity).getMvpPresenter();
        calls.remove("launchNextActivityIfNeeded");
        splash.attach(view(SplashView.class));
        splash.loadData();
        awaitCall("launchNextActivityIfNeeded");
        return splash;
    }

    /** The club list's presenter once it showed the clubs (which it stores in the app's database). */
    public ClubsPresenter clubList() throws InterruptedException {
        ClubsPresenter clubs = inject(new ClubListActivity()).getPresenter();
        forget(ClubListViewModel.class);
        clubs.attach(view(ClubsView.class));
        clubs.loadClubs("");
        awaitModel(ClubListViewModel.class, m -> !m.getGroups().isEmpty());
        return clubs;
    }

    /** The club list shown last, as its groups' titles with their clubs' ids. */
    public String groups() {
        return last(ClubListViewModel.class).getGroups().stream()
                .map(g -> g.getTitle() + g.getItems().stream().map(i -> i.getId()).collect(Collectors.toList()))
                .collect(Collectors.toList()).toString();
    }

    /** Makes the club the default one through the club list, as the first club choice does. */
    public void chooseClub(long clubId) throws InterruptedException {
        ClubsPresenter clubs = clubList();
        calls.remove("onDefaultClubSet");
        clubs.setDefaultClub(clubId, "");
        awaitCall("onDefaultClubSet");
    }

    /** Signs the seeded demo member in by e-mail and password through the app's sign-in form. */
    public void signIn() throws InterruptedException {
        AuthPresenter auth = inject(new AuthFragment()).getPresenter();
        auth.attach(view(AuthView.class));
        auth.login("demo@demo.invalid", "demo123");
        awaitCall("onAuthSuccess");
    }

    /** Asks for a code for the phone on the sign-in form; the code screen that takes it. */
    public ConfirmSmsPresenter askCode(String phone) throws InterruptedException {
        AuthPresenter auth = inject(new AuthFragment()).getPresenter();
        auth.attach(view(AuthView.class));
        auth.getSmsCode(phone);
        awaitCall("onSmsSend");
        ConfirmSmsPresenter confirm = inject(new ConfirmSmsFragment()).getPresenter();
        confirm.attach(view(ConfirmSmsView.class));
        return confirm;
    }

    /** The ids of what the shop offers, opened as a booking that must be paid first opens it. */
    public String shopOffers(String shopping) throws InterruptedException {
        ShoppingListPresenter shop = inject(new ShoppingListFragment()).getPresenter();
        shop.attach(view(ShoppingListView.class));
        shop.setData(shopping);
        return awaitModel(ShoppingListViewModel.class, m -> !m.getData().isEmpty()).getData().stream()
                .flatMap(section -> section.getItems().stream()).map(ShoppingListViewModel.Item::getId)
                .collect(Collectors.toList()).toString();
    }

    /** The presenter of the component that the design catalogue builds for this id, attached to a recording view. */
    @SuppressWarnings("unchecked")
    public <V extends MvpView, P extends Presenter<V>> P component(String screen, String component, Class<V> viewType) {
        DesignMvpFragment<V, P> fragment = (DesignMvpFragment<V, P>) new ComponentProviderImpl().createDesignFragment(screen, component, null);
        P presenter = inject(fragment).getPresenter();
        presenter.attach(view(viewType));
        return presenter;
    }
}
