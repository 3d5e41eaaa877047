/*
 * Adds to sending the ability to bind a single container to a lifecycle owner.
 */
package com.elsanor.mobifitnessdemo.mvp.pinnable

import androidx.lifecycle.LifecycleOwner

interface PinnableInfoController : PinnableInfoSender {

    fun registerReceiver(container: PinnableComponentContainer, lifecycleOwner: LifecycleOwner)
}
