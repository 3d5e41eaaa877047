package com.elsanor.mobifitnessdemo.mvp.presenter.impl

object ProfileNewPresenterImplSelectServiceClosure2x1 : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
