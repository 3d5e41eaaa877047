/*
 * Shows a profile's deposits and debts as a sectioned list, with a summary bar that holds the
 * selected payment amount and a pay button. The presenter pushes a ProfileDebtsViewModel through
 * onDataChanged, and the fragment keeps it in model. The adapter reads model only through lambdas,
 * so each notifyDataSetChanged redraws from the latest value. User actions travel back the other
 * way: view holders report section and item positions, the fragment turns them into deposit or
 * debt ids, and it hands those ids to the presenter. Views and the adapter are set up in
 * onViewCreated, before onScreenReady asks the presenter for data.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDebtsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileDebtsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileDebtsViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileDebtsViewModel.Debt
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileDebtsViewModel.Deposit
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileDebtsViewModel.Group
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignAccountBalanceReplenishment
import com.elsanor.mobifitnessdemo.ui.common.startDesignPaymentForm
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SectionDesignAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.takeIfNotZero

/**
 * Acts as both the MVP view for ProfileDebtsPresenter and the palette provider passed to the
 * adapter as this.
 */
class ProfileNewDebtFragment : DesignMvpFragment<ProfileDebtsView, ProfileDebtsPresenter>(), ProfileDebtsView {

    override fun getComponentName(): String = "profile_debt"
    override fun getCanvasLayoutId(variant: String) = R.layout.component_profile_new_debt_canvas
    override fun getCardsLayoutId(variant: String) = R.layout.component_profile_new_debt_cards

    /**
     * These views are assigned in initViews, so onDataChanged must not run before onViewCreated,
     * or the lateinit access throws.
     */
    private lateinit var profileDebtSummaryContainer: View
    private lateinit var debtSummaryValueView: TextView
    private lateinit var debtSummaryPayButton: View
    private lateinit var profileDebtRecyclerView: RecyclerView

    /**
     * Replaced as a whole on each onDataChanged, and never mutated in place, so the adapter sees
     * either the old or the new model.
     */
    private var model = ProfileDebtsViewModel.EMPTY

