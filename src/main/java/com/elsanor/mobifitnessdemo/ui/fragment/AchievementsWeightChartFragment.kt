/*
 * Draws a line chart of the user's recorded weights next to a flat line at their desired weight.
 * The fragment styles the chart in onViewCreated. In onScreenReady it hands the stored body info
 * and palette colors to ChartBuilder, whose build call fills and redraws the chart. build must
 * compute the date range before anything else, because minDate and maxDate drive the day-per-slot
 * x axis, the point indices and the zoom. The y axis spans every weight plus a fixed margin.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Weight
import com.elsanor.mobifitnessdemo.domain.model.entity.BodyInfoModel
import com.elsanor.mobifitnessdemo.mvp.presenter.WeightChartPresenter
import com.elsanor.mobifitnessdemo.mvp.view.WeightChartView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.max

class AchievementsWeightChartFragment : DesignMvpFragment<WeightChartView, WeightChartPresenter>(), WeightChartView {

    private lateinit var achievementsWeightChartView: LineChart

    companion object {
        /**
         * Span in milliseconds. It is the shortest x range the chart shows and the baseline
         * against which setScale measures zoom.
         */
        private const val MIN_DATE_SPAN = 90 * 24 * 60 * 60 * 1000L // 90 days
        /**
         * Margin in weight units added below the lowest value and above the highest value on the y
         * axis.
         */
        private const val Y_RANGE_DELTA = 5

        /**
         * Keys from the extra bundle are copied over the screen bundle, so a key present in both
         * takes the extra bundle's value.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): AchievementsWeightChartFragment {
            val fragmentObject = AchievementsWeightChartFragment()
            val newBundle = DesignFragment.getArgBundle(screen)
            if (bundle != null) {
                newBundle.putAll(bundle)
            }
            fragmentObject.arguments = newBundle
            return fragmentObject
        }
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_achievements_weight_chart
    }

    override val componentName: String
        get() = "local/achievements_weight_chart"

    /**
     * Scaling, double-tap zoom and highlighting are turned off, so the zoom applied in setScale is
     * the only one the chart gets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        achievementsWeightChartView = view.findViewById(R.id.achievementsWeightChartView)
        achievementsWeightChartView.apply {
            description = ""
            setGridBackgroundColor(Color.WHITE)
            legend.isEnabled = false
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            axisRight.isEnabled = false
            axisLeft.setStartAtZero(false)
            setScaleEnabled(false)
            setDoubleTapToZoomEnabled(false)
            setHighlightEnabled(false)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()

        // The chart is passed as a lambda so the builder reads the lateinit field only when it
        // draws. This requires onViewCreated to have run first.
        ChartBuilder(
                accountPrefs.getBodyInfo(),
                palette.positive,
                palette.textPrimary) { achievementsWeightChartView }
                .build()
    }

    class ChartBuilder(bodyInfo: BodyInfoModel,
                       @ColorInt
                       private val desiredLineColor: Int,
                       @ColorInt
                       private val normalLineColor: Int,
                       private val chartViewProvider: () -> LineChart) {

        private val desiredWeight = bodyInfo.desiredWeight
        private val weights = bodyInfo.weights

        private var minDate: Long = 0
        private var maxDate: Long = 0

        private val chartView: LineChart
            get() = chartViewProvider()

        private val context: Context
            get() = chartViewProvider().context


        /**
         * The steps run in this order because xCount, getXValues and getWeightLine all read the
         * range that initDateRange sets.
         */
        fun build() {
            initDateRange()
            setYRange()
            setScale()

            val lineData = LineData(getXValues())
            lineData.addDataSet(getDesiredWeightLine())
            lineData.addDataSet(getWeightLine())
            chartView.data = lineData
            chartView.invalidate()
        }

        /**
         * The first weight is taken as the earliest and the last as the latest, so the list is
         * treated as sorted by date. For example, a single weight on day D gives the range D to D
         * plus 90 days.
         */
        private fun initDateRange() {
            if (weights.isEmpty()) {
                minDate = System.currentTimeMillis()
                maxDate = minDate + MIN_DATE_SPAN
            } else {
                minDate = weights[0].date
                maxDate = max(weights[weights.size - 1].date, minDate + MIN_DATE_SPAN)
            }
        }

        /**
         * Counts whole days, including both ends. A range of exactly 90 days gives 91 slots.
         */
        private val xCount: Int
            get() = ((maxDate - minDate) / (24 * 60 * 60 * 1000) + 1).toInt()

        /**
         * Adds one label per calendar day up to maxDate, so neighbouring labels repeat the same
         * month abbreviation.
         */
        private fun getXValues(): List<String> {
            val calendar = TimeUtils.getCalendar(minDate)

            val xValues = mutableListOf<String>()
            val dateFormatter = SimpleDateFormat("MMM")
            while (calendar.timeInMillis <= maxDate) {
                val date = dateFormatter.format(Date(calendar.timeInMillis))
                xValues += date
                calendar.add(Calendar.DATE, 1)
            }
            return xValues
        }

        /**
         * Places one point at desiredWeight in every x slot, which draws a horizontal target line
         * with no circles.
         */
        private fun getDesiredWeightLine(): LineDataSet {
            val yValues = mutableListOf<Entry>()

            (0 until xCount).forEach {
                yValues += Entry(desiredWeight, it)
            }

            val dataSet = LineDataSet(yValues, "")
            dataSet.apply {
                setDrawValues(false)
                setDrawCircleHole(false)
                setDrawCircles(false)
                color = desiredLineColor
            }

            return dataSet
        }

        /**
         * The calendar and the index only move forward and never reset, so the weights must arrive
         * in date order. Each weight lands on the first day step at or after its date. If the
         * calendar starts at minDate, a weight 1.5 days later steps twice and gets index 2.
         */
        private fun getWeightLine(): LineDataSet {
            val calendar = TimeUtils.getCalendar(minDate)

            val yValues = mutableListOf<Entry>()

            var date: Long
            var index = 0
            (0..weights.size - 1).forEach {
                val weight = weights[it]
                date = weight.date

                // advance the x index day by day until it reaches the weight's date
                while (date > calendar.timeInMillis) {
                    calendar.add(Calendar.DATE, 1)
                    index++
                }

                // A weight whose date is not past the current calendar time reuses the current
                // index, so weights on the same step share an x slot.
                yValues += Entry(weight.weight, index)
            }

            val dataSet = LineDataSet(yValues, "")
            dataSet.apply {
                setDrawValues(false)
                setDrawCircleHole(false)
                color = normalLineColor
                circleColor = normalLineColor
                // getDimension returns a value in pixels.
                lineWidth = context.resources.getDimension(R.dimen.weight_chart_line_width)
                circleSize = context.resources.getDimension(R.dimen.weight_chart_circle_radius)
            }

            return dataSet
        }

        /**
         * The range starts at desiredWeight, so the target line always fits. For example, a
         * desired weight of 70 with weights 68 and 75 gives an axis from 63 to 80.
         */
        private fun setYRange() {
            var minWeightValue = desiredWeight
            var maxWeightValue = desiredWeight
            weights.forEach {
                if (it.weight < minWeightValue) {
                    minWeightValue = it.weight
                } else if (it.weight > maxWeightValue) {
                    maxWeightValue = it.weight
                }
            }

            val axis = chartView.axisLeft
            axis.apply {
                axisMinValue = minWeightValue - Y_RANGE_DELTA
                axisMaxValue = maxWeightValue + Y_RANGE_DELTA
            }
        }

        /**
         * The zoom factor is the span divided by 90 days. A 90-day span gives 1 (no zoom) and a
         * 180-day span gives 2, which keeps about 90 days visible. The pivot is at 0,0.
         */
        private fun setScale() {
            val chart = chartView
            val xScale = (maxDate - minDate).toFloat() / MIN_DATE_SPAN
            chart.zoom(xScale, 1f, 0f, 0f)
        }

    }

}
