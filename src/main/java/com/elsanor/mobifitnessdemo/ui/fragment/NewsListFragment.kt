/*
 * Full news list screen. onViewCreated attaches an adapter built with the short date pattern, and
 * onScreenReady asks the presenter for news with both arguments null. onDataLoaded replaces the
 * model, redraws the list and shows the empty view when there are no items. The adapter and its
 * holders read the model field by position on each bind, so it is the only state they share with
 * the fragment. A tapped row opens the details screen with the item's id as a string.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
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
 * All news of the franchise, newest first; a row opens the news item.
 */
class NewsListFragment : DesignMvpFragment<NewsListView, NewsListPresenter>(), NewsListView {

    /**
     * Empty until onDataLoaded, so the adapter reports zero rows at first.
     */
    private var model = NewsPreviewListViewModel()

    override fun getComponentName(): String = "news_list"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_news_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The date pattern is resolved once per view creation and shared by every holder the
        // adapter makes.
        view.findViewById<RecyclerView>(R.id.newsListRecyclerView).adapter = Adapter(
            datePattern = getString(R.string.date_only_short_format)
        )
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData(null, null)
    }

    override fun onDataLoaded(data: NewsPreviewListViewModel) {
        model = data
        val view = view ?: return
        view.findViewById<RecyclerView>(R.id.newsListRecyclerView).adapter?.notifyDataSetChanged()
        // Updated only when a view exists; an empty model leaves zero rows and a visible empty
        // view.
        view.findViewById<View>(R.id.newsListEmptyView).isVisible = model.items.isEmpty()
    }

    private fun onItemClicked(position: Int) {
        // getOrNull covers a position that is stale after the model shrank; for example, a tap on
        // row 5 of a list now holding 3 items does nothing.
        val item = model.items.getOrNull(position) ?: return
        activity?.startDesignNewsDetails(item.id.toString())
    }

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String =
        context.getString(R.string.news_tab_title)

    private inner class Adapter(private val datePattern: String) :
        BaseDesignRecyclerAdapter(paletteName != "canvas", this) {

        override fun getLayoutId(viewType: Int): Int = R.layout.component_news_list_item

        override fun getItemCount(): Int = model.items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
            NewsListItemViewHolder(
                createDesignView(parent, viewType),
                dataProvider = { model.items.getOrNull(it) },
                onClickListener = ::onItemClicked,
                datePattern = datePattern
            )
    }

    companion object {
        /**
         * Merges the caller's args over the screen's base bundle; on duplicate keys the caller's
         * value wins.
         */
        fun newInstance(screen: String, args: Bundle? = null) = NewsListFragment().apply {
            arguments = DesignFragment.getArgBundle(screen).apply { args?.let { putAll(it) } }
        }
    }
}
