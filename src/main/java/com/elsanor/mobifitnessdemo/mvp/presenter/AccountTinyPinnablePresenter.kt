package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountTinyPinnableView

/**
 * Small account card pinned over a screen; the param id names its stored args.
 */
interface AccountTinyPinnablePresenter : Presenter<AccountTinyPinnableView> {
    fun setData(paramId: String)
}
