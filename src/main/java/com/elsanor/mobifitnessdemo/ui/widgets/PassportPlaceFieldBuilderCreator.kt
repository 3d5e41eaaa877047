/*
 * Function object that passes a text view to the owner's getPassportPlaceFieldBuilder and returns
 * the field builder it produces.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView

class PassportPlaceFieldBuilderCreator(private val owner: FieldHolderListBuilder) : (TextView) -> FieldHolderBuilder {
    override fun invoke(textView: TextView): FieldHolderBuilder {
        return owner.getPassportPlaceFieldBuilder(textView)
    }
}
