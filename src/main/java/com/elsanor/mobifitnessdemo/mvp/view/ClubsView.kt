package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel

/**
 * Club list grouped by city, where the user picks the default club.
 */
interface ClubsView : BlockingView {
    fun onDataLoaded(data: ClubListViewModel)
    fun onDefaultClubSet(clubId: Long)
}
