/*
 * Builds the view holders for a sectioned list of personal training offers. Each holder gets the
 * providers it reads when bound, so all list and expansion state lives behind those callbacks.
 * layoutIds is read at indices 0, 1 and 2, so a list with fewer than three entries throws when
 * that holder is first created. Every view is inflated unattached and styled with the given
 * palette provider.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training.PersonalTrainingNomenclatureViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training.PersonalTrainingSkuViewHolder

/**
 * Personal trainings for sale by nomenclature: each section is an expandable header, its
 * offers while expanded, and a footer; the layouts are the header, item and footer of
 * [layoutIds]. A header shows its divider while collapsed, an item while another follows it.
 */
class PersonalTrainingSkusAdapter(
    private val fragment: ColorStyler.PaletteProvider,
    private val layoutIds: List<Int>,
    private val sectionProvider: (Int) -> PersonalTrainingViewModel.Skus.Nomenclature,
    private val skuProvider: (Int, Int) -> PersonalTrainingViewModel.Skus.Item,
    private val onSelectSku: (Int, Int) -> Unit,
    private val onDetailsClicked: (Int, Int) -> Unit,
    private val sectionSizeProvider: (Int) -> Int,
    private val sectionExpandedProvider: (Int) -> Boolean,
    private val sectionOnClickListener: (Int) -> Unit,
    private val priceFormatter: (Float?) -> String,
    sectionCountProvider: () -> Int
) : SectionDesignAdapter(sectionCountProvider, sectionSizeProvider, { true }) {

    // The trailing lambda reports whether a section has no offers. A section of size 0 gives true;
    // a section of size 3 gives false.
    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        PersonalTrainingNomenclatureViewHolder(
            createView(layoutIds[0], parent),
            sectionOnClickListener,
            sectionProvider,
            sectionExpandedProvider
        ) { section -> sectionSizeProvider(section) == 0 }

    // The fifth argument is true for every item except the last one in its section. In a section
    // of 3, items 0 and 1 give true and item 2 gives false; in a section of 1, item 0 gives false.
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        PersonalTrainingSkuViewHolder(
            createView(layoutIds[1], parent),
            skuProvider,
            onSelectSku,
            onDetailsClicked,
            { section, item -> item < sectionSizeProvider(section) - 1 },
            priceFormatter
        )

    // Footers carry no callbacks; the plain base holder just wraps layoutIds[2].
    override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        SimpleSectionViewHolder(createView(layoutIds[2], parent))

    // Shared inflation for all three holder types: the view is not attached to the parent, then
    // colored through the provider passed in as fragment.
    private fun createView(layoutId: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false).withPalette(fragment)
}
