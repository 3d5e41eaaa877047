/*
 * Builds one profile view model from account settings, the phone mask, the card barcode and club
 * and franchise preferences, and shows it on the attached view. The model is kept in a
 * BehaviorSubject, which loadData and a successful logout refresh through loadAndUpdateViewModel.
 * The view gets model updates only between onViewAttached and onViewDetached. Saving, logging out
 * and renew-card selection each run one Rx chain through handleThreads and report their outcome to
 * the view inside runViewAction.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ProfileOldProlongateArgs
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileOldView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileOldViewModel
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

/**
 * Implementation of [ProfileOldPresenter]
 */
class ProfileOldPresenterImpl(
        accountLogic: AccountLogic,
        private val countryLogic: CountryLogic,
        private val clubPrefs: ClubPrefs,
        private val franchisePrefs: FranchisePrefs,
        private val argsStorage: ArgsStorage
) : BaseBlockingPresenter<ProfileOldView>(accountLogic), ProfileOldPresenter {

    /**
     * The subject starts with an empty ProfileOldViewModel and keeps the latest model across
     * detach and attach, so a newly attached view gets a model even before loading finishes.
     */
    private val modelSubject: BehaviorSubject<ProfileOldViewModel> = BehaviorSubject.create(ProfileOldViewModel())
    private var modelSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        // Only the delivery to the view is stopped here; the subject keeps its last value, which
        // the next attach receives again.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The debounce sends the view only the last model of a burst. For example, updates at 0 ms
        // and 30 ms give the view just the second one, about 50 ms after it arrives.
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { model ->
                    view?.onDataLoaded(model)
                }
    }

    override fun loadData() {
        loadAndUpdateViewModel()
                .handleThreads()
                .subscribe(PresenterRxObserver<Boolean>())
    }


    private fun loadAndUpdateViewModel(): Observable<Boolean> {
        // The settings come first, then the phone mask and barcode are zipped so that each pair
        // updates the model once. The Unit result is mapped to true as a success signal. An error
        // in any source skips the update and goes to the subscriber.
        return accountLogic.getAccountSettings()
                .flatMap { profile ->
                    Observable
                            .zip(
                                    countryLogic.phoneMaskForProfile,
                                    accountLogic.getCardBarcode(),
                                    { countryPhone, barcodeDto ->
                                        updateViewModel(profile, countryPhone, barcodeDto)
                                    }
                            )
                }
                .map { true }
    }

    private fun updateViewModel(
            profile: AccountSettings,
            phoneMask: PhoneMask,
            barcodeDto: CardBarcodeDto
    ) {
        // The lambda gets the current model and returns a copy, so fields not set here keep their
        // earlier values.
        modelSubject.update { model ->
            var title = clubPrefs.title
            // A null club title is stored as an empty string.
            title = if (title != null) title else ""
            // The customer is copied, so the model holds a separate object from the one inside
            // profile.
            model.copy(
                    clubTitle = title,
                    card = barcodeDto,
                    points = profile.balance.totalCredits,
                    statusTitle = profile.getCurrentStatusText(franchisePrefs.getStatuses()),
                    isCardSuspensionAllowed = franchisePrefs.isCardSuspensionAllowed,
                    isCardProlongationAllowed = franchisePrefs.isCardProlongationAllowed,
                    isBonusesEnabled = franchisePrefs.features.isBonusesEnabled,
                    customer = profile.customer.copy(),
                    scheme = franchisePrefs.customerScheme,
                    phoneMask = phoneMask
            )
        }
    }

    /**
     * After the save, the settings are read again, and onSaveSuccess runs for each settings value
     * that comes back. The busy flag is set on subscribe and cleared on unsubscribe, which covers
     * both completion and error.
     */
    override fun saveData(customer: Customer) {
        accountLogic.setProfileData(customer)
                .flatMap { accountLogic.getAccountSettings() }
                .handleThreads()
                .doOnSubscribe { runViewAction { setExecutingRequest(true) } }
                .doOnUnsubscribe { runViewAction { setExecutingRequest(false) } }
                .doOnNext { runViewAction { view?.onSaveSuccess() } }
                .subscribe(PresenterRxObserver<AccountSettings>())
    }

    override fun logout() {
        // A true logout result leads to reloading the model, and the reload's true is passed on. A
        // false result is passed on unchanged.
        accountLogic.logout()
                .flatMap { result -> if (result) loadAndUpdateViewModel() else Observable.just(result) }
                .handleThreads()
                .doOnSubscribe { setExecutingRequest(true) }
                .doOnUnsubscribe { setExecutingRequest(false) }
                .subscribe(object : PresenterRxObserver<Boolean>() {
                    // The Boolean chooses between the success and failure callbacks on the view.
                    override fun onNext(result: Boolean) {
                        super.onNext(result)
                        runViewAction {
                            if (result) {
                                view?.onLogoutSuccess()
                            } else {
                                view?.onLogoutFailure()
                            }
                        }
                    }

                    // Errors from the logout or from the reload after it are also reported as a
                    // logout failure.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        runViewAction { view?.onLogoutFailure() }
                    }
                })
    }

    override fun selectRenewCard() {
        // The string emitted by putArgs is handed to navigateToRenewCard.
        argsStorage.putArgs(ProfileOldProlongateArgs())
                .handleThreads()
                .doOnNext { s -> runViewAction { view?.navigateToRenewCard(s) } }
                .subscribe(PresenterRxObserver<String>())
    }
}
