package com.elsanor.mobifitnessdemo.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Dismiss handler of the "form sent" alert in MembershipFragment.onFormSent: once the alert is
 * closed, the screen that hosts it is finished.
 */
@Suppress("FunctionName")
class MembershipFragmentFinishOnDismiss(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
