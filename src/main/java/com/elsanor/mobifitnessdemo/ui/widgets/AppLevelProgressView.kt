/*
 * Draws a rounded progress bar with a background color, a fill for progress/max and a label
 * inside. When the view is wider than tall, the shape is a circle stretched into a band that ends
 * in a small rounded tip. Each size change rebuilds the clip shape and the label's anchor circle.
 * onDraw clips to that shape, then paints the background, the fill and the text in that order. The
 * three paints start as fixed colors, and applyStyle replaces them with colors from the palette
 * slots set in XML. The text, progress and max setters each trigger a redraw.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import kotlin.math.asin
import kotlin.math.max
import kotlin.math.min

class AppLevelProgressView : View, ColorStyler.Styleable {
    constructor(context: Context) : super(context) { initAttrs(null) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initAttrs(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context,
        attrs, defStyle) { initAttrs(attrs) }

    var bgTintEnum = 0
    /**
     * The defaults are palette slot enums, used when XML gives no progressTint or textTint.
     */
    var progressTintEnum = ColorPalette.BUTTON_BACKGROUND
    var textTintEnum = ColorPalette.BUTTON_TEXT
    private val textPaint = Paint()
    private val bgPaint = Paint()
    /**
     * clipPath and circleRectF stay empty until the first onSizeChanged, so a draw before that
     * clips everything away.
     */
    private var clipPath = Path()
    private val progressPaint = Paint()
    private var circleRectF = RectF()
    /**
     * Measured bounds of the label, used in onDraw to center it vertically.
     */
    private var textBounds = Rect()

    /**
     * Horizontal gap in pixels between the anchor circle's left edge and the label; the default is
     * 16dp, e.g. 48px at density 3.
     */
    private var textPadding = 0f

    var text: CharSequence = ""
        set(value) { field = value; textPaint.getTextBounds(text.toString(), 0, value.length, textBounds);  invalidate() }
    var progress: Int = 0
        set(value) { field = value; invalidate() }
    var max: Int = 100
        set(value) { field = value; invalidate() }

    private fun initAttrs(attrs: AttributeSet?) {
        textPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics)
        textPaint.color = Color.WHITE
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.isFakeBoldText = true
        textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics)
        textPaint.textAlign = Paint.Align.LEFT

        bgPaint.color = Color.LTGRAY
        bgPaint.isAntiAlias = true
        bgPaint.style = Paint.Style.FILL

        progressPaint.color = Color.LTGRAY
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.FILL

        // Each getter falls back to the value already set, so an attribute left out of XML keeps
        // the default assigned above.
        attrs?.also { context.obtainStyledAttributes(it, R.styleable.AppLevelProgressView)?.also { array->
            bgTintEnum = array.getInt(R.styleable.AppLevelProgressView_bgTint, bgTintEnum)
            progressTintEnum = array.getInt(R.styleable.AppLevelProgressView_progressTint, progressTintEnum)
            textTintEnum = array.getInt(R.styleable.AppLevelProgressView_textTint, textTintEnum)
            textPadding = array.getDimensionPixelSize(R.styleable.AppLevelProgressView_textPadding, textPadding.toInt()).toFloat()

            textPaint.textSize = array.getDimensionPixelSize(R.styleable.AppLevelProgressView_android_textSize, textPaint.textSize.toInt()).toFloat()

            // Assigning through the setters measures the label and schedules a redraw.
            text = array.getText(R.styleable.AppLevelProgressView_android_text) ?: text
            progress = array.getInt(R.styleable.AppLevelProgressView_android_progress,
                progress
            )
            max = array.getInt(R.styleable.AppLevelProgressView_android_max,
                max
            )
            array.recycle()
        }}

        if(isInEditMode){ applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties()) }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) { bgPaint.color = it }
        colorPalette.applyValidColor(progressTintEnum) { progressPaint.color = it }
        colorPalette.applyValidColor(textTintEnum) { textPaint.color = it }

        // Only paint colors change here, which does not by itself cause a redraw, so invalidate is
        // needed.
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val width = w.toFloat()
        val height = h.toFloat()
        // Both shapes depend only on size and padding, so they are built once per size change
        // rather than on every draw.
        circleRectF = createCircleRect(width, height)
        clipPath = createClipPath(width, height)
    }

    /**
     * Returns a square whose side is min(inner height, inner width), placed at the left padding
     * and centered vertically; only its left edge and center are used, to place the label.
     */
    private fun createCircleRect(width: Float, height: Float) : RectF {
        val left = paddingLeft.toFloat()
        val h = height - paddingTop - paddingBottom
        val w = width - paddingLeft - paddingRight
        val diameter = min(h, w)

        val centerY = paddingTop + h * 0.5f
        val radius = diameter * 0.5f
        return RectF().apply {
            top = centerY - radius
            bottom = centerY + radius
            this.left = left
            right = this.left + diameter
        }
    }

    // A circle at the start; if the view is wider, it is stretched to the end with a small rounded tip
    private fun createClipPath(width: Float, height: Float) : Path {
        val w = width - paddingLeft.toFloat() - paddingRight
        val h = height - paddingTop - paddingBottom

        val radius = 0.5f * min(w, h)
        // Despite its name, centerX is the inner right edge, where the tip ends.
        val centerX = paddingLeft + w
        val centerY = paddingTop + h * 0.5f
        val endCornerRadius = 0.28f * radius

        // asin(0.28) in degrees is about 16.3. endCornerRadius is 0.28 times radius, so the arc
        // leaves the circle where it is exactly endCornerRadius above or below the center, which
        // is the half-height of the band.
        val startAngle = (180f) * asin(0.28f) / Math.PI.toFloat()
        val endCenter = PointF(centerX - endCornerRadius, centerY - endCornerRadius)
        val endCornerRectF = RectF(endCenter.x - endCornerRadius, endCenter.y, endCenter.x + endCornerRadius, endCenter.y + 2*endCornerRadius)
        val rectF = RectF(paddingLeft.toFloat(), centerY - radius, paddingLeft.toFloat() + radius + radius, centerY + radius)

        // If the inner width is no more than the height, the circle fills the width and a plain
        // oval is used. Example with no padding, width 100 and height 40: radius is 20, the circle
        // spans 0..40 and endCornerRadius is 5.6, so the tip's rect spans x 88.8..100 and y
        // 14.4..25.6.
        return if(width - paddingRight <= rectF.right) {
            Path().apply { addOval(rectF, Path.Direction.CW) }
        } else {
            Path().apply {
                // The arc runs clockwise from just below the circle's right side, round the left,
                // to just above it. A line then runs along the band's top edge to the tip, and a
                // half circle turns down through the right end. close draws the bottom edge back
                // to where the arc began.
                addArc(rectF, startAngle, 360f - 2f * startAngle)
                lineTo(endCenter.x, endCenter.y)
                arcTo(endCornerRectF, -90f, 180f)
                close()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val w = width - paddingLeft - paddingRight
        canvas?.also { canvas ->
            val progress = max(0f, progress/max.toFloat())

            // save and restore keep the clip from affecting later drawing on the same canvas.
            canvas.save()
            canvas.clipPath(clipPath)
            // The rectangles span the whole canvas height, and the clip path trims them to the
            // shape.
            canvas.drawRect(left, 0f, left + w, canvas.height.toFloat(), bgPaint)
            // Only w is scaled and then offset by the left padding, so the fill matches its true
            // share.
            canvas.drawRect(left, 0f, left + w * progress, canvas.height.toFloat(), progressPaint)
            if(!text.isBlank()) {
                // The baseline is the anchor circle's center minus the center offset of the
                // measured bounds, which centers the glyphs vertically.
                canvas.drawText(text, 0, text.length, circleRectF.left + textPadding, circleRectF.centerY() - textBounds.centerY(), textPaint)
            }
            canvas.restore()
        }
    }
}
