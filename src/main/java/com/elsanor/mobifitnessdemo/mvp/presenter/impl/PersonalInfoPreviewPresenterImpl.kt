/*
 * Presenter for a personal info preview screen. loadData reads the account settings and checks
 * whether the default club has an integration. Only when it does, it loads the money format, a
 * regular deposit and the primary services, storing each in a field. It then calls
 * updateViewModel, which pushes a copy of the model into a BehaviorSubject. While a view is
 * attached, a debounced subscription forwards the latest model to it. The select methods read the
 * cached deposit or services, store navigation args in ArgsStorage and pass the stored result to
 * the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.domain.model.utils.NomenclatureHelper
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.DepositDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalInfoPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalInfoPreviewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalInfoPreviewViewModel
import java.util.concurrent.TimeUnit
import okhttp3.internal.toLongOrDefault
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class PersonalInfoPreviewPresenterImpl(accountLogic: AccountLogic,
                                       private val depositLogic: DepositLogic,
                                       private val purchaseLogic: PurchaseLogic,
                                       private val countryLogic: CountryLogic,
                                       private val clubLogic: ClubLogic,
                                       private val argsStorage: ArgsStorage
) : BaseAppPresenter<PersonalInfoPreviewView>(accountLogic), PersonalInfoPreviewPresenter{

    /**
     * Starts with EMPTY and keeps the latest model, so a view that attaches after loading still
     * gets the current state when it subscribes.
     */
    private val modelSubject = BehaviorSubject.create<PersonalInfoPreviewViewModel>(PersonalInfoPreviewViewModel.EMPTY)
    private val customerId = ""

    private var modelSubscription: Subscription? = null
    private var hasIntegration: Boolean = false

    private var moneyFormat: MoneyFormat?  = null
    private var deposit: AccountDeposit?  = null

    private var packageService: ActiveService? = null
    private var membershipService: ActiveService? = null

    private var account = AccountSettings.newInstance()

    override fun onViewAttached() {
        super.onViewAttached()

        // The 50 ms debounce merges bursts of updates into one onDataLoaded call with the last
        // model: three updates within 50 ms deliver only the third. The subscription is kept so
        // onViewDetached can cancel it.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe {model->
                    view?.onDataLoaded(model)
                }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Stops deliveries to the detached view. The subject keeps its value, so reattaching
        // replays the latest model.
        modelSubscription?.unsubscribe()
        modelSubscription=null
    }

    private fun updateViewModel(){
        // Copies every cached field in one update. hasIntegration becomes isVisible.
        modelSubject.update{it.copy(moneyFormat=moneyFormat, deposit = deposit, membershipService = membershipService, packageService = packageService, isVisible = hasIntegration)}
    }

    override fun loadData() {
        // The club id string is parsed to a Long, with 0 used when it is not numeric.
        val clubLoadTask = accountLogic.getSettingsDbFirst(customerId)
                .doOnNext { account = it }
                .flatMap { clubLogic.hasIntegration(it.defaultClubId.toLongOrDefault(0)) }
                .flatMap {
                    hasIntegration = it
                    if (hasIntegration) {
                        // zip waits for one emission from each of the three loaders, then discards
                        // their Boolean results. An empty deposit list or missing services still
                        // leads to the update, but an error from any loader ends the chain before
                        // updateViewModel.
                        Observable.zip(loadMoneyFormat(), loadDeposits(), loadServices()) {_, _, _->}
                    }else{
                        // Without an integration nothing else is loaded. The model is still
                        // updated, with isVisible false and the other fields as they were.
                        Observable.just(false)
                    }
                }
                .doOnNext { updateViewModel() }

        clubLoadTask.handleThreads()
                .subscribe(PresenterRxObserver())
    }

    /**
     * Reads the settings again to find the club for the money format. The returned true only feeds
     * the zip.
     */
    private fun loadMoneyFormat():Observable<Boolean> = accountLogic.getSettingsDbFirst()
            .flatMap { countryLogic.getMoneyFormatForClub(it.defaultClubId) }
            .map {
                moneyFormat = it
                true
            }

    private fun loadDeposits():Observable<Boolean> = depositLogic.getAccountDeposits()
            .map { deposits ->
                deposits.filter { it.type == "regular" }
            }
            .map {
                // Keeps the first deposit of type "regular", or null when there is none, and
                // reports whether any was found.
                deposit = it.firstOrNull()
                it.isNotEmpty()
            }

    private fun loadServices():Observable<Boolean> = purchaseLogic.getAllServices()
    .map {services->
        membershipService = NomenclatureHelper.getPrimaryMembershipService(services)
        packageService = NomenclatureHelper.getPrimaryPackageService(services)
        // True when at least one primary service was found.
        membershipService != null || packageService != null
    }


    override fun selectProfile() {
        argsStorage.putArgs(customerId).handleThreads()
                .doOnNext {
                    view?.navigateToProfile(it)
                }
                .subscribe(PresenterRxObserver())
    }

    override fun selectDeposit() {
        // Nothing happens until a deposit has been loaded.
        deposit?.run {
            DepositDetailsArgs(customerId, this.id, this.name, this.type == "bonus")
        }?.let {args->
            argsStorage.putArgs(args).handleThreads()
                    .doOnNext {
                        view?.navigateToDeposit(it)
                    }
                    .subscribe(PresenterRxObserver())
        }
    }

    override fun selectService(serviceId: String) {
        // Looks up the id only among the two cached services, so an unknown id causes no
        // navigation.
        listOfNotNull(membershipService, packageService).find {service -> service.getId() == serviceId }
        ?.let { ServiceDetailsArgs(customerId, it.getId(), it.type.name)}
                ?.let {args->
                    argsStorage.putArgs(args).handleThreads()
                            .doOnNext {
                                view?.navigateToService(it)
                            }
                            .subscribe(PresenterRxObserver())
                }
    }
}
