/*
 * Shows a bottom sheet with a list of countries that the user can filter and pick from. Each
 * change to the search text goes to the presenter through setFilter, and the same happens again on
 * resume. The presenter answers through onDataLoaded, which swaps in a new model and refreshes the
 * list. The adapter and view holders keep no data of their own: they read the current model
 * through lambdas on every bind. A tap closes the sheet and reports the item's isoCode to the
 * first host that implements OnFragmentListener.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.SelectCountryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SelectCountryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SelectCountryViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import kotlinx.android.synthetic.main.design_select_country.*

class CountrySelectionBottomSheetDialogFragment :
    DesignMvpBottomSheetDialogFragment<SelectCountryView, SelectCountryPresenter>(),
    SelectCountryView {

    // Replaced as a whole on each onDataLoaded. The adapter lambdas read this property at call
    // time, so they always see the latest list.
    private var model = SelectCountryViewModel()

    override fun onResume() {
        super.onResume()
        // Sends the current field text again on resume, so the presenter's filter matches what is
        // shown in the field.
        presenter.setFilter(selectCountrySearchField.text.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.design_select_country, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSearchField()
        iniRecyclerView()
    }

    private fun initSearchField() {
        selectCountryClearButton.setOnClickListener {
            // Clearing the field fires onTextChanged with an empty string, so the filter resets
            // through the same path as typing.
            selectCountrySearchField.setText("")
        }

        selectCountrySearchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null text is sent as an empty filter.
                presenter.setFilter(s?.toString() ?: "")
            }
        })
    }

    private fun iniRecyclerView() {

        // The adapter keeps no list: its count and items come from model at the moment they are
        // needed.
        selectCountryRecyclerView.adapter = SelectCountryRecyclerAdapter(
            paletteProvider = this,
            countProvider = { model.items.count() },
            itemProvider = { model.items[it] },
            onItemClickListener = ::onItemClicked
        )
    }

    internal fun onItemClicked(position: Int) {
        // The sheet closes before the lookup, so a tap on a stale position still dismisses it but
        // reports nothing.
        dismissAllowingStateLoss()

        // getOrNull gives null for an out-of-range position, and the method then returns without
        // calling the listener.
        val code = model.items.getOrNull(position)?.isoCode ?: return
        listener?.onSingleChoiceDialogResult(paramDialogId, code)
    }

    private val listener: OnFragmentListener?
        get() {
            // Tries the target fragment, then the parent fragment, then the activity. If none of
            // them implements the interface, the result is dropped.
            return targetFragment as? OnFragmentListener
                ?: parentFragment as? OnFragmentListener
                ?: activity as? OnFragmentListener
        }

    class SelectCountryRecyclerAdapter(
        paletteProvider: ColorStyler.PaletteProvider,
        private val countProvider: () -> Int,
        private val itemProvider: (Int) -> SelectCountryViewModel.Item,
        private val onItemClickListener: (Int) -> Unit
    ) : BaseDesignRecyclerAdapter(false, paletteProvider) {

        override fun getItemCount(): Int {
            return countProvider()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            val itemView = createDesignView(parent, viewType)
            return SelectCountryViewHolder(itemView, itemProvider, onItemClickListener)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.design_select_country_list_item
        }
    }

    @SuppressLint("SetTextI18n")
    class SelectCountryViewHolder(
        itemView: View,
        private val dataProvider: (Int) -> SelectCountryViewModel.Item,
        private val onClickListener: (Int) -> Unit
    ) : SimpleRecyclerViewHolder(itemView) {

        init {
            itemView.setOnClickListener {
                // Passes the holder's dataPosition to the click callback, which looks the item up
                // again in the current model.
                onClickListener.invoke(dataPosition)
            }
        }

        private val titleView: TextView = itemView.findViewById(R.id.selectCountryItemTitleView)
        private val codeView: TextView = itemView.findViewById(R.id.selectCountryItemCodeView)

        override fun applyData(position: Int) {
            super.applyData(position)

            val data = dataProvider.invoke(position)

            titleView.text = data.title
            // Adds a plus sign in front of the phone code, so a code of 7 is shown as "+7".
            codeView.text = "+${data.phoneCode}"
        }
    }

    override fun onDataLoaded(data: SelectCountryViewModel) {
        this.model = data

        // The search box is hidden for short lists: 9 items gives GONE, while 10 or more gives
        // VISIBLE.
        selectCountrySearchContainer.visibility = if (model.items.size < 10) View.GONE else View.VISIBLE
        selectCountryRecyclerView.adapter?.notifyDataSetChanged()
    }

    companion object {
        private const val PARAM_DIALOG_ID = "PARAM_DIALOG_ID"
        private const val PARAM_TITLE = "PARAM_TITLE"
        private const val PARAM_ITEMS = "PARAM_ITEMS"

        /**
         * dialogId is passed back unchanged in onSingleChoiceDialogResult, so a host can tell
         * several pickers apart.
         */
        fun newInstance(dialogId: Int = 0, title: String? = null): CountrySelectionBottomSheetDialogFragment {
            val result = CountrySelectionBottomSheetDialogFragment()
            result.arguments = Bundle().apply {
                putInt(PARAM_DIALOG_ID, dialogId)
                putString(PARAM_TITLE, title)
            }
            return result
        }
    }

    private val paramDialogId: Int
        get() {
            // Falls back to 0 when there are no arguments or the key is missing.
            return arguments?.getInt(PARAM_DIALOG_ID, 0) ?: 0
        }

    // result is the isoCode of the item the user tapped.
    interface OnFragmentListener {
        fun onSingleChoiceDialogResult(dialogId: Int, result: String)
    }
}
