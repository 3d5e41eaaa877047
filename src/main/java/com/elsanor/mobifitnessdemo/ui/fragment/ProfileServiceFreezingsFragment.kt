/*
 * Shows the freezes of one service as a list and drives adding and removing them through the
 * presenter. onScreenReady asks the presenter for data by the screen's param id, and onDataLoaded
 * stores the returned view model in the model field. The adapter's range lambdas read that field
 * on each call, so a new model shows up once the adapter is reassigned. Removal goes through a
 * confirmation dialog that carries the freeze id, and the add button asks the presenter, which can
 * call back navigateToServiceFreezingForm.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileServiceFreezingsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingsViewModel
import com.elsanor.mobifitnessdemo.snackbar.Snackbar
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceFreezingForm
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.ProfileServiceFreezeViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId
import org.joda.time.DateTime

class ProfileServiceFreezingsFragment : DesignMvpFragment<ProfileServiceFreezingsView, ProfileServiceFreezingsPresenter>(),
        ProfileServiceFreezingsView, AlertDialogFragment.AlertDialogListener {

    companion object {

        /**
         * Request code that onPositiveButtonClicked checks to know the confirmation came from the
         * removal dialog.
         */
        private const val REQUEST_CONFIRM_REMOVE = 1

        private const val ARG_FREEZE_ID = "arg_freeze_id"

        /**
         * Starts from the screen's argument bundle and merges the optional extra bundle into it;
         * putAll overwrites any key both bundles share.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): ProfileServiceFreezingsFragment {
            val fragment = ProfileServiceFreezingsFragment()
            val args = DesignFragment.getArgBundle(screen)
            if (bundle != null) {
                args.putAll(bundle)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String? {
        return spellingHelper.getString(R.string.my_freezings)
    }

    /**
     * Starts as an empty view model so the range counts have something to read before the first
     * load. It is replaced rather than mutated, and every lambda reads the field again at call
     * time.
     */
    private var model = ProfileServiceFreezingsViewModel()

    private lateinit var instructionContainer: View

    /**
     * Header, item and footer layout ids, in that order; set once per view in onViewCreated.
     */
    private lateinit var layoutIds: Triple<Int, Int, Int>

    /**
     * A getter, not a stored value, so it needs the fragment attached to resources each time it is
     * read.
     */
    private val datePattern: String
        get() = getString(R.string.date_only_short_format)

    override fun getComponentName(): String {
        return "profile_membership_freezes"
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_profile_service_freezing_list_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_profile_service_freezing_list_cards
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        instructionContainer = view.findViewById(R.id.profileServiceFreezingListInstructionContainer)
        // Must run before initRecyclerView, which reads layoutIds.first and layoutIds.third while
        // building the ranges; the lateinit would throw otherwise.
        layoutIds = createLayoutIds()
        initRecyclerView()
        requireView().findViewById<AppMaterialButton>(R.id.profileServiceFreezingListAddButton)
            .setOnClickListener {
                presenter.selectFreezingForm()
            }
    }

    private fun createLayoutIds(): Triple<Int, Int, Int> {
        // Only the exact palette name "cards" picks the cards layouts; any other name gets the
        // canvas ones, whose footer is an empty layout.
        val isCardsTemplate = paletteName == "cards"
        val headerId = if (isCardsTemplate)
            R.layout.component_profile_service_freezing_list_item_header_cards
        else
            R.layout.component_profile_service_freezing_list_item_header_canvas
        val itemId = if (isCardsTemplate)
            R.layout.component_profile_service_freezing_list_item_cards
        else
            R.layout.component_profile_service_freezing_list_item_canvas
        val footerId = if (isCardsTemplate)
            R.layout.design_base_list_item_footer_cards
        else
            R.layout.design_base_empty_layout
        return Triple(headerId, itemId, footerId)
    }

    private fun initRecyclerView() {
        // Twice the dimension, e.g. 56 px gives 112, passed as the second argument of the
        // decorator on the last item.
        val extraHeight = resources.getDimensionPixelOffset(R.dimen.base_button_height_with_margins) * 2
        requireView().findViewById<AppRecyclerView>(R.id.profileServiceFreezingListRecyclerView)
            .addItemDecoration(LastItemSpaceDecorator(0, extraHeight))
        // Range count lambdas in order: loading (1 while loading), header (1 if items exist), one
        // per item, footer (1 if items exist). With 3 items and no loading they return 0, 1, 3, 1.
        requireView().findViewById<AppRecyclerView>(R.id.profileServiceFreezingListRecyclerView).adapter = RangesRecyclerAdapter(listOf(
                createLoadingRangeItem(),
                createEdgeRangeItem(layoutIds.first),
                createFreezeRangeItem(),
                createEdgeRangeItem(layoutIds.third)
        ))
        requireView().findViewById<AppRecyclerView>(R.id.profileServiceFreezingListRecyclerView).addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Instructions are hidden while scrolling down or when the minimum is a single day
                val visible = dy <= 0 && model.freezeMinimum > 1
                // For example, with freezeMinimum 3 a scroll up or dy of 0 shows the container,
                // while any positive dy hides it.
                instructionContainer.isVisible = visible
            }
        })
    }

    private fun createLoadingRangeItem(): RangesRecyclerAdapter.RangeItem {
        return RangesRecyclerAdapter.RangeItem(
                { if (model.isLoading) 1 else 0 },
                { parent, _ ->
                    SimpleRecyclerViewHolder(createView(R.layout.design_base_list_item_loading, parent))
                })
    }

    private fun createEdgeRangeItem(layoutId: Int): RangesRecyclerAdapter.RangeItem {
        return RangesRecyclerAdapter.RangeItem(
                { if (model.items.isNotEmpty()) 1 else 0 },
                { parent, _ ->
                    SimpleRecyclerViewHolder(createView(layoutId, parent))
                })
    }

    private fun createFreezeRangeItem(): RangesRecyclerAdapter.RangeItem {
        return RangesRecyclerAdapter.RangeItem(
                { model.items.size },
                { parent, _ ->
                    val view = createView(layoutIds.second, parent)
                    // The holder looks items up by position through a lambda, so it always reads
                    // the current model rather than a copy taken at creation.
                    ProfileServiceFreezeViewHolder(view, { model.items[it] }, ::onDeleteItemClicked, datePattern)
                })
    }

    private fun createView(layoutId: Int, group: ViewGroup): View {
        return withPalette(layoutInflater.inflate(layoutId, group, false))
    }


    /**
     * Returns silently if the fragment is detached or the position is out of range. The local
     * model shadows the field and is the clicked item; only its id goes into the dialog params, so
     * confirmation does not depend on the position.
     */
    fun onDeleteItemClicked(position: Int) {
        val context = context ?: return
        val model = model.items.getOrNull(position) ?: return
        AlertDialogFragment.AlertDialogBuilder(context)
                .setRequestCode(REQUEST_CONFIRM_REMOVE)
                .setMessage(R.string.question_remove_freeze)
                .setParams(Bundle().apply { putString(ARG_FREEZE_ID, model.id) })
                .setPositiveButtonText(R.string.yes)
                .setNegativeButtonText(R.string.cancel)
                .build()
                .show(childFragmentManager, null)
    }

    /**
     * Ignores other request codes and a params bundle without a freeze id.
     */
    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        if (requestCode == REQUEST_CONFIRM_REMOVE) {
            params.getString(ARG_FREEZE_ID)?.let { freezeId ->
                presenter.removeFreeze(freezeId)
            }
        }
    }

    /**
     * Cancelling needs no action; the list stays as it is.
     */
    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) {
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Falls back to an empty string when there are no arguments or no param id.
        presenter.setData(arguments?.getParamId()?: "")
    }

    override fun onDataLoaded(data: ProfileServiceFreezingsViewModel) {
        // Stored before rebinding so the range lambdas and holders see the new items.
        this.model = data
        requireView().findViewById<TextView>(R.id.profileServiceFreezingListTitleView).setTextOrHide(data.serviceName)
        // The plural form follows freezeMinimum, so 1 and 5 can pick different day wordings for
        // the same number slot.
        val instruction = getString(R.string.freezing_instructions_template_2,
                resources.getQuantityString(R.plurals.days, data.freezeMinimum, data.freezeMinimum))
        requireView().findViewById<AppTextView4>(R.id.profileServiceFreezingListInstructionView).text = instruction
        // Fills the template with freezeAllowed and freezeAllowedTotal as strings, e.g. "3" and
        // "10".
        requireView().findViewById<AppTextView4>(R.id.profileServiceFreezingListDaysLeftView).text = getString(R.string.template_value_from_count,
                data.freezeAllowed.toString(), data.freezeAllowedTotal.toString())
        // Reassigning the adapter forces every item to be rebound
        val recyclerView = requireView().findViewById<AppRecyclerView>(R.id.profileServiceFreezingListRecyclerView)
        recyclerView.adapter = recyclerView.adapter
        // Whether a freeze can be added is decided by the model, not by this fragment.
        requireView().findViewById<AppMaterialButton>(R.id.profileServiceFreezingListAddButton).isEnabled = data.addFreezeEnabled
    }

    override fun navigateToServiceFreezingForm(paramId: String) {
        activity?.startDesignProfileServiceFreezingForm(paramId)
    }

    override fun showServiceFreezeSuccessMessage(startDate: DateTime) {
        // Formats the start date with the same short date pattern the list items use.
        val message = getString(R.string.service_will_be_frozen_at_date_template, startDate.toString(datePattern))
        Snackbar.with(activity).message(message).show()
    }
}
