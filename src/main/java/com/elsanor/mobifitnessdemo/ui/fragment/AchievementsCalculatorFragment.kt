/*
 * Shows a body-mass-index calculator with three edit fields: desired weight, current weight and
 * height. The fields drive a live BMI readout and gauge, and their values are handed back to the
 * presenter. onViewCreated binds the views and listeners, and onScreenReady then fills the fields
 * from the stored body info. Every text change recomputes BMI from current weight and height.
 * Weights reach the presenter when the weight field loses focus, and weights plus height reach it
 * on every pause, while a nested InputFilter limits what the weight fields accept.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementCalculatorPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AchievementCalculatorView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignAchievementsHelp
import com.elsanor.mobifitnessdemo.ui.common.startDesignWeightChart
import com.elsanor.mobifitnessdemo.utils.Utils
import com.elsanor.mobifitnessdemo.views.BmiView
import java.util.Locale

class AchievementsCalculatorFragment : DesignMvpFragment<AchievementCalculatorView, AchievementCalculatorPresenter>(), AchievementCalculatorView {

    companion object {

        /**
         * Builds the arguments from the screen bundle, then copies any extra bundle over it, so
         * the extra values win on equal keys.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): AchievementsCalculatorFragment {
            return AchievementsCalculatorFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).apply {
                    if (bundle != null) {
                        putAll(bundle)
                    }
                }
            }
        }
    }

    /**
     * Assigned in onViewCreated; every method that reads these fields relies on that having run
     * first.
     */
    private lateinit var desiredWeightField: EditText
    private lateinit var weightField: EditText
    private lateinit var heightField: EditText
    private lateinit var bmiValueView: TextView
    private lateinit var bmiView: BmiView

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String? {
        return spellingHelper.getString(R.string.bmi_calculator)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        desiredWeightField = view.findViewById(R.id.achievementsCalculatorDesiredWeightField)
        weightField = view.findViewById(R.id.achievementsCalculatorWeightField)
        heightField = view.findViewById(R.id.achievementsCalculatorHeightField)
        bmiValueView = view.findViewById(R.id.achievementsCalculatorBmiValueView)
        bmiView = view.findViewById(R.id.achievementsCalculatorBmiView)

        // Each of the three watchers recomputes on any edit. Desired weight is not part of the
        // formula, so its watcher just redraws the same value.
        desiredWeightField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateBmi()
            }
        })
        weightField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateBmi()
            }
        })
        heightField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateBmi()
            }
        })
        // Height gets no filter, so its field can hold any text; parseFloat turns unparsable text
        // into 0.
        desiredWeightField.filters = arrayOf(WeightValueFilter())
        weightField.filters = arrayOf(WeightValueFilter())

        // Sends the edited weight as soon as the user leaves the field, without waiting for
        // onPause.
        weightField.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                presenter.setWeight(weight, desiredWeight)
            }
        }

        view.findViewById<View>(R.id.achievementsCalculatorChartButton).setOnClickListener {
            showWeightChard()
        }

        view.findViewById<View>(R.id.achievementsCalculatorHelpButton1).setOnClickListener {
            showBmiHelp()
        }

        view.findViewById<View>(R.id.achievementsCalculatorHelpButton2).setOnClickListener {
            showBmiHelp()
        }
    }

    private fun showWeightChard() {
        activity?.let { context ->
            context.startDesignWeightChart()
        }
    }

    private fun showBmiHelp() {
        activity?.let { context ->
            context.startDesignAchievementsHelp()
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // setText fires the watchers added in onViewCreated, so the readout and gauge refresh from
        // the stored values. A missing last weight shows as 0, and Locale.US keeps the height
        // digits ASCII.
        accountPrefs.bodyInfo.let { info ->
            desiredWeightField.setText(Utils.formatWeight(info.desiredWeight))
            weightField.setText(Utils.formatWeight(info.lastWeight?.weight ?: 0f))
            heightField.setText(String.format(Locale.US, "%d", info.height))
        }
    }

    /**
     * Persists whatever is currently typed; empty or unparsable fields are sent as 0.
     */
    override fun onPause() {
        super.onPause()
        presenter.setWeight(weight, desiredWeight)
        presenter.setHeight(height)
    }

    private val desiredWeight: Float
        get() = parseFloat(desiredWeightField)

    private val weight: Float
        get() = parseFloat(weightField)

    /**
     * Fractional text is truncated: "175.9" gives 175.
     */
    private val height: Int
        get() = parseFloat(heightField).toInt()

    private fun parseFloat(f: EditText): Float {
        // Accepts either decimal separator, so " 72,5 " becomes 72.5; blank or bad input yields 0.
        return f.text.toString().trim().replace(',', '.').toFloatOrNull() ?: 0f
    }

    private fun updateBmi() {
        val height = height
        var bmi = 0f
        // Guards against division by zero; with no height the readout shows 0.
        if (height != 0) {
            // Divides weight in kg by the square of height in metres. For example, 70 and 175 give
            // 70 / 1.75 / 1.75 ≈ 22.857, shown as "22.86", with a comma separator in locales that
            // use one.
            bmi = weight * 1f / (height / 100f) / (height / 100f)
        }
        bmiValueView.text = String.format(Locale.getDefault(), "%.2f", bmi)
        bmiView.setValue(bmi)
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_achievements_calculator
    }

    override fun getComponentName(): String {
        return "local/achievements_imt_calculator"
    }

    // Keeps the previous text when the result is out of range, unparsable or has more than one decimal digit
    class WeightValueFilter : InputFilter {

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            val destStr = dest.toString()
            val replacedCharSeq = destStr.subSequence(dstart, dend)
            val newVal = source.subSequence(start, end)
            // Rebuilds the text the field would hold after the edit, so the checks see the whole
            // value rather than only the typed characters. Returning null accepts the edit, while
            // returning replacedCharSeq puts back the replaced text and cancels it. Clearing the
            // field is always accepted.
            var ins = "${destStr.substring(0, dstart)}$newVal${destStr.substring(dend)}"
            if (ins.isEmpty()) {
                return null
            }
            ins = ins.replace(',', '.')
            try {
                val input = ins.toFloat()

                if (input < MIN_WEIGHT || input > MAX_WEIGHT) {
                    return replacedCharSeq
                }
                val testPointIndex = ins.indexOf('.')
                // Accepts when there is no point or at most one digit after it, so "72." and
                // "72.5" pass. For "72.53" the point sits at index 2, below 5 - 2, so the edit
                // falls through to rejection.
                if (testPointIndex < 0 || testPointIndex >= ins.length - 2) {
                    return null
                }

            } catch (_: NumberFormatException) {
                return replacedCharSeq
            }

            return replacedCharSeq
        }

        companion object {
            /**
             * Both bounds are inclusive: 0 and 150 pass, while 150.1 is rejected.
             */
            private const val MIN_WEIGHT = 0
            private const val MAX_WEIGHT = 150
        }
    }
}
