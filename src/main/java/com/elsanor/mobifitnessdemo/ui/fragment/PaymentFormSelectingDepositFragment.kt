/*
 * Shows a payment form's deposits as a sectioned list, one section per group, and passes the
 * tapped deposit to the presenter. The fragment keeps the latest view model in a field. The
 * adapter gets only lambdas and method references that read that field at bind time, so swapping
 * the model and calling notifyDataSetChanged redraws the list without a new adapter. A tap goes
 * from the item view holder to the fragment, then to presenter.selectDeposit. The fragment never
 * edits the model itself and waits for the presenter to send new state through onDataChanged.
 * Loading starts in onScreenReady, and finishWithResult closes the host activity with a result
 * code.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingDepositPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormSelectingDepositView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormSelectingDepositViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SectionDesignAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId

class PaymentFormSelectingDepositFragment : DesignMvpFragment<PaymentFormSelectingDepositView,
        PaymentFormSelectingDepositPresenter>(), PaymentFormSelectingDepositView {

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_payment_form_selecting_deposit

    override fun getComponentName(): String = "payment_choose_deposit"

    /**
     * Starts as EMPTY so the adapter's providers have a model to read before the presenter first
     * delivers data.
     */
    private var model = PaymentFormSelectingDepositViewModel.EMPTY

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built once here, and its count and content lambdas close over the
        // fragment rather than over a model snapshot, so every later replacement of model is seen
        // on the next bind.
        this.view!!.findViewById<AppRecyclerView>(R.id.paymentFormSelectingDepositRecyclerView).apply {
            adapter = RecyclerAdapter(this@PaymentFormSelectingDepositFragment,
                    createLayoutIds(),
                    { model.groups.size },
                    { model.groups[it].deposits.size },
                    this@PaymentFormSelectingDepositFragment::getSectionTitle,
                    this@PaymentFormSelectingDepositFragment::getDepositItem,
                    { model.moneyFormat?.format(it) ?: "" },
                    this@PaymentFormSelectingDepositFragment::isDepositSelected,
                    this@PaymentFormSelectingDepositFragment::onDepositItemSelected)
        }
    }

    /**
     * The Triple order is header, item, footer, matching how RecyclerAdapter reads first, second
     * and third. The "cards" palette gets card layouts with a card footer, and any other palette
     * gets canvas layouts with a plain spacer as footer.
     */
    private fun createLayoutIds(): Triple<Int, Int, Int> = if (paletteName == "cards") Triple(
            R.layout.component_payment_form_selecting_deposit_list_header_cards,
            R.layout.component_payment_form_selecting_deposit_list_item_cards,
            R.layout.design_base_list_item_footer_cards
    ) else Triple(
            R.layout.component_payment_form_selecting_deposit_list_item_header_canvas,
            R.layout.component_payment_form_selecting_deposit_list_item_canvas,
            R.layout.design_base_spacer
    )

    /**
     * A group flagged isSelf shows the localized account-deposits string instead of its own title.
     */
    private fun getSectionTitle(index: Int): String {
        val deposits = model.groups[index]
        return if (deposits.isSelf) getString(R.string.account_deposits) else deposits.title
    }

    private fun getDepositItem(sectionPosition: Int, position: Int): PaymentFormSelectingDepositViewModel.Deposit =
            model.groups[sectionPosition].deposits[position]

    /**
     * Selection is decided by id equality with selectedDepositId, not by position, so a deposit
     * whose id appears in two groups would show as selected in both.
     */
    private fun isDepositSelected(sectionPosition: Int, position: Int): Boolean =
            model.groups[sectionPosition].deposits[position].id == model.selectedDepositId

    /**
     * Only the id is sent, and the highlight changes only after the presenter pushes a model with
     * a new selectedDepositId.
     */
    private fun onDepositItemSelected(sectionPosition: Int, position: Int) {
        presenter.selectDeposit(model.groups[sectionPosition].deposits[position].id)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Loading waits for screen readiness rather than onViewCreated, and the id comes from the
        // arguments built by newInstance.
        presenter.setData(arguments?.getParamId() ?: "")
    }

    /**
     * The whole model is replaced, the progress bar follows isLoading, and the list is fully
     * rebound, so positions held by view holders then refer to the new model.
     */
    override fun onDataChanged(data: PaymentFormSelectingDepositViewModel) {
        model = data
        view!!.findViewById<View>(R.id.paymentFormSelectingDepositProgressBar).isVisible = data.isLoading
        view!!.findViewById<AppRecyclerView>(R.id.paymentFormSelectingDepositRecyclerView).adapter?.notifyDataSetChanged()
    }

    override fun finishWithResult(withChanges: Boolean) {
        // true maps to RESULT_OK and false to RESULT_CANCELED. If the fragment has no activity,
        // nothing is set or finished.
        val resultCode = if (withChanges) Activity.RESULT_OK else Activity.RESULT_CANCELED
        activity?.run {
            setResult(resultCode)
            finish()
        }
    }

    companion object {

        /**
         * Entries from the extra bundle are put after the base screen arguments, so a key present
         * in both takes the extra bundle's value.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): PaymentFormSelectingDepositFragment =
                PaymentFormSelectingDepositFragment().apply {
                    arguments = DesignFragment.getArgBundle(screen).apply {
                        bundle?.let { putAll(it) }
                    }
                }
    }

    /**
     * Holds no data of its own: every count, title, deposit, selection check and click goes
     * through the supplied functions. The section-level predicate passed to the base adapter
     * returns true for every section.
     */
    class RecyclerAdapter(
            private val paletteProvider: ColorStyler.PaletteProvider,
            private val layoutIds: Triple<Int, Int, Int>,
            sectionCountProvider: () -> Int,
            sectionSizeProvider: (Int) -> Int,
            private val headerContentProvider: (Int) -> String,
            private val itemContentProvider: (Int, Int) -> PaymentFormSelectingDepositViewModel.Deposit,
            private val moneyFormat: (Number) -> String,
            private val isItemSelected: (Int, Int) -> Boolean,
            private val itemClickListener: (Int, Int) -> Unit
    ) : SectionDesignAdapter(
            sectionCountProvider,
            sectionSizeProvider,
            { true }
    ) {

        override fun onCreateSectionHeaderViewHolder(parent: ViewGroup,
                                                     viewType: Int): SimpleSectionViewHolder =
                DepositHeaderViewHolder(createView(layoutIds.first, parent), headerContentProvider)

        override fun onCreateSectionFooterViewHolder(parent: ViewGroup,
                                                     viewType: Int): SimpleSectionViewHolder =
                SimpleSectionViewHolder(createView(layoutIds.third, parent))

        override fun onCreateItemViewHolder(parent: ViewGroup,
                                            viewType: Int): SimpleSectionViewHolder =
                DepositItemViewHolder(createView(layoutIds.second, parent), itemContentProvider, moneyFormat,
                        isItemSelected, itemClickListener)

        // Inflates without attaching to the parent, leaving attachment to the RecyclerView, then
        // applies the palette to the new view.
        private fun createView(@LayoutRes layoutId: Int, parent: ViewGroup): View =
                LayoutInflater.from(parent.context)
                        .inflate(layoutId, parent, false)
                        .withPalette(paletteProvider)
    }

    class DepositHeaderViewHolder(view: View,
                                  private val contentProvider: (Int) -> String) :
            SimpleSectionViewHolder(view) {

        private val titleView: TextView = view.findViewById(R.id.paymentFormSelectingDepositListHeaderTitleView)

        /**
         * The title is fetched on each bind, so a recycled header shows its current section's
         * text.
         */
        override fun applyData(sectionPosition: Int) {
            super.applyData(sectionPosition)
            titleView.text = contentProvider(sectionPosition)
        }
    }

    class DepositItemViewHolder(view: View,
                                private val contentProvider: (Int, Int) -> PaymentFormSelectingDepositViewModel.Deposit,
                                private val moneyFormat: (Number) -> String,
                                private val isSelected: (Int, Int) -> Boolean,
                                private val clickListener: (Int, Int) -> Unit) :
            SimpleSectionViewHolder(view) {

        private val titleView: TextView = view.findViewById(R.id.paymentFormSelectingDepositListItemTitleView)
        private val subtitleView: TextView = view.findViewById(R.id.paymentFormSelectingDepositListItemSubtitleView)

        /**
         * The listener is set once per holder but reads sectionPosition and sectionItemPosition
         * only when tapped, so it reports whatever positions the holder has at that moment.
         */
        init {
            view.setOnClickListener {
                clickListener(sectionPosition, sectionItemPosition)
            }
        }

        override fun applyData(sectionPosition: Int, sectionItemPosition: Int) {
            super.applyData(sectionPosition, sectionItemPosition)

            val deposit = contentProvider(sectionPosition, sectionItemPosition)
            // Both branches set alpha and isEnabled explicitly because holders are reused;
            // otherwise an enabled deposit bound into a holder last used for a disabled one would
            // stay dimmed at 0.5.
            if (deposit.enabled) {
                itemView.alpha = 1.0f
                itemView.isEnabled = true
                subtitleView.text = moneyFormat(deposit.balance)
            } else {
                itemView.alpha = 0.5f
                itemView.isEnabled = false
                subtitleView.text = itemView.context.getString(R.string.payment_not_enough_funds)
            }
            titleView.setTextOrHide(deposit.title)
            // Sets the view's selected state from the id match, so state-based drawables in the
            // item layout can mark the chosen deposit.
            itemView.isSelected = isSelected(sectionPosition, sectionItemPosition)
        }
    }
}
