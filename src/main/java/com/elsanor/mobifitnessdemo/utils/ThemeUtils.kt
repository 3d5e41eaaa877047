/*
 * Color helpers: a luminance test, and a blend computed by painting onto a one-pixel bitmap.
 */
package com.elsanor.mobifitnessdemo.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

object ThemeUtils {
    fun isDarkColor(color: Int): Boolean =
        1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255 >= 0.5

    fun mixColors(firstColor: Int, secondColor: Int): Int {
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.color = firstColor
        canvas.drawRect(0f, 0f, 1f, 1f, paint)
        paint.color = secondColor
        // The second color is drawn over the first, so an opaque second color replaces it and a
        // translucent one blends with it.
        canvas.drawRect(0f, 0f, 1f, 1f, paint)
        return bitmap.getPixel(0, 0)
    }
}
