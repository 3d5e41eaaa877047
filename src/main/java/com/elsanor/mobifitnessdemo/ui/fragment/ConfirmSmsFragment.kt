/*
 * A fragment that confirms a phone number with an SMS code and reports the outcome to its host
 * activity. Arguments built by withParams carry the phone and the optional code length into
 * onViewCreated. A text watcher trims the input and, once it is exactly codeLength characters
 * long, shows progress and calls presenter.sendCode. The presenter answers through the
 * ConfirmSmsView callbacks, which animate the result or finish the activity with a result code.
 * The shared confirmSmsTimer holds the resend button disabled for a countdown; its remaining time
 * goes into saved state and initTimer reads it back.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ConfirmSmsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.ColorProcessor
import com.elsanor.mobifitnessdemo.utils.Utils
import com.elsanor.mobifitnessdemo.views.RepeatConfirmSmsTimer

class ConfirmSmsFragment : DesignMvpFragment<ConfirmSmsView, ConfirmSmsPresenter>(), ConfirmSmsView {

    /**
     * Stays at 6 until onViewCreated reads the argument; the text watcher uses it both to trim
     * input and to decide when to submit.
     */
    private var codeLength = DEFAULT_CODE_LENGTH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        KeyboardHelper().setFragment(this)
            .setLifecycleOwner(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to the default when there are no arguments or when the key is absent.
        codeLength = arguments?.getInt(PARAM_CODE_LENGTH, DEFAULT_CODE_LENGTH) ?: DEFAULT_CODE_LENGTH

        val colorProcessor = ColorProcessor(view.context)

        // The result icon and progress bar start fully transparent; they are later shown only by
        // animating alpha.
        requireView().findViewById<AppIconView>(R.id.confirmSmsResultView).alpha = 0f
        requireView().findViewById<AppProgressBar4>(R.id.confirmSmsProgressBar).alpha = 0f
        // A missing phone argument formats the title with an empty string.
        requireView().findViewById<AppTextView4>(R.id.confirmSmsTitleView).text = getString(R.string.activity_confirm_info, getPhone())
        requireView().findViewById<AppTextView4>(R.id.confirmSmsResendButton).isEnabled = false
        requireView().findViewById<AppTextView4>(R.id.confirmSmsResendButton).setOnClickListener { onSendSmsActivated() }
        requireView().findViewById<AppTextView4>(R.id.confirmSmsResendButton).setTextColor(colorProcessor.getColorStateListWithAlphaStates(palette.primary))

        initTimer(savedInstanceState)
        initConfirmSmsPasswordField()
    }
    private fun getPhone(): String {
        return arguments?.getString(PARAM_PHONE) ?: ""
    }

    private fun initTimer(savedInstanceState: Bundle?) {
        // On a fresh screen there is no saved state, so a 120000 ms countdown runs; a saved 0
        // means the countdown had already finished, so no timer is created.
        val timeoutFromState = savedInstanceState?.getLong(STATE_TIME_VALUE) ?: 120000L
        if (timeoutFromState != 0L) {
            confirmSmsTimer = createRepeatConfirmSmsTimer(timeoutFromState)
            confirmSmsTimer?.start()
        }
    }

    /**
     * onSmsSend passes no timeout, so each resend starts a full 120000 ms countdown; only a
     * restored screen passes the remaining time.
     */
    private fun createRepeatConfirmSmsTimer(timeout: Long? = null): RepeatConfirmSmsTimer {
        val confirmSmsResendButton = requireView().findViewById<TextView>(R.id.confirmSmsResendButton)
        val confirmSmsResendTimerView = requireView().findViewById<TextView>(R.id.confirmSmsResendTimerView)
        return RepeatConfirmSmsTimer(
            confirmSmsResendButton,
            confirmSmsResendTimerView,
            timeout ?: 120000L,
            palette.warning,
            palette.activeItem
        )
    }

    /**
     * Null until initTimer or onSmsSend creates a timer; each resend replaces it, and
     * onSaveInstanceState and onDestroyView read it.
     */
    private var confirmSmsTimer: RepeatConfirmSmsTimer? = null


    private fun initConfirmSmsPasswordField() {
        requireView().findViewById<TextView>(R.id.confirmSmsPasswordField).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s ?: ""
                // Example with codeLength 6: pasting "1234567" sets "123456", which fires this
                // listener again with length 6 and submits it; the cursor is moved to the end of
                // the trimmed text.
                if (text.length > codeLength) {
                    requireView().findViewById<AppMaterialEditText4>(R.id.confirmSmsPasswordField).setText( text.take(codeLength) )
                    requireView().findViewById<AppMaterialEditText4>(R.id.confirmSmsPasswordField).setSelection(requireView().findViewById<AppMaterialEditText4>(R.id.confirmSmsPasswordField).text?.length ?: 0)
                } else if (text.length == codeLength) {
                    requireView().findViewById<AppProgressBar4>(R.id.confirmSmsProgressBar).visibility = View.VISIBLE
                    requireView().findViewById<AppIconView>(R.id.confirmSmsResultView).animation?.cancel()
                    requireView().findViewById<AppIconView>(R.id.confirmSmsResultView).alpha = 0f

                    requireView().findViewById<AppProgressBar4>(R.id.confirmSmsProgressBar).animate()
                        .setDuration(100)
                        .alpha(1f)
                        .setInterpolator(AccelerateInterpolator())
                    // The reply arrives later through onConfirmSuccess, onConfirmError or
                    // onRegistrationRequired.
                    presenter.sendCode(text.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Clearing the field fires onTextChanged with length 0, which matches neither branch, so
     * nothing is submitted. The phone is cleaned by Utils.clearPhoneNumber before the resend
     * request.
     */
    private fun onSendSmsActivated() {
        requireView().findViewById<AppMaterialEditText4>(R.id.confirmSmsPasswordField).setText("")
        presenter.resendSms(Utils.clearPhoneNumber(getPhone()))
    }

    override fun onScreenReady() {
        super.onScreenReady()
        requireView().findViewById<AppMaterialEditText4>(R.id.confirmSmsPasswordField).requestFocus()
    }

    /**
     * The progress bar fades out over 200 ms while the icon waits 200 ms and then fades in over
     * 500 ms, so the activity finishes with RESULT_OK about 700 ms after this call.
     */
    override fun onConfirmSuccess() {
        requireView().findViewById<AppProgressBar4>(R.id.confirmSmsProgressBar).animate()
            .setDuration(200)
            .alpha(0f)
            .setInterpolator(AccelerateInterpolator())

        requireView().findViewById<AppIconView>(R.id.confirmSmsResultView).animate()
            .setStartDelay(200)
            .setDuration(500)
            .alpha(1f)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction{ finishWithSuccess() }
    }

    override fun onRegistrationRequired(registrationCard:String?) {
        // Result code 1 tells the caller that registration is required
        activity?.setResult(1, Intent().putExtra(EXTRA_CARD, registrationCard))
        activity?.finish()
    }

    private fun finishWithSuccess() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * The code stays in the field, coloured with the warning colour, and the result icon stays
     * hidden.
     */
    override fun onConfirmError() {
        requireView().findViewById<AppMaterialEditText4>(R.id.confirmSmsPasswordField).setTextColor(palette.warning)

        requireView().findViewById<AppProgressBar4>(R.id.confirmSmsProgressBar).animate()
            .setDuration(200)
            .alpha(0f)
            .setInterpolator(AccelerateInterpolator())
    }

    override fun onSmsSend() {
        // The new timer replaces the reference to any earlier one; the timer view is shown again
        // and the button stays disabled until the timer or onGetSmsError changes it.
        confirmSmsTimer = createRepeatConfirmSmsTimer().also { it.start() }
        requireView().findViewById<View>(R.id.confirmSmsResendTimerView).visibility = View.VISIBLE
        requireView().findViewById<AppTextView4>(R.id.confirmSmsResendButton).isEnabled = false
    }

    override fun onGetSmsError() {
        // Calls the timer's onFinish directly, then hides the countdown and enables the button so
        // the user can try again.
        confirmSmsTimer?.onFinish()
        requireView().findViewById<View>(R.id.confirmSmsResendTimerView).visibility = View.GONE
        requireView().findViewById<AppTextView4>(R.id.confirmSmsResendButton).isEnabled = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // При повороте экрана сохраняем хвост таймера - время до окончания таймера.
        val timeLeft = if (confirmSmsTimer?.isFinished == false) confirmSmsTimer?.elapsedTime  else 0L
        outState.putLong(STATE_TIME_VALUE, timeLeft?:0L)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Stops the timer so it does not keep working on the resend button and timer view after
        // they are destroyed.
        confirmSmsTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * The variant is ignored; every variant gets the same layout.
     */
    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_confirm_sms_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_confirm_sms_cards
    }

    override fun getComponentName(): String {
        return "sms_confirmation"
    }

    companion object {

        /**
         * Keys in args are put on top of the base bundle from getArgBundle, so a key in both keeps
         * the value from args.
         */
        fun newInstance(screenName:String, args: Bundle?): ConfirmSmsFragment {
            return ConfirmSmsFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName).apply {
                    if (args != null)
                        putAll(args)
                }
            }
        }

        private const val EXTRA_CARD = "card"
        /**
         * Returns null when the result intent is null or has no card extra.
         */
        fun getExtraData(data: Intent?):String? {
            return data?.getStringExtra(EXTRA_CARD)
        }

        /**
         * Writes into the given extra bundle itself when one is passed; if codeLength is omitted,
         * no key is written and the fragment uses 6.
         */
        fun withParams( extra:Bundle? = null, phone: String, codeLength: Int? = null) : Bundle {
            return (extra ?: Bundle()).apply {
                putString(PARAM_PHONE, phone)
                if (codeLength != null) {
                    putInt(PARAM_CODE_LENGTH, codeLength)
                }
            }
        }

        /**
         * Key for the timer value that onSaveInstanceState stores and initTimer reads back.
         */
        private const val STATE_TIME_VALUE = "STATE_TIME_VALUE"
        private const val DEFAULT_CODE_LENGTH = 6

        private const val PARAM_PHONE = "param_phone"
        private const val PARAM_CODE_LENGTH = "param_code_length"
    }

}
