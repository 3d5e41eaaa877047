package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AboutView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignTestPanel
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4

class AboutFragment : DesignMvpFragment<AboutView, AboutPresenter>(), AboutView {

    override fun getComponentName() = "about_app"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_about_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_about_cards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppTextView4>(R.id.aboutClubLinkView).setOnClickListener { openFranchiseSite() }
        view.findViewById<AppTextView4>(R.id.aboutPlatformLinkView).setOnClickListener { onPlatformClick() }
        // The listener returns whatever onLogoTouch returns; it must consume ACTION_DOWN, or the
        // view gets no later release events and stopTimer is never called.
        view.findViewById<AppCompatImageView>(R.id.aboutFranchiseLogoView).setOnTouchListener { _, event -> onLogoTouch(event) }
    }

    private fun openFranchiseSite() {
        activity?.startWebExternal(franchisePrefs.siteUrl)
    }

    private fun onPlatformClick() {
        activity?.startWebExternal("http://platform.example")
    }

    // pressing the logo starts the presenter's timer, releasing it stops the timer
    private fun onLogoTouch(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                presenter.startTimer()
                true
            }
            // Each way a press can end (lift, cancel, leaving the view, button release) stops the
            // timer, so a cancelled gesture cannot leave it running.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_BUTTON_RELEASE -> {
                presenter.stopTimer()
                true
            }
            else -> {
                // Other actions, such as ACTION_MOVE, are not consumed and leave the timer as it
                // is.
                false
            }
        }
    }

    override fun showTestPanel() {
        vibrate()
        activity?.startDesignTestPanel()
    }

    private fun vibrate() {
        // Returns without vibrating when the fragment has no context or the system returns no
        // Vibrator.
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
        // API 26 and later need a VibrationEffect; older versions use the plain millisecond
        // overload; both vibrate for 200 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(200)
        }
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<AppTextView4>(R.id.aboutClubLinkView).text = getFranchiseUrl()
        requireView().findViewById<View>(R.id.aboutCopyrightContainer).isVisible = customerProperties.isMobifitnessCopyrightEnabled
        requireView().findViewById<AppTextView4>(R.id.aboutAppVersionView).text = getString(R.string.app_version_template, "4.3.4")
    }

    private fun getFranchiseUrl() = franchisePrefs.siteUrl?.replaceFirst("https?://".toRegex(), "") ?: ""

    companion object {
        fun newInstance(screenName: String) = AboutFragment().apply { arguments = DesignFragment.getArgBundle(screenName) }
    }
}
