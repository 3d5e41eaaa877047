/*
 * Shows schedule items between one header row and one footer row. It reads the count and the items
 * through provider lambdas on each call instead of holding a list. Card design is turned off, and
 * the layoutIds triple is ordered header, item, footer. Adapter positions are one ahead of data
 * indexes, so getItemData and onItemClicked subtract one before calling the providers.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.schedule.ScheduleItemViewHolder

class GroupScheduleRecyclerAdapter(
	paletteProvider: ColorStyler.PaletteProvider,
	private val layoutIds: Triple<Int, Int, Int>,
	private val dataCountProvider: () -> Int,
	private val dataProvider: (Int) -> ScheduleItemListViewModel.Item,
	private val spellingResProvider: () -> SpellingResHelper,
	private val onClickListener: (position: Int) -> Unit
) : BaseDesignRecyclerAdapter(false, paletteProvider) {

	private val viewTypeHeader = 1
	private val viewTypeItem = 2
	private val viewTypeFooter = 3

	@LayoutRes
	override fun getLayoutId(viewType: Int): Int {
		return when (viewType) {
			viewTypeHeader -> layoutIds.first
			viewTypeItem -> layoutIds.second
			viewTypeFooter -> layoutIds.third
			else -> 0
		}
	}

	// Header and footer are added around the data items
	override fun getItemCount(): Int {
		val count = dataCountProvider()
		// With no data, the header and footer are left out too. With 3 items the adapter has 5
		// rows: 0 is the header, 1 to 3 are items and 4 is the footer.
		return if (count == 0) {
			0
		} else {
			count + 2
		}
	}

	override fun getItemViewType(position: Int): Int {
		return when (position) {
			0 -> viewTypeHeader
			// itemCount calls dataCountProvider again, so the footer position tracks the current
			// data size.
			itemCount - 1 -> viewTypeFooter
			else -> viewTypeItem
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
		return when (viewType) {
			// Header and footer get plain holders with no data lookup.
			viewTypeHeader, viewTypeFooter -> SimpleRecyclerViewHolder(createDesignView(parent, viewType))
			viewTypeItem -> ScheduleItemViewHolder(
				createDesignView(parent, viewType),
				::getItemData,
				spellingResProvider,
				::onItemClicked
			)
			else -> SimpleRecyclerViewHolder(View(parent.context))
		}
	}

	private fun getItemData(position: Int): ScheduleItemListViewModel.Item {
		// Adapter position 1, the first row after the header, maps to data index 0.
		return dataProvider.invoke(position - 1)
	}

	private fun onItemClicked(position: Int) {
		onClickListener.invoke(position - 1)
	}
}
