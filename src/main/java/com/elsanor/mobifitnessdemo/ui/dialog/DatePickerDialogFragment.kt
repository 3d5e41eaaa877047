/*
 * Shows an alert dialog that wraps a DatePicker and returns the chosen date to a host fragment or
 * activity. newInstance packs the dialog id, title, starting date and optional bounds into the
 * arguments. onCreateDialog inflates the picker and sets it up from those arguments. Any missing
 * value falls back to today's date or to the picker's own bounds. Months are 1-based outside this
 * class: they are turned into DatePicker's 0-based months on the way in and back to 1-based on
 * save.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import com.elsanor.mobifitnessdemo.R
import org.joda.time.DateTime

class DatePickerDialogFragment : DesignDialogFragment() {

    /**
     * Assigned in onCreateDialog. configureDatePicker and the save handler both rely on it being
     * set by then.
     */
    private lateinit var datePicker: DatePicker

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        // Uses the builder's context, so the inflated view takes on the dialog's theme.
        val inflater = LayoutInflater.from(builder.context)

        val view = inflater.inflate(R.layout.design_dialog_date_picker, null)
        datePicker = view.findViewById(R.id.datePicker)

        // Must run after datePicker is assigned on the line above.
        configureDatePicker()

        builder.setTitle(arguments?.getString(PARAM_TITLE))
        return builder.setView(view)
            .setPositiveButton(R.string.save) { dialog, _ ->
                onPositiveButtonClicked()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }

    private fun getParamInt(name: String, default: Int): Int {
        // Returns default when there are no arguments or the key was never stored.
        return arguments?.getInt(name, default) ?: default
    }

    private fun getParamLong(name: String, default: Long): Long {
        return arguments?.getLong(name, default) ?: default
    }

    private fun configureDatePicker() {
        val now = DateTime.now()
        val year = getParamInt(PARAM_YEAR, now.year)
        // Joda's monthOfYear runs from 1 to 12, the same 1-based scale that newInstance stores.
        val month = getParamInt(PARAM_MONTH, now.monthOfYear)
        val day = getParamInt(PARAM_DAY_OF_MONTH, now.dayOfMonth)

        // If no bound was passed, the picker keeps its current min and max, because those are read
        // and set back unchanged.
        val minValue = getParamLong(PARAM_FROM_MIN, datePicker.minDate)
        val maxValue = getParamLong(PARAM_TO_MAX, datePicker.maxDate)

        datePicker.minDate = minValue
        datePicker.maxDate = maxValue

        // DatePicker counts months from 0, so a stored month of 3 is passed as 2.
        datePicker.updateDate(year, month - 1, day)
    }

    private fun onPositiveButtonClicked() {
        // Looks for a listener on the target fragment, then the parent fragment, then the
        // activity. With no listener it returns, and the click handler still dismisses the dialog.
        val listener = targetFragment as? OnFragmentListener
            ?: parentFragment as? OnFragmentListener
            ?: activity as? OnFragmentListener
            ?: return

        val dialogId = getParamInt(PARAM_DIALOG_ID, 0)
        // Turns the month back to 1-based, so a picker month of 2 is reported as 3.
        listener.onTimePickerResult(dialogId, datePicker.year, datePicker.month + 1, datePicker.dayOfMonth)
    }

    companion object {
        private const val PARAM_DIALOG_ID = "PARAM_DIALOG_ID"
        private const val PARAM_TITLE = "PARAM_TITLE"
        private const val PARAM_YEAR = "PARAM_YEAR"
        private const val PARAM_MONTH = "PARAM_MONTH"
        private const val PARAM_DAY_OF_MONTH = "PARAM_DAY_OF_MONTH"
        private const val PARAM_FROM_MIN = "PARAM_FROM_MIN"
        private const val PARAM_TO_MAX = "PARAM_TO_MAX"

        @SuppressLint("ParameterName")
        fun newInstance(dialogId: Int,
                        title: String = "",
                        year: Int,
                        month: Int,
                        dayOfMonth: Int,
                        fromMin: DateTime? = null,
                        toMax: DateTime? = null
        ): DatePickerDialogFragment {
            val result = DatePickerDialogFragment()
            result.arguments = Bundle().apply {
                putInt(PARAM_DIALOG_ID, dialogId)
                putString(PARAM_TITLE, title)
                putInt(PARAM_YEAR, year)
                putInt(PARAM_MONTH, month)
                putInt(PARAM_DAY_OF_MONTH, dayOfMonth)
                // Bounds are stored as epoch milliseconds only when given. A missing key makes
                // getParamLong fall back to the picker's default.
                fromMin?.let { dateTime -> putLong(PARAM_FROM_MIN, dateTime.millis) }
                toMax?.let { dateTime -> putLong(PARAM_TO_MAX, dateTime.millis) }
            }
            return result
        }
    }

    interface OnFragmentListener {
        /**
         * month is 1-based, the same as in newInstance.
         */
        fun onTimePickerResult(dialogId: Int, year: Int, month: Int, dayOfMonth: Int)
    }
}
