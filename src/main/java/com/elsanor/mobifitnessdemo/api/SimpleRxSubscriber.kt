package com.elsanor.mobifitnessdemo.api

import com.elsanor.mobifitnessdemo.utils.LogHelper
import rx.Subscriber

/**
 * A subscriber for fire-and-forget work: values and completion are ignored and errors are only
 * logged. Subclasses override what they need.
 */
open class SimpleRxSubscriber<T> : Subscriber<T>() {

    override fun onNext(t: T) {}

    override fun onCompleted() {}

    override fun onError(e: Throwable) {
        LogHelper.printStackTrace(e)
    }
}
