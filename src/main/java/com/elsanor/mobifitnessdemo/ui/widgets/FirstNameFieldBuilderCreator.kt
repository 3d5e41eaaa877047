/*
 * Function object that passes a text view to the owner's getFirstNameFieldBuilder and returns the
 * field builder it produces.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView

class FirstNameFieldBuilderCreator(private val owner: FieldHolderListBuilder) : (TextView) -> FieldHolderBuilder {
    override fun invoke(textView: TextView): FieldHolderBuilder {
        return owner.getFirstNameFieldBuilder(textView)
    }
}
