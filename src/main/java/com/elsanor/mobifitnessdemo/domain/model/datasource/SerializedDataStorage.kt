/*
 * Declares key-value storage where every operation, including existence checks and clearing,
 * returns an RxJava 1 Observable instead of a direct value.
 */
package com.elsanor.mobifitnessdemo.domain.model.datasource

import rx.Observable

interface SerializedDataStorage {

    fun exists(key: String): Observable<Boolean>

    fun <T> put(key: String, value: T): Observable<Boolean>

    fun <T> get(key: String, defValue: T): Observable<T>

    fun remove(key: String): Observable<Boolean>

    fun clear(): Observable<Boolean>
}
