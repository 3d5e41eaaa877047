/*
 * Sku list step of the personal training flow: shows the loaded skus and finishes with a boolean
 * result.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

interface PersonalTrainingSkusView : MvpView {
    fun onDataLoaded(data: PersonalTrainingViewModel.Skus)
    fun finishWithResult(result: Boolean)
}
