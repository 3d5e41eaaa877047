/*
 * Floating action button whose background tint, icon tint and ripple color come from a
 * ColorPalette. Three palette slot integers are read from XML attributes and cached in public
 * fields. Each applyStyle call resolves them through the palette onto the button, so setting a
 * field and calling applyStyle again restyles it. In the layout editor the constructors style it
 * at once with SchemePreviewHelper values.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppFloatingActionButton : FloatingActionButton, ColorStyler.Styleable {
	/**
	 * Without attrs, initAttrs never runs, so all three enums stay 0 and no edit-mode preview is
	 * applied.
	 */
	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initAttrs(attrs) }
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initAttrs(attrs) }

	var backgroundTintEnum: Int = 0
	var iconTintEnum: Int = 0
	var rippleTintEnum: Int = 0

	private fun initAttrs(attrs: AttributeSet?) {
		if (attrs == null) return
		val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.AppFloatingActionButton)

		// cache values for dynamic setColor methods and long term handling
		backgroundTintEnum = a.getInt(R.styleable.AppFloatingActionButton_backgroundTintEnum, backgroundTintEnum)
		iconTintEnum = a.getInt(R.styleable.AppFloatingActionButton_iconTintEnum, iconTintEnum)
		rippleTintEnum = a.getInt(R.styleable.AppFloatingActionButton_rippleTintEnum, rippleTintEnum)

		a.recycle()

		// Only the layout editor styles from here; at runtime the button stays unstyled until
		// applyStyle is called.
		if (isInEditMode) applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
	}

	/**
	 * Silences lint's API-level warning for the tint setters used below.
	 */
	@SuppressLint("NewApi")
	override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
		colorPalette.applyValidColor(backgroundTintEnum) {
			backgroundTintList = ColorStateList.valueOf(it)
		}
		colorPalette.applyValidColor(iconTintEnum) {
			imageTintList = ColorStateList.valueOf(it)
		}
		colorPalette.applyValidColor(rippleTintEnum) {
			rippleColor = it
		}
	}
}
