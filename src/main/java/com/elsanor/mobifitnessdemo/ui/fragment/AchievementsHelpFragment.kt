/*
 * Shows a help list of body-mass-index ranges, each with a description, under a single header row.
 * The adapter is set up in onViewCreated while the list is still empty. onScreenReady later loads
 * the pairs from string resources into data and tells the adapter to redraw. Rows reach their
 * content through lambdas that read the data field when called, so the adapter never holds its own
 * copy of the list.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class AchievementsHelpFragment : DesignFragment() {

    /**
     * Empty until onScreenReady, so until then the item range reports zero rows and only the
     * header is shown.
     */
    private var data: List<HelpItemDto> = listOf()

    override fun getCanvasLayoutId(variant: String): Int = R.layout.design_simple_list

    override fun getComponentName(): String = "local/achievements_imt"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AppRecyclerView>(R.id.simpleRecyclerView).adapter =
            RangesRecyclerAdapter(
                listOf(
                    RangesRecyclerAdapter.RangeItem({ 1 }) { parent, itemType ->
                        SimpleRecyclerViewHolder(createView(parent, R.layout.component_achievements_help_header))
                    },
                    RangesRecyclerAdapter.RangeItem({ data.size }) { parent, itemType ->
                        HelpItemViewHolder(
                            createView(
                                parent,
                                R.layout.component_achievements_help_item,
                            )
                        ) { data[it] }
                    },
                ),
            )
    }

    override fun onScreenReady() {
        super.onScreenReady()

        data = getData()

        // Needed because the adapter was built before data was filled; without this call the list
        // would keep showing only the header.
        view!!.findViewById<AppRecyclerView>(R.id.simpleRecyclerView).adapter?.notifyDataSetChanged()
    }

    private fun createView(parent: ViewGroup, layoutId: Int): View =
        layoutInflater.inflate(layoutId, parent, false).withPalette()

    private fun getData() = with(resources) {
        val ranges = getStringArray(R.array.bmi_help_values)
        val descriptions = getStringArray(R.array.bmi_help_descriptions)

        // Pairs the two arrays by index and stops at the shorter one, so extra entries in either
        // are dropped: 5 ranges and 4 descriptions give 4 items.
        0.until(minOf(ranges.size, descriptions.size)).map {
            HelpItemDto(ranges[it], descriptions[it])
        }
    }

    data class HelpItemDto(
        val title: String = "",
        val description: String = "",
    )

    class HelpItemViewHolder(
        view: View,
        private val dataProvider: (Int) -> HelpItemDto,
    ) : SimpleRecyclerViewHolder(view) {

        private val valueView: TextView = itemView.findViewById(R.id.achievementsHelpItemValueView)
        private val actionView: TextView = itemView.findViewById(R.id.achievementsHelpItemActionView)

        override fun applyData(item: Int) {
            super.applyData(item)

            // Looks the row up through the fragment's lambda on every bind instead of storing a
            // DTO, so a rebind after the data changes shows the current text.
            val dto = dataProvider.invoke(item)

            valueView.text = dto.title
            actionView.text = dto.description
        }
    }

    companion object {

        fun newInstance(screen: String, componentArgs: Bundle? = null): AchievementsHelpFragment {
            val fragment = AchievementsHelpFragment()
            // Starts from the bundle built for the screen and copies any componentArgs into it; a
            // key present in both takes the componentArgs value.
            fragment.arguments = getArgBundle(screen).apply {
                componentArgs?.let { putAll(it) }
            }

            return fragment
        }
    }
}
