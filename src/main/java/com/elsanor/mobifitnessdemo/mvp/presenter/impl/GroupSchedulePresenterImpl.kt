/*
 * Loads one day of a club's group schedule, turns it into list items and passes it to the view;
 * when the schedule is unavailable, it passes the first available day instead. Live subscriptions
 * are kept in a map keyed by request properties, so an identical request is skipped while its
 * entry remains, and each entry removes itself when unsubscribed. loadSchedule stores args first
 * because getScheduleRequestProperties and createViewModel read that field. Moving to another club
 * cancels the other clubs' requests, and clearCache cancels all of them.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.MobiScheduleException
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.WeekYear
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleRequestProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import com.elsanor.mobifitnessdemo.utils.ScheduleUtils
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import org.joda.time.DateTime
import rx.Subscription
import java.util.HashMap
import java.util.LinkedHashMap

class GroupSchedulePresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleLogic: ScheduleLogic,
    private val customerProperties: CustomerProperties,
    private val franchisePrefs: FranchisePrefs
) : BaseAppPresenter<GroupScheduleView>(accountLogic), GroupSchedulePresenter {

    private val scheduleRequestMap = HashMap<ScheduleRequestProperties, Subscription>()

    private var args: GroupScheduleArgsDto = GroupScheduleArgsDto.EMPTY

    override fun clearCache() {
        scheduleLogic.clearScheduleCache()

        // filterNot builds a list before any unsubscribe, so removals made by doOnUnsubscribe do
        // not touch the map being iterated; clear then drops the remaining entries.
        scheduleRequestMap.values
            .filterNot { it.isUnsubscribed }
            .forEach { it.unsubscribe() }

        scheduleRequestMap.clear()
    }

    override fun loadSchedule(args: GroupScheduleArgsDto, day: DateTime, force: Boolean) {
        this.args = args

        val clubId = args.clubId.toLongOrNull() ?: 0L
        // Copied into a separate map because each unsubscribe removes its own entry from
        // scheduleRequestMap through doOnUnsubscribe, which would otherwise change the map
        // mid-iteration.
        val otherRequests = scheduleRequestMap.asSequence()
            .filter { it.key.clubId != clubId }
            .associateTo(LinkedHashMap()) { (key, value) -> key to value }

        // отменяем все запросы, которые были сделаны для других клубов
        otherRequests.forEach { (_, value) ->
            value.unsubscribe()
        }

        val request = getScheduleRequestProperties(day)
        // A request with the same club, week, day and filter already in the map returns here,
        // whatever force is.
        if (scheduleRequestMap.containsKey(request)) {
            return
        }

        val subscription = scheduleLogic.getSchedule(request, force)
            .map { createViewModel(clubId.toString(), day, it) }
            .handleThreads()
            .doOnUnsubscribe { scheduleRequestMap.remove(request) }
            .subscribe(object  : PresenterRxObserver<ScheduleItemListViewModel>() {

                override fun onNext(data: ScheduleItemListViewModel) {
                    getView()?.onDataLoaded(data)
                }

                override fun onError(e: Throwable) {
                    // A MobiScheduleException makes the view show the requested day as empty,
                    // together with the exception's first available date; other errors go to the
                    // base observer.
                    if (e is MobiScheduleException) {
                        getView()?.onUnavailableSchedule(
                            emptyDay = day,
                            firstAllowedDay = e.firstAvailableDatetime
                        )
                    } else {
                        super.onError(e)
                    }
                }
            })

        // Stored so that a repeat of the same request returns early and clearCache or a club
        // change can cancel it.
        scheduleRequestMap[request] = subscription
    }

    private fun getScheduleRequestProperties(time: DateTime): ScheduleRequestProperties {
        // Week and year come from the start of the day, and dayOfWeek is Joda's ISO number, so a
        // Wednesday gives 3.
        val weekYear = WeekYear.getInstance(time.withTimeAtStartOfDay())
        return ScheduleRequestProperties(
            clubId = args.clubId.toLongOrNull() ?: 0L,
            year = weekYear.year,
            week = weekYear.week,
            dayOfWeek = time.dayOfWeek().get(),
            customFilter = args.instructorId
                .takeIfNotBlank()
                ?.let {
                    // Built only when takeIfNotBlank returns the instructor id: a filter in
                    // trainer mode holding just that one trainer; otherwise customFilter is null.
                    ScheduleFilter(
                        trainers = setOf(it),
                        mode = "trainer"
                    )
                }
        )
    }

    private fun createViewModel(clubId: String, time: DateTime, items: List<ScheduleItem>): ScheduleItemListViewModel {
        // With onlyCommerce set, non-commercial items are dropped, so 5 items of which 2 are
        // commercial give 2 list items; without it all items are kept.
        return ScheduleItemListViewModel(
            clubId = clubId,
            onlyCommerce = args.onlyCommerce,
            instructorTitle = args.instructorTitle,
            dateFrom = time,
            items = items
                .asSequence()
                .filterNot { args.onlyCommerce && !it.isCommercial }
                .map { scheduleItemToModelItem(it) }
                .toList()
        )
    }

    private fun scheduleItemToModelItem(item: ScheduleItem): ScheduleItemListViewModel.Item {
        return ScheduleUtils.getScheduleListViewModelItem(
            scheduleItem = item,
            customerProperties = customerProperties,
            franchisePrefs = franchisePrefs
        )
    }
}
