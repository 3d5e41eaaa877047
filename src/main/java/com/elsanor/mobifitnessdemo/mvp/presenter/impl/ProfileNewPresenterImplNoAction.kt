/*
 * Callback that does nothing, for places that require an action.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

object ProfileNewPresenterImplNoAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
