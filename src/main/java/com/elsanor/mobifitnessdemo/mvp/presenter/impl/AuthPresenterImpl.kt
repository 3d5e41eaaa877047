/*
 * Presenter for the authentication screen, holding its whole screen state as one AuthViewModel in
 * a BehaviorSubject that starts as AuthViewModel.EMPTY. Every action (loading club data, picking a
 * country, accepting rules, requesting an SMS code, logging in) changes that state through
 * modelSubject.update rather than calling the view directly. While a view is attached, a debounced
 * subscription pushes the latest model to view.onDataLoaded. saveState marks the current model as
 * worth keeping, so the next attach does not reset it to EMPTY.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AuthView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AuthViewModel
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.functions.Func3
import rx.subjects.BehaviorSubject

/**
 * Class is implementation of AuthPresenter
 */
class AuthPresenterImpl(accountLogic: AccountLogic, private val franchisePrefs: FranchisePrefs,
                        private val loginLogic: LoginLogic,
                        private val clubLogic: ClubLogic,
                        private val countryLogic: CountryLogic)
    : BaseBlockingPresenter<AuthView>(accountLogic), AuthPresenter {
    /**
     * Exists only between onViewAttached and onViewDetached; it is unsubscribed and nulled on
     * detach so a detached view gets no models.
     */
    private var modelSubscription: Subscription? = null
    private val modelSubject: BehaviorSubject<AuthViewModel> = BehaviorSubject.create(AuthViewModel.EMPTY)
    /**
     * Set by saveState and cleared on detach; when false at attach, the model is reset to EMPTY.
     */
    private var useCache = false

    override fun onViewDetached() {
        super.onViewDetached()
        useCache = false
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        if (!useCache) modelSubject.onNext(AuthViewModel.EMPTY)
        // The 50 ms debounce merges bursts of updates, such as isLoading flipping and data
        // arriving, so the view receives only the last model of each burst.
        val model = modelSubject
                .debounce(50L, TimeUnit.MILLISECONDS)
        modelSubscription = model.handleThreads()
                .subscribe {
                    view?.onDataLoaded(it)
                }
    }

    override fun loadData() {
        // The default club's id drives both the club lookup and the phone mask lookup, the latter
        // as a string.
        val clubId = clubLogic.getDefaultPrefs().id
        // zip emits once when all three sources have produced an item, then passes them to
        // updateViewModel; isLoading is true from subscribe until unsubscribe.
        Observable.zip(
                clubLogic.getClubsCount(),
                clubLogic.getClubFromDb(clubId),
                countryLogic.getPhoneMaskForClub(clubId.toString()),
                Func3(this::updateViewModel))
                .doOnSubscribe { modelSubject.update({ it.copy(isLoading = true) }) }
                .doOnUnsubscribe { modelSubject.update({ it.copy(isLoading = false) }) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel(clubsSize: Int, defaultClub: Club, phoneMask: PhoneMask) {
        val url = franchisePrefs.loyaltyRulesUrl
        // A missing loyalty rules URL becomes an empty string.
        val rulesUrl = if (url != null) url else ""
        // keep the mask already chosen unless it has no prefix yet
        val mask = if (modelSubject.value.phoneMask.phonePrefix.isBlank())
            phoneMask else modelSubject.value.phoneMask
        modelSubject.update(AuthPresenterImplClubModelUpdate(defaultClub, clubsSize, rulesUrl, mask, this))
    }

    /**
     * Return length of sms code by mobifitness club
     */
    internal fun getConfirmCodeLength(club: Club): Int = when {
        "yclients".equals(club.integration, true) -> 4
        else -> 6
    }

    override fun setRuledAccepted(accepted: Boolean) {
        modelSubject.update({ it.copy(rulesAccepted = accepted) })
    }

    override fun setCountryCode(countryCode: String) {
        // A blank country code is ignored, with no mask lookup.
        if (countryCode.isBlank()) return
        // isPhonePatternChanged is true only when the fetched mask differs from the current one,
        // so reselecting the same country leaves it false.
        countryLogic.getPhoneMask(countryCode)
                .doOnNext { mask ->
                    modelSubject.update({ it.copy(phoneMask = mask, isPhonePatternChanged = mask != it.phoneMask) })
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    /**
     * The SMS code is requested through recoverAccount; on success the view gets onSmsSend, on
     * error onAuthFailed.
     */
    override fun getSmsCode(phone: String) {
        loginLogic.recoverAccount(phone)
                .doOnSubscribe { modelSubject.update({ it.copy(isLoading = true) }) }
                .doOnUnsubscribe { modelSubject.update({ it.copy(isLoading = false) }) }
                .handleThreads()
                .doOnNext { runViewAction { view?.onSmsSend() } }
                .doOnError { runViewAction { view?.onAuthFailed() } }
                .subscribe(PresenterRxObserver())
    }

    /**
     * Success is reported only after login and the follow-up account settings fetch both emit; an
     * error in either step reaches onAuthFailed.
     */
    override fun login(email: String, password: String) {
        loginLogic.login(email, password)
                .flatMap { accountLogic.getAccountSettings() }
                .doOnSubscribe { modelSubject.update({ it.copy(isLoading = true) }) }
                .doOnUnsubscribe { modelSubject.update({ it.copy(isLoading = false) }) }
                .handleThreads()
                .doOnNext { runViewAction { view?.onAuthSuccess(false) } }
                .doOnError { runViewAction { view?.onAuthFailed() } }
                .subscribe(PresenterRxObserver())
    }

    override fun saveState(): Bundle? {
        // Setting the flag before delegating keeps the current model for the next attach.
        useCache = true
        return super.saveState()
    }
}
