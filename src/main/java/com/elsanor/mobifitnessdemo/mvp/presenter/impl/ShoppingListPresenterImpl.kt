/*
 * Drives a shopping list screen: setData loads stored arguments for a screen id, fills in a
 * missing club from account settings, loads nomenclatures and a money format, and then rebuilds
 * the view model. Every model change, whether from loading, section toggles or the filter, is
 * queued as a deferred Observable in changesSubject. While a view is attached, these are applied
 * one at a time to modelSubject, which is debounced into the view. Choosing a sku opens its
 * details screen, and the details result comes back through resultStorage under a fixed key. A
 * successful result either goes back to the caller, ending the screen, or is reported as a
 * successful payment.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.NomenclatureType
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.NomenclaturesArgs
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingResult
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingListViewModel
import com.elsanor.mobifitnessdemo.utils.parseDateTimeOrNull
import com.elsanor.mobifitnessdemo.utils.update
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class ShoppingListPresenterImpl(
    accountLogic: AccountLogic,
    private val shoppingLogic: ShoppingLogic,
    private val countryLogic: CountryLogic,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseBlockingPresenter<ShoppingListView>(accountLogic), ShoppingListPresenter {

    /**
     * The same key is passed to the details screen in selectSku and used to subscribe and
     * unsubscribe the result handler, so all three uses must match.
     */
    private val skuDetailsResultKey: String = "shopping-sku-list-sku-details"

    private var paramId: String = ""
    private var args = ShoppingArgs()

    private var nomenclatures: List<Nomenclature> = emptyList()

    private var moneyFormat: MoneyFormat? = null

    /**
     * Holds the latest model, starting at EMPTY; the change callables read its current value
     * synchronously, so each change builds on the one applied before it.
     */
    private val modelSubject = BehaviorSubject.create(ShoppingListViewModel.EMPTY)
    private val emptyChanges: Observable<ShoppingListViewModel> = Observable.empty()
    /**
     * As a BehaviorSubject it replays its latest change to each new subscriber, so on re-attach
     * the most recently queued change runs again against the current model.
     */
    private val changesSubject = BehaviorSubject.create(emptyChanges)

    private var modelSubscription: Subscription? = null
    private var changesSubscription: Subscription? = null


    private fun prepareParams(paramId: String): Observable<Boolean> {
        // When the screen id changes, old args, nomenclatures and money format are cleared before
        // new args arrive, so data from the previous id is not shown.
        if (this.paramId != paramId) {
            this.paramId = paramId

            args = ShoppingArgs()
            nomenclatures = emptyList()
            moneyFormat = null
            modelSubject.onNext(ShoppingListViewModel.EMPTY)
        }

        return argsStorage.getArgs(paramId, ShoppingArgs())
            .doOnNext {
                this.args = it

                putCustomerInfo()
                // A cancel result is stored up front, so the caller finds a cancel at
                // args.resultKey unless handleSkuDetailsResult later overwrites it with a success.
                prepareCancelResult()
            }
            .flatMap { prepareClubData() }
    }

    private fun putCustomerInfo() {
        if (args.customerId.isNotBlank()) {
            pinnableInfoSender.put(
                PinnableInfo(
                    id = "pinnable_account_tiny_info",
                    data = args.customerId
                )
            )
        }
    }

    private fun prepareCancelResult() {
        if (needReturnResult()) {
            resultStorage.putResult(args.resultKey, ResultDto.cancel())
        }
    }

    private fun prepareClubData(): Observable<Boolean> {
        return if (args.clubId.isNotBlank()) {
            Observable.just(true)
        } else {
            accountLogic.getSettingsDbFirst(args.customerId)
                .map {
                    // args is replaced with the account's default club; this must happen before
                    // getNomenclatures and getMoneyFormat, which both read args.clubId.
                    args = args.copy(clubId = it.defaultClubId)
                    true
                }
        }
    }

    private fun getMoneyFormat(): Observable<Boolean> {
        return countryLogic.getMoneyFormatForClub(args.clubId)
            .doOnNext {
                moneyFormat = it
            }
            .map { true }
    }

    private fun getNomenclatures(): Observable<Boolean> {
        shoppingLogic.apply {
            // initData has to come before loadNomenclatures; a date that parses to null or to 0
            // millis is sent as no date.
            initData(
                NomenclaturesArgs(
                    clubId = args.clubId,
                    activityId = args.activityId,
                    date = args.date?.let { parseDateTimeOrNull(it) }?.takeIf { it.millis != 0L },
                    trainerId = args.trainerId,
                    prolongServiceId = args.prolongServiceId,
                    customerId = args.customerId,
                    onlySelect = args.onlySelect,
                    finishWhenSuccess = args.finishWhenSuccess
                )
            )
        }
        return shoppingLogic
            .loadNomenclatures()
            .doOnNext {
                nomenclatures = it
            }
            .map { true }
    }

    private fun mapNomenclatures(
        nomenclatures: List<Nomenclature>,
        filter: String
    ): List<ShoppingListViewModel.Section> {
        // Used as the type of a group whose first nomenclature has a null type.
        val emptyType = NomenclatureType(
            id = "",
            title = "",
            position = Int.MAX_VALUE
        )

        // Nomenclatures without skus are dropped, and all untyped ones share the "" group key.
        val nomenclatureWithSkuList = nomenclatures.filter { !it.skuList.isNullOrEmpty() }
        val groupByType = nomenclatureWithSkuList.groupBy { it.type?.id.orEmpty() }

        // Each group is paired with the type of its first element and sorted by the priority and
        // title keys; the list of pairs is then ordered by the type comparator.
        val orderedTypeMap = with(groupByType) {
            map {
                (
                    it.value
                        .firstOrNull()
                        ?.type
                        ?: emptyType
                    ) to it.value
                    .sortedWith(
                        compareBy(
                            ShoppingListPresenterImplNomenclaturePriorityKey,
                            ShoppingListPresenterImplNomenclatureTitleKey
                        )
                    )
            }
                .sortedWith(ShoppingListPresenterImplTypeComparator<Any?>())
        }

        return orderedTypeMap.flatMap {
            val sections = it.second.sorted()
                .map { n -> mapNomenclature(n, filter) }
                .filter { n -> n.items.isNotEmpty() }

            // A type header is emitted only if some nomenclature under it still has matching skus;
            // for example, type A with n1 (2 matches) and n2 (0 matches) yields [A header, n1].
            if (sections.isEmpty()) {
                emptyList()
            } else {
                mutableListOf(mapNomenclatureType(it.first)).apply {
                    addAll(sections)
                }.toList()
            }
        }
    }

    private fun handleDataLoaded() {
        // Queued instead of applied directly, so the rebuild is serialized with user changes by
        // the concatMap in onViewAttached.
        changesSubject.onNext(Observable.fromCallable {
            updateViewModel(modelSubject.value)
        })
    }

    override fun toggleExpandSection(sectionId: String) {
        changesSubject.onNext(Observable.fromCallable {
            val model = modelSubject.value
            val sectionIsExpanded = model.expandedSections.contains(sectionId)
            val nextExpandedSections = model.expandedSections update {
                // For example, with {a} expanded, toggling a gives {} and toggling b gives {a, b}.
                if (sectionIsExpanded) remove(sectionId) else add(sectionId)
            }
            updateViewModel(
                model.copy(
                    expandedSections = nextExpandedSections
                )
            )
        })
    }

    override fun updateFilter(query: String) {
        changesSubject.onNext(Observable.fromCallable {
            // An unchanged query returns the current model and skips remapping the sections.
            if (query == modelSubject.value.filter) {
                return@fromCallable modelSubject.value
            }
            updateViewModel(
                modelSubject.value.copy(
                    filter = query
                )
            )
        })
    }

    private fun updateViewModel(model: ShoppingListViewModel): ShoppingListViewModel {
        val nomenclatures = nomenclatures
        val newSections = mapNomenclatures(nomenclatures, model.filter)

        // With more than two sections and no filter, the flag depends on the total sku count
        val showQuery = if (newSections.size > 2 && model.filter.isBlank()) {
            // Header sections count toward the size; for example, 3 sections with 4 skus in total
            // give true, while 6 skus give false.
            nomenclatures.sumOf { it.skuList.size } <= 5
        } else {
            true
        }

        // With an activityId set and an empty expanded set, every nomenclature id is expanded, so
        // collapsing the last open section makes the next rebuild expand them all again.
        val defaultExpanded =
            !args.activityId.isNullOrBlank() && model.expandedSections.isEmpty()

        return model.copy(
            data = newSections,
            allExpanded = showQuery,
            expandedSections = if (defaultExpanded) {
                nomenclatures.map { it.id.orEmpty() }.toSet()
            } else {
                model.expandedSections
            },
            moneyFormat = moneyFormat
        )
    }

    private fun mapNomenclatureType(type: NomenclatureType): ShoppingListViewModel.Section {
        return ShoppingListViewModel.Section(
            id = type.id,
            title = type.title,
            isSuperSection = true
        )
    }

    private fun mapNomenclature(nomenclature: Nomenclature, query: String): ShoppingListViewModel.Section {
        return ShoppingListViewModel.Section(
            id = nomenclature.id.orEmpty(),
            title = nomenclature.title.orEmpty(),
            items = nomenclature
                .skuList
                .filter { it.title?.contains(query, true) == true }
                .sortedWith(
                    compareBy(
                        ShoppingListPresenterImplSkuPriorityKey,
                        ShoppingListPresenterImplSkuTitleKey
                    )
                )
                .map { mapSku(it) }
        )
    }

    private fun mapSku(sku: Sku): ShoppingListViewModel.Item {
        return ShoppingListViewModel.Item(
            id = sku.id,
            title = sku.title.orEmpty(),
            hasPriceTypes = sku.hasPriceTypes(),
            price = sku.price
        )
    }

    override fun selectSku(id: String) {
        shoppingLogic
            .selectSku(id)
            .filter { it }
            .handleThreads()
            .doOnNext {
                runViewAction {
                    view?.navigateToSkuDetails(skuDetailsResultKey)
                }
            }
            .subscribe(PresenterRxObserver())
    }

    override fun setData(paramId: String) {
        if (!needLoadData(paramId)) {
            return
        }

        // Order: args and club, then nomenclatures, then money format, then the queued rebuild. On
        // an error the model resets to EMPTY, which makes needLoadData true on the next call.
        prepareParams(paramId)
            .flatMap { getNomenclatures() }
            .flatMap { getMoneyFormat() }
            .doOnNext { handleDataLoaded() }
            .doOnSubscribe { modelSubject.update(ShoppingListPresenterImplSetDataStart) }
            .doOnUnsubscribe { modelSubject.update(ShoppingListPresenterImplSetDataStop) }
            .doOnError { modelSubject.onNext(ShoppingListViewModel.EMPTY) }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun needLoadData(paramId: String): Boolean {
        // For example, a repeated non-blank id whose model is already non-empty skips loading; a
        // blank id always reloads.
        return this.paramId != paramId ||
                paramId.isBlank() ||
                modelSubject.value.isEmpty
    }

    override fun onViewDetached() {
        super.onViewDetached()

        // After detach nothing reaches the view and queued changes stop being applied until the
        // next attach.
        modelSubscription?.unsubscribe()
        modelSubscription = null

        changesSubscription?.unsubscribe()
        changesSubscription = null

        // Ends this presenter's handling of details results while no view is attached.
        resultStorage.unsubscribe(skuDetailsResultKey)
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // concatMap applies queued changes strictly in order. After the first error, onErrorReturn
        // emits false and the stream completes, so no further changes apply until the next attach.
        changesSubscription = changesSubject
            .concatMap { it }
            .doOnNext { modelSubject.onNext(it) }
            .map { true }
            .onErrorReturn { false }
            .handleThreads()
            .subscribe()

        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { model ->
                view?.onDataLoaded(model)
            }

        resultStorage.subscribe(
            ResultStorage.Handler(skuDetailsResultKey, ShoppingListPresenterImplSkuDetailsResultHandler(this))
        )
    }

    internal fun handleSkuDetailsResult(dto: ResultDto<ShoppingResult>) {
        // A non-success result is ignored, so any cancel stored by prepareCancelResult stays in
        // place.
        if (!dto.isSuccess()) {
            return
        }

        Observable
            .just(needReturnResult())
            .handleThreads()
            .doOnNext {
                if (it) {
                    // Overwrites the cancel stored by prepareCancelResult before the screen
                    // finishes.
                    resultStorage.putResult(args.resultKey, dto)
                    runViewAction { view?.finishWithSuccess() }
                } else {
                    runViewAction { view?.paymentSuccessful() }
                }
            }
            .subscribe(PresenterRxObserver())
    }

    private fun needReturnResult(): Boolean {
        // For example, finishWhenSuccess true with a blank resultKey gives false, so the screen
        // reports a successful payment instead of returning a result.
        return (args.finishWhenSuccess || args.onlySelect) && !args.resultKey.isNullOrBlank()
    }
}
