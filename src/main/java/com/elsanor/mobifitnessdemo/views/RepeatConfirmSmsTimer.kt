/*
 * Counts down in one-second ticks, showing remaining time in targetView as minutes and zero-padded
 * seconds; when done, it swaps targetView for resendView if one was given.
 */
package com.elsanor.mobifitnessdemo.views

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

class RepeatConfirmSmsTimer(
    private val resendView: TextView?,
    private val targetView: TextView,
    elapsedTime: Long,
    private val colorWarning: Int = Color.RED,
    private val colorElements: Int = Color.GREEN
) :
    CountDownTimer(elapsedTime, 1000) {

    /**
     * Starts at the full duration, then holds the remaining milliseconds from each tick and 0
     * after onFinish.
     */
    var elapsedTime: Long = elapsedTime
        private set

    var isFinished: Boolean = false
        private set

    // minutes:seconds
    private val template = "%s:%s"

    init {
        targetView.setTextColor(colorWarning)
    }

    override fun onTick(millisUntilFinished: Long) {
        targetView.isEnabled = false
        val seconds = millisUntilFinished / 1000
        // Seconds below ten get a leading zero, so 65000 ms shows "1:05".
        targetView.text =
            String.format(template, seconds / 60, (if (seconds % 60 < 10) "0" else "") + seconds % 60)
        elapsedTime = millisUntilFinished
    }

    override fun onFinish() {
        // Without resendView, targetView keeps its last text and stays disabled.
        resendView?.let {
            targetView.text = null
            targetView.visibility = View.GONE
            targetView.isEnabled = true
            it.isEnabled = true
            it.setTextColor(colorElements)
        }
        elapsedTime = 0
        isFinished = true
    }
}
