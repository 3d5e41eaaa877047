/*
 * Shows a card barcode as an image with a text label and drives the screen to full brightness
 * while the view exists. onScreenReady sizes the image for landscape, sets the label, raises
 * brightness and registers a one-shot pre-draw listener. On the first pre-draw, the listener
 * removes itself and renders the barcode with ZXing at the image view's laid-out size; the format
 * comes from account settings. Render failures hide the image and show an error text. The
 * brightness and keep-screen-on state saved by makeFullBrightness are restored in onDestroyView.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import kotlinx.android.synthetic.main.component_barcode.*
import java.util.EnumMap

class BarcodeFragment : DesignFragment(), ViewTreeObserver.OnPreDrawListener {

    /**
     * Holds the type strings that getBarcodeFormat compares with the upper-cased setting value.
     */
    annotation class BarCodeTypes {
        companion object {
            const val QR_CODE = "QRCODE"
            const val EAN_8 = "EAN8"
            const val EAN_13 = "EAN13"
            const val CODE_128 = "CODE128"
            const val CODE_39 = "CODE39"
            const val CODE_93 = "CODE93"
        }
    }

    /**
     * Null means nothing is saved. It is set only on the first makeFullBrightness call and cleared
     * by restoreBrightness, so each save is restored at most once.
     */
    private var previousBrightness: Float? = null
    private var wasKeepingScreenOn = false

    override fun onScreenReady() {
        super.onScreenReady()
        // requestLayout makes the landscape height take effect before the pre-draw pass reads the
        // view size.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            barcodeImageView.layoutParams.height = resources.getDimensionPixelSize(R.dimen.bar_code_height_in_landscape)
            barcodeImageView.requestLayout()
        }

        // Rendering waits for pre-draw because the image view has no measured width or height
        // before layout.
        barcodeImageView.viewTreeObserver.addOnPreDrawListener(this)
        barcodeLabelView.text = getLabel()

        makeFullBrightness()
    }

    override fun onDestroyView() {
        restoreBrightness()
        super.onDestroyView()
    }

    private fun restoreBrightness() {
        // Returns early when makeFullBrightness never saved a value.
        val brightness = previousBrightness ?: return
        // Cleared before the window check, so if the activity is gone the saved value is dropped
        // rather than kept.
        previousBrightness = null
        val window = activity?.window ?: return
        // Clears the flag only if it was off before makeFullBrightness turned it on.
        if (!wasKeepingScreenOn) window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val layoutParams = window.attributes
        layoutParams.screenBrightness = brightness
        window.attributes = layoutParams
    }

    private fun getBarcode(): String = arguments?.getString(ARG_BARCODE) ?: ""
    private fun getLabel(): String = arguments?.getString(ARG_LABEL) ?: ""

    private fun makeFullBrightness() {
        try {
            val window = activity?.window
            if (window != null) {
                // Captures the original values only once, so a second call does not save the
                // already raised 1.0 as the original.
                if (previousBrightness == null) {
                    previousBrightness = window.attributes.screenBrightness
                    wasKeepingScreenOn = window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
                }
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                val layoutParams = window.attributes
                layoutParams.screenBrightness = 1.0f
                window.attributes = layoutParams
            }
        } catch (e: Exception) {
            LogHelper.e("FullBrightness", "making full brightness for screen failure", e)
        }
    }

    override fun onPreDraw(): Boolean {
        // Removing the listener first makes the render run once; returning true lets this frame
        // draw.
        barcodeImageView.viewTreeObserver.removeOnPreDrawListener(this)
        createBarCode()
        return true
    }

    private fun createBarCode() {

        try {
            val content = getBarcode()
            val format = getBarcodeFormat()
            // For Code 39 this throws IllegalArgumentException on bad characters, which the catch
            // below turns into the error view.
            checkBarcodeContent(content, format)
            val width = barcodeImageView.width
            val bitmap = encodeAsBitmap(content, format, width, barcodeImageView.height)
            barcodeImageView.setImageBitmap(bitmap)

            onBarCodeGenerated(true)
        } catch (exception: WriterException) {
            onCreateBarCodeError(exception)
        } catch (exception: IllegalArgumentException) {
            onCreateBarCodeError(exception)
        }

    }

    private fun checkBarcodeContent(content: String, format: BarcodeFormat) {
        // Empty content and every format other than Code 39 skip the check.
        if (TextUtils.isEmpty(content) || BarcodeFormat.CODE_39 != format) return

        // Code 39 can encode only these characters
        val wrongSymbols = ArrayList<Char>()
        for (symbol in content) {
            if ("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(symbol) == -1) wrongSymbols.add(symbol)
        }

        if (wrongSymbols.isNotEmpty()) {
            // For content "ab-1", the symbols a and b are collected, giving the message suffix "a
            // b".
            throw IllegalArgumentException("Barcode content has wrong symbols: ${TextUtils.join(" ", wrongSymbols)}")
        }
    }

    @Suppress("NAME_SHADOWING")
    @Throws(WriterException::class)
    private fun encodeAsBitmap(content: String, format: BarcodeFormat, width: Int, height: Int): Bitmap {
        val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
        // The returned matrix can differ in size from the requested size, so width and height are
        // re-read from it below.
        val result = MultiFormatWriter().encode(content, format, width, height, hints)
        val width = result.width
        val height = result.height
        // Pixels are stored row by row. With width 200, cell (5, 2) goes to index 2*200+5 = 405.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width)
                pixels[offset + x] = if (result[x, y]) Color.BLACK else Color.WHITE
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * Any type not listed, including an unexpected setting value, falls back to Code 39.
     */
    private fun getBarcodeFormat(): BarcodeFormat = when (getBarCodeType()) {
        BarCodeTypes.CODE_39 -> BarcodeFormat.CODE_39
        BarCodeTypes.CODE_93 -> BarcodeFormat.CODE_93
        BarCodeTypes.CODE_128 -> BarcodeFormat.CODE_128
        BarCodeTypes.EAN_13 -> BarcodeFormat.EAN_13
        BarCodeTypes.EAN_8 -> BarcodeFormat.EAN_8
        BarCodeTypes.QR_CODE -> BarcodeFormat.QR_CODE
        else -> BarcodeFormat.CODE_39
    }

    /**
     * A blank setting gives CODE39. Upper-casing lets a value such as "qrcode" match QR_CODE.
     */
    private fun getBarCodeType(): String = getAccountPrefs().getSettings().barCodeType.takeIfNotBlank()?.toUpperCase() ?:
            BarCodeTypes.CODE_39

    private fun onCreateBarCodeError(e: Throwable) {
        LogHelper.e("BarCode", "generate barcode failure", e)
        barcodeErrorView.text =
                spellingResHelper.getString(R.string.err_msg_barcode_generate_for_club_barcode_type, getBarCodeType())
        onBarCodeGenerated(false)
    }

    private fun onBarCodeGenerated(success: Boolean) {
        barcodeImageView.visibility = if (success) View.VISIBLE else View.GONE
    }

    override fun getCanvasLayoutId(variant: String) = R.layout.component_barcode

    override fun getComponentName(): String = "local/barcode"

    companion object {

        private const val ARG_BARCODE = "arg_barcode"
        private const val ARG_LABEL = "arg_label"

        fun newInstance(screen: String, bundle: Bundle? = null): BarcodeFragment {
            val fragment = BarcodeFragment()
            val arguments = getArgBundle(screen)
            // Keys from the caller's bundle overwrite matching keys from the screen bundle.
            if (bundle != null) arguments.putAll(bundle)
            fragment.arguments = arguments
            return fragment
        }

        /**
         * The result is meant for newInstance; the barcode value and label are read back via
         * getBarcode and getLabel.
         */
        fun withArguments(bundle: Bundle? = null, barcode: CardBarcodeDto): Bundle {
            @Suppress("NAME_SHADOWING")
            val bundle = bundle ?: Bundle()
            bundle.putString(ARG_BARCODE, barcode.value)
            // The label shows on two lines: the card label first, then the name.
            bundle.putString(ARG_LABEL, "${barcode.label}\n${barcode.name}")
            return bundle
        }
    }
}
