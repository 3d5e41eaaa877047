/*
 * Shows a list of prizes that the presenter loads, and lets the user request one after a
 * confirmation dialog. Loading starts from onScreenReady or a swipe refresh and ends in
 * onDataLoaded, which swaps the fragment's model and redraws the list. The adapter keeps no list
 * of its own; it reads counts and items through lambdas over the fragment's current model. A row
 * click checks the saved name and phone, then opens a dialog that carries the prize id. The
 * positive button sends that id to the presenter, and onFormSent shows a snackbar.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.PrizesPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PrizesView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PrizeListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import kotlinx.android.synthetic.main.component_prize_list_1_canvas.*

class PrizeListFragment : DesignMvpFragment<PrizesView, PrizesPresenter>(),
        PrizesView, AlertDialogFragment.AlertDialogListener {

    // Starts empty and is replaced wholesale in onDataLoaded. The adapter lambdas read this
    // property on every call, so they see the newest model without a new adapter.
    private var data = PrizeListViewModel()

    // Assigned in onViewCreated before the scroll listener is attached, so the listener always
    // finds it set.
    private lateinit var prizesDescriptionFrame: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prizesDescriptionFrame = view.findViewById(R.id.prizesDescriptionFrame)

        // Pull-to-refresh runs the same load as onScreenReady, and onDataLoaded or onError stops
        // the spinner.
        prizesSwipeRefreshLayout.setOnRefreshListener { presenter.loadSettings() }

        // Adds extra space, sized by large_padding, through LastItemSpaceDecorator.
        prizesRecyclerView.addItemDecoration(LastItemSpaceDecorator(1, resources.getDimensionPixelSize(R.dimen.large_padding)))
        prizesRecyclerView.adapter = PrizesRecyclerAdapter(
            paletteProvider = this,
            layoutId = getItemLayoutId(),
            dataCountProvider = { data.items.size },
            dataProvider = { position -> data.items[position] },
            onItemClickListener = ::onItemClicked
        )
        prizesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The description is hidden while the list scrolls down
                prizesDescriptionFrame.visibility = if (dy <= 0) View.VISIBLE else View.GONE
            }
        })
    }

    // Only an exact "cards" palette name picks the cards row layout; any other name gets the
    // canvas one.
    private fun getItemLayoutId(): Int =
        if (paletteName == "cards")
            R.layout.component_prize_item_cards
        else
            R.layout.component_prize_item_canvas

    // A holder clicked before binding reports NO_POSITION (-1), and the range check turns that
    // into a no-op. Both name and phone must be non-blank before the dialog opens.
    fun onItemClicked(position: Int) {
        if (position < 0 || position >= data.items.size) return

        val settings = accountPrefs.getSettings()
        if (settings.userName.isBlank() || settings.phone.isBlank()) {
            showSnackbar(R.string.enter_your_name_and_phone)
            return
        }

        showConfirmation(data.items[position])
    }

    private fun showConfirmation(item: PrizeListViewModel.Item) {
        // Without a context the fragment is detached, so no dialog is shown.
        val context = this.context ?: return
        val args = Bundle()
        // Only the prize id travels in the dialog params; onPositiveButtonClicked reads it back
        // under the same key.
        args.putLong(PRIZE_ID, item.id)

        AlertDialogFragment.AlertDialogBuilder(context)
            .setMessage(R.string.prize_confirmation_message)
            .setPositiveButtonText(R.string.yes)
            .setNegativeButtonText(R.string.cancel)
            .setParams(args)
            .build()
            .show(childFragmentManager, null)
    }

    // The prize is found again by id in the current model, not by position. If a reload dropped it
    // while the dialog was open, or the key is missing (default -1), nothing is sent.
    override fun onPositiveButtonClicked(dialogId: Int, params: Bundle) {
        val prizeId = params.getLong(PRIZE_ID, -1)
        val item = data.items.firstOrNull { it.id == prizeId } ?: return
        presenter.sendForm(item.id)
    }

    // Cancel needs no action.
    override fun onNegativeButtonClicked(dialogId: Int, params: Bundle) {}

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadSettings()
    }

    override fun onDataLoaded(model: PrizeListViewModel) {
        // Stops the refresh spinner before the whole list is marked changed.
        prizesSwipeRefreshLayout.isRefreshing = false
        data = model
        prizesRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onError(throwable: Throwable) {
        prizesSwipeRefreshLayout.isRefreshing = false
        super.onError(throwable)
    }

    override fun onFormSent() {
        // The same text is passed as both arguments.
        val description = spellingResHelper.getString(R.string.prize_request_sent_message)
        showSnackbarWithDescription(description, description)
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_prize_list_1_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_prize_list_1_cards

    override fun getComponentName(): String = "prizes"

    // Every position uses the single layoutId given at construction. Item count and items come
    // from the provider lambdas.
    class PrizesRecyclerAdapter(
        paletteProvider: ColorStyler.PaletteProvider,
        private val layoutId: Int,
        private val dataCountProvider: () -> Int,
        private val dataProvider: (Int) -> PrizeListViewModel.Item,
        private val onItemClickListener: (Int) -> Unit
    ) : BaseDesignRecyclerAdapter(
        paletteProvider = paletteProvider
    ) {
        override fun getLayoutId(position: Int): Int = layoutId

        override fun getItemCount(): Int = dataCountProvider.invoke()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            val view = createDesignView(parent, viewType)
            return PrizeViewHolder(view, onItemClickListener, dataProvider)
        }
    }

    class PrizeViewHolder(
        view: View,
        onItemClickListener: (Int) -> Unit,
        private val dataProvider: (Int) -> PrizeListViewModel.Item
    ) : SimpleRecyclerViewHolder(view) {

        private val imageView: ImageView = view.findViewById(R.id.imageView)
        private val titleView: TextView = view.findViewById(R.id.titleView)
        private val subtitleView: TextView = view.findViewById(R.id.subtitleView)
        private val warningView: TextView = view.findViewById(R.id.warningView)

        /**
         * Updated on each bind. The click listener set once in init reads it at click time, so a
         * recycled holder reports its current row.
         */
        private var itemPosition = RecyclerView.NO_POSITION

        init {
            view.setOnClickListener { onItemClickListener.invoke(itemPosition) }
        }

        override fun applyData(position: Int) {
            super.applyData(position)
            itemPosition = position

            val item = dataProvider.invoke(position)
            // True when creditsLeft is zero or less, and only then is the row enabled. For
            // example, creditsLeft 3 disables the row and shows the warning built from the plural
            // for 3.
            val enough = item.creditsLeft <= 0
            val resources = itemView.resources

            titleView.text = item.title
            // The count serves both as the plural quantity and as the format argument.
            subtitleView.text = resources.getQuantityString(R.plurals.points, item.costCredits, item.costCredits)
            itemView.isEnabled = enough

            if (enough) {
                warningView.visibility = View.GONE
            } else {
                val descriptionPart = resources.getQuantityString(
                    R.plurals.points_not_enough,
                    item.creditsLeft,
                    item.creditsLeft
                )
                warningView.text = resources.getString(R.string.not_enough_points, descriptionPart)
                warningView.visibility = View.VISIBLE
            }

            if (item.imageUrl.isBlank()) {
                // Any pending load is cancelled and resource id 0 clears the image, so a recycled
                // row never shows the previous prize's picture.
                GlideApp.with(imageView).clear(imageView)
                imageView.setImageResource(0)
            } else {
                GlideApp.with(imageView)
                    .load(item.imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
            }
        }
    }

    companion object {
        /**
         * Stores the screen name in the arguments through DesignFragment.getArgBundle.
         */
        fun newInstance(screenName: String): PrizeListFragment {
            val fragment = PrizeListFragment()
            fragment.arguments = DesignFragment.getArgBundle(screenName)
            return fragment
        }

        private const val PRIZE_ID = "prize_id"
    }
}
