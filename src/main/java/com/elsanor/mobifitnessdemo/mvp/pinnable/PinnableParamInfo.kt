/*
 * Entry handed to containers; the controller puts the mapped string in id.
 */
package com.elsanor.mobifitnessdemo.mvp.pinnable

data class PinnableParamInfo(
    val id: String = "",
    val paramId: String = ""
)
