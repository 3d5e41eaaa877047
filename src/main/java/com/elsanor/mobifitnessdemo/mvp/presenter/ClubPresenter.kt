/*
 * Contract for the ClubView presenter: it loads a club by string id, marks it as default, or
 * prepares for recording.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubView

interface ClubPresenter : Presenter<ClubView> {

    fun setAsDefaultClub()
    fun loadClub(clubId: String)
    fun prepareForRecord()

}
