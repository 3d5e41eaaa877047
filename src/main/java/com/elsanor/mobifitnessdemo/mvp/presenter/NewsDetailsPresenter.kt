/*
 * Contract for the news details presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.NewsDetailsView

/**
 * News details.
 */
interface NewsDetailsPresenter : Presenter<NewsDetailsView> {
    /**
     * Takes the news item's Long id.
     */
    fun loadData(newsId: Long)
}
