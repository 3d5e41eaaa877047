/*
 * Shows a settings screen for a related profile: a button back to the profile and one list with a
 * permissions section above a deposits section. onScreenReady asks the presenter to load data for
 * the id in the arguments. The presenter answers through onDataLoaded, which replaces the model,
 * refreshes the list only when permissions or deposits changed, and shows or hides the loading
 * dialog. Row holders get helper objects wrapping this fragment, and clicks come back through
 * onPermissionCheckedChanged and onAccountDepositClicked to the presenter, which may then call
 * navigateToDeposit or navigateToProfile.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRelativeSettingsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRelativeSettingsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileRelativeSettingsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignAccountDepositDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfile
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.CustomerPermissionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.DepositItemViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId

class ProfileRelativeSettingsFragment :
    DesignMvpFragment<ProfileRelativeSettingsView, ProfileRelativeSettingsPresenter>(),
    ProfileRelativeSettingsView {

    private lateinit var accountNavigationButton: View

    private lateinit var profileRecyclerView: RecyclerView

    /**
     * Must be assigned before the adapter creates any row, because every row factory reads it to
     * pick a layout.
     */
    private lateinit var layoutIds: LayoutIds

    /**
     * Starts as EMPTY so the count lambdas have a model to read before the first load;
     * onDataLoaded replaces it as a whole.
     */
    var model: ProfileRelativeSettingsViewModel = ProfileRelativeSettingsViewModel.EMPTY

    /**
     * Reads the current model on each access, so it follows every model replacement; it is null
     * when the model carries no format.
     */
    internal val moneyFormat: MoneyFormat? get() = model.moneyFormat

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_profile_relative_settings
    }

    override val componentName: String
        get() = "profile_relative_settings"

    /**
     * Returns an empty title here; onDataLoaded later sets the activity title from the loaded
     * data.
     */
    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the adapter is attached below, since view-holder factories read layoutIds.
        layoutIds = createLayoutIds()

        accountNavigationButton = view
            .findViewById<View>(R.id.profileRelativeSettingsNavigationButton)
            .also {
                // The presenter decides where to go and may call back navigateToProfile.
                it.setOnClickListener { presenter.selectProfile() }
            }

        profileRecyclerView = view
            .findViewById<RecyclerView>(R.id.profileRelativeSettingsRecyclerView)
            .also {
                it.itemAnimator = DefaultItemAnimator()
                it.addItemDecoration(
                    LastItemSpaceDecorator(
                        verticalSpace = resources.getDimensionPixelSize(R.dimen.base_button_height_with_margins)
                    )
                )
                it.adapter = RangesRecyclerAdapter(createRanges())
            }

    }

    private fun createLayoutIds(): LayoutIds {
        // Only the palette named "cards" gets the card layouts; any other name falls back to the
        // canvas set, where the permission header is an empty layout and its footer a spacer.
        return when (paletteName) {
            "cards" ->
                LayoutIds(
                    depositHeader = R.layout.component_profile_new_list_item_deposit_header_cards,
                    depositFooter = R.layout.component_profile_new_footer_cards,
                    depositItem = R.layout.component_profile_new_list_item_deposit_cards,
                    permissionHeader = R.layout.design_base_list_item_header_cards,
                    permissionFooter = R.layout.design_base_list_item_footer_cards,
                    permissionItem = R.layout.component_profile_relative_settings_list_permission_item_cards
                )
            else ->
                LayoutIds(
                    depositHeader = R.layout.component_profile_new_list_item_deposit_header_canvas,
                    depositFooter = R.layout.component_profile_new_footer_canvas,
                    depositItem = R.layout.component_profile_new_list_item_deposit,
                    permissionHeader = R.layout.design_base_empty_layout,
                    permissionFooter = R.layout.design_base_spacer,
                    permissionItem = R.layout.component_profile_relative_settings_list_permission_item
                )
        }
    }

    data class LayoutIds(
        val depositHeader: Int,
        val depositFooter: Int,
        val depositItem: Int,
        val permissionHeader: Int,
        val permissionFooter: Int,
        val permissionItem: Int
    )

    /**
     * Concatenation order is screen order. With 2 permissions and 0 deposits the list has 4 rows:
     * permission header, two items, permission footer; the deposit ranges count 0.
     */
    private fun createRanges(): List<RangesRecyclerAdapter.RangeItem> {
        return ArrayList<RangesRecyclerAdapter.RangeItem>().also {
            it += createPermissionRanges()
            it += createDepositRanges()
        }
    }

    /**
     * Each RangeItem pairs a count lambda with a holder factory. Header and footer count 1 only
     * for a non-empty list, so an empty permission list hides the whole section.
     */
    private fun createPermissionRanges(): List<RangesRecyclerAdapter.RangeItem> {
        return listOf(
            RangesRecyclerAdapter.RangeItem(
                { if (model.permissions.isNotEmpty()) 1 else 0 },
                { parent, _ ->
                    createView(layoutIds.permissionHeader, parent)
                        .let { SimpleSectionViewHolder(it) }
                }
            ),
            RangesRecyclerAdapter.RangeItem(
                { model.permissions.size },
                { parent, _ ->
                    createView(layoutIds.permissionItem, parent)
                        .let {
                            // The holder receives objects built around this fragment rather than a
                            // copy of the data, so it works with whatever model the fragment holds
                            // when it binds.
                            CustomerPermissionViewHolder(
                                it,
                                ProfileRelativeSettingsFragmentPermissionData(this),
                                ProfileRelativeSettingsFragmentPermissionChange(this)
                            )
                        }
                }
            ),
            RangesRecyclerAdapter.RangeItem(
                { if (model.permissions.isNotEmpty()) 1 else 0 },
                { parent, _ ->
                    createView(layoutIds.permissionFooter, parent)
                        .let { SimpleSectionViewHolder(it) }
                }
            )
        )
    }

    /**
     * Same header, items, footer pattern as the permission section, keyed on model.deposits.
     */
    private fun createDepositRanges(): List<RangesRecyclerAdapter.RangeItem> {
        return listOf(
            RangesRecyclerAdapter.RangeItem(
                { if (model.deposits.isNotEmpty()) 1 else 0 },
                { parent, _ ->
                    createView(layoutIds.depositHeader, parent)
                        .let { SimpleSectionViewHolder(it) }
                }
            ),
            RangesRecyclerAdapter.RangeItem(
                { model.deposits.size },
                { parent, _ ->
                    createView(layoutIds.depositItem, parent)
                        .let {
                            DepositItemViewHolder(
                                it,
                                ProfileRelativeSettingsFragmentDepositData(this),
                                ProfileRelativeSettingsFragmentDepositClick(this),
                                ProfileRelativeSettingsFragmentMoneyFormatter(this)
                            )
                        }
                }
            ),
            RangesRecyclerAdapter.RangeItem(
                { if (model.deposits.isNotEmpty()) 1 else 0 },
                { parent, _ ->
                    createView(layoutIds.depositFooter, parent)
                        .let { SimpleSectionViewHolder(it) }
                }
            )
        )
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself; parent is still
     * passed so its layout params apply.
     */
    private fun createView(layoutId: Int, parent: ViewGroup): View {
        return layoutInflater.inflate(layoutId, parent, false).withPalette()
    }

    /**
     * position indexes model.permissions. An index outside the list returns silently. Since
     * togglePermission gets only the id, it is called only when the requested state differs from
     * the current one: current true with allowed false toggles, allowed true does nothing.
     */
    internal fun onPermissionCheckedChanged(position: Int, allowed: Boolean) {
        val currentAllowed = model.permissions.getOrNull(position)?.allowed ?: return
        if (currentAllowed == allowed) {
            return
        }

        val id = model.permissions[position].id
        presenter.togglePermission(id)
    }

    /**
     * An index outside model.deposits is ignored; otherwise the presenter receives the deposit id
     * and may call navigateToDeposit.
     */
    internal fun onAccountDepositClicked(position: Int) {
        val depositId = model.deposits.getOrNull(position)?.id ?: return
        presenter.selectDeposit(depositId)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Missing arguments or a missing id both become an empty string passed to loadData.
        val paramId = arguments?.getParamId().orEmpty()
        presenter.loadData(paramId)
    }

    override fun onDataLoaded(data: ProfileRelativeSettingsViewModel) {

        // Compared before model is replaced, since afterwards both sides would be the same.
        // Changes only to title or loading state leave the list alone.
        val dataChanged = model.permissions != data.permissions ||
                model.deposits != data.deposits

        model = data

        activity?.setTitle(data.title)

        if (dataChanged) {
            // Makes the adapter rerun the count lambdas, which now read the new model.
            profileRecyclerView.adapter?.notifyDataSetChanged()
        }

        // Evaluated on every update, whether or not the list data changed.
        if (data.isLoading) {
            showLoadingDialog()
        } else {
            dismissLoadingDialog()
        }
    }

    override fun navigateToDeposit(paramId: String) {
        // When the fragment has no activity, the navigation request is dropped.
        activity?.let {
            it.startDesignAccountDepositDetails(paramId)
        }
    }

    override fun navigateToProfile(paramId: String) {
        activity?.let {
            it.startDesignProfile(paramId)
        }
    }

    companion object {
        /**
         * Starts from getArgBundle(screenName) and copies the extra bundle on top; Bundle.putAll
         * replaces any key already present, so entries in bundle win.
         */
        fun newInstance(
            screenName: String,
            bundle: Bundle? = null
        ): ProfileRelativeSettingsFragment {
            return ProfileRelativeSettingsFragment()
                .apply {
                    arguments = getArgBundle(screenName).also {
                        if (bundle != null) it.putAll(bundle)
                    }
                }
        }
    }
}
