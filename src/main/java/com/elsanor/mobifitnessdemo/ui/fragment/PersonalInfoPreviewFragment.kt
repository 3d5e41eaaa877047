/*
 * Shows a compact account preview: a deposit balance and up to two active services (membership and
 * package) in three fixed slots, plus a link to the full profile. onViewCreated binds the slot
 * containers and the profile click, onScreenReady asks the presenter to load data, and
 * onDataLoaded (from the view interface) receives the result and rebuilds the slots. Clicks on the
 * link, balance or service views go to the presenter, and the navigateTo methods open the matching
 * screen through the host activity. The variant string picks between two canvas and card layouts.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalInfoPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalInfoPreviewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalInfoPreviewViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignAccountDepositDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfile
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceDetails
import com.elsanor.mobifitnessdemo.ui.utils.ActiveServiceHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView

class PersonalInfoPreviewFragment :
    DesignMvpFragment<PersonalInfoPreviewView, PersonalInfoPreviewPresenter>(),
    PersonalInfoPreviewView {

    companion object {

        // Variants
        private const val VARIANT_MAIN1 = "main1"
        private const val VARIANT_MAIN2 = "main2"

        /**
         * Sets the fragment's arguments from getArgBundle(screenName) before it is attached, so it
         * is created with its screen name.
         */
        fun newInstance(screenName: String): PersonalInfoPreviewFragment =
            PersonalInfoPreviewFragment().apply {
                arguments = getArgBundle(screenName)
            }
    }

    /**
     * These three slots are filled in order by onDataLoaded. Because they are lateinit, touching
     * them before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var container1: FrameLayout
    private lateinit var container2: FrameLayout
    private lateinit var container3: FrameLayout
    private lateinit var profileLinkView: TextView

    /**
     * Holds the last loaded data. formatMoney reads moneyFormat from here, so it must be updated
     * before balance views are built.
     */
    private var model = PersonalInfoPreviewViewModel.EMPTY

    override fun getComponentName(): String = "account_startscreen"

    /**
     * Any variant other than the two known ones falls back to the first layout set, as
     * getCardsLayoutId does.
     */
    override fun getCanvasLayoutId(variant: String): Int = when (variant) {
        VARIANT_MAIN1 -> R.layout.component_private_info_preview_1_canvas
        VARIANT_MAIN2 -> R.layout.component_private_info_preview_2_canvas
        else -> R.layout.component_private_info_preview_1_canvas
    }

    override fun getCardsLayoutId(variant: String): Int = when (variant) {
        VARIANT_MAIN1 -> R.layout.component_private_info_preview_1_cards
        VARIANT_MAIN2 -> R.layout.component_private_info_preview_2_cards
        else -> R.layout.component_private_info_preview_1_cards
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileLinkView = view.findViewById(R.id.profileLinkView)
        profileLinkView.setOnClickListener {
            presenter.selectProfile()
        }

        container1 = view.findViewById(R.id.container1)
        container2 = view.findViewById(R.id.container2)
        container3 = view.findViewById(R.id.container3)
    }

    @CallSuper
    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(data: PersonalInfoPreviewViewModel) {
        model = data
        // Hides the whole fragment view when the model says so. The early return leaves the
        // containers with their previous content.
        view?.isVisible = model.isVisible
        if (!model.isVisible) return
        // The order is deposit, membership, package, and listOfNotNull drops missing entries so
        // the rest shift up. For example, with no deposit but both services present, container1
        // gets membership, container2 gets package and container3 stays empty.
        val items = listOfNotNull(
            model.deposit?.let { it to R.drawable.ic_coin_bottom_right_outline_black_40dp },
            model.membershipService?.let { it to R.drawable.ic_ticket_bottom_right_outline_black_40dp },
            model.packageService?.let { it to R.drawable.ic_service_info_bottom_right_outline_black_40dp },
        )
        // With all three items present, the balance view shows its short description. With one or
        // two items it stays hidden.
        val isSingleColumnView = items.size > 2
        arrayOf(
            container1 to items.getOrNull(0),
            container2 to items.getOrNull(1),
            container3 to items.getOrNull(2),
        ).forEach { (container, item) ->
            container.removeAllViews()
            // An empty slot becomes (null, 0), so the when below yields no view and the container
            // is hidden.
            val (value, ic) = item ?: (null to 0)
            val view = when (value) {
                is AccountDeposit -> getBalanceView(
                    data = value,
                    adjustTextViewMaxWidth = isSingleColumnView,
                    iconResId = ic,
                    parent = container
                )
                is ActiveService -> getServiceView(value, ic, container)
                else -> null
            }
            container.isVisible = view != null
            if (view != null) {
                container.addView(view.withPalette())
            }
        }
    }

    private fun getBalanceView(
        data: AccountDeposit,
        adjustTextViewMaxWidth: Boolean,
        @DrawableRes iconResId: Int,
        parent: ViewGroup
    ): View {
        return inflateView(R.layout.component_private_info_preview_item_balance, parent).apply {
            // A balance string that does not parse as a number is shown as 0.
            val balance = data.balance.toFloatOrNull() ?: 0f
            findViewById<TextView>(R.id.titleView)?.run {
                text = formatMoney(balance)
            }
            findViewById<TextView>(R.id.shortDescriptionView)?.run {
                isVisible = adjustTextViewMaxWidth
            }
            findViewById<AppCompatImageView>(R.id.iconView)?.run {
                // A resource id of 0 means no icon, and the image view is hidden.
                isVisible = iconResId > 0
                setImageResource(iconResId)
            }
            setOnClickListener { presenter.selectDeposit() }
        }
    }

    /**
     * Returns an empty string when the model carries no moneyFormat.
     */
    private fun formatMoney(moneyValue: Float): String =
        model.moneyFormat?.format(moneyValue).orEmpty()

    private fun getServiceView(
        data: ActiveService,
        @DrawableRes iconResId: Int,
        parent: ViewGroup
    ): View {
        return inflateView(R.layout.component_private_info_preview_item_service, parent).apply {
            findViewById<TextView>(R.id.titleView)?.run {
                text = data.getTitle()
            }
            findViewById<TextView>(R.id.subtitleView)?.run {
                text = getServiceStatusText(data)
            }
            findViewById<AppIconView>(R.id.statusIconView)?.run {
                // Tint codes for active and inactive status
                iconTintEnum = if (data.isActiveStatus()) 12 else 10
            }
            findViewById<AppCompatImageView>(R.id.iconView)?.run {
                isVisible = iconResId > 0
                setImageResource(iconResId)
            }
            // The service view only gets a click handler when this property is enabled. Otherwise
            // tapping it does nothing.
            if (customerProperties.isProfileServiceDetailsEnabled) {
                setOnClickListener { presenter.selectService(data.getId()) }
            }
        }
    }

    private fun inflateView(
        @LayoutRes layoutResId: Int,
        parent: ViewGroup
    ): View =
        layoutInflater.inflate(layoutResId, parent, false)

    private fun getServiceStatusText(data: ActiveService): String {
        // Returns an empty status when the fragment is no longer attached to a context.
        val context = context ?: return ""
        val dateFormat = getString(R.string.date_only_short_format)
        return ActiveServiceHelper.getStatusText(
            context,
            dateFormat,
            data.status,
            data.statusDate
        )
    }

    /**
     * Navigation happens only while an activity is attached. Otherwise the request is dropped
     * silently, and the two methods below behave the same way.
     */
    override fun navigateToProfile(paramId: String) {
        activity?.run {
            startDesignProfile(paramId)
        }
    }

    override fun navigateToDeposit(paramId: String) {
        activity?.run {
            startDesignAccountDepositDetails(paramId)
        }
    }

    override fun navigateToService(paramId: String) {
        activity?.run {
            startDesignProfileServiceDetails(paramId)
        }
    }
}
