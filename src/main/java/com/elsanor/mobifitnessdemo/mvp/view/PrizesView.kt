/*
 * Prizes contract: shows the loaded prize list and is notified when a form is sent.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PrizeListViewModel

interface PrizesView : BlockingView {
    fun onDataLoaded(data: PrizeListViewModel)
    fun onFormSent()
}
