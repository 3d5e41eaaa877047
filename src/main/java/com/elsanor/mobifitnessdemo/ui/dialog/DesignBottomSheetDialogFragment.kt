/*
 * A base bottom sheet dialog that injects its own dependencies, loads scheme properties and a
 * colour palette from FranchisePrefs, and paints its views with that palette. In onAttach,
 * injection runs first, then the palette is chosen by getDesignType(). After that, onViewCreated
 * styles the content and onStart tints the sheet's container views. As a HasAndroidInjector, it
 * also supplies the injector its child fragments use, and onDismiss forwards to an optional
 * caller-supplied handler.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler.PaletteProvider
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.ColorProcessor
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

open class DesignBottomSheetDialogFragment : BottomSheetDialogFragment(), HasAndroidInjector, PaletteProvider {

    override lateinit var schemeProperties: SchemeProperties
    override lateinit var palette: ColorPalette
    @Inject lateinit var franchisePrefs: FranchisePrefs
    @Inject lateinit var spellingHelper: SpellingResHelper
    lateinit var colorProcessor: ColorProcessor

    @Inject lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    var onDismissHandler: (() -> Unit)? = null

    /**
     * Child fragments injected through AndroidSupportInjection find this fragment as their
     * HasAndroidInjector and receive childFragmentInjector.
     */
    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override fun onAttach(context: Context) {
        // Injection must come first because the lines below read franchisePrefs. The palette,
        // schemeProperties and colorProcessor are lateinit, so reading them before onAttach
        // throws.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        schemeProperties = franchisePrefs.schemeProperties
        // Subclasses pick a different palette by overriding getDesignType(). The default key is
        // "canvas".
        palette = franchisePrefs.getColorPalette(getDesignType())
        colorProcessor = ColorProcessor(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.withPalette(this)
    }

    override fun onStart() {
        super.onStart()
        // color main shape background to prevent visual artifacts in specific styles
        val cardBackground = ColorStateList.valueOf(palette.backgroundCard)
        // Tints the fragment view's parent and its great-grandparent. listOfNotNull drops any that
        // are absent or not Views, and this repeats on every onStart.
        listOfNotNull(
            view?.parent as? View,
            view?.parent?.parent?.parent as? View
        )
            .forEach { ViewCompat.setBackgroundTintList(it, cardBackground) }
    }

    // called each time before Fragment disappears
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super.onDismiss. A null handler means nothing extra happens.
        onDismissHandler?.invoke()
    }

    open fun getDesignType(): String = "canvas"
}
