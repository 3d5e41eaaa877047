/*
 * Visibility helpers that fade views in and out with ViewCompat property animations, plus small
 * factories for spinner adapters and input filters. switchViewsVisibility chains hideView and
 * showView, each with a 250 ms duration. It fades one view out, sets it GONE, and only then fades
 * the other in and runs the caller's callback. showView makes the view VISIBLE when the fade
 * starts, and hideView sets GONE when the fade ends.
 */
package com.elsanor.mobifitnessdemo.utils

import android.content.Context
import android.text.InputFilter
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ArrayAdapter
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.NameInputFilter
import com.elsanor.mobifitnessdemo.ui.widgets.PhoneNumberInputFilter

object ViewUtils {

    private const val DURATION_LONG = 500L

    fun getScreenWidth(context: Context): Int {
        return getDisplayMetrics(context).widthPixels
    }

    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        return context.resources.displayMetrics
    }

    fun <T> getSpinnerAdapter(context: Context, items: List<T>?): ArrayAdapter<T> {
        // A null item list gives an empty adapter instead of failing.
        return ArrayAdapter<T>(context, R.layout.spinner_item, items.orEmpty())
                .apply {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
    }

    /**
     * When showView is null the hidden view is only faded out, and runnable is never run.
     */
    fun switchViewsVisibility(hide: View, showView: View?, runnable: Runnable?) {
        if (hide.animation != null && !hide.animation.hasEnded()) {
            hide.animation.cancel()
            // Reset after cancel returns the legacy animation to its start, so it cannot resume
            // and fight the fade that follows.
            hide.animation.reset()
        }

        ViewUtils.hideView(hide, 250, {
            ViewUtils.showView(it, 250, runnable)
        }, showView)
    }

    fun showView(v: View, runnable: Runnable?) {
        showView(v, DURATION_LONG, runnable)
    }

    fun showView(v: View, duration: Long, runnable: Runnable?) {
        if (v.animation != null && !v.animation.hasEnded()) {
            v.animation.cancel()
        }
        // Animates alpha up from its current value, so a view already at alpha 1 only becomes
        // VISIBLE and still runs the callback at the end.
        ViewCompat.animate(v)
                .alpha(1f)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(duration)
                .withStartAction { v.visibility = View.VISIBLE }
                .withEndAction { runnable?.run() }
                .start()
    }

    private fun hideView(view: View, duration: Long, runnable: ((View) -> Unit)?, viewToShow: View?) {
        if (view.animation != null && !view.animation.hasEnded()) {
            view.animation.cancel()
        }

        // A view that is already transparent skips the animation, is set GONE at once, and the
        // next view is shown immediately.
        if (view.alpha == 0.0f) {
            view.visibility = View.GONE
            if (viewToShow != null && runnable != null) {
                runnable(viewToShow)
            }
            return
        }

        ViewCompat.animate(view)
                .alpha(0f)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(duration)
                .withEndAction {
                    view.visibility = View.GONE
                    if (viewToShow != null && runnable != null) {
                        runnable(viewToShow)
                    }
                }
                .start()
    }

    fun getNameFilter(): Array<InputFilter> {
        return arrayOf<InputFilter>(NameInputFilter())
    }

    fun getPhoneFilter(): Array<InputFilter> {
        return arrayOf<InputFilter>(PhoneNumberInputFilter())
    }
}
