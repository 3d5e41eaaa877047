/*
 * Shows the details of one active service in a RecyclerView and passes the user's actions either
 * to the presenter or to other screens. onScreenReady calls loadData, which shows the progress bar
 * and asks the presenter for the service whose id is in the arguments. The presenter replies
 * through onDataLoaded, which stores the view model in data, hides the bar, refreshes the adapter
 * and sets the activity title. The adapter reads data through lambdas, so a notifyDataSetChanged
 * call is enough to show new values. Freeze, defreeze, purchase and renewal results return through
 * listener callbacks, and the freeze results reload the data.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ServiceKitView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ServiceDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileGuestHistory
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceFreezings
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceHistory
import com.elsanor.mobifitnessdemo.ui.common.startDesignRenewCard
import com.elsanor.mobifitnessdemo.ui.common.startDesignShopping
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.FreezeDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.RateDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ProfileServiceDetailsAdapter
import com.elsanor.mobifitnessdemo.utils.Utils
import com.elsanor.mobifitnessdemo.utils.getParamId
import org.joda.time.DateTime
import org.joda.time.Days

class ProfileServiceDetailsFragment :
  DesignMvpFragment<ServiceKitView, ServiceKitPresenter>(),
  ServiceKitView,
  FreezeDialogFragment.OnFragmentListener,
  AlertDialogFragment.AlertDialogListener {

  companion object {
    /**
     * Builds the screen's argument bundle and copies any extra bundle into it, so a key in bundle
     * overwrites the same key from getArgBundle.
     */
    fun newInstance(screen: String, bundle: Bundle? = null) = ProfileServiceDetailsFragment().apply {
      val mShowBundle = DesignFragment.getArgBundle(screen).apply {
        bundle?.let { putAll(it) }
      }
      arguments = mShowBundle
    }

    /**
     * Request code that tells onPositiveButtonClicked the confirmation came from the defreeze
     * dialog.
     */
    private const val DIALOG_DEFREEZE = 1
  }

  /**
   * Must be assigned before showRateDialog runs, or reading it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var appPrefs: AppPrefs

  private lateinit var serviceDetailsProgressBar: ProgressBar
  private lateinit var serviceDetailsRecyclerView: RecyclerView
  /**
   * Holds EMPTY until the first load, so the adapter lambdas always have a value to read.
   */
  private var data: ServiceDetailsViewModel = ServiceDetailsViewModel.EMPTY


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    serviceDetailsProgressBar = view.findViewById(R.id.serviceDetailsProgressBar)
    serviceDetailsRecyclerView = view.findViewById(R.id.serviceDetailsRecyclerView)
    val layoutIds = createLayoutIds(paletteName)
    val datePattern = getString(R.string.date_only_short_format)
    // The lambdas run when the adapter uses them, so they see whatever data holds at that moment.
    // The first lambda reports whether data.id is non-blank.
    serviceDetailsRecyclerView.adapter = ProfileServiceDetailsAdapter(
      this,
      layoutIds,
      { data.id.isNotBlank() },
      { data },
      { presenter.selectProlong() },
      { presenter.selectFutureFreeze() },
      { onFreezeActivated() },
      { defreeze() },
      { presenter.activate() },
      { showGuestVisits() },
      { id -> showServiceHistory(id) },
      datePattern
    )
  }

  /**
   * Only the exact value "cards" picks the cards layouts, and any other palette name falls back to
   * canvas.
   */
  private fun createLayoutIds(palette: String) = when (palette) {
    "cards" -> ProfileServiceDetailsAdapter.LayoutIds(
      R.layout.component_profile_service_details_body_cards,
      R.layout.component_profile_service_details_left_services_header_cards,
      R.layout.component_profile_service_details_left_services_item_cards,
      R.layout.component_profile_service_details_left_services_footer_cards
    )
    else -> ProfileServiceDetailsAdapter.LayoutIds(
      R.layout.component_profile_service_details_body_canvas,
      R.layout.component_profile_service_details_left_services_header_canvas,
      R.layout.component_profile_service_details_left_services_item_canvas,
      R.layout.component_profile_service_details_left_services_footer_canvas
    )
  }

  override fun navigateToShopping(paramId: String) {
    activity?.startDesignShopping(paramId)
  }

  override fun shoppingSuccessful() {
    showRateDialog()
    showSnackbar(R.string.purchase_snackbar_success)
  }

  override fun navigateToRenewCard(paramId: String) {
    activity?.startDesignRenewCard(paramId)
  }

  override fun renewCardSuccessful() {
    showRateDialog()
    showSnackbar(R.string.shared_successfully_message)
  }

  override fun navigateToFutureFreeze(paramId: String) {
    activity?.startDesignProfileServiceFreezings(paramId)
  }

  /**
   * Passes the id, the customer id, the minimum freeze days and the freeze left from the current
   * data. The outcome returns through onFreezeFinishedWithResult.
   */
  internal fun onFreezeActivated() {
    FreezeDialogFragment
      .newInstance(data.id, data.customerId, data.freezeMinDays, data.freezeLeft)
      .show(childFragmentManager, FreezeDialogFragment::class.java.simpleName)
  }

  /**
   * Reloads only after a successful freeze, and a false result leaves the screen as it is.
   */
  override fun onFreezeFinishedWithResult(result: Boolean) {
    if (result) {
      loadData()
    }
  }

  // Lifts the freeze at once when the minimum period has passed, otherwise asks for confirmation
  internal fun defreeze() {
    // Counts whole days from statusStartDate to today's midnight. For example, a freeze that
    // started 5 days ago with freezeMinDays 7 gives 5, which is below 7, so the confirmation
    // dialog is shown.
    val daysFrozen = Days.daysBetween(data.statusStartDate, DateTime.now().withTimeAtStartOfDay()).days
    if (daysFrozen >= data.freezeMinDays) {
      presenter.cancelFreeze()
    } else {
      // When the fragment has no context, no dialog is shown and the freeze stays.
      context?.let {
        val daysFrozenStr = Utils.getDays(it, daysFrozen)
        val minDaysStr = Utils.getDays(it, data.freezeMinDays)
        val message = getString(R.string.cancel_freeze_message_template, daysFrozenStr, minDaysStr)
        AlertDialogFragment.AlertDialogBuilder(it)
          .setRequestCode(DIALOG_DEFREEZE)
          .setMessage(message)
          .setPositiveButtonText(R.string.ok)
          .setNegativeButtonText(R.string.cancel)
          .build()
          .show(childFragmentManager, null)
      }
    }
  }

  /**
   * Only DIALOG_DEFREEZE triggers an action, and any other request code is ignored.
   */
  override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
    when (requestCode) {
      DIALOG_DEFREEZE -> presenter.cancelFreeze()
    }
  }

  override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) {

  }

  internal fun showGuestVisits() {
    presenter.selectGuestVisitHistory()
  }

  override fun navigateToGuestVisitHistory(paramId: String) {
    activity?.startDesignProfileGuestHistory(paramId)
  }

  /**
   * position indexes data.leftServices, so a position outside the list throws
   * IndexOutOfBoundsException.
   */
  internal fun showServiceHistory(position: Int) {
    val singlePreview = data.leftServices[position]
    presenter.selectServiceVisitHistory(singlePreview.id)

  }

  override fun navigateToServiceVisitHistory(paramId: String) {
    activity?.startDesignProfileServiceHistory(paramId)
  }

  override fun getComponentName() = "profile_membership_detail"

  override fun getTitle(context: Context, spellingHelper: SpellingResHelper) = ""

  override fun getCanvasLayoutId(variant: String) = R.layout.component_profile_service_details

  override fun onScreenReady() {
    super.onScreenReady()
    loadData()
  }

  private fun loadData() {
    serviceDetailsProgressBar.visibility = View.VISIBLE
    // A missing param id is sent to the presenter as an empty string.
    val serviceId = arguments?.getParamId().orEmpty()
    presenter.setData(serviceId)
  }

  override fun onDataLoaded(data: ServiceDetailsViewModel) {
    this.data = data
    serviceDetailsProgressBar.visibility = View.GONE
    serviceDetailsRecyclerView.adapter?.notifyDataSetChanged()
    activity?.also {
      // Service types other than PACKAGE and MEMBERSHIP set the title to null.
      val title = when (data.type) {
        ActiveService.ServiceType.PACKAGE -> getString(R.string.service_package_activity_title)
        ActiveService.ServiceType.MEMBERSHIP -> getString(R.string.membership_activity_title)
        else -> null
      }
      it.title = title
    }
  }

  /**
   * Runs the base error handling first, then hides the progress bar so it does not keep spinning
   * after a failed load.
   */
  override fun onError(throwable: Throwable) {
    super.onError(throwable)
    serviceDetailsProgressBar.visibility = View.GONE
  }

  /**
   * Reloads so that the adapter shows the service after its freeze is lifted.
   */
  override fun onCancelFreezeSuccess() {
    loadData()
    showSnackbar(R.string.on_lift_freeze_success)
  }

  override fun onActivateSuccess() {
    showSnackbar(R.string.service_is_activated)
  }

  /**
   * Called after a successful purchase or renewal. The dialog appears only when the prefs allow it
   * and an activity is attached.
   */
  override fun showRateDialog() {
    if (appPrefs.canShowRateMeDialog()) {
      activity?.let { RateDialogFragment.showDialog(it) }
    }
  }
}
