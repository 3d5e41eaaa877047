package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import rx.Observable

/**
 * Plain-function form of the handleThreads extension (IO for the work, the main thread for the
 * results), for callers that pass the Observable as an argument.
 */
fun <T> handleThreads(observable: Observable<T>): Observable<T> = observable.handleThreads()
