package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Points screen; it reads balance and statuses itself, so nothing is called back.
 */
interface PointsView : MvpView
