package com.elsanor.mobifitnessdemo.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.Toast;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl;
import com.elsanor.mobifitnessdemo.stubs.backend.BackendServer;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start: Robolectric is the host. It starts the backend stand-in, points the app's
 * server setting at it, launches the manifest's launcher activity with the main looper running,
 * and then plays the phone: it reads commands on standard input, one a line, delivers each as
 * touch and keys would, and after each prints the screen and saves a screenshot to
 * target/screens. Commands: {@code tap <visible text or id name>}, {@code type <id name> <text>},
 * {@code pick <n>} (the n-th item of the list on screen), {@code nav} (the toolbar's navigation
 * button), {@code option <id name or title>} (an options menu item), {@code touch <x> <y>},
 * {@code hold <text or id name> <ms>}, {@code back}, {@code wait [ms]}, and the platform's events:
 * {@code push <key>=<value> ...}, {@code token <push token>}, {@code broadcast <action>}, {@code due};
 * {@code quit}. It runs the services the app or the platform starts, and prints the toasts, the web
 * pages asked for and the notifications posted. Started by {@code mvn -q -B test-compile exec:java@start}.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    private final Deque<Screen> stack = new ArrayDeque<>();
    private Activity last;
    private final File screens = new File(System.getProperty("start.screens", "target/screens"));
    private int shot;
    /** The services started and not yet stopped, by class. */
    private final Map<Class<?>, Service> services = new HashMap<>();
    private int startId;
    /** Each pending job as last seen, and when it is due on the app's clock. */
    private final Map<Integer, JobInfo> jobsSeen = new HashMap<>();
    private final Map<Integer, Long> jobsDue = new HashMap<>();
    private long clockOffset;
    private final Set<Notification> notified = Collections.newSetFromMap(new IdentityHashMap<>());
    private int toasts;

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppStart.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        BackendServer backend = new BackendServer();
        backend.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            createProviders(app);
            new ServerPrefsImpl(app).setHost(backend.baseUrl());
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> report("on " + thread.getName(), e));
            screens.mkdirs();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            System.out.println("> launch " + launch.getComponent().getShortClassName());
            start(launch, -1);
            show("launch");
            System.out.println("> wait 3000");
            settle(3000);
            show("wait 3000");
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                if (line.equals("quit")) break;
                try {
                    perform(line);
                } catch (RuntimeException | LinkageError e) {
                    report(null, e);
                }
                show(line);
            }
        } finally {
            backend.stop();
        }
    }

    /**
     * Creates the manifest's content providers, as a phone does when the app starts (the VK
     * library initialises itself in its VKInitProvider). A phone creates them after the
     * Application's attachBaseContext and before its onCreate; Robolectric 4.18.1 creates none
     * (nothing turns on AndroidTestEnvironment's installContentProviders) and has created the
     * Application before the start runs, so here they come right after Application.onCreate,
     * before the launcher activity.
     */
    private static void createProviders(Application app) throws Exception {
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    private void perform(String line) throws InterruptedException {
        String[] words = line.split("\\s+", 3);
        switch (words[0]) {
            case "tap":
                View target = find(line.substring(4).trim());
                if (target == null) throw new IllegalArgumentException("nothing on screen named " + line.substring(4).trim());
                press(target);
                break;
            case "type":
            case "clear":
                View field = find(words[1]);
                if (field instanceof ViewGroup) field = first(field, v -> v instanceof EditText);
                if (!(field instanceof EditText)) throw new IllegalArgumentException("no text field " + words[1]);
                if (!reach(field)) {
                    System.out.println("  (out of reach: " + words[1] + ")");
                    break;
                }
                if (!field.isEnabled()) {
                    System.out.println("  (disabled: " + words[1] + ")");
                    break;
                }
                field.requestFocus();
                Editable text = ((EditText) field).getText();
                if (words[0].equals("clear")) text.clear(); else text.append(words.length > 2 ? words[2] : "");
                break;
            case "pick":
                pick(Integer.parseInt(words[1]));
                break;
            case "nav":
                navigationButton().performClick();
                // The drawer slides as it is drawn: draw until it is open.
                for (int i = 0; i < 30 && drawerOpening(); i++) {
                    settle(100);
                    screenshot();
                }
                break;
            case "touch":
                touch(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
                break;
            case "hold":
                int cut = line.lastIndexOf(' ');
                hold(line.substring(5, cut).trim(), Long.parseLong(line.substring(cut + 1)));
                break;
            case "push":
                push(line.substring(4).trim());
                break;
            case "token":
                if (words.length < 2) {
                    System.out.println("  token needs a value");
                    return;
                }
                deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", words[1]));
                break;
            case "broadcast":
                broadcast(words[1], words.length > 2 ? words[2] : null);
                break;
            case "due":
                due();
                break;
            case "open":
                List<Notification> posted = shadowOf(RuntimeEnvironment.getApplication()
                        .getSystemService(NotificationManager.class)).getAllNotifications();
                if (posted.isEmpty()) {
                    System.out.println("  no notification to open");
                    return;
                }
                try {
                    posted.get(posted.size() - 1).contentIntent.send();
                } catch (android.app.PendingIntent.CanceledException e) {
                    throw new IllegalStateException(e);
                }
                break;
            case "launch":
                Application app = RuntimeEnvironment.getApplication();
                start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK), -1);
                break;
            case "later":
                moveClock(Long.parseLong(words[1]) * 24 * 3600 * 1000);
                break;
            case "option":
                option(line.substring(7).trim());
                break;
            case "back":
                Dialog dialog = topDialog();
                if (dialog != null) dialog.onBackPressed(); else top().onBackPressed();
                break;
            case "wait":
                settle(words.length > 1 ? Long.parseLong(words[1]) : 1000);
                return;
            default:
                throw new IllegalArgumentException("unknown command " + words[0]);
        }
        settle(1500);
        // a slow machine: the next screen, or the services' work, may take longer
        for (int i = 0; i < 40 && (stack.isEmpty() || !services.isEmpty()); i++) settle(250);
    }

    /** Runs the main looper in real time, starting the activities that the app starts. */
    private void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            startPending();
            finishDone();
            drawFrame();
            runServices();
            trackJobs();
        } while (System.currentTimeMillis() < end);
    }

    /** Prints an exception with the app's own frames of its stack and of its causes. */
    private static void report(String where, Throwable e) {
        StringBuilder out = new StringBuilder("! ").append(where == null ? "" : where + ": ").append(e).append('\n');
        Set<StackTraceElement> printed = new java.util.HashSet<>();
        for (Throwable t = e; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t != e) out.append("  caused by ").append(t).append('\n');
            for (StackTraceElement frame : t.getStackTrace()) {
                String type = frame.getClassName();
                if (printed.add(frame) && type.startsWith("com.elsanor.mobifitnessdemo.") && !type.startsWith("com.elsanor.mobifitnessdemo.start.")
                        && !type.contains("_Factory") && !type.contains("_MembersInjector")) {
                    out.append("     at ").append(frame).append('\n');
                }
            }
        }
        System.out.print(out);
    }

    /** Runs the services that were started, as the platform does, and ends those that stopped themselves. */
    private void runServices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            ComponentName component = intent.getComponent();
            if (component == null) {
                ResolveInfo resolved = app.getPackageManager().resolveService(intent, 0);
                if (resolved != null) component = new ComponentName(resolved.serviceInfo.packageName, resolved.serviceInfo.name);
            }
            if (component == null || !component.getPackageName().equals(app.getPackageName())) {
                System.out.println("  (outside the app: " + intent + ")");
                continue;
            }
            try {
                Class<? extends Service> type = Class.forName(component.getClassName()).asSubclass(Service.class);
                Service service = services.get(type);
                if (service == null) {
                    service = Robolectric.buildService(type, intent).create().get();
                    services.put(type, service);
                }
                service.onStartCommand(intent, 0, ++startId);
            } catch (ClassNotFoundException | RuntimeException | LinkageError e) {
                report("service " + component.getShortClassName(), e);
            }
        }
        for (Service service : new ArrayList<>(services.values())) {
            if (shadowOf(service).isStoppedBySelf()) {
                services.remove(service.getClass());
                service.onDestroy();
            }
        }
    }

    /** Notes when each job the app schedules is due: its minimum latency after it was scheduled. */
    private void trackJobs() {
        Map<Integer, JobInfo> pending = new HashMap<>();
        for (JobInfo job : scheduler().getAllPendingJobs()) pending.put(job.getId(), job);
        jobsSeen.keySet().retainAll(pending.keySet());
        jobsDue.keySet().retainAll(pending.keySet());
        for (JobInfo job : pending.values()) {
            if (jobsSeen.get(job.getId()) == job) continue;
            jobsSeen.put(job.getId(), job);
            jobsDue.put(job.getId(), clock() + job.getMinLatencyMillis());
        }
    }

    private static JobScheduler scheduler() {
        return RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
    }

    private static AlarmManager alarms() {
        return RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
    }

    /** The app's clock (Joda's, which the app reads), which {@code due} moves on. */
    private static long clock() {
        return DateTimeUtils.currentTimeMillis();
    }

    /** When an alarm goes off, on the app's clock. */
    private static long when(ShadowAlarmManager.ScheduledAlarm alarm) {
        boolean wall = alarm.getType() == AlarmManager.RTC || alarm.getType() == AlarmManager.RTC_WAKEUP;
        return wall ? alarm.getTriggerAtMs() : clock() + alarm.getTriggerAtMs() - SystemClock.elapsedRealtime();
    }

    /**
     * Runs the alarms and jobs that are due; when none is, moves the app's clock on to the next one
     * first.
     */
    private void due() throws InterruptedException {
        trackJobs();
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = shadowOf(alarms()).getScheduledAlarms();
        long next = Long.MAX_VALUE;
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) next = Math.min(next, when(alarm));
        for (long at : jobsDue.values()) next = Math.min(next, at);
        if (next == Long.MAX_VALUE) {
            System.out.println("  nothing is scheduled");
            return;
        }
        if (next > clock()) moveClock(next - clock());
        long now = clock();
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            if (when(alarm) > now) continue;
            if (alarm.operation != null) {
                alarms().cancel(alarm.operation);
                Intent intent = shadowOf(alarm.operation).getSavedIntent();
                System.out.println("  alarm: " + (intent.getAction() != null ? intent.getAction() : intent.getComponent().getShortClassName()));
                try {
                    alarm.operation.send();
                } catch (android.app.PendingIntent.CanceledException e) {
                    System.out.println("  (the alarm's intent was cancelled)");
                }
            } else {
                alarms().cancel(alarm.onAlarmListener);
                System.out.println("  alarm: " + alarm.getTag());
                alarm.onAlarmListener.onAlarm();
            }
        }
        for (Map.Entry<Integer, Long> entry : new ArrayList<>(jobsDue.entrySet())) {
            if (entry.getValue() <= now) runJob(jobsSeen.get(entry.getKey()));
        }
    }

    /** Runs a job as the job scheduler does: takes it off the pending jobs, starts it, waits for its end. */
    private void runJob(JobInfo job) throws InterruptedException {
        scheduler().cancel(job.getId());
        jobsSeen.remove(job.getId());
        jobsDue.remove(job.getId());
        System.out.println("  job " + job.getId() + ": " + job.getService().getShortClassName());
        JobService service;
        try {
            service = Robolectric.buildService(Class.forName(job.getService().getClassName()).asSubclass(JobService.class)).create().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        JobParameters params = parameters(job);
        boolean going = service.onStartJob(params);
        for (int i = 0; going && i < 100 && !shadowOf(service).getIsJobFinished(); i++) settle(100);
        if (going && !shadowOf(service).getIsJobFinished()) {
            System.out.println("  (job still running after 10 s: stopped)");
            service.onStopJob(params);
        } else if (going && shadowOf(service).getIsRescheduleNeeded()) {
            scheduler().schedule(job);
            jobsSeen.put(job.getId(), job);
            jobsDue.put(job.getId(), clock() + job.getInitialBackoffMillis());
            System.out.println("  (job asks to be run again: in " + job.getInitialBackoffMillis() / 1000 + " s)");
        }
        service.onDestroy();
    }

    /** The job's parameters as the job scheduler hands them over: its id and extras. */
    static JobParameters parameters(JobInfo job) {
        Constructor<?> longest = null;
        for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
            if (longest == null || c.getParameterCount() > longest.getParameterCount()) longest = c;
        }
        Class<?>[] types = longest.getParameterTypes();
        Object[] args = new Object[types.length];
        boolean idGiven = false;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) {
                args[i] = idGiven ? 0 : job.getId();
                idGiven = true;
            } else if (types[i] == boolean.class) {
                args[i] = false;
            } else if (types[i] == PersistableBundle.class) {
                args[i] = job.getExtras();
            } else if (types[i] == Bundle.class) {
                args[i] = job.getTransientExtras();
            }
        }
        try {
            longest.setAccessible(true);
            return (JobParameters) longest.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Delivers a push message as the platform does: a message broadcast, which the messaging
     * library's receiver hands to the service that declares the messaging event. The keys
     * {@code title} and {@code text} make its notification part; the others are its data.
     */
    private void push(String pairs) {
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        message.putExtra("google.message_id", "0:" + System.currentTimeMillis());
        message.putExtra("from", "start");
        Matcher pair = Pattern.compile("([^\\s=]+)=(\"[^\"]*\"|\\S*)").matcher(pairs);
        while (pair.find()) {
            String key = pair.group(1);
            String value = pair.group(2).replaceAll("^\"|\"$", "");
            if (key.equals("title") || key.equals("text")) {
                message.putExtra("gcm.n.e", "1");
                message.putExtra(key.equals("title") ? "gcm.n.title" : "gcm.n.body", value);
            } else {
                message.putExtra(key, value);
            }
        }
        deliver(message);
    }

    /** Hands a messaging event to the library's processor at high priority, which starts the messaging service. */
    private void deliver(Intent event) {
        event.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        event.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        new FcmBroadcastProcessor(RuntimeEnvironment.getApplication()).process(event);
    }

    /** Sends the time-set or time-zone-changed broadcast (with the new zone, which becomes the default). */
    private void broadcast(String name, String zone) {
        Intent intent;
        switch (name) {
            case "time-set":
                intent = new Intent(Intent.ACTION_TIME_CHANGED);
                break;
            case "timezone-changed":
                intent = new Intent(Intent.ACTION_TIMEZONE_CHANGED);
                if (zone != null) {
                    TimeZone.setDefault(TimeZone.getTimeZone(zone));
                    intent.putExtra(Intent.EXTRA_TIMEZONE, zone);
                }
                break;
            default:
                throw new IllegalArgumentException("unknown broadcast " + name + " (time-set or timezone-changed)");
        }
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }

    /** A touch (down and up) at a point of the screen as the screenshot shows it. */
    private void touch(float x, float y) {
        View root = roots().get(0);
        Dialog dialog = topDialog();
        if (dialog != null) {
            View decor = top().getWindow().getDecorView();
            x -= (decor.getWidth() - root.getWidth()) / 2f;
            y -= (decor.getHeight() - root.getHeight()) / 2f;
        }
        long down = SystemClock.uptimeMillis();
        dispatch(root, down, MotionEvent.ACTION_DOWN, x, y);
        dispatch(root, down, MotionEvent.ACTION_UP, x, y);
    }

    /** Holds a touch on the middle of a view for a time. */
    private void hold(String name, long millis) throws InterruptedException {
        View target = find(name);
        if (target == null) throw new IllegalArgumentException("nothing on screen named " + name);
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        dispatch(target.getRootView(), down, MotionEvent.ACTION_DOWN, x, y);
        settle(millis);
        dispatch(target.getRootView(), down, MotionEvent.ACTION_UP, x, y);
    }

    private static void dispatch(View root, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Draws the screen when it asks to be drawn again, as a phone draws each frame: what moves only
     * as it is drawn goes on (the left menu's slide, a radio button's check), and a menu left sliding
     * would take the next touch.
     */
    private void drawFrame() {
        if (!stack.isEmpty() && top().getWindow().getDecorView().isDirty()) screenshot();
    }

    private boolean drawerOpening() {
        for (View root : roots()) {
            DrawerLayout drawer = (DrawerLayout) first(root, v -> v instanceof DrawerLayout);
            if (drawer != null) return !drawer.isDrawerOpen(GravityCompat.START);
        }
        return false;
    }

    /** Moves the app's clock (Joda's) on by this many milliseconds. */
    private void moveClock(long by) {
        clockOffset += by;
        DateTimeUtils.setCurrentMillisOffset(clockOffset);
        System.out.println("  clock moved to " + new DateTime(clock()));
    }

    private void startPending() {
        if (last == null) return;
        // Robolectric hands the started screens back newest first: start them in the order asked,
        // then those that they start in turn
        java.util.LinkedList<org.robolectric.shadows.ShadowActivity.IntentForResult> started;
        do {
            started = new java.util.LinkedList<>();
            org.robolectric.shadows.ShadowActivity.IntentForResult next;
            while ((next = shadowOf(last).getNextStartedActivityForResult()) != null) started.addFirst(next);
            for (org.robolectric.shadows.ShadowActivity.IntentForResult intent : started) start(intent.intent, intent.requestCode);
        } while (!started.isEmpty() && last != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private void start(Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            System.out.println("  (outside the app: " + intent + ")");
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Screen caller = stack.peek();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) stack.pop().controller.pause().stop().destroy();
            caller = null;
        } else if (caller != null && !caller.controller.get().isFinishing()) {
            caller.controller.pause().stop().saveInstanceState(new Bundle()); // as a phone does for a covered screen
        }
        Screen screen = new Screen(Robolectric.buildActivity(type, intent), caller, requestCode);
        // as on a phone, a screen started for a result knows the one that asked
        if (requestCode >= 0 && caller != null) shadowOf(screen.controller.get()).setCallingActivity(caller.controller.get().getComponentName());
        stack.push(screen);
        screen.controller.setup();
        last = screen.controller.get();
    }

    /** Takes finished activities off the stack, handing each result to the activity that asked. */
    private void finishDone() {
        boolean resume = false;
        for (Screen screen : new ArrayList<>(stack)) {
            Activity activity = screen.controller.get();
            if (!activity.isFinishing()) continue;
            boolean wasTop = screen == stack.peek();
            stack.remove(screen);
            if (wasTop) screen.controller.pause();
            screen.controller.stop().destroy();
            if (screen.requestCode >= 0 && screen.caller != null && stack.contains(screen.caller)) {
                shadowOf(screen.caller.controller.get()).receiveResult(activity.getIntent(),
                        shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            resume |= wasTop;
        }
        if (resume && !stack.isEmpty() && !stack.peek().controller.get().isFinishing()) {
            stack.peek().controller.restart().resume();
        }
    }

    /** An activity on the back stack, with the one that started it for a result. */
    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Screen caller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Screen caller, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
        }
    }

    private Activity top() {
        if (stack.isEmpty()) throw new IllegalStateException("the app has no screen open");
        return stack.peek().controller.get();
    }

    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = topDialog();
        if (dialog != null) roots.add(dialog.getWindow().getDecorView());
        if (!stack.isEmpty()) roots.add(top().getWindow().getDecorView());
        return roots;
    }

    /** The view on screen whose text is the given one, or whose id has that name. */
    private View find(String name) {
        List<View> places = new ArrayList<>();
        for (View root : roots()) {
            // an open left menu lies over the screen: what it shows is found first
            DrawerLayout drawer = (DrawerLayout) first(root, v -> v instanceof DrawerLayout);
            if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
                for (int i = 0; i < drawer.getChildCount(); i++) {
                    View child = drawer.getChildAt(i);
                    if (((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != android.view.Gravity.NO_GRAVITY) places.add(child);
                }
            }
            places.add(root);
        }
        for (View root : places) {
            View found = find(root, name, true);
            if (found == null) found = find(root, name, false);
            if (found != null) return found;
        }
        return null;
    }

    private View find(View view, String name, boolean exact) {
        if (!view.isShown()) return null;
        if (name.equals(idName(view))) return view;
        if (view instanceof TextView && !(view instanceof EditText)) {
            String text = ((TextView) view).getText().toString().trim();
            if (exact ? text.equalsIgnoreCase(name) : text.toLowerCase().contains(name.toLowerCase())) return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), name, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view shown, in this one and those within it, that is of the kind wanted. */
    private static View first(View view, java.util.function.Predicate<View> wanted) {
        if (!view.isShown()) return null;
        if (wanted.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = first(group.getChildAt(i), wanted);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View clickable(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable() || v.getParent() instanceof AdapterView) return v; // a list's item takes its own touch
        }
        return view;
    }

    /**
     * A tap as a finger gives it: a touch (down and up) on the middle of the view, through its window.
     * A view whose middle lies outside the window is first brought into sight, as a swipe would, by
     * the scrolling containers it lies in; with none, it can't be reached: nothing is touched, and
     * that is printed. A disabled view takes the touch and does nothing; that is printed.
     */
    private static void press(View view) {
        View target = clickable(view);
        if (!reach(target)) {
            System.out.println("  (out of reach: " + named(target) + ")");
            return;
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (!v.isEnabled()) System.out.println("  (disabled: " + named(v) + ")");
            if (!v.isEnabled() || v.isClickable()) break;
        }
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        dispatch(target.getRootView(), down, MotionEvent.ACTION_DOWN, x, y);
        dispatch(target.getRootView(), down, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Whether a finger can touch the middle of the view: it is shown in its window, or the scrolling
     * containers it lies in bring it there, as a swipe would.
     */
    public static boolean reach(View view) {
        if (!reachable(view)) view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return reachable(view);
    }

    /** Whether the middle of the view is shown in its window, where a finger can touch it. */
    private static boolean reachable(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        android.graphics.Rect shown = new android.graphics.Rect();
        return view.getGlobalVisibleRect(shown)
                && shown.contains(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    private void pick(int n) {
        for (View root : roots()) {
            View list = first(root, v -> v instanceof RecyclerView || v instanceof AdapterView);
            if (list instanceof RecyclerView) {
                RecyclerView recycler = (RecyclerView) list;
                recycler.scrollToPosition(n - 1);
                recycler.measure(View.MeasureSpec.makeMeasureSpec(recycler.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(recycler.getHeight(), View.MeasureSpec.EXACTLY));
                recycler.layout(recycler.getLeft(), recycler.getTop(), recycler.getRight(), recycler.getBottom());
                RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(n - 1);
                if (holder == null) throw new IllegalArgumentException("the list has no item " + n);
                press(holder.itemView);
                return;
            }
            if (list instanceof AdapterView) {
                AdapterView<?> adapterView = (AdapterView<?>) list;
                View item = adapterView.getChildAt(n - 1 - adapterView.getFirstVisiblePosition());
                if (item == null) throw new IllegalArgumentException("the list has no item " + n + " on screen");
                press(item);
                return;
            }
        }
        throw new IllegalArgumentException("no list on screen");
    }

    /** The toolbar's navigation button: it opens the left menu, or goes up. */
    private View navigationButton() {
        for (View root : roots()) {
            Toolbar bar = (Toolbar) first(root, v -> v instanceof Toolbar);
            if (bar == null || bar.getNavigationIcon() == null) continue;
            for (int i = 0; i < bar.getChildCount(); i++) {
                View child = bar.getChildAt(i);
                if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == bar.getNavigationIcon()) return child;
            }
        }
        throw new IllegalArgumentException("no navigation button on screen");
    }

    /** Selects the toolbar's or the overflow's menu item with this id name or title, as a tap on it does. */
    private void option(String name) {
        for (View root : roots()) {
            Toolbar bar = (Toolbar) first(root, v -> v instanceof Toolbar);
            if (bar == null) continue;
            Menu menu = bar.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible() && (name.equals(idName(bar, item.getItemId())) || name.equalsIgnoreCase(String.valueOf(item.getTitle())))) {
                    menu.performIdentifierAction(item.getItemId(), 0);
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no option " + name);
    }

    private static String idName(View view) {
        return idName(view, view.getId());
    }

    /** The view's id name, or its kind when it has none. */
    private static String named(View view) {
        return idName(view) != null ? idName(view) : view.getClass().getSimpleName();
    }

    private static String idName(View view, int id) {
        if (id == View.NO_ID || id >>> 24 == 0) return null; // no resource: a generated id
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Prints the screen (activity, visible texts) and saves a screenshot of it. */
    private void show(String command) throws Exception {
        Bitmap bitmap = screenshot(); // drawn first: what slides as it is drawn is then in place
        StringBuilder out = new StringBuilder();
        out.append("== ").append(stack.isEmpty() ? "(no screen)" : top().getClass().getSimpleName());
        Dialog dialog = topDialog();
        if (dialog != null) out.append(" + dialog");
        out.append('\n');
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) texts(roots.get(i), out);
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            out.append("   toast: ").append((String) ReflectionHelpers.getField(shadowOf(shown.get(toasts)), "text")).append('\n');
        }
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (!notified.add(notification)) continue;
            out.append("   notification: ").append(notification.extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append(" | ").append(notification.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        System.out.print(out);
        if (bitmap == null) return;
        File file = new File(screens, String.format("%02d-%s.png", shot++, command.replaceAll("[^A-Za-z0-9]+", "_")));
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   screenshot: " + file.getPath());
    }

    /** Draws the screen (and the dialog over it) as the phone shows it. */
    private Bitmap screenshot() {
        if (stack.isEmpty()) return null;
        View decor = top().getWindow().getDecorView();
        if (decor.getWidth() == 0) return null;
        Dialog dialog = topDialog();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            if (window.getWidth() > 0) {
                canvas.drawColor(0x99000000);
                canvas.save();
                canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
        }
        return bitmap;
    }

    private void texts(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            out.append("   [").append(idName(field)).append(": ").append(field.getText())
                    .append(field.getText().length() == 0 && field.getHint() != null ? "(" + field.getHint() + ")" : "")
                    .append(field.getError() != null ? " error: " + field.getError() : "")
                    .append("]\n");
        } else if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) out.append("   ").append(text.replace('\n', ' ')).append('\n');
        } else if (view instanceof WebView) {
            org.robolectric.shadows.ShadowWebView web = shadowOf((WebView) view);
            String url = web.getLastLoadedUrl();
            if (url == null && web.getLastLoadDataWithBaseURL() != null) url = "data, base " + web.getLastLoadDataWithBaseURL().baseUrl;
            if (url == null && web.getLastLoadData() != null) url = "data";
            out.append("   web page: ").append(url).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }
}
