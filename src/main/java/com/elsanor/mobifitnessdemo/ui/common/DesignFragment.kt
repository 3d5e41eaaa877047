/*
 * A base screen fragment that looks up its screen and component configuration in the franchise
 * preferences, then picks a colour palette and layout from it and styles the inflated view.
 * onAttach must run before onCreateView, because paletteName and the layout choice read the
 * screenInfo and componentInfo that onAttach fills. A parameter id is kept across recreation
 * through the saved-state bundle, and getParameterId falls back from it to the fragment arguments.
 * A ready signal sent before the fragment is resumed is held until onResume.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes

import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.DesignId
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenInfo
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler.PaletteProvider
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableType
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.putParamId
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank

import dagger.android.support.DaggerFragment

abstract class DesignFragment : DaggerFragment(), PaletteProvider {

    @PinnableType
    open val pinnableType: String = "none"

    @get:JvmName("franchisePrefsValue")
    lateinit var franchisePrefs: FranchisePrefs
    @get:JvmName("accountPrefsValue")
    lateinit var accountPrefs: AccountPrefs
    lateinit var customerProperties: CustomerProperties
    lateinit var screenInfo: ScreenInfo
    @get:JvmName("componentInfoValue")
    lateinit var componentInfo: ComponentInfo
    override lateinit var schemeProperties: SchemeProperties

    override lateinit var palette: ColorPalette
    @get:JvmName("spellingResHelperValue")
    lateinit var spellingResHelper: SpellingResHelper

    // Some screens read these fields in the getter form.
    fun getFranchisePrefs() = franchisePrefs
    fun getAccountPrefs() = accountPrefs
    fun getComponentInfo() = componentInfo
    fun getSpellingResHelper() = spellingResHelper

    /**
     * Set from the host context in onAttach and cleared in onDetach, so it is non-null only while
     * the fragment is attached.
     */
    var componentCallback: ComponentCallback? = null

    /**
     * An empty string means no id. onCreateView restores it from saved state and
     * onSaveInstanceState writes it back.
     */
    var paramId = ""

    /**
     * Set when onScreenPrepared runs while the fragment is not resumed. onResume consumes it.
     */
    var delayedScreenReady = false


    /**
     * The component's colour set wins over the screen design, e.g. colorSet null with design
     * "canvas" gives "canvas". This throws if read before onAttach has set both fields.
     */
    val paletteName: String
        get() = componentInfo.colorSet ?: screenInfo.design

    @LayoutRes
    abstract fun getCanvasLayoutId(variant: String): Int

    @LayoutRes
    open fun getCardsLayoutId(variant: String): Int {
        return getCanvasLayoutId(variant)
    }

    /**
     * Only the exact string "canvas" selects the canvas layout. Every other design gets the cards
     * layout.
     */
    private fun getLayoutId(variant: String, design: String) =
            if (design == "canvas") getCanvasLayoutId(variant) else getCardsLayoutId(variant)

    /**
     * Default component info, to apply if a component is missed in a screen
     */
    private fun createDefaultComponentInfo() = ComponentInfo("about_app", "main1", 0, emptyMap())

    private fun createDefaultScreenInfo() =
            ScreenInfo("about_app", "canvas", listOf(createDefaultComponentInfo()))

    override fun onAttach(context: Context) {
        // DaggerFragment injects the fields in super.onAttach, so franchisePrefs is set only after
        // this call.
        super.onAttach(context)
        componentCallback = context as? ComponentCallback
                ?: throw RuntimeException("The context of the fragment doesn't implement ComponentCallback ${context.javaClass.name}")
        schemeProperties = franchisePrefs.schemeProperties
        // A missing screen argument is looked up as an empty name. An unknown screen falls back to
        // the default screen.
        screenInfo = franchisePrefs.getScreenInfo(getScreenNameArgument() ?: "") ?: createDefaultScreenInfo()
        val componentName = getComponentName()
        // The first component whose id matches is taken. If none matches, the default component is
        // used.
        componentInfo = screenInfo.components.firstOrNull { component -> component.id == componentName }
                ?: createDefaultComponentInfo()
    }

    override fun onDetach() {
        componentCallback = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (savedInstanceState != null) paramId = savedInstanceState.getParamId() ?: ""

        // The palette name also drives the layout choice, so a component colour set other than
        // "canvas" selects the cards layout even on a canvas screen.
        val design = paletteName
        // This must be assigned before withPalette, because ColorStyler reads the palette through
        // this PaletteProvider.
        palette = franchisePrefs.getColorPalette(design)

        val layoutId = getLayoutId(componentInfo.variant, design)
        return withPalette(inflater.inflate(layoutId, container, false))
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParamId(paramId)
    }

    open fun updateParamId(paramId: String) {
        this.paramId = paramId
    }

    open fun getTitle(context: Context, spellingHelper: SpellingResHelper): String? {
        return null
    }

    /**
     * Override if your screen content should be scrolled.
     */
    open val isScrollRequired: Boolean = false

    /**
     * Returns paramId unless it is blank; a blank value such as "  " falls through to the argument
     * id, and "" is returned when neither is present.
     */
    open fun getParameterId(): String {
        paramId.takeIfNotBlank()?.let { section -> return section }
        arguments?.let { args ->
            val idParam = args.getParamId()
            if (idParam != null) return idParam
        }
        return ""
    }

    /**
     * Returns the same view after styling it, so the call can wrap an inflation or lookup inline.
     */
    fun <T : View> withPalette(view: T, paletteProvider: PaletteProvider = this) =
            view.apply { ColorStyler.apply(view, paletteProvider) }

    @JvmName("withPaletteOf")
    fun <T : View> T.withPalette(paletteProvider: PaletteProvider = this@DesignFragment): T = withPalette(this, paletteProvider)

    open fun getScreenNameArgument(): String? {
        val screenId = arguments?.getString(ARG_SCREEN, null)
        // An unsupported or null id only triggers a toast. It is still returned.
        if (!DesignId.isScreenSupported(screenId)) {
            notifyScreenUnsupported(screenId)
        }
        return screenId
    }

    private fun notifyScreenUnsupported(screenId: String?) {
        // When the fragment has no context, nothing is shown.
        context?.let { Toast.makeText(it, "Unsupported screen: $screenId", Toast.LENGTH_SHORT).show() }
    }


    /**
     * A screen names its component either as a property or as a function; each form falls back on
     * the other, so a subclass overrides one of them. The JVM names keep the two apart.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    open val componentName: String? @JvmName("componentNameValue") get() = getComponentName()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("componentNameFun")
    open fun getComponentName(): String? = componentName

    /**
     * Runs onScreenReady now if the fragment is resumed, otherwise defers it to the next onResume.
     */
    open fun onScreenPrepared() {
        if (isResumed) {
            onScreenReady()
        } else {
            delayedScreenReady = true
        }
    }

    @CallSuper
    open fun onScreenReady() {
    }

    override fun onResume() {
        super.onResume()

        if (delayedScreenReady) {
            onScreenReady()
            delayedScreenReady = false
        }
    }


    open val sharedViewManager: SharedViewManager?
        get() {
            // The target fragment is tried first, then the parent fragment, then the activity. The
            // first Provider found is used even if its manager is null.
            val provider: SharedViewManager.Provider? = (targetFragment as? SharedViewManager.Provider)
                    ?: (parentFragment as? SharedViewManager.Provider)
                    ?: (activity as? SharedViewManager.Provider)
            return provider?.sharedViewManager
        }

    interface ComponentCallback


    companion object {
        const val ARG_SCREEN = "arg_screen_name"

        fun getArgBundle(screenName: String): Bundle {
            return Bundle().apply { putString(ARG_SCREEN, screenName) }
        }
    }
}
