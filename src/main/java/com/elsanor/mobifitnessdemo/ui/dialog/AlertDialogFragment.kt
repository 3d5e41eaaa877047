package com.elsanor.mobifitnessdemo.ui.dialog

import android.content.Context
import android.os.Bundle

/**
 * A message dialog with up to two buttons. A tap on a button goes, with the dialog's request code
 * and params, to the AlertDialogListener found in the target fragment, the parent fragment or the
 * activity, and closes the dialog.
 */
class AlertDialogFragment : BaseDialogFragment<AlertDialogFragment.AlertDialogListener>() {

    override fun getListenerClass(): Class<AlertDialogListener> = AlertDialogListener::class.java

    override fun onPositiveButtonClicked() {
        listener?.onPositiveButtonClicked(requestCode, params)
        super.onPositiveButtonClicked()
    }

    override fun onNegativeButtonClicked() {
        listener?.onNegativeButtonClicked(requestCode, params)
        super.onNegativeButtonClicked()
    }

    interface AlertDialogListener {
        fun onPositiveButtonClicked(requestCode: Int, params: Bundle)
        fun onNegativeButtonClicked(requestCode: Int, params: Bundle)
    }

    class AlertDialogBuilder(context: Context) : BaseDialogBuilder<AlertDialogBuilder>(context) {

        fun build(): AlertDialogFragment = build(AlertDialogFragment::class.java)
    }
}
