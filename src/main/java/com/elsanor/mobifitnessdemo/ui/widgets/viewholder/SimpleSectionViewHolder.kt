package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View

/**
 * View holder of a sectioned list: headers and footers are bound with their section's position
 * (applyData(section)), items with the section and the item's position inside it.
 */
open class SimpleSectionViewHolder(view: View) : SimpleRecyclerViewHolder(view) {

    /** The section this holder shows, -1 until bound. */
    var sectionPosition = -1
        private set

    /** The item's position inside its section; -1 for headers, footers and unbound holders. */
    var sectionItemPosition = -1
        private set

    /** Binds a section header or footer. */
    override fun applyData(dataPosition: Int) {
        super.applyData(dataPosition)
        sectionPosition = dataPosition
        sectionItemPosition = -1
    }

    /** Binds an item of a section. */
    open fun applyData(sectionPosition: Int, sectionItemPosition: Int) {
        this.sectionPosition = sectionPosition
        this.sectionItemPosition = sectionItemPosition
    }
}

/** Index of a section in a sectioned list. */
typealias SectionIndex = Int

/** Index of an item inside its section. */
typealias SectionItemIndex = Int
