/*
 * Hands a result from a producer to a consumer that share a string key, whichever arrives first.
 * subscribe keeps one handler per key, replacing any earlier one, and putResult stores data. Both
 * then try delivery, so a result put before subscription waits for a handler.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage.Handler

class ResultStorageImpl : ResultStorage {

    private val subscribersMap = mutableMapOf<String, Handler<Any>>()
    private val resultMap = mutableMapOf<String, Any?>()

    override fun <T> subscribe(handler: Handler<T>) {
        subscribersMap[handler.key] = handler as Handler<Any>
        sendResult(handler.key)
    }

    override fun unsubscribe(key: String) {
        subscribersMap.remove(key)
    }

    override fun putResult(key: String, data: Any?) {
        resultMap[key] = data
        sendResult(key)
    }

    // Delivers a stored result once both a subscriber and data exist for the key
    private fun sendResult(key: String)
    {
        // A handler exception is printed, and the result is then not removed.
        runCatching {
            val handler = subscribersMap[key]
            val data = resultMap[key]
            println("result --> $key handler<$handler> data<$data>")
            if (handler != null && data != null) {
                handler.action.invoke(data)
                // Removal means each result is delivered only once, while a null result is stored
                // but never delivered.
                resultMap.remove(key)
            }
        }.onFailure { it.printStackTrace() }
    }
}
