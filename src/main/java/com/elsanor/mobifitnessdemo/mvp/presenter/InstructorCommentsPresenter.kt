/*
 * Contract for the presenter of comments on an instructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.view.InstructorCommentsView

/**
 * Comments on an instructor.
 */
interface InstructorCommentsPresenter : Presenter<InstructorCommentsView> {
    /**
     * All input arrives in one CommentsArgsDto instead of separate parameters.
     */
    fun setData(args: CommentsArgsDto)
}
