/*
 * Contract for the GuestVisitHistoryView presenter: it combines PageLoadable with
 * BlockingPresenter and takes its input as one string.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.PageLoadable
import com.elsanor.mobifitnessdemo.mvp.view.GuestVisitHistoryView

interface GuestVisitHistoryPresenter : PageLoadable, BlockingPresenter<GuestVisitHistoryView>{
    fun setData(data: String)
}
