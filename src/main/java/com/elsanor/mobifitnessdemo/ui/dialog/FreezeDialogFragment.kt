/*
 * Dialog in which the user picks a freeze length for a service, within bounds taken from its
 * arguments, and then asks FreezePresenter to perform the freeze. onCreateDialog inflates the
 * layout, binds the views, wires the buttons and fills the picker in that order. The layout has
 * two frames: a question frame with the picker and a message frame shown while a freeze runs.
 * onResume chooses between them from presenter.isFreezing(). When the presenter calls
 * onFreezeFinished, the result goes to whichever of the activity, parent fragment or target
 * fragment implements OnFragmentListener, and the dialog closes.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter
import com.elsanor.mobifitnessdemo.mvp.view.FreezeView
import com.elsanor.mobifitnessdemo.utils.Utils
import com.elsanor.mobifitnessdemo.utils.ViewUtils

class FreezeDialogFragment : DesignMvpDialogFragment<FreezeView, FreezePresenter>(), FreezeView {

    private lateinit var questionFrame: View
    private lateinit var messageFrame: View
    private lateinit var messageView: TextView
    private lateinit var valueField: NumberPicker
    private lateinit var freezeButton: View
    private lateinit var abortButton: View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())

        // The layout is inflated with a null parent because AlertDialog supplies its own container
        // through setView.
        val view = LayoutInflater.from(builder.context).inflate(R.layout.design_dialog_freeze, null).withPalette()
        initViews(view)
        initViewsListeners()
        // Must run after initViews, since it writes into the bound views.
        initData()

        builder.setView(view)

        return builder.create()
    }

    private fun initViews(view: View) {
        questionFrame = view.findViewById(R.id.question_frame)
        messageFrame = view.findViewById(R.id.message_frame)
        messageView = view.findViewById(R.id.message)
        valueField = view.findViewById(R.id.value_field_picker)
        freezeButton = view.findViewById(R.id.freeze)
        abortButton = view.findViewById(R.id.abort)
    }

    private fun initViewsListeners() {
        // dismissAllowingStateLoss lets the dialog close even after its state has been saved.
        abortButton.setOnClickListener { dismissAllowingStateLoss() }
        freezeButton.setOnClickListener {
            val count = valueField.value
            // The picker minimum can be 0, and pressing freeze at 0 does nothing.
            if (count > 0) {
                // presenter.freeze is passed as the callback of the switch to the message frame,
                // and its outcome arrives through onFreezeFinished.
                ViewUtils.switchViewsVisibility(questionFrame, messageFrame) { presenter.freeze(serviceId, count, customerId) }
            }
        }
    }

    private val serviceId: String
        get() = arguments?.getString(EXTRA_ID) ?: ""

    private val customerId: String
        get() = arguments?.getString(EXTRA_CUSTOMER_ID) ?: ""

    private fun initData() {
        val context = this.context ?: return
        // A negative allowance is clamped to 0, and missing arguments also give 0, since getInt
        // defaults to 0; for example, an allowance of -3 becomes 0 and the freeze controls are
        // disabled.
        val maxCount = arguments?.run { getInt(EXTRA_ALLOWED).coerceAtLeast(0) } ?: 0
        // The minimum is clamped into 0..maxCount: with allowance 10, a minimum of 14 becomes 10
        // and a minimum of -2 becomes 0.
        val minCount = arguments?.run { getInt(EXTRA_MIN_COUNT).coerceIn(0..maxCount) } ?: maxCount

        // With no allowance, the button and picker are hidden, leaving only the instruction text
        // and abort.
        val isEnabled = maxCount > 0
        messageView.text = context.getString(R.string.freezing_instructions_template, maxCount, minCount, Utils.getDays(context, minCount))
        freezeButton.isEnabled = isEnabled
        freezeButton.visibility = if (isEnabled) View.VISIBLE else View.GONE
        valueField.visibility = if (isEnabled) View.VISIBLE else View.GONE
        if (isEnabled) {
            valueField.minValue = minCount
            valueField.maxValue = maxCount
            valueField.value = minCount
            // Turning off wrapping makes scrolling stop at the bounds instead of cycling from max
            // back to min.
            valueField.wrapSelectorWheel = false
        }
    }

    override fun onResume() {
        super.onResume()

        // Showing the frame that matches the freezing state
        val stateView = if (presenter.isFreezing()) messageFrame else questionFrame
        ViewUtils.showView(stateView, null)
    }

    override fun onFreezeFinished(success: Boolean) {
        // If no listener is found, the result is dropped but the dialog still closes.
        fragmentListener?.onFreezeFinishedWithResult(success)
        dismissAllowingStateLoss()
    }

    /**
     * Lookup order is the host activity, then the parent fragment, then the target fragment; the
     * first that implements the interface is used.
     */
    private val fragmentListener: FreezeDialogFragment.OnFragmentListener?
        get() {
            val activity = activity
            if (activity is OnFragmentListener) {
                return activity
            } else {
                // Fetch parent fragment
                val fragment = parentFragment
                return if (fragment is OnFragmentListener) {
                    fragment
                } else {
                    // Fetch target fragment
                    targetFragment as? OnFragmentListener
                }
            }
        }

    interface OnFragmentListener {
        fun onFreezeFinishedWithResult(success: Boolean)
    }

    companion object {
        private const val EXTRA_ID = "EXTRA_ID"
        private const val EXTRA_ALLOWED = "EXTRA_ALLOWED"
        private const val EXTRA_MIN_COUNT = "EXTRA_MIN_COUNT"
        private const val EXTRA_CUSTOMER_ID = "EXTRA_CUSTOMER_ID"

        /**
         * The values are stored exactly as given, and initData clamps the counts when the dialog
         * is built.
         */
        fun newInstance(serviceId: String?, customerId: String = "", minFreezePeriod: Int, freezeAllow: Int): FreezeDialogFragment {
            val fragment = FreezeDialogFragment()
            val arguments = Bundle()
            arguments.putString(EXTRA_ID, serviceId)
            arguments.putString(EXTRA_CUSTOMER_ID, customerId)
            arguments.putInt(EXTRA_MIN_COUNT, minFreezePeriod)
            arguments.putInt(EXTRA_ALLOWED, freezeAllow)
            fragment.arguments = arguments
            return fragment
        }
    }

}
