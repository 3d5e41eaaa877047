/*
 * Event rating contract: shows loaded rating data, then ends the screen through either a success
 * or a cancel callback.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.EventRatingViewModel

interface EventRatingView : BlockingView {
    fun onDataLoaded(data: EventRatingViewModel)
    fun finishWithSuccess()
    fun finishWithCanceled()
}
