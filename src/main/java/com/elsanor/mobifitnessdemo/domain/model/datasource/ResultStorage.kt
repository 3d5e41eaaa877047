/*
 * Declares storage where results are put by string key and typed handlers subscribe or unsubscribe
 * by key.
 */
package com.elsanor.mobifitnessdemo.domain.model.datasource

interface ResultStorage {

    fun putResult(key: String, value: Any?)

    fun <T> subscribe(handler: Handler<T>)

    fun unsubscribe(key: String)


    data class Handler<T>(val key: String = "", val action: (T) -> Unit)

}
