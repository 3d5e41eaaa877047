/*
 * Shows a debt preview component whose layout is picked by a variant string and whose data comes
 * from DebtPreviewPresenter. Once the base class reports the screen ready, the presenter loads
 * data. onDataLoaded then sets the button label and the debt text, and hides the whole component
 * when there is no debt. A button click asks the presenter to select debts. navigateToDebts opens
 * the profile debt screen for a given id.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.DebtPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.DebtPreviewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.DebtPreviewViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileNewDebt
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4

class DebtPreviewFragment : DesignMvpFragment<DebtPreviewView, DebtPreviewPresenter>(), DebtPreviewView {
    companion object {
        private const val VARIANT_COMMON1 = "common1"
        private const val VARIANT_COMMON2 = "common2"
        private const val VARIANT_MAIN = "main"
        private const val VARIANT_MAINROW = "mainrow"
        private const val VARIANT_ROW1 = "row1"
        private const val VARIANT_ROW2 = "row2"
        private const val VARIANT_ROWICON1 = "rowicon1"
        private const val VARIANT_ROWICON2 = "rowicon2"

        fun newInstance(screenName: String): DebtPreviewFragment {
            val fragment = DebtPreviewFragment()
            fragment.arguments = DesignFragment.getArgBundle(screenName)
            return fragment
        }
    }

    override val componentName: String
        get() = "debt"

    /**
     * Row, rowicon and common variant pairs share one layout each, and any unknown variant falls
     * back to the main layout, so "foo" gives component_debt_1.
     */
    override fun getCanvasLayoutId(variant: String): Int = when (variant) {
        VARIANT_MAIN -> R.layout.component_debt_1
        VARIANT_ROW1, VARIANT_ROW2 -> R.layout.component_debt_4
        VARIANT_ROWICON1, VARIANT_ROWICON2 -> R.layout.component_debt_5
        VARIANT_MAINROW -> R.layout.component_debt_2
        VARIANT_COMMON1, VARIANT_COMMON2 -> R.layout.component_debt_3
        else -> R.layout.component_debt_1
    }

    /**
     * Mirrors getCanvasLayoutId with the card layouts, so a new variant must be added to both
     * mappings.
     */
    override fun getCardsLayoutId(variant: String): Int = when (variant) {
        VARIANT_MAIN -> R.layout.component_debt_1_cards
        VARIANT_ROW1, VARIANT_ROW2 -> R.layout.component_debt_4_cards
        VARIANT_ROWICON1, VARIANT_ROWICON2 -> R.layout.component_debt_5_cards
        VARIANT_MAINROW -> R.layout.component_debt_2_cards
        VARIANT_COMMON1, VARIANT_COMMON2 -> R.layout.component_debt_3_cards
        else -> R.layout.component_debt_1_cards
    }

    /**
     * Every layout the variants map to must contain debtPreviewPayButton, or the
     * setOnClickListener call fails on a missing view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AppMaterialButton>(R.id.debtPreviewPayButton).setOnClickListener {
            presenter.selectDebts()
        }
    }

    /**
     * Data is requested only after the screen-ready signal, and onDataLoaded requires the
     * fragment's view to still exist then.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    /**
     * The label is "pay" only when payments are enabled, otherwise "details". The view!! calls
     * throw if the data arrives after the view is destroyed. Setting isVisible on the root view
     * hides the whole component when hasDebt is false.
     */
    override fun onDataLoaded(data: DebtPreviewViewModel) {
        @StringRes val isHintButton: Int =
            if (data.paymentsEnabled) R.string.pay
            else R.string.details

        this@DebtPreviewFragment.view!!.findViewById<AppMaterialButton>(R.id.debtPreviewPayButton).text =
            getString(isHintButton)

        this@DebtPreviewFragment.view!!.findViewById<AppTextView4>(R.id.debtPreviewValueView).text =
            data.debtText

        this@DebtPreviewFragment.view?.isVisible = data.hasDebt
    }

    /**
     * Does nothing if the fragment is detached, because activity is null then.
     */
    override fun navigateToDebts(paramId: String) {
        activity?.startDesignProfileNewDebt(paramId)
    }
}
