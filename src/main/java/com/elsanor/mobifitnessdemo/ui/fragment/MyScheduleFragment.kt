/*
 * Shows the user's booked classes as a sectioned list, plus a customer switcher when the account
 * has several customers. The presenter pushes each new MyScheduleViewModel through onDataChanged,
 * and the fragment keeps it in one field. Both adapters read that field through lambdas at bind
 * time, so a refresh only needs notifyDataSetChanged. Loading starts in onScreenReady and again on
 * swipe-to-refresh, and taps go back to the presenter or open screens through the activity.
 * Layouts and list decorations are picked by whether paletteName is "cards".
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.view.UserScheduleView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleViewModel.GroupedItem
import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleViewModel.Item
import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleViewModel.Section
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignNotificationSettings
import com.elsanor.mobifitnessdemo.ui.common.startDesignScheduleDetails
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout
import com.elsanor.mobifitnessdemo.ui.widgets.FirstItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.ScheduleUtils
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.views.SpaceItemDecoration

class MyScheduleFragment : DesignMvpFragment<UserScheduleView, UserSchedulePresenter>(), UserScheduleView {

    override fun getComponentName() = "my_schedule"

    /**
     * A title supplied by the base class wins, and the my_classes string is used only when that
     * returns null.
     */
    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String {
        return super.getTitle(context, spellingHelper) ?: spellingHelper.getString(R.string.my_classes)
    }

    /**
     * The one source of data for both lists; the adapter lambdas read it on every count and bind,
     * so it must be replaced before the adapters are notified.
     */
    private var model: MyScheduleViewModel = MyScheduleViewModel.EMPTY

    private lateinit var customersContainer: View
    private lateinit var emptyView: View

    /**
     * Without setHasOptionsMenu(true), onCreateOptionsMenu is never called and the
     * notification-settings entry never shows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.user_schedule_fragment_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only the notification-settings item is handled here, and it returns true to consume the
     * event; every other id is left to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_notification_settings) {
            activity?.startDesignNotificationSettings()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * The views are looked up before the init helpers run because initEmptyView dereferences
     * emptyView, and both adapters must be attached before the first onDataChanged notifies them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customersContainer = view.findViewById(R.id.myScheduleCustomersContainer)
        emptyView = view.findViewById(R.id.myScheduleEmptyView)
        (this.view?.findViewById<View>(R.id.myScheduleSwipeRefreshLayout) as AppSwipeRefreshLayout).setOnRefreshListener {
            presenter.loadData()
        }
        initEmptyView()
        initCustomersRecyclerView()
        initScheduleRecyclerView()
    }

    /**
     * The description depends on whether adding to favourites is enabled. If a navigation item
     * with action "myschedule" is found, the first match of a pattern taken from a string resource
     * is replaced with that item's title, so the text uses the menu's name for this screen.
     */
    private fun initEmptyView() {
        val addFavStringResId = if (franchisePrefs.isAddToFavouritesEnabled)
            R.string.schedule_empty_state_add_description
        else
            R.string.schedule_empty_state_add_description_no_favorites
        var description = getString(addFavStringResId)
        val navItem = franchisePrefs.findNavigationItemByAction("myschedule")
        // The lookup result is compared again, so the replacement happens only when the returned
        // item really carries this screen's action.
        if ("myschedule" == navItem.action) {
            description = Regex(getString(R.string.my_classes_for_replace_to_navigation_title))
                .replaceFirst(description, navItem.title)
        }
        emptyView.findViewById<TextView>(R.id.myScheduleEmptyStateDescriptionView).text =
            spellingResHelper.getString(description, addFavStringResId)
    }

    /**
     * The count lambda returns 0 for zero or one customer, so the list renders nothing unless
     * there is a real choice. With 3 customers it reports 3, and the row whose id equals
     * selectedCustomerId gets the active layout.
     */
    private fun initCustomersRecyclerView() {
        getCustomerRecyclerViewDecorations().forEach {
            (view?.findViewById<View>(R.id.myScheduleCustomerRecycleView) as AppRecyclerView).addItemDecoration(it)
        }
        (view?.findViewById<View>(R.id.myScheduleCustomerRecycleView) as AppRecyclerView)
                .adapter = CustomerRecyclerAdapter(
                this,
                R.layout.component_my_schedule_customer_list_item_normal,
                R.layout.component_my_schedule_customer_list_item_active,
                // A single customer is not listed
                { if (model.customers.size <= 1) 0 else model.customers.size },
                { model.customers[it] },
                { model.customers[it].id == model.selectedCustomerId },
                { presenter.selectCustomer(model.customers[it].id) }
        )
    }

    /**
     * Builds the decorations as a list. The cards palette gets no edge spacers, while other
     * palettes get leading and trailing base_padding spacers. Every palette then gets one
     * small_padding SpaceItemDecoration, so cards ends up with 1 decoration and the others with 3.
     */
    private fun getCustomerRecyclerViewDecorations() = listOf<RecyclerView.ItemDecoration>()
        .run {
            if (paletteName == "cards") {
                this
            } else {
                this + listOf(
                    FirstItemSpaceDecorator(0, resources.getDimensionPixelOffset(R.dimen.base_padding)),
                    LastItemSpaceDecorator(0, resources.getDimensionPixelOffset(R.dimen.base_padding))
                )
            }
        }.run {
            this + listOf(
                SpaceItemDecoration(0, resources.getDimensionPixelOffset(R.dimen.small_padding))
            )
        }

    /**
     * Only the cards palette adds top spacing to the schedule list. The adapter gets lambdas
     * rather than a list so it always sees the current model.
     */
    private fun initScheduleRecyclerView() {
        if (paletteName == "cards") {
            (view?.findViewById<View>(R.id.myScheduleRecycleView) as AppRecyclerView)
                    .addItemDecoration(FirstItemSpaceDecorator(0, resources.getDimensionPixelOffset(R.dimen.base_padding)))
        }
        (view?.findViewById<View>(R.id.myScheduleRecycleView) as AppRecyclerView)
                .adapter = MyScheduleRecyclerAdapter(
                        this,
                        getListItemsLayoutIds(),
                        spellingResHelper.getString(R.string.personal_class),
                        { model.items.size },
                        { model.items[it] },
                        { spellingResHelper },
                        { spellingResHelper.getString(R.string.schedule_items_in_waiting_list) },
                        MyScheduleFragmentItemClickRef(this)
                )
    }

    /**
     * Each palette maps the four row kinds to its own layouts; the waiting-list label uses the
     * canvas header layout in both.
     */
    @Suppress("LongLine")
    private fun getListItemsLayoutIds() = if (paletteName == "cards") {
        LayoutIds(
            headerId = R.layout.component_my_schedule_item_header_cards,
            footerId = R.layout.component_my_schedule_item_footer_cards,
            itemId = R.layout.component_my_schedule_item_cards,
            waitingListLabelId = R.layout.component_my_schedule_item_header_canvas,
        )
    } else {
        LayoutIds(
            headerId = R.layout.component_my_schedule_item_header_canvas,
            footerId = R.layout.component_my_schedule_item_footer_canvas,
            itemId = R.layout.component_my_schedule_item_canvas,
            waitingListLabelId = R.layout.component_my_schedule_item_header_canvas,
        )
    }

    /**
     * The first load happens once the screen is ready; later loads come from swipe-to-refresh.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    /**
     * Header, footer and label rows are not Item instances, so the safe cast makes clicks on them
     * do nothing. Only real class rows open the details screen, keyed by the item's id.
     */
    internal fun onScheduleItemClicked(position: Int) {
        val item = model.items[position] as? MyScheduleViewModel.Item ?: return
        activity?.startDesignScheduleDetails(item.id)
    }

    /**
     * The model is stored first, and then both lists are notified, because their adapters read
     * model lazily. The customer panel is shown only for more than one customer, matching the
     * adapter's count rule.
     */
    override fun onDataChanged(data: MyScheduleViewModel) {
        model = data
        customersContainer.visibility = if (data.customers.size > 1) View.VISIBLE else View.GONE
        (view?.findViewById<View>(R.id.myScheduleCustomerRecycleView) as AppRecyclerView).adapter?.notifyDataSetChanged()
        (view?.findViewById<View>(R.id.myScheduleRecycleView) as AppRecyclerView).adapter?.notifyDataSetChanged()
        (view?.findViewById<View>(R.id.myScheduleSwipeRefreshLayout) as AppSwipeRefreshLayout).isRefreshing = model.isLoading
        // The empty state appears only when there are no items and no load is running. For
        // example, empty items with isLoading true keep it hidden, while empty items with
        // isLoading false show it.
        emptyView.visibility = if (data.items.isNotEmpty() || data.isLoading) View.GONE else View.VISIBLE
    }

    override fun getCanvasLayoutId(variant: String) = R.layout.component_my_schedule_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_my_schedule_cards

    /**
     * Lists customers with two view types, 1 for normal rows and 2 for the selected row, and maps
     * each type to the layout it was given. Count, data, selection and clicks all come through
     * lambdas, so the adapter holds no data of its own.
     */
    class CustomerRecyclerAdapter(
        paletteProvider: ColorStyler.PaletteProvider,
        private val normalItemLayoutId: Int,
        private val selectedItemLayoutId: Int,
        private val dataCountProvider: () -> Int,
        private val dataProvider: (Int) -> MyScheduleViewModel.CustomerInfo,
        private val isSelected: (Int) -> Boolean,
        private val onClickListener: (Int) -> Unit
    ) : BaseDesignRecyclerAdapter(paletteProvider = paletteProvider) {

        private val viewTypeNormal = 1
        private val viewTypeSelected = 2

        /**
         * The selection check runs per position at bind time, so after the presenter changes
         * selectedCustomerId, a notifyDataSetChanged moves the highlight.
         */
        override fun getItemViewType(position: Int)
            = if (isSelected(position)) viewTypeSelected else viewTypeNormal

        override fun getLayoutId(viewType: Int)
            = if (viewType == viewTypeSelected) selectedItemLayoutId else normalItemLayoutId

        override fun getItemCount() = dataCountProvider.invoke()

        override fun getWrapperLayoutId() = R.layout.component_my_schedule_customer_list_item_wrapper_card

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            return CustomerInfoViewHolder(createDesignView(parent, viewType), dataProvider, onClickListener)
        }
    }

    /**
     * The click listener is set once per holder and reports the holder's dataPosition, so a
     * recycled view reports the row it currently shows.
     */
    class CustomerInfoViewHolder(
        view: View,
        private val dataProvider: (Int) -> MyScheduleViewModel.CustomerInfo,
        private val onClickListener: (Int) -> Unit
    ) : SimpleRecyclerViewHolder(view) {

        init {
            view.setOnClickListener { onClickListener(dataPosition) }
        }

        private val titleView: TextView = view.findViewById(R.id.myScheduleCustomerTitleView)
        private val subtitleView: TextView = view.findViewById(R.id.myScheduleCustomerSubtitleView)

        /**
         * The default customer shows the my_account string in place of its own subtitle; every
         * other customer shows its subtitle.
         */
        override fun applyData(position: Int) {
            super.applyData(position)
            val customerInfo = dataProvider.invoke(position)
            titleView.text = customerInfo.title
            subtitleView.text = if (!customerInfo.isDefaultCustomer) customerInfo.subtitle
            else itemView.context.getString(R.string.my_account)
        }
    }

    /**
     * Renders the grouped schedule by the viewType each GroupedItem reports: 1 is a section
     * header, 0 is a class item, 3 is a waiting-list label, and any other value is a footer.
     */
    class MyScheduleRecyclerAdapter(
        paletteProvider: ColorStyler.PaletteProvider,
        private val layoutIds: LayoutIds,
        private val personalTitle: String,
        private val dataCountProvider: () -> Int,
        private val dataProvider: (Int) -> GroupedItem,
        private val spellingResProvider: () -> SpellingResHelper,
        private val waitingListLabelProvider: (Int) -> String,
        private val itemClickListener: (Int) -> Unit
    ) : BaseDesignRecyclerAdapter(paletteProvider = paletteProvider) {
        override fun getItemViewType(position: Int)= dataProvider(position).viewType

        override fun getLayoutId(viewType: Int): Int {
            return when (viewType) {
                1 -> layoutIds.headerId
                0 -> layoutIds.itemId
                3 -> layoutIds.waitingListLabelId
                else -> layoutIds.footerId
            }
        }

        override fun getItemCount() = dataCountProvider()

        /**
         * These casts depend on viewType matching the subclass: a row reporting 1 must be a
         * Section and a row reporting 0 must be an Item, or binding throws ClassCastException.
         */
        private val headerContentProvider: (Int) -> Section = { position ->
            dataProvider.invoke(position) as Section
        }

        private val itemContentProvider: (Int) -> Item = { position ->
            dataProvider.invoke(position) as Item
        }

        /**
         * The holder type is chosen with the same viewType mapping as getLayoutId, so each holder
         * finds the view ids its layout contains.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            val view = createDesignView(parent, viewType)
            return when (viewType) {
                1 -> HeaderViewHolder(view, headerContentProvider)
                0 -> ItemViewHolder(view, personalTitle, itemContentProvider, spellingResProvider, itemClickListener)
                3 -> WaitingListLabelViewHolder(view, waitingListLabelProvider)
                else -> FooterViewHolder(view)
            }
        }
    }

    /**
     * Shows only the section title taken from the Section at the bound position.
     */
    class HeaderViewHolder(
        view: View,
        val contentProvider: (Int) -> Section
    ) : SimpleRecyclerViewHolder(view) {

        private var titleView: TextView = view.findViewById(R.id.myScheduleSectionTitle)

        override fun applyData(position: Int) {
            super.applyData(position)
            val section = contentProvider(position)
            titleView.text = section.title
        }
    }

    /**
     * Footers bind no data; they only supply the footer layout.
     */
    class FooterViewHolder(itemView: View) : SimpleRecyclerViewHolder(itemView) {}

    /**
     * Shows the label text from the provider, which the fragment fills with the waiting-list
     * string.
     */
    class WaitingListLabelViewHolder(
        view: View,
        val contentProvider: (Int) -> String
    ): SimpleRecyclerViewHolder(view) {
        private var titleView: TextView = view.findViewById(R.id.myScheduleSectionTitle)
        override fun applyData(position: Int) {
            super.applyData(position)
            titleView.text = contentProvider(position)
        }
    }

    /**
     * Binds one class row: its texts, badge icons, change notice, colour tint and active state.
     * Clicks report dataPosition to the fragment's item-click handler.
     */
    class ItemViewHolder(
            view: View,
            val personalTitle: String,
            val contentProvider: (Int) -> Item,
            private val spellingResProvider: () -> SpellingResHelper,
            clickListener: (Int) -> Unit
    ) : SimpleRecyclerViewHolder(view) {

        private val labelIconView: ImageView = view.findViewById(R.id.labelIconView)
        private val changeIconView: ImageView = view.findViewById(R.id.changeIcon)
        private val timeView: TextView = view.findViewById(R.id.timeView)
        private val durationView: TextView = view.findViewById(R.id.durationView)
        private val titleView: TextView = view.findViewById(R.id.titleView)
        private val clubView: TextView = view.findViewById(R.id.clubView)
        private val roomView: TextView = view.findViewById(R.id.roomView)
        private val trainerView: TextView = view.findViewById(R.id.trainerView)
        private val changeView: TextView = view.findViewById(R.id.changeView)
        private val labelNewView: View = view.findViewById(R.id.labelNewView)
        private val iconFreeView: View = view.findViewById(R.id.iconFreeView)
        private val iconCurrencyView: View = view.findViewById(R.id.iconCurrencyView)
        private val iconFlameView: View = view.findViewById(R.id.iconFlameView)
        private val iconPhoneView: View = view.findViewById(R.id.iconPhoneView)

        init {
            view.setOnClickListener { clickListener.invoke(dataPosition) }
        }

        @SuppressLint("SetTextI18n")
        override fun applyData(position: Int) {
            super.applyData(position)
            val item = contentProvider(position)
            // Personal classes show the shared personal_class title instead of their own title.
            titleView.setTextOrHide(if (item.isPersonal) personalTitle else item.title)
            clubView.setTextOrHide(item.club)
            roomView.setTextOrHide(item.room)
            trainerView.setTextOrHide(item.trainer)
            // When no change is visible, the text is cleared here and both change views are hidden
            // below, so a recycled row never keeps an older notice.
            changeView.text = if (!item.change.isVisible) ""
            else ScheduleUtils.getChangeAnnouncement(item.change.title, item.change.type, spellingResProvider.invoke())
            // A time of 0 millis is passed as null rather than formatted.
            timeView.setTextOrHide(if (item.time.millis == 0L) null else TimeUtils.formatScheduleTime(item.time))
            // The label icon is tinted with the item's colour, so a single drawable serves every
            // class colour.
            ImageViewCompat.setImageTintList(labelIconView, ColorStateList.valueOf(item.color))
            labelNewView.visible(item.isNew)
            changeIconView.visibility = if (item.change.isVisible) View.VISIBLE else View.GONE
            changeView.visibility = if (item.change.isVisible) View.VISIBLE else View.GONE
            iconFreeView.visible(item.hasFirstFree)
            iconCurrencyView.visible(item.isCommerce)
            iconFlameView.visible(item.isFlame)
            iconPhoneView.visible(item.hasCall)
            // Inactive items are drawn at half opacity, while active items stay fully opaque.
            itemView.alpha = if (item.isActive) 1f else 0.5f
            // A duration of 45 becomes "45" followed by a space and the short minutes string; a
            // duration of 0 passes null.
            durationView.setTextOrHide(if (item.duration != 0)
                "${item.duration} ${itemView.context.getString(R.string.minutes_short)}"
            else null)
        }
    }

    /**
     * Holds the layout resources for each row kind so one adapter can serve both palettes.
     */
    data class LayoutIds(
        val headerId: Int,
        val footerId: Int,
        val itemId: Int,
        val waitingListLabelId: Int,
    )

    /**
     * newInstance stores the screen name in the arguments bundle built by
     * DesignFragment.getArgBundle.
     */
    companion object {
        fun newInstance(screenName: String) = MyScheduleFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }
}
