/*
 * Declares the sending of user forms, such as membership requests, feedback, prize claims and card
 * renewal or suspension, each emitting a Boolean through an Rx Observable.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.FeedbackTopic
import org.joda.time.DateTime
import rx.Observable

interface FormLogic {

    /**
     * clubId, cityId and notes are nullable, so the form can be sent with only a name and phone.
     */
    fun sendBecomeMemberForm(name: String,
                             phone: String,
                             clubId: Long?,
                             cityId: Long?,
                             notes: String?): Observable<Boolean>

    fun sendFeedbackForm(name: String,
                         phone: String,
                         topic: FeedbackTopic?,
                         message: String,
                         imagePath: String?): Observable<Boolean>

    fun sendPrizeForm(id: Long): Observable<Boolean>

    fun sendRenewCardForm(cardNumber: String, phone: String, email: String, notes: String = ""): Observable<Boolean>

    /**
     * Suspension takes a Joda DateTime range from startDate to endDate.
     */
    fun sendSuspendCardForm(cardNumber: String, phone: String, email: String,
                            startDate: DateTime,
                            endDate: DateTime): Observable<Boolean>
}
