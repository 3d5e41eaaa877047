/*
 * Shows a sharing panel whose layout depends on a variant, ties six share buttons to integer
 * share-type ids and hands each tap to the hosting activity when it implements ShareManager. When
 * the screen is ready it renders the stored view model, then asks the presenter to load data for
 * the activity's share type and share-manager types. onDataChanged replaces the model and renders
 * again. Rendering needs onViewCreated to have run first, because it reads the lateinit views and
 * the button map.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SharingComponentPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SharingComponentView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SharingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppShareButton
import com.elsanor.mobifitnessdemo.utils.share.ShareManager

class SharingComponentFragment : DesignMvpFragment<SharingComponentView, SharingComponentPresenter>(),
        SharingComponentView {

    companion object {
        const val VARIANT_1 = "row1"
        const val VARIANT_2 = "row2"
        const val VARIANT_3 = "row3"

        fun newInstance(screen: String): SharingComponentFragment {
            return SharingComponentFragment().also {
                it.arguments = DesignFragment.getArgBundle(screen)
            }
        }
    }

    /**
     * Holds the model last delivered by onDataChanged; until then, onScreenReady renders this
     * default instance.
     */
    private var data = SharingViewModel()

    private lateinit var shareSocialsContainer: View
    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var shareVkButton: AppShareButton
    private lateinit var shareFacebookButton: AppShareButton
    private lateinit var shareInstagramButton: AppShareButton
    private lateinit var shareTwitterButton: AppShareButton
    private lateinit var shareEmailButton: AppShareButton
    private lateinit var shareSmsButton: AppShareButton
    /**
     * Keyed by share-type id; built in onViewCreated and read by every render and click listener.
     */
    private lateinit var shareButtonsMap: Map<Int, AppShareButton>

    override fun getComponentName(): String = "sharing"

    /**
     * Any variant other than row2 or row3, including row1, falls through to the row1 layout;
     * getCardsLayoutId follows the same rule.
     */
    override fun getCanvasLayoutId(variant: String): Int {
        return when (variant) {
            VARIANT_2 -> R.layout.component_sharing_2_canvas
            VARIANT_3 -> R.layout.component_sharing_3_canvas
            else -> R.layout.component_sharing_1_canvas
        }
    }

    override fun getCardsLayoutId(variant: String): Int {
        return when (variant) {
            VARIANT_2 -> R.layout.component_sharing_2_cards
            VARIANT_3 -> R.layout.component_sharing_3_cards
            else -> R.layout.component_sharing_1_cards
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // share type ids: 0 VK, 1 Facebook, 3 Instagram, 2 Twitter, 4 e-mail, 5 SMS
        shareButtonsMap = mapOf(
                0 to shareVkButton,
                1 to shareFacebookButton,
                3 to shareInstagramButton,
                2 to shareTwitterButton,
                4 to shareEmailButton,
                5 to shareSmsButton
        )
        // Each listener captures its own shareType, so a tap on the Instagram button passes 3, not
        // its position in the map.
        shareButtonsMap.forEach { (shareType, button) ->
            button.setOnClickListener {
                onShareItemClicked(shareType)
            }
        }
    }

    private fun initViews(view: View) {
        shareSocialsContainer = view.findViewById(R.id.shareSocialsContainer)
        titleView = view.findViewById(R.id.shareTitleView)
        descriptionView = view.findViewById(R.id.shareDescriptionView)
        shareVkButton = view.findViewById(R.id.shareVkButton)
        shareFacebookButton = view.findViewById(R.id.shareFacebookButton)
        shareInstagramButton = view.findViewById(R.id.shareInstagramButton)
        shareTwitterButton = view.findViewById(R.id.shareTwitterButton)
        shareEmailButton = view.findViewById(R.id.shareEmailButton)
        shareSmsButton = view.findViewById(R.id.shareSmsButton)
    }

    private fun getShareButtons(): Map<Int, AppShareButton> = shareButtonsMap

    /**
     * Does nothing when the fragment has no activity or the activity does not implement
     * ShareManager.
     */
    private fun onShareItemClicked(shareType: Int) {
        (activity as? ShareManager)?.share(shareType)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        updateViews()
        // Rendering happens first with the current model; the presenter's result arrives later
        // through onDataChanged, which renders again.
        presenter.loadData(getShareType(), getShareManagerTypes())
    }

    private fun getShareType(): Int {
        // Returns -1 when the activity does not provide details, which sends both title selectors
        // to their else branch.
        return (activity as? ShareManager.DetailsProvider)?.provideShareType() ?: -1
    }

    private fun getShareManagerTypes(): List<Int> {
        // The fallback uses the same six ids as the button map, so every button can match an item.
        return (activity as? ShareManager.DetailsProvider)?.provideShareManagerTypes()
                ?: listOf(0, 1, 3, 2, 4, 5)
    }

    override fun onDataChanged(data: SharingViewModel) {
        this.data = data
        updateViews()
    }

    private fun updateViews() {
        // An empty item list hides the whole fragment view.
        view?.isVisible = data.items.isNotEmpty()
        // This also returns when the view is null, so no lateinit view is touched before creation
        // or after destruction.
        if (view?.isVisible != true) return
        // For example, hasPoints true with variant row3 gives false, so every button's value text
        // is cleared even though points exist.
        val showCounters = data.hasPoints && componentInfo.variant != VARIANT_3
        titleView.text = if (data.hasPoints) getTitleWithPoints() else getTitleWithoutPoints()
        descriptionView.text = getString(R.string.news_share_description)
        descriptionView.isVisible = data.hasPoints
        getShareButtons().forEach { (shareType, view) ->
            updateShareButton(view, getViewModelItem(shareType), showCounters)
        }
        // Asks the container to measure again, since button visibility and texts may have changed.
        shareSocialsContainer.requestLayout()
    }

    // share type: 1 news, 2 video, 3 schedule item
    private fun getTitleWithPoints(): String {
        // Ids 1, 3 and 2 pick news, schedule-item and video texts; any other id, including -1,
        // picks the simple text.
        return when (getShareType()) {
            1 -> getString(R.string.news_share_text)
            3 -> getString(R.string.schedule_item_share_text)
            2 -> getString(R.string.share_video_message)
            else -> getString(R.string.simple_share_text)
        }
    }

    private fun getTitleWithoutPoints(): String {
        return when (getShareType()) {
            1 -> getString(R.string.news_share_text_no_points)
            3 -> getString(R.string.schedule_item_share_text_no_points)
            2 -> getString(R.string.share_video_message_no_points)
            else -> getString(R.string.simple_share_text_no_points)
        }
    }


    /**
     * Returns the first item whose type matches, or null, which hides that button.
     */
    private fun getViewModelItem(shareType: Int): SharingViewModel.Item? {
        return data.items.find { it.type == shareType }
    }

    private fun updateShareButton(button: AppShareButton, viewModelItem: SharingViewModel.Item?, showCounters: Boolean) {
        button.isVisible = viewModelItem != null
        if (viewModelItem == null) return
        // A hidden counter is treated as zero points, which makes the text below empty.
        val pointsCount = if (showCounters) viewModelItem.points else 0
        // With 3 points and counters shown, the text is "3 " followed by the plural form that
        // resources choose for 3; with 0 or negative points it is empty.
        val resultText = if (pointsCount <= 0) "" else "$pointsCount ${resources.getQuantityString(R.plurals.points_only_text, pointsCount)}"
        button.setValueText(resultText)
        // The divider line is shown only when there is counter text beside it.
        button.setVerticalLineVisible(resultText.isNotEmpty())
    }

}
