/*
 * Loads one news item by id through NewsLogic and passes each emitted item to the view inside
 * runViewAction; cache() lets any later subscriber of this chain reuse the fetched item instead of
 * fetching again.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NewsDetailsView

class NewsDetailsPresenterImpl(accountLogic: AccountLogic,
                               private val newsLogic: NewsLogic
) : BaseAppPresenter<NewsDetailsView>(accountLogic), NewsDetailsPresenter {
    override fun loadData(newsId: Long) {
        newsLogic.getNews(newsId)
                .cache()
                .handleThreads()
                .doOnNext { runViewAction { view?.onDataLoaded(it) } }
                .subscribe(PresenterRxObserver())

    }
}
