/*
 * Shows a short-lived notification panel that callers configure with chained setters and then pass
 * to SnackbarManager through show(). showInternal() does the on-screen work. It inflates
 * R.layout.snackbar into the activity's content view, fills in the texts and click handlers, and
 * slides the panel up into place on its first draw. When that animation ends, a main-thread timer
 * waits mDuration milliseconds and then calls hide(). hide() slides the panel back down, removes
 * it, and tells the listeners through onHidden.
 */
package com.elsanor.mobifitnessdemo.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.utils.LogHelper;

import java.util.ArrayList;
import java.util.List;

public class Snackbar {

    private static final String TAG = LogHelper.getTag(Snackbar.class);

    /**
     * Display times in milliseconds. They are the delay between the end of the slide-in and the
     * call to hide(). LENGTH_SHORT is the default.
     */
    public static final long LENGTH_SHORT = 2000;
    public static final long LENGTH_LONG = 3500;
    private static final long ANIMATION_DURATION = 200;

    /**
     * Static and bound to the main looper, so every instance's delayed hide() runs on the UI
     * thread.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());

    private final Activity mActivity;
    /**
     * Set only by setupLayout(), so hide() relies on showInternal() having run first.
     */
    private View mView;
    /**
     * Set at the start of showInternal() and never reset, even after the panel is hidden.
     */
    private boolean mWasShown;
    private String mTitle;
    private String mMessage;
    private String mActionText;
    private long mDuration = LENGTH_SHORT;
    private Runnable mActionHandler;
    private final List<SnackbarListener> mListeners = new ArrayList<>();

    public Snackbar(Activity activity) {
        mActivity = activity;
    }

    public static Snackbar with(Activity activity) {
        return new Snackbar(activity);
    }

    public Snackbar title(String title) {
        mTitle = title;
        return this;
    }

    public Snackbar message(String message) {
        mMessage = message;
        return this;
    }

    /**
     * The resource overloads resolve the string at once through the activity. Whichever title or
     * message call comes last wins.
     */
    public Snackbar title(int title) {
        mTitle = mActivity.getString(title);
        return this;
    }

    public Snackbar message(int message) {
        mMessage = mActivity.getString(message);
        return this;
    }

    public Snackbar action(int text, Runnable handler) {
        return action(mActivity.getString(text), handler);
    }

    public Snackbar action(String text, Runnable handler) {
        mActionText = text;
        mActionHandler = handler;
        return this;
    }

    public Snackbar duration(long duration) {
        mDuration = duration;
        return this;
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Does not touch views itself. The instance goes to SnackbarManager, which decides when
     * showInternal() runs.
     */
    public void show() {
        SnackbarManager.getInstance().show(this);
    }

    public void showInternal() {
        mWasShown = true;
        setupLayout();
        // The slide-in waits for the pre-draw pass because the view has been measured by then, so
        // getHeight() is real. Before layout the height is 0 and the panel would not move at all.
        // The listener removes itself so later redraws do not restart the animation.
        mView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                showAnimating();
                mView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
        // Listeners hear onShown right away, before the slide-in has drawn or finished.
        dispatchOnShown();
    }

    private void showAnimating() {
        // The panel starts one full height below its resting place. For example, a 120-pixel-tall
        // view starts at translationY 120 and animates to 0.
        mView.setTranslationY(mView.getHeight());
        mView.animate()
                .translationY(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The timer starts only once the slide-in has finished, so the panel stays
                        // on screen for roughly the animation time plus mDuration.
                        sHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hide();
                            }
                        }, mDuration);
                    }
                });
    }

    private void setupLayout() {
        ViewGroup contentView = mActivity.findViewById(android.R.id.content);
        mView = mActivity.getLayoutInflater().inflate(R.layout.snackbar, contentView, false);
        contentView.addView(mView);

        TextView titleTV = mView.findViewById(R.id.title);
        TextView messageTV = mView.findViewById(R.id.message);
        TextView actionTV = mView.findViewById(R.id.action);

        titleTV.setText(mTitle);
        // A null or empty title is hidden so no blank row appears. The message has no such check
        // and always keeps its view.
        titleTV.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        messageTV.setText(mMessage);
        actionTV.setText(mActionText);
        actionTV.setVisibility(TextUtils.isEmpty(mActionText) ? View.GONE : View.VISIBLE);
        // Without a handler, the action text can still be visible but clicking it does nothing.
        if (mActionHandler != null){
            actionTV.setOnClickListener(v -> mActionHandler.run());
        }

        // Taps on the panel reach listeners as onClick. When an action handler is set, taps on the
        // action view go to that handler instead.
        mView.setOnClickListener(v->dispatchOnClick());
    }

    public void hide() {
        LogHelper.i(TAG, "hide " + this);
        // Reverses the slide-in. The view is removed and onHidden fires only after the slide-out
        // animation ends.
        mView.animate()
                .translationY(mView.getHeight())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        LogHelper.i(TAG, "on hide animation ended " + Snackbar.this);
                        ViewGroup contentView = mActivity.findViewById(android.R.id.content);
                        contentView.removeView(mView);
                        dispatchOnHidden();
                    }
                });
    }

    public boolean wasShown() {
        return mWasShown;
    }

    public Snackbar addListener(SnackbarListener listener) {
        mListeners.add(listener);
        return this;
    }

    public Snackbar removeListener(SnackbarListener listener) {
        mListeners.remove(listener);
        return this;
    }

    private void dispatchOnShown() {
        for (SnackbarListener listener : mListeners) {
            listener.onShown(this);
        }
    }

    private void dispatchOnHidden() {
        for (SnackbarListener listener : mListeners) {
            listener.onHidden(this);
        }
    }

    private void dispatchOnClick() {
        for (SnackbarListener listener : mListeners) {
            listener.onClick();
        }
    }

    /**
     * A base with empty bodies so callers override only the callbacks they need.
     */
    public static class SimpleSnackbarListener implements SnackbarListener {

        @Override
        public void onShown(Snackbar snackbar) {

        }

        @Override
        public void onHidden(Snackbar snackbar) {

        }

        @Override
        public void onClick() {

        }
    }

    public interface SnackbarListener {

        void onShown(Snackbar snackbar);
        void onHidden(Snackbar snackbar);
        void onClick();
    }
}
