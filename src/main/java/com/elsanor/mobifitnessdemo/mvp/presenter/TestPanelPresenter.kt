/*
 * Contract for the TestPanelView presenter: it loads data, sets a host type, resets etags or all
 * data, and switches test mode on or off.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.TestPanelView

interface TestPanelPresenter : Presenter<TestPanelView> {

    fun loadData()

    fun setHostType(hostType: String)

    fun resetEtags()

    fun resetAllData()

    fun testModeSet(enabled: Boolean)

}
