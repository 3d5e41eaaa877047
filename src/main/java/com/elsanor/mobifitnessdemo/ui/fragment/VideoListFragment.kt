/*
 * Shows a list of video previews and opens the matching player when one is tapped. onScreenReady
 * asks the presenter to load the list, and onVideosLoaded swaps in the new model and rebinds the
 * whole adapter. The adapter's lambdas read model.items on every call, so they always see the
 * current model. A tap records the item id in lastSelectedVideo, which is kept across state saves.
 * When a player started for result returns, that id is used to open the video preview, if social
 * networks are enabled. The palette name and variant choose the item layout and the list
 * decorations.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.activity.VideoPlayerActivity
import com.elsanor.mobifitnessdemo.activity.VideoVKActivity
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.VideoListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VideoListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VideoPreviewListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignVideoPreview
import com.elsanor.mobifitnessdemo.ui.widgets.FirstItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.VerticalDividerDecoration
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.VideoListItemViewHolder
import com.vimeo.android.deeplink.VimeoDeeplink

class VideoListFragment : DesignMvpFragment<VideoListView, VideoListPresenter>(),
    VideoListView {

    companion object {

        const val STATE_LAST_SELECTED_VIDEO = "state_selected_video"

        const val VARIANT_MAIN1 = "main1"
        const val VARIANT_MAIN2 = "main2"
        const val VARIANT_SMALL1 = "small1"

        const val REQUEST_VIDEO_PLAYER = 1

        private const val PARAM_CLUB_ID = "club_id"

        fun newInstance(screenName: String, clubId: Long? = null) = VideoListFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName).apply {
                if (clubId != null) putLong(PARAM_CLUB_ID, clubId)
            }
        }
    }

    private lateinit var videoListRecyclerView: RecyclerView
    /**
     * Starts empty, so the list shows no rows until onVideosLoaded replaces it.
     */
    var model: VideoPreviewListViewModel = VideoPreviewListViewModel()

    private var lastSelectedVideo: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is retained across configuration changes, so model and lastSelectedVideo
        // survive without the bundle.
        retainInstance = true
        if (savedInstanceState != null) {
            // If nothing was selected, the key was never written and getLong returns 0, so the
            // field becomes 0 rather than null.
            lastSelectedVideo = savedInstanceState.getLong(STATE_LAST_SELECTED_VIDEO)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        videoListRecyclerView = view.findViewById(R.id.videoListRecyclerView)
        getItemDecorations().forEach { videoListRecyclerView.addItemDecoration(it) }
        // Decorations are added each time the view is created, and the adapter takes its card
        // style from the screen design.
        videoListRecyclerView.adapter = Adapter(getListItemLayoutId(), screenInfo.design == "cards")
    }

    private fun getItemDecorations(): List<RecyclerView.ItemDecoration> {
        val decorations = mutableListOf<RecyclerView.ItemDecoration>()

        // A divider line is added only for the canvas palette with main1 or small1; the first- and
        // last-item spacing below is always added.
        if (paletteName == "canvas" &&
            (componentInfo.variant == VARIANT_MAIN1 || componentInfo.variant == VARIANT_SMALL1)
        ) {
            decorations.add(
                VerticalDividerDecoration(
                    resources.getDimensionPixelSize(R.dimen.base_padding),
                    resources.getDimensionPixelSize(R.dimen.base_padding),
                    resources.getDimensionPixelSize(R.dimen.divider_line_height),
                    palette.separator
                )
            )
        }

        decorations.add(
            FirstItemSpaceDecorator(verticalSpace = resources.getDimensionPixelSize(R.dimen.base_padding))
        )
        decorations.add(
            LastItemSpaceDecorator(verticalSpace = resources.getDimensionPixelSize(R.dimen.base_padding))
        )

        return decorations
    }

    /**
     * Maps palette and variant to an item layout. For example, canvas with main2 gives
     * item_2_canvas, while any combination not listed falls back to item_3_canvas.
     */
    private fun getListItemLayoutId(): Int =
        when {
            paletteName == "canvas" && componentInfo.variant == VARIANT_MAIN1 -> {
                R.layout.component_video_list_item_1_canvas
            }
            paletteName == "canvas" && componentInfo.variant == VARIANT_MAIN2 -> {
                R.layout.component_video_list_item_2_canvas
            }
            paletteName == "canvas" && componentInfo.variant == VARIANT_SMALL1 -> {
                R.layout.component_video_list_item_3_canvas
            }
            paletteName == "cards" && componentInfo.variant == VARIANT_MAIN1 -> {
                R.layout.component_video_list_item_1_cards
            }
            paletteName == "cards" && componentInfo.variant == VARIANT_MAIN2 -> {
                R.layout.component_video_list_item_2_cards
            }
            paletteName == "cards" && componentInfo.variant == VARIANT_SMALL1 -> {
                R.layout.component_video_list_item_3_canvas
            }
            else -> R.layout.component_video_list_item_3_canvas
        }

    internal fun onItemClicked(itemData: VideoPreviewListViewModel.Item) {
        // When detached, it returns before recording the selection, so lastSelectedVideo keeps its
        // old value.
        val activity = activity ?: return
        lastSelectedVideo = itemData.id
        // Type 0 opens VideoPlayerActivity with videoId and url, and type 2 opens VideoVKActivity
        // with videoUrl, both for result. Type 1 goes through VimeoDeeplink without a result, so
        // onActivityResult never fires for it. Any other type does nothing.
        when (itemData.type) {
            0 -> startActivityForResult(
                VideoPlayerActivity.createIntent(activity, itemData.videoId, itemData.url),
                REQUEST_VIDEO_PLAYER
            )

            2 -> startActivityForResult(
                VideoVKActivity.createIntent(activity, itemData.videoUrl),
                REQUEST_VIDEO_PLAYER
            )

            // If the Vimeo app is missing or cannot handle the URL, the tap has no visible effect,
            // though the selection is still recorded.
            1 -> if (VimeoDeeplink.isVimeoAppInstalled(activity) && VimeoDeeplink.canHandleUrl(
                    activity,
                    itemData.videoUrl
                )
            ) {
                VimeoDeeplink.showVideoWithUri(activity, itemData.videoUrl)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only when a video was selected; onCreate then reads it back.
        lastSelectedVideo?.let { outState.putLong(STATE_LAST_SELECTED_VIDEO, it) }
    }

    inner class Adapter(private val layoutId: Int, withCards: Boolean = false) :
        BaseDesignRecyclerAdapter(withCards) {

        /**
         * Looks up the row by position in the current model each time a holder binds.
         */
        private val dataProvider: (Int) -> VideoPreviewListViewModel.Item = {
            model.items[it]
        }

        /**
         * A negative index, such as a position for a holder no longer in the list, is ignored.
         */
        private val onClickListener: (Int) -> Unit = { index ->
            if (index >= 0) {
                onItemClicked(model.items[index])
            }
        }

        override fun getLayoutId(position: Int): Int = layoutId

        override fun getItemCount(): Int = model.items.size

        /**
         * Each holder gets a palette-styled view together with the shared data and click lambdas.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder = VideoListItemViewHolder(
            createDesignView(parent, viewType).withPalette(),
            dataProvider,
            onClickListener
        )
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onVideosLoaded(data: VideoPreviewListViewModel) {
        // The whole model is replaced and every row is rebound; the safe call skips the rebind if
        // no adapter is set.
        model = data
        videoListRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * One list layout is used for every canvas variant; only the item layouts differ.
     */
    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_video_list

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String =
        context.getString(R.string.video_tab_title)

    // When the player closes, the last selected video's preview opens if social networks are enabled
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_VIDEO_PLAYER) {
            // resultCode is not checked, so the preview opens however the player was closed.
            if (customerProperties.isSocialNetworksEnabled) {
                activity?.let {
                    // A restored selection of 0 (see onCreate) still passes this check, and its
                    // preview is requested with id "0".
                    lastSelectedVideo?.toString()?.let { id ->
                        it.startDesignVideoPreview(id)
                    }
                }
            }
        } else {
            // Other request codes are left to the base class.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override val componentName: String
        get() = "video_list"
}
