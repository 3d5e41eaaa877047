/*
 * Presenter for the club list. It keeps the loaded clubs and an immutable ClubListViewModel that
 * is replaced by copy on every change. The setters and loadClubs push true into
 * dataChangesSubject. While a view is attached, a debounced subscription rebuilds the cities, sort
 * types and club groups from the current settings and hands the new model to the view. The
 * useCacheData flag decides whether the selected city is recomputed or kept when a view attaches.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class ClubsPresenterImpl(

        accountLogic: AccountLogic,
        private val clubLogic: ClubLogic,
        private val serverPrefs: ServerPrefs,
        private val pinnableInfoSender: PinnableInfoSender,
        private val mapManager: MapManager

) : BaseBlockingPresenter<ClubsView>(accountLogic), ClubsPresenter {

    /**
     * compareBy tries each key selector in turn and uses the next one only to break ties.
     */
    private val comparatorByOrder: Comparator<ClubListViewModel.Item> = compareBy<ClubListViewModel.Item>(ClubsPresenterImplByOrderItemOrderKey, ClubsPresenterImplByOrderItemTitleKey)
    private val comparatorByDistance: Comparator<ClubListViewModel.Item> = compareBy<ClubListViewModel.Item>(ClubsPresenterImplItemDistanceKey, ClubsPresenterImplItemOrderKey, ClubsPresenterImplItemTitleKey)
    /**
     * It starts with false, which the attach pipeline filters out. A BehaviorSubject replays its
     * last value on subscribe, so a true pushed while detached triggers a rebuild on the next
     * attach.
     */
    private val dataChangesSubject = BehaviorSubject.create(false)

    private var dataChangesSubscription: Subscription? = null

    private var clubs = emptyList<Club>()
    private var viewModel: ClubListViewModel = ClubListViewModel()

    private var useCacheData: Boolean = false
    private var defaultClubId = 0L

    override fun onViewAttached() {
        super.onViewAttached()

        if (!useCacheData) {
            // When the model is not cached, the city is recomputed against the cities already in
            // the model before any rebuild runs.
            viewModel = viewModel.run { copy(city = getCurrentCity(cities)) }
        }

        dataChangesSubscription = dataChangesSubject
                .filter { it }
                .debounce(200, TimeUnit.MILLISECONDS)
                .flatMap { updateViewModel() }
                .subscribe(SimpleRxSubscriber())
    }

    override fun onViewDetached() {
        super.onViewDetached()

        dataChangesSubscription?.unsubscribe()
        dataChangesSubscription = null
        useCacheData = false
    }

    private fun updateViewModel(): Observable<Boolean> {
        // A non-numeric defaultClubId becomes 0, which matches no club. Cities must be updated
        // before groups, because filterItems reads the city that updateModelCities may have just
        // chosen.
        return accountLogic.getSettingsDbFirst()
                .map { settings ->
                    defaultClubId = settings.defaultClubId.toLongOrNull() ?: 0L
                    updateModelCities()
                    updateModelClubGroups()
                    // Once a model has been built, later attaches keep the user's city instead of
                    // recomputing it.
                    useCacheData = true
                    viewModel
                }
                .handleThreads()
                .doOnNext { view?.onDataLoaded(it) }
                .map { true }
    }

    private fun updateModelCities() {
        val cities = getCities().sortBySortType()

        viewModel = viewModel.run {
            copy(
                    city = getCurrentCity(cities),
                    cities = cities,
                    sortTypes = getSortTypes()
            )
        }
    }

    private fun getSortTypes(): List<String> {
        // Distance sorting is offered only if the customer location is known and at least one club
        // has coordinates other than (0.0, 0.0).
        val isLocationAccept = !viewModel.customerLocation.isEmpty && clubs.any { !(it.latitude == 0.0 && it.longitude == 0.0) }
        return mutableListOf("sort_by_order").apply {
            if (isLocationAccept) add("sort_by_distance")
        }.toList()
    }

    /**
     * Each city title yields one City with the smallest known distance among its clubs. For
     * example, clubs in "X" at 5 and 2 give City("X", 2). If no distance is known, every entry
     * ranks as Double.MAX_VALUE and the first club's entry is kept.
     */
    private fun getCities(): List<ClubListViewModel.City> =
            clubs.map { ClubListViewModel.City(it.city.orEmpty(), distanceClubToCustomer(LatLngLocation(it.latitude, it.longitude))) }
                    .groupBy { it.title }
                    .mapNotNull { entry -> entry.value.minByOrNull { it.distance?.toDouble() ?: Double.MAX_VALUE } }

    // The nearest city (if its distance is known) goes first, the rest follow the current city comparator
    private fun List<ClubListViewModel.City>.sortBySortType(): List<ClubListViewModel.City> {
        var list = this
        val city = list.minByOrNull { it.distance?.toDouble() ?: Double.MAX_VALUE }
                ?.takeIf { it.distance != null }
                ?.also { nearest -> list = list.filter { it != nearest } }

        // The leading null, when no city is pinned, is removed by filterNotNull.
        return mutableListOf(city)
                .apply { addAll(list.sortedWith(getCityComparator())) }
                .filterNotNull()
                .toList()
    }

    private fun List<ClubListViewModel.Item>.groupItems(): List<ClubListViewModel.Group> =
            groupBy { it.city }.map { ClubListViewModel.Group(it.key, it.value) }
                    .sortedWith(ClubsPresenterImplGroupTitleComparator())

    private fun getCityComparator(): Comparator<ClubListViewModel.City> =
            if (viewModel.sortType == "sort_by_distance")
                compareBy<ClubListViewModel.City>(ClubsPresenterImplCityDistanceKey, ClubsPresenterImplCityTitleKey)
            else ClubsPresenterImplCityTitleComparator()

    /**
     * A single city is always selected. Otherwise the current city is kept if cached or non-blank,
     * and the default club's city is the fallback.
     */
    private fun getCurrentCity(cities: List<ClubListViewModel.City>): String = when {
        cities.size == 1 -> cities.first().title
        useCacheData || viewModel.city.isNotBlank() -> viewModel.city
        else -> defaultClubCity
    }

    private val defaultClubCity: String
        get() = (clubs.find { it.id == defaultClubId }?.city
                ?: clubLogic.getDefaultPrefs().city
                ?: serverPrefs.city)

    private fun updateModelClubGroups() {
        val simpleList = clubs.filterItems()
                .map { it.mapClubToModelItem() }
                .sortedWith(getClubComparator())

        // Only order sorting with more than one distinct city groups by city. Otherwise there are
        // at most two untitled groups.
        val hasDuplicateCity = viewModel.sortType == "sort_by_order" && simpleList.distinctBy { it.city }.size > 1
        val groups = when {
            hasDuplicateCity -> simpleList.getGroupsByCity()
            else -> simpleList.getGroupsSimple()
        }

        viewModel = viewModel.run { copy(groups = groups) }
    }

    private fun List<Club>.filterItems(): List<Club> = filter { club ->
        val isFilterAccept = when {
            // An empty filter accepts every club. Otherwise the title or the city must contain the
            // filter, ignoring case, and a null title or city never matches.
            viewModel.filter.isEmpty() -> true
            else -> {
                val isAcceptedByTitle = club.title?.contains(viewModel.filter, true) ?: false
                val isAcceptedByCity = club.city?.contains(viewModel.filter, true) ?: false
                isAcceptedByTitle || isAcceptedByCity
            }
        }

        // An empty selected city accepts clubs from all cities.
        val isCityAccept = viewModel.city.let { it.isEmpty() || it == club.city }

        return@filter isFilterAccept && isCityAccept
    }

    private fun Club.mapClubToModelItem(): ClubListViewModel.Item {
        val location = LatLngLocation(latitude, longitude)
        return ClubListViewModel.Item(
                id = id,
                title = title.orEmpty(),
                address = address.orEmpty(),
                imageUrl = logo.orEmpty(),
                isDefault = id == defaultClubId,
                distance = distanceClubToCustomer(location),
                city = city,
                order = -position,
                location = location
        )
    }

    private fun distanceClubToCustomer(clubLocation: LatLngLocation): Number? {
        // Null when either location is empty, so such clubs and cities carry no distance.
        return if (clubLocation.isEmpty || viewModel.customerLocation.isEmpty) null
        else mapManager.computeDistance(clubLocation, viewModel.customerLocation)
    }

    private fun getClubComparator(): Comparator<ClubListViewModel.Item> =
            if (viewModel.sortType == "sort_by_distance") comparatorByDistance
            else comparatorByOrder

    private fun List<ClubListViewModel.Item>.getGroupsSimple(): List<ClubListViewModel.Group> {
        val defaultClub = this.filterTo(mutableListOf()) { it.isDefault }
        val nonDefaultClubs = this.filterTo(mutableListOf<ClubListViewModel.Item>()) { !it.isDefault }
        return listOf(defaultClub, nonDefaultClubs).filter { it.isNotEmpty() }.map { ClubListViewModel.Group("", it) }
    }

    private fun List<ClubListViewModel.Item>.getGroupsByCity(): List<ClubListViewModel.Group> {
        // Only the first default item is pulled out, into its own city group placed before all
        // other cities. Any further default items are dropped.
        val defaultClubGroups = firstOrNull { it.isDefault }?.let { listOf(it).groupItems() }.orEmpty()
        val clubsByCitySorted = filterNot { it.isDefault }.groupItems()
        return mutableListOf<ClubListViewModel.Group>().apply {
            addAll(defaultClubGroups)
            addAll(clubsByCitySorted)
        }.toList()
    }

    override fun setFilter(filter: String?) {
        // A null filter counts as an empty string. A rebuild is requested only when the value
        // actually changes.
        if (viewModel.filter != (filter ?: "")) {
            viewModel = viewModel.copy(filter = filter ?: "")
            dataChangesSubject.onNext(true)
        }
    }

    override fun setCity(city: String?) {
        if (viewModel.city != (city ?: "")) {
            viewModel = viewModel.copy(city = city ?: "")
            dataChangesSubject.onNext(true)
        }
    }

    override fun setCustomerLocation(location: LatLngLocation) {
        // Moves reported by computeDistance as 10.0 or less are ignored, so small location jitter
        // does not trigger rebuilds.
        if (mapManager.computeDistance(viewModel.customerLocation, location).toDouble() > 10.0) {
            viewModel = viewModel.copy(customerLocation = location)
            dataChangesSubject.onNext(true)
        }
    }

    override fun setSortType(sortType: String) {
        // Only a sort type currently listed in sortTypes is accepted, so distance sorting cannot
        // be chosen without a location.
        if (sortType != viewModel.sortType && viewModel.sortTypes.contains(sortType)) {
            viewModel = viewModel.copy(sortType = sortType)
            dataChangesSubject.onNext(true)
        }
    }

    override fun setDefaultClub(clubId: Long, customerId: String) {
        // executingRequest is true for as long as the request is subscribed. On success the view
        // is told through runViewAction, and the list is not rebuilt.
        accountLogic.setDefaultClub(clubId, customerId)
                .handleThreads()
                .doOnSubscribe { executingRequest = true }
                .doOnUnsubscribe { executingRequest = false }
                .subscribe(object : PresenterRxObserver<Boolean>() {
                    override fun onNext(t: Boolean) {
                        runViewAction { this@ClubsPresenterImpl.view?.onDefaultClubSet(clubId) }
                    }
                })
    }

    override fun loadClubs(customerId: String) {
        putCustomerInfo(customerId)
        // Each emission from getClubs replaces the club list and requests a rebuild, which runs
        // only while a view is attached.
        clubLogic.getClubs()
                .doOnNext { clubs = it; dataChangesSubject.onNext(true) }
                .subscribe(PresenterRxObserver())
    }

    private fun putCustomerInfo(customerId: String) {
        // A blank customer id stores no pinnable info.
        if (customerId.isNotBlank()) pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", customerId))
    }

    override fun saveState(): Bundle? {
        // Marking the model as cached keeps the selected city on the next attach, unless
        // onViewDetached clears the flag first.
        useCacheData = true
        return super.saveState()
    }

}
