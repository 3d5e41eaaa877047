/*
 * Contract for the PersonalTrainingSkusView presenter: it fetches data, updates a filter that
 * defaults to empty, and selects a sku by string id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkusView

interface PersonalTrainingSkusPresenter : Presenter<PersonalTrainingSkusView> {
    fun getData()
    fun updateFilter(filter: String = "")
    fun selectSku(skuId: String)
}
