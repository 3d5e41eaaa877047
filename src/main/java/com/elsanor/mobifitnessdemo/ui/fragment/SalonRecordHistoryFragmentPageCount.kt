package com.elsanor.mobifitnessdemo.ui.fragment

import kotlin.jvm.internal.Lambda

// Page count of the history pager
object SalonRecordHistoryFragmentPageCount : Lambda<Int>(0), Function0<Int> {

    override fun invoke() = 2
}
