/*
 * Contract for the DepositDetailsView presenter: it also carries PageLoadable's members, takes its
 * input as one string and selects replenishment.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.PageLoadable
import com.elsanor.mobifitnessdemo.mvp.view.DepositDetailsView

interface DepositDetailsPresenter : BlockingPresenter<DepositDetailsView>, PageLoadable {

    fun setData(data: String)

    fun selectDepositReplenishment()

}
