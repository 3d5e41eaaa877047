package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SelectCountryView

/**
 * Country selection filtered by the text typed.
 */
interface SelectCountryPresenter : BlockingPresenter<SelectCountryView> {
    fun loadData()
    fun setFilter(value: String)
}
