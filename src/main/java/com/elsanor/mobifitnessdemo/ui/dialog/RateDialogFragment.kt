/*
 * Asks the user to rate the app through three buttons in a custom AlertDialog layout and records
 * the answer in AppPrefs. showDialog builds the dialog as non-cancelable with the shared dialog
 * builder and shows it without a tag in the activity's fragment manager. Like opens the app's
 * market page and dislike opens the feedback screen, and both turn the prompt off for good; not
 * now only marks the prompt to be shown later.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.ui.common.startDesignFeedback

class RateDialogFragment : BaseDialogFragment<RateDialogFragment.DialogBuilder>() {

    companion object {

        fun showDialog(activity: FragmentActivity) {
            DialogBuilder(activity)
                .setCancelable(false)
                .build<RateDialogFragment>(RateDialogFragment::class.java)
                .show(activity.supportFragmentManager, null)
        }
    }

    class DialogBuilder(context: Context) : BaseDialogBuilder<DialogBuilder>(context)

    /**
     * Must be assigned before any button is pressed, because a lateinit read throws otherwise.
     */
    lateinit var appPrefs: AppPrefs

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        // Inflates with the builder's themed context so the view gets the dialog theme; the root
        // is null because the AlertDialog attaches the view itself.
        val dialogView: View = LayoutInflater.from(builder.context).inflate(R.layout.design_dialog_rate_app, null)

        dialogView.findViewById<View>(R.id.likeButton).setOnClickListener {
            showAppInMarket()
            // The preference is written after startActivity returns, so the prompt is turned off
            // even when no market app exists and only the toast appears.
            dismiss()
            appPrefs.dismissRateMeDialogForever()
        }
        dialogView.findViewById<View>(R.id.dislikeButton).setOnClickListener {
            showFeedback()
            dismiss()
            appPrefs.dismissRateMeDialogForever()
        }
        dialogView.findViewById<View>(R.id.notNowButton).setOnClickListener {
            dismiss()
            appPrefs.updateRateMeDialogShowLater(true)
        }

        builder.setView(dialogView)

        return builder.create()
    }

    private fun showAppInMarket() {
        // startActivity throws ActivityNotFoundException when no installed app handles the market
        // scheme; the catch turns that into a short toast.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.elsanor.level_up")
                )
            )

        } catch (anf: ActivityNotFoundException) {
            Toast.makeText(context, getString(R.string.market_is_no_installed), Toast.LENGTH_SHORT).show()
        }

    }

    private fun showFeedback() {
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.also { it.startDesignFeedback() }
    }
}
