package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PrizesView

/**
 * Prize list; sendForm asks for a prize.
 */
interface PrizesPresenter : BlockingPresenter<PrizesView> {
    fun loadSettings()
    fun sendForm(prizeId: Long)
}
