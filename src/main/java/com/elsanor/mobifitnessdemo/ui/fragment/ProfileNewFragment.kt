/*
 * Builds one scrolling profile from a fixed, ordered list of adapter ranges. Each range's row
 * count and data are read from model whenever the adapter asks, so onDataLoaded only swaps model
 * and phoneHelper and calls notifyDataSetChanged. A range is hidden by reporting zero rows, and
 * most sections put a header and a footer around their items only when items exist. Clicks in the
 * view holders go through small function classes that call back into the fragment or the
 * presenter. The presenter answers through the navigateTo and logout callbacks, which open other
 * screens or restart the app. The layout set depends on the palette name and is picked once when
 * the view is created.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.restartApplication
import com.elsanor.mobifitnessdemo.ui.common.startDesignAccountDepositDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignBarcode
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileNewDebt
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileNewEdit
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceHistory
import com.elsanor.mobifitnessdemo.ui.common.startDesignRelativeSettings
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneHelper
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.CustomerInfoViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.CustomerRelativeItemViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.DepositItemViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.ProfileDebtViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.PurchaseHeaderViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.PurchaseItemViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.ServiceHeaderViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.ServiceItemViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.VisitHeaderViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.VisitItemViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId

/**
 * The customer profile of an integrated club: the customer card, debts, deposits, relatives, the
 * three groups of services and the latest visits and purchases, each list as ranges of one
 * recycler view.
 */
class ProfileNewFragment : DesignMvpFragment<ProfileNewView, ProfileNewPresenter>(), ProfileNewView {

    /**
     * Internal so the ProfileNewFragment function classes can read it. They look it up on every
     * call, so they always see the latest loaded model.
     */
    internal var model: ProfileNewViewModel = ProfileNewViewModel()

    /**
     * A default helper until data arrives; onDataLoaded rebuilds it with the loaded phone mask,
     * and the phone formatter reads whichever instance is current.
     */
    internal var phoneHelper = PhoneHelper()

    /**
     * Follows the current model and may be null; every formatter that uses it then returns an
     * empty string.
     */
    internal val moneyFormat: MoneyFormat? get() = model.moneyFormat

    private lateinit var profileRecyclerView: RecyclerView

    /**
     * Set in onViewCreated before the adapter is attached, because the row factories read it when
     * they inflate rows.
     */
    private lateinit var layoutIds: LayoutIds

    override fun getCanvasLayoutId(variant: String) = R.layout.component_profile_new_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_profile_new_cards

