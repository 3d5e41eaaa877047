/*
 * News slider block for another screen. Each news item fills one page, and the pages snap as the
 * user swipes sideways. The item count comes from the component's amount, falling back to the
 * franchise preference, and is passed to the presenter. onDataLoaded swaps the model, redraws, and
 * hides the whole root while the list is empty. The adapter reads the model field by position on
 * each bind, and a tap on a page opens that item's details screen.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NewsListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NewsPreviewListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignNewsDetails
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.NewsListItemViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

/**
 * The latest news as a slider block of another screen: one news item per page, swiped
 * sideways, as many as the component's amount parameter allows (without one, the franchise's
 * start-screen news count, newsAtIndex). The component
 * hides itself while there is no news.
 */
class NewsPreviewSliderFragment : DesignMvpFragment<NewsListView, NewsListPresenter>(), NewsListView {

    /**
     * Empty until the first load, so the slider starts with no pages.
     */
    private var model = NewsPreviewListViewModel()

    override fun getComponentName(): String = "news_preview_slider"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_news_preview_slider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.newsPreviewSliderRecyclerView)
        recyclerView.adapter = Adapter(
            datePattern = getString(R.string.date_only_short_format)
        )
        // PagerSnapHelper makes a fling settle on a single centered item, which gives page-by-page
        // swiping. It throws IllegalStateException if the RecyclerView already has an
        // OnFlingListener, so it must be attached only once per view.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A non-null amount overrides the preference: amount 3 requests 3 pages whatever
        // startScreenNewsCount holds.
        presenter.loadData(null, componentInfo.amount ?: franchisePrefs.startScreenNewsCount)
    }

    override fun onDataLoaded(data: NewsPreviewListViewModel) {
        model = data
        val view = view ?: return
        view.findViewById<RecyclerView>(R.id.newsPreviewSliderRecyclerView).adapter?.notifyDataSetChanged()
        // The root becomes GONE with no items and reappears after a load that brings some.
        view.isVisible = model.items.isNotEmpty()
    }

    private fun onItemClicked(position: Int) {
        // Ignores a position that no longer exists in the current model.
        val item = model.items.getOrNull(position) ?: return
        activity?.startDesignNewsDetails(item.id.toString())
    }

    private inner class Adapter(private val datePattern: String) :
        BaseDesignRecyclerAdapter(paletteName != "canvas", this) {

        override fun getLayoutId(viewType: Int): Int = R.layout.component_news_list_item

        /**
         * One page per item, with no extra pages added for looping.
         */
        override fun getItemCount(): Int = model.items.size

        /**
         * Same holder and preview mode as the preview list; only the snapping differs.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
            NewsListItemViewHolder(
                createDesignView(parent, viewType),
                dataProvider = { model.items.getOrNull(it) },
                onClickListener = ::onItemClicked,
                datePattern = datePattern,
                isPreview = true
            )
    }

    companion object {
        fun newInstance(screen: String, args: Bundle? = null) = NewsPreviewSliderFragment().apply {
            arguments = DesignFragment.getArgBundle(screen).apply { args?.let { putAll(it) } }
        }
    }
}
