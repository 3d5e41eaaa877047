package com.elsanor.mobifitnessdemo.mvp.presenter.impl

class ProfileNewPresenterImplHandleSelectServiceHistoryClosure1x1(
    private val presenter: ProfileNewPresenterImpl,
    private val serviceId: String
) : () -> Unit {
    override fun invoke() {
        presenter.view?.navigateToVisitHistory(serviceId)
    }
}
