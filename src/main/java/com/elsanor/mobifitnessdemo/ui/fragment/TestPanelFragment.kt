/*
 * A debug panel showing diagnostic values from the presenter (user agent, tokens, club, test mode,
 * environment) and offering test-mode toggling, API environment selection, and ETag or full data
 * resets. Loading starts in onScreenReady; the presenter answers through onDataChanged, which
 * caches the model and fills the views. That cached model then feeds the shared debug text and the
 * preselected entry of the environment dialog. Picking an environment goes through a child
 * bottom-sheet dialog whose result returns via onSingleChoiceDialogResult; onRestartPrepared then
 * restarts the application when the presenter calls it.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.TestPanelPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TestPanelView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TestPanelViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.restartApplication
import com.elsanor.mobifitnessdemo.ui.common.startSimpleShare
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwitch
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4

import java.util.Locale

class TestPanelFragment : DesignMvpFragment<TestPanelView, TestPanelPresenter>(), TestPanelView,
        SingleChoiceBottomSheetDialogFragment.OnFragmentListener {
    /**
     * Holds a default model until the first onDataChanged, so sharing or opening the host dialog
     * earlier uses those defaults.
     */
    private var model = TestPanelViewModel()
    /**
     * Order matters: dialog indexes map back into this list, so index 1 means "stage".
     */
    private val hostTypes = listOf("test", "stage", "demo", "prod")
    /**
     * Rebuilt on each access through getString, so it needs the fragment attached to a context.
     */
    override val hosts: Map<String, String>
        get() = mapOf(
                "test" to getString(R.string.api_host_test),
                "stage" to getString(R.string.api_host_stage),
                "demo" to getString(R.string.api_host_demo),
                "prod" to getString(R.string.api_host_prod))

    companion object {
        private const val DIALOG_SELECT_HOST = 1

        fun newInstance(screen: String, extra: Bundle? = null): TestPanelFragment {
            val fragment = TestPanelFragment()
            val args = DesignFragment.getArgBundle(screen)
            // Extra arguments are merged after the screen bundle, so an extra key with the same
            // name replaces the screen value.
            extra?.let { args.putAll(it) }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_only_share, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the share item is handled here; all other items go to the base class.
        return if (item.itemId == R.id.menu_share) {
            shareData()
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun shareData() {
        val debugInfo = """
            ==============================
            Info: ${model.userAgent}
            AccessToken: ${model.accessToken}
            PushToken: ${model.pushToken}
            Club: ${model.club}
            TestModeChecked: ${model.testModeChecked}
            HostType: ${model.hostType}
            ==============================
        """.trimIndent()
        activity?.let {
            it.startSimpleShare(debugInfo)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewListeners()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_test_panel

    override fun getComponentName(): String = "local/test_panel"

    private fun initViewListeners() {
        // Tapping the label clicks the switch, which toggles it, so the label acts as part of the
        // switch.
        requireView().findViewById<AppTextView4>(R.id.testPanelTestModeLabel).setOnClickListener {
            requireView().findViewById<AppSwitch>(R.id.testPanelTestModeSwitcher).performClick()
        }
        requireView().findViewById<AppSwitch>(R.id.testPanelTestModeSwitcher)
                .setOnCheckedChangeListener { _, isChecked -> presenter.testModeSet(isChecked) }
        requireView().findViewById<AppMaterialButton>(R.id.testPanelChangeHostButton).setOnClickListener { selectHostClicked() }
        requireView().findViewById<AppMaterialButton>(R.id.testPanelResetEtagButton).setOnClickListener { presenter.resetEtags() }
        requireView().findViewById<AppMaterialButton>(R.id.testPanelResetButton).setOnClickListener { presenter.resetAllData() }
    }

    private fun selectHostClicked() {
        // indexOf returns -1 if the model's host type is not in hostTypes, which is passed on as
        // the selected index.
        val selected = hostTypes.indexOf(model.hostType)
        SingleChoiceBottomSheetDialogFragment.newInstance(DIALOG_SELECT_HOST, "Choose a environment. \nAfter changing application will be reboot", null, selected, hostTypes)
                .show(childFragmentManager, null)
    }

    override fun onSingleChoiceDialogResult(dialogId: Int, selectedIndex: Int) {
        if (dialogId == DIALOG_SELECT_HOST) {
            // An index outside hostTypes is ignored rather than sending a bad host type to the
            // presenter.
            val hostType = hostTypes.getOrNull(selectedIndex) ?: return
            presenter.setHostType(hostType)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataChanged(data: TestPanelViewModel) {
        model = data
        // For example, hostType "stage" is shown on the button as "Environment: STAGE".
        val hostType = data.hostType.toUpperCase(Locale.getDefault())
        val hostTypeStr = "Environment: $hostType"
        requireView().findViewById<AppTextView4>(R.id.testPanelUserAgentView).text = model.userAgent
        requireView().findViewById<AppTextView4>(R.id.testPanelAccessTokenView).text = model.accessToken
        requireView().findViewById<AppTextView4>(R.id.testPanelPushTokenView).text = model.pushToken
        requireView().findViewById<AppTextView4>(R.id.testPanelClubView).text = model.club
        // Setting isChecked here goes through the switch whose listener calls
        // presenter.testModeSet.
        requireView().findViewById<AppSwitch>(R.id.testPanelTestModeSwitcher).isChecked = model.testModeChecked
        requireView().findViewById<AppMaterialButton>(R.id.testPanelChangeHostButton).text = hostTypeStr
    }

    override fun onRestartPrepared() {
        // Does nothing if the fragment is already detached from its activity.
        activity?.let { it.restartApplication() }
    }

    override fun onETagsClearSuccessful() {
        showSnackbarWithDescription("ETags cleared", "ETags cleared")
    }
}
