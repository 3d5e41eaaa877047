/*
 * Supplies holders for a sectioned list of goods. Each section's header row takes the view type
 * that sectionTypeProvider returns, so one list mixes plain headers and sub headers. Section
 * counts, sizes and footers come from SectionDesignAdapter through the providers. Expansion,
 * content, money format and clicks reach the holders as callbacks.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingListViewModel
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.shopping.ItemViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.shopping.SubHeaderViewHolder

/**
 * The shop's goods: each section starts with a header (a group, [typeHeader]) or a sub header
 * (an expandable subgroup, [typeSubHeader]), as [sectionTypeProvider] tells, then its items
 * while expanded, and a footer where [isFooterEnabled] says a group ends.
 */
class ShoppingListAdapter(
    private val paletteProvider: ColorStyler.PaletteProvider,
    private val headerLayoutId: Int,
    private val subHeaderLayoutId: Int,
    private val itemLayoutId: Int,
    private val footerLayoutId: Int,
    sectionCountProvider: () -> Int,
    sectionSizeProvider: (Int) -> Int,
    isFooterEnabled: (Int) -> Boolean,
    private val isNotLastSection: (Int) -> Boolean,
    private val expandedStateProvider: (Int) -> Boolean,
    private val expandEnabledProvider: (Int) -> Boolean,
    private val headerContentProvider: (Int) -> String,
    private val itemContentProvider: (Int, Int) -> ShoppingListViewModel.Item,
    private val moneyFormatProvider: (Float?) -> String,
    private val onHeaderClick: (Int) -> Unit,
    private val onItemClick: (Int, Int) -> Unit,
    private val sectionTypeProvider: (Int) -> Int,
    private val typeHeader: Int,
    private val typeSubHeader: Int
) : SectionDesignAdapter(sectionCountProvider, sectionSizeProvider, isFooterEnabled) {

    /**
     * The sectioned base asks this for each header row. The value must be typeHeader or
     * typeSubHeader for the row to be recognised as a header below.
     */
    override fun getSectionHeaderViewType(section: Int): Int = sectionTypeProvider(section)

    /**
     * Any view type accepted here is created as a header. So typeHeader and typeSubHeader must
     * differ from the view types the base gives to items and footers.
     */
    override fun isSectionHeaderViewType(viewType: Int): Boolean =
        viewType == typeHeader || viewType == typeSubHeader

    /**
     * Any header type other than typeSubHeader gets the plain title holder.
     */
    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        if (viewType == typeSubHeader) {
            SubHeaderViewHolder(
                expandedStateProvider,
                expandEnabledProvider,
                headerContentProvider,
                onHeaderClick,
                createView(subHeaderLayoutId, parent)
            )
        } else {
            HeaderViewHolder(createView(headerLayoutId, parent), headerContentProvider)
        }

    /**
     * Items are bound with the section and item index, the pair that itemContentProvider and
     * onItemClick take.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        ItemViewHolder(itemContentProvider, moneyFormatProvider, onItemClick, createView(itemLayoutId, parent))

    override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        SimpleSectionViewHolder(createView(footerLayoutId, parent))

    private fun createView(layoutId: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false).withPalette(paletteProvider)

    /** A group's title. */
    class HeaderViewHolder(view: View, private val contentProvider: (Int) -> String) : SimpleSectionViewHolder(view) {
        // This is nullable, so a header layout without this id shows no title instead of failing.
        private val titleView: TextView? = view.findViewById(R.id.shoppingListHeaderTitleView)

        override fun applyData(dataPosition: Int) {
            // This records the section index in sectionPosition before the title is set.
            super.applyData(dataPosition)
            // dataPosition is the section index, because SectionDesignAdapter binds headers with
            // it.
            titleView?.text = contentProvider(dataPosition)
        }
    }
}
