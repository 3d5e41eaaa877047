/*
 * Binds a trainer row in the schedule filter. Tapping anywhere on the row toggles the checkbox,
 * and a user-driven check change reports the adapter position to onClickListener. Rebinding sets
 * the checked state from data with selfCheck raised, so a state that comes from data is not
 * reported as a click.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView

class ScheduleTrainerFilterItemViewHolder(
    view: View,
    val dataProvider: (position: Int) -> ScheduleFilterViewModel.TrainerItem,
    val onClickListener: (position: Int) -> Unit
) : SimpleRecyclerViewHolder(view) {

    // Set while the checked state is applied from data, so the change listener stays silent
    private var selfCheck: Boolean = false

    private val titleView: TextView = view.findViewById(R.id.scheduleFilterTrainerItemTitleTextView)
    private val checkableView: AppIconCheckableView = view.findViewById(R.id.scheduleFilterTrainerItemTitleCheckBox)

    init {
        // The row delegates to the checkbox, so both kinds of tap go through the one change
        // listener below.
        view.setOnClickListener { checkableView.toggle() }
        checkableView.setCheckedChangeListener {
            if (selfCheck.not()) {
                onClickListener.invoke(adapterPosition)
            }
        }
    }

    override fun applyData(dataPosition: Int) {
        val data = dataProvider.invoke(dataPosition)
        titleView.text = data.title
        selfCheck = true
        checkableView.setChecked(data.enabled)
        selfCheck = false
    }
}
