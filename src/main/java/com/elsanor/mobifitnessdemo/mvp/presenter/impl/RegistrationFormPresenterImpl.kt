/*
 * Drives a registration form: account settings and franchise preferences are merged into a view
 * model held in a BehaviorSubject, and the attached view receives that model's latest value,
 * debounced by 50 ms. Registration goes through the login logic and, on success, reloads account
 * settings into the model before notifying the view. The model subscription lives only between
 * view attach and detach.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.RegistrationFormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.RegistrationFormViewModel
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class RegistrationFormPresenterImpl(accountLogic: AccountLogic,
                                    private val loginLogic: LoginLogic,
                                    private val franchisePrefs: FranchisePrefs
                                    ): BaseBlockingPresenter<RegistrationFormView>(accountLogic), RegistrationFormPresenter {

    /**
     * Seeded with an empty model, so a newly attached view gets a value even before loadData
     * finishes.
     */
    private val modelSubject = BehaviorSubject.create(RegistrationFormViewModel())

    private var modelSubscription: Subscription? = null

    override fun onViewAttached() {
        super.onViewAttached()
        // Debounce collapses bursts of updates: two updates 20 ms apart give one onDataLoaded,
        // carrying the second model.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { getView()?.onDataLoaded(it) }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Stops pushes to a detached view; the subject keeps its last model for the next attach.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun loadData() {
        accountLogic.getSettingsDbFirst()
                .map { updateViewModel(it)  }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    /**
     * Returns true so it can be mapped into the Boolean streams below; the customer is copied
     * rather than shared with the settings object.
     */
    private fun updateViewModel(settings: AccountSettings): Boolean {
        modelSubject.update { it.copy(hasWelcomeScreenInfo = franchisePrefs.welcomeScreenInfo != null,
                customer = settings.customer.copy(),
                scheme = franchisePrefs.customerScheme) }
        return true
    }

    override fun register(card: String, customer: Customer) {
        loginLogic.register(card, customer)
                .flatMap { if (it) accountLogic.getAccountSettings().map { updateViewModel(it) } else Observable.just(it) }
                .handleThreads()
                .doOnSubscribe { setExecutingRequest(true)}
                .doOnUnsubscribe { setExecutingRequest(false) }
                .doOnNext { if (it) runViewAction { getView()?.onRegisterSuccess() } }
                .subscribe(PresenterRxObserver())
    }
}
