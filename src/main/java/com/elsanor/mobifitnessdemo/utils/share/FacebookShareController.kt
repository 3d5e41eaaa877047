/*
 * Sends a share to the Facebook app as an ACTION_SEND intent limited to that app's package and
 * started for result with request code 44. The activity must pass its results to onActivityResult.
 * That method answers the tag given at construction only for request code 44 with RESULT_OK, and
 * null otherwise.
 */
package com.elsanor.mobifitnessdemo.utils.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.elsanor.mobifitnessdemo.R

/**
 * Shares to Facebook through the Facebook app's send screen: the link, caption and title as text,
 * the image when there is one. A share the app confirms answers the controller's points code
 * (tag) from onActivityResult.
 */
class FacebookShareController(
        private val activity: FragmentActivity,
        private val listener: FacebookShareListener,
        private val tag: String?
) : ShareResultCallback {

    fun showShareDialog(shareUrl: String?, caption: String?, title: String?, uri: Uri?) {
        // Nulls and blanks are dropped and the rest joined by newlines: title "Yoga", caption ""
        // and no link give just "Yoga".
        val text = listOfNotNull(title, caption, shareUrl).filter { it.isNotBlank() }.joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND)
                .setPackage(FACEBOOK_PACKAGE_NAME)
                .putExtra(Intent.EXTRA_TEXT, text)
        if (uri != null) {
            // The read grant lets the Facebook app open a content Uri that it could not read
            // otherwise.
            intent.setType("image/*")
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            intent.setType("text/plain")
        }
        try {
            activity.startActivityForResult(intent, REQUEST_SHARE_FACEBOOK)
        } catch (e: ActivityNotFoundException) {
            // Because the package is set, a missing Facebook app means no activity matches, so a
            // toast reports it instead of a crash.
            Toast.makeText(activity, R.string.activity_not_found, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): String? {
        if (requestCode != REQUEST_SHARE_FACEBOOK || resultCode != Activity.RESULT_OK) return null
        return tag
    }

    interface FacebookShareListener {
        fun onFacebookShareSuccess(postId: String?)
    }

    companion object {
        private const val REQUEST_SHARE_FACEBOOK = 44
        private const val FACEBOOK_PACKAGE_NAME = "com.facebook.katana"
    }
}
