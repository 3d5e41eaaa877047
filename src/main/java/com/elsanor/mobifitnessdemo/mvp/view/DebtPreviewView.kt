/*
 * Debt preview contract: receives loaded debt data and can route to the debts screen by a target
 * string.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.DebtPreviewViewModel

interface DebtPreviewView : MvpView {
    fun onDataLoaded(data: DebtPreviewViewModel)
    fun navigateToDebts(target: String)
}
