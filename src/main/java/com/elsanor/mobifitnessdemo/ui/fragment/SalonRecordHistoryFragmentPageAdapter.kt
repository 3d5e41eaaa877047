/*
 * Maps a pager position to the adapter at that index in the list it was given; positions outside
 * the list throw.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SalonRecordHistoryAdapter

import kotlin.jvm.internal.Lambda

class SalonRecordHistoryFragmentPageAdapter(
    val adapters: List<SalonRecordHistoryAdapter>
) : Lambda<SalonRecordHistoryAdapter>(1), Function1<Int, SalonRecordHistoryAdapter> {

    override fun invoke(position: Int) = adapters[position]
}
