/*
 * Declares club operations grouped by where data comes from: database reads, a server fetch that
 * skips the database, and mixed calls such as the club list, per-club feature checks and storing
 * the default club. Every method except getDefaultPrefs returns an Rx Observable.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.FullClub
import com.elsanor.mobifitnessdemo.api.models.Prize
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import rx.Observable

interface ClubLogic {

    // Public database queries

    fun getClubsCount(): Observable<Int>

    fun getClubsFromDb(): Observable<List<Club>>

    fun getClubFromDb(clubId: Long?): Observable<Club>

    // Server-without-database queries

    fun getFullClubFromServer(clubId: Long): Observable<FullClub>

    // Other

    fun getClubs(): Observable<List<Club>>

    fun hasIntegration(clubId: Long): Observable<Boolean>

    fun isBalanceReplenishmentEnabled(clubId: Long): Observable<Boolean>

    /**
     * clubId is nullable and dictionary defaults to false, so callers may pass only the id.
     */
    fun saveDefaultClubInfoLocally(clubId: Long?, dictionary: Boolean = false): Observable<Boolean>

    fun getDefaultPrefs(): ClubPrefs

    fun getPrizes(): Observable<List<Prize>>
}
