/*
 * Shows a dialog offering to phone a number passed in its arguments. The positive button dismisses
 * the dialog and opens the dialer with a tel: URI. Any dismissal may then show the rate dialog, if
 * the caller asked for it and appPrefs permits it. The nested builder adds the phone and the rate
 * flag to the base argument keys.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs

class CallForPreEntryDialogFragment : BaseDialogFragment<CallForPreEntryDialogFragment>() {

    /**
     * Must be assigned before a dismissal with the rate flag set, or reading it throws; when the
     * flag is false the && short-circuits and it is never read.
     */
    internal lateinit var appPrefs: AppPrefs

    override fun onPositiveButtonClicked() {
        // Dismissal comes first; if the fragment is already detached, activity is null and no dial
        // happens.
        super.onPositiveButtonClicked()
        val activity: Activity = activity ?: return
        val phoneUri = Uri.parse("tel:" + arguments?.getString(PARAM_PHONE))
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        val callIntent = Intent(Intent.ACTION_DIAL, phoneUri)
        activity.startActivity(callIntent)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs for every way of closing the dialog, including after the positive button.
        super.onDismiss(dialog)
        val activity: FragmentActivity = activity ?: return
        val canShowRateDialog = (arguments?.getBoolean(PARAM_SHOW_RATE_DIALOG_ON_DISMISS) ?: false)
                && appPrefs.canShowRateMeDialog()
        if (canShowRateDialog) {
            RateDialogFragment.showDialog(activity)
        }
    }

    class CallForPreEntryDialogBuilder(context: Context) :
        BaseDialogBuilder<CallForPreEntryDialogBuilder>(context) {

        fun setPhone(phone: String): CallForPreEntryDialogBuilder {
            args.putString(PARAM_PHONE, phone)
            return this
        }

        fun setShowRateDialogOnDismiss(showRateDialogOnDismiss: Boolean): CallForPreEntryDialogBuilder {
            args.putBoolean(PARAM_SHOW_RATE_DIALOG_ON_DISMISS, showRateDialogOnDismiss)
            return this
        }

        fun build(): CallForPreEntryDialogFragment {
            return build(CallForPreEntryDialogFragment::class.java)
        }
    }

    companion object {

        private const val PARAM_PHONE: String = "PARAM_PHONE"
        private const val PARAM_SHOW_RATE_DIALOG_ON_DISMISS =
            "PARAM_SHOW_RATE_DIALOG_ON_DISMISS"

        /**
         * No title is set, and cancelable stays true from the builder's init.
         */
        fun showDialog(activity: FragmentActivity, phone: String, message: String, showRateDialogOnDismiss: Boolean) {
            CallForPreEntryDialogBuilder(activity)
                .setPhone(phone)
                .setShowRateDialogOnDismiss(showRateDialogOnDismiss)
                .setMessage(message)
                .setPositiveButtonText(R.string.schedule_pre_entry_call_button)
                .setNegativeButtonText(R.string.cancel)
                .build(CallForPreEntryDialogFragment::class.java)
                .show(activity.supportFragmentManager, null)
        }
    }
}
