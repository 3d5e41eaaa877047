/*
 * Frame layout whose background color comes from one palette slot integer, read from the shared
 * AppBackgroundView XML attributes. applyStyle resolves that slot through the given ColorPalette
 * and tints the background with it. In the layout editor the constructors apply
 * SchemePreviewHelper values so the preview shows the color.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppFrameLayout : FrameLayout, ColorStyler.Styleable {
	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initAttrs(attrs) }
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initAttrs(attrs) }

	private var bgTintEnum: Int = 0

	private fun initAttrs(attrs: AttributeSet?) {
		if (attrs == null) return
		// Uses the generic AppBackgroundView styleable rather than one named for this class.
		val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.AppBackgroundView)

		// cache values for dynamic setColor methods and long term handling
		bgTintEnum = a.getInt(R.styleable.AppBackgroundView_backgroundTintEnum, 0)

		a.recycle()

		if (isInEditMode) applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
	}

	override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
		colorPalette.applyValidColor(bgTintEnum) {
			// A tint list needs a drawable to act on, so a view with no background first gets a
			// ColorDrawable of that color; an existing background is only tinted.
			if (background == null) background = ColorDrawable(it)
			ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
		}
	}
}
