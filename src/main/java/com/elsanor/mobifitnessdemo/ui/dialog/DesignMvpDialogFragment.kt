/*
 * Base class for dialog fragments that are driven by a presenter and that implement the shared
 * blocking-view feedback: snackbars, a loading dialog and error messages. The presenter is
 * attached in onResume and detached in onPause, so it only reaches the view while the dialog is
 * resumed. Its state is nested under one key in onSaveInstanceState and handed back in
 * onActivityCreated when the fragment is recreated. Snackbars and the details dialog go through
 * the host activity, while the loading dialog lives in the child fragment manager under a fixed
 * tag.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.os.Bundle
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.snackbar.Snackbar
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity
import com.elsanor.mobifitnessdemo.utils.ErrorUtils

abstract class DesignMvpDialogFragment<V : MvpView, P : Presenter<V>> : DesignDialogFragment(), BlockingView {

    /**
     * Must be assigned before onActivityCreated, because a lateinit read before that throws
     * UninitializedPropertyAccessException in the restore, resume, pause and save callbacks.
     */
    lateinit var presenter: P

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restoring presenter state
        if (savedInstanceState != null) {
            // getBundle may return null if no presenter state was stored, and that result is
            // passed on unchanged.
            val presenterBundle = savedInstanceState.getBundle(STATE_PRESENTER)
            presenter.restoreState(presenterBundle)
        }
    }

    /**
     * Called from onResume, so the presenter holds this fragment as its view only between resume
     * and pause.
     */
    fun attachToPresenter() {
        presenter.attach(this as V)
    }

    override fun onResume() {
        super.onResume()
        attachToPresenter()
    }

    override fun onPause() {
        // Detach runs before super.onPause, so the presenter lets go of the view first; onResume
        // attaches again, which keeps the two calls paired.
        presenter.detach()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving presenter state
        outState.putBundle(STATE_PRESENTER, presenter.saveState())
    }

    override fun showSnackbar(messageId: Int) {
        // Returns without showing anything when the fragment has no activity, so callbacks that
        // arrive after detachment are dropped.
        val activity = this.activity ?: return
        Snackbar.with(activity)
                .message(spellingHelper.getString(messageId))
                .show()
    }

    override fun showSnackbar(titleId: Int, message: String) {
        val activity = this.activity ?: return
        Snackbar.with(activity)
                .title(titleId)
                .message(message)
                .show()
    }

    override fun showSnackbarWithDescription(titleId: Int, detailsId: Int) {
        showSnackbarWithDescription(spellingHelper.getString(titleId), spellingHelper.getString(detailsId))
    }

    /**
     * The Details action opens an alert dialog with the full description, shown on the activity's
     * fragment manager rather than the child one.
     */
    override fun showSnackbarWithDescription(message: String, description: String) {
        val activity = this.activity ?: return
        Snackbar.with(activity)
                .message(message)
                .action(R.string.details) { showSnackbarDescription(description) }
                .show()
    }

    private fun showSnackbarDescription(description: String) {
        val activity = this.activity ?: return
        AlertDialogFragment.AlertDialogBuilder(activity)
                .setMessage(description)
                .build()
                .show(activity.supportFragmentManager, null)
    }

    override fun showLoadingDialog(messageId: Int) {
        // A message id of 0 means no text, so showLoadingDialog(0) shows
        // ProgressDialogFragment.newInstance() without a message.
        showLoadingDialog(if (messageId == 0) null else getString(messageId))
    }

    override fun showLoadingDialog(message: String?) {
        val loadingDialog = if (message != null)
            ProgressDialogFragment.newInstance(message)
        else
            ProgressDialogFragment.newInstance()
        // Any dialog already under the tag is dismissed first, so a repeated call replaces it
        // instead of stacking a second one.
        dismissLoadingDialog()
        // showNow commits at once, so a dismissLoadingDialog right after can already find the
        // dialog by its tag.
        loadingDialog.showNow(childFragmentManager, LOADING_DIALOG_TAG)
    }

    override fun dismissLoadingDialog() {
        // Returns null when no loading dialog is showing, and dismissal then does nothing.
        val loadingDialog = childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as ProgressDialogFragment?
        loadingDialog?.dismiss()
    }

    override fun onError(throwable: Throwable) {
        val context = this.context ?: return
        ErrorUtils.showMessageForError(context, throwable, spellingHelper)
    }

    override fun mvpActivity() = activity as BaseActivity

    override fun showSnackbarOnPointsAdded(settings: AccountSettings, earnedPoints: Int, isStatusUpgraded: Boolean) {
        // Nothing is shown when the host is not a BaseActivity.
        val activity = this.activity as? BaseActivity ?: return
        activity.showSnackbarForPoints(earnedPoints)
        if (isStatusUpgraded) {
            activity.showSnackbarForNewStatus()
        }
    }

    override fun performPurchase(url: String, locationId: String?) {
        // Intentionally do nothing
    }

    companion object {
        /**
         * The shared tag through which showLoadingDialog and dismissLoadingDialog find the same
         * dialog.
         */
        private const val LOADING_DIALOG_TAG = "loading_dialog"
        /**
         * The key under which the presenter's bundle is nested inside the fragment's saved state.
         */
        private const val STATE_PRESENTER = "presenter:state"
    }

}
