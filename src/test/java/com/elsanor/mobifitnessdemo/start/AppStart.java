package com.elsanor.mobifitnessdemo.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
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
 * button), {@code option <id name or title>} (an options menu item), {@code back}, {@code wait [ms]},
 * {@code quit}. Started by {@code mvn -q -B test-compile exec:java@start}.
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
            new ServerPrefsImpl(app).setHost(backend.baseUrl());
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
                } catch (RuntimeException e) {
                    System.out.println("! " + e);
                }
                show(line);
            }
        } finally {
            backend.stop();
        }
    }

    private void perform(String line) throws InterruptedException {
        String[] words = line.split("\\s+", 3);
        switch (words[0]) {
            case "tap":
                View target = find(line.substring(4).trim());
                if (target == null) throw new IllegalArgumentException("nothing on screen named " + line.substring(4).trim());
                clickable(target).performClick();
                break;
            case "type":
                View field = find(words[1]);
                if (!(field instanceof EditText)) throw new IllegalArgumentException("no text field " + words[1]);
                field.requestFocus();
                ((EditText) field).getText().append(words.length > 2 ? words[2] : "");
                break;
            case "pick":
                pick(Integer.parseInt(words[1]));
                break;
            case "nav":
                navigationButton().performClick();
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
        } while (System.currentTimeMillis() < end);
    }

    private void startPending() {
        if (last == null) return;
        org.robolectric.shadows.ShadowActivity.IntentForResult next;
        while ((next = shadowOf(last).getNextStartedActivityForResult()) != null) {
            start(next.intent, next.requestCode);
        }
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
            caller.controller.pause().stop();
        }
        Screen screen = new Screen(Robolectric.buildActivity(type, intent), caller, requestCode);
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
        for (View root : roots()) {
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

    private static View clickable(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) return v;
        }
        return view;
    }

    private void pick(int n) {
        for (View root : roots()) {
            View list = findList(root);
            if (list instanceof RecyclerView) {
                RecyclerView recycler = (RecyclerView) list;
                recycler.scrollToPosition(n - 1);
                recycler.measure(View.MeasureSpec.makeMeasureSpec(recycler.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(recycler.getHeight(), View.MeasureSpec.EXACTLY));
                recycler.layout(recycler.getLeft(), recycler.getTop(), recycler.getRight(), recycler.getBottom());
                RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(n - 1);
                if (holder == null) throw new IllegalArgumentException("the list has no item " + n);
                holder.itemView.performClick();
                return;
            }
            if (list instanceof AdapterView) {
                AdapterView<?> adapterView = (AdapterView<?>) list;
                adapterView.performItemClick(adapterView.getChildAt(n - 1 - adapterView.getFirstVisiblePosition()), n - 1, adapterView.getItemIdAtPosition(n - 1));
                return;
            }
        }
        throw new IllegalArgumentException("no list on screen");
    }

    /** The toolbar's navigation button: it opens the left menu, or goes up. */
    private View navigationButton() {
        for (View root : roots()) {
            Toolbar bar = findToolbar(root);
            if (bar == null || bar.getNavigationIcon() == null) continue;
            for (int i = 0; i < bar.getChildCount(); i++) {
                View child = bar.getChildAt(i);
                if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == bar.getNavigationIcon()) return child;
            }
        }
        throw new IllegalArgumentException("no navigation button on screen");
    }

    private Toolbar findToolbar(View view) {
        if (!view.isShown()) return null;
        if (view instanceof Toolbar) return (Toolbar) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Toolbar found = findToolbar(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Selects the toolbar's or the overflow's menu item with this id name or title, as a tap on it does. */
    private void option(String name) {
        for (View root : roots()) {
            Toolbar bar = findToolbar(root);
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

    private View findList(View view) {
        if (!view.isShown()) return null;
        if (view instanceof RecyclerView || view instanceof AdapterView) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String idName(View view) {
        return idName(view, view.getId());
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
        StringBuilder out = new StringBuilder();
        out.append("== ").append(stack.isEmpty() ? "(no screen)" : top().getClass().getSimpleName());
        Dialog dialog = topDialog();
        if (dialog != null) out.append(" + dialog");
        out.append('\n');
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) texts(roots.get(i), out);
        System.out.print(out);
        if (stack.isEmpty()) return;
        View decor = top().getWindow().getDecorView();
        if (decor.getWidth() == 0) return;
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
        File file = new File(screens, String.format("%02d-%s.png", shot++, command.replaceAll("[^A-Za-z0-9]+", "_")));
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   screenshot: " + file.getPath());
    }

    private void texts(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            out.append("   [").append(idName(field)).append(": ").append(field.getText())
                    .append(field.getText().length() == 0 && field.getHint() != null ? "(" + field.getHint() + ")" : "")
                    .append("]\n");
        } else if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) out.append("   ").append(text.replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }
}
