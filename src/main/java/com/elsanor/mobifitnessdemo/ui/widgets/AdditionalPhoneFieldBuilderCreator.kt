/*
 * Function object that, given a text view, returns the additional phone field builder that its
 * FieldHolderListBuilder owner makes for it.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView

class AdditionalPhoneFieldBuilderCreator(private val owner: FieldHolderListBuilder) : (TextView) -> FieldHolderBuilder {
    override fun invoke(textView: TextView): FieldHolderBuilder {
        return owner.getAdditionalPhoneFieldBuilder(textView)
    }
}