    override fun getComponentName() = "profile"

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String =
        context.getString(R.string.activity_title_profile)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the adapter is set, since the range factories read layoutIds when they
        // create rows.
        layoutIds = createLayoutIds()
        profileRecyclerView = view.findViewById<RecyclerView>(R.id.profileNewRecyclerView)
            .also {
                it.itemAnimator = DefaultItemAnimator()
                it.addItemDecoration(
                    LastItemSpaceDecorator(
                        verticalSpace = resources.getDimensionPixelSize(R.dimen.base_button_height_with_margins)
                    )
                )
                it.adapter = RangesRecyclerAdapter(createRanges())
            }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The presenter gets the id from the arguments, or an empty id when there is none.
        presenter.loadData(arguments?.getParamId().orEmpty())
    }

    override fun onDataLoaded(data: ProfileNewViewModel) {
        // Both the model and the phone helper are swapped before notifying, because rebinding
        // reads both of them.
        model = data
        phoneHelper = PhoneHelper(data.phoneMask, true)
        profileRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onLogoutSuccess() {
        // Does nothing when the fragment has no activity; the same holds for each navigation
        // callback below.
        activity?.restartApplication()
    }

    override fun onLogoutFailure() {
        showSnackbar(R.string.message_default_error_retry)
    }

    override fun navigateToEdit(target: String) {
        activity?.startDesignProfileNewEdit(target)
    }

    override fun navigateToDebts(target: String) {
        activity?.startDesignProfileNewDebt(target)
    }

    override fun navigateToDepositDetails(target: String) {
        activity?.startDesignAccountDepositDetails(target)
    }

    override fun navigateToCustomerRelative(target: String) {
        activity?.startDesignRelativeSettings(target)
    }

    override fun navigateToVisitHistory(target: String) {
        activity?.startDesignProfileServiceHistory(target)
    }

    override fun navigateToServiceDetails(target: String) {
        activity?.startDesignProfileServiceDetails(target)
    }

    internal fun onCustomerCardClicked() {
        // Opens the barcode screen with the current model's barcodeDto.
        activity?.startDesignBarcode(model.barcodeDto)
    }

    internal fun onAccountDepositClicked(deposit: ProfileNewViewModel.Deposit) {
        // A click on a deposit whose isSelectEnabled is false is ignored and reaches no presenter
        // call.
        if (deposit.isSelectEnabled) {
            presenter.selectDeposit(deposit.id)
        }
    }

    internal fun onCustomerRelativeClicked(relative: ProfileNewViewModel.CustomerRelative) {
        presenter.selectRelative(relative.id)
    }

    internal fun onServiceClicked(service: ActiveService) {
        presenter.selectService(service.getId())
    }

    /**
     * MEMBERSHIP and PACKAGE get their own titles; every other type falls back to the general
     * services title.
     */
    internal fun getServiceGroupTitle(type: ActiveService.ServiceType): String = when (type) {
        ActiveService.ServiceType.MEMBERSHIP -> getString(R.string.membership_activity_title)
        ActiveService.ServiceType.PACKAGE -> getString(R.string.service_package_activity_title)
        else -> getString(R.string.profile_new_services_title)
    }

    private fun createLayoutIds(): LayoutIds {
        // Only the exact palette name "cards" selects the card layouts. Any other name gets the
        // canvas set, where the plain section header is an empty layout.
        return when (paletteName) {
            "cards" -> LayoutIds(
                customerInfo = R.layout.component_profile_new_customer_info_cards,
                debt = R.layout.component_profile_new_debt_info_cards,
                sectionHeader = R.layout.design_base_list_item_header_cards,
                sectionFooter = R.layout.component_profile_new_footer_cards,
                depositHeader = R.layout.component_profile_new_list_item_deposit_header_cards,
                depositItem = R.layout.component_profile_new_list_item_deposit_cards,
                relativeItem = R.layout.component_profile_new_list_item_relative_cards,
                serviceHeader = R.layout.component_profile_new_list_item_service_header_cards,
                serviceItem = R.layout.component_profile_new_list_item_service_cards,
                visitHeader = R.layout.component_profile_new_list_item_visit_header_cards,
                visitItem = R.layout.component_profile_new_list_item_visit_cards,
                purchaseHeader = R.layout.component_profile_new_list_item_purchase_header_cards,
                purchaseItem = R.layout.component_profile_new_list_item_purchase_cards
            )
            else -> LayoutIds(
                customerInfo = R.layout.component_profile_new_customer_info_canvas,
                debt = R.layout.component_profile_new_debt_info_canvas,
                sectionHeader = R.layout.design_base_empty_layout,
                sectionFooter = R.layout.component_profile_new_footer_canvas,
                depositHeader = R.layout.component_profile_new_list_item_deposit_header_canvas,
                depositItem = R.layout.component_profile_new_list_item_deposit,
                relativeItem = R.layout.component_profile_new_list_item_relative,
                serviceHeader = R.layout.component_profile_new_list_item_service_header_canvas,
                serviceItem = R.layout.component_profile_new_list_item_service,
                visitHeader = R.layout.component_profile_new_list_item_visit_header_canvas,
                visitItem = R.layout.component_profile_new_list_item_visit,
                purchaseHeader = R.layout.component_profile_new_list_item_purchase_header_canvas,
                purchaseItem = R.layout.component_profile_new_list_item_purchase
            )
        }
    }

    /**
     * Layout resources for each kind of row, so both palettes share the same range code.
     */
    data class LayoutIds(
        val customerInfo: Int,
        val debt: Int,
        val sectionHeader: Int,
        val sectionFooter: Int,
        val depositHeader: Int,
        val depositItem: Int,
        val relativeItem: Int,
        val serviceHeader: Int,
        val serviceItem: Int,
        val visitHeader: Int,
        val visitItem: Int,
        val purchaseHeader: Int,
        val purchaseItem: Int
    )

    /**
     * The order of this list is the order of rows on screen. For example, with showInfo true, zero
     * debts, two deposits and every other list empty, there are 7 rows: the customer card, the
     * deposit header, two deposits, the deposit footer, the loading row and the logout row.
     */
    private fun createRanges(): List<RangesRecyclerAdapter.RangeItem> {
        return ArrayList<RangesRecyclerAdapter.RangeItem>().also {
            it += createCustomerInfoRange()
            it += createDebtRange()
            it += createDepositRanges()
            it += createRelativesRanges()
            // Each group gets its own provider, so one builder serves memberships, packages and
            // single services, in that order.
            it += createGroupServiceRanges { model.membershipServices }
            it += createGroupServiceRanges { model.packageServices }
            it += createGroupServiceRanges { model.singleServices }
            it += createVisitHistoryRanges()
            it += createPurchaseHistoryRanges()
            it += createLoadingRange()
            it += createLogoutRange()
        }
    }

    private fun createCustomerInfoRange(): RangesRecyclerAdapter.RangeItem {
        // One row only when showInfo is set. The data, the phone formatting and both click
        // handlers come from helper classes that hold this fragment.
        return RangesRecyclerAdapter.RangeItem(
            { if (model.showInfo) 1 else 0 },
            { parent, _ ->
                CustomerInfoViewHolder(
                    createView(layoutIds.customerInfo, parent),
                    ProfileNewFragmentCustomerInfoData(this),
                    ProfileNewFragmentPhoneFormatter(this),
                    ProfileNewFragmentEditClick(this),
                    ProfileNewFragmentCustomerCardClick(this)
                )
            }
        )
    }

    private fun createDebtRange(): RangesRecyclerAdapter.RangeItem {
        // Any nonzero debt shows the row, negative amounts included, since the test is an exact
        // comparison with 0f.
        return RangesRecyclerAdapter.RangeItem(
            { if (model.debts != 0f) 1 else 0 },
            { parent, _ ->
                ProfileDebtViewHolder(
                    createView(layoutIds.debt, parent),
                    ProfileNewFragmentDebtText(this),
                    ProfileNewFragmentIsPaymentEnabled(this),
                    ProfileNewFragmentDebtsClick(this)
                )
            }
        )
    }

    private fun createDepositRanges(): List<RangesRecyclerAdapter.RangeItem> {
        // The header, items and footer all depend on the same list, so an empty deposit list adds
        // no rows.
        return listOf(
            createEdgeRange(layoutIds.depositHeader) { model.deposits.isNotEmpty() },
            RangesRecyclerAdapter.RangeItem(
                { model.deposits.size },
                { parent, _ ->
                    DepositItemViewHolder(
                        createView(layoutIds.depositItem, parent),
                        ProfileNewFragmentDepositData(this),
                        ProfileNewFragmentDepositClick(this),
                        ProfileNewFragmentDepositMoneyFormatter(this)
                    )
                }
            ),
            createEdgeRange(layoutIds.sectionFooter) { model.deposits.isNotEmpty() }
        )
    }

    private fun createRelativesRanges(): List<RangesRecyclerAdapter.RangeItem> {
        // Uses sectionHeader, which in the canvas palette is an empty layout row.
        return listOf(
            createEdgeRange(layoutIds.sectionHeader) { model.customerRelatives.isNotEmpty() },
            RangesRecyclerAdapter.RangeItem(
                { model.customerRelatives.size },
                { parent, _ ->
                    CustomerRelativeItemViewHolder(
                        createView(layoutIds.relativeItem, parent),
                        ProfileNewFragmentRelativeData(this),
                        ProfileNewFragmentRelativeClick(this),
                        ProfileNewFragmentRelativeMoneyFormatter(this)
                    )
                }
            ),
            createEdgeRange(layoutIds.sectionFooter) { model.customerRelatives.isNotEmpty() }
        )
    }

    private fun createGroupServiceRanges(
        dataProvider: () -> ProfileNewViewModel.GroupService
    ): List<RangesRecyclerAdapter.RangeItem> {
        // Read once per group and captured by every item holder of that group.
        val datePattern = getString(R.string.date_only_short_format)
        // The header and footer count 1 only while the group has items. Item holders also get the
        // palette's positive and warning colors and the group's historyEnabled flag.
        return listOf(
            RangesRecyclerAdapter.RangeItem(
                ProfileNewFragmentGroupHeaderCount(dataProvider),
                { parent, _ ->
                    ServiceHeaderViewHolder(
                        createView(layoutIds.serviceHeader, parent),
                        ProfileNewFragmentGroupTitle(this, dataProvider)
                    )
                }
            ),
            RangesRecyclerAdapter.RangeItem(
                ProfileNewFragmentGroupItemCount(dataProvider),
                { parent, _ ->
                    ServiceItemViewHolder(
                        createView(layoutIds.serviceItem, parent),
                        ProfileNewFragmentGroupItemData(dataProvider),
                        ProfileNewFragmentGroupHistoryEnabled(dataProvider),
                        ProfileNewFragmentGroupItemClick(this, dataProvider),
                        palette.positive,
                        palette.warning,
                        datePattern
                    )
                }
            ),
            RangesRecyclerAdapter.RangeItem(
                ProfileNewFragmentGroupFooterCount(dataProvider),
                { parent, _ -> SimpleSectionViewHolder(createView(layoutIds.sectionFooter, parent)) }
            )
        )
    }

    private fun createVisitHistoryRanges(): List<RangesRecyclerAdapter.RangeItem> {
        // Both patterns are read once and shared by every visit row.
        val datePattern = getString(R.string.date_only_short_format)
        val timePattern = getString(R.string.time_only_short_format)
        // A header with its own click handler appears only when there are visits, followed by one
        // row per visit and then a footer.
        return listOf(
            RangesRecyclerAdapter.RangeItem(
                { if (model.visitHistory.isNotEmpty()) 1 else 0 },
                { parent, _ ->
                    VisitHeaderViewHolder(
                        createView(layoutIds.visitHeader, parent),
                        ProfileNewFragmentVisitHistoryClick(this)
                    )
                }
            ),
            RangesRecyclerAdapter.RangeItem(
                { model.visitHistory.size },
                { parent, _ ->
                    VisitItemViewHolder(
                        createView(layoutIds.visitItem, parent),
                        spellingResHelper,
                        ProfileNewFragmentVisitData(this),
                        datePattern,
                        timePattern
                    )
                }
            ),
            createEdgeRange(layoutIds.sectionFooter) { model.visitHistory.isNotEmpty() }
        )
    }

    private fun createPurchaseHistoryRanges(): List<RangesRecyclerAdapter.RangeItem> {
        val datePattern = getString(R.string.date_only_short_format)
        // Built the same way as the visits, but from purchaseHistory.items; each purchase row also
        // gets the palette colors and the money formatter.
        return listOf(
            RangesRecyclerAdapter.RangeItem(
                { if (model.purchaseHistory.items.isNotEmpty()) 1 else 0 },
                { parent, _ ->
                    PurchaseHeaderViewHolder(
                        createView(layoutIds.purchaseHeader, parent),
                        ProfileNewFragmentPurchaseHistoryClick(this)
                    )
                }
            ),
            RangesRecyclerAdapter.RangeItem(
                { model.purchaseHistory.items.size },
                { parent, _ ->
                    PurchaseItemViewHolder(
                        createView(layoutIds.purchaseItem, parent),
                        ProfileNewFragmentPurchaseData(this),
                        palette.positive,
                        palette.warning,
                        datePattern,
                        ProfileNewFragmentPurchaseMoneyFormatter(this)
                    )
                }
            ),
            createEdgeRange(layoutIds.sectionFooter) { model.purchaseHistory.items.isNotEmpty() }
        )
    }

    private fun createLoadingRange(): RangesRecyclerAdapter.RangeItem {
        // Always exactly one row. LoadingViewHolder hides and collapses it when model.isLoading is
        // not true, so the row always exists even when it is not shown.
        return RangesRecyclerAdapter.RangeItem(
            ProfileNewFragmentLoadingCount,
            { parent, _ ->
                LoadingViewHolder(
                    createView(R.layout.design_base_list_item_loading, parent),
                    ProfileNewFragmentIsLoading(this)
                )
            }
        )
    }

    /**
     * The button's listener is set once, when the row is created, and calls presenter.logout();
     * the outcome comes back through onLogoutSuccess or onLogoutFailure.
     */
    private fun createLogoutRange(): RangesRecyclerAdapter.RangeItem {
        // Only the account owner's own profile can log out; a relative's profile has a customer id.
        return RangesRecyclerAdapter.RangeItem(
            { if (model.showInfo) 1 else 0 },
            { parent, _ ->
                createView(R.layout.component_profile_new_logout, parent)
                    .also { view ->
                        view.findViewById<View>(R.id.profileNewLogoutButton)
                            .setOnClickListener { presenter.logout() }
                    }
                    .let { SimpleRecyclerViewHolder(it) }
            }
        )
    }

    /**
     * A zero-or-one row backed by a plain section holder, shown while isVisible returns true. It
     * is used for the deposit and relative headers and for the deposit, relative, visit and
     * purchase footers.
     */
    private fun createEdgeRange(layoutId: Int, isVisible: () -> Boolean): RangesRecyclerAdapter.RangeItem {
        return RangesRecyclerAdapter.RangeItem(
            { if (isVisible()) 1 else 0 },
            { parent, _ -> SimpleSectionViewHolder(createView(layoutId, parent)) }
        )
    }

    private fun createView(layoutId: Int, parent: ViewGroup): View {
        // Inflates without attaching, since the recycler view adds the row itself, then applies
        // withPalette.
        return layoutInflater.inflate(layoutId, parent, false).withPalette()
    }

    /**
     * The row at the end of the list: shown while the profile loads, collapsed otherwise.
     */
    class LoadingViewHolder(
        view: View,
        private val isLoadingProvider: (Int) -> Boolean?
    ) : SimpleRecyclerViewHolder(view) {

        /**
         * A null result from the provider counts as not loading.
         */
        override fun applyData(dataPosition: Int) {
            super.applyData(dataPosition)
            val isLoading = isLoadingProvider(dataPosition) == true
            itemView.isVisible = isLoading
            // Besides being hidden, the row's height goes to 0, or back to wrap content. The
            // params are set again so the new height is applied; when there are no params yet,
            // only the visibility changes.
            itemView.layoutParams?.let {
                it.height = if (isLoading) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                itemView.layoutParams = it
            }
        }
    }

    companion object {
        /**
         * Keys in the given bundle overwrite those from getArgBundle, as Bundle.putAll replaces
         * existing keys.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null): ProfileNewFragment {
            return ProfileNewFragment().apply {
                arguments = getArgBundle(screenName).also {
                    if (bundle != null) it.putAll(bundle)
                }
            }
        }
    }
}
