/*
 * Detail screen for a single news item. onScreenReady reads the id from the arguments and asks the
 * presenter to load it. onDataLoaded keeps the result in the news field and fills the title, date,
 * HTML body and photo. The stored item serves two other paths: onResume redraws from it, and the
 * share methods build their content from it, returning null until an item has arrived.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.database.News
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NewsDetailsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider
import org.joda.time.DateTime

/**
 * One news item: its picture, title, publish date and text, shareable as news content.
 */
class NewsDetailsFragment : DesignMvpFragment<NewsDetailsView, NewsDetailsPresenter>(),
    NewsDetailsView,
    ShareContentProvider {

    /**
     * Null until the presenter delivers. It outlives view recreation, which onResume relies on to
     * redraw.
     */
    private var news: News? = null

    override fun getComponentName(): String = "news_detail"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_news_details

    override fun onScreenReady() {
        super.onScreenReady()
        // Without a news id there is nothing to show, so the host closes.
        val id = arguments?.getString(ARG_NEWS_ID)?.toLongOrNull()
        // An id that is not a whole number, such as 12a, also becomes null here and closes the
        // screen just like a missing one.
        if (id != null) {
            presenter.loadData(id)
        } else {
            activity?.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws from the stored item, because onDataLoaded skips the views when it is called
        // while no view exists.
        news?.let { onDataLoaded(it) }
    }

    override fun onDataLoaded(news: News) {
        this.news = news
        // The item is stored before this return, so a delivery that arrives with no view is not
        // lost.
        val view = view ?: return
        view.findViewById<TextView>(R.id.titleView).text = news.title
        // A zero publish date means it is not set.
        val dateText = news.publishDate.takeIf { it != 0L }
            ?.let { DateTime(it).toString(getString(R.string.date_only_short_format)) }
            .orEmpty()
        // The date view is hidden when the text is empty, which happens only for a zero publish
        // date.
        view.findViewById<TextView>(R.id.dateView).apply {
            text = dateText
            isVisible = dateText.isNotEmpty()
        }
        // A null body renders as empty text; legacy mode separates block elements with blank
        // lines.
        view.findViewById<TextView>(R.id.newsDetailsBodyView).text =
            HtmlCompat.fromHtml(news.body.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        val imageView = view.findViewById<ImageView>(R.id.imageView)
        // A null or blank photo hides the image view and skips the Glide request entirely.
        imageView.isVisible = !news.photo.isNullOrBlank()
        if (!news.photo.isNullOrBlank()) {
            GlideApp.with(imageView)
                .load(news.photo)
                .centerCrop()
                .into(imageView)
        }
    }

    override fun getShareContent(): ShareContentProvider.NewsContent? {
        val news = news ?: return null
        return ShareContentProvider.NewsContent(news.title, news.body, news.url)
    }

    override fun getShareContentType(): Int = 1

    override fun getAvailableShareTypes(): List<Int> = listOf(0, 1, 2, 3, 4, 5)

    companion object {
        private const val ARG_NEWS_ID = "ARG_NEWS_ID"

        fun newInstance(screen: String, args: Bundle? = null) = NewsDetailsFragment().apply {
            arguments = DesignFragment.getArgBundle(screen).apply { args?.let { putAll(it) } }
        }

        // newsId may be null, which makes onScreenReady finish the activity.
        fun withNewsId(args: Bundle? = null, newsId: String?): Bundle =
            (args ?: Bundle()).apply { putString(ARG_NEWS_ID, newsId) }
    }
}
