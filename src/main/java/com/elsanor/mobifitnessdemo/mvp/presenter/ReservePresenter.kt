/*
 * Contract for the ReserveView presenter: it takes ClubReserveArgs and a selected Sku, exposes a
 * SkuDetailsViewModel, a MoneyFormat and the debt size, and triggers reserve, debit or debt
 * purchase.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ClubReserveArgs
import com.elsanor.mobifitnessdemo.mvp.view.ReserveView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SkuDetailsViewModel

interface ReservePresenter : Presenter<ReserveView> {
    fun reserve()
    fun setReserveDetails(args: ClubReserveArgs)
    fun getSkuDetailsViewModel(): SkuDetailsViewModel
    fun setSelectedSku(sku: Sku)
    fun getMoneyFormat(): MoneyFormat
    fun getNomenclaturesForWorkout()
    /**
     * The debt size is returned as a Float, so callers get binary floating-point rounding on money
     * values.
     */
    fun getDebtSize(): Float
    fun debitForSelectedSku()
    fun isReplenishmentEnabled(skuId: Long): Boolean
    fun purchaseDebt()
}
