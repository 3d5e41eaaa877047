/*
 * Shows a single personal training offer and lets the user select it, which closes the hosting
 * activity with RESULT_OK. The offer id comes from the fragment arguments, set with withId. When
 * the screen is ready, that id goes to the presenter. The presenter answers with onDataLoaded to
 * fill the views, and later with onSkuSelected after a selection.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkuDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide

/**
 * Экран конкретного предложения услуги персональной тренировки.
 */
class PersonalTrainingSkuDetailsFragment : DesignMvpFragment<PersonalTrainingSkuDetailsView, PersonalTrainingSkuDetailsPresenter>(), PersonalTrainingSkuDetailsView {

    /**
     * Set in onViewCreated, so onDataLoaded must not run before the view exists.
     */
    private lateinit var personalTrainingSkuDescriptionContainer: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        personalTrainingSkuDescriptionContainer = view.findViewById(R.id.personalTrainingSkuDescriptionContainer)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Without an id argument nothing is loaded, and the screen keeps its layout defaults.
        val id = arguments?.getString(ARG_ID) ?: return
        presenter.getData(id)
    }

    override fun onDataLoaded(data: PersonalTrainingViewModel.Sku) {
        requireView().findViewById<AppTextView4>(R.id.personalTrainingSkuTitle).text = data.title
        requireView().findViewById<TextView>(R.id.personalTrainingSkuPrice).setTextOrHide(data.formattedPrice)
        requireView().findViewById<AppTextView4>(R.id.personalTrainingSkuDescription).text = data.description
        // A description that is empty or only whitespace, such as "  ", hides its whole container
        // and not just the text.
        personalTrainingSkuDescriptionContainer.isVisible = data.description.isNotBlank()
        // The listener is replaced on every load and reads the id again from the arguments, so a
        // tap without an id does nothing.
        requireView().findViewById<AppMaterialButton>(R.id.personalTrainingSkuSelect).setOnClickListener {
            val id = arguments?.getString(ARG_ID) ?: return@setOnClickListener
            presenter.selectSku(id)
        }
    }

    override fun onSkuSelected() {
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    override fun getComponentName() = "personal_training_services_detail"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_personal_training_sku_details

    /**
     * Gives a separate layout for the cards design next to the canvas one.
     */
    override fun getCardsLayoutId(variant: String) = R.layout.component_personal_training_sku_details_cards

    companion object {

        private const val ARG_ID = "id"

        fun newInstance(screen: String, bundle: Bundle? = null): PersonalTrainingSkuDetailsFragment {
            val fragment = PersonalTrainingSkuDetailsFragment()
            fragment.arguments = DesignFragment.getArgBundle(screen).apply {
                if (bundle != null) putAll(bundle)
            }
            return fragment
        }

        /**
         * Writes the id into the given bundle, or into a new one when none is given. A null id is
         * stored as well. The result is meant to be passed as the extra bundle to newInstance.
         */
        fun withId(bundle: Bundle? = null, id: String?) = (bundle ?: Bundle()).apply { putString(ARG_ID, id) }

    }

}
