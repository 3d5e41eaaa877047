/*
 * Shows a searchable list of SKU prices. setData loads the current shopping model once, then pairs
 * the SKU prices with the club's money format, caches the items sorted by title and pushes
 * filtered copies into a BehaviorSubject view model. While a view is attached, that subject is
 * debounced and delivered on the main thread, and a handler listens for results from the
 * price-details screen. Changing the filter only re-filters the cache and never reloads. Selecting
 * a price navigates to details, and a successful details result is stored under the current
 * paramId before the view finishes.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingSkuPricesViewModel
import java.util.Locale
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class ShoppingSkuPriceListPresenterImpl(
    accountLogic: AccountLogic,
    private val shoppingLogic: ShoppingLogic,
    private val countryLogic: CountryLogic,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseBlockingPresenter<ShoppingSkuPriceListView>(accountLogic), ShoppingSkuPriceListPresenter {

    private val skuPriceDetailsResultKey = "shopping-sku-price-list-price-details"
    /**
     * Starts from EMPTY because a BehaviorSubject replays its latest value, so a view that
     * attaches before loading ends still gets a model.
     */
    private val modelSubject = BehaviorSubject.create<ShoppingSkuPricesViewModel>(ShoppingSkuPricesViewModel.EMPTY)
    private var modelSubscription: Subscription? = null
    private var paramId: String = ""
    /**
     * Holds the full sorted list before filtering, so updateViewModel can re-filter it on every
     * query change without a new request.
     */
    private var cachedPrices: List<ShoppingSkuPricesViewModel.Item> = emptyList()

    override fun setData(paramId: String) {
        // Only a new paramId clears the cache and resets the model. The same id reloads while the
        // old items stay visible.
        if (this.paramId != paramId) {
            this.paramId = paramId
            cachedPrices = emptyList()
            modelSubject.onNext(ShoppingSkuPricesViewModel.EMPTY)
        }
        loadData()
    }

    private fun loadData() {
        // first() takes only the current shopping model, so each call loads once rather than on
        // every model change. zip waits for both the prices and the money format.
        shoppingLogic.observeModel()
            .first()
            .flatMap { model ->
                Observable.zip(
                    shoppingLogic.loadSkuPrices(),
                    countryLogic.getMoneyFormatForClub(model.args.clubId)
                ) { prices, moneyFormat -> handleLoadedData(model, prices, moneyFormat) }
            }
            .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
            .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun handleLoadedData(
        model: ShoppingModel,
        prices: List<SkuPriceDto>,
        moneyFormat: MoneyFormat
    ): Boolean {
        val locale = Locale.getDefault()
        // Lowercasing with the default locale makes the sort ignore case, so "apple" comes before
        // "Banana".
        cachedPrices = prices.map(this::mapPrice).sortedBy { it.title.toLowerCase(locale) }
        modelSubject.update {
            it.copy(
                skuId = model.sku.id,
                moneyFormat = moneyFormat
            )
        }
        putCustomerInfo(model.args.customerId)
        // Applies whatever filter is already set to the freshly cached items.
        updateViewModel()
        return true
    }

    private fun putCustomerInfo(customerId: String) {
        // A blank customer id sends no pinnable info.
        if (customerId.isNotBlank()) {
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", customerId))
        }
    }

    private fun mapPrice(price: SkuPriceDto): ShoppingSkuPricesViewModel.Item {
        return ShoppingSkuPricesViewModel.Item(price.id, price.title, price.description, price.price)
    }

    override fun updateFilter(query: String) {
        // Skips an unchanged query, so no redundant model update reaches the debounced view
        // stream.
        if (query == modelSubject.value.filter) {
            return
        }
        modelSubject.update { it.copy(filter = query) }
        updateViewModel()
    }

    private fun updateViewModel() {
        modelSubject.update { model ->
            val filter = model.filter
            // An empty filter keeps every item because contains("") is true. The filter "gym"
            // keeps an item titled "Gym month".
            val filteredItems = cachedPrices.filter { item -> filterItem(item, filter) }
            model.copy(items = filteredItems)
        }
    }

    private fun filterItem(item: ShoppingSkuPricesViewModel.Item, filter: String): Boolean {
        return item.title.contains(filter, ignoreCase = true) ||
                item.subtitle.contains(filter, ignoreCase = true)
    }

    override fun selectSkuPrice(id: String) {
        // Navigation happens only after the selection emits, on each emission, using the key that
        // onViewAttached registered a handler for.
        shoppingLogic.selectSkuPrice(id)
            .handleThreads()
            .doOnNext { view?.navigateToPriceDetails(skuPriceDetailsResultKey) }
            .subscribe(PresenterRxObserver())
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Drops the view stream so a detached view gets no updates. onViewAttached creates a new
        // one.
        modelSubscription?.unsubscribe()
        modelSubscription = null
        resultStorage.unsubscribe(skuPriceDetailsResultKey)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce folds bursts, such as setData's EMPTY reset followed by the isLoading
        // change, into the latest model only.
        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view?.onDataChanged(it) }

        resultStorage.subscribe(ResultStorage.Handler(skuPriceDetailsResultKey, this::handlePriceDetailsResult))
    }

    private fun handlePriceDetailsResult(result: ResultDto<*>) {
        if (result.isSuccess()) {
            // Failed results are ignored. A success is stored under paramId, so the screen that
            // opened this list with that id can read it.
            resultStorage.putResult(paramId, result)
            Observable.just(true)
                .handleThreads()
                .doOnNext { runViewAction { view?.finishWithSuccess() } }
                .subscribe(PresenterRxObserver())
        }
    }
}
