package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.database.Photo

/**
 * State of the club details screen and the club card on the map: the club's contacts, photos,
 * current load, social links and which record buttons to show. EMPTY is the state before any
 * club has loaded.
 */
data class ClubDetailsViewModel(
        val id: String = "",
        val title: String = "",
        val address: String = "",
        val description: String = "",
        val phone: String = "",
        val email: String = "",
        val siteUrl: String = "",
        val virtualTourUrl: String = "",
        val loadSpelling: Int = 0,
        val currentLoad: String = "",
        val isDefault: Boolean = false,
        val location: LatLngLocation = LatLngLocation(),
        val photos: List<Photo> = emptyList(),
        val hasSchedule: Boolean = false,
        val workingHours: String = "",
        val socialVkUrl: String = "",
        val socialFacebookUrl: String = "",
        val socialTwitterUrl: String = "",
        val socialInstagramUrl: String = "",
        val allowSalonBooking: Boolean = false,
        val allowStaffs: Boolean = false,
        val allowInstructors: Boolean = false
) {
    companion object {
        val EMPTY = ClubDetailsViewModel()
    }
}
