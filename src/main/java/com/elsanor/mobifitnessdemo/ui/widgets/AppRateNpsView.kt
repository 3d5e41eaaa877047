/*
 * Draws a horizontal row of numbered circles, 0 to totalCount − 1, and lets the user pick one by
 * touching or dragging across the row. Construction reads the attributes, builds the paints and
 * colours, and sizes itemLocations. onMeasure then splits the width into equal square cells,
 * records each cell's x-range and scales the text. onDraw uses those ranges to tint and draw one
 * shared drawable per cell. selectedRateIndex is the shared state: rendering colours each cell
 * from it, while touch input and setRate write it.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Build
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.views.RatingView

/**
 * Simple rating panel used for rating purposes
 * Public api:
 * - fun setTotalCount(total: Int)
 * - fun setCount(count: Int)
 * - var listener: ((rate: Int) -> Unit)?
 * - var isWaitingClick: Boolean
 * - fun getSelectedRate(): Int
 * - fun setRate(rate: Int)
 */
class AppRateNpsView : View, RatingView, ColorStyler.Styleable {
    // region Properties
    private val NEUTRAL_INDEX = 7
    /**
     * Selected cells below NEUTRAL_INDEX use the negative colour, cells from 7 up to but not
     * including POSITIVE_INDEX use the neutral colour, and the rest use the positive colour; with
     * 11 cells that gives 0–6, 7–8 and 9–10.
     */
    private val POSITIVE_INDEX = 9

    private var totalCount = 11
    /**
     * -1 means nothing is selected; isActive then treats every cell as selected, so the whole
     * scale is drawn in its band colours.
     */
    private var selectedRateIndex = -1

    /**
     * Called on every down and move event while isWaitingClick is set, even when the finger is in
     * a gap and the rate has not changed.
     */
    var listener: ((rate: Int) -> Unit)? = null
    /**
     * When false, touches go to View's own handling and the selection changes only from code.
     */
    var isWaitingClick = false

    /**
     * Gap between cells in pixels, ITEM_MARGIN dp times density, e.g. 8 px at density 2.
     */
    private var itemsMargin = 0
    private var itemWidth = 0
    private var itemHeight = 0
    /**
     * Top edge of every circle, chosen in onMeasure to centre it vertically; it goes negative when
     * the circle is taller than the view.
     */
    private var itemPaddingTop = 0

    /**
     * One drawable shared by every cell; onDraw re-tints it and resets its bounds before each
     * draw.
     */
    private lateinit var rateNormalDrawable: Drawable
    private lateinit var normalTextPaint: TextPaint
    private lateinit var activeTextPaint: TextPaint
    private var rateLabels: List<String> = listOf()
    /**
     * One [left, right) pair of x positions per cell, filled in onMeasure and read by hit-testing;
     * it needs at least totalCount entries.
     */
    private var itemLocations: Array<IntArray>? = null
    /**
     * Scratch rectangle reused for measuring the label glyph in onMeasure.
     */
    private val textBounds: Rect = Rect()
    private var textBaseLine = 0f

    @ColorInt
    private var bgColor = 0

    @ColorInt
    private var bgColorNegative = 0

    @ColorInt
    private var bgColorNeutral = 0

    @ColorInt
    private var bgColorPositive = 0

    @ColorInt
    private var textColorLight = 0

    @ColorInt
    private var textColorDark = 0

    private var bgTintEnum = 0

    /**
     * Set in init before the custom drawable is resolved through it.
     */
    private lateinit var drawableProcessor: DrawableProcessor

    // endregion

    // region Lifecycle
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Every constructor goes through init, so the lateinit drawable, paints and processor
        // exist before any measure or draw.
        init(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    /**
     * Rebuilds the ranges and labels and requests a layout, because cell widths and x-ranges are
     * only recomputed in onMeasure.
     */
    fun setTotalCount(total: Int) {
        totalCount = total
        if (total > 0) {
            itemLocations = Array(total) { _ -> IntArray(2) }
        }
        updateRateLabels()
        requestLayout()
        invalidate()
    }

    /**
     * Stores count as the selected index without the clamp that setRate applies, and only redraws.
     */
    fun setCount(count: Int) {
        this.selectedRateIndex = count
        invalidate()
    }

    /**
     * Order matters: drawableProcessor must exist before the drawable lookup, and totalCount must
     * be final, including the edit-mode value, before itemLocations and the labels are sized from
     * it.
     */
    private fun init(attrs: AttributeSet?) {
        itemsMargin = (ITEM_MARGIN * resources.displayMetrics.density).toInt()

        drawableProcessor = DrawableProcessor.with(context)
        val rateNormalDrawableId = if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.AppRateNpsView).run {
                bgTintEnum = getInt(R.styleable.AppRateNpsView_bgTint, 0)
                // A resource id of 0 means the attribute is absent; takeIf turns it into null so
                // the default oval is used.
                val normalId = getResourceId(R.styleable.AppRateNpsView_normalDrawable, 0)
                    .takeIf { it != 0 }
                this.recycle()
                normalId
            }
        } else null

