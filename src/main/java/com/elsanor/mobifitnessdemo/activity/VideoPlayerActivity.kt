/*
 * Hosts a video player inside this activity's container view. createIntent packs an id and a URL
 * as extras, and onCreate hands both to the injected VideoPlayerManager, which opens the player or
 * declines. Activity results are also passed on to the manager, because the player flow can come
 * back through them.
 */
package com.elsanor.mobifitnessdemo.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.VideoPlayerManager
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class VideoPlayerActivity : DaggerAppCompatActivity() {

    companion object {
        private const val PARAM_URL = "PARAM_URL"
        private const val PARAM_ID = "PARAM_ID"

        /**
         * Both values may be null; openVideoPlayer decides whether they are enough to play.
         */
        fun createIntent(context: Context, id: String?, url: String?): Intent {
            return Intent(context, VideoPlayerActivity::class.java)
                .putExtra(PARAM_ID, id)
                .putExtra(PARAM_URL, url)
        }
    }

    @Inject
    lateinit var videoPlayerManager: VideoPlayerManager

    private fun getIdExtra(): String? = intent?.extras?.getString(PARAM_ID)

    private fun getUrlExtra(): String? = intent?.extras?.getString(PARAM_URL)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)

        // The lambda gives the manager this activity on demand. A false return closes the screen
        // rather than leaving the container empty.
        if (!videoPlayerManager.openVideoPlayer(getIdExtra(), getUrlExtra(), R.id.container) { this@VideoPlayerActivity }) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes are forwarded; the data intent is not passed on.
        videoPlayerManager.onActivityResult(this, requestCode, resultCode)
    }
}
