/*
 * Lets the user enter an age and shows two target heart rates computed from it, one for cardio and
 * one for fat burning. The age field starts from the stored account body info, and a text watcher
 * recomputes both values after every edit. When the fragment pauses, the current age is handed to
 * the presenter. Text that is not a whole number counts as age zero, which sets both results to 0.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementPulsePresenter
import com.elsanor.mobifitnessdemo.mvp.view.AchievementPulseView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.utils.LogHelper
import java.util.Locale
import kotlin.math.roundToInt

class AchievementsPulseFragment :
    DesignMvpFragment<AchievementPulseView, AchievementPulsePresenter>(),
    AchievementPulseView {

    private lateinit var cardioPulseView: TextView

    private lateinit var fatBurningPulseView: TextView

    private lateinit var ageField: EditText

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_achievement_pulse

    override fun getComponentName(): String = "local/achievements_pulse"

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String =
        spellingHelper.getString(R.string.target_pulse)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(view) {
            cardioPulseView = findViewById(R.id.achievementsPulseCardioPulseView)
            fatBurningPulseView = findViewById(R.id.achievementsPulseFatBurningPulseView)
            ageField = findViewById(R.id.achievementsPulseAgeField)
        }
        // Attached before the field is filled below, so the setText call fires it and the pulse
        // values appear without any user input.
        ageField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                updatePulseViews()
            }
        })
        val age = getAccountPrefs().bodyInfo.age
        val text = String.format(Locale.US, "%d", age)
        ageField.setText(text)
    }

    override fun onPause() {
        super.onPause()
        // An age that can't be parsed reaches the presenter as 0.
        presenter.setAge(getAge())
    }

    /**
     * Trims whitespace, then parses; empty or non-numeric text, such as "" or "3a", yields 0.
     */
    private fun getAge(): Int {
        return try {
            ageField.text.toString().trim().toInt()
        } catch (exception: NumberFormatException) {
            0
        }
    }

    private fun updatePulseViews() {
        // Estimated maximum heart rate for the entered age
        val maxPulse = 206.9 - 0.67 * getAge()
        // Targets are 80% and 70% of the estimate; for age 30 the estimate is 206.9 - 20.1 =
        // 186.8, giving 149.44 and 130.76.
        val cardioPulse = maxPulse * 0.8
        val fatBurningPulse = maxPulse * 0.7
        // Age 0 stands for unparsable input, so both values are shown as 0 instead of being
        // computed from the formula.
        val pulses = if (getAge() == 0) Pair(0.0, 0.0) else Pair(cardioPulse, fatBurningPulse)
        LogHelper.i("-tag-", "pulse = ${pulses.first}  ${pulses.second}")

        // Rounded to the nearest whole number, so the age-30 example shows 149 and 131; Locale.US
        // keeps the digits in ASCII whatever the device locale.
        cardioPulseView.text = String.format(Locale.US, "%d", pulses.first.roundToInt())
        fatBurningPulseView.text = String.format(Locale.US, "%d", pulses.second.roundToInt())
    }

    companion object {
        fun newInstance(screen: String, componentArgs: Bundle? = null): AchievementsPulseFragment {
            val fragment = AchievementsPulseFragment()
            fragment.arguments = getArgBundle(screen).apply {
                componentArgs?.let { putAll(it) }
            }
            return fragment
        }
    }
}
