/*
 * Shows a one-line account title in a component pinned to the top of its screen. The title view
 * starts hidden. The fragment asks AccountTinyPinnablePresenter to load data for the current
 * parameter id when the screen is ready, and again whenever the id changes while the fragment is
 * resumed. onDataLoaded then sets the title's visibility and fills it from a string template.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountTinyPinnablePresenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountTinyPinnableView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AccountShortPinnableViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4

class AccountTinyPinnableFragment : DesignMvpFragment<AccountTinyPinnableView, AccountTinyPinnablePresenter>(), AccountTinyPinnableView {

    override val pinnableType = "top"

    override fun getComponentName() = "local/account_tiny_info"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_account_tiny_info_canvas

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden until onDataLoaded decides visibility, so an empty title does not show before
        // data arrives.
        requireView().findViewById<View>(R.id.accountTinyInfoTitleView).isVisible = false
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.setData(getParameterId())
    }

    override fun updateParamId(paramId: String) {
        super.updateParamId(paramId)
        // Reloads only while resumed; an id changed in the background is not loaded here.
        if (isResumed) presenter.setData(getParameterId())
    }

    override fun onDataLoaded(data: AccountShortPinnableViewModel) {
        requireView().findViewById<View>(R.id.accountTinyInfoTitleView).isVisible = data.visible
        // The title is filled even when data.visible is false, so only visibility changes if it is
        // later shown.
        requireView().findViewById<AppTextView4>(R.id.accountTinyInfoTitleView).text = getString(R.string.account_title_template, data.title)
    }

    companion object {

        fun newInstance(screenName: String, additionalArgs: Bundle? = null): AccountTinyPinnableFragment {
            val fragment = AccountTinyPinnableFragment()
            val arguments = DesignFragment.getArgBundle(screenName)

            // Keys in additionalArgs override the same keys from the screen bundle.
            if (additionalArgs != null) arguments.putAll(additionalArgs)

            fragment.arguments = arguments
            return fragment
        }
    }
}
