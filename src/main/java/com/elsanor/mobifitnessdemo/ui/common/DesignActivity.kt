/*
 * Builds a screen out of design component fragments, picked by a screen name passed in the
 * launching intent. After injection it resolves the screen description, colour palette and scheme
 * properties from franchise prefs. createContentView then creates or reuses one DesignFragment per
 * supported component and places each in a solid, scrolling, or pinned top/bottom container. Every
 * placed fragment is recorded in componentMap by component id, and title, sharing and payment
 * lookups go through that map. A payment result is held until a component that can process
 * payments is present, and is retried on every resume.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.DesignId
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenInfo
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableComponentContainer
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoController
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableParamInfo
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardTracker
import com.elsanor.mobifitnessdemo.utils.putParamId
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider
import com.elsanor.mobifitnessdemo.utils.share.ShareManager

import kotlinx.android.synthetic.main.activity_design_base.*

import kotlin.collections.emptyMap

open class DesignActivity : BaseActivity(), DesignFragment.ComponentCallback,
        NavigationFragment.Callback, ShareManager, ColorStyler.PaletteProvider, NavigationDetailsProvider,
        SharedViewManager.Provider, ShareManager.DetailsProvider, PinnableComponentContainer {

    /**
     * Used by getComponentDetails to create fragments, so it must be set before createContentView
     * runs.
     */
    lateinit var componentProvider: ComponentProvider

    override lateinit var schemeProperties: SchemeProperties

    open val screenName: String?
        get() {
            return intent.getStringExtra(EXTRA_SCREEN_NAME)
        }

    /**
     * An explicit title wins. Otherwise the title comes from the component whose id is in the
     * title-provider extra, and it stays null until that component is in componentMap.
     */
    open val screenTitle: String?
        get() {
            val title: String? = intent.getStringExtra(EXTRA_TITLE)
            if (title != null) {
                return title
            }
            val titleProvider = intent.getStringExtra(EXTRA_TITLE_COMPONENT_PROVIDER)
            return if (titleProvider == null) null else {
                componentMap[titleProvider]?.getTitle(applicationContext, spellingResHelper)
            }
        }

    /**
     * Keyed by component id, which is also the fragment tag used in transactions and in
     * findFragmentByTag.
     */
    val componentMap = HashMap<String, DesignFragment>()

    lateinit var screenInfo: ScreenInfo

    override lateinit var palette: ColorPalette

    override lateinit var sharedViewManager: SharedViewManager

    /**
     * When the extra is absent, the superclass value is used as the default.
     */
    override val isModal: Boolean
        get() = intent.getBooleanExtra(EXTRA_IS_MODAL, super.isModal)

    /**
     * Compares the relative luminance of the background, from 0 for black to 1 for white, against
     * 0.5; a black background gives 0 and counts as dark.
     */
    override val isThemeDark: Boolean
        get() = ColorUtils.calculateLuminance(palette.background) < 0.5

    override val selectedNavigationAction: String
        get() = navigationAction

    override fun provideDrawerLayout(): DrawerLayout = drawerLayout

    override fun getToolbar(): Toolbar? = designToolbar

    override fun getActivityTitle(): String? =
            super.getActivityTitle() ?: screenTitle

    override fun getToolbarMenuIconNotificationBgColor(): Int = palette.warning

    override val navigationAction: String
        get() = intent.getStringExtra(EXTRA_NAVIGATION_ACTION) ?: "none"

    private var designToolbar : Toolbar? = null

    /**
     * Holds the payment result code and data until a PaymentProcessor component takes them.
     */
    private var pendingPaymentResult: Pair<Int, Intent?>? = null

    lateinit var pinnableInfoController: PinnableInfoController

    /**
     * Order matters: the palette depends on screenInfo.design, and createContentView reads
     * screenInfo and palette, so this must finish before it.
     */
    override fun onInjectionFinished() {
        super.onInjectionFinished()
        schemeProperties = franchisePrefs.schemeProperties
        screenInfo = getScreenInfo(screenName)
        palette = franchisePrefs.getColorPalette(screenInfo.design)
        LogHelper.d(TAG, "Opening screen: $screenInfo")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is passed both as the context and as the PinnableComponentContainer that
        // receives putPinnableInfo calls.
        pinnableInfoController.registerReceiver(this, this)
    }

    @SuppressLint("NewApi")
    override fun createContentView() {
        setContentView(R.layout.activity_design_base)

        initBottomFrameHeightChangeListener()
        // drawerWidth is supplied by the base class; it is applied directly to the existing layout
        // params.
        navigationFragmentContainer.layoutParams.width = drawerWidth

        // The lambda reports whether any component has been placed in the scroll frame.
        sharedViewManager = SharedViewManagerImpl(screenSharedViewsContainer) { screenScrollFrame.childCount != 0 }

        // We calculate screen components ourselves in order to manually add them to their containers.
        val componentList = componentList.mapNotNull { getComponentDetails(screenInfo.id, it) }
        // With no supported components, no container is made visible and nothing is added.
        if (componentList.isNotEmpty()) {
            populateFrameWithComponents(componentList)
        }
        LogHelper.d(TAG, "final components: $componentList")

        // Toolbar and drawer are styled after the components are placed, and both are coloured
        // from the screen palette.
        designToolbar = createToolbar().withPalette()
        drawerLayout?.withPalette()
        window.decorView.setBackgroundColor(palette.background)
        // statusBarColor exists only from Lollipop on, which is why NewApi is suppressed here.
        if (Config.hasLollipop()) {
            window.statusBarColor = palette.primaryDark
        }
        setKeyboardTracker(KeyboardTracker(drawerLayout, appPrefs.screenHeight))
    }

    /**
     * Re-runs on every layout pass so that content stays clear of the bottom pinned area; for
     * example, a bottom frame 120 px high gives both frames 120 px of bottom padding, while the
     * other sides keep their padding.
     */
    private fun initBottomFrameHeightChangeListener() {
        screenBottomFrame.viewTreeObserver.addOnGlobalLayoutListener {
            screenFrameSolid.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, screenBottomFrame.height)
            }
            screenScrollFrame.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, screenBottomFrame.height)
            }
        }
    }

    open val componentList: List<ComponentInfo>
        get() {
            // Components needing auth are dropped while the user is logged out, so logging in
            // changes the list; this is why onAuthFinished recreates the screen.
            return screenInfo.components.filter { DesignId.isComponentSupported(it.id) }
                    .filter { accountPrefs.isLoggedIn || !it.isAuthRequired }
        }

    /**
     * Per-component arguments travel as nested bundles, e.g. component "news" reads the bundle
     * stored under "COMPONENT:news".
     */
    open fun getParamsForComponent(id: String): Bundle? {
        val extras = intent.extras
        return extras?.getBundle(EXTRA_COMPONENT_PREFIX + id)
    }

    /**
     * Lookup order: franchise prefs first, then a generic screen for names starting with "local/",
     * otherwise a generic screen named "local/dummy". For example, an unknown "local/map" keeps
     * its name, while an unknown "promo" or a null name becomes "local/dummy".
     */
    open fun getScreenInfo(screenName: String?): ScreenInfo {
        val screen = franchisePrefs.getScreenInfo(screenName)
        if (screen != null) {
            return screen
        }

        return when {
            screenName?.startsWith(SCREEN_LOCAL_PREFIX) == true -> createGenericScreenInfo(screenName!!)
            else -> null
        } ?: createGenericScreenInfo("local/dummy")
    }

    @SuppressLint("NewApi")
    open fun populateFrameWithComponents(screenComponents: List<ComponentDetails>) {
        // A lone plain component fills the solid frame; anything else is placed in order of
        // info.order.
        if (isSingleComponent(screenComponents)) {
            screenFrameSolid.visibility = View.VISIBLE
            addComponentToContainer(R.id.screenFrameSolid, screenComponents.first())
        } else {
            screenComponents.sortedBy { it.info.order }.forEach { addComponentForNonSingleType(it) }
        }
    }

    /**
     * True only for exactly one component that needs no scrolling and is not pinned "top" or
     * "bottom"; an empty list gives false.
     */
    private fun isSingleComponent(screenComponents: List<ComponentDetails>): Boolean {
        return screenComponents.size == 1 && screenComponents.none {
            it.fragment.let {
                it.isScrollRequired || it.pinnableType in pinnableTypes
            }
        }
    }

    private fun addComponentForNonSingleType(componentDetails: ComponentDetails) {
        // A generated id lets the fragment transaction target this frame, which exists only in
        // code.
        val frame = FrameLayout(this).apply {
            id = View.generateViewId()
        }
        // Any pinnableType other than "top" or "bottom", including null, goes into the scrolling
        // frame, and the scroll view is then shown.
        when (componentDetails.fragment.pinnableType) {
            "bottom" -> screenPinnedBottomComponentsContainer.addView(frame)
            "top" -> screenPinnedTopComponentsContainer.addView(frame)
            else -> {
                screenScrollView.visibility = View.VISIBLE
                screenScrollFrame.addView(frame)
            }
        }
        addComponentToContainer(frame.id, componentDetails)
    }

    open fun getComponentDetails(screen: String, info: ComponentInfo, bundle: Bundle? = null): ComponentDetails? {
        val id = info.id
        if (!DesignId.isComponentSupported(id)) {
            return null
        }
        // A fragment already registered under this tag (for example after recreation) is reused
        // instead of duplicated. An explicit bundle takes precedence over the intent's
        // per-component params.
        val fragment = supportFragmentManager.findFragmentByTag(id) as DesignFragment?
                ?: componentProvider.createDesignFragment(screen, id, bundle ?: getParamsForComponent(id))

        return ComponentDetails(screen, info, fragment)
    }

    open fun createToolbar() : Toolbar {
        LogHelper.d(TAG, "onCreate default toolbar")
        toolbarStub.layoutResource = R.layout.toolbar_base
        return toolbarStub.inflate().findViewById(R.id.toolbar)
    }

    /**
     * Unknown or missing navbar variants fall through to the third icon.
     */
    override fun getToolbarMenuIcon(): Int = when(schemeProperties.navbarVariant) {
        "common1" -> R.drawable.ic_menu_1_black_24dp
        "common2" -> R.drawable.ic_menu_2_black_24dp
        else -> R.drawable.ic_menu_3_black_24dp
    }

    override fun onAuthFinished(result: Boolean) {
        LogHelper.d(TAG, "onAuth finished with result $result")
        // All component fragments are removed before recreation, so getComponentDetails cannot
        // find old tagged instances and builds fresh ones for the now logged-in component list.
        if (result) {
            val fm = supportFragmentManager
            fm.beginTransaction().apply {
                componentMap.values.forEach {
                    remove(it)
                }
            }.commitAllowingStateLoss()
            requestRecreation()
        } else {
            super.onAuthFinished(result)
        }
    }

    override fun configureNavigation() {
        // navigationItem must be set before the superclass configures the navigation from it.
        navigationItem = franchisePrefs.findNavigationItemByAction(navigationAction)
        LogHelper.d(TAG, "Navigation state: $navigationItem")
        super.configureNavigation()
    }

    override fun loadDataOnResume() {
        super.loadDataOnResume()
        LogHelper.d(TAG, "Call onScreenPrepared for components")
        // Components are told the screen is ready on each resume, and after that any payment
        // result that is still held is delivered.
        componentMap.values.forEach {
            it.onScreenPrepared()
        }
        checkPaymentStatus()
    }

    override fun startAuthActivity() {
        startDesignAuth(50)
    }

    @SuppressLint("WrongConstant")
    override fun onNavigationSelected(action: String) {
        // The drawer is closed before the new screen starts.
        drawerLayout.closeDrawer(Gravity.START)
        startDesignNavigation(action)
    }

    fun addComponentToContainer(containerId: Int, componentDetails: ComponentDetails) {
        LogHelper.d(TAG, "Adding component ${componentDetails.info.id}")
        // Fragments that are already added (for example, reused after recreation) are not added
        // twice, but they are still registered in componentMap, so a repeated id replaces the
        // earlier map entry.
        if (!componentDetails.fragment.isAdded) {
            supportFragmentManager.beginTransaction().add(containerId, componentDetails.fragment, componentDetails.info.id).commitAllowingStateLoss()
        }
        componentMap[componentDetails.info.id] = componentDetails.fragment
    }


    override fun share(@ShareManager.Type shareType: Int) {
        LogHelper.d(TAG, "Perform sharing in $shareType")
        // Nothing happens if no component provides share content or if its content is null.
        findComponentOfType<ShareContentProvider>()?.shareContent?.let { sharedContent ->
            startSharing(shareType, sharedContent)
        }
    }

    override fun parsePaymentResult(resultCode: Int, data: Intent?) {
        super.parsePaymentResult(resultCode, data)
        // The result is stored first, so that if no processor exists yet, loadDataOnResume can
        // deliver it later.
        pendingPaymentResult = resultCode to data
        checkPaymentStatus()
    }

    private fun checkPaymentStatus() {
        val pendingPaymentResult = pendingPaymentResult ?: return
        // The pending result is cleared only once a processor has received it.
        findComponentOfType<PaymentManager.PaymentProcessor>()?.let { payment ->
            payment.onPaymentFinished(pendingPaymentResult.first, pendingPaymentResult.second)
            this.pendingPaymentResult = null
        }
    }

    // First added component of the screen, in display order, whose fragment is a T
    private inline fun <reified T> findComponentOfType(): T? {
        // Only ids listed in screenInfo.components are searched, so a component added through
        // putPinnableInfo under another id is not found here.
        return screenInfo.components
                .sortedBy { it.order }
                .find { componentMap[it.id] is T }
                ?.id
                ?.let { componentMap[it] as T }
    }

    override fun provideShareManagerTypes(): List<Int> {
        // With no share provider, a fixed default list of share types is offered.
        return findComponentOfType<ShareContentProvider>()?.availableShareTypes
                ?: listOf(0, 1, 3, 2, 4, 5, 6)
    }

    override fun provideShareType(): Int {
        // Returns -1 when no component provides share content.
        return findComponentOfType<ShareContentProvider>()?.shareContentType ?: -1
    }

    override fun provideClubPrefs(): ClubPrefs = clubPrefs

    override fun provideFranchisePrefs(): FranchisePrefs = franchisePrefs

    override fun provideSpellingHelper(): SpellingResHelper = spellingResHelper

    /**
     * Returns the receiver so that styling can be chained onto creation, as with
     * createToolbar().withPalette().
     */
    fun <T : View> T.withPalette(provider: ColorStyler.PaletteProvider = this@DesignActivity): T {
        ColorStyler.apply(this, provider)
        return this
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The title is refreshed each time the menu is prepared, so a title from a component that
        // was added later is picked up.
        updateTitle()
        return super.onPrepareOptionsMenu(menu)
    }

    private fun onComponentUnsupported(componentName: String) : RuntimeException {
        return RuntimeException("The component '$componentName' is not supported yet. Please update the app")
    }

    private fun createGenericScreenInfo(screenName : String) : ScreenInfo {
        // Each id becomes a "canvas" component with order 0 and no params; a missing or empty list
        // gives a single "local/dummy" component.
        val componentList = (intent.getStringArrayExtra(EXTRA_COMPONENT_LIST)
                ?.takeIf { it.isNotEmpty() } ?: arrayOf("local/dummy"))
                .map { ComponentInfo(it, "canvas", 0, mapOf<String, Any>()) }
        return ScreenInfo(screenName, "canvas", componentList)
    }

    data class ComponentDetails(val screen: String, val info: ComponentInfo, val fragment: DesignFragment)

    override fun putPinnableInfo(data: PinnableParamInfo): Boolean {
        /**
         * Always returns true. Unsupported ids are ignored. A new fragment is placed in a pinned
         * or scroll container by its pinnableType and told the screen is ready right away, and an
         * already added one only gets the new param id.
         */
        val screen = screenInfo.id
        val idPair = Bundle().putParamId(data.paramId)
        val componentInfo = ComponentInfo(data.id)
        val component = getComponentDetails(screen, componentInfo, idPair)
        if (component == null) {
            return true
        } else if(!component.fragment.isAdded) {
            addComponentForNonSingleType(component)
            component.fragment.onScreenPrepared()
        } else {
            component.fragment.updateParamId(data.paramId)
        }
        return true
    }

    /**
     * Only the visible page is resumed because of BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT; each page
     * is the fragment held in the matching ComponentDetails.
     */
    inner class DesignTabPagerAdapter(fragmentManager: FragmentManager,
                                      private val componentList: List<ComponentDetails>)
        : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        var currentComponent: ComponentDetails? = null

        override fun getItem(position: Int): DesignFragment {
            return componentList[position].fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return componentList[position].fragment.getTitle(applicationContext, spellingResHelper)
        }

        override fun getCount(): Int {
            return componentList.size
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            // Tracks the page the pager currently treats as primary, before the superclass handles
            // it.
            currentComponent = componentList[position]
            super.setPrimaryItem(container, position, `object`)
        }
    }

    companion object {

        const val TAG = "DesignActivity"

        const val EXTRA_SCREEN_NAME = "EXTRA_SCREEN_NAME"

        const val EXTRA_COMPONENT_LIST = "EXTRA_COMPONENTS"
        const val EXTRA_ID = "EXTRA_ID"

        const val EXTRA_NAVIGATION_ACTION = "EXTRA_NAVIGATION_ACTION"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_IS_MODAL = "EXTRA_IS_MODAL"
        const val EXTRA_TITLE_COMPONENT_PROVIDER = "EXTRA_TITLE_COMPONENT_PROVIDER"

        /**
         * Prefixed to a component id to form the extra key for that component's argument bundle.
         */
        const val EXTRA_COMPONENT_PREFIX = "COMPONENT:"

        const val SCREEN_LOCAL_PREFIX = "local/"

        /**
         * Pinned components are placed in the top or bottom containers and never count as a
         * single-component screen.
         */
        val pinnableTypes : List<String> = listOf("top", "bottom")

        /**
         * Always targets DesignActivity itself. The title extra is written only when non-null.
         * Navigation item keys become the component list, and each bundle is stored under its
         * prefixed key; for example, {"news": b} gives EXTRA_COMPONENTS = ["news"] and
         * "COMPONENT:news" = b.
         */
        fun createDesignIntent(
                context: Context,
                route: String,
                action: String = "none",
                title: String? = null,
                titleComponentProvider: String? = null,
                navigationItems: Map<String, Bundle?> = emptyMap(),
                isModal : Boolean = false,
                id: String? = null
        ): Intent {
            return Intent(context, DesignActivity::class.java).apply {
                putExtra(EXTRA_SCREEN_NAME, route)
                putExtra(EXTRA_NAVIGATION_ACTION, action)
                putExtra(EXTRA_TITLE_COMPONENT_PROVIDER, titleComponentProvider)
                putExtra(EXTRA_IS_MODAL, isModal)
                putExtra(EXTRA_ID, id)
                if (title != null) {
                    putExtra(EXTRA_TITLE, title)
                }
                val components = navigationItems
                if (components.isNotEmpty()) {
                    putExtra(EXTRA_COMPONENT_LIST, components.map { it.key }.toTypedArray())
                    components.forEach {
                        putExtra(EXTRA_COMPONENT_PREFIX + it.key, it.value)
                    }
                }
            }
        }

        fun createDesignIntent(
                activity: Activity,
                route: String,
                action: String = "none",
                title: String? = null,
                titleComponentProvider: String? = null,
                navigationItems: Map<String, Bundle?> = emptyMap(),
                isModal : Boolean = false,
                id: String? = null
        ): Intent {
            // The cast picks the Context overload, so this overload does not call itself.
            return createDesignIntent(activity as Context, route, action, title, titleComponentProvider, navigationItems, isModal, id)
        }
    }
}
