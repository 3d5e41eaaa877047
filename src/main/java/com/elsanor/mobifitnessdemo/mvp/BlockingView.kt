/*
 * View contract for screens that show and dismiss a blocking loading dialog.
 */
package com.elsanor.mobifitnessdemo.mvp

import androidx.annotation.StringRes

interface BlockingView : MvpView{
    fun showLoadingDialog(message: String? = null)
    fun showLoadingDialog(@StringRes messageResId: Int)
    fun dismissLoadingDialog()
}
