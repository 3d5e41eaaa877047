/*
 * Shows one video's title and preview image, and supplies that video's data for sharing. When the
 * screen is ready, it reads the video id from the fragment arguments and asks the presenter to
 * load that video. If there is no id, it finishes the host activity instead. onDataLoaded keeps
 * the loaded video, which lets onResume redraw it and getShareContent build share data from it;
 * before it arrives, sharing yields null.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.database.Video
import com.elsanor.mobifitnessdemo.mvp.presenter.ShareVideoPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShareVideoView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider

class VideoDetailsFragment : DesignMvpFragment<ShareVideoView, ShareVideoPresenter>(),
    ShareVideoView,
    ShareContentProvider {

    private var video: Video? = null

    /**
     * Nullable because a layout variant may lack a title view; the safe call then skips setting
     * the text.
     */
    private var titleView: TextView? = null
    /**
     * Set in onViewCreated; onDataLoaded reads it, so data must not arrive before the view exists.
     */
    private lateinit var imageView: ImageView

    companion object {

        private const val ARG_VIDEO_ID = "ARG_VIDEO_ID"

        const val VARIANT_BIG1 = "big1"
        const val VARIANT_SMALL1 = "small1"

        /**
         * Starts from the screen's argument bundle, then merges the extra args into it; on a
         * duplicate key, the value from args wins.
         */
        fun newInstance(screen: String, args: Bundle? = null) = VideoDetailsFragment().apply {
            arguments = DesignFragment.getArgBundle(screen).apply {
                args?.let { putAll(it) }
            }
        }

        // Adds the video id to the given arguments, creating a new bundle when none is passed
        fun withVideoId(args: Bundle? = null, id: String?) = (args ?: Bundle()).apply {
            putString(
                ARG_VIDEO_ID, id
            )
        }
    }

    /**
     * Only small1 picks the small layout; big1 and any unknown variant get the big one.
     */
    override fun getCanvasLayoutId(variant: String): Int = when (variant) {
        VARIANT_SMALL1 -> R.layout.component_video_details_small_1
        else -> R.layout.component_video_details_big_1
    }

    override fun getCardsLayoutId(variant: String): Int = when (variant) {
        VARIANT_SMALL1 -> R.layout.component_video_details_small_1_cards
        else -> R.layout.component_video_details_big_1_cards
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        imageView = view.findViewById(R.id.imageView)
        titleView = view.findViewById(R.id.titleView)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The id is stored as a string, but the presenter takes a Long, so it must hold a decimal
        // number.
        val id = arguments?.getString(ARG_VIDEO_ID)
        if (id != null) {
            presenter.loadData(id.toLong())
        } else {
            activity?.finish()
        }
    }

    override fun onDataLoaded(video: Video) {
        // Kept so onResume can reapply it and getShareContent can read it.
        this.video = video
        titleView?.text = video.title

        GlideApp.with(imageView)
            .load(video.previewUrl)
            .centerCrop()
            .into(imageView)
    }

    override fun onResume() {
        super.onResume()
        // Redraws the views from the cached video on each resume; does nothing until the first
        // load has finished.
        video?.let { onDataLoaded(it) }
    }

    override fun getShareContent(): ShareContentProvider.VideoContent? {
        // Returns null until a video has been loaded, so there is nothing to share before that.
        val video = video ?: return null
        return ShareContentProvider.VideoContent(video.title, video.url, video.videoUrl)
    }

    override fun getAvailableShareTypes(): List<Int> = listOf(0, 1, 2, 4, 5)

    override val componentName: String
        get() = "video_preview"

    override fun getShareContentType(): Int =
        2
}
