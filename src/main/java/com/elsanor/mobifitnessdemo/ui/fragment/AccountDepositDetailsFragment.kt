/*
 * Shows one account deposit: a header with its title, balance and replenish button, then its
 * transaction history grouped under day titles, then a loading row that requests the next page.
 * The fragment holds the current DepositDetailsViewModel and gives the nested Adapter lambdas and
 * provider objects instead of data, so the list reads the model that onDataLoaded last stored and
 * then redraws with notifyDataSetChanged. Pull-to-refresh calls presenter.loadData(true), and
 * binding the loading row calls presenter.loadData(false). onViewCreated picks the layout ids by
 * palette before it builds the adapter.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.model.DepositDetailsViewModel
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.DepositDetailsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignAccountBalanceReplenishment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId

class AccountDepositDetailsFragment : DesignMvpFragment<DepositDetailsView, DepositDetailsPresenter>(), DepositDetailsView {

    companion object {

        /**
         * View types for the adapter rows: list header at position 0, loading row at the last
         * position, and three kinds of history row in between.
         */
        private const val VIEW_TYPE_LIST_HEADER = 1
        private const val VIEW_TYPE_LIST_LOADING = 2
        private const val VIEW_TYPE_ITEM_HEADER = 3
        private const val VIEW_TYPE_ITEM = 4
        private const val VIEW_TYPE_ITEM_FOOTER = 5

        fun newInstance(screen: String, bundle: Bundle? = null) =
                AccountDepositDetailsFragment().apply {
                    // putAll runs after the base screen arguments are created, so any key in the
                    // extra bundle replaces the base value with the same key.
                    arguments = DesignFragment.getArgBundle(screen).apply { bundle?.let { putAll(it) } }
                }
    }

    /**
     * Starts as EMPTY so the adapter can bind the header and loading rows before the presenter
     * delivers data; onDataLoaded replaces the whole object.
     */
    private var model = DepositDetailsViewModel.EMPTY

    private lateinit var depositDetailsSwipeLayout: SwipeRefreshLayout
    private lateinit var depositDetailsRecyclerView: RecyclerView
    private lateinit var layoutIds: LayoutIds

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Must run before initRecyclerView: the adapter reads the lateinit layoutIds through a
        // lambda when it inflates views, and an unset lateinit would throw there.
        layoutIds = createLayoutIds()
        initViews(view)
        initViewsListeners()
        initRecyclerView()
    }

    /**
     * The "cards" palette gets its own header, item-header, item and footer layouts, while both
     * branches use the same loading layout.
     */
    private fun createLayoutIds(): LayoutIds =
            if (paletteName == "cards") {
                LayoutIds(
                        R.layout.component_account_deposit_details_header_cards,
                        R.layout.component_account_deposit_details_loading,
                        R.layout.component_account_deposit_details_list_transaction_header_cards,
                        R.layout.component_account_deposit_details_list_item_transaction_cards,
                        R.layout.component_account_deposit_details_list_item_transaction_footer_cards
                )
            } else {
                LayoutIds(
                        R.layout.component_account_deposit_details_header_canvas,
                        R.layout.component_account_deposit_details_loading,
                        R.layout.component_account_deposit_details_list_transaction_header_canvas,
                        R.layout.component_account_deposit_details_list_item_transaction,
                        R.layout.component_account_deposit_details_list_item_transaction_footer_canvas
                )
            }

    override fun getCanvasLayoutId(variant: String) = R.layout.component_account_deposit_details

    override fun getComponentName() = "profile_account_deposit_detail"

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String = ""

    private fun initViews(view: View) {
        depositDetailsSwipeLayout = view.findViewById(R.id.depositDetailsSwipeLayout)
        depositDetailsRecyclerView = view.findViewById(R.id.depositDetailsRecyclerView)
    }

    private fun initViewsListeners() {
        // A swipe reloads with true; onDataLoaded and onError are what set isRefreshing back to
        // false.
        depositDetailsSwipeLayout.setOnRefreshListener {
            presenter.loadData(true)
        }
    }

    private fun initRecyclerView() {
        depositDetailsRecyclerView.adapter = Adapter(
                paletteProvider = this,
                layoutIdsProvider = { layoutIds },
                balanceTitleProvider = AccountDepositDetailsFragmentBalanceTitleRef(this),
                onReplenishHandler = { presenter.selectDepositReplenishment() },
                headerDataProvider = AccountDepositDetailsFragmentHeaderDataRef(this),
                loadingDataProvider = AccountDepositDetailsFragmentIsLoadingRef(this),
                contentCountProvider = { model.getHistorySize() },
                contentDataProvider = { model.getHistoryItem(it) },
                onLoadHandler = { if (canDataLoading()) presenter.loadData(false) },
                datePattern = getString(R.string.date_only_short_format),
                timePattern = getString(R.string.time_only_short_format)
        )
    }

    /**
     * Returns the display text and colour for an amount: negative values use palette.warning, and
     * zero or positive values use palette.positive. For bonus deposits the value is truncated to
     * an Int for the plural, so 12.7 shows as the plural for 12. Other types use
     * model.moneyFormat, or Float.toString when it is null.
     */
    internal fun getBalanceTitle(value: Float): Pair<String, Int> {
        val balanceColor = if (value < 0) palette.warning else palette.positive
        return if (model.type == "bonus") {
            val number = value.toInt()
            Pair(resources.getQuantityString(R.plurals.bonuses, number, number), balanceColor)
        } else {
            Pair(model.moneyFormat?.format(value) ?: value.toString(), balanceColor)
        }
    }

    /**
     * Builds the header data from the current model, so the header row reflects the latest
     * onDataLoaded each time it is bound.
     */
    internal fun getDepositViewDto() = DepositViewDto(
            title = model.title,
            balance = model.balance,
            isReplenishEnabled = model.isReplenishmentEnabled,
            hasTransactions = model.history.isNotEmpty()
    )

    private fun canDataLoading() = !isDataLoading() && !isDataComplete()

    /**
     * A presenter loadingState of 0 counts as loading; any other value lets canDataLoading go
     * ahead.
     */
    internal fun isDataLoading() = presenter.loadingState == 0

    private fun isDataComplete() = model.isComplete

    override fun getTodayTitle(): String = getString(R.string.today)

    override fun getYesterdayTitle(): String = getString(R.string.yesterday)

    override fun updateFooterState() {
        // The loading row is the last adapter position, so this rebinds only that row. Binding it
        // refreshes the progress bar and can request another page.
        depositDetailsRecyclerView.adapter?.notifyItemChanged((depositDetailsRecyclerView.adapter?.itemCount ?: 0) - 1)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Hands the deposit id from the arguments to the presenter, or an empty string when there
        // are no arguments or no id, then redraws with the current model.
        presenter.setData(arguments?.getParamId() ?: "")
        depositDetailsRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        depositDetailsSwipeLayout.isRefreshing = false
    }

    override fun onDataLoaded(data: DepositDetailsViewModel) {
        // The history is replaced in full, so the whole list is rebound instead of only the new
        // rows.
        model = data
        depositDetailsRecyclerView.adapter?.notifyDataSetChanged()
        depositDetailsSwipeLayout.isRefreshing = false

        val isBonusHistory = model.type == "bonus"
        // The screen title depends on whether the loaded model's type is "bonus".
        activity?.title = if (isBonusHistory) {
            getString(R.string.bonus_deposit_details_title)
        } else {
            getString(R.string.profile_deposit_title)
        }
    }

    override fun navigateToDepositReplenishment(paramId: String) {
        activity?.let { it.startDesignAccountBalanceReplenishment(paramId) }
    }

    data class LayoutIds(
            @LayoutRes val listHeaderLayoutId: Int,
            @LayoutRes val listLoadingLayoutId: Int,
            @LayoutRes val itemHeaderLayoutId: Int,
            @LayoutRes val itemLayoutId: Int,
            @LayoutRes val itemFooterLayoutId: Int
    )

    data class DepositViewDto(
            val title: String,
            val balance: String,
            val isReplenishEnabled: Boolean,
            val hasTransactions: Boolean
    )

    /**
     * Position 0 is the deposit header, positions 1 to size hold history items (content index =
     * position - 1), and position size + 1 is the loading row. getItemCount is therefore the
     * history size plus 2, so an empty history still shows both rows.
     */
    class Adapter(
            paletteProvider: ColorStyler.PaletteProvider,
            private val layoutIdsProvider: () -> LayoutIds,
            private val balanceTitleProvider: (Float) -> Pair<String, Int>,
            private val onReplenishHandler: () -> Unit,
            private val headerDataProvider: () -> DepositViewDto,
            private val loadingDataProvider: () -> Boolean,
            private val contentCountProvider: () -> Int,
            private val contentDataProvider: (Int) -> DepositDetailsViewModel.HistoryItem,
            private val onLoadHandler: () -> Unit,
            private val datePattern: String,
            private val timePattern: String
    ) : BaseDesignRecyclerAdapter(paletteProvider = paletteProvider) {

        override fun getLayoutId(viewType: Int): Int = when (viewType) {
            VIEW_TYPE_LIST_HEADER -> layoutIdsProvider().listHeaderLayoutId
            VIEW_TYPE_LIST_LOADING -> layoutIdsProvider().listLoadingLayoutId
            VIEW_TYPE_ITEM_HEADER -> layoutIdsProvider().itemHeaderLayoutId
            VIEW_TYPE_ITEM -> layoutIdsProvider().itemLayoutId
            VIEW_TYPE_ITEM_FOOTER -> layoutIdsProvider().itemFooterLayoutId
            else -> 0
        }

        /**
         * A history item where isOnlyTime() is true is a day title. Any other item is ITEM when
         * the next item exists and is not a day title, and FOOTER otherwise, which closes each day
         * group. Example with history [day, t1, t2, day, t3] (size 5): position 1 is ITEM_HEADER,
         * 2 is ITEM, 3 is FOOTER, 4 is ITEM_HEADER, 5 is FOOTER (no next item), and 6 is LOADING.
         */
        override fun getItemViewType(position: Int): Int {
            val size = contentCountProvider()
            val contentPosition = getContentPosition(position)
            val nextContentPosition = contentPosition + 1
            return when {
                contentPosition < 0 -> VIEW_TYPE_LIST_HEADER
                contentPosition >= size -> VIEW_TYPE_LIST_LOADING
                contentDataProvider(contentPosition).isOnlyTime() -> VIEW_TYPE_ITEM_HEADER
                nextContentPosition < size && !contentDataProvider(nextContentPosition).isOnlyTime() -> VIEW_TYPE_ITEM
                else -> VIEW_TYPE_ITEM_FOOTER
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
            VIEW_TYPE_LIST_HEADER -> DepositViewHolder(
                    createDesignView(parent, viewType),
                    balanceTitleProvider,
                    headerDataProvider,
                    onReplenishHandler
            )
            VIEW_TYPE_LIST_LOADING -> LoadingViewHolder(
                    createDesignView(parent, viewType),
                    loadingDataProvider,
                    onLoadHandler
            )
            VIEW_TYPE_ITEM_HEADER -> DayViewHolder(
                    createDesignView(parent, viewType),
                    { contentDataProvider(getContentPosition(it)).time }
            )
            // ITEM and FOOTER differ only in the layout chosen by getLayoutId and share the same
            // binding.
            VIEW_TYPE_ITEM, VIEW_TYPE_ITEM_FOOTER -> ItemViewHolder(
                    createDesignView(parent, viewType),
                    balanceTitleProvider,
                    { contentDataProvider(getContentPosition(it)) },
                    datePattern,
                    timePattern
            )
            else -> SimpleRecyclerViewHolder(createDesignView(parent, viewType))
        }

        private fun getContentPosition(position: Int): Int {
            return position - getListHeaderCount()
        }

        override fun getItemCount(): Int {
            return contentCountProvider() +
                    getListHeaderCount() +
                    getListFooterCount()
        }

        private fun getListHeaderCount() = 1
        private fun getListFooterCount() = 1
    }

    class DepositViewHolder(
            view: View,
            private val balanceTitleProvider: (Float) -> Pair<String, Int>,
            private val dataProvider: () -> DepositViewDto,
            private val onReplenishHandler: () -> Unit
    ) : SimpleRecyclerViewHolder(view) {

        private val titleView: TextView = view.findViewById(R.id.depositDetailsTitleView)
        private val balanceView: TextView = view.findViewById(R.id.depositDetailsBalanceView)
        private val replenishButton: View = view.findViewById(R.id.depositDetailsReplenishButton)
        private val transactionsLabelView: View = view.findViewById(R.id.depositDetailsInfoTransactionsLabelView)

        init {
            replenishButton.setOnClickListener { onReplenishHandler() }
        }

        override fun applyData(position: Int) {
            super.applyData(position)
            val data = dataProvider()
            // An empty title leaves the view's current text unchanged, which on a recycled view is
            // the previous title.
            if (data.title.isNotEmpty()) {
                titleView.text = data.title
            }
            balanceView.apply {
                // The balance is a String in the DTO; if it does not parse as a Float, it is shown
                // as 0.
                val balance = balanceTitleProvider(data.balance.toFloatOrNull() ?: 0f)
                text = balance.first
                setTextColor(balance.second)
            }
            // GONE rather than INVISIBLE, so hidden views take no space in the header.
            replenishButton.visibility = if (data.isReplenishEnabled) View.VISIBLE else View.GONE
            transactionsLabelView.visibility = if (data.hasTransactions) View.VISIBLE else View.GONE
        }
    }

    class LoadingViewHolder(
            view: View,
            private val dataProvider: () -> Boolean,
            private val onDataAppliedHandler: () -> Unit
    ) : SimpleRecyclerViewHolder(view) {

        private val progressBar: View = view.findViewById(R.id.depositDetailsProgressBar)

        override fun applyData(position: Int) {
            super.applyData(position)
            // The load request runs before the progress bar is updated, so a load started here can
            // already show the spinner if the presenter updates its loading state synchronously.
            onDataAppliedHandler()
            progressBar.visibility = if (dataProvider()) View.VISIBLE else View.GONE
        }
    }

    class DayViewHolder(
            view: View,
            private val dataProvider: (Int) -> String
    ) : SimpleRecyclerViewHolder(view) {

        private val titleView: TextView = view.findViewById(R.id.depositTransactionSectionTitle)

        override fun applyData(position: Int) {
            super.applyData(position)
            titleView.text = dataProvider(position)
        }
    }

    class ItemViewHolder(
            view: View,
            private val balanceTitleProvider: (Float) -> Pair<String, Int>,
            private val dataProvider: (Int) -> DepositDetailsViewModel.HistoryItem,
            private val datePattern: String,
            private val timePattern: String
    ) : SimpleRecyclerViewHolder(view) {

        private val dateView: TextView = view.findViewById(R.id.depositTransactionDateView)
        private val timeView: TextView = view.findViewById(R.id.depositTransactionTimeView)
        private val titleView: TextView = view.findViewById(R.id.depositTransactionTitleView)
        private val balanceView: TextView = view.findViewById(R.id.depositTransactionBalanceView)

        override fun applyData(position: Int) {
            super.applyData(position)
            val data = dataProvider(position)
            // Only amounts above zero get a "+" prefix. For example, cost 150 becomes "+" plus the
            // formatted 150, while 0 and negative amounts get no prefix. The colour comes
            // unchanged from getBalanceTitle.
            val balance = balanceTitleProvider(data.cost).let {
                Pair("${if (data.cost > 0) "+" else ""}${it.first}", it.second)
            }
            // When dateTime is null, both date and time views are set to null text.
            dateView.text = data.dateTime?.toString(datePattern)
            timeView.text = data.dateTime?.toString(timePattern)
            titleView.setTextOrHide(data.title)
            balanceView.text = balance.first
            balanceView.setTextColor(balance.second)
        }
    }
}
