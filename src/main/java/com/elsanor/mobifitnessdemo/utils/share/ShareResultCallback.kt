package com.elsanor.mobifitnessdemo.utils.share

import android.content.Intent

/**
 * Takes the activity result of a share; answers the points code the share earns, or null.
 */
interface ShareResultCallback {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): String?
}
