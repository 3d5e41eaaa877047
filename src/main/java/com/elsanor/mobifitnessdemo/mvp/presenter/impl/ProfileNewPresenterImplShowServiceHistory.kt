/*
 * Click action that opens the visit history of one service.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

class ProfileNewPresenterImplShowServiceHistory(
    private val presenter: ProfileNewPresenterImpl,
    private val serviceId: String
) : () -> Unit {
    override fun invoke() {
        // With no view attached, nothing happens and the navigation is lost.
        presenter.view?.navigateToVisitHistory(serviceId)
    }
}
