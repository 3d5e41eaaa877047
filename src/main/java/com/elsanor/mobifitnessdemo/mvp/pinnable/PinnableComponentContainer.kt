/*
 * Target that receives pinned parameter entries; PinnableInfoControllerImpl ignores the returned
 * Boolean.
 */
package com.elsanor.mobifitnessdemo.mvp.pinnable

interface PinnableComponentContainer {

    fun putPinnableInfo(info: PinnableParamInfo): Boolean
}
