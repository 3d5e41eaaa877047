/*
 * Draws a white-tinted icon centered in the bounds, with an optional rounded counter badge
 * straddling the icon's right edge. The setters change the count and the flags that draw reads.
 * With count 0 and showAlways off only the icon appears, and when showCount is false the badge
 * shrinks to an empty dot.
 */
package com.elsanor.mobifitnessdemo.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.elsanor.mobifitnessdemo.R

class DrawerDrawable(context: Context, iconResId: Int, counterColor: Int, private var count: Int = 0, private var showAlways: Boolean = false) : Drawable() {

  private val counterBackground: Drawable = getNotificationCounterBackground(context, counterColor)
  private val iconDrawable: Drawable

  private val textPaint: TextPaint
  private val counterHeight: Int
  private val counterSidePadding: Int
  private val counterTopMargin: Int
  private val textBounds = Rect()

  private var showCount = true

  init {

    // Throws if the resource cannot be loaded.
    iconDrawable = ContextCompat.getDrawable(context, iconResId)!!

    iconDrawable.setTint(Color.WHITE)

    // The TextView is created only to resolve the caption text appearance into a text size and
    // typeface for the paint.
    val textView = TextView(context)
    TextViewCompat.setTextAppearance(textView, R.style.TextAppearance_AppTheme_Caption)

    textPaint = TextPaint()
    textPaint.textSize = textView.textSize
    textPaint.typeface = textView.typeface
    textPaint.color = Color.WHITE
    textPaint.isAntiAlias = true

    counterHeight = context.resources.getDimensionPixelSize(R.dimen.notification_counter_height)
    counterSidePadding = context.resources.getDimensionPixelSize(R.dimen.notification_counter_side_padding)
    counterTopMargin = context.resources.getDimensionPixelSize(R.dimen.drawer_counter_top_margin)
  }

  override fun draw(canvas: Canvas) {
    val drawableLeft = bounds.centerX() - iconDrawable.intrinsicWidth / 2
    val drawableTop = bounds.centerY() - iconDrawable.intrinsicHeight / 2
    iconDrawable.setBounds(drawableLeft, drawableTop, drawableLeft + iconDrawable.intrinsicWidth, drawableTop + iconDrawable.intrinsicHeight)
    iconDrawable.draw(canvas)
    if (count == 0 && !showAlways) {
      return
    }

    // A hidden count is drawn like zero: a badge without text.
    val count = if(showCount) this.count else 0

    // An empty badge is 65% of the normal height, e.g. 40 px becomes 26.
    val counterHeight = if (count == 0) (counterHeight * 0.65f).toInt() else counterHeight
    val counterText = if (count == 0) "" else count.toString()
    val textLength = textPaint.measureText(counterText).toInt()
    // A single character gets a square badge as wide as it is tall; empty text or several
    // characters get the text width plus side padding on each side.
    var counterWidth = if (counterText.length == 1) {
      counterHeight
    } else {
      textLength + counterSidePadding * 2
    }
    // The badge is centered on the icon's right edge, then pushed left if it would overflow the
    // bounds.
    var counterLeft = drawableLeft + iconDrawable.intrinsicWidth - counterWidth / 2

    if (counterLeft + counterWidth > bounds.right) {
      counterLeft = bounds.right - counterWidth
    }

    // Centers the badge vertically on the icon's top edge, shifted down by the top margin.
    val top = drawableTop - counterHeight / 2 + counterTopMargin
    counterBackground.setBounds(counterLeft, top, counterLeft + counterWidth, top + counterHeight)
    counterBackground.draw(canvas)
    if (showCount) {
      textPaint.getTextBounds(counterText, 0, counterText.length, textBounds)

      // counterWidth is reused as the text's x start, the badge's left edge plus side padding; the
      // baseline sits half the text height below the badge center.
      counterWidth = counterLeft + counterSidePadding
      canvas.drawText(counterText, counterWidth.toFloat(), top + counterHeight / 2 + textBounds.height() / 2f, textPaint)
    }
  }

  /**
   * Alpha and color filters are ignored.
   */
  override fun setAlpha(alpha: Int) {
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
  }

  override fun getOpacity(): Int {
    return PixelFormat.TRANSLUCENT
  }

  fun setCount(count: Int) {
    this.count = count
    invalidateSelf()
  }

  fun setAlwaysShowCounter(showAlways: Boolean) {
    // No invalidateSelf here, so the flag takes effect on the next redraw.
    this.showAlways = showAlways
  }

  fun setShowCount(showCount: Boolean) {
    this.showCount = showCount
    invalidateSelf()
  }

  companion object {

    private fun getNotificationCounterBackground(context: Context, color: Int): Drawable {
      val drawable = GradientDrawable()
      drawable.setColor(color)
      drawable.shape = GradientDrawable.RECTANGLE
      drawable.cornerRadius = context.resources.getDimension(R.dimen.notification_counter_radius)
      return drawable
    }
  }
}
