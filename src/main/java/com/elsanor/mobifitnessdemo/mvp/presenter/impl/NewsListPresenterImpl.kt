/*
 * Loads a news preview list at most once per attached view: loadData maps the domain news to
 * preview items, optionally cut to a limit, stores them in data and forwards them to the view. The
 * subscription field marks a load in flight and data marks a finished one, so repeated calls do
 * nothing until the view re-attaches and data is reset.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NewsListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NewsPreviewListViewModel

import org.joda.time.DateTime

import rx.Subscription

class NewsListPresenterImpl(accountLogic: AccountLogic,
                            private val newsLogic: NewsLogic
) : BaseAppPresenter<NewsListView>(accountLogic), NewsListPresenter {

    var subscription: Subscription? = null
    var data: NewsPreviewListViewModel = NewsPreviewListViewModel()

    override fun onViewAttached() {
        super.onViewAttached()
        data = NewsPreviewListViewModel()
    }

    override fun loadData(categoryId: Long?, limit: Int?) {
        // A finished load with no items leaves data empty, so the next call tries again.
        if (subscription == null && data.items.isEmpty()) {
            // The field is cleared when the subscription ends, which frees later calls to load.
            subscription = newsLogic.getNewsList(categoryId)
                    .map {
                        // With ten news and a limit of 3 the first three are kept; a null limit
                        // keeps all.
                        val list = if (limit != null) it.take(limit) else it
                        NewsPreviewListViewModel(list.asSequence().map { NewsPreviewListViewModel.Item(
                                id = it.id,
                                title = it.title ?: "",
                                photoUrl = it.photo ?: "",
                                publishDate = DateTime(it.publishDate),
                                titleVisibleInPreview = it.isShowInSlider,
                                dateVisibleInPreview = it.isShowDateInSlider
                        ) }.toList())
                    }
                    .doOnUnsubscribe { subscription = null }
                    .doOnNext {
                        // Stored before the view call so a later loadData sees the list as already
                        // loaded.
                        data = it
                        runViewAction { view?.onDataLoaded(data) }
                    }
                    .subscribe(PresenterRxObserver())
        }
    }
}
