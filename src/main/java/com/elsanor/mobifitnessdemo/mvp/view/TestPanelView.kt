package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TestPanelViewModel

/**
 * Test panel; hosts maps host types to server addresses.
 */
interface TestPanelView : MvpView {
    val hosts: Map<String, String>
    fun onDataChanged(data: TestPanelViewModel)
    fun onRestartPrepared()
    fun onETagsClearSuccessful()
}
