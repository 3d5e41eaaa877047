/*
 * Presenter for a profile create/edit screen. setData resolves a customer id from argument
 * storage, loads the account settings and the default club, and merges them into a view model held
 * in a BehaviorSubject. The view receives that model, debounced, only while attached. saveData
 * sends the edited customer, folds any returned update into the same model, and shows a blocking
 * progress state during the request. customerId is shared state: loading writes it, and saving and
 * the pinned info read it.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewEditPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewEditView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewEditViewModel
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.subjects.BehaviorSubject

class ProfileNewEditPresenterImpl(
        accountLogic: AccountLogic,
        private val clubLogic: ClubLogic,
        internal val franchisePrefs: FranchisePrefs,
        private val argsStorage: ArgsStorage,
        private val pinnableInfoSender: PinnableInfoSender)
    : BaseBlockingPresenter<ProfileNewEditView>(accountLogic), ProfileNewEditPresenter {

    private var modelSubscription: Subscription? = null
    private var paramId = ""
    internal var customerId = ""
    /**
     * The subject starts as EMPTY and replays its latest model to each new subscriber, so a view
     * that reattaches sees the current state at once.
     */
    private val modelSubject: BehaviorSubject<ProfileNewEditViewModel> = BehaviorSubject.create(ProfileNewEditViewModel.EMPTY)

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce collapses a burst of updates into the last one, for example an EMPTY
        // reset followed quickly by loaded data.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS).handleThreads()
                .subscribe { model -> view?.onDataLoaded(model) }
    }

    override fun setData(paramId: String) {
        // Only a changed param clears the model and customerId; the same param reloads without
        // blanking what is shown.
        if (this.paramId != paramId) {
            this.paramId = paramId
            customerId = ""
            modelSubject.onNext(ProfileNewEditViewModel.EMPTY)
        }
        argsStorage.getArgs(paramId, "")
                .doOnNext { customerId = it }
                .flatMap { accountLogic.getAccountSettings(source = customerId) }
                .flatMap { s ->
                    clubLogic.getClubFromDb(s.defaultClubId.toLongOrNull()).map { updateViewModel(s, it) }
                }
                .doOnNext { putCustomerInfo() }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun putCustomerInfo() {
        // A blank customerId publishes nothing.
        if (customerId.isNotBlank())
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", customerId))
    }

    /**
     * With no club, the model keeps its previous clubId and clubTitle. The constant true only
     * gives the stream a value to emit.
     */
    private fun updateViewModel(settings: AccountSettings, club: Club? = null): Boolean {
        modelSubject.update { model ->
            model.copy(
                    clubId = club?.id ?: model.clubId,
                    clubTitle = club?.title ?: model.clubTitle,
                    customerId = customerId,
                    customer = settings.customer.copy(),
                    scheme = franchisePrefs.customerScheme,
                    isEditAllowed = settings.isEditAllowed
            )
        }
        return true
    }

    override fun saveData(customer: Customer) {
        accountLogic.setProfileData(customer, customerId).map { response ->
            response.updated?.let {
                // Only a non-null updated settings object refreshes the model; no club is passed,
                // so the club fields stay as they were.
                updateViewModel(it)
            }
            response.success
        }
                .handleThreads()
                .doOnSubscribe { setExecutingRequest(true, R.string.message_data_is_saving) }
                .doOnUnsubscribe { runViewAction { setExecutingRequest(false) } }
                .doOnNext { success -> if (success) runViewAction { view?.onSaveSuccess() } }
                .subscribe(PresenterRxObserver())
    }
}
