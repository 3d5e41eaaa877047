package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.model.GuestVisitViewModel

/**
 * Paged guest visit history; the footer shows the loading state.
 */
interface GuestVisitHistoryView : BlockingView {
    fun onDataLoaded(data: GuestVisitViewModel)
    fun updateFooterState()
}
