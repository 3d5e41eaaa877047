/*
 * Starts activities for URLs and intents and shows a Toast instead of crashing when no activity
 * can handle them. It can also check ahead whether any activity takes an intent. Null or empty
 * input to openUrl and a null context to open return silently.
 */
package com.elsanor.mobifitnessdemo.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.elsanor.mobifitnessdemo.R

object IntentUtils {

    fun openUrl(context: Context?, url: String?) {
        if (url == null || url.isEmpty()) {
            return
        }
        open(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun open(context: Context?, intent: Intent) {
        if (context == null) {
            return
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.activity_not_found, Toast.LENGTH_LONG).show()
        }

    }

    fun isIntentCanBeHandled(context: Context?, intent: Intent): Boolean {
        val packageManager = context?.packageManager
        val componentName = packageManager?.let { intent.resolveActivity(it) }
        // With a null context both lookups stay null, so the result is false.
        val resolveInfo = packageManager?.queryIntentActivities(intent, 0)
        return componentName != null || (resolveInfo != null && resolveInfo.isNotEmpty())
    }
}
