/*
 * Draws one dot for each page of a ViewPager's adapter and marks the current page. setViewPager
 * adds a page listener that moves the mark and a data observer that refreshes the count. onMeasure
 * sizes the row from that count, and onDraw reads the adapter count again in case it changed
 * without notice. Palette slots from XML set the two paint colours when applyStyle runs, replacing
 * the built-in defaults.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

/**
 * Row of dots under a view pager, one for each page; the current page's dot takes
 * iconActiveTint, the others iconNormalTint.
 */
class AppPagerIndicator : View, ColorStyler.Styleable {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initAttrs(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    var activeTintEnum: Int = ColorPalette.PRIMARY
    var normalTintEnum: Int = ColorPalette.TEXT_FADE

    /**
     * Sizes are in dp converted to pixels: at density 2 the radius is 8px and the gap is 16px.
     */
    private val density = resources.displayMetrics.density
    private val radius = 4 * density
    private val gap = 8 * density
    /**
     * Fallback colours, used until applyStyle sets the palette colours.
     */
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF000000.toInt() }
    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x61000000 }

    private var viewPager: ViewPager? = null
    private var count = 0
    private var selected = 0

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            selected = position
            invalidate()
        }
    }

    /**
     * A data change can change the number of dots, so the view is measured again as well as
     * redrawn.
     */
    private val adapterObserver = object : DataSetObserver() {
        override fun onChanged() {
            count = viewPager?.adapter?.count ?: 0
            requestLayout()
            invalidate()
        }
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.AppPagerIndicator)) {
                activeTintEnum = getInt(R.styleable.AppPagerIndicator_iconActiveTint, activeTintEnum)
                normalTintEnum = getInt(R.styleable.AppPagerIndicator_iconNormalTint, normalTintEnum)
                recycle()
            }
        }
        if (isInEditMode) applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
    }

    /** Follows [pager]: one dot per page of its adapter, the current one marked. */
    fun setViewPager(pager: ViewPager) {
        // Detaching from the previous pager first stops it from moving the mark or changing the
        // count here.
        viewPager?.removeOnPageChangeListener(pageListener)
        viewPager?.adapter?.unregisterDataSetObserver(adapterObserver)
        viewPager = pager
        pager.addOnPageChangeListener(pageListener)
        // The observer goes on the adapter the pager has now; with no adapter, count starts at 0.
        pager.adapter?.registerDataSetObserver(adapterObserver)
        count = pager.adapter?.count ?: 0
        selected = pager.currentItem
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With 3 pages at density 2 the width is 3*16 + 2*16 = 80px plus padding, and the height
        // is one dot, 16px plus padding; zero pages measure zero wide.
        val width = if (count == 0) 0f else count * 2 * radius + (count - 1) * gap
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((2 * radius + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // the adapter may have changed its page count since setViewPager
        val newCount = viewPager?.adapter?.count ?: count
        // Calling requestLayout from onDraw gives the new size on the next layout pass, while this
        // frame already draws with the new count.
        if (newCount != count) {
            count = newCount
            requestLayout()
        }
        // A single page is measured one dot wide but draws nothing, as does an empty adapter.
        if (count <= 1) return
        val total = count * 2 * radius + (count - 1) * gap
        // x starts at the centre of the first dot, with the row centred in the full width: width
        // 100 and total 80 give x = 18, then 50 and 82. Padding is not subtracted here.
        var x = (width - total) / 2 + radius
        val y = height / 2f
        for (i in 0 until count) {
            // A selected index outside 0 until count marks no dot.
            canvas.drawCircle(x, y, radius, if (i == selected) activePaint else normalPaint)
            x += 2 * radius + gap
        }
    }

    override fun applyStyle(palette: ColorPalette, properties: SchemeProperties) {
        palette.applyValidColor(activeTintEnum) { activePaint.color = it }
        palette.applyValidColor(normalTintEnum) { normalPaint.color = it }
        // A paint colour change shows only after a redraw, hence the invalidate.
        invalidate()
    }
}
