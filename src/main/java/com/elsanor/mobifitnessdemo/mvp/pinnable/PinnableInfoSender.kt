/*
 * Accepts pinnable payloads; the controller keeps only ids it maps.
 */
package com.elsanor.mobifitnessdemo.mvp.pinnable

interface PinnableInfoSender {

    fun put(data: PinnableInfo<*>)

}
