package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter

/**
 * Sectioned adapter whose sections, section sizes and footers come from the given providers;
 * headers and footers are bound with their section, items with section and item position.
 * Subclasses create the view holders.
 */
abstract class SectionDesignAdapter(
    private val sectionCountProvider: () -> Int,
    private val sectionSizeProvider: (Int) -> Int,
    private val isFooterEnabled: (Int) -> Boolean
) : SectionedRecyclerViewAdapter<SimpleSectionViewHolder, SimpleSectionViewHolder, SimpleSectionViewHolder>() {

    override fun getSectionCount(): Int = sectionCountProvider()

    override fun getItemCountForSection(section: Int): Int = sectionSizeProvider(section)

    override fun hasFooterInSection(section: Int): Boolean = isFooterEnabled(section)

    override fun onBindSectionHeaderViewHolder(holder: SimpleSectionViewHolder, section: Int) {
        holder.applyData(section)
    }

    override fun onBindSectionFooterViewHolder(holder: SimpleSectionViewHolder, section: Int) {
        holder.applyData(section)
    }

    override fun onBindItemViewHolder(holder: SimpleSectionViewHolder, section: Int, position: Int) {
        holder.applyData(section, position)
    }
}
