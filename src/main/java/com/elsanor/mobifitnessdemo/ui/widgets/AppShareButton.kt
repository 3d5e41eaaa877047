/*
 * Button built in code as a horizontal row: an icon, a divider line and a value text, all created
 * in init, which every constructor calls. XML supplies the icon and three palette slots.
 * setValueText and setVerticalLineVisible control the two optional parts separately. applyStyle
 * tints the background and the icon, and it uses the text slot for both the text and the line.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

/**
 * Button of a social network: its icon (android:src), then a vertical line and a value text (the
 * points that sharing gives), which show only when there is a value. Background, icon and
 * line/text colors come from bgTint, iconTintEnum and textTint.
 */
class AppShareButton : LinearLayout, ColorStyler.Styleable {
    /**
     * Unlike the other widgets here, the context-only constructor also builds the children, so the
     * lateinit views are set whichever constructor runs.
     */
    constructor(context: Context) : super(context) { init(null) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * The background slot defaults to 0, not to a named ColorPalette constant.
     */
    var bgTintEnum: Int = 0
    var iconTintEnum: Int = ColorPalette.ICON
    var textTintEnum: Int = ColorPalette.TEXT_PRIMARY

    private lateinit var iconView: ImageView
    private lateinit var lineView: View
    private lateinit var valueView: TextView

    private fun init(attrs: AttributeSet?) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        val density = resources.displayMetrics.density
        // 8dp in pixels, used for the icon margins and the text's side margins: 24px at density 3.
        val padding = (8 * density).toInt()

        iconView = ImageView(context)
        lineView = View(context).apply { setBackgroundColor(0x1F000000) }
        valueView = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f) }
        // The icon is a 24dp square with 8dp on every side, so the row is at least 40dp tall.
        addView(iconView, LayoutParams((24 * density).toInt(), (24 * density).toInt()).apply {
            setMargins(padding, padding, padding, padding)
        })
        // The line is one dp wide, truncated, but never less than one pixel: density 0.75 gives 0
        // and so 1px, and density 2.625 gives 2px.
        addView(lineView, LayoutParams(density.toInt().coerceAtLeast(1), LayoutParams.MATCH_PARENT))
        addView(valueView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(padding, 0, padding, 0)
        })

        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.AppShareButton)) {
                // The icon is set only when android:src is given.
                getDrawable(R.styleable.AppShareButton_android_src)?.let { icon -> iconView.setImageDrawable(icon) }
                bgTintEnum = getInt(R.styleable.AppShareButton_bgTint, bgTintEnum)
                iconTintEnum = getInt(R.styleable.AppShareButton_iconTintEnum, iconTintEnum)
                textTintEnum = getInt(R.styleable.AppShareButton_textTint, textTintEnum)
                recycle()
            }
        }
        // The value and the line both start hidden. Showing a value does not show the line;
        // callers turn it on separately.
        setValueText("")
        setVerticalLineVisible(false)
        if (isInEditMode) applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
    }

    /** The value beside the icon; an empty text hides it. */
    fun setValueText(text: String) {
        valueView.text = text
        // An empty text makes the value GONE, so it takes no room in the row.
        valueView.isVisible = text.isNotEmpty()
    }

    fun setVerticalLineVisible(visible: Boolean) {
        lineView.isVisible = visible
    }

    override fun applyStyle(palette: ColorPalette, properties: SchemeProperties) {
        // Tints whatever background the layout sets, since init gives the row none of its own.
        palette.applyValidColor(bgTintEnum) { ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it)) }
        palette.applyValidColor(iconTintEnum) { ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(it)) }
        palette.applyValidColor(textTintEnum) {
            valueView.setTextColor(it)
            // The line takes the text colour with the factor 0.2f, replacing the fixed colour set
            // in init.
            lineView.setBackgroundColor(ColorProcessor(context).getColorWithMultiAlpha(it, 0.2f))
        }
    }
}
