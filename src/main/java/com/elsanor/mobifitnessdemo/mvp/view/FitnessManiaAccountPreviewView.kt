/*
 * Account preview contract: the presenter delivers loaded data and may route, each by a string
 * target, to service details, future service frosts or shopping.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FitnessManiaAccountPreviewViewModel

interface FitnessManiaAccountPreviewView : MvpView {
    fun onDataLoaded(data: FitnessManiaAccountPreviewViewModel)
    fun navigateToServiceDetails(target: String)
    fun navigateToFutureServiceFrosts(target: String)
    fun navigateToShopping(target: String)
}
