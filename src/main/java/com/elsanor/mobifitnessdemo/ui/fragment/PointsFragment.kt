/*
 * Shows the user's loyalty points screen: name, current status, stars, progress toward the next
 * status and balance, plus buttons that open the history, help, earning and prize screens.
 * onViewCreated wires the button listeners. onScreenReady reads all data from the franchise and
 * account preferences, shows or hides widgets by loyalty mode and enabled features, and then fills
 * them in. getTextForNextStatus builds the remaining-points message with the next status title in
 * bold.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.LoyaltyMode
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignGetPoints
import com.elsanor.mobifitnessdemo.ui.common.startDesignPointsHelp
import com.elsanor.mobifitnessdemo.ui.common.startDesignPointsHistory
import com.elsanor.mobifitnessdemo.ui.common.startDesignPrizes
import com.elsanor.mobifitnessdemo.ui.widgets.AppLevelProgressView
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppStarsView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import kotlinx.android.synthetic.main.component_points_canvas.*

class PointsFragment: DesignMvpFragment<PointsView, PointsPresenter>(), PointsView {


    companion object {
        fun newInstance(screenName: String): PointsFragment {
            return PointsFragment().apply {
                arguments = getArgBundle(screenName)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pointsHistoryButton.setOnClickListener {
            startDesignPointsHistory()
        }

        pointsHowGetPointsButton.setOnClickListener {
            // Goes through the activity, so a tap while the fragment is detached does nothing.
            activity?.let { it.startDesignPointsHelp() }
        }

        pointsGetPointsButton.setOnClickListener {
            activity?.let { it.startDesignGetPoints() }
        }

        pointsExchangeButton.setOnClickListener {
            activity?.let { it.startDesignPrizes() }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        val statuses = getFranchisePrefs().statuses

        val isSaveLoyaltyMode = getFranchisePrefs().loyaltyMode == LoyaltyMode.SAVING.restValue
        val isPrizeAvailable = getFranchisePrefs().features.isPrizesEnabled
        val isStatusesAvailable = getFranchisePrefs().features.isStatusesEnabled

        // The exchange button shows only outside saving mode and only when prizes are enabled;
        // saving mode shows the accumulation-only text instead.
        pointsExchangeButton.visibility = if (isSaveLoyaltyMode) View.GONE else if (isPrizeAvailable) View.VISIBLE else View.GONE
        pointsOnlyAccumulationView.visibility = if (isSaveLoyaltyMode) View.VISIBLE else View.GONE


        pointsOnlyAccumulationView.text = getFranchisePrefs().loyaltyText




        // All status widgets share one switch driven by the statuses feature flag.
        listOf<View>(
            pointsCustomerStatusView,
            pointsCustomerLevelView,
            pointsYetNeededPointsView,
            pointsCustomerProgressView,
            pointsCustomerProgressTitleView
        ).forEach { it.visibility = if (isStatusesAvailable) View.VISIBLE else View.GONE }

        val accountSettings = getAccountPrefs().getSettings()
        val nextStatus = accountSettings.getNextStatus(getFranchisePrefs().statuses)
        val currentStatus = accountSettings.getCurrentStatus(getFranchisePrefs().statuses)
        // Gives -1 when the current status is not in the list, which makes starsCount 0 below.
        val currentIndexReverse = statuses.indexOfFirst { it.id == currentStatus?.id }

        val statusesCount = Math.max(0, statuses.size)
        val starsCount = Math.max(0, currentIndexReverse + 1)
        // Measures progress between the current and next status thresholds. With the current
        // threshold at 100, the next at 300 and 150 total credits, value is 50 and total is 200,
        // giving 25. A missing next or current status gives 100, and so does a zero gap between
        // thresholds.
        val percent = nextStatus?.let { nonNullsNextStatus ->
            currentStatus?.let { nonNullsCurrentStatus ->
                val value = accountSettings.balance.totalCredits - nonNullsCurrentStatus.totalCredits
                val total = nonNullsNextStatus.totalCredits - nonNullsCurrentStatus.totalCredits
                if (total != 0) {
                    (value / total.toFloat()) * 100
                } else {
                    100f
                }
            }
        } ?: 100f

        pointsCustomerTitleView.text = accountSettings.userName
        pointsCustomerStatusView.text = accountSettings.getCurrentStatusText(getFranchisePrefs().statuses)
        pointsCustomerLevelView.setCount(statusesCount, starsCount)

        // Is null when nothing is left to earn, so the view shows no text.
        pointsYetNeededPointsView.text = getTextForNextStatus()

        pointsCustomerProgressView.max = 100
        pointsCustomerProgressView.progress = percent.toInt()
        // The progress title uses total credits, while the balance view below uses credits.
        pointsCustomerProgressTitleView.text = accountSettings.balance.totalCredits.toString()
        pointsCurrentBalanceView.text = accountSettings.balance.credits.toString()

    }

    private fun getTextForNextStatus(): SpannableStringBuilder? {
        val accountSettings = getAccountPrefs().getSettings()

        // Returns null when there is no next status or its threshold is already reached. For
        // example, a threshold of 300 with 250 total credits gives remains 50, which picks both
        // the plural form and the number shown in the message.
        val nextStatus = accountSettings.getNextStatus(getFranchisePrefs().statuses) ?: return null

        val remains = nextStatus.totalCredits - accountSettings.balance.totalCredits
        if (remains <= 0) return null

        val textForNextStatus = resources.getQuantityString(R.plurals.points, remains, remains)

        val text = getString(R.string.points_to_next_status, textForNextStatus, nextStatus.title)

        // Bold the status title inside the message
        return SpannableStringBuilder(text).apply {
            // Skips the span for an empty title; otherwise it bolds the first place the title
            // occurs in the formatted text.
            if (nextStatus.title.isEmpty()) return@apply
            val start = text.indexOf(nextStatus.title)
            val end = start + nextStatus.title.length

            setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_points_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_points_cards
    }

    override fun getComponentName(): String {
        return "points_history"
    }
}
