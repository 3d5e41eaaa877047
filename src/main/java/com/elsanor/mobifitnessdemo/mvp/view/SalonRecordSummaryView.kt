/*
 * Salon record summary contract: shows loaded record data, routes to payment by target, and
 * reports a successful reserve.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel

interface SalonRecordSummaryView : BlockingView {
    fun onDataLoaded(data: SalonRecordViewModel)
    fun navigateToPayment(target: String)
    fun onReserveSuccess()
}
