/*
 * Supplies the header, cell and footer holders for a sectioned grid of free times. Section count,
 * section sizes and footers come from SectionDesignAdapter through the three providers, which this
 * class only passes on. Texts and selection are read through callbacks when holders bind, so the
 * adapter keeps no state.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordTimeHeaderViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordTimeItemViewHolder

/**
 * Grid of a salon's free times by part of day: each section is a header with its title, its time
 * cells and, where [isFooterEnabled] says so, a footer; the layouts are the header, item and
 * footer of [layoutIds].
 */
class SalonRecordTimeAdapter(
    private val paletteProvider: ColorStyler.PaletteProvider,
    private val layoutIds: Triple<Int, Int, Int>,
    private val onItemClick: (Int, Int) -> Unit,
    private val headerTextProvider: (Int) -> String,
    private val itemTextProvider: (Int, Int) -> String,
    private val isItemSelected: (Int, Int) -> Boolean,
    sectionCountProvider: () -> Int,
    sectionSizeProvider: (Int) -> Int,
    isFooterEnabled: (Int) -> Boolean
) : SectionDesignAdapter(sectionCountProvider, sectionSizeProvider, isFooterEnabled) {

    /**
     * Header holders are bound with the section index, the argument headerTextProvider takes.
     */
    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        SalonRecordTimeHeaderViewHolder(createView(layoutIds.first, parent), headerTextProvider)

    /**
     * Cell holders are bound with the section and cell index, the pair that onItemClick,
     * itemTextProvider and isItemSelected take.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        SalonRecordTimeItemViewHolder(createView(layoutIds.second, parent), onItemClick, itemTextProvider, isItemSelected)

    /**
     * A footer only shows its layout; binding records the section index.
     */
    override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        SimpleSectionViewHolder(createView(layoutIds.third, parent))

    /**
     * The view is not attached here, since RecyclerView adds it; withPalette then styles it.
     */
    private fun createView(layoutId: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false).withPalette(paletteProvider)
}
