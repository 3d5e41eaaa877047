/*
 * Draws a horizontal row of star drawables and keeps a rating as the index of the last highlighted
 * star. init reads the XML attributes, loads the outline and filled drawables, settles the item
 * size and passes the starting rate to setRate, which, like every rate change, goes through
 * setCount. setCount drops the cached star positions when the count changes, so that onMeasure
 * rebuilds them, and both onDraw and touch hit-testing read those positions. Touches change the
 * rating only while isWaitingClick is true, and each new rating is reported to the listener.
 * applyStyle recolours the background and the two star drawables from a palette.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.annotation.TargetApi
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.views.RatingView

class AppStarsView : View, RatingView, ColorStyler.Styleable {

    /**
     * Palette colour key read from XML and resolved later in applyStyle; it stays 0 when the
     * attribute is absent, as do the two icon keys below.
     */
    private var bgTintEnum = 0

    private var iconNormalTintEnum = 0

    private var iconActiveTintEnum = 0

    private lateinit var starNormal: Drawable
    private lateinit var starActive: Drawable

    private var starCount = 5
    /**
     * Zero-based index of the last active star; -1 means no star is highlighted, so
     * getSelectedRate returns 0.
     */
    private var selectedStarIndex = -1
    private var itemWidth = 0
    private var itemHeight = 0
    private var itemsMargin = 0
    /**
     * Cached [left, right] pixel span for each star, built lazily in onMeasure; null forces a
     * rebuild on the next measure pass.
     */
    private var itemLocations: Array<IntArray>? = null
    private lateinit var drawableProcessor: DrawableProcessor
    private var listener: ((rate: Int) -> Unit)? = null
    /**
     * While false, touches go to the base View and the user cannot change the rating.
     */
    var isWaitingClick = false

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(attrs)
    }

    fun setListener(listener: ((rate: Int) -> Unit)?) {
        this.listener = listener
    }

    private fun init(attrs: AttributeSet?) {
        val displayMetrics = resources.displayMetrics
        // Default gap of 4dp in pixels, for example 8 px at density 2.0; the itemsMargin attribute
        // can override it.
        itemsMargin = (4 * displayMetrics.density).toInt()
        drawableProcessor = DrawableProcessor(context)

        // When false, the drawable's intrinsic size is used instead of the configured item size
        var useCustomSize = true
        var activeDrawableId = R.drawable.ic_star_filled_black_24dp
        var normalDrawableId = R.drawable.ic_star_outline_black_24dp
        var rate = 0

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.AppStarsView)
            bgTintEnum =
                a.getInt(R.styleable.AppStarsView_bgTint, 0)
            iconNormalTintEnum =
                a.getInt(R.styleable.AppStarsView_iconNormalTint, 0)
            iconActiveTintEnum =
                a.getInt(R.styleable.AppStarsView_iconActiveTint, 0)

            normalDrawableId =
                a.getResourceId(R.styleable.AppStarsView_normalDrawable, normalDrawableId)
            activeDrawableId =
                a.getResourceId(R.styleable.AppStarsView_activeDrawable, activeDrawableId)
            starCount =
                a.getInt(R.styleable.AppStarsView_starCount, starCount)
            rate =
                a.getInt(R.styleable.AppStarsView_rate, 0)
            itemsMargin =
                a.getDimensionPixelSize(
                    R.styleable.AppStarsView_itemsMargin,
                    itemsMargin
                )
            itemHeight =
                a.getDimensionPixelSize(R.styleable.AppStarsView_itemHeight, itemHeight)
            itemWidth =
                a.getDimensionPixelSize(R.styleable.AppStarsView_itemWidth, itemWidth)
            useCustomSize =
                a.getBoolean(R.styleable.AppStarsView_useCustomSize, true)

            a.recycle()
        }

        // The !! throws if the processor yields no drawable, so both resource ids must resolve.
        // The size is taken from the outline star only, and the filled star is drawn into the same
        // bounds.
        starNormal = drawableProcessor.getDrawable(normalDrawableId)!!
        starActive = drawableProcessor.getDrawable(activeDrawableId)!!
        if (itemHeight <= 0 || !useCustomSize) {
            itemHeight = starNormal.intrinsicHeight
        }
        if (itemWidth <= 0 || !useCustomSize) {
            itemWidth = starNormal.intrinsicWidth
        }
        // Goes through setCount, so the first measure pass builds itemLocations.
        setRate(rate)

        // isInEditMode is true only in layout preview tools, which get a sample palette here so
        // the tints show.
        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) { color ->
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
        }
        colorPalette.applyValidColor(iconNormalTintEnum) { color ->
            starNormal = applyTint(starNormal, color)
        }
        colorPalette.applyValidColor(iconActiveTintEnum) { color ->
            starActive = applyTint(starActive, color)
        }
    }

    private fun applyTint(drawable: Drawable, color: Int): Drawable {
        val tintedDrawable = drawableProcessor.setTint(drawable, color)
        // Keeps the untinted drawable when the processor returns null.
        return tintedDrawable ?: drawable
    }

    fun setCount(count: Int, rate: Int) {
        // Positions depend only on the count and the item size, so a change that keeps the same
        // count only repaints.
        val updateLayout = starCount != count || itemLocations == null
        starCount = count
        // Rate 3 gives index 2; rate 0 or any negative rate gives -1; a rate above count+1 gives
        // index count, which lights every star.
        selectedStarIndex = (rate - 1).coerceIn(-1, count)
        if (updateLayout) {
            itemLocations = null
            requestLayout()
        } else {
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (itemLocations == null) {
            itemLocations = Array(starCount) { i ->
                IntArray(2).apply {
                    // Star i starts after i items and i gaps: with width 24 and margin 4, star 2
                    // spans 56 to 80.
                    this[0] = i * itemWidth + i * itemsMargin
                    this[1] = this[0] + itemWidth
                }
            }
        }
        // Measure specs are ignored: five 24 px stars with 4 px gaps measure 5*24 + 4*4 = 136 px
        // wide and itemHeight tall.
        setMeasuredDimension(starCount * itemWidth + itemsMargin * (starCount - 1), itemHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        itemLocations?.let { locations ->
            for (i in 0 until starCount) {
                val loc = locations[i]
                // Stars 0 through selectedStarIndex use the active drawable, so index 2 fills the
                // first three.
                val star = if (i <= selectedStarIndex) starActive else starNormal
                star.setBounds(loc[0], 0, loc[1], itemHeight)
                star.draw(canvas)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isWaitingClick) {
            return super.onTouchEvent(event)
        }

        // Only the down event sets the rating, while returning true below still consumes the rest
        // of the gesture.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val rate = getRateByPosition(event.x)
            setRate(rate)
            listener?.invoke(rate)
        }

        return true
    }

    private fun getRateByPosition(x: Float): Int {
        itemLocations?.let {
            for (i in 0 until starCount) {
                val loc = it[i]
                // Spans are half-open, so a touch exactly on a star's right edge or in a gap
                // matches no star.
                if (x >= loc[0] && x < loc[1]) {
                    return i + 1
                }
            }
        }
        // A touch in a gap or past the row keeps the current rating, which is then applied and
        // reported again.
        return getSelectedRate()
    }

    override fun setRate(rate: Int) {
        // Caps the rate at starCount, so 7 on a five-star view becomes 5.
        setCount(starCount, if (rate < starCount) rate else starCount)
    }

    override fun getSelectedRate(): Int {
        return selectedStarIndex + 1
    }

}
