/*
 * A bottom sheet that ties a presenter's lifetime to the fragment and implements BlockingView on
 * top of the palette-aware base. The presenter is restored from the saved bundle in
 * onActivityCreated, attached in onResume and detached in onPause. Its state is written under
 * STATE_PRESENTER in onSaveInstanceState. Snackbars and description alerts go to the host
 * activity, while the loading dialog lives in the child fragment manager under a fixed tag. The
 * presenter must be assigned before these lifecycle callbacks run.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.os.Bundle
import androidx.annotation.StringRes
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.snackbar.Snackbar
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity
import com.elsanor.mobifitnessdemo.utils.ErrorUtils

abstract class DesignMvpBottomSheetDialogFragment<V : MvpView, P : Presenter<V>> : DesignBottomSheetDialogFragment(),
    BlockingView {

    companion object {
        private const val STATE_PRESENTER = "presenter:state"

        private const val LOADING_DIALOG_TAG = "loading_dialog"
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which
     * happens at the latest in onResume.
     */
    lateinit var presenter: P

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // restore saved state
        if (savedInstanceState != null) {
            // getBundle yields null when the key is absent, and that null is passed to
            // restoreState unchanged.
            presenter.restoreState(savedInstanceState.getBundle(STATE_PRESENTER))
        }
    }

    fun attachToPresenter() {
        // The cast to V is erased at runtime, so a subclass that fails to implement V only fails
        // later, inside the presenter.
        @Suppress("UNCHECKED_CAST")
        presenter.attach(this as V)
    }

    override fun onResume() {
        super.onResume()
        // Attaching on every resume and detaching on every pause means the presenter only talks to
        // a resumed view.
        attachToPresenter()
    }

    override fun onPause() {
        presenter.detach()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back by onActivityCreated when the fragment is recreated.
        outState.putBundle(STATE_PRESENTER, presenter.saveState())
    }

    override fun showSnackbar(messageResId: Int) {
        // With no host activity the message is dropped silently. The same holds for the other
        // snackbar and description methods.
        Snackbar.with(activity ?: return)
            .message(spellingHelper.getString(messageResId))
            .show()
    }

    override fun showSnackbar(titleResId: Int, message: String) {
        Snackbar.with(activity ?: return)
            .title(titleResId)
            .message(message)
            .show()
    }

    override fun showSnackbarWithDescription(messageResId: Int, descriptionResId: Int) {
        showSnackbarWithDescription(
            spellingHelper.getString(messageResId),
            spellingHelper.getString(descriptionResId)
        )
    }

    override fun showSnackbarWithDescription(message: String, description: String) {
        Snackbar.with(activity ?: return)
            .message(message)
            .action(R.string.details) { showSnackbarDescription(description) }
            .show()
    }

    private fun showSnackbarDescription(description: String) {
        val activity = activity ?: return
        // Shown in the activity's fragment manager with no tag, so the alert does not belong to
        // this sheet.
        AlertDialogFragment.AlertDialogBuilder(activity)
            .setMessage(description)
            .build()
            .show(activity.supportFragmentManager, null)
    }

    override fun showLoadingDialog(@StringRes messageId: Int) {
        // A resource id of 0 means no text: null selects ProgressDialogFragment.newInstance() with
        // no message.
        showLoadingDialog(if (messageId == 0) null else getString(messageId))
    }

    override fun showLoadingDialog(message: String?) {
        val fragment = if (message != null) {
            ProgressDialogFragment.newInstance(message)
        } else {
            ProgressDialogFragment.newInstance()
        }
        // Removes any existing loading dialog first, so only one fragment holds the tag. showNow
        // commits synchronously, so dismissLoadingDialog can find the new one right away.
        dismissLoadingDialog()
        fragment.showNow(childFragmentManager, LOADING_DIALOG_TAG)
    }

    override fun dismissLoadingDialog() {
        (childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as? ProgressDialogFragment)?.dismiss()
    }

    override fun onError(throwable: Throwable) {
        // Without a context the error is not shown.
        ErrorUtils.showMessageForError(context ?: return, throwable, spellingHelper)
    }

    override fun performPurchase(
        url: String,
        productId: String?
    ) = Unit

    override fun showSnackbarOnPointsAdded(settings: AccountSettings, points: Int, isNewStatus: Boolean) {
        (activity as? BaseActivity)?.apply {
            showSnackbarForPoints(points)
            if (isNewStatus) {
                showSnackbarForNewStatus()
            }
        }
    }

    /**
     * Throws when the fragment has no activity or the activity is not a BaseActivity.
     */
    override fun mvpActivity(): BaseActivity = activity as BaseActivity
}
