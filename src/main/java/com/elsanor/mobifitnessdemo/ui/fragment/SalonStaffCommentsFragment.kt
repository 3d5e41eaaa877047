/*
 * Shows a staff member's comments in a recycler list, along with a review count and a loading
 * indicator. When the screen is ready it asks the presenter for data. Each onDataLoaded call swaps
 * in a new view model, which the adapter's lambdas read lazily, so the list follows the latest
 * model. The staff and club ids travel in the fragment arguments, which with builds and
 * newInstance merges into the design argument bundle.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonStaffCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonStaffCommentsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonStaffCommentsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.toRelativeDateTimeFormat
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonStaffCommentViewHolder

import org.joda.time.DateTime

class SalonStaffCommentsFragment :
    DesignMvpFragment<SalonStaffCommentsView, SalonStaffCommentsPresenter>(),
    SalonStaffCommentsView {

    /**
     * Both ids are read from the arguments and are null when the fragment has no arguments or the
     * key was never put.
     */
    override fun getStaffId(): String? = arguments?.getString(EXTRA_STAFF_ID)
    override fun getClubId(): String? = arguments?.getString(EXTRA_CLUB_ID)

    /**
     * Starts empty, so the adapter reports zero items until the first onDataLoaded replaces it.
     */
    private var model: SalonStaffCommentsViewModel = SalonStaffCommentsViewModel()

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_salon_staff_comments_canvas
    override fun getCardsLayoutId(variant: String): Int = R.layout.component_salon_staff_comments_cards
    override val componentName: String = "salon_staff_comments"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Any palette other than "cards" falls back to the canvas item layout.
        val layoutId = when (paletteName) {
            "cards" -> R.layout.component_salon_staff_comments_item_cards
            else -> R.layout.component_salon_staff_comments_item_canvas
        }
        requireView().findViewById<AppRecyclerView>(R.id.salonStaffCommentsRecyclerView).apply {
            // The single range looks up size and items through model on every call, so it sees
            // whichever model is current, not the one present at setup.
            adapter = RangesRecyclerAdapter(
                    listOf(RangesRecyclerAdapter.RangeItem(
                            size = { model.items.size },
                            createViewHolder = { parent, _ -> SalonStaffCommentViewHolder(
                                view = createView(layoutId, parent),
                                dataProvider = { model.items[it] },
                                timeFormat = ::timeFormat,
                                ratingTypeProvider = { franchisePrefs.ratingSystem.type })
                            }
                    )))
        }
    }

    /**
     * Inflates without attaching to parent, because the recycler attaches item views itself, then
     * applies the palette styling.
     */
    private fun createView(@LayoutRes layoutId: Int, parent: ViewGroup) =
            layoutInflater.inflate(layoutId, parent, false).withPalette()

    private fun timeFormat(time: DateTime): String {
        return resources.toRelativeDateTimeFormat(time)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.getData()
    }

    override fun onDataLoaded(data: SalonStaffCommentsViewModel) {
        // Compared before model is overwritten; only a changed item list triggers the rebind
        // below, so loading-state updates with the same items leave the list alone.
        val isReplaceModel = data.items != model.items
        model = data
        val haveItems = model.items.isNotEmpty()
        requireView().findViewById<View>(R.id.salonStaffCommentsCountView).isVisible = haveItems
        requireView().findViewById<View>(R.id.salonStaffCommentsProgressView).isVisible = model.isLoading
        // While loading, the count keeps its space but is hidden, overriding the line above; for
        // example, 3 items with isLoading true leave the count invisible beside the progress view,
        // and 0 items not loading leave it gone.
        if (model.isLoading) requireView().findViewById<View>(R.id.salonStaffCommentsCountView).isInvisible = true
        requireView().findViewById<AppTextView4>(R.id.salonStaffCommentsCountView).text = getReviewCountText(model.items.size)
        if (isReplaceModel) {
            requireView().findViewById<AppRecyclerView>(R.id.salonStaffCommentsRecyclerView).apply {
                // Re-assigning the same adapter forces a full rebind of the list
                adapter = adapter
            }
        }
    }

    /**
     * The count is both the plural selector and the format argument, so 1 and 5 pick different
     * plural forms.
     */
    private fun getReviewCountText(count: Int) = resources.getQuantityString(R.plurals.last_reviews, count, count)

    companion object {

        private const val EXTRA_CLUB_ID = "extra_club_id"
        private const val EXTRA_STAFF_ID = "extra_staff_id"

        fun newInstance(screen: String, argument: Bundle? = null) = SalonStaffCommentsFragment().apply {
            // If getArgBundle returns null, arguments stay null and the extra bundle is dropped.
            arguments = DesignFragment.getArgBundle(screen)?.apply { argument?.let { putAll(it) } }
        }

        // Writes into the given bundle or a new one; a null clubId is stored as null, so getClubId
        // then returns null.
        fun with(bundle: Bundle? = null, staffId: String, clubId: String? = null) : Bundle {
            val out = bundle ?: Bundle()
            out.putString(EXTRA_CLUB_ID, clubId)
            out.putString(EXTRA_STAFF_ID, staffId)
            return out
        }
    }

}
