/*
 * Draws the button's icon as a separate copy pinned to the top-right corner instead of letting the
 * base button place it. Each constructor passes the inherited `icon` through the overridden
 * `setIcon`. That call clears the base icon and keeps a tinted, mutated copy in `srcIcon`.
 * `onLayout` and `updateIcon` recompute that copy's bounds, and `onDraw` paints it over the normal
 * button content.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.graphics.drawable.DrawableCompat

class AppMaterialButtonIconAngle : AppMaterialButton {

    /**
     * Private copy that only this view positions and draws; null means no corner icon is drawn.
     */
    private var srcIcon: Drawable? = null

    constructor(context: Context) : super(context) {
        // Moves any icon already set on the base button into `srcIcon` and removes it from the
        // base button.
        setIcon(icon)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setIcon(icon)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setIcon(icon)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        applyIconPosition(right - left, bottom - top)
    }

    // Places the icon in the top-right corner, shifted outward by 4dp
    private fun applyIconPosition(w: Int, h: Int) {
        val icon = srcIcon ?: return
        val density = context.resources.displayMetrics.density
        // With no explicit `iconSize`, the icon is a square half the view's height, e.g. 48px tall
        // gives 24px.
        val iconDim = if (iconSize > 0) iconSize else (h / 2)
        // Example: w=200, iconPadding=8, strokeWidth=2, density=2 gives iconRight = 200-8-2+8 =
        // 198.
        val iconRight = w - iconPadding - strokeWidth + (4 * density).toInt()
        // With the same numbers, iconTop = 8+2+8 = 18, so bounds become (174, 18, 198, 42) for a
        // 24px icon.
        val iconTop = iconPadding + strokeWidth + (4 * density).toInt()
        icon.bounds.set(iconRight - iconDim, iconTop, iconRight, iconTop + iconDim)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        srcIcon?.draw(canvas)
    }

    override fun setIcon(drawable: Drawable?) {
        // Passing null to the base keeps it from drawing or reserving space for the icon itself.
        super.setIcon(null)
        // The copy keeps tint, alpha and bounds changes off the caller's drawable; a drawable
        // without `constantState` leaves `srcIcon` null.
        srcIcon = drawable
            ?.constantState
            ?.newDrawable()
            ?.mutate()
        srcIcon?.bounds = Rect()
        // `iconAlpha` (0..1) is scaled to 0..255, e.g. 0.5 becomes 127.
        srcIcon?.alpha = (iconAlpha * 0xff).toInt()
        updateIcon()
    }

    override fun setIconTint(tint: ColorStateList?) {
        super.setIconTint(tint)
        // The base button now holds no icon, so the new tint must be reapplied to the copy.
        updateIcon()
    }

    private fun updateIcon() {
        val icon = srcIcon ?: return
        DrawableCompat.setTintList(icon, iconTint)
        if (iconTintMode != null) {
            DrawableCompat.setTintMode(icon, iconTintMode)
        }
        applyIconPosition(width, height)
    }
}
