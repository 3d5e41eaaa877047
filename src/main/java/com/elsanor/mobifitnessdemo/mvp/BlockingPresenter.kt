package com.elsanor.mobifitnessdemo.mvp

/**
 * Presenter of a screen that blocks input with a loading dialog while a request runs.
 */
interface BlockingPresenter<V : BlockingView> : Presenter<V>
