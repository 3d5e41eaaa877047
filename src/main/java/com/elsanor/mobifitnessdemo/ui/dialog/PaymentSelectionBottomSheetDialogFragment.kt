/*
 * Shows a bottom sheet listing payment variants taken from the fragment arguments and reports
 * which row the user tapped. newInstance packs the variants and a dialog id into one Bundle,
 * onCreate rebuilds the variants from it, and onViewCreated binds an adapter that reads row count
 * and rows through lambdas over args. A tap dismisses the sheet and passes the dialog id and row
 * index to the first OnFragmentListener found among target fragment, parent fragment and activity.
 * onCreate must run before the adapter binds, because the lambdas read the lateinit args.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.model.dto.AvailablePaymentVariants
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class PaymentSelectionBottomSheetDialogFragment : DesignBottomSheetDialogFragment() {

    /**
     * Read by the adapter lambdas each time a count or row is requested, so any access before
     * onCreate throws.
     */
    private lateinit var args: AvailablePaymentVariants

    companion object {

        private const val PARAM_DIALOG_ID = "PARAM_DIALOG_ID"

        /**
         * The dialog id lets one listener tell several sheets apart; it shares the Bundle with the
         * variants, so AvailablePaymentVariants(arguments) reads a bundle that also holds this
         * key. Its default of 0 matches the fallback in getParamDialogId.
         */
        fun newInstance(args: AvailablePaymentVariants, dialogId: Int = 0): PaymentSelectionBottomSheetDialogFragment = PaymentSelectionBottomSheetDialogFragment().apply {
            arguments = args.toBundle().also {
                it.putInt(PARAM_DIALOG_ID, dialogId)
            }
        }
    }

    interface OnFragmentListener {
        /**
         * index is the adapter position of the tapped row, which is also its index in args.items.
         */
        fun onPaymentSelectionResult(dialogId: Int, index: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = AvailablePaymentVariants(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.design_payment_selection_bottomsheet, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing this as the palette provider requires the fragment, through its base class, to
        // be a ColorStyler.PaletteProvider.
        requireView()
            .findViewById<AppRecyclerView>(R.id.paymentSelectionRecyclerView)
            .setAdapter(PaymentSelectionRecyclerAdapter(this, { args.items.size }, { args.items[it] }, ::onItemClicked))
    }

    internal fun onItemClicked(index: Int) {
        // Dismisses before notifying and allows state loss, so a tap that arrives after state is
        // saved does not throw and the listener still gets the result.
        dismissAllowingStateLoss()
        getListener()?.onPaymentSelectionResult(getParamDialogId(), index)
    }

    /**
     * Checked in a fixed order: target fragment, then parent fragment, then activity; when none
     * implements the interface this returns null and the tap is dropped.
     */
    private fun getListener(): OnFragmentListener? = if (targetFragment is OnFragmentListener) {
        targetFragment as? OnFragmentListener
    } else if (parentFragment is OnFragmentListener) {
        parentFragment as? OnFragmentListener
    } else {
        activity as? OnFragmentListener
    }

    /**
     * Falls back to 0 when arguments are missing, the same value newInstance uses by default.
     */
    private fun getParamDialogId(): Int = arguments?.getInt(PARAM_DIALOG_ID, 0) ?: 0

    /**
     * Keeps no list of its own; count and rows come from the lambdas on every call, so they
     * reflect args at the moment of binding.
     */
    class PaymentSelectionRecyclerAdapter(
        paletteProvider: ColorStyler.PaletteProvider,
        private val countProvider: () -> Int,
        private val dataProvider: (Int) -> AvailablePaymentVariants.Item,
        private val onItemClickListener: (Int) -> Unit
    ) : BaseDesignRecyclerAdapter(paletteProvider = paletteProvider) {

        override fun getLayoutId(viewType: Int): Int =
            R.layout.design_payment_selection_item

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentSelectionViewHolder =
            PaymentSelectionViewHolder(createDesignView(parent, viewType), dataProvider, onItemClickListener)

        override fun getItemCount(): Int =
            countProvider.invoke()
    }

    class PaymentSelectionViewHolder(
        itemView: View,
        private val dataProvider: (Int) -> AvailablePaymentVariants.Item,
        private val onClickListener: (Int) -> Unit
    ) : SimpleRecyclerViewHolder(itemView) {

        private val iconView: ImageView = itemView.findViewById(R.id.paymentSelectionItemIconView)

        private val titleView: TextView = itemView.findViewById(R.id.paymentSelectionItemTitleView)

        private val subtitleView: TextView = itemView.findViewById(R.id.paymentSelectionItemSubtitleView)

        init {
            itemView.setOnClickListener {
                // Reads dataPosition when the click happens instead of capturing a position at
                // bind time, so a recycled holder reports its current row.
                onClickListener.invoke(dataPosition)
            }
        }

        override fun applyData(position: Int) {
            super.applyData(position)
            val data: AvailablePaymentVariants.Item = dataProvider(position)
            iconView.setImageResource(data.iconId)
            titleView.setTextOrHide(data.title)
            subtitleView.setTextOrHide(data.subtitle)
            // Disabled rows are drawn at half opacity, and isEnabled = false makes the view ignore
            // taps, so onClickListener does not fire for them.
            itemView.alpha = if (data.enabled) 1f else .5f
            itemView.isEnabled = data.enabled
        }
    }
}