    companion object {
        /**
         * The extra bundle is merged over the base screen arguments, so any duplicate key takes
         * the value from bundle.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null): ProfileNewDebtFragment {
            return ProfileNewDebtFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName).also {
                    if (bundle != null) it.putAll(bundle)
                }
            }
        }
    }

    /**
     * The views must be looked up before the listener and the adapter are wired to them, so these
     * three calls keep this order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        initViewListeners()
        configureRecyclerView()
    }

    private fun initViews(view: View) {
        profileDebtSummaryContainer = view.findViewById(R.id.profileDebtSummaryContainer)
        debtSummaryValueView = view.findViewById(R.id.debtSummaryValueView)
        debtSummaryPayButton = view.findViewById(R.id.debtSummaryPayButton)
        profileDebtRecyclerView = view.findViewById(R.id.profileDebtRecyclerView)
    }

    private fun initViewListeners() {
        debtSummaryPayButton.setOnClickListener {
            // The fragment only forwards the click, and the presenter decides which selected debts
            // to pay.
            presenter.selectPaymentDebts()
        }
    }

    /**
     * The adapter is built once per view, and later data changes only call notifyDataSetChanged on
     * it.
     */
    private fun configureRecyclerView() {
        profileDebtRecyclerView.itemAnimator = DefaultItemAnimator()

        val depositLayoutIds = createDepositLayoutIds()
        val debtLayoutIds = createDebtLayoutIds()

        // The format patterns are read once here and passed down to every DebtViewHolder as plain
        // strings.
        val dateFormat = getString(R.string.date_only_short_format)
        val timeFormat = getString(R.string.time_only_short_format)

        profileDebtRecyclerView.adapter = ProfileDebtsRecyclerAdapter(
            this,
            depositLayoutIds,
            debtLayoutIds,
            { model.groups.size },
            { index -> model.groups[index] },
            this::openDepositReplenishment,
            this::toggleDebt,
            this::formatMoney,
            dateFormat,
            timeFormat
        )
    }

    /**
     * Returns layouts as header, item and footer: the adapter uses first for headers, second for
     * items and third for footers, and "cards" differs from every other palette name.
     */
    private fun createDepositLayoutIds(): Triple<Int, Int, Int> {
        return when (paletteName) {
            "cards" -> Triple(
                R.layout.design_base_empty_layout,
                R.layout.component_profile_new_debt_header_deposit_cards,
                R.layout.design_base_empty_layout
            )
            else -> Triple(
                R.layout.design_base_spacer,
                R.layout.component_profile_new_debt_header_deposit_canvas,
                R.layout.design_base_spacer
            )
        }
    }

    private fun createDebtLayoutIds(): Triple<Int, Int, Int> {
        return when (paletteName) {
            "cards" -> Triple(
                R.layout.design_base_list_item_header_small_cards,
                R.layout.component_profile_new_debt_item_1_cards,
                R.layout.design_base_list_item_footer_small_cards
            )
            else -> Triple(
                R.layout.design_base_empty_layout,
                R.layout.component_profile_new_debt_item_1_canvas,
                R.layout.design_base_spacer
            )
        }
    }

    /**
     * Turns the adapter positions into a deposit id by indexing into the current model.
     */
    private fun openDepositReplenishment(sectionIndex: Int, itemIndex: Int) {
        val deposit = model.groups[sectionIndex].deposits[itemIndex]
        presenter.selectDepositReplenishment(deposit.id)
    }

    /**
     * Only reports the debt id, and the selected state comes back later through onDataChanged.
     */
    private fun toggleDebt(sectionIndex: Int, itemIndex: Int) {
        val debt = model.groups[sectionIndex].debts[itemIndex]
        presenter.toggleDebt(debt.id)
    }

    /**
     * Returns an empty string while model has no moneyFormat, for example before the first data
     * arrives.
     */
    private fun formatMoney(number: Number): String {
        return model.moneyFormat?.format(number) ?: ""
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Falls back to an empty id when the fragment has no arguments or getParamId yields null.
        presenter.setData(arguments?.getParamId() ?: "")
    }

    override fun onDataChanged(data: ProfileDebtsViewModel) {
        this.model = data
        // The summary bar is shown only when payments are enabled, and GONE removes it from
        // layout.
        profileDebtSummaryContainer.visibility = if (data.paymentsEnabled) VISIBLE else GONE
        debtSummaryValueView.text = formatMoney(data.selectedPaymentAmount)
        // An amount of 0 disables the pay button, while an amount of 0.01 enables it, since any
        // value above zero passes this check.
        debtSummaryPayButton.isEnabled = data.selectedPaymentAmount.toFloat() > 0f
        profileDebtRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun navigateToDepositReplenishment(paramId: String) {
        // When the fragment is detached, activity is null and nothing is started.
        activity?.let { it.startDesignAccountBalanceReplenishment(paramId) }
    }

    override fun navigateToPayment(paramId: String) {
        activity?.let { it.startDesignPaymentForm(paramId) }
    }

    override fun debtRepaidSuccessful() {
        showSnackbar(R.string.debit_for_debts_success_message)
    }

    /**
     * Each section is one Group from dataProvider, and its item count is deposits.size plus
     * debts.size. Whether a section uses the deposit or the debt view types is decided by
     * isDepositGroup for the whole section.
     */
    class ProfileDebtsRecyclerAdapter(
        private val paletteProvider: ColorStyler.PaletteProvider,
        private val depositLayoutIds: Triple<Int, Int, Int>,
        private val debtLayoutIds: Triple<Int, Int, Int>,
        sectionCountProvider: () -> Int, // количество секций
        private val dataProvider: (Int) -> Group, // данные для секции
        private val replenishmentHandler: (Int, Int) -> Unit,
        private val onDebtClickHandler: (Int, Int) -> Unit,
        private val moneyFormatProvider: (Number) -> String,
        private val datePattern: String,
        private val timePattern: String,
    ) : SectionDesignAdapter(
        sectionCountProvider,
        { section -> dataProvider(section).let { it.deposits.size + it.debts.size } },
        { true }
    ) {

        // The six view type ids must stay distinct, because the header, footer and item checks
        // compare against them directly.
        private val viewTypeDepositHeader = 1
        private val viewTypeDepositFooter = 2
        private val viewTypeDepositItem = 3

        private val viewTypeDebtHeader = 4
        private val viewTypeDebtFooter = 5
        private val viewTypeDebtItem = 6

        override fun isSectionHeaderViewType(viewType: Int): Boolean {
            return (viewType == viewTypeDepositHeader)
                    || (viewType == viewTypeDebtHeader)
        }

        override fun isSectionFooterViewType(viewType: Int): Boolean {
            return (viewType == viewTypeDepositFooter)
                    || (viewType == viewTypeDebtFooter)
        }

        override fun getSectionHeaderViewType(section: Int): Int {
            return if (isDepositGroup(section)) viewTypeDepositHeader else viewTypeDebtHeader
        }

        override fun getSectionFooterViewType(section: Int): Int {
            return if (isDepositGroup(section)) viewTypeDepositFooter else viewTypeDebtFooter
        }

        override fun getSectionItemViewType(section: Int, item: Int): Int {
            return if (isDepositGroup(section)) viewTypeDepositItem else viewTypeDebtItem
        }

        // A group with 2 deposits uses the deposit types. A group with 0 deposits and 3 debts uses
        // the debt types.
        private fun isDepositGroup(section: Int): Boolean{
            return dataProvider(section).deposits.isNotEmpty()
        }

        override fun onCreateSectionHeaderViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): SimpleSectionViewHolder {
            // Any header type other than the deposit header falls back to the debt header layout.
            val layoutId = if (viewType == viewTypeDepositHeader) {
                depositLayoutIds.first
            } else {
                debtLayoutIds.first
            }
            return SimpleSectionViewHolder(createView(layoutId, parent))
        }

        override fun onCreateSectionFooterViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): SimpleSectionViewHolder {
            val layoutId = if (viewType == viewTypeDepositFooter) {
                depositLayoutIds.third
            } else {
                debtLayoutIds.third
            }
            return SimpleSectionViewHolder(createView(layoutId, parent))
        }

        // The item layout comes from the second entry of each triple, and it is paired with a
        // holder that reads the matching list of the group.
        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder {
            return if(viewType == viewTypeDepositItem) {
                DepositViewHolder(
                    createView(depositLayoutIds.second, parent),
                    ::getDepositData,
                    replenishmentHandler,
                    moneyFormatProvider
                )
            } else {
                DebtViewHolder(
                    createView(debtLayoutIds.second, parent),
                    ::getDebtData,
                    onDebtClickHandler,
                    datePattern,
                    timePattern,
                    moneyFormatProvider
                )
            }

        }

        // Reads through dataProvider on every bind, so the holder always shows the model that is
        // current at bind time.
        private fun getDepositData(sectionIndex: Int, itemIndex: Int): Deposit {
            return dataProvider(sectionIndex).deposits[itemIndex]
        }

        private fun getDebtData(sectionIndex: Int, itemIndex: Int): Debt {
            return dataProvider(sectionIndex).debts[itemIndex]
        }

        // The view is inflated with attachToRoot false because the RecyclerView attaches item
        // views itself, and the palette is then applied to the new view.
        private fun createView(layoutId: Int, parent: ViewGroup): View {
            return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
                .withPalette(paletteProvider)
        }

    }

