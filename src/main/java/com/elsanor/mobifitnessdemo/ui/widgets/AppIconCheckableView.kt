/*
 * Checkable image view whose icon tint is a ColorStateList with normal, checked and disabled
 * colors. The colors come from palette slot integers in XML, or from the public setters. A click
 * calls toggle, which goes through setChecked. setChecked refreshes the drawable state so
 * state_checked is added, then notifies the optional listener.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.Checkable
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppIconCheckableView : AppCompatImageView, Checkable, ColorStyler.Styleable {
	/**
	 * Every constructor makes a click toggle the checked state; only those given attrs read XML.
	 */
	constructor(context: Context) : super(context) { setOnClickListener { toggle() } }
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { setOnClickListener { toggle() }; initAttrs(attrs) }
	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { setOnClickListener { toggle() }; initAttrs(attrs) }

	private var bgTintEnum: Int = 0
	private var iconTintEnum: Int = 0
	private var iconTintActivatedEnum: Int = 0
	private var iconTintDisabledEnum: Int = 0
	/**
	 * Last list handed to the image tint. The single-color setters build on it, taking its default
	 * color as the normal color when it exists or the given color otherwise.
	 */
	private var colorStateList: ColorStateList? = null
	private var checked: Boolean = false

	private fun initAttrs(attrs: AttributeSet?) {
		if (attrs == null) return
		val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.AppIconCheckableView)

		// cache values for dynamic setColor methods and long term handling
		bgTintEnum = a.getInt(R.styleable.AppIconCheckableView_backgroundTintEnum, 0)
		iconTintEnum = a.getInt(R.styleable.AppIconCheckableView_iconColorTintEnum, 0)
		// Checked and disabled slots fall back to iconTintEnum, so omitting them gives those
		// states the normal color.
		iconTintActivatedEnum = a.getInt(R.styleable.AppIconCheckableView_checkedColorTintEnum, iconTintEnum)
		iconTintDisabledEnum = a.getInt(R.styleable.AppIconCheckableView_disabledColorTintEnum, iconTintEnum)
		// Assigned directly, so the XML value neither refreshes the drawable state nor fires the
		// listener.
		checked = a.getBoolean(R.styleable.AppIconCheckableView_android_checked, false)

		a.recycle()

		if (isInEditMode) applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
	}

	override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
		colorPalette.applyValidColor(bgTintEnum) { ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it)) }
		// The icon tint is replaced only when a normal color is resolved; the checked and disabled
		// colors may be null and are passed on as they are.
		colorPalette.applyColor(iconTintEnum, iconTintActivatedEnum, iconTintDisabledEnum) { normal, activated, disabled ->
			normal?.let { updateColorStateList(ColorProcessor(context).getColorStateList(it, activated, disabled)) }
		}
	}

	/**
	 * Method that sets the Icon tint color via given [ColorInt]
	 */
	fun setIconColorTint(@ColorInt color: Int) { updateColorStateList(
		ColorProcessor(context).getColorStateList(colorStateList, color)
	) }
	/**
	 * Method that sets the Icon tint color state activated via given [ColorInt]
	 */
	fun setIconTintActivated(@ColorInt checkedColor: Int) { updateColorStateList(
		ColorProcessor(context).getColorStateList(colorStateList, colorStateList?.defaultColor ?: checkedColor, checkedColor)
	) }
	/**
	 * Method that sets the Icon tint color state disabled via given [ColorInt]
	 */
	fun setIconTintDisabled(@ColorInt disabledColor: Int) { updateColorStateList(
		ColorProcessor(context).getColorStateList(colorStateList, colorStateList?.defaultColor ?: disabledColor, null, disabledColor)
	) }

	/**
	 * Keeping the list lets later setter calls change one state while keeping the others.
	 */
	private fun updateColorStateList(list: ColorStateList?) {
		colorStateList = list
		ImageViewCompat.setImageTintList(this, colorStateList)
	}

	/**
	 * The listener gets the new checked value; passing null removes it.
	 */
	private var checkedChangeListener: ((Boolean) -> Unit)? = null
	fun setCheckedChangeListener(listener: ((Boolean) -> Unit)?) { checkedChangeListener = listener }

	override fun isChecked(): Boolean { return checked }
	/**
	 * Assigning isChecked calls setChecked, so a click also notifies the listener.
	 */
	override fun toggle() { isChecked = !isChecked }
	override fun setChecked(value: Boolean) {
		// Only a real change updates state, so setting the same value twice notifies once.
		if (checked != value) {
			checked = value
			// The drawable state is rebuilt before the listener runs, so the tint already matches
			// the new state when the listener is called.
			refreshDrawableState()

			checkedChangeListener?.invoke(value)
		}
	}

	private val checkedStateSet = intArrayOf(android.R.attr.state_checked)
	public override fun onCreateDrawableState(extraSpace: Int): IntArray {
		// Reserves one extra slot so mergeDrawableStates has room to append state_checked.
		val drawableState = super.onCreateDrawableState(extraSpace + 1)
		if (checked) mergeDrawableStates(drawableState, checkedStateSet)
		return drawableState
	}
}
