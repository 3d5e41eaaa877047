/*
 * Builds the "my schedule" screen model for the account holder or one of their relatives and
 * pushes it to the attached view. loadData first reads account settings into the account and
 * customers fields, then fetches the schedule for the selected customer. Each schedule result is
 * turned into day sections, optionally followed by a waiting-list label and its own sections, and
 * merged into modelSubject. The view only sees modelSubject through a debounced subscription that
 * exists between attach and detach.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.dto.UserScheduleDto
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.view.UserScheduleView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleViewModel.Change
import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleViewModel.CustomerInfo
import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleViewModel.GroupedItem
import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleViewModel.Item
import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleViewModel.Section
import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleViewModel.SectionFooter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleViewModel.WaitingListLabel
import org.joda.time.DateTime
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.Locale
import java.util.concurrent.TimeUnit

class UserSchedulePresenterImpl(
  accountLogic: AccountLogic,
  private val scheduleLogic: ScheduleLogic,
  private val franchisePrefs: FranchisePrefs,
  private val customerProperties: CustomerProperties
) : BaseAppPresenter<UserScheduleView>(accountLogic), UserSchedulePresenter {

  /**
   * Set on attach and unsubscribed on detach, so a detached view stops receiving models.
   */
  private var modelSubscription: Subscription? = null

  /**
   * Holds the latest model, seeded with EMPTY, so a view that attaches later gets the current
   * state at once; every change goes through update on this subject.
   */
  private val modelSubject = BehaviorSubject.create<MyScheduleViewModel>(MyScheduleViewModel.EMPTY)
  private var account: AccountSettings = AccountSettings.newInstance()
  private var customers: List<CustomerInfo> = emptyList()

  override fun onViewDetached() {
    super.onViewDetached()
    modelSubscription?.unsubscribe()
  }

  override fun onViewAttached() {
    super.onViewAttached()

    // The 50 ms debounce merges bursts of updates into one onDataChanged call, for example
    // isLoading true, then items, then isLoading false arriving close together.
    modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
        .handleThreads()
        .subscribe { view?.onDataChanged(it) }
  }

  override fun loadData() {
    // The schedule request waits for completion because selectedCustomerId resolves against the
    // customers list filled here; before that it yields "".
    loadCustomers()
        .doOnCompleted { updateScheduleForSelectedCustomer() }
        .handleThreads()
        .subscribe(PresenterRxObserver())
  }

  private fun loadCustomers(): Observable<Boolean> {
    return accountLogic.getAccountSettings().doOnNext {
      account = it
      customers = createCustomers(it)
    }.map { true }
  }

  /**
   * The account holder comes first with an empty id, followed by relatives sorted by lower-cased
   * name; relatives "bob" and "Alice" give [holder, Alice, bob].
   */
  private fun createCustomers(account: AccountSettings): List<CustomerInfo> {
    val customer = CustomerInfo("", account.userName, isDefaultCustomer = true)

    return account.relatives.values
        .map {
          CustomerInfo(id = it.id, title = it.fullName, subtitle = it.relationship)
        }.sortedBy { it.title.toLowerCase(Locale.getDefault()) }.toMutableList()
        .apply { add(index = 0, element = customer) }
        .toList()
  }

  private fun updateScheduleForSelectedCustomer() {
    // The id is captured when the request starts so the filter below can compare it with the
    // selection when the result arrives.
    val selectedCustomerId = selectedCustomerId

    scheduleLogic.getUserSchedule(selectedCustomerId)
        .filter { selectedCustomerId == this.selectedCustomerId }
        .map(this::updateViewModel)
        .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
        .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
        .handleThreads()
        .subscribe(PresenterRxObserver())
  }

  /**
   * Falls back to the first customer (the account holder) when the stored id matches no customer,
   * and to "" when the list is empty.
   */
  private val selectedCustomerId: String
    get() {
      val selectedId = modelSubject.value.selectedCustomerId

      return customers.firstOrNull { it.id == selectedId }?.id
          ?: customers.firstOrNull()?.id
          ?: ""
    }

  override fun selectCustomer(customerId: String) {
    // Clearing items keeps the previous customer's schedule from showing while the new one loads.
    modelSubject.update { it.copy(selectedCustomerId = customerId, items = emptyList()) }
    updateScheduleForSelectedCustomer()
  }

  private fun updateViewModel(data: UserScheduleDto): Boolean {
    // Club names are shown only when booked and waiting items together span more than one distinct
    // club id; items without a club are not counted.
    val needDisplayClubs = data.user.union(data.waitingList).mapNotNull { it.club?.id }.distinct().size > 1
    val isExtended = customerProperties.isScheduleItemLabelsEnabled
    // A missing reserve-cancellation setting becomes 0, which is passed to each item's
    // cancellation check.
    val waitingListMaxTime = franchisePrefs.getReserveCancellation(true) ?: 0

    val items = mutableListOf<GroupedItem>().apply {
      addToGroups(isExtended, needDisplayClubs, waitingListMaxTime, data.user, this)

      if (!data.waitingList.isEmpty()) {
        add(WaitingListLabel())
        addToGroups(isExtended, needDisplayClubs, waitingListMaxTime, data.waitingList, this)
      }
    }

    modelSubject.update {
      it.copy(selectedCustomerId = selectedCustomerId, customers = customers, items = items.toList())
    }

    return true
  }

  // Groups the items by day, each day framed by a section header and footer
  private fun addToGroups(
    isExtended: Boolean,
    needDisplayClubs: Boolean,
    waitingListMaxTime: Int,
    schedules: List<ScheduleItem>,
    into: MutableList<GroupedItem>
  ) {
    if (schedules.isEmpty()) return

    schedules
        .asSequence()
        .map { createScheduleItem(it, waitingListMaxTime, needDisplayClubs, isExtended) }
        .groupBy { it.time.withTimeAtStartOfDay().millis }
        .forEach {
          // groupBy keeps days in order of first appearance, so sections follow the input order,
          // and items of the same day are joined even if not adjacent.
          into += Section(title = DateTime(it.key).toString("EEE, d MMMM"))
          into += it.value
          into += SectionFooter()
        }
  }

  private fun createScheduleItem(
    schedule: ScheduleItem,
    waitingListMaxTime: Int,
    needDisplayClubs: Boolean = false,
    isExtended: Boolean = false
  ): Item {
    return Item(
        id = schedule.id,
        color = schedule.workout.color,
        time = schedule.dateInCurrentTimeZone,
        duration = schedule.duration,
        title = schedule.workout.title,
        club = if (needDisplayClubs) schedule.club?.title ?: "" else "",
        room = schedule.room?.title ?: "",
        trainer = schedule.trainersNames,
        change = Change(
            schedule.change?.title ?: "",
            schedule.change?.type ?: ScheduleChangeType.UNKNOWN,
            !(schedule.change?.isSilent ?: true)
        ),
        isNew = schedule.isNew && isExtended,
        hasFirstFree = schedule.isFirstFree && isExtended,
        isCommerce = schedule.isCommercial && isExtended,
        isActive = schedule.realDate.isAfterNow,
        isFlame = schedule.isPopular && isExtended,
        hasCall = schedule.isPreEntry && isExtended,
        canDelete = schedule.isCancellationAvailable(waitingListMaxTime)
    )
  }
}
