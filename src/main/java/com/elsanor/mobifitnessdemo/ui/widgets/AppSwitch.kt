/*
 * Switch that reads palette colour keys for its background, text, link text, hint, track and thumb
 * from XML and applies the matching palette colours in applyStyle. Each key is resolved through
 * the palette's applyValidColor. ColorProcessor builds the thumb and track colour lists from three
 * colours: the palette's secondary text colour, the resolved colour, and a faded version of the
 * secondary text colour. The track uses the same three colours, each passed through
 * getColorWithMultiAlpha with trackTintAlpha.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppSwitch : SwitchCompat, ColorStyler.Styleable {

    private var bgTintEnum = 0

    private var textTintEnum = 0

    private var textLinkTintEnum = 0

    private var hintTintEnum = 0

    private var trackTintEnum = 0

    private var thumbTintEnum = 0

    /**
     * Factor given to getColorWithMultiAlpha for every track colour; it is 0.125 unless the
     * trackTintAlpha attribute sets another value.
     */
    private var trackTintAlpha = 0.125f


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs == null) return
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AppSwitch)
        // Each read falls back to the field's current value, so an absent attribute keeps the
        // default of 0.
        bgTintEnum = ta.getInt(R.styleable.AppSwitch_bgTint, bgTintEnum)
        textTintEnum = ta.getInt(R.styleable.AppSwitch_textTint, textTintEnum)
        textLinkTintEnum = ta.getInt(R.styleable.AppSwitch_textLinkTint, textLinkTintEnum)
        hintTintEnum = ta.getInt(R.styleable.AppSwitch_hintTint, hintTintEnum)
        trackTintEnum = ta.getInt(R.styleable.AppSwitch_trackTintEnum, trackTintEnum)
        thumbTintEnum = ta.getInt(R.styleable.AppSwitch_thumbTintEnum, thumbTintEnum)
        trackTintAlpha =
            ta.getFloat(R.styleable.AppSwitch_trackTintAlpha, trackTintAlpha)
        ta.recycle()
        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        val processor = ColorProcessor(context)
        val thumbState0Color = colorPalette.textSecondary
        // The secondary text colour passed through getColorWithMultiAlpha with 0.4; it becomes the
        // third entry of both the thumb list and the track list.
        val thumbState1Color = processor.getColorWithMultiAlpha(
            thumbState0Color, 0.4f
        )
        colorPalette.applyValidColor(bgTintEnum) { color ->
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
        }
        colorPalette.applyValidColor(textTintEnum) { color ->
            setTextColor(color)
        }
        colorPalette.applyValidColor(textLinkTintEnum) { color ->
            setLinkTextColor(color)
        }
        colorPalette.applyValidColor(hintTintEnum) { color ->
            setHintTextColor(color)
        }
        colorPalette.applyValidColor(trackTintEnum) { color ->
            trackTintList = processor.getColorStateList(
                processor.getColorWithMultiAlpha(thumbState0Color, trackTintAlpha),
                processor.getColorWithMultiAlpha(
                    color,
                    trackTintAlpha
                ),
                processor.getColorWithMultiAlpha(thumbState1Color, trackTintAlpha)
            )
        }
        colorPalette.applyValidColor(thumbTintEnum) { color ->
            thumbTintList = processor.getColorStateList(
                thumbState0Color, color, thumbState1Color
            )
        }
    }

}
