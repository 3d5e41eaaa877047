/*
 * Function object that passes a text view to the owner's getCardFieldBuilder and returns the
 * builder it makes.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView

class Card2FrameFieldBuilderCreator(private val owner: FieldHolderListBuilder) : (TextView) -> FieldHolderBuilder {
    override fun invoke(textView: TextView): FieldHolderBuilder {
        return owner.getCardFieldBuilder(textView)
    }
}
