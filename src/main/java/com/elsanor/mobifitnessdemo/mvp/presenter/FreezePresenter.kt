/*
 * Contract for the FreezeView presenter: freeze takes the date as a String and the days as an Int,
 * and the comment is optional.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.FreezeView

interface FreezePresenter : Presenter<FreezeView> {

    fun freeze(date: String, days: Int, comment: String = "")

    fun isFreezing(): Boolean

}
