package com.elsanor.mobifitnessdemo.api.network

import com.elsanor.mobifitnessdemo.api.ApiException
import rx.Observable
import rx.subjects.PublishSubject

/**
 * Relays every failed HTTP response to whoever observes at that moment (a resumed activity).
 * Exceptions arrive from the network threads, so the subject is serialized.
 */
class HttpErrorHandlerAdapterImpl : HttpErrorHandlerAdapter {

    private val subject = PublishSubject.create<ApiException>().toSerialized()

    override fun observeException(): Observable<ApiException> = subject.asObservable()

    override fun notifyException(e: ApiException) {
        subject.onNext(e)
    }
}
