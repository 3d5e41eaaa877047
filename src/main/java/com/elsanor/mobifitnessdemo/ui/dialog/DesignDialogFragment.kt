/*
 * A base dialog fragment that gets injection from DaggerDialogFragment and reads the same
 * franchise palette as the bottom sheet variant. It styles its content view in onViewCreated. On
 * the first onResume that finds an AlertDialog, it recolours the window background, title, message
 * and the three standard buttons. A private flag makes that recolouring run once per fragment
 * instance. Member extension helpers apply the palette and toggle visibility for subclasses.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler.PaletteProvider
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.ui.widgets.ColorProcessor
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

open class DesignDialogFragment : DaggerDialogFragment(), PaletteProvider {

    override lateinit var schemeProperties: SchemeProperties
    override lateinit var palette: ColorPalette
    @Inject lateinit var franchisePrefs: FranchisePrefs
    @Inject lateinit var spellingHelper: SpellingResHelper
    lateinit var colorProcessor: ColorProcessor

    var onDismissHandler: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        // super.onAttach performs the Dagger injection, so it must run before franchisePrefs is
        // read.
        super.onAttach(context)
        schemeProperties = franchisePrefs.schemeProperties
        palette = franchisePrefs.getColorPalette(getDesignType())
        colorProcessor = ColorProcessor(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resolves to the member withPalette below, with this fragment as provider. It sets the
        // card background and runs ColorStyler over the view.
        view.withPalette(this)
    }

    /**
     * Not saved in instance state, so a recreated fragment styles its dialog again.
     */
    private var styled = false

    override fun onResume() {
        super.onResume()
        // style the dialog only once
        if (styled) return
        // When the dialog is not an AlertDialog, styled stays false and this check repeats on
        // every resume.
        val dialog = (getDialog() as? AlertDialog) ?: return
        styled = true
        applyColors(dialog)
    }

    private fun applyColors(dialog: AlertDialog) {
        (dialog.window?.decorView as? ViewGroup)?.apply {
            // color AlertDialog background to match dialog shape
            children.forEach { it.setBackgroundColor(palette.backgroundCard) }
        }
        // color special texts in AlertDialog layout
        dialog.findViewById<TextView>(R.id.alertTitle)?.setTextColor(palette.textPrimary)
        // findViewById returns null when the layout lacks these ids, and the ?. call then skips
        // the recolouring.
        dialog.findViewById<TextView>(android.R.id.message)?.setTextColor(palette.textSecondary)
        // set default buttons color from palette
        styleButton(dialog.getButton(DialogInterface.BUTTON_NEGATIVE))
        styleButton(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        styleButton(dialog.getButton(DialogInterface.BUTTON_NEUTRAL))
    }

    private fun styleButton(button: Button?) {
        // A new ColorStateList is built from buttonBackground and textSecondary on every call, so
        // one is built for each of the three buttons.
        val csl = colorProcessor.getPressMoreTransparentColorStateList(palette.buttonBackground, palette.textSecondary)
        button?.setTextColor(csl)
    }

    // called each time before Fragment disappears
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissHandler?.invoke()
    }

    open fun getDesignType(): String = "canvas"

    // Utils

    fun <T : View> T.withPalette(provider: PaletteProvider = this@DesignDialogFragment): T = apply {
        setBackgroundColor(provider.palette.backgroundCard)
        ColorStyler.apply(this, provider)
    }

    fun View.isVisible(): Boolean = visibility == View.VISIBLE

    fun View.setVisible(value: Boolean) {
        // False maps to GONE rather than INVISIBLE, so a hidden view takes no layout space.
        visibility = if (value) View.VISIBLE else View.GONE
    }

}
