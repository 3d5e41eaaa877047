/*
 * Single callback delivering all news previews at once as a NewsPreviewListViewModel.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NewsPreviewListViewModel

/**
 * News list and news slider.
 */
interface NewsListView : MvpView {
    fun onDataLoaded(data: NewsPreviewListViewModel)
}
