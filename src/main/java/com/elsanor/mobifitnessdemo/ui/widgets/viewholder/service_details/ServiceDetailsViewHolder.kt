/*
 * Fills one service details card from a single ServiceDetailsViewModel: a title and status block,
 * an active period block with a prolong or buy button, a freeze block, an activate button and a
 * guest visits block. Button clicks are wired once in init and forwarded to the constructor
 * lambdas, which get no position or model. applyData fetches the model and passes it through the
 * block methods in a fixed order. updateViewsVisibility runs last because it reads the visibility
 * that the freeze and activate steps left behind.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.service_details

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService.ServiceStatus
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ServiceDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.utils.ActiveServiceHelper
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.Utils
import org.joda.time.DateTime

class ServiceDetailsViewHolder(
        view: View,
        private val dataProvider: () -> ServiceDetailsViewModel,
        @ColorInt private val positiveColor: Int,
        @ColorInt private val negativeColor: Int,
        private val datePattern: String,
        prolongHandler: () -> Unit,
        freezesShowHandler: () -> Unit,
        freezeHandler: () -> Unit,
        defreezeHandler: () -> Unit,
        activateHandler: () -> Unit,
        guestVisitsClickHandler: () -> Unit
): SimpleRecyclerViewHolder(view) {

    private val titleContainer = view.findViewById<View>(R.id.profileServiceDetailsTitleContainer)
    private val iconView = view.findViewById<View>(R.id.profileServiceDetailsFreezeIconView)
    private val titleView = view.findViewById<TextView>(R.id.profileServiceDetailsTitleView)
    private val priceTypeView = view.findViewById<TextView>(R.id.profileServiceDetailsPriceTypeView)
    private val statusView = view.findViewById<TextView>(R.id.profileServiceDetailsStatusView)
    private val activePeriodContainer = view.findViewById<ViewGroup>(R.id.profileServiceDetailsActivePeriodContainer)
    private val activePeriodView = view.findViewById<TextView>(R.id.profileServiceDetailsActivePeriodView)
    private val expiresView = view.findViewById<TextView>(R.id.profileServiceDetailsExpiresView)
    private val prolongButton = view.findViewById<TextView>(R.id.profileServiceDetailsProlongButton)
    private val freezeContainer = view.findViewById<View>(R.id.profileServiceDetailsFreezeContainer)
    private val freezeTitleView = view.findViewById<TextView>(R.id.profileServiceDetailsFreezeTitleView)
    private val freezeValueView = view.findViewById<TextView>(R.id.profileServiceDetailsFreezeValueView)
    private val freezesShowButton = view.findViewById<TextView>(R.id.profileServiceDetailsShowFreezesButton)
    private val freezeButton = view.findViewById<TextView>(R.id.profileServiceDetailsFreezeButton)
    private val defreezeButton = view.findViewById<TextView>(R.id.profileServiceDetailsDefreezeButton)
    private val activateButton = view.findViewById<TextView>(R.id.profileServiceDetailsActivateButton)
    private val guestVisitsContainer = view.findViewById<View>(R.id.profileServiceDetailsGuestVisitsContainer)
    private val guestVisitsButton = view.findViewById<TextView>(R.id.profileServiceDetailsGuestVisitsButton)

    /**
     * Listeners are set once per holder, not on each bind, so rebinding never stacks them, and the
     * lambdas carry no per-item data.
     */
    init {
        prolongButton.setOnClickListener { prolongHandler() }
        freezesShowButton.setOnClickListener { freezesShowHandler() }
        freezeButton.setOnClickListener { freezeHandler() }
        defreezeButton.setOnClickListener { defreezeHandler() }
        activateButton.setOnClickListener { activateHandler() }
        guestVisitsButton.setOnClickListener { guestVisitsClickHandler() }
    }

    override fun applyData(position: Int) {
        super.applyData(position)
        // dataProvider takes no position, so each bind of this holder shows whatever single model
        // the provider returns at that moment.
        val model = dataProvider()
        applyTitleBlock(model)
        applyActivePeriodBlock(model)
        applyFreezeBlock(model)
        applyActivate(model)
        applyGuestVisit(model)
        updateViewsVisibility()
    }

    private fun applyTitleBlock(model: ServiceDetailsViewModel) {
        titleView.setTextOrHide(model.title)
        priceTypeView.setTextOrHide(getPriceTypeText(model.priceType))
        statusView.setTextOrHide(getStatusText(model.status, model.statusEndDate))
        statusView.setTextColor(getStatusColor(model.status))
        // Runs after setTextOrHide has set visibility; priceTypeView is not in the list, so a
        // price type on its own never keeps the container shown.
        titleContainer.isVisible = listOf(titleView, statusView).any { it.visibility != View.GONE }
    }

    private fun getPriceTypeText(priceType: String): String =
            if (priceType.isBlank()) "" else itemView.context.getString(R.string.price_type_template, priceType)

    private fun getStatusText(status: ServiceStatus, statusEndDate: DateTime?): String =
            ActiveServiceHelper.getStatusText(itemView.context, datePattern, status, statusEndDate)

    @ColorInt
    private fun getStatusColor(status: ServiceStatus): Int =
            if (status == ServiceStatus.ACTIVE) positiveColor else negativeColor

    private fun applyActivePeriodBlock(model: ServiceDetailsViewModel) {
        val context = itemView.context

        // A null value maps to -1, so null, zero and negative days all hide both views. For
        // example, 5 shows the period text and the days-left text for 5. When hidden, the old
        // texts stay but are not visible.
        val endsWithinDays = model.endsWithinDays ?: -1
        val hasEndsWithin = endsWithinDays > 0
        activePeriodView.isVisible = hasEndsWithin
        expiresView.isVisible = hasEndsWithin
        if (hasEndsWithin) {
            activePeriodView.text = getActivePeriodText(model.startDate, model.endDate)
            expiresView.text = getDaysLeftText(endsWithinDays)
        }

        // Prolong wins when both flags are set; with neither flag the empty text hides the button.
        val prolongButtonText = when {
            model.isProlongAvailable -> context.getString(R.string.membership_prolong_button)
            model.isBuyAvailable -> context.getString(R.string.buy_more)
            else -> ""
        }
        prolongButton.isVisible = prolongButtonText.isNotBlank()
        prolongButton.text = prolongButtonText

        // Only visible views that actually live inside the container count
        activePeriodContainer.isVisible = listOf(activePeriodView, expiresView, prolongButton).any {
            // The match is by id within the container's subtree, so any view there with the same
            // id also counts as a child.
            val isChild = activePeriodContainer.findViewById<View>(it.id) != null
            it.isVisible && isChild
        }
    }

    private fun getActivePeriodText(startDate: DateTime?, endDate: DateTime?): String {
        val context = itemView.context
        // Starts with the active label and appends each known date with a leading space, formatted
        // by Joda's toString(datePattern). With both dates null, only the label remains.
        return StringBuilder().also {
            it.append(context.getString(R.string.active_service_status_active))

            if (startDate != null) {
                val startDateText = startDate.toString(datePattern)
                it.append(" ").append(context.getString(R.string.service_kit_active_from_template_short, startDateText))
            }
            if (endDate != null) {
                val endDateText = endDate.toString(datePattern)
                it.append(" ").append(context.getString(R.string.service_kit_active_extension_till_template, endDateText))
            }
        }.toString()
    }

    private fun getDaysLeftText(daysLeft: Int): String {
        val context = itemView.context
        // Utils.getDays turns the count into a day string, which is then put into the validity
        // template.
        val daysString = Utils.getDays(context, daysLeft)
        return context.getString(R.string.service_kit_valid_days_template, daysString)
    }

    private fun applyFreezeBlock(model: ServiceDetailsViewModel) {
        // Depends only on its flag, independent of which freeze branch runs below.
        freezesShowButton.isVisible = model.isFutureFreezeAllowed

        freezeButton.isVisible = false
        defreezeButton.isVisible = false
        iconView.isVisible = true
        freezeTitleView.isVisible = true
        freezeValueView.isVisible = true

        // The order of checks decides ties. Disabled info always hides the block. A FROZEN service
        // with isFreezeAllowed true takes the allowed branch, so it shows the freeze button rules,
        // not the defreeze button.
        when {
            !model.isFreezeInfoEnabled -> applyFreezeInvisible()
            model.isFreezeAllowed -> applyFreezeAllowed(model)
            model.status == ServiceStatus.FROZEN -> applyFreezeByFrozen(model)
            model.freezeTotal > 0 -> applyFreezeByTotal(model)
            else -> applyFreezeInvisible()
        }
    }

    private fun applyFreezeAllowed(model: ServiceDetailsViewModel) {
        val context = itemView.context

        freezeTitleView.setText(R.string.membership_freeze_title)
        val freezeValueTemplate = context.getString(
                R.string.membership_freeze_value_template,
                model.freezeLeft,
                Utils.getDays(context, model.freezeTotal))
        freezeValueView.text = freezeValueTemplate

        // isFreezeAllowed is already true on this path, so the button shows exactly when future
        // freezing is off.
        freezeButton.isVisible = model.isFreezeAllowed && !model.isFutureFreezeAllowed
    }

    private fun applyFreezeByFrozen(model: ServiceDetailsViewModel) {
        val context = itemView.context

        // A null end date puts an empty string into the frozen description template.
        val statusEndDateText = model.statusEndDate?.toString(datePattern) ?: ""
        val descriptionTemplate = context.getString(
                R.string.membership_freeze_activated_title_template,
                statusEndDateText)
        var freezeTextBuilder = descriptionTemplate

        // With no freeze total, the value view is hidden and cleared. Otherwise the freeze title
        // goes on a second line under the description in the title view, and the value view shows
        // left and total.
        if (model.freezeTotal <= 0) {
            freezeValueView.isVisible = false
            freezeValueView.text = ""
        } else {
            freezeTextBuilder += "\n" + context.getString(R.string.membership_freeze_title)
            freezeValueView.isVisible = true
            freezeValueView.text = context.getString(
                    R.string.membership_freeze_value_template,
                    model.freezeLeft,
                    Utils.getDays(context, model.freezeTotal))
        }
        freezeTitleView.text = freezeTextBuilder

        defreezeButton.isVisible = true
    }

    /**
     * Reached when freezing is not allowed and the service is not frozen but freezeTotal is
     * positive: it shows the counts with no freeze button.
     */
    private fun applyFreezeByTotal(model: ServiceDetailsViewModel) {
        val context = itemView.context

        freezeTitleView.setText(R.string.membership_freeze_title)
        val freezeValueTemplate = context.getString(
                R.string.membership_freeze_value_template,
                model.freezeLeft,
                Utils.getDays(context, model.freezeTotal))
        freezeValueView.text = freezeValueTemplate

        freezeButton.isVisible = false
    }

    /**
     * Only hides views. applyFreezeBlock shows them again before choosing a branch (the frozen
     * branch may hide the value view), so a recycled holder does not keep them hidden.
     */
    private fun applyFreezeInvisible() {
        iconView.isVisible = false
        freezeTitleView.isVisible = false
        freezeValueView.isVisible = false
    }

    private fun applyActivate(model: ServiceDetailsViewModel) {
        // Both the flag and the NOT_ACTIVE status are required, for example an allowed but ACTIVE
        // service shows no button.
        val visible = model.isActivateAllowed && ServiceStatus.NOT_ACTIVE == model.status
        activateButton.isVisible = visible
    }

    private fun updateViewsVisibility() {
        // activateButton is part of this list, so a card whose only visible item is the activate
        // button still shows the freeze container.
        freezeContainer.isVisible =
                listOf(iconView, freezeTitleView, freezeValueView, freezeButton, defreezeButton, activateButton)
                        .any { it.isVisible }
    }

    private fun applyGuestVisit(model: ServiceDetailsViewModel) {
        val context = itemView.context

        // A total of 0 or less hides the container, but the button text is still set below.
        guestVisitsContainer.isVisible = model.guestVisitTotal > 0
        guestVisitsButton.text = if (model.guestVisitLeft > 0) {
            // guestVisitLeft serves both as the plural quantity and as the format argument; a
            // value of 0 or less uses the used-up string instead.
            context.resources.getQuantityString(R.plurals.membership_guest_visits_left,
                    model.guestVisitLeft, model.guestVisitLeft)
        } else {
            context.getString(R.string.membership_guest_visit_gone)
        }
    }
}
