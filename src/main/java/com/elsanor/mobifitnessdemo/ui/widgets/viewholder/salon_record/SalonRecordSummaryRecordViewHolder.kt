/*
 * Binds one salon record summary row in a recycler list, showing the record number, the chosen
 * staff member with a photo, the time slot, a list of service rows, the duration, the price and
 * optional edit and delete actions. Row data comes from dataProvider on each applyData call, and
 * every click is reported back through the constructor callbacks together with the holder's
 * dataPosition. Service rows are built by the caller's createServiceView factory and filled in
 * here. applyData relies on the view lookups and listeners that the constructor and init block set
 * up once.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

/**
 * Callbacks that are null leave their control without an action, and onServiceClearListener also
 * decides whether each service row shows a clear button.
 */
class SalonRecordSummaryRecordViewHolder(view: View,
                                         spellingResHelper: SpellingResHelper,
                                         private val staffIconPlaceholder: Drawable?,
                                         private val dateTimePattern: String,
                                         onDeleteClick: ((position: Int) -> Unit)? = null,
                                         onEditClick: ((position: Int) -> Unit)? = null,
                                         onStaffClick: ((position: Int) -> Unit)? = null,
                                         onStaffClearClick: ((position: Int) -> Unit)? = null,
                                         onTimeClick: ((position: Int) -> Unit)? = null,
                                         onTimeClearClick: ((position: Int) -> Unit)? = null,
                                         onServiceClick: ((position: Int) -> Unit)? = null,
                                         private val onServiceClearListener: ((position: Int, serviceId: String) -> Unit)? = null,
                                         private val createServiceView: (container: ViewGroup, position: Int) -> View,
                                         private val dataProvider: (position: Int) -> SalonRecordViewModel.RecordSummary,
                                         private val moneyFormat: (price: Float?, priceMax: Float?) -> String
    ) : SimpleRecyclerViewHolder(view) {

    private val labelView: TextView = view.findViewById(R.id.salonRecordSummaryItemLabel)
    /**
     * The nullable fields use safe calls throughout, so a layout without these buttons still
     * binds, while a missing id for a non-null TextView field fails when the holder is created.
     */
    private val deleteButton: View? = view.findViewById(R.id.salonRecordSummaryItemDeleteButton)
    private val editButton: View? = view.findViewById(R.id.salonRecordSummaryItemEditButton)
    private val durationView: TextView = view.findViewById(R.id.salonRecordSummaryItemDurationView)
    private val priceView: TextView = view.findViewById(R.id.salonRecordSummaryItemPriceView)
    private val staffContainer: View = view.findViewById(R.id.salonRecordSummaryItemStaffContainer)
    private val staffTitleView: TextView = view.findViewById(R.id.salonRecordSummaryItemStaffTitleView)
    private val staffSubtitleView: TextView = view.findViewById(R.id.salonRecordSummaryItemStaffSubtitleView)
    private val staffIconView: ImageView = view.findViewById(R.id.salonRecordSummaryItemStaffIconView)
    private val staffClearButton: View? = view.findViewById(R.id.salonRecordSummaryItemStaffClearButton)
    private val timeContainer: View = view.findViewById(R.id.salonRecordSummaryItemTimeContainer)
    private val timeTitleView: TextView = view.findViewById(R.id.salonRecordSummaryItemTimeTitleView)
    private val timeClearButton: View? = view.findViewById(R.id.salonRecordSummaryItemTimeClearButton)
    private val serviceContainer: View = view.findViewById(R.id.salonRecordSummaryItemServiceContainer)
    private val serviceListLayout: ViewGroup = view.findViewById(R.id.salonRecordSummaryItemServiceListLayout)
    private val serviceEmptyView: View = view.findViewById(R.id.salonRecordSummaryItemServiceEmptyView)

    /**
     * Listeners are attached once per holder, and each lambda reads dataPosition when the click
     * happens rather than when the listener is set.
     */
    init {
        staffTitleView.hint = spellingResHelper.getString(R.string.salon_staff)
        editButton?.setOnClickListener {
            onEditClick?.invoke(dataPosition)
        }
        deleteButton?.setOnClickListener {
            onDeleteClick?.invoke(dataPosition)
        }
        staffClearButton?.setOnClickListener {
            onStaffClearClick?.invoke(dataPosition)
        }
        timeClearButton?.setOnClickListener {
            onTimeClearClick?.invoke(dataPosition)
        }
        // Unlike the buttons above, which always get a listener that may do nothing, the
        // containers get no listener at all when their callback is null.
        onStaffClick?.let { staffContainer.setOnClickListener { onStaffClick.invoke(dataPosition) } }
        onServiceClick?.let { serviceContainer.setOnClickListener { onServiceClick.invoke(dataPosition) } }
        onTimeClick?.let { timeContainer.setOnClickListener { onTimeClick.invoke(dataPosition) } }
    }

    override fun applyData(position: Int) {
        super.applyData(position)
        val resources = itemView.resources
        val item = dataProvider(position)

        // The visible number is one-based, so position 0 shows as record 1.
        labelView.text = resources.getString(R.string.title_salon_record_number, (position + 1).toString())
        // With no staff the text is null, so the hint set in init is shown instead.
        staffTitleView.text = item.stuff?.name
        // The subtitle is shown only while no staff name is set
        staffSubtitleView.isVisible = item.stuff?.name.isNullOrBlank()
        // The clear button follows whether a staff object exists, not whether its name is blank.
        staffClearButton?.isVisible = item.stuff != null
        updateStaffIcon(item.stuff?.imageUrl)

        // A missing slot or date shows as empty text, and the clear button below is hidden only
        // when the slot itself is null.
        timeTitleView.text = item.slot?.dateTime?.toString(dateTimePattern).orEmpty()
        timeClearButton?.isVisible = item.slot != null

        configureServices(item.services)
        durationView.setTextOrHide(getDurationText(item.duration?.duration))
        priceView.setTextOrHide(getPriceText(item.duration?.minPrice, item.duration?.maxPrice))

        // Re-applied on every bind because a recycled holder may still carry the visibility from
        // another record.
        deleteButton?.isVisible = item.isDeletable
    }

    /**
     * Clearing the Glide target first cancels any load still running from a previous binding, so a
     * late image for another record cannot replace the placeholder.
     */
    private fun updateStaffIcon(imageUrl: String?) {
        if (imageUrl.isNullOrBlank()) {
            GlideApp.with(staffIconView).clear(staffIconView)
            staffIconView.setImageDrawable(staffIconPlaceholder)
        } else {
            GlideApp.with(staffIconView).load(imageUrl).optionalCircleCrop().into(staffIconView)
        }
    }

    private fun configureServices(services: List<SalonRecordViewModel.ServiceSummary>) {
        serviceEmptyView.isVisible = services.isEmpty()
        serviceListLayout.isVisible = services.isNotEmpty()
        // The holder is reused across records, so old service rows must be removed or they would
        // pile up on every bind.
        serviceListLayout.removeAllViews()
        services.forEach { service ->
            val serviceView = createServiceView(serviceListLayout, dataPosition)
            configureServiceView(service, serviceView)
            serviceListLayout.addView(serviceView)
        }
    }

    private fun configureServiceView(item: SalonRecordViewModel.ServiceSummary, view: View) {
        val serviceTitleView = view.findViewById<TextView>(R.id.salonRecordSummaryItemServiceTitleView)
        val serviceClearButton = view.findViewById<View>(R.id.salonRecordSummaryItemServiceClearButton)

        serviceTitleView.text = item.name
        // The title view is required, but the clear button may be absent from the service layout,
        // hence the safe calls.
        serviceClearButton?.isVisible = onServiceClearListener != null
        // The service id is captured at bind time, while the record position is read when the
        // click happens.
        serviceClearButton?.setOnClickListener { onServiceClearListener?.invoke(dataPosition, item.id) }
    }

    private fun getDurationText(duration: Int?) =
            duration?.let {
                itemView.resources.getString(R.string.salon_record_duration, duration)
            }.orEmpty()

    private fun getPriceText(price: Float?, priceMax: Float?) =
            moneyFormat(price, priceMax).takeIf { it.isNotBlank() }?.let {
                itemView.resources.getString(R.string.salon_record_price, it)
            }.orEmpty()
}
