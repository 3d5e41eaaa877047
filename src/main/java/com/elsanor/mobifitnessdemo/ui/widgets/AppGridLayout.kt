package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.gridlayout.widget.GridLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

/**
 * Hides GONE children from GridLayout by overriding getChildCount/getChildAt, so they take no cell
 * at all.
 */
class AppGridLayout : GridLayout, ColorStyler.Styleable {
	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initAttrs(attrs) }
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initAttrs(attrs) }

	private var bgTintEnum: Int = 0

	private fun initAttrs(attrs: AttributeSet?) {
		attrs?.let {
			val a: TypedArray? = context.obtainStyledAttributes(attrs, R.styleable.AppBackgroundView)
			if (a != null) {

				// cache values for dynamic setColor methods and long term handling
				bgTintEnum = a.getInt(R.styleable.AppBackgroundView_backgroundTintEnum, 0)

				a.recycle()
			}
		}

		if (isInEditMode) applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
	}

	override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
		colorPalette.applyValidColor(bgTintEnum) {
			if (background == null) background = ColorDrawable(it)
			ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
		}
	}

	// Created on first access, which may already happen inside the super constructor
	private var _viewsMap: MutableMap<View, Boolean>? = null
	private val viewsMap: MutableMap<View, Boolean>
		get() {
			// The super constructor can call onViewAdded or requestLayout before field
			// initializers run, so a plain initialized val would still be null there.
			if (_viewsMap == null) _viewsMap = LinkedHashMap()
			return _viewsMap!!
		}

	override fun onViewAdded(child: View?) {
		super.onViewAdded(child)
		// addView requests the layout before it inserts the child, so the list is rebuilt here
		updateVisibleViewList()
		child?.let {
			// Records each child's last known visibility so layout passes can detect a change.
			viewsMap[child] = it.visibility == VISIBLE
			// A visibility change alone may not relayout this grid; the global layout callback
			// compares against viewsMap and forces one.
			it.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutChangesListener)
		}
	}

	override fun onViewRemoved(child: View?) {
		super.onViewRemoved(child)
		child?.let {
			// Unregistering avoids a removed child keeping this grid's listener alive. The child is
			// detached by now, so while the grid is shown its listener is on the grid's observer.
			(if (isAttachedToWindow) viewTreeObserver else it.viewTreeObserver).removeOnGlobalLayoutListener(onGlobalLayoutChangesListener)
			viewsMap.remove(child)
		}
	}

	override fun onDetachedFromWindow() {
		// While attached, each child's listener sits on the window's observer; it goes back to the
		// child's own observer, which joins the window's again when the grid is attached anew.
		for (i in 0..<super.getChildCount()) {
			viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutChangesListener)
			super.getChildAt(i).viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutChangesListener)
		}
		super.onDetachedFromWindow()
	}

	private val onGlobalLayoutChangesListener = ViewTreeObserver.OnGlobalLayoutListener { handleOnGlobalLayoutChanges() }
	private fun handleOnGlobalLayoutChanges() {
		// Keeps only entries whose current visibility differs from the stored one; those are then
		// updated so the same change is not reported twice.
		val changes = viewsMap.entries.filterNot { it.key.visibility == VISIBLE == it.value }
		changes.forEach { it.setValue(it.key.visibility == VISIBLE) }
		if (changes.isNotEmpty()) {
			requestLayout()
			invalidate()
		}
	}

	override fun requestLayout() {
		// The visible list is rebuilt before every layout request so the grid's cell count matches
		// the children that are not GONE.
		updateVisibleViewList()
		super.requestLayout()
	}

	// Created on first access, which may already happen inside the super constructor
	private var _visibleViews: MutableList<View>? = null
	private val visibleViews: MutableList<View>
		get() {
			if (_visibleViews == null) _visibleViews = ArrayList()
			return _visibleViews!!
		}

	private fun updateVisibleViewList() {
		if (visibleViews.isNotEmpty()) visibleViews.clear()
		// super is used because the overridden getChildCount/getChildAt read the list being
		// rebuilt here.
		val childCount = super.getChildCount()
		if (childCount > 0) {
			for (i in 0..<childCount) {
				val child: View? = super.getChildAt(i)
				// INVISIBLE children stay in the list and keep their cell; only GONE ones are
				// dropped.
				if (child?.visibility == GONE) continue
				child?.let { visibleViews.add(it) }
			}
		}
	}

	// Only children that are not GONE are exposed to the grid
	override fun getChildCount(): Int = visibleViews.size

	override fun getChildAt(index: Int): View? = visibleViews.getOrNull(index)
}
