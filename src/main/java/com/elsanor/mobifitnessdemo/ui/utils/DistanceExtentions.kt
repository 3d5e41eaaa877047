/*
 * Formats a distance in metres as approximate text followed by "from you"; null gives an empty
 * string.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import android.content.res.Resources
import com.elsanor.mobifitnessdemo.R

fun Resources.distanceFormat(distance: Number?): String {
    if (distance == null) return ""
    val dist = distance.toDouble()
    val fromYou = getString(R.string.from_you)

    return when {
        // For example, 47 gives rint(4.7) = 5, shown as ~50 metres, and 1234 takes the kilometre
        // branch as ~1.
        dist < 1000 -> "~" + Math.rint(dist / 10).toInt() * 10 + getString(R.string.metre_short) + " $fromYou"
        else -> "~" + Math.rint(dist / 1000).toInt() + getString(R.string.kilometre_short) + " $fromYou"
    }
}
