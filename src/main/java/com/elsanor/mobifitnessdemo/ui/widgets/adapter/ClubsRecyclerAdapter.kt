/*
 * Drives a sectioned club list entirely through callbacks. SectionDesignAdapter receives the
 * section count and size providers plus a third argument that is always true. This class only
 * supplies the header, item and footer view holders that SectionDesignAdapter asks for. Every
 * inflated view is styled through withPalette with the single palette provider. The holders then
 * read their data through the index-based callbacks when they are bound.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.club.ClubItemViewHolder

/**
 * Club list in groups: each group is a header with its title, its clubs and a footer; the
 * layouts are the header, item and footer of [layoutIds].
 */
class ClubsRecyclerAdapter(
    private val paletteProvider: ColorStyler.PaletteProvider,
    private val layoutIds: Triple<Int, Int, Int>,
    sectionCountProvider: () -> Int,
    sectionSizeProvider: (Int) -> Int,
    private val headerTitleProvider: (Int) -> String,
    private val itemDataProvider: (Int, Int) -> ClubListViewModel.Item,
    private val defaultLabelTextProvider: (Int, Int) -> String,
    private val onItemClick: (Int, Int) -> Unit,
    private val distanceFormat: (Number) -> String
) : SectionDesignAdapter(sectionCountProvider, sectionSizeProvider, { true }) {

    // Header holders receive the title provider and call it with the dataPosition they are bound
    // with.
    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        HeaderViewHolder(createView(layoutIds.first, parent), headerTitleProvider)

    // Item holders receive every two-index callback plus the distance formatter, so one holder
    // type serves all clubs in all sections.
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        ClubItemViewHolder(
            createView(layoutIds.second, parent),
            defaultLabelTextProvider,
            itemDataProvider,
            onItemClick,
            distanceFormat
        )

    // Footers get no data callback at all; the plain base holder just wraps the third layout.
    override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        SimpleSectionViewHolder(createView(layoutIds.third, parent))

    // Inflates without attaching to the parent, since RecyclerView attaches rows itself. It then
    // applies the palette so every row shares the same colors.
    private fun createView(layoutId: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false).withPalette(paletteProvider)

    /** The group's title; a blank title hides it. */
    class HeaderViewHolder(view: View, private val titleProvider: (Int) -> String) : SimpleSectionViewHolder(view) {
        // Nullable, so a header layout without this id still binds; only the title is then
        // missing.
        private val titleView: TextView? = view.findViewById(R.id.clubListHeaderTitleView)

        // The title provider is called on every bind, so a recycled header shows the title for its
        // new position.
        override fun applyData(dataPosition: Int) {
            super.applyData(dataPosition)
            titleView?.setTextOrHide(titleProvider(dataPosition))
        }
    }
}
