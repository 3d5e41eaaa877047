/*
 * Row count for the loading range: always exactly one row.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

object ProfileNewFragmentLoadingCount : () -> Int {
   override fun invoke(): Int = 1
}
