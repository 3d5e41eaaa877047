/*
 * Presenter contract for trainer details. It takes one args DTO and offers one action that starts
 * a personal training.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.InstructorDetailsArgsDto
import com.elsanor.mobifitnessdemo.mvp.view.TrainerDetailsView

/**
 * Trainer details.
 */
interface TrainerDetailsPresenter : Presenter<TrainerDetailsView> {
    /**
     * The trainer's arguments come in as a single DTO.
     */
    fun setData(args: InstructorDetailsArgsDto)
    fun createPersonalTraining()
}
