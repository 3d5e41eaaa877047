/*
 * Shows a progress dialog with no title that cannot be cancelled and whose single TextView
 * displays a message that survives recreation. The message is resolved in onCreate, written into
 * the view in onCreateView and saved in onSaveInstanceState; updateMessage can replace it at any
 * time.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

import com.elsanor.mobifitnessdemo.R

class ProgressDialogFragment : DialogFragment() {

    private var mMessage: String? = null
    private var mMessageView: TextView? = null

    companion object {
        private const val PARAM_MESSAGE = "message"

        @JvmStatic
        @JvmOverloads
        fun newInstance(message: String? = null): ProgressDialogFragment =
            ProgressDialogFragment().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putString(PARAM_MESSAGE, message)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isCancelable = false

        // Sources are tried in order: saved state, then the argument, then the loading string. For
        // example, after updateMessage("Saving") and a rotation, the saved "Saving" beats the
        // original argument. A null stored under the key falls through to the next source.
        mMessage = (if (savedInstanceState?.containsKey(PARAM_MESSAGE) == true) {
            savedInstanceState.getString(PARAM_MESSAGE)
        } else {
            null
        }) ?: arguments?.getString(PARAM_MESSAGE) ?: getString(R.string.loading)

        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout root must be a TextView, or the cast throws.
        mMessageView = (LayoutInflater.from(activity)
            .inflate(R.layout.design_dialog_progress, container, false) as TextView)
            .also { it.text = mMessage }
        return mMessageView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(PARAM_MESSAGE, mMessage)
    }

    fun updateMessage(message: String) {
        mMessage = message
        // Before onCreateView the view is null, so only mMessage changes here and onCreateView
        // shows it later.
        mMessageView?.text = mMessage
    }

    fun updateMessage(@StringRes messageId: Int) {
        // getString needs the fragment to be attached to a context and throws when it is detached.
        mMessage = getString(messageId)
        mMessageView?.text = mMessage
    }
}
