/*
 * Screen contract whose only callback hands the loaded short pinnable account model to the view.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AccountShortPinnableViewModel

interface AccountTinyPinnableView : MvpView {
    fun onDataLoaded(data: AccountShortPinnableViewModel)
}
