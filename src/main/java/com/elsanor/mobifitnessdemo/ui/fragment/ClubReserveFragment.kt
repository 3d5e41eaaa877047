/*
 * Shows the progress and outcome of a club reservation, driven by a presenter that pushes
 * ClubReserveViewModel snapshots into onDataChanged. Once the screen is ready, the presenter
 * receives the id taken from the fragment arguments. Each new model updates the club logo, hides
 * every status view, then reveals only the views that belong to its state string. Retry hands
 * control back to the presenter, while the close button and the canceled state both finish the
 * host activity, with RESULT_OK and RESULT_CANCELED respectively.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubReserveView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubReserveViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignPaymentForm
import com.elsanor.mobifitnessdemo.ui.common.startDesignShopping
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import com.elsanor.mobifitnessdemo.utils.getParamId
import kotlinx.android.synthetic.main.design_reserve.*

class ClubReserveFragment :
    DesignMvpFragment<ClubReserveView, ClubReservePresenter>(),
    ClubReserveView {

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null): ClubReserveFragment {
            val fragment = ClubReserveFragment()
            fragment.arguments = DesignFragment.Companion.getArgBundle(screen).apply {
                // The caller's bundle is merged after the screen arguments, so any key it shares
                // with them overwrites the screen value.
                bundle?.let { putAll(it) }
            }
            return fragment
        }
    }

    // Holds the latest model from the presenter. The state handlers read state, error and
    // textAfterBooking from this field, so it has to be assigned before they run.
    private var model = ClubReserveViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reserveRetryButton.setOnClickListener { presenter.retry() }
        reserveCloseButton.setOnClickListener { activity?.run { setResult(Activity.RESULT_OK);finish() } }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // If the arguments or the id are missing, setData still runs, with an empty string.
        presenter.setData(arguments?.getParamId().orEmpty())
    }

    override fun onDataChanged(data: ClubReserveViewModel) {
        model = data
        updateLogo(model.clubLogo)

        // Clearing every view first stops views from an earlier state, such as the retry button
        // after an error, from staying visible.
        hideAllViews()

        // A state string not listed here matches no branch, so every status view stays hidden and
        // only the logo is shown.
        when (model.state) {
            "state_prepare", "state_booking" -> handleLoadingState()
            "state_success", "state_success_with_booking_text" -> handleSuccessState()
            "state_error" -> handleErrorState()
            "state_canceled" -> handleCanceledState()
        }
    }

    private fun updateLogo(logo: String) {
        // A blank URL uses the bundled logo directly. Otherwise the same drawable fills the view
        // while loading and stays there if loading fails.
        if (logo.isBlank()) {
            reserveClubLogoView.setImageResource(R.drawable.about_franchise_logo)
        } else {
            GlideApp.with(reserveClubLogoView)
                .load(logo)
                .error(R.drawable.about_franchise_logo)
                .placeholder(R.drawable.about_franchise_logo)
                .into(reserveClubLogoView)
        }
    }

    private fun hideAllViews() {
        listOf(
            reserveLoadingView,
            reserveMessageView,
            reserveRetryButton,
            reserveErrorView,
            reserveCloseButton,
            reserveSuccessMessageView
        ).forEach { it.isGone = true }
    }

    private fun handleLoadingState() {
        reserveLoadingView.isVisible = true
        reserveMessageView.isVisible = true
    }

    private fun handleErrorState() {
        reserveRetryButton.isVisible = true
        reserveErrorView.isVisible = true
        reserveErrorView.text =
            ErrorUtils.getMessageForError(requireContext(), model.error, getSpellingResHelper())
    }

    private fun handleSuccessState() {
        val message = StringBuilder().apply {
            append(getSpellingResHelper().getString(R.string.reserve_successfully_message))
            // For "state_success_with_booking_text" with textAfterBooking "X", the text is the
            // success message, then a newline, then X. For plain "state_success", only the message
            // is shown.
            if (model.state == "state_success_with_booking_text")
                append("\n").append(model.textAfterBooking)
        }

        reserveCloseButton.isVisible = true
        reserveSuccessMessageView.isVisible = true
        reserveSuccessMessageView.text = message
    }

    private fun handleCanceledState() {
        // The canceled state shows nothing and simply closes the host activity.
        activity?.run { setResult(Activity.RESULT_CANCELED);finish() }
    }

    override fun navigateToShopping(paramId: String) {
        activity?.let { it.startDesignShopping(paramId) }
    }

    override fun navigateToPayment(paramId: String) {
        activity?.let { it.startDesignPaymentForm(paramId) }
    }

    override fun getCanvasLayoutId(variant: String): Int =
        R.layout.design_reserve

    override fun getComponentName(): String =
        "local/reserve"
}
