/*
 * Shows a bottom sheet of string choices from its arguments, optionally headed by a "select
 * nothing" entry, and reports which one was picked. initData turns the arguments into ItemDto
 * entries. While the fragment is resumed, search text goes through a BehaviorSubject, is debounced
 * for 200 ms and filtered into filteredItems, and then the adapter is told to refresh. The adapter
 * and view holders read filteredItems through lambdas instead of keeping a copy, so swapping the
 * list and notifying is enough. A click dismisses the sheet and sends the dialog id and the
 * entry's selectIndex to onChoiceHandler or, failing that, to an OnFragmentListener.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.update

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.design_single_choice_bottomsheet.*

import rx.Subscription
import rx.subjects.BehaviorSubject

class SingleChoiceBottomSheetDialogFragment : DesignBottomSheetDialogFragment() {

    /**
     * Gets (dialog id, selectIndex). When it is set, the result goes only here, because invoke
     * returns a non-null Unit and the elvis fallback to getListener is skipped.
     */
    var onChoiceHandler: ((Int, Int) -> Unit)? = null

    private var items: List<ItemDto> = emptyList()
    /**
     * Starts as the same empty list and is replaced only by updateFilteredItems.
     */
    private var filteredItems: List<ItemDto> = items

    private var filterSubscription: Subscription? = null
    /**
     * Seeded with an empty query. Because a BehaviorSubject replays its latest value, a new
     * subscription after pause and resume filters again with the last typed text.
     */
    private val filterSubject = BehaviorSubject.create<String>("")

    override fun onPause() {
        super.onPause()
        // Filtering stops while paused; onResume subscribes again.
        filterSubscription?.unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        filterSubscription = filterSubject
            .debounce(200, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe {
                updateFilteredItems(it)
                singleChoiceRecyclerView.adapter?.notifyDataSetChanged()
            }
    }

    /**
     * Runs in the subscriber, after handleThreads, so the list is swapped on the main thread just
     * before the adapter is notified.
     */
    private fun updateFilteredItems(filterString: String) {
        // The "select nothing" entry (negative index) is always kept
        filteredItems =
            if (filterString.isBlank()) items
            else items.filter { it.selectIndex < 0 || it.title.contains(filterString, ignoreCase = true) }
    }

    /**
     * updateFilteredItems keeps the "select nothing" entry and any title containing the query. For
     * example, with entries [none(-1), Yoga(0), Running(1)] and the query "run", filteredItems
     * becomes [none, Running].
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.design_single_choice_bottomsheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSearchField()
        iniRecyclerView()
        initData()
    }

    private fun initSearchField() {
        singleChoiceClearButton.setOnClickListener {
            singleChoiceSearchField.setText("")
        }
        singleChoiceSearchField.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends every text change; the debounce in onResume collapses fast typing into one
                // filter pass.
                filterSubject.onNext(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        })
    }

    private fun iniRecyclerView() {
        singleChoiceRecyclerView.adapter = SingleChoiceRecyclerAdapter(
            this,
            getParamSelectedIndex() >= 0,
            { filteredItems.size },
            { filteredItems[it] },
            ::onItemClicked
        )
    }

    private fun onItemClicked(position: Int) {
        // The sheet is dismissed before the result is delivered.
        dismissAllowingStateLoss()
        // Positions refer to the filtered list, so the original index comes from selectIndex. For
        // example, with [Yoga, Running] filtered by "run", position 0 maps to 1.
        val index = filteredItems[position].selectIndex
        onChoiceHandler?.invoke(getParamDialogId(), index)
            ?: getListener()?.onSingleChoiceDialogResult(getParamDialogId(), index)
    }

    /**
     * The target fragment is tried first, then the parent fragment, then the activity.
     */
    private fun getListener(): OnFragmentListener? = (targetFragment as? OnFragmentListener)
        ?: (parentFragment as? OnFragmentListener) ?: (activity as? OnFragmentListener)

    private fun initData() {
        singleChoiceTitle.setTextOrHide(getParamTitle())
        val selectedIndex = getParamSelectedIndex()
        // Indexes are assigned before the "select nothing" entry is inserted, so each selectIndex
        // matches its position in the argument list.
        items = getParamItems().mapIndexed { index, title ->
            ItemDto(index, title, index == selectedIndex)
        }.update {
            val selectNothingTitle = getParamSelectNothingTitle()
            // A null or blank selectNothingTitle (read back as "") adds no entry. The entry goes
            // first with index -1 and is checked when selectedIndex is -1.
            if (!selectNothingTitle.isBlank()) {
                add(
                    0,
                    ItemDto(
                        -1,
                        selectNothingTitle,
                        selectedIndex == -1
                    )
                )
            }
        }
        // The count includes the "select nothing" entry, so 9 items plus that entry make 10 and
        // the search field is shown.
        singleChoiceSearchContainer.visibility =
            if (items.size < 10) View.GONE else View.VISIBLE
        // Pushes the field's current text, for example text restored on recreation, so the first
        // filter pass after resume uses it.
        filterSubject.onNext(singleChoiceSearchField.text.toString())
    }

    private fun getParamDialogId(): Int = arguments?.getInt(PARAM_DIALOG_ID, 0) ?: 0

    private fun getParamTitle(): String = arguments?.getString(PARAM_TITLE) ?: ""

    private fun getParamSelectNothingTitle(): String =
        arguments?.getString(PARAM_SELECT_NOTHING_TITLE) ?: ""

    /**
     * Falls back to 0 only when the key is missing; newInstance always stores a value, with -1 as
     * its default.
     */
    private fun getParamSelectedIndex(): Int = arguments?.getInt(PARAM_SELECTED_INDEX, 0) ?: 0

    private fun getParamItems(): List<String> =
        arguments?.getStringArrayList(PARAM_ITEMS)?.toList() ?: emptyList()

    companion object {

        private const val PARAM_DIALOG_ID = "PARAM_DIALOG_ID"

        private const val PARAM_TITLE = "PARAM_TITLE"
        private const val PARAM_SELECT_NOTHING_TITLE = "PARAM_SELECT_NOTHING_TITLE"
        private const val PARAM_SELECTED_INDEX = "PARAM_SELECTED_INDEX"

        private const val PARAM_ITEMS = "PARAM_ITEMS"

        fun newInstance(
            dialogId: Int = 0,
            title: String? = null,
            selectNothingTitle: String? = null,
            selectedIndex: Int = -1,
            items: List<String>
        ): SingleChoiceBottomSheetDialogFragment = SingleChoiceBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(PARAM_DIALOG_ID, dialogId)
                putString(PARAM_TITLE, title)
                putString(PARAM_SELECT_NOTHING_TITLE, selectNothingTitle)
                putInt(PARAM_SELECTED_INDEX, selectedIndex)
                putStringArrayList(PARAM_ITEMS, ArrayList(items))
            }
        }

    }

    class SingleChoiceRecyclerAdapter(
        paletteProvider: ColorStyler.PaletteProvider,
        private val checkIconVisible: Boolean = true,
        private val countProvider: () -> Int,
        private val itemProvider: (Int) -> ItemDto,
        private val onItemClickListener: (Int) -> Unit
    ) : BaseDesignRecyclerAdapter(false, paletteProvider) {

        /**
         * Read on every call, so the count follows whatever filteredItems currently holds.
         */
        override fun getItemCount(): Int = countProvider.invoke()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
            SingleChoiceViewHolder(
                createDesignView(parent, viewType),
                checkIconVisible,
                itemProvider,
                onItemClickListener
            )

        override fun getLayoutId(viewType: Int): Int = R.layout.design_single_choice_dialog_item

    }

    class SingleChoiceViewHolder(
        view: View,
        checkIconVisible: Boolean = true,
        private val dataProvider: (Int) -> ItemDto,
        private val onClickListener: (Int) -> Unit
    ) : SimpleRecyclerViewHolder(view) {

        private val titleView: CheckedTextView = view.findViewById(android.R.id.text1)

        init {
            // Removing the drawable hides the check mark for every row.
            if (!checkIconVisible) titleView.checkMarkDrawable = null
            // The listener receives dataPosition, which onItemClicked treats as a position in the
            // filtered list.
            view.setOnClickListener { onClickListener.invoke(dataPosition) }
        }

        override fun applyData(position: Int) {
            super.applyData(position)
            val itemData = dataProvider(position)
            titleView.text = itemData.title
            titleView.isChecked = itemData.isChecked
        }

    }

    /**
     * selectIndex is -1 for the "select nothing" entry; otherwise it is the index in the list
     * passed to newInstance.
     */
    data class ItemDto(
        val selectIndex: Int,
        val title: String = "",
        val isChecked: Boolean = false
    )

    /**
     * Used only when onChoiceHandler is null.
     */
    interface OnFragmentListener {
        fun onSingleChoiceDialogResult(dialogId: Int, selectedIndex: Int)
    }

}
