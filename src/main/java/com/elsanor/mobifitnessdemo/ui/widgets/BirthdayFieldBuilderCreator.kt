/*
 * Function object that, given a text view, returns the birthday field builder that its
 * FieldHolderListBuilder owner makes for it.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView

class BirthdayFieldBuilderCreator(private val owner: FieldHolderListBuilder) : (TextView) -> FieldHolderBuilder {
    override fun invoke(textView: TextView): FieldHolderBuilder {
        return owner.getBirthdayFieldBuilder(textView)
    }
}