    /**
     * Binds one deposit row: its name, its formatted balance and a replenish button.
     */
    class DepositViewHolder(
        view: View,
        private val dataProvider: (Int, Int) -> Deposit,
        private val replenishmentHandler: (Int, Int) -> Unit,
        private val moneyFormatProvider: (Number) -> String,
    ) : SimpleSectionViewHolder(view) {

        private val depositTitleView: TextView = view.findViewById(R.id.depositTitleView)
        private val depositBalanceView: TextView = view.findViewById(R.id.depositBalanceView)
        private val depositReplenishButton: View = view.findViewById(R.id.depositReplenishButton)

        /**
         * The listener is set once per holder and reads sectionPosition and sectionItemPosition at
         * click time, so a recycled holder reports the row it currently shows.
         */
        init {
            depositReplenishButton.setOnClickListener {
                replenishmentHandler(sectionPosition, sectionItemPosition)
            }
        }

        override fun applyData(sectionIndex: Int, itemIndex: Int) {
            // The super call comes first, before this holder's own views are filled.
            super.applyData(sectionIndex, itemIndex)
            val data = dataProvider(sectionIndex, itemIndex)
            depositTitleView.setTextOrHide(data.name)
            depositBalanceView.text = moneyFormatProvider(data.balance)
            // Deposits that are not enabled hide the replenish button entirely.
            depositReplenishButton.visibility = if (data.isEnabled) VISIBLE else GONE
        }

    }

