/*
 * Contract for the presenter that sends three kinds of form, each sent behind the blocking loading
 * dialog.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.api.models.FeedbackTopic
import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FormView
import org.joda.time.DateTime

/**
 * Sends the feedback, card renewal and card suspension forms.
 */
interface FormPresenter : BlockingPresenter<FormView> {
    /**
     * Stored separately from the phone strings passed to the send methods.
     */
    fun setCountryCode(countryCode: String)
    fun sendRenewCardForm(card: String, userName: String, phone: String)
    /**
     * The suspension period is given as two Joda-Time DateTime values.
     */
    fun sendSuspendCardForm(card: String, userName: String, phone: String, fromDate: DateTime, toDate: DateTime)
    /**
     * Here topic and card may be null, while the card forms above require a card.
     */
    fun sendFeedbackForm(email: String, phone: String, topic: FeedbackTopic?, message: String, card: String?)
}
