/*
 * Club reserve contract: the presenter pushes changed data and routes to payment or shopping by a
 * string target.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubReserveViewModel

interface ClubReserveView : MvpView {
    fun onDataChanged(data: ClubReserveViewModel)
    fun navigateToPayment(target: String)
    fun navigateToShopping(target: String)
}
