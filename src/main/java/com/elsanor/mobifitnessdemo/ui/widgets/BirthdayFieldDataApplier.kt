/*
 * Shows a customer's birthday in a text view. The owner's parsed date goes into the view's tag
 * first, because the display text is then derived from that field.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView

import com.elsanor.mobifitnessdemo.api.models.Customer

class BirthdayFieldDataApplier(private val field: TextView, private val owner: FieldHolderListBuilder) : (Customer) -> Unit {
    override fun invoke(customer: Customer) {
        field.tag = owner.stringDateToLong(customer.birthday)
        field.text = owner.getDisplayDateStringFromField(field)
    }
}
