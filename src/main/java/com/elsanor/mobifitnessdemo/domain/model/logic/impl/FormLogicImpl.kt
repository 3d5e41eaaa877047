/*
 * Builds feedback and request forms, serializes each with Gson and posts it through ServerApi
 * under a form key, returning the server's Boolean. Club id and title come either from the local
 * club database through ClubLogic or from the stored club in ClubPrefs, depending on the form.
 * Account card, name and phone come from AccountPrefs where the caller does not supply them.
 * Feedback may first upload an image and send its URL, while the prize form reloads account
 * settings once the send succeeds.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.api.models.FeedbackTopic
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.FormJson
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank

import java.io.File

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

import rx.Observable

class FormLogicImpl(private val serverApi: ServerApi,
                    private val clubPrefs: ClubPrefs,
                    private val accountPrefs: AccountPrefs,
                    private val accountLogic: AccountLogic,
                    private val clubLogic: ClubLogic
) : FormLogic {

    /**
     * Each key is passed as the first argument of serverApi.sendForm to select the kind of form on
     * the server.
     */
    companion object {
        /**
         * Формы для заполнения
         */
        private const val FORM_RENEW_CARD = "prolongate" //Перезаключение контракта
        private const val FORM_SUSPEND_CARD = "freeze" //Заморозка абонемента
        private const val FORM_FEEDBACK = "feedback" //Обратная связь
        private const val FORM_PRIZE = "prize"
        private const val FORM_CHANGE = "change"
        private const val FORM_BECOME_MEMBER = "getmembership"
    }

    //------------------------ Формы ------------------------

    override fun sendRenewCardForm(card: String, userName: String, phone: String, customerId: String): Observable<Boolean> {
        // Loads the account settings with the database tried first and parses defaultClubId to a
        // Long, which gives null if it is not numeric. It then loads that club from the database
        // and sends its id and title with the card data. This is the only sender here that
        // forwards customerId.
        return accountLogic.getSettingsDbFirst(customerId)
                .flatMap { settings -> clubLogic.getClubFromDb(settings.defaultClubId.toLongOrNull()) }
                .flatMap { club ->
                    sendForm(FORM_RENEW_CARD,
                            FormJson.RenewCard(
                                    club.id,
                                    club.title ?: "",
                                    card,
                                    userName,
                                    phone), customerId)
                }
    }

    private fun sendForm(form: String, json: FormJson, customerId: String = ""): Observable<Boolean> {
        // A new Gson instance serializes the payload on each call. handleThreads subscribes on the
        // I/O scheduler and delivers on the main thread.
        return serverApi.sendForm(form, Gson().toJson(json), customerId).handleThreads()
    }

    override fun sendSuspendCardForm(card: String, userName: String, phone: String, fromDate: DateTime, toDate: DateTime)
            : Observable<Boolean> {
        // Uses the club stored in ClubPrefs rather than the database. Both dates are formatted in
        // Joda's locale-dependent short date style.
        return sendForm(FORM_SUSPEND_CARD, FormJson.SuspendCard(
                clubPrefs.id,
                clubPrefs.title ?: "",
                card,
                userName,
                phone,
                fromDate.toString(DateTimeFormat.shortDate()),
                toDate.toString(DateTimeFormat.shortDate())))
    }

    override fun sendPrizeForm(prizeId: Long): Observable<Boolean> {
        // Settings are read at call time, before anyone subscribes.
        val account = accountPrefs.getSettings()
        // After a successful send, account settings are reloaded and the result is replaced by
        // true. An error in either step ends the stream.
        return sendForm(FORM_PRIZE, FormJson.Prize(clubPrefs.id, clubPrefs.title
                ?: "", account.card, account.phone, account.userName, prizeId))
                .flatMap { accountLogic.getAccountSettings() }.map { true }.handleThreads()
    }

    override fun sendBecomeMemberForm(name: String, phone: String, clubId: Long?, extraId: Long?, note: String?): Observable<Boolean> {
        // Digits are stripped of all other characters, so "+7 (900) 123-45-67" becomes
        // "79001234567". A null or blank note is sent as null.
        return clubLogic.getClubFromDb(clubId).flatMap { club ->
            sendForm(FORM_BECOME_MEMBER, FormJson.BecomeMember(
                    club.id,
                    club.title ?: "",
                    phone.replace("\\D".toRegex(), ""),
                    name,
                    if (note == null || note.isBlank()) null else note))
        }
    }

    override fun sendFeedbackForm(email: String, phone: String, topic: FeedbackTopic?, message: String, imagePath: String?): Observable<Boolean> {
        // defer delays the upload until subscription. Without an image path, an empty string
        // stands in for the URL.
        return Observable.defer { return@defer if (imagePath == null) Observable.just("") else uploadImage(File(imagePath)) }
                .map { imageUrl ->
                    val account = accountPrefs.getSettings()
                    // A null topic leaves both its title and id null. Account settings are read
                    // only after the upload finishes.
                    return@map FormJson.Feedback(
                            clubPrefs.id,
                            clubPrefs.title ?: "",
                            account.card,
                            account.userName,
                            phone,
                            email,
                            message,
                            topic?.title,
                            topic?.id?.toString(),
                            imageUrl.takeIfNotBlank()
                    )
                }
                .flatMap { feedback -> sendForm(FORM_FEEDBACK, feedback) }.handleThreads()
    }

    private fun uploadImage(file: File): Observable<String> {
        // If the response has no result or URL, an empty string is returned.
        return serverApi.uploadImage(file).map { it.result?.url ?: "" }
    }
}
