/*
 * Holds the form screen's state in a BehaviorSubject that starts with an empty FormViewModel, and
 * streams that state to the view while one is attached. Attaching subscribes a debounced feed and
 * then loads the account settings followed by the profile's phone mask. Detaching drops the feed,
 * but the subject keeps the latest model. Picking a country replaces the phone mask. All three
 * send methods share sendForm, which marks a request as executing while it runs and tells the view
 * once it completes.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.FeedbackTopic
import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FormViewModel

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class FormPresenterImpl(accountLogic: AccountLogic, private val countryLogic: CountryLogic, private val formLogic: FormLogic) : BaseBlockingPresenter<FormView>(accountLogic), FormPresenter {

    private var modelSubscription: Subscription? = null

    /**
     * BehaviorSubject keeps its latest model, so a view that attaches again gets the current state
     * right away.
     */
    private val modelSubject = BehaviorSubject.create<FormViewModel>(FormViewModel())

    override fun onViewDetached() {
        super.onViewDetached()
        // The subscription is cleared so that onViewAttached can create a fresh one and no model
        // goes to a detached view.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce merges updates that come close together, such as the customer and
        // then the phone mask during loadData, and sends only the last model.
        modelSubscription = modelSubject.debounce(50L, TimeUnit.MILLISECONDS).handleThreads().subscribe { view?.onDataLoaded(it) }
        loadData()
    }

    private fun loadData() {
        val loadAccountSettings = accountLogic.getSettingsDbFirst()
                .doOnNext { applyAccountSettings(it) }
                .flatMap { countryLogic.getPhoneMaskForProfile() }
                .doOnNext{ if (modelSubject.value.phoneMask.phonePrefix.isBlank()) applyPhoneMask(it) }

        loadAccountSettings.handleThreads().subscribe(PresenterRxObserver())
    }

    private fun applyAccountSettings(accountSettings: AccountSettings) {
        val customer = accountSettings.customer
        modelSubject.update { it.copy(customer = FormViewModel.Customer(accountSettings.userName, customer.phone, customer.additionalPhone, customer.email, customer.card)) }
    }

    private fun applyPhoneMask(phoneMask: PhoneMask) {
        // For example, applying the same mask twice gives isPhoneMaskChanged false the second
        // time.
        modelSubject.update { it.copy(phoneMask = phoneMask, isPhoneMaskChanged = phoneMask != it.phoneMask) }
    }

    override fun setCountryCode(countryCode: String) {
        // A blank country code is ignored and no request is made.
        if (countryCode.isBlank())
            return
        countryLogic.getPhoneMask(countryCode)
                .doOnNext { applyPhoneMask(it) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun sendRenewCardForm(card: String, userName: String, phone: String) {
        sendForm(formLogic.sendRenewCardForm(card, userName, phone))
    }

    override fun sendSuspendCardForm(card: String, userName: String, phone: String, fromDate: DateTime, toDate: DateTime) {
        sendForm(formLogic.sendSuspendCardForm(card, userName, phone, fromDate, toDate))
    }

    override fun sendFeedbackForm(email: String, phone: String, topic: FeedbackTopic?, message: String, card: String?) {
        sendForm(formLogic.sendFeedbackForm(email, phone, topic, message, card))
    }

    private fun sendForm(observable: Observable<Boolean>) {
        observable.handleThreads()
                .doOnSubscribe { setExecutingRequest(true) }
                .doOnUnsubscribe { setExecutingRequest(false) }
                .subscribe(object : PresenterRxObserver<Boolean>() {
                    // Only completion notifies the view; the Boolean items are not checked here,
                    // and errors fall through to the inherited observer.
                    override fun onCompleted() {
                        runViewAction { view?.onFormSent() }
                    }
                })
    }

}
