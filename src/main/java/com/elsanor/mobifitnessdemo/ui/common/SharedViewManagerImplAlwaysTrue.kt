/*
 * A function object that returns true every time it is invoked.
 */
package com.elsanor.mobifitnessdemo.ui.common

object SharedViewManagerImplAlwaysTrue : () -> Boolean {
    override fun invoke(): Boolean = true
}
