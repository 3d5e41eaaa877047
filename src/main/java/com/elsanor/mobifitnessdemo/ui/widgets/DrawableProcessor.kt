/*
 * Wraps a Context to load drawables and colours from resources and to tint drawables with a single
 * colour or a state list. The getDrawableWith methods chain a resource load into setTint or
 * setTintList. Both of those mutate the drawable first, so the tint does not spread to other
 * drawables loaded from the same resource that share its constant state.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

class DrawableProcessor(val context: Context) {

    fun getDrawable(@DrawableRes drawableResId: Int): Drawable? =
            ContextCompat.getDrawable(context, drawableResId)


    fun getColorStateList(@ColorRes colorResId: Int): ColorStateList? =
            ContextCompat.getColorStateList(context, colorResId)

    fun getColor(@ColorRes colorResId: Int): Int =
            ContextCompat.getColor(context, colorResId)


    /**
     * A null drawable yields null. Otherwise the result of mutate() is returned, so callers should
     * keep the returned value rather than the argument.
     */
    fun setTint(drawable: Drawable?, @ColorInt color: Int): Drawable? =
            drawable?.let { it.mutate().apply { DrawableCompat.setTint(this, color) } }

    fun setTintFromColorId(drawable: Drawable, @ColorRes colorResId: Int): Drawable? =
            setTint(drawable, getColor(colorResId))

    /**
     * If either argument is null, the drawable comes back untouched and is not mutated.
     */
    fun setTintList(drawable: Drawable?, colorStateList: ColorStateList?): Drawable? =
            if (drawable != null && colorStateList != null) {
                drawable.mutate().apply { DrawableCompat.setTintList(this, colorStateList) }
            } else drawable


    fun getDrawableWithTintRes(@DrawableRes drawableResId: Int, @ColorRes colorResId: Int) : Drawable? =
            setTint(getDrawable(drawableResId), getColor(colorResId))

    fun getDrawableWithTintListRes(@DrawableRes drawableResId: Int, @ColorRes colorResId: Int): Drawable? =
            setTintList(getDrawable(drawableResId), getColorStateList(colorResId))

    fun getDrawableWithTint(@DrawableRes drawableResId: Int, color : Int): Drawable? =
            setTint(getDrawable(drawableResId), color)

    fun getDrawableWithTintList(@DrawableRes drawableResId: Int, colorStateList: ColorStateList): Drawable? =
            setTintList(getDrawable(drawableResId), colorStateList)


    companion object {
        fun with(context: Context) = DrawableProcessor(context)
    }
}
