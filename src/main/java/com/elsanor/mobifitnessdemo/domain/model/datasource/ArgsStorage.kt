package com.elsanor.mobifitnessdemo.domain.model.datasource

import rx.Observable

/**
 * Keeps screen arguments under an id, so a screen gets them back after its process restarts.
 */
interface ArgsStorage {
    /**
     * Stores args under a new random id and emits that id.
     */
    fun <T> putArgs(args: T): Observable<String>

    fun <T> putArgs(id: String, args: T): Observable<String>

    /**
     * defValue is emitted when nothing is stored under id; its class is the type read.
     */
    fun <T> getArgs(id: String, defValue: T): Observable<T>

    fun removeDeprecated(): Observable<Boolean>
}