        rateNormalDrawable = rateNormalDrawableId?.run { drawableProcessor.getDrawable(this) }
            ?: defaultDrawable()
        initColors()
        initPaints()

        // The layout preview shows 11 cells with cell 7 selected.
        if (isInEditMode) {
            // plz set properties in xml
            totalCount = TOTAL_COUNT
            selectedRateIndex = ACTIVE_RATE
        }

        itemLocations = Array(totalCount) { _ -> IntArray(2) }

        updateRateLabels()
    }

    /**
     * Fallback when no normalDrawable is given: a filled oval ITEM_SIZE_INITIAL dp across, e.g. 48
     * px at density 2.
     */
    private fun defaultDrawable() = ShapeDrawable(OvalShape()).apply {
        val size = ITEM_SIZE_INITIAL * resources.displayMetrics.density
        intrinsicWidth = size.toInt()
        intrinsicHeight = size.toInt()
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
    }

    private fun initColors() {
        bgColor = Color.parseColor("#BDBDBD")
        bgColorNegative = Color.parseColor("#C70000")
        bgColorNeutral = Color.parseColor("#FFA800")
        bgColorPositive = Color.parseColor("#3A9944")

        textColorLight = Color.parseColor("#FFFFFF")
        textColorDark = Color.parseColor("#222222")
    }

    private fun initPaints() {
        // A throwaway TextView resolves the caption text appearance into a pixel size; onMeasure
        // later replaces that size.
        val textView = TextView(context)
        TextViewCompat.setTextAppearance(textView, R.style.TextAppearance_AppTheme_Caption)

        normalTextPaint = TextPaint().apply {
            textSize = textView.textSize
            typeface = textView.typeface
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            // Bold replaces the caption typeface set two lines above.
            typeface = Typeface.DEFAULT_BOLD
        }
        activeTextPaint = TextPaint().apply {
            set(normalTextPaint)
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    /**
     * Tints the view's own background, not the cells, with the palette colour selected by
     * bgTintEnum.
     */
    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
        }
    }

    private fun applyTint(drawable: Drawable, @ColorInt color: Int): Drawable {
        // Falls back to the untinted drawable when the processor returns null.
        return drawableProcessor.setTint(drawable, color) ?: drawable
    }

    private fun updateRateLabels() {
        // Labels are the indexes themselves: 11 cells give "0" to "10".
        rateLabels = (0 until totalCount).map { "$it" }
    }

    // endregion

    // region UI
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val totalWidth = measuredWidth
        // Example: width 320 px, 8 px gaps, 11 cells gives 320 − 8×10 = 240 px for the cells, so
        // itemWidth = 240/11 = 21 by integer division; the leftover pixels stay empty at the
        // right.
        val noMarginsWidth = totalWidth - itemsMargin * (totalCount - 1)
        itemWidth = noMarginsWidth / totalCount

        // update measured values
        val totalHeight = measuredHeight
        // Cells are square, so a 41 px tall view with 21 px cells gives itemPaddingTop (41 − 21)/2
        // = 10.
        itemHeight = itemWidth
        if (itemHeight < totalHeight) {
            itemPaddingTop = (totalHeight - itemHeight) / 2
        } else if (itemHeight > totalHeight) {
            // When the item is taller than the view the offset is negative, so the circle is
            // shifted up and stays centred on the labels.
            itemPaddingTop = (totalHeight - itemHeight) / 2
        }

        // Label size is half the circle height, e.g. 10.5 px for 21 px cells.
        val textSize = itemHeight / 2f
        activeTextPaint.textSize = textSize
        normalTextPaint.textSize = textSize
        normalTextPaint.getTextBounds("1", 0, 1, textBounds)
        // The baseline sits a third of the glyph height below the middle, e.g. 20.5 + 9/3 = 23.5
        // for a 41 px view and a 9 px tall "1".
        textBaseLine = totalHeight / 2f + (textBounds.height() / 3f)

        // Each cell starts one gap after the previous one ends; with 21 px cells and 8 px gaps,
        // cell 0 is [0, 21), cell 1 is [29, 50) and cell 2 is [58, 79).
        itemLocations?.run {
            this[0][0] = 0
            this[0][1] = itemWidth
            for (i in 1 until totalCount) {
                this[i][0] = (this[i - 1][1] + itemsMargin)
                this[i][1] = (this[i][0] + itemWidth)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        itemLocations?.forEachIndexed { index, item ->
            val textPaint = getTextPaintForPoint(index)
            val drawable = getDrawableForPoint(index)
            // This equals item[0], since both step by itemWidth + itemsMargin; cell 1 centres its
            // label at 29 + 10.5 = 39.5.
            val itemLeft = index * (itemWidth + itemsMargin)

            drawable.setBounds(item[0], itemPaddingTop, item[1], itemPaddingTop + itemHeight)
            drawable.draw(canvas)
            canvas.drawText(
                rateLabels[index],
                itemLeft + itemWidth / 2f,
                textBaseLine,
                textPaint
            )
        }
    }

    private fun getDrawableForPoint(index: Int): Drawable {
        val bgColor = getBgColorForPoint(index)
        return applyTint(rateNormalDrawable, bgColor)
    }

    @ColorInt
    private fun getBgColorForPoint(index: Int) = when {
        // Unselected cells use bgColor, and selected ones take their band colour; with nothing
        // selected, cell 3 is negative, cell 8 neutral and cell 10 positive.
        !isActive(index) -> bgColor
        index < NEUTRAL_INDEX -> bgColorNegative
        index < POSITIVE_INDEX -> bgColorNeutral
        else -> bgColorPositive
    }

    private fun getTextPaintForPoint(index: Int): TextPaint {
        val isActive = isActive(index)
        val textPaint = if (isActive) activeTextPaint else normalTextPaint
        // The shared paint's colour changes on every call, so onDraw uses it right away, before
        // the next cell's call.
        textPaint.color = getTextColorForPoint(index)
        return textPaint
    }

    @ColorInt
    private fun getTextColorForPoint(index: Int) =
        if (!isActive(index)) textColorLight
        else if (index < NEUTRAL_INDEX) textColorLight else textColorDark

    private fun isActive(index: Int) = index == selectedRateIndex || selectedRateIndex < 0

    // endregion

    // region Interactions
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true below consumes the whole gesture, so move events keep arriving and a drag
        // sweeps through the rates.
        if (!isWaitingClick) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            val rate = getRateByPosition(event.x)
            setRate(rate)
            listener?.invoke(rate)
        }
        return true
    }

    private fun getRateByPosition(position: Float): Int {
        // Hit-testing uses x only; a touch in a gap, e.g. x = 25 between [0, 21) and [29, 50), or
        // past the last cell keeps the current selection.
        val locations = itemLocations ?: return getSelectedRate()
        for (index in 0 until totalCount) {
            val range = locations[index]
            if (position >= range[0] && position < range[1]) {
                return index
            }
        }
        return getSelectedRate()
    }
    // endregion

    // region RatingView
    override fun setRate(rate: Int) {
        // Clamps to -1..totalCount − 1: with 11 cells, 15 becomes 10 and -5 becomes -1, which
        // clears the selection and draws every cell as active.
        selectedRateIndex = rate.coerceIn(-1, totalCount - 1)
        // The view is redrawn explicitly, because the colours depend on the
        // selection.
        requestLayout()
        invalidate()
    }

    override fun getSelectedRate() = selectedRateIndex
    // endregion

    companion object {
        /**
         * Default oval size and gap between cells, both in dp and scaled by density in init.
         */
        private const val ITEM_SIZE_INITIAL = 24
        private const val ITEM_MARGIN = 4

        /**
         * Read only in edit mode, to fill the layout preview.
         */
        private const val TOTAL_COUNT = 11
        private const val ACTIVE_RATE = 7
    }
}
