/*
 * Contract for the ShoppingListView presenter: it takes input data, updates a filter, toggles a
 * named section's expansion, and selects a sku by id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingListView

interface ShoppingListPresenter : Presenter<ShoppingListView> {
    fun setData(data: String = "")
    fun updateFilter(filter: String = "")
    fun toggleExpandSection(section: String)
    fun selectSku(skuId: String)
}
