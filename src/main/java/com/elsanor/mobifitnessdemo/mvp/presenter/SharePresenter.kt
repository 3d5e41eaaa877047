/*
 * Contract for posting a message to a social network, with input blocked while a request runs.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShareView

/**
 * Posts a message to a social network.
 */
interface SharePresenter : BlockingPresenter<ShareView> {
    /**
     * The image URI and the link may be null.
     */
    fun postVk(message: String, imageUri: String?, link: String?)
    /**
     * Takes no link, unlike postVk.
     */
    fun postTwitter(message: String, imageUri: String?)
}
