/*
 * A base activity that binds its presenter only between onResume and onPause and keeps the
 * presenter's state in a nested bundle across recreation. It also supplies the blocking-view UI: a
 * single tagged loading dialog, snackbars whose details open in an alert dialog, and payment
 * results routed back to the presenter. The presenter must be assigned by the time onCreate
 * reaches restoreState.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.snackbar.Snackbar
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment

abstract class DesignMvpActivity<V : MvpView, P : Presenter<V>> : DesignActivity(), BlockingView {

    companion object {
        private const val LOADING_DIALOG_TAG = "loading_dialog"
        private const val STATE_PRESENTER = "STATE_PRESENTER"
    }

    override fun mvpActivity(): BaseActivity = this

    lateinit var presenter: P

    @Suppress("UNCHECKED_CAST")
    fun attachToPresenter() {
        // The cast is unchecked at runtime, so a subclass must itself implement V.
        presenter.attach(this as V)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null on a fresh start; restoreState then receives null.
        presenter.restoreState(savedInstanceState?.getBundle(STATE_PRESENTER))
    }

    override fun onResume() {
        super.onResume()
        attachToPresenter()
    }

    override fun onPause() {
        // Detaching before super.onPause stops the presenter from driving the view once it leaves
        // the foreground.
        presenter.detach()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(STATE_PRESENTER, presenter.saveState())
    }

    override fun showLoadingDialog(@StringRes messageId: Int) {
        // A resource id of 0 means no message, which falls back to the default loading text.
        showLoadingDialog(if (messageId == 0) null else getString(messageId))
    }

    override fun showLoadingDialog(message: String?) {
        val msg = message ?: getString(R.string.loading)
        val progressFragment = ProgressDialogFragment.newInstance(msg)
        // Any dialog already registered under the tag is dismissed, so repeated calls replace it
        // instead of stacking.
        dismissLoadingDialog()
        progressFragment.showNow(supportFragmentManager, LOADING_DIALOG_TAG)
    }

    override fun dismissLoadingDialog() {
        // If no dialog is found under the tag, the lookup gives null and nothing happens.
        val dialogFragment = supportFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as DialogFragment?
        dialogFragment?.dismiss()
    }

    override fun showSnackbarOnPointsAdded(settings: AccountSettings, points: Int, checkinRequired: Boolean) {
        showSnackbarForPoints(points)

        // The points snackbar is always shown. The status snackbar is added only when a check-in
        // is required.
        if (checkinRequired) {
            showSnackbarForNewStatus()
        }
    }

    override fun showSnackbarWithDescription(@StringRes textResId: Int, @StringRes descriptionResId: Int) {
        val text = spellingResHelper.getString(textResId)
        val description = spellingResHelper.getString(descriptionResId)
        showSnackbarWithDescription(text, description)
    }

    override fun showSnackbarWithDescription(text: String, description: String) {
        Snackbar.with(this)
                .message(text)
                .action(R.string.details) { showSnackbarDescription(description) }
                .show()
    }

    private fun showSnackbarDescription(described: String) {
        val alertDialog = AlertDialogFragment.AlertDialogBuilder(this)
                .setMessage(described)
                .build()
        alertDialog.show(supportFragmentManager, null)
    }

    /**
     * Errors are only logged here, and any loading dialog is closed.
     */
    override fun onError(throwable: Throwable) {
        throwable.printStackTrace()

        dismissLoadingDialog()

    }

    override fun performPurchase(formUrl: String, paymentToken: String?) {
            // 51 is the payment request code checked in onActivityResult
            startPayment(formUrl, paymentToken, 51)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // onActivityResult runs before onResume, while the presenter is still detached from the
        // pause. It is attached first so that the result can reach the view.
        if (requestCode == 51) {
            attachToPresenter()

            if (resultCode == Activity.RESULT_OK) {
                presenter.onPaymentCompleted()
            } else {
                presenter.onPaymentCanceled()
            }
        }
    }

}
