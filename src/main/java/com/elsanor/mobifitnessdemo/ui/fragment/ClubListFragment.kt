/*
 * Shows clubs as a grouped list in a recycler view and passes the tapped club's id and title to
 * the host context. The adapter is built once in onViewCreated. Its lambdas read the model field
 * each time they run, so setData only swaps the model and calls notifyDataSetChanged. setData
 * needs the view to exist, because it calls requireView. The header, item and footer layouts come
 * from the component variant and palette name, and the companion helpers build the argument bundle
 * and tag it with an action string.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.utils.distanceFormat
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ClubsRecyclerAdapter

class ClubListFragment : DesignFragment() {

    /**
     * The host context implements this, and onAttach picks it up.
     */
    interface Callback {
        fun onClubSelected(clubId: Long, clubTitle: String? = null)
    }

    private var callback: Callback? = null
    /**
     * Starts as a default ClubListViewModel, so the adapter lambdas have a model to read before
     * setData is first called.
     */
    private var model: ClubListViewModel = ClubListViewModel()

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String? {
        return spellingHelper.getString(R.string.clubs_on_list)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves callback null when the host does not implement Callback, and item
        // clicks are then ignored.
        callback = context as? Callback
    }

    override fun onDetach() {
        // Cleared before super.onDetach so the fragment keeps no reference to the host after
        // detaching.
        callback = null
        super.onDetach()
    }

    // Header, item and footer layouts for the given variant and palette
    private fun getListItemsLayoutIds(variant: String?, palette: String?): Triple<Int, Int, Int> {
        return if (variant == VARIANT_MAIN1 && palette == "canvas") {
            Triple(
                R.layout.component_club_list_1_header_canvas,
                R.layout.component_club_list_1_item_canvas,
                R.layout.component_club_list_1_footer_canvas,
            )
        } else if (variant == VARIANT_MAIN1 && palette == "cards") {
            Triple(
                R.layout.component_club_list_1_header_cards,
                R.layout.component_club_list_1_item_cards,
                R.layout.component_club_list_1_footer_cards,
            )
        } else if (variant == VARIANT_MAIN2 && palette == "canvas") {
            // main2 with canvas reuses the main1 canvas header, and both main2 palettes share one
            // footer layout.
            Triple(
                R.layout.component_club_list_1_header_canvas,
                R.layout.component_club_list_2_item_canvas,
                R.layout.component_club_list_2_footer,
            )
        } else if (variant == VARIANT_MAIN2 && palette == "cards") {
            Triple(
                R.layout.component_club_list_2_header_cards,
                R.layout.component_club_list_2_item_cards,
                R.layout.component_club_list_2_footer,
            )
        } else {
            // Any other combination, including a null variant or palette, gets the same layouts as
            // main1 with canvas.
            Triple(
                R.layout.component_club_list_1_header_canvas,
                R.layout.component_club_list_1_item_canvas,
                R.layout.component_club_list_1_footer_canvas,
            )
        }
    }

    private fun getItemData(groupIndex: Int, itemIndex: Int): ClubListViewModel.Item {
        // Throws IndexOutOfBoundsException when either index is outside the current model's groups
        // or items.
        return model.groups[groupIndex].items[itemIndex]
    }

    private fun getDefaultClubLabelText(groupIndex: Int, itemIndex: Int): String {
        // Both indices are ignored, so every item gets the same label text.
        return spellingResHelper.getString(R.string.my_club)
    }

    private fun onItemClicked(groupIndex: Int, itemIndex: Int) {
        val item = model.groups[groupIndex].items[itemIndex]
        // Does nothing when no callback is attached.
        callback?.onClubSelected(item.id, item.title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppRecyclerView>(R.id.clubListRecyclerView)
            .addItemDecoration(
                LastItemSpaceDecorator(
                    verticalSpace = resources.getDimensionPixelOffset(R.dimen.base_padding)
                )
            )
        // The count and title lambdas read model when they are called, not when they are created,
        // so a model replaced in setData is seen without a new adapter. Null group titles become
        // empty strings, and distances are formatted by the trailing lambda.
        view.findViewById<AppRecyclerView>(R.id.clubListRecyclerView).adapter =
            ClubsRecyclerAdapter(
                this,
                getListItemsLayoutIds(componentInfo.variant, paletteName),
                { model.groups.size },
                { groupIndex -> model.groups[groupIndex].items.size },
                { groupIndex -> model.groups[groupIndex].title.orEmpty() },
                this::getItemData,
                this::getDefaultClubLabelText,
                this::onItemClicked
            ) { distance ->
                resources.distanceFormat(distance)
            }
    }

    fun setData(model: ClubListViewModel) {
        this.model = model
        // requireView throws IllegalStateException if this runs before the view is created or
        // after it is destroyed. notifyDataSetChanged rebinds every row.
        requireView().findViewById<AppRecyclerView>(R.id.clubListRecyclerView).adapter?.notifyDataSetChanged()
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_club_list
    }

    override fun getComponentName(): String {
        return "clubs_list"
    }

    companion object {
        const val VARIANT_MAIN1 = "main1"
        const val VARIANT_MAIN2 = "main2"

        /**
         * Bundle key under which withActionSelect and withActionSetDefault store their action
         * string.
         */
        private const val PARAM_ACTION = "action"
        private const val ACTION_SELECT = "selectClub"
        private const val ACTION_SET_DEFAULT = "setDefaultClub"

        fun newInstance(
            screen: String,
            additionalArguments: Bundle? = null
        ): ClubListFragment {
            return ClubListFragment().apply {
                val bundle = getArgBundle(screen)
                if (additionalArguments != null) {
                    // putAll overwrites keys from getArgBundle that are also in
                    // additionalArguments, so the caller's values win.
                    bundle.putAll(additionalArguments)
                }
                arguments = bundle
            }
        }

        fun withActionSelect(bundle: Bundle? = null): Bundle {
            // When a bundle is passed, that same bundle is changed and returned. Otherwise a new
            // one is created, so newInstance(screen, withActionSelect()) works.
            return (bundle ?: Bundle()).apply {
                putString(PARAM_ACTION, ACTION_SELECT)
            }
        }

        fun withActionSetDefault(bundle: Bundle? = null): Bundle {
            return (bundle ?: Bundle()).apply {
                putString(PARAM_ACTION, ACTION_SET_DEFAULT)
            }
        }
    }
}
