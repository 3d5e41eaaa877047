/*
 * Binds the fixed "any staff" choice in a staff list. A check mark is shown only when isSelected
 * is true for this position, and a click reports dataPosition to onClick.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class SalonRecordStaffAnyViewHolder(
    view: View,
    onClick: ((Int) -> Unit)?,
    private val spellingResHelper: SpellingResHelper,
    private val isSelected: (position: Int) -> Boolean
) : SimpleRecyclerViewHolder(view) {

    private val checkView = view.findViewById<View>(R.id.salonRecordStaffItemCheckView)
    private val nameView = view.findViewById<TextView>(R.id.salonRecordStaffItemNameView)

    init {
        onClick?.let { m -> itemView.setOnClickListener { m(dataPosition) } }
    }

    override fun applyData(position: Int) {
        super.applyData(position)
        checkView.visibility = if (isSelected(position)) View.VISIBLE else View.GONE
        // The label comes from a string resource through spellingResHelper rather than from item
        // data, so it is the same on every bind.
        nameView.text = spellingResHelper.getString(R.string.any_trainer)
    }
}
