/*
 * Keeps the state of a membership-request screen in one view model held by a BehaviorSubject,
 * which starts from an empty model and keeps the latest copy. loadData fills in the customer name
 * and phone from account settings. It then sets a phone mask if none is set yet, and the default
 * club if no club is chosen. setCountryCode and setClub change the mask or club later. While a
 * view is attached, each model change reaches it after a 50 ms debounce; because the subject keeps
 * its last value, a view that attaches again gets the current model.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.BecomeMemberPresenter
import com.elsanor.mobifitnessdemo.mvp.view.BecomeMemberView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.BecomeMemberViewModel
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class BecomeMemberPresenterImpl(
        accountLogic: AccountLogic,
        private val formLogic: FormLogic,
        private val clubLogic: ClubLogic,
        private val countryLogic: CountryLogic,
        val franchisePrefs: FranchisePrefs
) : BaseBlockingPresenter<BecomeMemberView>(accountLogic), BecomeMemberPresenter {

    /**
     * All changes in this class go through update on this subject, and every read of value sees
     * the latest copy; the blank-prefix and zero-club checks in loadData depend on this.
     */
    private val modelSubject = BehaviorSubject.create<BecomeMemberViewModel>(BecomeMemberViewModel())
    private var modelSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The debounce merges bursts of updates into one onDataLoaded call with the last model;
        // for example, the settings, mask and club steps of loadData landing within 50 ms.
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { view?.onDataLoaded(it) }
    }

    override fun loadData() {
        accountLogic.getSettingsDbFirst()
                .doOnNext { applyAccountSettings(it) }
                .flatMap { countryLogic.getPhoneMaskForProfile() }
                .doOnNext {
                    // The profile mask is applied only while the prefix is blank, so a mask
                    // already chosen through setCountryCode is not overwritten.
                    if (modelSubject.value.phoneMask.phonePrefix.isBlank()) {
                        applyPhoneMask(it)
                    }
                }
                .doOnNext {
                    // A clubId of 0 means no club is chosen yet, so the default club from prefs is
                    // loaded through setClub, which starts its own subscription.
                    if (modelSubject.value.clubId == 0L) {
                        setClub(clubLogic.getDefaultPrefs().id)
                    }
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun applyAccountSettings(settings: AccountSettings) {
        val customer = settings.customer
        // Null and blank parts are dropped before joining; for example, last "Smith", first "Ann"
        // and a blank middle name give "Smith Ann".
        val fullName = listOfNotNull(customer.lastName, customer.firstName, customer.middleName)
                .filterNot { it.isBlank() }
                .joinToString(" ")
        modelSubject.update {
            it.copy(
                    customerName = fullName,
                    customerPhone = customer.phone ?: "",
                    hasReferralProgram = franchisePrefs.hasReferralProgram(),
                    loyaltyRulesUrl = franchisePrefs.loyaltyRulesUrl ?: ""
            )
        }
    }

    private fun applyPhoneMask(mask: PhoneMask) {
        // isPhoneMaskChanged compares the new mask with the previous one, so applying an equal
        // mask again sets it to false.
        modelSubject.update { model ->
            model.copy(phoneMask = mask, isPhoneMaskChanged = mask != model.phoneMask)
        }
    }


    override fun setCountryCode(countryCode: String) {
        // A blank country code is ignored and the current mask stays.
        if (countryCode.isBlank()) return
        countryLogic.getPhoneMask(countryCode)
                .doOnNext { applyPhoneMask(it) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun setClub(clubId: Long) {
        clubLogic.getClubFromDb(clubId)
                .doOnNext { club ->
                    modelSubject.update {
                        it.copy(clubId = club.id, clubTitle = club.title ?: "")
                    }
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun sendForm(name: String, phone: String, email: String?, refId: Long?) {
        // The club id comes from the current model and stays 0 if no club was ever set; the
        // executing flag is on from subscribe until unsubscribe.
        formLogic.sendBecomeMemberForm(name, phone, modelSubject.value.clubId, refId, email)
                .doOnSubscribe { setExecutingRequest(true) }
                .doOnUnsubscribe { setExecutingRequest(false) }
                .handleThreads().doOnNext { runViewAction { view?.onFormSent() } }
                .subscribe(PresenterRxObserver())
    }
}
