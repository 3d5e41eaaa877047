/*
 * Shows a web address full screen in a WebView and lets the page take over the whole screen with
 * its own views, such as a video player. createIntent puts the address in an extra, and onCreate
 * sets up and loads the WebView. The inner Chrome client swaps the WebView for a black container
 * that holds the page's custom view, and swaps it back when the page asks. The activity also
 * leaves full screen when Back is pressed or when it stops. The fields mCustomView and
 * mCustomViewCallback are shared by the client and the activity; a non-null mCustomView means the
 * custom view is showing.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.elsanor.mobifitnessdemo.R;

public class VideoVKActivity extends AppCompatActivity {

    private CustomWebChromeClient mWebChromeClient;
    private FrameLayout mCustomViewContainer;
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private WebView mWebView;
    private static final String PARAM_URL = "PARAM_URL";

    public static Intent createIntent(Context context, String url) {
        return new Intent(context, VideoVKActivity.class).putExtra(PARAM_URL, url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so these two calls
        // have to stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_vk);

        mWebView = findViewById(R.id.webView);
        // Without an intent there is no address to load, so the activity closes before setting up
        // the WebView, and mWebChromeClient stays null.
        if (getIntent() == null) {
            finish();
        } else {
            mWebChromeClient = new CustomWebChromeClient();
            mWebView.setWebChromeClient(mWebChromeClient);
            // The lint warning for this call is suppressed by the annotation on onCreate.
            mWebView.getSettings().setJavaScriptEnabled(true);
            // Overview mode with a wide viewport fits the page's width to the screen; pinch zoom
            // works while the on-screen zoom buttons stay hidden.
            mWebView.getSettings().setLoadWithOverviewMode(true);
            mWebView.getSettings().setUseWideViewPort(true);
            mWebView.getSettings().setSupportZoom(true);
            mWebView.getSettings().setBuiltInZoomControls(true);
            mWebView.getSettings().setDisplayZoomControls(false);
            // formHtml returns its argument unchanged, so the extra's string is loaded as the
            // address itself.
            mWebView.loadUrl(formHtml(getUrl()));
        }
    }

    /**
     * Reads the extra written by createIntent and returns null when the intent lacks it.
     */
    private String getUrl() {
        return getIntent().getStringExtra(PARAM_URL);
    }

    public class CustomWebChromeClient extends WebChromeClient {
        public FrameLayout.LayoutParams layoutParameters = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        private CustomWebChromeClient() {}

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {

            // Only one custom view is shown at a time: a second request is dismissed at once
            // through its own callback, and the current view stays.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mWebView.setVisibility(View.GONE);
            // The container is built on first use only, sized to fill its parent and added beside
            // the WebView in the WebView's parent; later calls reuse it.
            if (mCustomViewContainer == null) {
                mCustomViewContainer = new FrameLayout(VideoVKActivity.this);
                mCustomViewContainer.setLayoutParams(layoutParameters);
                mCustomViewContainer.setBackgroundResource(android.R.color.black);
                ((ViewGroup) mWebView.getParent()).addView(mCustomViewContainer);
            }
            view.setLayoutParams(layoutParameters);
            mCustomViewContainer.addView(view);
            mCustomView = view;
            // The callback is kept so that onHideCustomView can tell the page that full screen has
            // ended.
            mCustomViewCallback = callback;
            mCustomViewContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHideCustomView() {
            // With no custom view showing, the call does nothing, so repeated calls from Back and
            // onStop have no further effect.
            if (mCustomView != null) {
                mCustomView.setVisibility(View.GONE);
                mCustomViewContainer.removeView(mCustomView);
                mCustomView = null;
                mCustomViewContainer.setVisibility(View.GONE);
                // The steps of onShowCustomView are undone here: the view is removed and cleared,
                // the page is notified, and the WebView is shown again.
                mCustomViewCallback.onCustomViewHidden();
                mWebView.setVisibility(View.VISIBLE);
            }
        }
    }

    public boolean inCustomView() {
        return (mCustomView != null);
    }

    public void hideCustomView() {
        mWebChromeClient.onHideCustomView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the page's processing while the activity is hidden; onResume below restarts it.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving full screen on stop means the activity comes back showing the WebView rather
        // than an old custom view.
        if (inCustomView()) {
            hideCustomView();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first leaves full screen, then steps back through the page history; only when
        // neither applies does the key reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (inCustomView()) {
                hideCustomView();
                return true;
            }

            // mCustomView is always null here, because the branch above returns whenever a custom
            // view is showing.
            if ((mCustomView == null) && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private String formHtml(String url) {
        return url;
    }
}
