/*
 * Shows one salon service's details in an MVP fragment and hands the chosen service id back to the
 * hosting activity. The caller builds the arguments with `with` (service id and optional result
 * key) and passes them to `newInstance`, which merges them into the screen's argument bundle. When
 * the screen is ready, the presenter loads the service by id and calls back `onDataLoaded`, which
 * fills the views. The confirm button triggers `onSelected`, which sets RESULT_OK with the id and
 * finishes the activity.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServiceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServiceDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide

class SalonRecordServiceDetailsFragment : DesignMvpFragment<SalonRecordServiceDetailsView, SalonRecordServiceDetailsPresenter>(),
    SalonRecordServiceDetailsView {

    override val componentName = "salon_booking_service_detail"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_salon_record_service_details_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_salon_record_service_details_cards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppMaterialButton>(R.id.salonRecordServiceDetailsConfirmButton).setOnClickListener {
            onSelected()
        }
    }

    override fun onSelected() {
        activity?.also {
            // The id goes under the caller's result key, or under "data" when none was given; it
            // is null if the arguments lack a service id.
            it.setResult(Activity.RESULT_OK, Intent().putExtra(argResultKey, argServiceId))
            it.finish()
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A missing service id reaches the presenter as an empty string rather than null.
        presenter.getData(argServiceId ?: "")
    }

    override fun onDataLoaded(data: SalonRecordViewModel.Service) {
        // Each `!!` throws if the fragment has no view yet or the inflated layout lacks that id.
        // The group title is hidden on every load.
        view?.findViewById<View>(R.id.salonRecordServiceDetailsGroupTitleView)!!.visibility = View.GONE
        view?.findViewById<TextView>(R.id.salonRecordServiceDetailsTitleView)!!.setTextOrHide(data.title)
        view?.findViewById<AppTextView4>(R.id.salonRecordServiceDetailsDurationView)!!.setText(getDurationText(data))
        view?.findViewById<AppTextView4>(R.id.salonRecordServiceDetailsPriceView)!!.setText(data.priceLabel)
        view?.findViewById<AppTextView4>(R.id.salonRecordServiceDetailsDescriptionView)!!.setText(data.description)
    }

    private fun getDurationText(service: SalonRecordViewModel.Service) =
        resources.getQuantityString(R.plurals.duration, service.duration, service.duration)

    private val argServiceId: String? get() = arguments?.getString(EXTRA_SERVICE_ID)

    /**
     * The default covers both a missing arguments bundle and a key stored as null.
     */
    private val argResultKey: String get() = arguments?.getString(EXTRA_RESULT_KEY) ?: DEFAULT_RESULT_KEY

    companion object {
        private const val EXTRA_SERVICE_ID = "extra_service_id"

        private const val EXTRA_RESULT_KEY = "extra_result_key"

        private const val DEFAULT_RESULT_KEY = "data"

        /**
         * Writes into the given bundle itself when one is passed, otherwise into a new one.
         */
        fun with(
            bundle: Bundle? = null,
            serviceId: String,
            resultKey: String? = null
        ) = (bundle ?: Bundle()).apply {
            putString(EXTRA_SERVICE_ID, serviceId)
            // A null resultKey is stored as null, which `argResultKey` later turns into the
            // default key.
            putString(EXTRA_RESULT_KEY, resultKey)
        }

        fun newInstance(
            screen: String,
            bundle: Bundle? = null
        ) = SalonRecordServiceDetailsFragment().apply {
            // The screen bundle is filled first, so keys in the caller's bundle overwrite any with
            // the same name.
            arguments = DesignFragment.getArgBundle(screen).also {
                if (bundle != null)
                    it.putAll(bundle)
            }
        }
    }
}
