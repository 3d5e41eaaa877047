/*
 * Binds one workout row inside a sectioned schedule filter and reports each user-driven check
 * change with its section index, item index and new checked state. Item 0 of every section is
 * drawn as the "all" entry, with a localized title and a transparent colour swatch. Later items
 * show their own title and colour. As in the trainer rows, selfCheck keeps the checked state set
 * from data out of the callback.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView

class ScheduleWorkoutFilterItemViewHolder(
    onItemClickListener: (SectionIndex, SectionItemIndex, Boolean) -> Unit,
    val dataProvider: (SectionIndex, SectionItemIndex) -> ScheduleFilterViewModel.WorkoutItem,
    itemView: View
) : SimpleSectionViewHolder(itemView) {

    // Set while the checked state is applied from data, so the change listener stays silent
    private var selfCheck: Boolean = false
    private var colorView: View = itemView.findViewById(R.id.scheduleFilterWorkoutItemColorView)
    private var titleView: TextView = itemView.findViewById(R.id.scheduleFilterWorkoutItemTitleView)
    private var checkView: AppIconCheckableView = itemView.findViewById(R.id.scheduleFilterWorkoutItemCheckView)

    init {
        itemView.setOnClickListener { checkView.toggle() }
        checkView.setCheckedChangeListener {
            if (selfCheck.not()) {
                // The indices are read from the base class when the change fires, rather than
                // captured at construction.
                onItemClickListener.invoke(sectionPosition, sectionItemPosition, it)
            }
        }
    }

    override fun applyData(sectionPosition: SectionIndex, sectionItemPosition: SectionItemIndex) {
        super.applyData(sectionPosition, sectionItemPosition)
        val data = dataProvider.invoke(sectionPosition, sectionItemPosition)
        // Data is still fetched for item 0 because its enabled flag drives the checkbox below.
        if (sectionItemPosition == 0) {
            titleView.text = itemView.context.getString(R.string.schedule_filter_all)
            colorView.setBackgroundColor(Color.TRANSPARENT)
        } else {
            titleView.text = data.title
            colorView.setBackgroundColor(data.color)
        }
        selfCheck = true
        checkView.setChecked(data.enabled)
        selfCheck = false
    }
}
