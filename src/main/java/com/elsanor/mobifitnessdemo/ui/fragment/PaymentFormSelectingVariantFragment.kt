/*
 * Shows a payment variant selection screen. The fragment is the view for a presenter: once the
 * screen is ready it passes the presenter the param id from its arguments, then renders each view
 * model the presenter sends back. The list is built from three ranges (header, one row per
 * variant, footer) whose sizes and row data read the current model only when they are asked for.
 * Storing a new model and reattaching the adapter therefore refreshes the whole list. Tapping a
 * row sends the variant id to the presenter, and the view interface also lets the presenter finish
 * with a result or open deposit selection.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingVariantPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormSelectingVariantView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormSelectingVariantViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignSelectPaymentDeposit
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter.RangeItem
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId
import kotlinx.android.synthetic.main.component_payment_form_selecting_variant.*

class PaymentFormSelectingVariantFragment :
    DesignMvpFragment<PaymentFormSelectingVariantView, PaymentFormSelectingVariantPresenter>(),
    PaymentFormSelectingVariantView {

    companion object {
        /**
         * Builds the screen's argument bundle and then copies any extra bundle into it, so extra
         * keys overwrite matching screen keys; with a null bundle only the screen arguments are
         * set.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): PaymentFormSelectingVariantFragment {
            return PaymentFormSelectingVariantFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).apply {
                    bundle?.also(::putAll)
                }
            }
        }
    }

    override val componentName: String
        get() = "payment_choose_type"

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_payment_form_selecting_variant
    }

    // True gives RESULT_OK and false gives RESULT_CANCELED, then the activity closes; when the
    // fragment is detached and activity is null, nothing happens.
    override fun finishWithResult(ok: Boolean) {
        activity?.also {
            it.setResult(if (ok) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            it.finish()
        }
    }

    // Does nothing when the fragment is detached from its activity.
    override fun navigateToSelectingDeposit(paramId: String) {
        activity?.also {
            it.startDesignSelectPaymentDeposit(paramId)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // With no arguments or no param id, the presenter receives an empty string.
        presenter.setData(arguments?.getParamId() ?: "")
    }

    override fun onDataChanged(data: PaymentFormSelectingVariantViewModel) {
        // The model must be stored before the rebind, because the range sizes and row data read
        // this field at bind time.
        model = data
        paymentFormSelectingVariantProgressBar.visibility = if (model.isLoading) View.VISIBLE else View.GONE
        // Re-assigning the adapter forces the list to rebind with the new model
        paymentFormSelectingVariantRecyclerView.also {
            it.adapter = it.adapter
        }
    }

    // Holds the header, row and footer layouts; it is lateinit and set in onViewCreated before the
    // adapter exists, so view holders are only created afterwards.
    private lateinit var layoutIds: Triple<Int, Int, Int>
    private var model: PaymentFormSelectingVariantViewModel = PaymentFormSelectingVariantViewModel.EMPTY

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the adapter is created, because the adapter's view holder factories
        // read layoutIds.
        layoutIds = createLayoutIds()
        paymentFormSelectingVariantRecyclerView.also {
            it.adapter = RangesRecyclerAdapter(createRanges())
        }
    }

    private fun createLayoutIds(): Triple<Int, Int, Int> {
        // The "cards" palette gets card-style header, row and footer; any other palette gets empty
        // header and footer layouts around a canvas-style row.
        if (paletteName == "cards") {
            return Triple(
                R.layout.design_base_list_item_header_cards,
                R.layout.component_payment_form_selecting_variant_list_item_cards,
                R.layout.design_base_list_item_footer_cards
            )
        }
        return Triple(
            R.layout.design_base_empty_layout,
            R.layout.component_payment_form_selecting_variant_list_item_canvas,
            R.layout.design_base_empty_layout
        )
    }

    // The header and footer each count 1 only while there are variants, so an empty model shows no
    // items. For example, 3 variants give 5 items: header, three rows and footer.
    private fun createRanges(): List<RangesRecyclerAdapter.RangeItem> {
        return listOf(
            RangeItem(
                size = { if (model.variants.isNotEmpty()) 1 else 0 },
                createViewHolder = { parent, _ ->
                    SimpleRecyclerViewHolder(itemView = createView(layoutIds.first, parent))
                }
            ),
            RangeItem(
                size = { model.variants.size },
                createViewHolder = { parent, _ ->
                    PaymentVariantViewHolder(
                        view = createView(layoutIds.second, parent),
                        dataProvider = { model.variants[it] },
                        moneyFormatProvider = { model.moneyFormat?.format(it).orEmpty() },
                        clickListener = ::onVariantSelected
                    )
                }
            ),
            RangeItem(
                size = { if (model.variants.isNotEmpty()) 1 else 0 },
                createViewHolder = { parent, _ ->
                    SimpleRecyclerViewHolder(itemView = createView(layoutIds.third, parent))
                }
            )
        )
    }

    private fun createView(layoutId: Int, parent: ViewGroup): View {
        // The view is inflated without attaching it to the parent so the RecyclerView can add it
        // itself, then styled with the current palette.
        return layoutInflater.inflate(layoutId, parent, false).withPalette()
    }

    private fun onVariantSelected(position: Int) {
        // The position indexes the model that is current at click time, not the one present when
        // the row was bound.
        presenter.selectVariant(model.variants[position].id)
    }

    // Binds one variant row, pulling the variant, money formatting and click handling through the
    // fragment's lambdas so the holder never keeps a model of its own.
    class PaymentVariantViewHolder(view: View,
                                   private val dataProvider: (position: Int) -> PaymentFormSelectingVariantViewModel.Variant,
                                   private val moneyFormatProvider: (value: Number) -> String,
                                   private val clickListener: (position: Int) -> Unit
    ) : SimpleRecyclerViewHolder(view) {

        private val iconView: ImageView = view.findViewById(R.id.paymentFormSelectingVariantListItemIconView)
        private val titleView: TextView = view.findViewById(R.id.paymentFormSelectingVariantListItemTitleView)
        private val subtitleView: TextView = view.findViewById(R.id.paymentFormSelectingVariantListItemSubtitleView)

        init {
            itemView.setOnClickListener {
                clickListener(dataPosition)
            }
        }

        override fun applyData(position: Int) {
            super.applyData(position)
            val data = dataProvider(position)
            // Disabled variants are drawn at half opacity, and a disabled item view does not fire
            // its click listener.
            itemView.isEnabled = data.enabled
            itemView.alpha = if (data.enabled) 1f else 0.5f

            iconView.setImageResource(data.type.getIconResId())
            titleView.text = data.type.getTitle()
            subtitleView.setTextOrHide(data.getSubtitle())
        }

        private fun String.getIconResId(): Int {
            // Unknown types map to 0, which clears the image.
            return when (this) {
                "account" -> R.drawable.ic_money_outline_black_24dp
                "card" -> R.drawable.ic_card_outline_black_24dp
                "debt" -> R.drawable.ic_payment_in_debt_black_24dp
                "bonus" -> R.drawable.ic_points_outline_black_24dp
                else -> 0
            }
        }

        private fun String.getTitle(): String {
            // Unknown types give an empty title.
            return when (this) {
                "account" -> getString(R.string.payment_variant_account)
                "card" -> getString(R.string.payment_variant_card)
                "debt" -> getString(R.string.payment_variant_debt)
                "bonus" -> getString(R.string.payment_variant_bonus)
                else -> ""
            }
        }

        private fun getString(@StringRes resId: Int): String {
            return itemView.context.getString(resId)
        }

        /**
         * A disabled variant always shows the not-enough-funds text. An account with several
         * deposits shows the selection prompt, otherwise its formatted balance, which is empty
         * when the model has no money format. Bonus shows a points plural with the balance
         * truncated, so 12.7 gives 12 points. Other types give an empty string.
         */
        private fun PaymentFormSelectingVariantViewModel.Variant.getSubtitle(): String {
            if (!enabled) {
                return getString(R.string.payment_not_enough_funds)
            }
            when (type) {
                "account" -> {
                    if (hasMany) {
                        return getString(R.string.payment_deposit_selection)
                    }
                    return moneyFormatProvider(balance)
                }
                "bonus" -> {
                    return itemView.resources.getQuantityString(
                        R.plurals.points,
                        balance.toInt(),
                        balance.toInt()
                    )
                }
            }
            return ""
        }
    }
}
