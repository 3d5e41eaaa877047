/*
 * Draws the icon as a separate copy centred horizontally above the button text. Each constructor
 * moves the inherited icon into `srcIcon` through `setIcon`. It then enlarges the top padding by
 * `iconSize + iconPadding` so the text starts below the icon. `onLayout` computes `srcIconBounds`
 * and applies it to the copy, and `onDraw` paints the copy after the normal content.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.graphics.drawable.DrawableCompat

class AppMaterialButtonIconTop : AppMaterialButton {

    private var srcIcon: Drawable? = null
    /**
     * Last computed icon rectangle, kept so that an icon copy created later can reuse it before
     * the next layout.
     */
    private val srcIconBounds = Rect()

    constructor(context: Context) : super(context) {
        setIcon(icon)
        // Example: paddingTop 12, iconSize 24 and iconPadding 8 give a top padding of 44.
        setPadding(paddingLeft, paddingTop + iconSize + iconPadding, paddingRight, paddingBottom)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setIcon(icon)
        setPadding(paddingLeft, paddingTop + iconSize + iconPadding, paddingRight, paddingBottom)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setIcon(icon)
        setPadding(paddingLeft, paddingTop + iconSize + iconPadding, paddingRight, paddingBottom)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        applyIconPosition(left, top, right, bottom)
    }

    private fun applyIconPosition(l: Int, t: Int, r: Int, b: Int) {
        // An empty or inverted frame, such as before the first layout, leaves the previous bounds
        // unchanged.
        if (l >= r || t >= b) {
            return
        }
        // Example: width 200, side paddings 16 and iconSize 24 give left = 16 + (200-32-24)/2 =
        // 88.
        srcIconBounds.left = paddingStart + (r - l - paddingLeft - paddingRight - iconSize) / 2
        srcIconBounds.right = srcIconBounds.left + iconSize
        // The top offset is measured from the view's top edge and ignores `paddingTop`.
        srcIconBounds.top = iconPadding
        srcIconBounds.bottom = srcIconBounds.top + iconSize
        srcIcon?.bounds?.set(srcIconBounds)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        srcIcon?.draw(canvas)
    }

    override fun setIcon(drawable: Drawable?) {
        super.setIcon(null)

        // This is a reference comparison; passing the current copy, or null when there is none,
        // skips making a new copy.
        if (srcIcon != drawable) {
            srcIcon = drawable
                ?.constantState
                ?.newDrawable()
                ?.mutate()
            srcIcon?.bounds = Rect()
            // The new copy starts at the cached position rather than waiting for the next layout.
            srcIcon?.bounds?.set(srcIconBounds)
        }
        updateIcon()
    }

    override fun setIconTint(tint: ColorStateList?) {
        super.setIconTint(tint)
        updateIcon()
    }

    private fun updateIcon() {
        // `mutate()` again makes sure the tint never reaches a shared drawable state.
        val icon = srcIcon?.mutate() ?: return
        DrawableCompat.setTintList(icon, iconTint)
        if (iconTintMode != null) {
            DrawableCompat.setTintMode(icon, iconTintMode)
        }
    }
}
