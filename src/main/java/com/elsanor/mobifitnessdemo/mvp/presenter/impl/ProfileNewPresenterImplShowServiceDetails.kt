/*
 * Click action that opens the details of one service.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

class ProfileNewPresenterImplShowServiceDetails(
    private val presenter: ProfileNewPresenterImpl,
    private val serviceId: String
) : () -> Unit {
    override fun invoke() {
        // With no view attached, nothing happens and the click is dropped.
        presenter.view?.navigateToServiceDetails(serviceId)
    }
}
