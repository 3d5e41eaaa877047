/*
 * Shows a list of instructor comments. onCreate parses the fragment arguments into a
 * CommentsArgsDto, and onScreenReady hands them to the presenter. The presenter answers through
 * onDataLoaded, which replaces the model field, updates the progress and count views, and
 * re-attaches the adapter when the item list changed. The adapter's lambdas read the model field
 * on every call, so swapping that field is what changes the rows shown.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.InstructorCommentsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonStaffCommentsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.toRelativeDateTimeFormat
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonStaffCommentViewHolder
import kotlinx.android.synthetic.main.component_salon_staff_comments_canvas.*
import org.joda.time.DateTime

class InstructorCommentsFragment : DesignMvpFragment<InstructorCommentsView, InstructorCommentsPresenter>(), InstructorCommentsView {

    companion object {
        /**
         * Builds the screen's argument bundle, then merges the optional bundle into it; putAll
         * overwrites, so any key in the extra bundle replaces the same key from getArgBundle.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): InstructorCommentsFragment {
            val fragment = InstructorCommentsFragment()
            fragment.arguments = DesignFragment.getArgBundle(screen).apply {
                if (bundle != null) putAll(bundle)
            }
            return fragment
        }
    }

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var args: CommentsArgsDto
    /**
     * Starts as an empty model and is replaced whole in onDataLoaded rather than mutated.
     */
    private var model = SalonStaffCommentsViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = CommentsArgsDto(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    //region Recyclerview

    private fun initRecyclerView() {
        // Resolved once per view creation, so every view holder in this adapter inflates the same
        // layout.
        val layoutId = getItemLayoutId()
        salonStaffCommentsRecyclerView.adapter = RangesRecyclerAdapter(
            listOf(
                RangesRecyclerAdapter.RangeItem(
                    size = { model.items.size },
                    createViewHolder = { parent, _ ->
                        SalonStaffCommentViewHolder(
                            view = createView(layoutId, parent),
                            dataProvider = { model.items[it] },
                            timeFormat = ::timeFormat,
                            ratingTypeProvider = { franchisePrefs.ratingSystem.type }
                        )
                    }
                )
            )
        )
    }

    /**
     * A paletteName of "cards" selects the cards item layout; any other value falls back to
     * canvas.
     */
    private fun getItemLayoutId() = when (paletteName) {
        "cards" -> R.layout.component_salon_staff_comments_item_cards
        else -> R.layout.component_salon_staff_comments_item_canvas
    }

    /**
     * Inflating against the parent without attaching lets the RecyclerView attach the row itself
     * while keeping the parent's layout params.
     */
    private fun createView(layoutId: Int, parent: ViewGroup?) =
        withPalette(layoutInflater.inflate(layoutId, parent, false))

    fun timeFormat(time: DateTime) = resources.toRelativeDateTimeFormat(time)

    //endregion

    override fun onScreenReady() {
        super.onScreenReady()
        // args is ready here because onCreate runs before the screen becomes ready.
        presenter.setData(args)
    }

    override fun onDataLoaded(data: SalonStaffCommentsViewModel) {
        // Compared before the assignment below; afterwards model would equal data and the check
        // would always be false.
        val isDataChanged = data.items != model.items
        model = data

        //выставляем видимость
        salonStaffCommentsCountView.visibility = if (data.items.isNotEmpty()) View.VISIBLE else View.GONE
        salonStaffCommentsProgressView.visibility = if (data.isLoading) View.VISIBLE else View.GONE
        // This overrides the rule two lines up: INVISIBLE while loading, otherwise VISIBLE with
        // items and GONE with zero items.
        salonStaffCommentsCountView.visibility = if (data.isLoading) View.INVISIBLE else if (data.items.isNotEmpty()) View.VISIBLE else View.GONE

        //посчитаем отзывы и покажем в количество отзывов в шапке
        salonStaffCommentsCountView.text = getReviewCountText(data.items.size)

        if (isDataChanged) {
            //Notify recyclerview that data changed
            val adapter = salonStaffCommentsRecyclerView.adapter
            // Setting the adapter again makes the RecyclerView discard its rows and rebind them,
            // so the size and dataProvider lambdas read the new model.
            salonStaffCommentsRecyclerView.adapter = adapter
        }
    }

    /**
     * count is passed twice: once to pick the plural form, and once as the format argument, so 1
     * yields the singular text with "1".
     */
    private fun getReviewCountText(count: Int) = resources.getQuantityString(R.plurals.last_reviews, count, count)

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_salon_staff_comments_cards
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_salon_staff_comments_canvas
    }

    override fun getComponentName() = "instructor_comments"
}
