/*
 * Runtime-retained annotation exposing three string constants: NONE, TOP and BOTTOM.
 */
package com.elsanor.mobifitnessdemo.mvp.pinnable

@Retention(AnnotationRetention.RUNTIME)
annotation class PinnableType {

    companion object {

        const val NONE = "none"

        const val TOP = "top"

        const val BOTTOM = "bottom"
    }
}
