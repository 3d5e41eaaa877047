/*
 * Visit history contract: shows loaded history and exposes a hook that refreshes the footer state.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VisitHistoryViewModel

interface VisitHistoryView : BlockingView {
    fun onDataLoaded(data: VisitHistoryViewModel)
    fun updateFooterState()
}
