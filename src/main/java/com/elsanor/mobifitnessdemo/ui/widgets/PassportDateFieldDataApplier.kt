/*
 * Stores the passport date as the builder's parsed long in the tag, then builds the display text
 * from that tag. The tag must therefore be set before the text.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.Customer

class PassportDateFieldDataApplier(private val field: TextView, private val builder: FieldHolderListBuilder) : (Customer) -> Unit {
    override fun invoke(it: Customer) {
        field.tag = builder.stringDateToLong(it.passportDate)
        field.text = builder.getDisplayDateStringFromField(field)
    }
}
