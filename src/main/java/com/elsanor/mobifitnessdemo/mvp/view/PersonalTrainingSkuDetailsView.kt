/*
 * Callbacks for the offer screen: its PersonalTrainingViewModel.Sku data, then a signal when the
 * offer is selected.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

/**
 * Details of a personal training offer.
 */
interface PersonalTrainingSkuDetailsView : MvpView {
    fun onDataLoaded(data: PersonalTrainingViewModel.Sku)
    fun onSkuSelected()
}
