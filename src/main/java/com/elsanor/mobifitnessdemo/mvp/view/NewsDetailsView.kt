/*
 * Single callback receiving the News record itself rather than a view model.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.News
import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * News details screen.
 */
interface NewsDetailsView : MvpView {
    fun onDataLoaded(news: News)
}
