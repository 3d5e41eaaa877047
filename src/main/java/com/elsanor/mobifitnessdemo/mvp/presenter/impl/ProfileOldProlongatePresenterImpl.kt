/*
 * Presenter for a card-renewal form that loads stored arguments by an id, then fetches account
 * settings and a phone mask and keeps the form state in a BehaviorSubject. The view receives that
 * state only while attached. setData has to run with a new id before args holds the real customer
 * and result keys. Edits to name, phone and card each read the subject's current value and push a
 * changed copy. confirm submits that value, marks a request as executing, stores a success result
 * and finishes the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ProfileOldProlongateArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldProlongatePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileOldProlongateView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileOldProlongateViewModel
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import rx.Observable
import rx.Subscription
import rx.functions.Func2
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class ProfileOldProlongatePresenterImpl(
        accountLogic: AccountLogic,
        private val countryLogic: CountryLogic,
        private val formLogic: FormLogic,
        private val franchisePrefs: FranchisePrefs,
        private val argsStorage: ArgsStorage,
        private val resultStorage: ResultStorage,
        private val pinnableInfoSender: PinnableInfoSender
) : BaseBlockingPresenter<ProfileOldProlongateView>(accountLogic), ProfileOldProlongatePresenter {

    /**
     * Last id passed to setData; a repeat call with the same id returns early without reloading
     * anything.
     */
    private var paramId = ""

    private var args = ProfileOldProlongateArgs()

    private var modelSubscription: Subscription? = null
    /**
     * Single source of form state, starting at EMPTY; confirm reads whatever the setters last
     * pushed here.
     */
    private val modelSubject = BehaviorSubject.create(ProfileOldProlongateViewModel.EMPTY)

    override fun onViewDetached() {
        super.onViewDetached()

        // Stops delivery to a detached view, but the subject keeps its value, so the next attach
        // replays the latest model.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // With the 100 ms debounce, several quick edits, such as three setPhone calls within 100
        // ms, reach the view as one onDataChanged with the last model.
        modelSubscription = modelSubject
                .debounce(100L, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { model ->
                    view?.onDataChanged(model)
                }

        loadData()
    }

    override fun setData(paramId: String) {
        if (this.paramId == paramId) {
            return
        }

        this.paramId = paramId

        // Resets the state so the view does not keep showing the previous customer's data while
        // the new one loads.
        modelSubject.onNext(ProfileOldProlongateViewModel.EMPTY)

        // Order matters: prepareParams must assign args before putCustomerInfo and loadData read
        // args.customerId.
        prepareParams(paramId)
                .doOnNext { putCustomerInfo() }
                .flatMap { loadData() }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun prepareParams(paramId: String): Observable<Boolean> {
        // Maps the stored args to true so the chain emits a value that the following flatMap can
        // continue from.
        return argsStorage.getArgs(paramId, ProfileOldProlongateArgs())
                .doOnNext { args = it }
                .map { true }
    }

    private fun putCustomerInfo() {
        // Only a non-blank customer id is pinned.
        if (!args.customerId.isBlank()) {
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", args.customerId))
        }
    }

    private fun loadData(): Observable<Boolean> {
        // For each settings emission, zip waits for the club's phone mask and then emits
        // updateViewModel's true as the chain's value.
        return accountLogic.getSettingsDbFirst(args.customerId)
                .flatMap { settings ->
                    Observable.zip(
                            Observable.just(settings),
                            countryLogic.getPhoneMaskForClub(settings.defaultClubId),
                            Func2<AccountSettings, PhoneMask, Boolean> { accountSettings, phoneMask ->
                                updateViewModel(accountSettings, phoneMask)
                            }
                    )
                }
    }

    private fun updateViewModel(settings: AccountSettings, mask: PhoneMask): Boolean {
        val customer = settings.customer
        modelSubject.update { model ->
            model.copy(
                    name = settings.userName,
                    card = customer.card,
                    phone = customer.phone.takeIfNotBlank() ?: customer.additionalPhone,
                    phoneMask = mask,
                    isCardEnabled = franchisePrefs.getCustomerScheme().isCardEnabled
            )
        }
        return true
    }

    override fun setCountryCode(countryCode: String) {
        // A blank country code is ignored, and the current mask stays in place.
        if (countryCode.isBlank()) {
            return
        }

        countryLogic.getPhoneMask(countryCode)
                .doOnNext { mask -> modelSubject.update { model -> model.copy(phoneMask = mask) } }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun setPhone(phone: String) {
        // The values are compared after trimming, so the current value "555" against the input "
        // 555" emits nothing and leaves the model untouched.
        modelSubject.first()
                .filter { it.phone.trim() != phone.trim() }
                .doOnNext { modelSubject.onNext(it.copy(phone = phone.trim())) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun setName(name: String) {
        modelSubject.first()
                .filter { it.name.trim() != name.trim() }
                .doOnNext { modelSubject.onNext(it.copy(name = name.trim())) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun setCard(card: String) {
        modelSubject.first()
                .filter { it.isCardEnabled }
                .filter { it.card.trim() != card.trim() }
                .doOnNext { modelSubject.onNext(it.copy(card = card.trim())) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun confirm() {
        // The executing flag goes on at subscribe and off at unsubscribe, so it clears after both
        // success and error.
        modelSubject.first()
                .flatMap { model -> formLogic.sendRenewCardForm(model.card, model.name, model.phone, args.customerId) }
                .handleThreads()
                .doOnSubscribe { setExecutingRequest(true) }
                .doOnUnsubscribe { setExecutingRequest(false) }
                .doOnCompleted {
                    // Runs only on completion, so a failed request stores no result and leaves the
                    // view open.
                    sendResult()

                    runViewAction { view?.finishWithSuccess() }
                }
                .subscribe(PresenterRxObserver())
    }

    private fun sendResult() {
        // A blank resultKey means no result is stored.
        if (args.resultKey.isBlank()) {
            return
        }

        val result = ResultDto.success("success")
        resultStorage.putResult(args.resultKey, result)
    }

}