    /**
     * Binds one debt row: date and time, title, a negative cost, a status label and a checkable
     * selection icon.
     */
    class DebtViewHolder(
        view: View,
        private val dataProvider: (Int, Int) -> Debt,
        private val onClickHandler: (Int, Int) -> Unit,
        private val datePattern: String,
        private val timePattern: String,
        private val moneyFormatProvider: (Number) -> String,
    ) : SimpleSectionViewHolder(view) {

        private val debtItemDateView: TextView = view.findViewById(R.id.debtItemDateView)
        private val debtItemTimeView: TextView = view.findViewById(R.id.debtItemTimeView)
        private val debtItemTitleView: TextView = view.findViewById(R.id.debtItemTitleView)
        private val debtItemBalanceView: TextView = view.findViewById(R.id.debtItemBalanceView)
        private val debtItemStatusView: TextView = view.findViewById(R.id.debtItemStatusView)
        private val debtItemCheckView: AppIconCheckableView = view.findViewById(R.id.debtItemCheckView)

        init {
            // A tap anywhere on the row is forwarded to the check view, so both routes end in the
            // same toggle handler.
            view.setOnClickListener { debtItemCheckView.performClick() }

            debtItemCheckView.setOnClickListener {
                onClickHandler(sectionPosition, sectionItemPosition)
            }
        }

        override fun applyData(sectionIndex: Int, itemIndex: Int) {
            super.applyData(sectionIndex, itemIndex)
            val data = dataProvider(sectionIndex, itemIndex)
            // A zero time becomes null, and then both the date and the time fields show empty
            // text.
            val time = data.time.takeIfNotZero()
            // If the formatter yields "500", the row shows "-500". If no money format is set, the
            // row shows just "-".
            val cost = "-" + moneyFormatProvider(data.cost)
            debtItemDateView.text = time?.toString(datePattern) ?: ""
            debtItemTimeView.text = time?.toString(timePattern) ?: ""
            debtItemTitleView.setTextOrHide(data.title)
            debtItemBalanceView.text = cost
            // The check state always mirrors the model, so a tap shows up only after the presenter
            // sends new data.
            debtItemCheckView.isChecked = data.isSelected
            debtItemCheckView.visibility = if (data.isEnabled) VISIBLE else GONE
            debtItemCheckView.isEnabled = data.isEnabled
            // The status label is shown only when hook is non-empty.
            debtItemStatusView.visibility = if (data.hook.isEmpty()) GONE else VISIBLE
            // A disabled debt disables both the check view and the whole row.
            itemView.isEnabled = data.isEnabled
        }

    }
}
