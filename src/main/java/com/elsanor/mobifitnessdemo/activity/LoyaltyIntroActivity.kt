/*
 * Shows the franchise's loyalty intro text on a screen with the toolbar hidden, and the next
 * button leaves it through startDesignMain.
 */
package com.elsanor.mobifitnessdemo.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SimplePresenter
import com.elsanor.mobifitnessdemo.ui.common.startDesignMain
import javax.inject.Inject

class LoyaltyIntroActivity : BaseMvpActivity<SimplePresenter>() {

    @Inject
    lateinit var mvpPresenter: SimplePresenter

    override fun getPresenter() = mvpPresenter

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState, R.layout.activity_loyalty_intro, "none", false)

        getToolbar()?.visibility = View.GONE

        // The text comes straight from franchisePrefs.loyaltyIntro, so the layout has no text of
        // its own.
        findViewById<TextView>(R.id.text).text = franchisePrefs.loyaltyIntro
        findViewById<View>(R.id.nextButton).setOnClickListener {
            startDesignMain()
        }
    }
}
