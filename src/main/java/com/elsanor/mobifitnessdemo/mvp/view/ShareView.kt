package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView

/**
 * Screen posting to a social network; asks for a login when the network needs one.
 */
interface ShareView : BlockingView {
    fun onShareSuccess()
    fun onShareFailure(e: Exception)
    fun onAuthRequired()
    fun onAuthFailure()
}
