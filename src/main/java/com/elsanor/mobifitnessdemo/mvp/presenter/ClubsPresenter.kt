/*
 * Contract for the ClubsView presenter: it loads clubs, sets the filter, city, sort and location,
 * and picks a default club.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubsView

interface ClubsPresenter : BlockingPresenter<ClubsView> {
    /**
     * Omitting city passes an empty string, and overriding functions inherit this default without
     * being able to declare their own.
     */
    fun loadClubs(city: String = "")
    fun setDefaultClub(clubId: Long, clubName: String = "")
    fun setFilter(filter: String?)
    fun setCity(city: String?)
    fun setSortType(sortType: String)
    fun setCustomerLocation(location: LatLngLocation)
}
