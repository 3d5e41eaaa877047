/*
 * Binds one instructor filter row: a title, an optional category subtitle and a checkable icon.
 * Both the row and the icon report clicks by adapter position. Item data is pulled through
 * dataProvider on each bind, so the holder keeps no item of its own.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TrainerFilterViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView

class InstructorFilterViewHolder(
    view: View,
    private val hasSubtitle: Boolean,
    private val dataProvider: (Int) -> TrainerFilterViewModel.Item?,
    private val onItemCheckClicked: (Int) -> Unit
) : SimpleRecyclerViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.instructorsFilterItemTitleView)
    private val subtitleView: TextView = view.findViewById(R.id.instructorsFilterItemSubtitleView)
    private val checkableView: AppIconCheckableView = view.findViewById(R.id.instructorsFilterItemCheckableView)

    init {
        // Row and icon share one callback, so a tap on either reports the same adapter position.
        view.setOnClickListener { onItemCheckClicked(adapterPosition) }
        checkableView.setOnClickListener { onItemCheckClicked(adapterPosition) }
    }

    override fun applyData(dataPosition: Int) {
        val item = dataProvider.invoke(dataPosition) ?: return
        titleView.setTextOrHide(item.title)
        subtitleView.setTextOrHide(if (hasSubtitle) item.category else null)
        checkableView.setChecked(item.isDisabled)
    }
}
