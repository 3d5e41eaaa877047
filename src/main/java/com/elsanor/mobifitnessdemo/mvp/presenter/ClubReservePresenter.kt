/*
 * Contract for the ClubReserveView presenter: it takes its input as one string and offers a retry.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubReserveView

interface ClubReservePresenter : Presenter<ClubReserveView> {
    fun setData(data: String)
    fun retry()
}
