/*
 * Defines a channel where notifyException pushes ApiException values that observeException exposes
 * as an Observable.
 */
package com.elsanor.mobifitnessdemo.api.network

import com.elsanor.mobifitnessdemo.api.ApiException
import rx.Observable

interface HttpErrorHandlerAdapter {
    fun observeException(): Observable<ApiException>

    fun notifyException(e: ApiException)
}
