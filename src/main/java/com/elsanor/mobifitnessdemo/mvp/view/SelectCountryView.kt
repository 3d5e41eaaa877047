package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SelectCountryViewModel

/**
 * Country selection, filtered by the text typed.
 */
interface SelectCountryView : BlockingView {
    fun onDataLoaded(data: SelectCountryViewModel)
}
