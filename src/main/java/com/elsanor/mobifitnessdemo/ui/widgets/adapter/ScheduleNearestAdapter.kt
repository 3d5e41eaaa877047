/*
 * Supplies holders for a sectioned list of the nearest classes by day. Section count and sizes
 * come from the providers, and the footer rule is { true }, so every section ends with a footer.
 * Titles, class data and the spelling helper reach the holders as callbacks.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.schedule.ScheduleNearestHeaderViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.schedule.ScheduleNearestItemViewHolder
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper

/**
 * The nearest classes by day: each day is a header with its date, its classes and a footer; the
 * layouts are the header, item and footer of [layoutIds].
 */
class ScheduleNearestAdapter(
    private val paletteProvider: ColorStyler.PaletteProvider,
    private val layoutIds: Triple<Int, Int, Int>,
    sectionCountProvider: () -> Int,
    sectionSizeProvider: (Int) -> Int,
    private val headerTitleProvider: (Int) -> String,
    private val itemDataProvider: (Int, Int) -> ScheduleItemListViewModel.Item,
    private val spellingResProvider: () -> SpellingResHelper,
    private val onItemSelected: (Int, Int) -> Unit
) : SectionDesignAdapter(sectionCountProvider, sectionSizeProvider, { true }) {

    // Header holders are bound with the section index that headerTitleProvider takes.
    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        ScheduleNearestHeaderViewHolder(createView(layoutIds.first, parent), headerTitleProvider)

    // spellingResProvider is passed as a function, so no helper is fixed when the holder is
    // created. Items are bound with the section and item index.
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        ScheduleNearestItemViewHolder(
            createView(layoutIds.second, parent),
            itemDataProvider,
            spellingResProvider,
            onItemSelected
        )

    // Every section has one of these, because the footer rule is always true. Binding records its
    // section index.
    override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        SimpleSectionViewHolder(createView(layoutIds.third, parent))

    // The view is not attached here, since RecyclerView adds it; withPalette then styles it.
    private fun createView(layoutId: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false).withPalette(paletteProvider)
}
