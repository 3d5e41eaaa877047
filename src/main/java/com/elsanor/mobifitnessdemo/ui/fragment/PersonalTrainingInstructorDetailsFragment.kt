/*
 * Shows one personal-training instructor: a photo pager, name and role, a star rating with a
 * review count, a description, social-network buttons and a select button. The presenter is given
 * the instructor id in onScreenReady and pushes data back through onDataChanged. onDataChanged
 * stores the data in model, then redraws each section from it. The click listeners are set up once
 * in onViewCreated, but they read model when tapped, so they always act on the latest data.
 * Choosing the trainer ends with onSelected, which returns RESULT_OK to the host activity and
 * closes it.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignInstructorComments
import com.elsanor.mobifitnessdemo.ui.common.startDesignPhotoPager
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppStarsView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ImagePagerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.utils.RatingHelper
import java.text.DecimalFormat

class PersonalTrainingInstructorDetailsFragment :
    DesignMvpFragment<PersonalTrainingInstructorDetailsView, PersonalTrainingInstructorDetailsPresenter>(),
    PersonalTrainingInstructorDetailsView {

    /**
     * Holds the last data from the presenter; until the first onDataChanged, clicks act on the
     * EMPTY placeholder.
     */
    private var model = PersonalTrainingViewModel.Instructor.EMPTY

    private lateinit var imagesAdapter: ImagePagerAdapter

    private lateinit var socialContainer: View
    private lateinit var descriptionContainer: View
    private lateinit var ratingContainer: View

    /**
     * Keeps at most one fractional digit and drops a trailing zero, so 4.0 shows as "4" and 3.5 as
     * "3.5".
     */
    private val ratingValueFormat = DecimalFormat("###.#")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The containers must be found before initViewListeners runs, because it uses
        // ratingContainer, which is lateinit.
        socialContainer = view.findViewById(R.id.personalTrainingInstructorSocialsContainer)
        descriptionContainer = view.findViewById(R.id.personalTrainingInstructorDescriptionContainer)
        ratingContainer = view.findViewById(R.id.personalTrainingInstructorRatingContainer)
        initPhotoViewPager()
        initViewListeners()
    }

    private fun initPhotoViewPager() {
        imagesAdapter = ImagePagerAdapter()
        imagesAdapter.scaleType = ImageView.ScaleType.FIT_CENTER
        // The adapter only ever holds one thumbnail, so a single-item list is passed on with the
        // tapped position; blank or null photos open nothing.
        imagesAdapter.onSelectListener = { photo, position ->
            if (!photo.isNullOrEmpty()) {
                activity?.let { it.startDesignPhotoPager(listOf(photo), position) }
            }
        }
        val viewPager: ViewPager = requireView().findViewById(R.id.personalTrainingInstructorCover)
        viewPager.adapter = imagesAdapter
    }

    private fun initViewListeners() {
        // Uses the ids current at tap time, so the comments screen matches the instructor being
        // shown.
        ratingContainer.setOnClickListener {
            startDesignInstructorComments(CommentsArgsDto(model.id, model.clubId))
        }
        requireView().findViewById<AppMaterialButton>(R.id.personalTrainingInstructorSelectButton)
            .setOnClickListener {
                presenter.selectTrainer()
            }
        requireView().findViewById<AppMaterialButton>(R.id.personalTrainingInstructorVkButton)
            .setOnClickListener {
                activity?.let { it.startWebExternal(model.socialVk) }
            }
        requireView().findViewById<AppMaterialButton>(R.id.personalTrainingInstructorFacebookButton)
            .setOnClickListener {
                activity?.let { it.startWebExternal(model.socialFacebook) }
            }
        requireView().findViewById<AppMaterialButton>(R.id.personalTrainingInstructorInstagramButton)
            .setOnClickListener {
                activity?.let { it.startWebExternal(model.socialInstagram) }
            }
        requireView().findViewById<AppMaterialButton>(R.id.personalTrainingInstructorTwitterButton)
            .setOnClickListener {
                activity?.let { it.startWebExternal(model.socialTwitter) }
            }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // With no id argument, nothing is loaded and the screen stays on the EMPTY model.
        val id = arguments?.getString(ARG_ID) ?: return
        presenter.setData(id)
    }

    override fun onDataChanged(data: PersonalTrainingViewModel.Instructor) {
        // Must be assigned first, because the update helpers below read model rather than data.
        model = data
        updateHeadInfoView()
        updateRatingView()
        updateSocials()
        descriptionContainer.isVisible = data.description.isNotBlank()
        requireView().findViewById<AppTextView4>(R.id.personalTrainingInstructorDescription).text =
            data.description
        requireView().findViewById<View>(R.id.personalTrainingInstructorLoadingView).isVisible =
            data.isLoading
        // Hidden while loading, so the trainer cannot be selected before the data has arrived.
        requireView().findViewById<View>(R.id.personalTrainingInstructorSelectButton).isVisible =
            data.isSelectAllowed && !data.isLoading
    }

    private fun updateHeadInfoView() {
        // A blank thumbnail gives an empty list, which leaves the pager empty and shows the cover
        // placeholder instead.
        val images = model.thumbnail.takeIf { it.isNotBlank() }?.let { listOf(it) } ?: emptyList()
        imagesAdapter.setItems(images)
        requireView().findViewById<View>(R.id.personalTrainingInstructorCoverPlaceholderView)
            .isVisible = images.isEmpty()
        requireView().findViewById<AppTextView4>(R.id.personalTrainingInstructorName).text =
            model.title
        requireView().findViewById<AppTextView4>(R.id.personalTrainingInstructorRole).setTextOrHide(model.role)
    }

    private fun updateRatingView() {
        // Only the star count goes through RatingHelper; the text below formats the raw rating.
        val value = RatingHelper.normalizeAndRoundRatingToFive(model.rating).toInt()
        var text = ratingValueFormat.format(model.rating)
        // A count of zero gives an empty string, so no review suffix is added; a count of 12 adds
        // the plural "reviews" text after two spaces.
        val commentsText = model.commentsCount.takeIf { it.toInt() > 0 }?.let {
            resources.getQuantityString(R.plurals.reviews, it.toInt(), it.toInt())
        }.orEmpty()
        if (commentsText.isNotBlank()) text += "  ($commentsText)"
        // Uses a truncating integer check, so a rating of 0.7 becomes 0 and hides the whole rating
        // block.
        ratingContainer.isVisible = model.rating.toInt() > 0
        requireView().findViewById<AppStarsView>(R.id.personalTrainingInstructorRatingValueView)
            .setCount(5, value)
        requireView().findViewById<AppTextView4>(R.id.personalTrainingInstructorRatingTitleView)
            .text = text
    }

    private fun updateSocials() {
        // The container is gated by its own flag; each button inside it only appears when its link
        // is not blank.
        socialContainer.isVisible = model.isSocialEnabled
        requireView().findViewById<View>(R.id.personalTrainingInstructorVkButton)
            .isVisible = model.socialVk.isNotBlank()
        requireView().findViewById<View>(R.id.personalTrainingInstructorFacebookButton)
            .isVisible = model.socialFacebook.isNotBlank()
        requireView().findViewById<View>(R.id.personalTrainingInstructorInstagramButton)
            .isVisible = model.socialInstagram.isNotBlank()
        requireView().findViewById<View>(R.id.personalTrainingInstructorTwitterButton)
            .isVisible = model.socialTwitter.isNotBlank()
    }

    override fun onSelected() {
        // Ends the host activity with RESULT_OK, which is the signal that a trainer was picked.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * Ignores variant, so every canvas variant uses the same layout.
     */
    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_personal_training_instructor_details
    }

    /**
     * Ignores variant, so every cards variant uses the same layout.
     */
    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_personal_training_instructor_details_cards
    }

    override fun getComponentName(): String {
        return "personal_training_instructors_detail"
    }

    companion object {

        /**
         * onScreenReady reads this key; since it is private, callers must put an "id" entry into
         * the bundle they pass to newInstance.
         */
        private const val ARG_ID = "id"
        fun newInstance(
            screen: String,
            bundle: Bundle? = null
        ) = PersonalTrainingInstructorDetailsFragment().apply {
            arguments = DesignFragment.getArgBundle(screen).apply {
                // The caller's entries are copied after the screen arguments, so a key present in
                // both ends up with the caller's value.
                bundle?.let { putAll(it) }
            }
        }
    }
}
