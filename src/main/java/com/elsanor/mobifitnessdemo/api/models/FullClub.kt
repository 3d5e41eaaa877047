/*
 * Pairs a club with its photos.
 */
package com.elsanor.mobifitnessdemo.api.models

import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.Photo

class FullClub(val club: Club, photos: List<Photo>) {
    /**
     * The sort is stable, so default photos come first and the rest keep their incoming order.
     */
    val photos: List<Photo> = photos.sortedByDescending { it.isDefault }
}
