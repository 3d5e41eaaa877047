package com.elsanor.mobifitnessdemo.android.integration

import androidx.fragment.app.FragmentActivity

/**
 * Plays a video inside a container of the activity that activityProvider returns; false means the
 * video could not be opened there.
 */
interface VideoPlayerManager {
    fun openVideoPlayer(videoId: String?, videoTitle: String?, containerId: Int, activityProvider: () -> FragmentActivity): Boolean

    fun onActivityResult(activity: FragmentActivity, requestCode: Int, resultCode: Int)
}
