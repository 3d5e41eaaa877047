/*
 * Loads account settings from the database first, works out which customer fields still need
 * filling under the franchise's customer scheme, and passes that view model to the view. It also
 * saves an edited customer and closes the screen when the server reports success. Both flows share
 * the account logic and view access from the blocking base presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.AccountUpdateResponse
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRefillingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRefillingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileRefillingViewModel
import com.elsanor.mobifitnessdemo.utils.ProfileUtils

class ProfileRefillingPresenterImpl(
        accountLogic: AccountLogic,
        private val franchisePrefs: FranchisePrefs
) : BaseBlockingPresenter<ProfileRefillingView>(accountLogic), ProfileRefillingPresenter {

    override fun loadData() {
        accountLogic.getSettingsDbFirst()
                .map { settings -> createViewModel(settings) }
                .handleThreads()
                .subscribe(object : PresenterRxObserver<ProfileRefillingViewModel>() {
                    override fun onNext(t: ProfileRefillingViewModel) {
                        // Lets the base observer handle the value first, then hands the model to
                        // the view, which may be absent.
                        super.onNext(t)
                        runViewAction { view?.onDataLoaded(t) }
                    }
                })
    }

    private fun createViewModel(settings: AccountSettings): ProfileRefillingViewModel {
        val customerInfo = settings.customer
        val customerScheme = franchisePrefs.customerScheme
        // The fields still to fill depend on both the stored customer data and the current
        // franchise scheme.
        val fieldsForRefilling = ProfileUtils.getFieldsForRefilling(customerInfo, customerScheme)
        return ProfileRefillingViewModel(fieldsForRefilling, customerScheme, customerInfo)
    }

    override fun saveData(customer: Customer) {
        accountLogic.setProfileData(customer)
                .doOnSubscribe { runViewAction { setExecutingRequest(true, R.string.message_please_wait) } }
                .doOnUnsubscribe { setExecutingRequest(false) }
                .subscribe(object : PresenterRxObserver<AccountUpdateResponse>() {
                    override fun onNext(response: AccountUpdateResponse) {
                        // Only a successful response closes the screen. An unsuccessful one gets
                        // no handling here, so the form stays open.
                        if (response.success) {
                            runViewAction { view?.finishWithSuccess() }
                        }
                    }
                })
    }
}
