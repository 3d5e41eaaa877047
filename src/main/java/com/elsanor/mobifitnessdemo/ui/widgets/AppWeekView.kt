/*
 * Draws a horizontally pageable strip of weeks, seven day cells per week, where the user swipes
 * between weeks and taps a day to select it. One day-cell layout is inflated once and reused:
 * onDraw measures, lays out and draws it onto the canvas for each visible day, so there are no
 * child views. Touches go through a GestureDetector that shifts mScrollX while dragging; on
 * release or fling, animateToWeek changes mCurrentWeek and an ObjectAnimator eases mScrollX back
 * to zero through setMScrollX. updateDateRange fixes the range bounds, and setActiveDays limits
 * selectable days, moving the selection forward, or else backward, to an allowed day.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.annotation.Keep

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.TimeUtils

import java.text.DateFormatSymbols

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class AppWeekView : View, ColorStyler.Styleable {

    private var mToday: DateTime? = null
    private var mMinDate: DateTime? = null
    private var mMaxDate: DateTime? = null
    /**
     * Selected day, starting as the current moment; it is changed only through the currentDay
     * setter or by direct assignment in that setter.
     */
    private var mCurrentDay = DateTime()

    var currentDay: DateTime
        get() = mCurrentDay.withZoneRetainFields(DateTimeZone.getDefault())
        set(value) {
            LogHelper.i("WeekView", "on setCurrentDay visibleCount = $weekCount")

            // Reselecting the same calendar day does nothing, so the listener fires only on a real
            // change.
            if (!TimeUtils.isSameDay(mCurrentDay, value)) {
                mCurrentDay = value
                currentDayChangedListener?.invoke()
                invalidate()
            }
        }

    /**
     * Index of the settled week, counted from mMinDate, kept within 0 until weekCount.
     */
    private var mCurrentWeek: Int = 0
    /**
     * Drag offset in pixels from the settled week; positive values shift content left toward the
     * next week, and it is 0 when at rest.
     */
    private var mScrollX: Int = 0
    private var mNotActiveDayColor: Int = 0
    private var mSelectedDayColor: Int = 0
    private var mActiveDayColor: Int = 0
    private var mSidePadding: Int = 0
    /**
     * Example: width 720 and side padding 24 give (720 - 48) / 7 = 96 pixels per day.
     */
    private val itemWidth: Int
        get() = (width - mSidePadding * 2) / 7

    private var weekCount: Int = 0
    /**
     * When true, the range starts on a Monday and week offsets go through weekOfWeekyear.
     */
    private var mFixedWeeks: Boolean = false

    /**
     * Short weekday names indexed 0 = Monday through 6 = Sunday.
     */
    private val mWeekDays = ArrayList<String>(7)
    /**
     * Allowed days formatted with ACTIVE_DAY_TEMPLATE; null means every day is allowed.
     */
    private var mActiveDays: Set<String>? = null

    var currentDayChangedListener: (() -> Unit)? = null

    private var mGestureDetector: GestureDetector? = null

    private val gestureListener: GestureDetector.OnGestureListener
        get() = object : GestureDetector.SimpleOnGestureListener() {

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                // Drags are ignored while the settling animation runs, so the two don't both write
                // mScrollX.
                if (mAnimator!!.isRunning) {
                    return false
                }
                mScrollX += distanceX.toInt()
                // Dragging toward a week before the first one, or past the last one, resets the
                // offset to zero.
                if (mScrollX < 0 && mCurrentWeek == 0) {
                    mScrollX = 0
                }
                if (mScrollX > 0 && mCurrentWeek == weekCount - 1) {
                    mScrollX = 0
                }
                invalidate()
                return true
            }

            // A disabled view declines the gesture, so no scroll, fling or tap follows.
            override fun onDown(e: MotionEvent): Boolean {
                return isEnabled
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                if (mAnimator!!.isRunning) {
                    return false
                }
                // Flings faster than FLING_THRESHOLD pixels per second page by one week; a
                // leftward (negative) fling goes to the next week.
                if (Math.abs(velocityX) > FLING_THRESHOLD) {
                    if (velocityX < 0 && mCurrentWeek < weekCount - 1) {
                        animateToWeek(mCurrentWeek + 1, velocityX)
                        return true
                    }
                    if (velocityX > 0 && mCurrentWeek > 0) {
                        animateToWeek(mCurrentWeek - 1, velocityX)
                        return true
                    }
                }
                // Returning false lets onTouchEvent snap to the nearest week on ACTION_UP.
                return false
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Taps are ignored while the strip is offset mid-drag.
                if (mScrollX != 0) {
                    return false
                }
                // Example: e.x 250, padding 24, itemWidth 96 gives floor(226 / 96) = 2, the third
                // column; taps in the side padding give -1 or 7 and are dropped.
                val x = Math.floor(((e.x - mSidePadding) / itemWidth).toDouble())
                if (x in 0.0..6.0) {
                    // Uses the same week-start arithmetic as drawWeek, so the tapped cell and the
                    // computed day match.
                    val clickedDay: DateTime = if (mFixedWeeks) {
                        mMinDate!!.weekOfWeekyear().addToCopy(mCurrentWeek).dayOfMonth().addToCopy(x.toInt())
                    } else {
                        mMinDate!!.plusWeeks(mCurrentWeek).dayOfMonth().addToCopy(x.toInt())
                    }

                    if (isDayAllowed(clickedDay)) {
                        currentDay = clickedDay
                    }
                }
                // Always false, so onTouchEvent then calls animateToWeek for the unchanged week
                // with a zero offset.
                return false
            }
        }

    /**
     * Created in init, which keeps the non-null assertions in the gesture listener valid.
     */
    private var mAnimator: ObjectAnimator? = null

    // Invoked reflectively by ObjectAnimator for the "mScrollX" property
    @Keep
    private fun setMScrollX(scrollX: Int) {
        mScrollX = scrollX
        // Called on each animation frame, so every step is redrawn.
        invalidate()
    }

    private var colorProcessor: ColorProcessor? = null
    private var drawableProcessor: DrawableProcessor? = null

    private var mLeftShevron: Drawable? = null
    private var mRightShevron: Drawable? = null

    /**
     * Never attached to the hierarchy, which is why drawWeek measures and lays it out by hand.
     */
    private var mItemView: View? = null
    private var mContainerLayout: View? = null
    private var mWeekDayView: TextView? = null
    private var mMonthDayView: TextView? = null


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    @SuppressLint("InflateParams")
    private fun init() {
        colorProcessor = ColorProcessor(context)
        drawableProcessor = DrawableProcessor(context)

        // Short weekday names ordered starting from Monday
        val weekSet = DateFormatSymbols().shortWeekdays
        // shortWeekdays uses Calendar indexes 1 = Sunday to 7 = Saturday; starting at 2 and
        // wrapping 7 to 1 collects the seven names from Monday to Sunday as i runs 1 to 7.
        var i = 0
        var day = 2
        do {
            i++
            mWeekDays.add(weekSet[day])
            if (day.toInt() == 7)
                day = 1
            else
                day += 1
        } while (i <= 6)

        // Defaults: two weeks, aligned to Mondays.
        this.weekCount = (2)
        mFixedWeeks = true

        mGestureDetector = GestureDetector(context, gestureListener)
        // Placeholder animator from 0 to 0, so mAnimator is non-null before the first gesture.
        mAnimator = ObjectAnimator.ofInt(this, "mScrollX", 0, 0)
        isFocusableInTouchMode = true
        mSidePadding = resources.getDimensionPixelSize(R.dimen.week_view_side_padding)

        mLeftShevron = drawableProcessor?.getDrawable(R.drawable.ic_chevron_left_black_24db)
        mRightShevron = drawableProcessor?.getDrawable(R.drawable.ic_chevron_right_black_24db)

        // Inflated without a parent, so the root's layout params are not applied.
        mItemView = LayoutInflater.from(context).inflate(R.layout.item_week_view_day, null)
        mContainerLayout = mItemView!!.findViewById(R.id.containerLayout)

        mWeekDayView = mItemView!!.findViewById(R.id.weekDay)
        mMonthDayView = mItemView!!.findViewById(R.id.monthDay)

        // In the layout editor preview, colors come from SchemePreviewHelper.
        if (isInEditMode) {
            SchemePreviewHelper.let {
                applyStyle(it.colorPalette(), it.schemeProperties())
            }
        }

        updateDateRange(DateTime())
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        drawableProcessor?.setTint(mLeftShevron, colorPalette.icon)
        drawableProcessor?.setTint(mRightShevron, colorPalette.icon)

        setItemBackgroundSelectedColor(colorPalette.activeItemBackground)
        setTextColor(colorPalette.textSecondary, colorPalette.activeItem, colorPalette.textPrimary)
    }

    private fun setItemBackgroundSelectedColor(color: Int) {
        val drawableWithTint = drawableProcessor?.getDrawableWithTint(R.drawable.shape_bg_rect_with_corners_white, color)

        // The empty state set matches every state, so it must come after the selected state or it
        // would win every time.
        val backgroundDrawable = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), drawableWithTint)
            addState(IntArray(0), ColorDrawable(0))
        }

        mContainerLayout?.background = backgroundDrawable
    }

    fun setTextColor(notActiveDayColor: Int, selectedDayColor: Int, activeDayColor: Int) {
        mNotActiveDayColor = notActiveDayColor
        mSelectedDayColor = selectedDayColor
        mActiveDayColor = activeDayColor
        invalidate()
    }

    fun updateDateRange(currentTime: DateTime) {
        LogHelper.i("WeekView", "on updateDateRange. visibleCount = $weekCount")
        // Start of today, used in drawWeek to dim past days.
        mToday = DateTime.now().withTimeAtStartOfDay()
        mMinDate = TimeUtils.getDayStart(currentTime)
        if (mFixedWeeks) {
            // Walks back one day at a time to Monday (Joda day 1); a Thursday takes three steps.
            while (mMinDate!!.dayOfWeek != 1) {
                mMinDate = mMinDate!!.dayOfWeek().addToCopy(-1)
            }
        }
        // End of range: weekCount weeks after mMinDate, e.g. two weeks from a Monday lands on the
        // Monday after the last drawn Sunday.
        mMaxDate = mMinDate!!.weekOfWeekyear().addToCopy(weekCount)

        // Clamping goes through the currentDay setter, so the listener fires when the selection
        // moves.
        if (mCurrentDay.isBefore(mMinDate)) {
            currentDay = mMinDate ?: currentDay
        } else if (mCurrentDay.isAfter(mMaxDate)) {
            currentDay = mMaxDate ?: currentDay
        }
        invalidate()
    }

    fun setActiveDays(activeDays: Set<String>?) {
        mActiveDays = activeDays

        if (!isDayAllowed(mCurrentDay)) {
            var day = mCurrentDay
            var week = mCurrentWeek
            // Forward search for an allowed day; each Monday crossed means the next week, and it
            // stops at mMaxDate.
            do {
                day = day.plusDays(1)
                if (day.dayOfWeek == 1) {
                    week++
                }
            } while (mMaxDate!!.isAfter(day) && !isDayAllowed(day))

            // When the forward search hits mMaxDate, the backward search starts again from the
            // current day, counting a week back at each Sunday.
            if (!mMaxDate!!.isAfter(day)) {
                day = mCurrentDay
                week = mCurrentWeek
                do {
                    day = day.minusDays(1)
                    if (day.dayOfWeek == 7) {
                        week--
                    }
                } while (mMinDate!!.isBefore(day) && !isDayAllowed(day))
            }

            // If the backward search reached mMinDate, the selection stays as it is. Example:
            // Wednesday of week 0 disallowed, next allowed day Monday of week 1, so week is 1 and
            // the strip animates there.
            if (mMinDate!!.isBefore(day)) {
                if (mFixedWeeks && mCurrentWeek != week) {
                    animateToWeek(week, 0f)
                }
                // Without fixed weeks the range starts anew at the found day; a later day is then
                // selected by the clamp in updateDateRange.
                if (mFixedWeeks) {
                    currentDay = day
                } else {
                    updateDateRange(day)
                }
            }
        }

        invalidate()
    }

    fun setFixedWeeks(fixedWeeks: Boolean) {
        mFixedWeeks = fixedWeeks
        // Rebuilds the range around the selected day, since alignment changes mMinDate.
        updateDateRange(mCurrentDay)
    }

    override fun onDraw(canvas: Canvas) {
        // Only the settled week and its neighbours are drawn, enough to fill the view during a
        // drag of up to one page.
        for (i in -1..1) {
            val weekToDraw = i + mCurrentWeek
            if (weekToDraw in 0 until weekCount) {
                drawWeek(canvas, weekToDraw)
            }
        }
    }

    private fun drawWeek(canvas: Canvas, week: Int) {
        var day = if (mFixedWeeks) mMinDate!!.weekOfWeekyear().addToCopy(week) else mMinDate!!.plusWeeks(week)
        // Left edge of the first cell; neighbour weeks are offset by a full width. Example:
        // padding 24, mScrollX 100, next week with width 720 gives 24 - 100 + 720 = 644.
        var dx = mSidePadding - mScrollX + (week - mCurrentWeek) * width

        // The left chevron sits in the side padding just before the first cell, except for the
        // first week.
        if (week > 0) {
            val top = (height - mLeftShevron!!.intrinsicHeight) / 2
            mLeftShevron!!.setBounds(dx - mLeftShevron!!.intrinsicWidth, top, dx, mLeftShevron!!.intrinsicHeight + top)
            mLeftShevron!!.draw(canvas)
        }

        val heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        val widthSpec = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY)

        // Starts at the first day's Joda weekday minus one, so i % 7 indexes mWeekDays; a
        // Wednesday start runs i from 2 to 8, naming Wed through Tue.
        for (i in day.dayOfWeek().get() - 1 until day.dayOfWeek().get() - 1 + 7) {

            if (dx + itemWidth > 0 || dx < width) {
                // Days before today are drawn at half opacity.
                mItemView!!.alpha = if (mToday != null && mToday!!.isAfter(day)) 0.5f else 1f
                mContainerLayout!!.alpha = mItemView!!.alpha
                mWeekDayView!!.alpha = mItemView!!.alpha
                mMonthDayView!!.alpha = mItemView!!.alpha

                mWeekDayView?.text = mWeekDays[i % 7]
                mMonthDayView?.text = day.dayOfMonth.toString()

                val isSelected = TimeUtils.isSameDay(day, mCurrentDay)

                // Priority: selected, then past days, then allowed days; anything else gets the
                // inactive color.
                val dateTextColor = if (isSelected) mSelectedDayColor
                else if (TimeUtils.getDayStart(DateTime()).isAfter(day)) mNotActiveDayColor
                else if (isDayAllowed(day)) mActiveDayColor
                else mNotActiveDayColor

                mWeekDayView?.setTextColor(dateTextColor)
                mMonthDayView?.setTextColor(colorProcessor!!.getColorWithMultiAlpha(dateTextColor, 0.8f))
                mContainerLayout!!.isSelected = isSelected

                // Measured and laid out again for each cell, because the view has no parent to do
                // it.
                mItemView?.measure(widthSpec, heightSpec)
                mItemView?.layout(0, 0, itemWidth, height)

                // Save, translate and restore place this cell at dx without moving later drawing.
                canvas.save()
                canvas.translate(dx.toFloat(), 0.toFloat())
                mItemView?.draw(canvas)
                canvas.restore()
            }

            dx += mItemView!!.width
            day = day.dayOfMonth().addToCopy(1)
        }

        // The right chevron follows the seventh cell, except for the last week.
        if (week < weekCount - 1) {
            val top = (height - mRightShevron!!.intrinsicHeight) / 2
            mRightShevron!!.setBounds(dx, top, dx + mRightShevron!!.intrinsicWidth, top + mRightShevron!!.intrinsicHeight)
            mRightShevron!!.draw(canvas)
        }
    }

    private fun isDayAllowed(time: DateTime): Boolean {
        // Only the formatted date is compared, so the time of day never matters.
        return mActiveDays == null || mActiveDays!!.contains(time.toString(activeDayTemplate))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val consumed = mGestureDetector!!.onTouchEvent(event)
        // A drag ending, or a tap, that the detector did not consume snaps to a week here.
        if (!consumed && (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP)) {
            var correctWeekPos = mCurrentWeek
            // Example: width 720 and mScrollX 400, which is past 360, move to the next week; 200
            // snaps back.
            if (mScrollX > width / 2) {
                correctWeekPos += 1
            }
            if (mScrollX < -width / 2) {
                correctWeekPos -= 1
            }
            animateToWeek(correctWeekPos, 0f)
        }

        return consumed
    }

    private fun animateToWeek(week: Int, velocity: Float) {
        LogHelper.i(TAG, "animating to week $week")
        var speed = velocity
        speed = Math.abs(speed)
        if (mAnimator != null && mAnimator!!.isRunning) {
            mAnimator!!.cancel()
        }
        // Turns the week change into an equal scroll offset so content doesn't jump; from week 0
        // at offset 400 to week 1 gives 400 - 720 = -320, animated to 0.
        mScrollX += (mCurrentWeek - week) * width
        val oldScroll = mScrollX
        mCurrentWeek = week
        mAnimator = ObjectAnimator.ofInt(this, "mScrollX", oldScroll, 0)
        // Example: a fling at 3000 px/s gives deceleration factor 3; a zero speed keeps the
        // animator's default interpolator.
        if (speed > 0) {
            mAnimator?.interpolator = DecelerateInterpolator(Math.abs(speed / 1000))
        }
        mAnimator?.start()
    }

    val activeDayTemplate: String get() = ACTIVE_DAY_TEMPLATE

    fun setLastWeek(dayOfWeek: DateTime) {}

    fun setVisibleWeeksCount(weekCount: Int) {
        // Only redraws; mMaxDate keeps its value until updateDateRange runs again.
        this.weekCount = weekCount
        invalidate()
    }

    companion object {
        private val TAG = LogHelper.getTag(AppWeekView::class.java)

        /**
         * Minimum fling speed, in pixels per second, for paging.
         */
        private const val FLING_THRESHOLD = 1000
        const val ACTIVE_DAY_TEMPLATE = "yyyy-MM-dd"
    }
}
