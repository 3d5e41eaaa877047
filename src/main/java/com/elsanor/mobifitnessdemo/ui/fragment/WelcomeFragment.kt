/*
 * Shows a welcome screen whose text, button label and optional image come from the franchise
 * preferences, and closes the host activity with RESULT_OK when the button is tapped.
 * onViewCreated binds the three views and the click handler, and onScreenReady then fills them.
 * onScreenReady must therefore run after onViewCreated, or the lateinit fields throw. newInstance
 * passes the screen name through the argument bundle built by DesignFragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.presenter.WelcomePresenter
import com.elsanor.mobifitnessdemo.mvp.view.WelcomeView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment

class WelcomeFragment : DesignMvpFragment<WelcomeView, WelcomePresenter>(), WelcomeView {
    private lateinit var welcomeImageView: ImageView
    private lateinit var welcomeMessageView: TextView
    private lateinit var welcomeActionButton: TextView

    companion object {
        fun newInstance(screenName: String): WelcomeFragment =
                WelcomeFragment().apply {
                    arguments = DesignFragment.getArgBundle(screenName)
                }
    }

    override fun getComponentName() = "local/welcome"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_welcome_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_welcome_cards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        welcomeImageView = view.findViewById(R.id.welcomeImageView)
        welcomeMessageView = view.findViewById(R.id.welcomeMessageView)
        welcomeActionButton = view.findViewById(R.id.welcomeActionButton)

        // If the fragment is no longer attached, activity is null and the tap does nothing.
        welcomeActionButton.setOnClickListener {
            activity?.run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // If no welcome info is stored, the views keep their layout defaults.
        val welcomeScreenInfo = getFranchisePrefs().welcomeScreenInfo ?: return
        val withImage = !welcomeScreenInfo.imageUrl.isNullOrBlank()


        welcomeMessageView.text = welcomeScreenInfo.text
        welcomeActionButton.text = welcomeScreenInfo.buttonText
        // A null or blank image URL hides the image view, and no Glide request is made.
        welcomeImageView.isVisible = withImage

        if (withImage) {
            GlideApp.with(welcomeImageView)
                    .load(welcomeScreenInfo.imageUrl)
                    .into(welcomeImageView)
        }
    }
}
