/*
 * Shows a time picker dialog seeded with a starting hour and minute, and reports the chosen time
 * to a host callback. newInstance stores the dialog id, hour and minute in the arguments bundle.
 * onCreateDialog inflates the picker, keeps it in timePicker and seeds it from those arguments.
 * Save reads the picker's current values and passes them with the dialog id to the listener, while
 * Cancel just closes the dialog.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import com.elsanor.mobifitnessdemo.R

class TimePickerDialogFragment : DesignDialogFragment() {

    interface OnFragmentListener {
        fun onTimePickerResult(dialogId: Int, hour: Int, minute: Int)
    }

    companion object {
        private const val PARAM_DIALOG_ID = "PARAM_DIALOG_ID"
        private const val PARAM_HOUR = "PARAM_HOUR"
        private const val PARAM_MINUTE = "PARAM_MINUTE"

        fun newInstance(dialogId: Int, hour: Int, minute: Int): TimePickerDialogFragment {
            return TimePickerDialogFragment().apply {
                val args = Bundle()
                args.putInt(PARAM_DIALOG_ID, dialogId)
                args.putInt(PARAM_HOUR, hour)
                args.putInt(PARAM_MINUTE, minute)
                arguments = args
            }
        }
    }

    /**
     * Assigned only in onCreateDialog; the Save handler reads it, which works because that handler
     * can only run after the dialog has been built.
     */
    private lateinit var timePicker: TimePicker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity!!)
        // Inflating from the builder's context gives the picker the dialog's theme rather than the
        // activity's.
        val layoutInflater = LayoutInflater.from(builder.context)
        // A null root is fine here because setView attaches the view to the dialog's own
        // container.
        @SuppressLint("InflateParams") val view = layoutInflater.inflate(R.layout.design_dialog_time_picker, null)
        timePicker = view.findViewById(R.id.timePicker)
        // Follows the device's 12/24-hour setting; the stored values are always 0..23 hours either
        // way.
        timePicker.setIs24HourView(DateFormat.is24HourFormat(context))
        // hour and minute exist only from API 23; older devices need the deprecated currentHour
        // and currentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.hour = paramHour
            timePicker.minute = paramMinute
        } else {
            @Suppress("DEPRECATION")
            timePicker.currentHour = paramHour

            @Suppress("DEPRECATION")
            timePicker.currentMinute = paramMinute
        }
        return builder
                .setView(view)
                .setPositiveButton(R.string.save) { dialogInterface, _ ->
                    onPositiveButtonClicked()
                    dialogInterface.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
                .create()
    }

    /**
     * Missing arguments fall back to 0, so the picker opens at 00:00.
     */
    private val paramHour: Int inline get() = arguments?.getInt(PARAM_HOUR) ?: 0
    private val paramMinute: Int inline get() = arguments?.getInt(PARAM_MINUTE) ?: 0
    private val paramDialogId: Int inline get() = arguments?.getInt(PARAM_DIALOG_ID) ?: 0

    private fun onPositiveButtonClicked() {
        // The result goes to the activity, else the parent fragment
        val listener: OnFragmentListener = when {
            // Unlike the single-choice dialog, a target fragment is never consulted here.
            activity is OnFragmentListener -> activity as OnFragmentListener
            parentFragment is OnFragmentListener -> parentFragment as OnFragmentListener
            else -> return
        }
        // The values come from the picker at click time, so edits are reported: seeded with 9:30
        // and changed to 14:05, the listener gets (dialogId, 14, 5).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            listener.onTimePickerResult(paramDialogId, timePicker.hour, timePicker.minute)
        } else {
            @Suppress("DEPRECATION")
            listener.onTimePickerResult(paramDialogId, timePicker.currentHour, timePicker.currentMinute)
        }
    }
}
