/*
 * Contract a view gives its presenter: the hosting BaseActivity, snackbars built from text or
 * string resources, error reporting and starting a purchase. BaseAppPresenter calls the points,
 * achievement and error methods.
 */
package com.elsanor.mobifitnessdemo.mvp

import androidx.annotation.StringRes
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity

interface MvpView{
    fun mvpActivity(): BaseActivity
    fun showSnackbarOnPointsAdded(accountSettings: AccountSettings, pointsAdded: Int, reachedNewStatus: Boolean)
    fun showSnackbar(@StringRes labelResId: Int)
    fun showSnackbar(@StringRes titleResId: Int, text: String)
    fun showSnackbarWithDescription(title: String, message: String)
    fun showSnackbarWithDescription(@StringRes titleResId: Int, @StringRes messageResId: Int)
    fun onError(e: Throwable)
    fun performPurchase(code: String, title: String?)
}
