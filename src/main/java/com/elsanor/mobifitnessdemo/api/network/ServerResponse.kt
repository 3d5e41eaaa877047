/*
 * Wraps a result with a flag saying whether the resource changed, and offers one factory method
 * for each case.
 */
package com.elsanor.mobifitnessdemo.api.network

class ServerResponse<out T>(@JvmField val result: T?, @JvmField val isResourceModified: Boolean) {

    companion object {

        @JvmStatic
        fun <T> newChangedResourceResponse(result: T): ServerResponse<T> {
            return ServerResponse(result, true)
        }

        /**
         * An unchanged response always carries a null result, so result is only filled when
         * isResourceModified is true.
         */
        @JvmStatic
        fun <T> newUnchangedResourceResponse(): ServerResponse<T> {
            return ServerResponse(null, false)
        }
    }
}
