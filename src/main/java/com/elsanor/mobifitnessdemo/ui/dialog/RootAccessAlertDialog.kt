/*
 * Warns the user that the device appears to be rooted and offers a checkbox to stop further
 * warnings. showIfRooted shows the dialog only when the stored opt-out flag is false and RootUtil
 * reports root. The OK button writes the checkbox state to that same flag and dismisses, so a
 * checked box stops later calls from showing the dialog.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.Checkable

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.utils.Prefs
import com.elsanor.mobifitnessdemo.utils.RootUtil

class RootAccessAlertDialog : BaseDialogFragment<RootAccessAlertDialog.DialogBuilder>() {

    companion object {

        fun showIfRooted(context: Context, fragmentManager: FragmentManager, tag: String) {
            // The preference is checked first, so the root probe runs only when the user has not
            // opted out.
            if (!Prefs.getBoolean(R.string.pref_not_check_root_access) && RootUtil.isDeviceRooted()) {
                DialogBuilder(context)
                    .setCancelable(true)
                    .build<RootAccessAlertDialog>(RootAccessAlertDialog::class.java)
                    .show(fragmentManager, tag)
            }
        }
    }

    class DialogBuilder(context: Context) : BaseDialogBuilder<DialogBuilder>(context)

    /**
     * Assigned in onCreateDialog; onOkButtonClicked reads it, so it depends on the dialog having
     * been created.
     */
    private lateinit var checkBox: Checkable

    private lateinit var okButton: View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater: LayoutInflater = LayoutInflater.from(requireContext())
        val dialogView: View = inflater.inflate(R.layout.design_dialog_root_access, null)
        checkBox = dialogView.findViewById<CheckBox>(R.id.checkView)
        okButton = dialogView.findViewById<View>(R.id.okButton).also { it.setOnClickListener { onOkButtonClicked() } }
        builder.setView(dialogView)
        return builder.create()
    }

    private fun onOkButtonClicked() {
        // Writes the flag on every OK press, so an unchecked box stores false and keeps future
        // checks on. Closing the cancelable dialog by back press or an outside tap skips this and
        // leaves the flag as it was.
        Prefs.putBoolean(R.string.pref_not_check_root_access, checkBox.isChecked)
        dismiss()
    }
}
