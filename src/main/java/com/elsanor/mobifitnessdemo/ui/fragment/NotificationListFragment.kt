/*
 * Shows the user's notifications as a list. Once the screen is ready the presenter loads them, and
 * onDataLoaded stores the list, toggles the empty view, sets a plural count and refreshes the
 * adapter. The adapter and view holders keep no list of their own. They read the fragment's
 * current data through lambdas, so replacing the data field before notifying is enough. Each row
 * shows the message with links, a formatted date, a type icon, and a read-more button that opens
 * news details only for news items with a nonzero id.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.UserNotificationModel
import com.elsanor.mobifitnessdemo.database.fieldtype.NotificationType
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NotificationsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignNewsDetails
import com.elsanor.mobifitnessdemo.ui.widgets.VerticalDividerDecoration
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.LinkifyUtils
import org.joda.time.DateTime

class NotificationListFragment :
    DesignMvpFragment<NotificationsView, NotificationsPresenter>(),
    NotificationsView {

    override fun getComponentName() = "notifications_list"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_notification_list_canvas
    override fun getCardsLayoutId(variant: String) = R.layout.component_notification_list_cards

    private lateinit var notificationsRecyclerView: RecyclerView
    private lateinit var notificationsEmptyView: View
    private lateinit var notificationsCountView: TextView


    /**
     * Starts empty so the adapter reports zero rows until the presenter delivers items. It is only
     * ever replaced as a whole, never mutated.
     */
    private var data = listOf<UserNotificationModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notificationsCountView = view.findViewById(R.id.notificationsCountView)
        notificationsEmptyView = view.findViewById(R.id.notificationsEmptyView)
        notificationsRecyclerView = view.findViewById(R.id.notificationsRecyclerView)
        notificationsRecyclerView.layoutManager = LinearLayoutManager(context)

        val dateFormat = getString(R.string.date_only_short_format)
        // These lambdas read the data field when they are called, not when they are created, so
        // after onDataLoaded reassigns it the adapter sees the new list.
        val adapter = Adapter(
            this,
            { data.size },
            { data[it] },
            ::canReadMore,
            ::onItemDetailsClicked,
            dateFormat
        )
        notificationsRecyclerView.adapter = adapter

        notificationsRecyclerView.addItemDecoration(createItemDecoration())
    }

    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        // One divider pixel per density unit, truncated: a density of 2.75 gives 2 px, and a
        // density below 1 gives 0.
        val dividerWidth = resources.displayMetrics.density.toInt()
        // The component's color set takes precedence over the screen design. Only "canvas" indents
        // the divider by the title margin, and every other value draws it full width.
        val componentName = componentInfo.colorSet ?: screenInfo.design
        val dividerMarginLeft = if (componentName == "canvas") {
            resources.getDimensionPixelSize(R.dimen.base_title_margin_left)
        } else {
            0
        }
        return VerticalDividerDecoration(dividerMarginLeft, 0, dividerWidth, palette.separator)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Loading waits until the base class reports the screen ready. onDataLoaded touches the
        // lateinit views, so it must not run before onViewCreated.
        presenter.loadData()
    }

    override fun onDataLoaded(items: List<UserNotificationModel>) {
        data = items
        notificationsEmptyView.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
        notificationsCountView.text = resources.getQuantityString(
            R.plurals.showing_number_recent_notifications,
            data.size,
            data.size
        )
        // The whole list is replaced, so every row is rebound rather than diffed.
        notificationsRecyclerView.adapter?.notifyDataSetChanged()
    }

    private fun onItemDetailsClicked(position: Int) {
        // Rejects taps that cannot lead anywhere, including a position of -1 from a holder being
        // removed, since getOrNull then yields null.
        if (!canReadMore(position)) {
            return
        }

        val item = data.getOrNull(position) ?: return
        activity?.let {
            // If the fragment is detached, activity is null and the tap is ignored.
            it.startDesignNewsDetails(item.newsId.toString())
        }
    }

    private fun canReadMore(position: Int): Boolean {
        val item = data.getOrNull(position)
        // Only NEWS items with a linked id qualify. For example, a NEWS item with newsId 0 returns
        // false, and its button stays hidden.
        if (item == null || item.type != NotificationType.NEWS || item.newsId == 0L) {
            return false
        }
        return true
    }

    class Adapter(
        paletteProvider: ColorStyler.PaletteProvider,
        private val dataCountProvider: () -> Int,
        private val dataProvider: (Int) -> UserNotificationModel,
        private val canReadMore: (Int) -> Boolean,
        private val onItemDetailsClickedHandler: (Int) -> Unit,
        private val datePattern:String
    ) : BaseDesignRecyclerAdapter(false, paletteProvider) {

        private val dataItemProvider: (Int) -> UserNotificationModel = { dataProvider(it) }

        /**
         * Queried on every call, so the count always matches the fragment's latest list.
         */
        override fun getItemCount() = dataCountProvider()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            return NotificationViewHolder(
                createDesignView(parent, viewType),
                dataItemProvider,
                onItemDetailsClickedHandler,
                canReadMore,
                datePattern
            )
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.component_notification_list_item
        }
    }

    class NotificationViewHolder(
        view: View,
        private val dataProvider: (Int) -> UserNotificationModel,
        onItemDetailsClicked: (Int) -> Unit,
        private val canReadMore: (Int) -> Boolean,
        private val datePattern:String
    ) : SimpleRecyclerViewHolder(
        view
    ) {

        private val notificationItemIconView: ImageView =
            view.findViewById(R.id.notificationItemIconView)
        private val notificationItemTitleView: TextView =
            view.findViewById(R.id.notificationItemTitleView)
        private val notificationItemDateView: TextView =
            view.findViewById(R.id.notificationItemDateView)
        private val notificationItemReadMoreButton: TextView =
            view.findViewById(R.id.notificationItemReadMoreButton)


        init {
            this.notificationItemReadMoreButton.setOnClickListener {
                // adapterPosition is read at click time, not at bind time, so it follows the row
                // if items shift after binding.
                onItemDetailsClicked(adapterPosition)
            }
        }

        override fun applyData(position: Int) {
            val item = dataProvider(position)

            notificationItemTitleView.text = item.message
            // Runs after the text is set, because it scans the view's current text. Each bind
            // replaces the text, so the links are rebuilt each time.
            LinkifyUtils.addLinks(notificationItemTitleView)

            // Uses the pattern read once from resources in onViewCreated.
            notificationItemDateView.text = DateTime(item.date).toString(
                datePattern
            )
            notificationItemIconView.setImageResource(getIcon(item.type))

            // Both branches set visibility because holders are recycled. Otherwise a button shown
            // for a news row could persist on a reused non-news row.
            notificationItemReadMoreButton.visibility = if (canReadMore(position)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        /**
         * A null or unlisted type maps to 0, which leaves the icon empty.
         */
        @DrawableRes
        private fun getIcon(type: NotificationType?) = when (type) {
            NotificationType.MESSAGE -> R.drawable.ic_info_outline_black_24dp
            NotificationType.NEWS -> R.drawable.ic_news_outline_black_24dp
            NotificationType.LOYALTY -> R.drawable.ic_sale_outline_black_24dp
            NotificationType.SCHEDULE -> R.drawable.ic_schedule_outline_black_24dp
            else -> 0
        }
    }

    companion object {
        /**
         * The screen name is packed into arguments by DesignFragment.getArgBundle, so it survives
         * fragment recreation.
         */
        fun newInstance(screenName: String) = NotificationListFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }
}
