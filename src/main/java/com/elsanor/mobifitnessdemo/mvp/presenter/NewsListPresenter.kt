package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.NewsListView

/**
 * News list of a category; a null limit keeps the whole list.
 */
interface NewsListPresenter : Presenter<NewsListView> {
    fun loadData(categoryId: Long?, limit: Int?)
}
