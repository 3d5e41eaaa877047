/*
 * Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart 2.x), which no
 * registry serves: a plain View that draws its LineData as polylines over the x indices, with the
 * left axis range (taken from the data when unset), month-style x labels where the label changes,
 * and the min/max values on the left. zoom() scales the x range from the left edge; a zoomed
 * chart pans horizontally by dragging.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {

    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    private String mDescription = "Description";
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean mScaleEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mHighlightEnabled = true;
    private LineData mData;

    private float mScaleX = 1f;
    private float mPanX = 0f;          // first visible x index
    private float mLastTouchX;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(10f * getResources().getDisplayMetrics().scaledDensity);
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String desc) {
        mDescription = desc == null ? "" : desc;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    /**
     * The legend is kept only for its settings; nothing here draws it, while MPAndroidChart draws
     * one by default.
     */
    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    /**
     * The right axis is never drawn here, though MPAndroidChart draws it, enabled by default, with
     * its own labels.
     */
    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * This flag, like the double-tap and highlight flags below, is only stored: the stub has no
     * pinch zoom, double-tap zoom or tap highlighting, all of which MPAndroidChart's touch
     * handling provides.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        mPanX = 0f;
        invalidate();
    }

    /** Scales by the given factors around the given pixel; the stand-in keeps the left edge. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // scaleY, x and y are ignored, so only the x range shrinks; MPAndroidChart also scales the
        // y axis and zooms about the given pixel.
        mScaleX = Math.max(1f, mScaleX * scaleX);
        clampPan();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (50f * getResources().getDisplayMetrics().density);
        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    private int getXCount() {
        int count = mData == null ? 0 : mData.getXVals().size();
        if (mData != null) {
            for (LineDataSet set : mData.getDataSets()) {
                for (Entry e : set.getYVals()) count = Math.max(count, e.getXIndex() + 1);
            }
        }
        return count;
    }

    private float getVisibleXRange() {
        return Math.max(1, getXCount() - 1) / mScaleX;
    }

    private void clampPan() {
        float max = Math.max(0f, Math.max(1, getXCount() - 1) - getVisibleXRange());
        mPanX = Math.max(0f, Math.min(mPanX, max));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mScaleX <= 1f || mData == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float width = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
                mPanX -= (event.getX() - mLastTouchX) * getVisibleXRange() / width;
                mLastTouchX = event.getX();
                clampPan();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textHeight = mTextPaint.getTextSize();
        float gap = textHeight / 2f;

        // value range: the left axis bounds, or the data's own
        float yMin = Float.MAX_VALUE;
        float yMax = -Float.MAX_VALUE;
        if (mData != null) {
            for (LineDataSet set : mData.getDataSets()) {
                for (Entry e : set.getYVals()) {
                    yMin = Math.min(yMin, e.getVal());
                    yMax = Math.max(yMax, e.getVal());
                }
            }
        }
        if (yMin > yMax) { yMin = 0f; yMax = 1f; }
        if (mAxisLeft.isStartAtZeroEnabled()) { yMin = Math.min(0f, yMin); yMax = Math.max(0f, yMax); }
        if (!Float.isNaN(mAxisLeft.getAxisMinValue())) yMin = mAxisLeft.getAxisMinValue();
        if (!Float.isNaN(mAxisLeft.getAxisMaxValue())) yMax = mAxisLeft.getAxisMaxValue();
        if (yMax <= yMin) yMax = yMin + 1f;

        String minLabel = formatValue(yMin);
        String maxLabel = formatValue(yMax);
        float left = getPaddingLeft() + (mAxisLeft.isEnabled()
                ? Math.max(mTextPaint.measureText(minLabel), mTextPaint.measureText(maxLabel)) + gap : 0f);
        float top = getPaddingTop() + gap;
        float right = getWidth() - getPaddingRight() - gap;
        float bottom = getHeight() - getPaddingBottom()
                - (mXAxis.isEnabled() && mXAxis.getPosition() != XAxis.XAxisPosition.TOP ? textHeight + gap : gap);
        if (mXAxis.isEnabled() && mXAxis.getPosition() == XAxis.XAxisPosition.TOP) top += textHeight + gap;
        if (right <= left || bottom <= top) return;

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mGridBackgroundColor);
        canvas.drawRect(left, top, right, bottom, mPaint);

        if (mAxisLeft.isEnabled()) {
            // Only the min and max values are labelled; MPAndroidChart spreads several labels,
            // with grid lines, along the axis.
            canvas.drawText(maxLabel, getPaddingLeft(), top + textHeight, mTextPaint);
            canvas.drawText(minLabel, getPaddingLeft(), bottom, mTextPaint);
        }

        // With no data the stub still draws the empty grid and axis values, where MPAndroidChart
        // draws only its no-data text.
        if (mData == null) return;
        float xRange = getVisibleXRange();
        float xScale = (right - left) / xRange;
        float yScale = (bottom - top) / (yMax - yMin);

        // x labels where the label changes from the previous index
        if (mXAxis.isEnabled()) {
            List<String> xVals = mData.getXVals();
            float labelY = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? top - gap : bottom + gap + textHeight;
            String previous = null;
            float lastLabelEnd = -Float.MAX_VALUE;
            // MPAndroidChart instead labels every nth index, skipping by label width, rather than
            // where the label text changes.
            for (int i = 0; i < xVals.size(); i++) {
                String label = xVals.get(i);
                if (label == null || label.equals(previous)) continue;
                previous = label;
                float x = left + (i - mPanX) * xScale;
                if (x < left || x > right || x < lastLabelEnd) continue;
                canvas.drawText(label, x, labelY, mTextPaint);
                lastLabelEnd = x + mTextPaint.measureText(label) + gap;
            }
        }

        canvas.save();
        canvas.clipRect(left, top - gap, right + gap, bottom);
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getYVals();
            if (entries.isEmpty()) continue;
            mPath.reset();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float x = left + (e.getXIndex() - mPanX) * xScale;
                float y = bottom - (e.getVal() - yMin) * yScale;
                if (i == 0) mPath.moveTo(x, y); else mPath.lineTo(x, y);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(set.getLineWidth());
            mPaint.setColor(set.getColor());
            canvas.drawPath(mPath, mPaint);

            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                for (Entry e : entries) {
                    float x = left + (e.getXIndex() - mPanX) * xScale;
                    float y = bottom - (e.getVal() - yMin) * yScale;
                    mPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, set.getCircleSize(), mPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mPaint.setColor(mGridBackgroundColor);
                        canvas.drawCircle(x, y, set.getCircleSize() / 2f, mPaint);
                    }
                }
            }
        }
        canvas.restore();

        if (!mDescription.isEmpty()) {
            canvas.drawText(mDescription, right - mTextPaint.measureText(mDescription), bottom - gap, mTextPaint);
        }
    }

    private static String formatValue(float value) {
        return value == Math.rint(value) ? String.valueOf((int) value) : String.format("%.1f", value);
    }
}
