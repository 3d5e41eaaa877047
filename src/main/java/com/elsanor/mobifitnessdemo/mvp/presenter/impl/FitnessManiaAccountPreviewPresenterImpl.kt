/*
 * Builds an account preview: loadData fetches all active services, resolves the primary membership
 * and the qualifying workout kits in parallel, and combines them into one view model pushed into
 * modelSubject. modelSubject holds the latest model, starting at EMPTY. While a view is attached,
 * it delivers models to the view after a 50 ms debounce. The select methods read the current model
 * once, store navigation arguments in argsStorage and pass the returned key to the view. Detaching
 * drops only the view subscription, and the subject keeps the last model for the next attach.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.utils.NomenclatureHelper
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceFreezingsArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingArgs
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaAccountPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FitnessManiaAccountPreviewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FitnessManiaAccountPreviewViewModel
import org.joda.time.DateTime
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class FitnessManiaAccountPreviewPresenterImpl(
        accountLogic: AccountLogic,
        private val purchaseLogic: PurchaseLogic,
        private val argsStorage: ArgsStorage
) : BaseAppPresenter<FitnessManiaAccountPreviewView>(accountLogic), FitnessManiaAccountPreviewPresenter {

    companion object {
        /**
         * Allowed type of a workout kit's first included service. A kit whose first included
         * service has no type also passes filterServiceKit.
         */
        private val scheduleItemTypes = arrayOf(
                "personal",
                "group"
        )

        /**
         * Only package-type services become candidates for workout kits in filterService.
         */
        private val serviceTypes = arrayOf(
                ActiveService.ServiceType.PACKAGE
        )

        /**
         * Frozen services pass filterService too. createViewModel exposes a personal kit for
         * navigation only when its status is ACTIVE.
         */
        private val serviceStatues = arrayOf(
                ActiveService.ServiceStatus.ACTIVE,
                ActiveService.ServiceStatus.FROZEN
        )
    }

    /**
     * Non-null only between onViewAttached and onViewDetached.
     */
    private var modelSubscription: Subscription? = null
    /**
     * BehaviorSubject replays its last value, so a re-attached view gets the latest model and
     * first() in the select methods always has a value to read.
     */
    private val modelSubject = BehaviorSubject.create(FitnessManiaAccountPreviewViewModel.EMPTY)
    private val customerId = ""

    override fun onViewDetached() {
        super.onViewDetached()

        // Stops delivery to the detached view. Subscriptions started by loadData or the select
        // methods are not tied to this one.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // With debounce, only an item followed by 50 ms of silence goes out. EMPTY replayed on
        // attach and a model loaded 20 ms later reach the view as the loaded model alone.
        modelSubscription = modelSubject
                .debounce(50L, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe({
                    view?.onDataLoaded(it)
                })
    }

    override fun loadData() {
        purchaseLogic
                .getAllServices()
                .flatMap { activeServices ->
                    Observable
                            .zip(getMainService(activeServices), getWorkoutServices(activeServices)) { mainService, servicesKit ->
                                createViewModel(mainService, servicesKit)
                            }
                }
                .doOnNext {
                    // Models reach the view only through modelSubject, so a load finished while no
                    // view is attached still updates the state the select methods read.
                    modelSubject.onNext(it)
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    /**
     * Emits one kit: the primary membership looked up by id, or ServiceKit.EMPTY when there is
     * none or the lookup fails. This keeps this side of the zip in loadData from erroring.
     */
    private fun getMainService(activeServices: List<ActiveService>): Observable<ServiceKit> {
        return NomenclatureHelper
                .getPrimaryMembershipService(activeServices)
                ?.let {
                    purchaseLogic
                            .getActiveServiceById(serviceId = it.getId())
                            .onErrorReturn { ServiceKit.EMPTY }
                }
                ?: Observable.just(ServiceKit.EMPTY)
    }

    /**
     * Looks up every candidate concurrently via merge and keeps the kits passing filterServiceKit.
     * The list is in completion order, not input order. Failed lookups become ServiceKit.EMPTY
     * before filtering. No candidates means merge completes at once and toList emits an empty
     * list.
     */
    private fun getWorkoutServices(activeServices: List<ActiveService>): Observable<List<ServiceKit>> {
        return Observable
                .merge(
                        activeServices
                                .filter { filterService(it) }
                                .map { purchaseLogic
                                                .getActiveServiceById(serviceId = it.getId())
                                                .onErrorReturn { ServiceKit.EMPTY }
                                        }
                )
                .filter { filterServiceKit(it) }
                .toList()
                .onErrorReturn { emptyList() }
    }

    /**
     * Example: an ACTIVE package with id set, initialBalance 10, balance 3 and no endDate passes.
     * A null balance counts as 0 and rejects the service. A missing endDate counts as not expired.
     */
    private fun filterService(activeService: ActiveService): Boolean {
        return activeService.getId().isNotBlank()
                && serviceTypes.contains(activeService.type)
                && serviceStatues.contains(activeService.status)
                && activeService.initialBalance.toInt() > 0
                && (activeService.balance?.toFloat() ?: 0f) > 0f
                && activeService.endDate?.isAfterNow ?: true
    }

    /**
     * Example: included types personal and personal with amounts 2 and 0 give mainType personal
     * and balance 2, so the kit is kept. Types group and personal fail the shared-type check.
     */
    private fun filterServiceKit(serviceKit: ServiceKit): Boolean {
        if (serviceKit.id.isNotBlank() && serviceKit.includedServices.isNotEmpty()) {
            // A null typeService maps to "", so a kit whose included services are all untyped
            // passes the type check.
            val serviceTypes = serviceKit.includedServices.map { it.typeService ?: "" }
            val mainType = serviceTypes.firstOrNull()
            val balance = getServicesBalance(serviceKit)

            if (mainType != "" && !scheduleItemTypes.contains(mainType)) return false
            // all included services must share the same type and have a positive balance
            return serviceTypes.all { it == mainType } && balance > 0
        } else return false
    }

    private fun createViewModel(mainService: ServiceKit, workoutServices: List<ServiceKit>): FitnessManiaAccountPreviewViewModel {
        // The ACTIVE check affects only the id and type used for navigation. The personal counts
        // come from the kit whatever its status.
        val primaryPersonalService = getPrimary(workoutServices, "personal")
        val mainPersonalService = primaryPersonalService
                ?.takeIf { it.status == ActiveService.ServiceStatus.ACTIVE }
        val mainPersonalServiceInitialBalance = primaryPersonalService?.let { getServiceInitialBalance(it) } ?: 0
        val mainPersonalServiceAmount = primaryPersonalService?.let { getServicesBalance(it) } ?: 0

        // A null itemType selects kits whose first included service has a null typeService. These
        // kits supply the group workout counts.
        val mainAnyService = getPrimary(workoutServices, null)
        val mainAnyServiceInitialBalance = mainAnyService?.let { getServiceInitialBalance(it) } ?: 0
        val mainAnyServiceAmount = mainAnyService?.let { getServicesBalance(it) } ?: 0

        return FitnessManiaAccountPreviewViewModel(
                serviceId = mainService.id,
                serviceType = mainService.type.takeIf { it != ActiveService.ServiceType.NO_TYPE }
                        ?: ActiveService.ServiceType.MEMBERSHIP,
                activeDaysTotal = mainService.totalActiveDays ?: 0,
                activeDaysLeft = mainService.leftActiveDays ?: 0,
                freezeDaysTotal = mainService.freezeAllowedTotal,
                freezeDaysLeft = if (mainService.freezeAllowedTotal > 0) mainService.freezeAllowed else 0,
                freezeMinDays = mainService.freezeMinimum,
                isFreezeAllowed = mainService.isFreezeAllowed(),
                isFutureFreezeAllowed = mainService.isFutureFreezesAllowed,
                personalServiceId = mainPersonalService?.id ?: "",
                personalServiceType = mainPersonalService?.type ?: ActiveService.ServiceType.NO_TYPE,
                personalWorkoutsTotal = mainPersonalServiceInitialBalance,
                personalWorkoutsLeft = if (mainPersonalServiceInitialBalance > 0) mainPersonalServiceAmount else 0,
                groupWorkoutsTotal = mainAnyServiceInitialBalance,
                groupWorkoutsLeft = if (mainAnyServiceInitialBalance > 0) mainAnyServiceAmount else 0
        )
    }

    /**
     * Picks the kit whose first included service has the smallest amount, with a null amount
     * treated as 0. Ties go to the earliest kitEndDate. Example: amounts 5 and 2 pick the kit with
     * 2. Two kits with 3 each pick the one ending first.
     */
    private fun getPrimary(serviceKits: List<ServiceKit>, itemType: String?): ServiceKit? {
        return serviceKits
                .filter { it.includedServices.firstOrNull()?.typeService == itemType }
                .sortedWith(compareBy(
                        { it.includedServices.firstOrNull()?.getAmount() ?: 0 },
                        { DateTime(it.kitEndDate).millis }
                ))
                .firstOrNull()
    }

    /**
     * Sums only positive amounts. For example, amounts 4, -1 and null give 4.
     */
    private fun getServicesBalance(serviceKit: ServiceKit): Int {
        return serviceKit
                .includedServices
                .filter { (it.getAmount() ?: 0) > 0 }
                .sumBy { it.getAmount() ?: 0 }
    }

    /**
     * Same rule as getServicesBalance, applied to initialBalance.
     */
    private fun getServiceInitialBalance(serviceKit: ServiceKit): Int {
        return serviceKit
                .includedServices
                .filter { it.initialBalance.toInt() > 0 }
                .sumBy { it.initialBalance.toInt() }
    }

    /**
     * Reads the current model once. A blank serviceId means no main service was resolved, so
     * nothing is emitted and no navigation happens.
     */
    override fun selectMainService() {
        modelSubject
                .first()
                .filter { it.serviceId.isNotBlank() }
                .flatMap { selectServiceDetails(it.serviceId, it.serviceType) }
                .handleThreads()
                .doOnNext(this::runViewAction)
                .subscribe(PresenterRxObserver())
    }

    override fun selectPersonalService() {
        modelSubject
                .first()
                .flatMap {
                    when {
                        // With no active personal kit, opens shopping restricted to personal
                        // offers instead of service details.
                        it.personalServiceId.isBlank() -> selectShopping()
                        else -> selectServiceDetails(it.personalServiceId, it.personalServiceType)
                    }
                }
                .handleThreads()
                .doOnNext(this::runViewAction)
                .subscribe(PresenterRxObserver())
    }

    /**
     * Stores the args first. Navigation is wrapped in a Runnable so it happens only when
     * runViewAction executes it with the returned key.
     */
    private fun selectServiceDetails(serviceId: String, serviceType: ActiveService.ServiceType): Observable<Runnable> {
        return ServiceDetailsArgs(customerId, serviceId, serviceType.name)
                .let { args ->
                    argsStorage
                            .putArgs(args)
                            .map { key ->
                                Runnable {
                                    view?.navigateToServiceDetails(key)
                                }
                            }
                }
    }

    private fun selectShopping(): Observable<Runnable> {
        return ShoppingArgs(personalOnly = true, customerId = customerId)
                .let { args ->
                    argsStorage
                            .putArgs(args)
                            .map { key ->
                                Runnable {
                                    view?.navigateToShopping(key)
                                }
                            }
                }
    }

    /**
     * Uses the main service id from the current model. The stored key goes straight to the view
     * without a Runnable wrapper.
     */
    override fun selectFrosts() {
        modelSubject
                .first()
                .filter { it.serviceId.isNotBlank() }
                .map { ServiceFreezingsArgs(customerId, it.serviceId) }
                .flatMap { argsStorage.putArgs(it) }
                .handleThreads()
                .doOnNext { view?.navigateToFutureServiceFrosts(it) }
                .subscribe(PresenterRxObserver())
    }
}
