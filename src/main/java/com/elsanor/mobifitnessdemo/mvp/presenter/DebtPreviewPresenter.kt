package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.DebtPreviewView

/**
 * Debt preview component; selectDebts opens the debts screen.
 */
interface DebtPreviewPresenter : Presenter<DebtPreviewView> {
    fun loadData()
    fun selectDebts()
}
