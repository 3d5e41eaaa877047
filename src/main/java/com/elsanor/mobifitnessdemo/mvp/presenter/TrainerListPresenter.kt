/*
 * Presenter contract for the trainer list: data loads per club id and is then narrowed by a text
 * query.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerListView

/**
 * Trainer list of a club.
 */
interface TrainerListPresenter : Presenter<TrainerListView> {
    /**
     * The club id picks whose trainers are loaded.
     */
    fun loadData(clubId: Long)
    fun updateFilter(query: String)
}
