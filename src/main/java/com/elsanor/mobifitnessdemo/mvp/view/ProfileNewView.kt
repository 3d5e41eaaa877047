/*
 * Profile screen contract: shows loaded data, reports logout success or failure, and routes by a
 * string target to edit, debts, deposit details, relatives, visit history or service details.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

interface ProfileNewView : BlockingView {
    fun onDataLoaded(data: ProfileNewViewModel)
    fun onLogoutSuccess()
    fun onLogoutFailure()
    fun navigateToEdit(target: String)
    fun navigateToDebts(target: String)
    fun navigateToDepositDetails(target: String)
    fun navigateToCustomerRelative(target: String)
    fun navigateToVisitHistory(target: String)
    fun navigateToServiceDetails(target: String)
}
