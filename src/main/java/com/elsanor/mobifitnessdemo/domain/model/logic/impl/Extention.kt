/*
 * Extension helpers for RxJava 1 streams: moving work and delivery between schedulers, rewriting a
 * BehaviorSubject's current value in place, and retrying after a delay when an error matches a
 * test.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

/**
 * Хэндлит стандартный переход между тредами изнутри в UI
 */
fun <T> Observable<T>.toUiThread(): Observable<T> {
    return observeOn(AndroidSchedulers.mainThread())
}

/**
 * Work runs on workScheduler (I/O by default) and results arrive on observerScheduler (the Android
 * main thread by default).
 */
fun <T> Observable<T>.handleThreads(workScheduler: Scheduler = Schedulers.io(),
                                    observerScheduler: Scheduler = AndroidSchedulers.mainThread()): Observable<T> {
    return subscribeOn(workScheduler).observeOn(observerScheduler)
}

/**
 * Применяет переданную ф-цию для обновления данных в [BehaviorSubject]
 */
fun <T> BehaviorSubject<T>.update(block: (value: T) -> T = { value -> value }) {
    // A subject with no value yet is left untouched, and block is not called; the default block
    // re-emits the same value.
    if (hasValue()) {
        onNext(block(value))
    }
}

fun <T> Observable<T>.retryForError(count: Int = 1, delayTimeInMillis: Long = 0, errorClass: Class<out Throwable>): Observable<T> {
    // Matching compares exact classes, so a subclass of errorClass is not retried.
    return retryWithDelay(count, delayTimeInMillis) { it.javaClass == errorClass }
}

fun <T> Observable<T>.retryWithDelay(count: Int = 1, delayTimeInMillis: Long = 0, predicate: (Throwable) -> Boolean): Observable<T> {
    // Each matching error is held back by a timer for delayTimeInMillis and then re-thrown, so
    // every retry starts after that pause, including the last failure.
    return onErrorResumeNext { error ->
        if (predicate(error)) {
            Observable.timer(delayTimeInMillis, TimeUnit.MILLISECONDS).flatMap { Observable.error<T>(error) }
        } else {
            Observable.error(error)
        }
    }.retry { retryCount, error -> retryCount <= count && predicate(error) }
}
