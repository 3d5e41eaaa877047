/*
 * Accepts the phone field unconditionally. It never reports the field as invalid.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

object PhoneFieldChecker : () -> Boolean {
    override fun invoke(): Boolean = true
}
