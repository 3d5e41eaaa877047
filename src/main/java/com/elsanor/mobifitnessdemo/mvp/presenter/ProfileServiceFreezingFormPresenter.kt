/*
 * Contract for the ProfileServiceFreezingFormView presenter: it takes input data, sets the start
 * and end dates as Joda DateTime values, and freezes with no arguments.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileServiceFreezingFormView

import org.joda.time.DateTime

interface ProfileServiceFreezingFormPresenter : Presenter<ProfileServiceFreezingFormView> {

    fun freeze()
    fun setStartDate(date: DateTime)
    fun setEndDate(date: DateTime)
    fun setData(data: String)

}
