package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Reservation screen of ReservePresenter; nothing is called back on it.
 */
interface ReserveView : MvpView
