/*
 * Shows four counters, each as left/total, and turns taps on them into presenter actions. The
 * fragment keeps only the latest view model. The four ItemHolders, built when the view is created,
 * pull their numbers and enabled state from getViewItemData by key. They send taps to
 * onViewDataClicked through small function-reference classes. Data is requested once the screen is
 * ready, and each onDataLoaded replaces the model and rebinds every holder; the presenter answers
 * taps with navigate calls that start a screen from the host activity.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaAccountPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FitnessManiaAccountPreviewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FitnessManiaAccountPreviewViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceFreezings
import com.elsanor.mobifitnessdemo.ui.common.startDesignShopping

/**
 * Account preview: days of the main service, its freezes, and the personal and group workouts
 * left; each item opens the screen the presenter picks for it.
 */
class FitnessManiaAccountPreviewFragment : DesignMvpFragment<FitnessManiaAccountPreviewView, FitnessManiaAccountPreviewPresenter>(), FitnessManiaAccountPreviewView {

    companion object {
        private const val ITEM_MEMBERSHIP = "membership"
        private const val ITEM_FREEZES = "freezes"
        private const val ITEM_PERSONAL = "personal"
        private const val ITEM_GROUP = "group"

        fun newInstance(screenName: String, bundle: Bundle? = null): FitnessManiaAccountPreviewFragment {
            return FitnessManiaAccountPreviewFragment().apply {
                this.arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }

    /**
     * What one preview item shows: the amount left of the total, and whether it reacts to clicks.
     */
    data class ViewItemDto(
            val left: Int,
            val total: Int,
            val isEnabled: Boolean
    )

    /**
     * Starts as EMPTY so the first bind in onViewCreated has values to show before any data
     * arrives.
     */
    private var model = FitnessManiaAccountPreviewViewModel.EMPTY
    /**
     * Empty until initHolders runs, so an updateHolders call before the view exists binds nothing;
     * the kept model is shown at the next onViewCreated.
     */
    private var holders: List<ItemHolder> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The holders must exist before the first bind; they are rebuilt on each new view, so none
        // keeps a reference to an old view.
        initHolders(view)
        updateHolders()
    }

    /**
     * Loading waits for the base class's ready signal rather than view creation; results come back
     * through onDataLoaded.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    /**
     * Each holder gets its key plus two references back into this fragment, one for data and one
     * for clicks, so holders hold no model of their own.
     */
    private fun initHolders(view: View) {
        holders = listOf(
                ItemHolder(
                        view.findViewById(R.id.fitnessmaniaAccountPreviewMembershipItem),
                        view.findViewById(R.id.fitnessmaniaAccountPreviewMembershipValue),
                        ITEM_MEMBERSHIP,
                        FitnessManiaAccountPreviewFragmentMembershipData(this),
                        FitnessManiaAccountPreviewFragmentMembershipClick(this)
                ),
                ItemHolder(
                        view.findViewById(R.id.fitnessmaniaAccountPreviewFreezesItem),
                        view.findViewById(R.id.fitnessmaniaAccountPreviewFreezesValue),
                        ITEM_FREEZES,
                        FitnessManiaAccountPreviewFragmentFreezesData(this),
                        FitnessManiaAccountPreviewFragmentFreezesClick(this)
                ),
                ItemHolder(
                        view.findViewById(R.id.fitnessmaniaAccountPreviewPersonalItem),
                        view.findViewById(R.id.fitnessmaniaAccountPreviewPersonalValue),
                        ITEM_PERSONAL,
                        FitnessManiaAccountPreviewFragmentPersonalData(this),
                        FitnessManiaAccountPreviewFragmentPersonalClick(this)
                ),
                ItemHolder(
                        view.findViewById(R.id.fitnessmaniaAccountPreviewGroupItem),
                        view.findViewById(R.id.fitnessmaniaAccountPreviewGroupValue),
                        ITEM_GROUP,
                        FitnessManiaAccountPreviewFragmentGroupData(this),
                        FitnessManiaAccountPreviewFragmentGroupClick(this)
                )
        )
    }

    private fun updateHolders() {
        holders.forEach { it.bind() }
    }

    /**
     * Example: with a blank serviceId, membership and freezes are both disabled; freezes also
     * needs isFutureFreezeAllowed. Personal is always enabled. Any other key, group included,
     * yields the group counts and is disabled.
     */
    fun getViewItemData(key: String): ViewItemDto {
        return when (key) {
            ITEM_MEMBERSHIP -> ViewItemDto(model.activeDaysLeft, model.activeDaysTotal, model.serviceId.isNotBlank())
            ITEM_FREEZES -> ViewItemDto(model.freezeDaysLeft, model.freezeDaysTotal,
                    model.serviceId.isNotBlank() && model.isFutureFreezeAllowed)
            ITEM_PERSONAL -> ViewItemDto(model.personalWorkoutsLeft, model.personalWorkoutsTotal, true)
            else -> ViewItemDto(model.groupWorkoutsLeft, model.groupWorkoutsTotal, false)
        }
    }

    /**
     * The group key and unknown keys do nothing here; disabled items do not get taps from Android
     * in the first place.
     */
    fun onViewDataClicked(key: String) {
        when (key) {
            ITEM_MEMBERSHIP -> presenter.selectMainService()
            ITEM_FREEZES -> presenter.selectFrosts()
            ITEM_PERSONAL -> presenter.selectPersonalService()
        }
    }

    /**
     * The whole model is swapped, then all four holders re-read it by key.
     */
    override fun onDataLoaded(data: FitnessManiaAccountPreviewViewModel) {
        model = data
        updateHolders()
    }

    /**
     * When the fragment has no activity, as after detaching, the navigation is skipped silently;
     * the same applies to the two methods below.
     */
    override fun navigateToServiceDetails(target: String) {
        activity?.startDesignProfileServiceDetails(target)
    }

    override fun navigateToFutureServiceFrosts(target: String) {
        activity?.startDesignProfileServiceFreezings(target)
    }

    override fun navigateToShopping(target: String) {
        activity?.startDesignShopping(target)
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_fitnessmania_account_preview_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_fitnessmania_account_preview_cards
    }

    override fun getComponentName(): String {
        return "fitnessmania_account_preview"
    }

    /**
     * One preview item: reads its data by key at bind time and reports clicks by key.
     */
    private class ItemHolder(
            private val itemView: View,
            private val valueView: TextView,
            private val key: String,
            private val dataProvider: (String) -> ViewItemDto,
            private val clickHandler: (String) -> Unit
    ) {
        /**
         * The listener is set once at construction, with the key fixed for the holder's life.
         */
        init {
            itemView.setOnClickListener { clickHandler(key) }
        }

        fun bind() {
            val data = dataProvider(key)
            // Example: left 3 and total 10 show as "3/10"; values are not clamped, so left above
            // total is shown as is.
            valueView.text = "${data.left}/${data.total}"
            itemView.isEnabled = data.isEnabled
        }
    }
}
