/*
 * Supplies the holders for a sectioned list of the salon's service groups. Counts, footers and
 * binding come from SectionDesignAdapter through countGroups, countItemsInGroup and countInclude,
 * which this class only passes on. Every holder gets its data and selection state through the
 * given callbacks, so the adapter keeps no state of its own.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordServiceGroupViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordServiceItemViewHolder

/**
 * The salon's services in groups: each group is an expandable header, its services (while
 * expanded, as [countItemsInGroup] tells) and, where [countInclude] says so, a footer; the
 * layouts are the header, item and footer of [layoutIds].
 */
class SalonRecordServicesAdapter(
    private val screen: ColorStyler.PaletteProvider,
    private val layoutIds: Triple<Int, Int, Int>,
    countGroups: () -> Int,
    countItemsInGroup: (Int) -> Int,
    countInclude: (Int) -> Boolean,
    private val getPriceText: (Float, Float) -> String,
    private val onHeaderClicked: (Int) -> Unit,
    private val getHeaderTitle: (Int) -> String?,
    private val isGroupExpanded: (Int) -> Boolean,
    private val onItemClicked: (Int, Int) -> Unit,
    private val onItemInfoClicked: (Int, Int) -> Unit,
    private val getItemData: (Int, Int) -> SalonRecordViewModel.Services.Item,
    private val isItemSelected: (Int, Int) -> Boolean,
) : SectionDesignAdapter(countGroups, countItemsInGroup, countInclude) {

    /**
     * Header holders are bound with the group index. The title, expansion and click callbacks are
     * handed over as they are.
     */
    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        SalonRecordServiceGroupViewHolder(
            createView(layoutIds.first, parent),
            onHeaderClicked,
            getHeaderTitle,
            isGroupExpanded
        )

    /**
     * Item holders are bound with the group index and the service's index inside it, the same two
     * Int arguments the item callbacks take.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        SalonRecordServiceItemViewHolder(
            createView(layoutIds.second, parent),
            onItemClicked,
            onItemInfoClicked,
            getItemData,
            isItemSelected,
            getPriceText
        )

    /**
     * The footer only shows its layout; binding just records the group index in the holder.
     */
    override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        SimpleSectionViewHolder(createView(layoutIds.third, parent))

    /**
     * The view is not attached here, as RecyclerView adds it; withPalette then styles it by
     * screen.
     */
    private fun createView(layoutId: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false).withPalette(screen)
}
