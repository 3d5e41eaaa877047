/*
 * Base fragment that ties a presenter to the fragment lifecycle and provides the shared
 * BlockingView feedback: snackbars, one tagged loading dialog, error messages and payment results.
 * The presenter attaches on resume, detaches on pause and is destroyed with the view. Its state is
 * saved as a nested bundle and handed back in onActivityCreated. Payment results arrive while the
 * presenter is detached, so they attach it again before reporting.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.snackbar.Snackbar
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment
import com.elsanor.mobifitnessdemo.utils.ErrorUtils

abstract class DesignMvpFragment<V : MvpView, P : Presenter<V>> : DesignFragment(), BlockingView {

    companion object {
        private const val LOADING_DIALOG_TAG = "loading_dialog"
        private const val STATE_PRESENTER = "presenter:state"
    }

    /**
     * Subclasses must assign this before onActivityCreated, or the first access throws.
     */
    lateinit var presenter: P

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.let {
            // Reads the same key written in onSaveInstanceState; if the key is absent, the
            // presenter receives null.
            presenter.restoreState(it.getBundle(STATE_PRESENTER))
        }
    }

    fun attachToPresenter() {
        // Unchecked cast, so a subclass must itself implement V.
        presenter.attach(this as V)
    }

    override fun onResume() {
        attachToPresenter()
        super.onResume()
    }

    override fun onPause() {
        presenter.detach()
        super.onPause()
    }

    override fun onDestroyView() {
        presenter.destroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(STATE_PRESENTER, presenter.saveState())
    }

    override fun showSnackbar(@StringRes messageRes: Int) {
        // When the fragment is no longer attached to an activity, the message is dropped silently.
        val activity = activity ?: return

        Snackbar.with(activity)
                .message(spellingResHelper.getString(messageRes))
                .show()

    }

    override fun showSnackbar(@StringRes titleRes: Int, message: String) {
        val activity = activity ?: return

        Snackbar.with(activity)
                .title(titleRes)
                .message(message)
                .show()
    }

    override fun showSnackbarWithDescription(@StringRes messageRes: Int, @StringRes descriptionRes: Int) {
        showSnackbarWithDescription(spellingResHelper.getString(messageRes), spellingResHelper.getString(descriptionRes))
    }

    override fun showSnackbarWithDescription(message: String, description: String) {
        val activity = activity ?: return

        Snackbar.with(activity)
                .message(message)
                .action(R.string.details) { showSnackbarDescription(description) }
                .show()
    }

    private fun showSnackbarDescription(description: String) {
        val activity = activity ?: return

        AlertDialogFragment.AlertDialogBuilder(activity)
                .setMessage(description)
                .build()
                .show(activity.supportFragmentManager, null)
    }

    override fun showLoadingDialog(@StringRes messageRes: Int) {
        // A resource id of 0 means no text, which selects the dialog without a message.
        showLoadingDialog(if (messageRes != 0) getString(messageRes) else null)
    }

    override fun showLoadingDialog(message: String?) {
        // Dismisses any earlier dialog first so that only one fragment holds the tag. showNow
        // commits at once, so a following dismiss can find it by tag.
        dismissLoadingDialog()
        (if (message != null) ProgressDialogFragment.newInstance(message) else ProgressDialogFragment.newInstance())
                .showNow(childFragmentManager, LOADING_DIALOG_TAG)
    }

    override fun dismissLoadingDialog() {
        // Dismissing while allowing state loss avoids a crash when this runs after the state has
        // been saved.
        val fragment = childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as ProgressDialogFragment?
        fragment?.dismissAllowingStateLoss()
    }

    override fun onError(throwable: Throwable) {
        val context = context ?: return

        // The resolved error text serves as both the snackbar message and its details text.
        ErrorUtils.showMessageForError(context, throwable, spellingResHelper) { showSnackbarWithDescription(it, it) }
    }

    override fun showSnackbarOnPointsAdded(settings: AccountSettings, addedPoints: Int, levelChanged: Boolean) {
        mvpActivity()
        // Does nothing when the host is missing or is not a BaseActivity.
        val activity = activity as? BaseActivity ?: return

        activity.showSnackbarForPoints(addedPoints)
        if (levelChanged) activity.showSnackbarForNewStatus()
    }

    override fun mvpActivity(): BaseActivity {
        return activity as BaseActivity
    }

    override fun performPurchase(url: String, productData: String?) {
        // The request code must match the check in onActivityResult.
        startPayment(url, productData, 51)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 51) {
            // The presenter was detached in onPause while the payment screen was shown, so it is
            // attached again before the callback.
            attachToPresenter()

            // Every result other than OK, including a plain back press, is reported as a
            // cancellation.
            if (resultCode == Activity.RESULT_OK) {
                presenter.onPaymentCompleted()
            } else presenter.onPaymentCanceled()
        }
    }
}
