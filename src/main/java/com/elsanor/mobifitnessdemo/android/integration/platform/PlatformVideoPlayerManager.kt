/*
 * Shows a YouTube video inside a given container of an activity. It reuses or adds a
 * YouTubePlayerFragment tagged "youtube_fragment" and initializes it with the API key from the app
 * manifest. openVideoPlayer stores the video id and activity provider, which the asynchronous
 * initialization callbacks read later: success loads the video, and failure shows either a
 * recovery dialog or a toast. After a recovery dialog, onActivityResult must be forwarded here so
 * that initialization is retried.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import android.content.pm.PackageManager
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerFragment
import com.elsanor.mobifitnessdemo.android.integration.VideoPlayerManager

class PlatformVideoPlayerManager : VideoPlayerManager, YouTubePlayer.OnInitializedListener {
    private var videoId: String? = null
    private var mYoutubeFragment: YouTubePlayerFragment? = null
    private var videoPlayerActivityProvider: (() -> FragmentActivity)? = null

    override fun openVideoPlayer(videoId: String?, videoTitle: String?, containerId: Int, activityProvider: () -> FragmentActivity): Boolean {
        this.videoId = videoId
        this.videoPlayerActivityProvider = activityProvider
        val activity = activityProvider()
        // The framework fragment manager is used, not the support one, because
        // YouTubePlayerFragment is a framework fragment.
        val manager = activity.fragmentManager

        val youtubeFragment = manager.findFragmentByTag("youtube_fragment") as? YouTubePlayerFragment
        mYoutubeFragment = youtubeFragment
        if (youtubeFragment == null) {
            val fragment = YouTubePlayerFragment.newInstance()
            manager.beginTransaction().add(containerId, fragment, "youtube_fragment").commit()
            mYoutubeFragment = fragment
        }

        // Initialization is asynchronous and reports through the onInitialization callbacks, so
        // true is returned however it later ends.
        mYoutubeFragment?.initialize(getGoogleApiKey(activity), this)
        return true
    }

    private fun getGoogleApiKey(activity: FragmentActivity): String? {
        val ai = activity.packageManager.getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA)
        val bundle = ai.metaData
        return bundle.getString("com.google.android.geo.API_KEY")
    }

    override fun onActivityResult(activity: FragmentActivity, requestCode: Int, resultCode: Int) {
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Retry initialization if user performed a recovery action
            mYoutubeFragment?.initialize(getGoogleApiKey(activity), this)
        }
    }

    override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, player: YouTubePlayer, wasRestored: Boolean) {
        // do any work here to cue video, play video, etc.
        if (!TextUtils.isEmpty(videoId) && !wasRestored) {
            player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CONTROL_ORIENTATION)
            player.loadVideo(videoId)
        }
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider?, errorReason: YouTubeInitializationResult) {
        // Without a stored activity provider, the failure is dropped silently.
        val activity = videoPlayerActivityProvider?.invoke() ?: return
        if (errorReason.isUserRecoverableError) {
            errorReason.getErrorDialog(activity, RECOVERY_DIALOG_REQUEST).show()
        } else {
            val errorMessage = errorReason.toString()
            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        private const val RECOVERY_DIALOG_REQUEST = 1
    }

}
