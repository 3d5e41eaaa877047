/*
 * Shows one instructor's profile (photo, title, rating, contacts, description, social links and
 * booking actions) and sends the user on to related screens. onCreate resolves the arguments,
 * onViewCreated binds views and attaches listeners, and onScreenReady draws the current model
 * before asking the presenter to load data for those arguments. The presenter answers through
 * onDataLoaded, which swaps in the new model and redraws. Every section is rebuilt from `data` and
 * `args` by updateViewState, so a redraw can run any number of times. Click handlers read `data`
 * only when clicked, so they always use the latest model.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.InstructorDetailsArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.InstructorDetailsResultDto
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.InstructorDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignGroupSchedule
import com.elsanor.mobifitnessdemo.ui.common.startDesignInstructorComments
import com.elsanor.mobifitnessdemo.ui.common.startDesignPersonalTraining
import com.elsanor.mobifitnessdemo.ui.common.startDesignPhotoPager
import com.elsanor.mobifitnessdemo.ui.common.startPhoneCall
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppStarsView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.addLinks
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ImagePagerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.utils.RatingHelper
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import java.text.DecimalFormat

/**
 * Acts as the presenter's view for instructor details and as the share content provider for this
 * screen.
 */
class InstructorDetailsFragment : DesignMvpFragment<TrainerDetailsView, TrainerDetailsPresenter>(),
        TrainerDetailsView, ShareContentProvider {

    /**
     * The variant string picks the layout: "main2" and "main3" get the second and third layouts,
     * and any other value, including "main1", falls back to the first.
     */
    companion object {
        private const val VARIANT_MAIN1 = "main1"
        private const val VARIANT_MAIN2 = "main2"
        private const val VARIANT_MAIN3 = "main3"

        /**
         * The extra bundle is merged after the screen bundle, so any key it shares with the
         * getArgBundle result overwrites that value.
         */
        fun newInstance(screen: String, bundle: Bundle? = null) =
                InstructorDetailsFragment().apply {
                    arguments = DesignFragment.getArgBundle(screen).also { if (bundle != null)  it.putAll(bundle) }
                }
    }

    /**
     * Set in onCreate and read by later lifecycle callbacks, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: InstructorDetailsArgsDto
    /**
     * Starts as a default model, so the first redraw in onScreenReady shows this empty state until
     * the presenter delivers real data.
     */
    private var data = InstructorDetailsViewModel()

    /**
     * Bound in initViews; the four social buttons are looked up inside the socials container, so
     * every layout variant must nest them there.
     */
    private lateinit var instructorDetailsBaseInfoContainer : View
    private lateinit var instructorDetailsRatingContainer : View
    private lateinit var instructorDetailsActionsContainer : View
    private lateinit var instructorDetailsDescriptionContainer : View
    private lateinit var instructorDetailsSocialsContainer : View
    private lateinit var instructorDetailsVkButton : View
    private lateinit var instructorDetailsFacebookButton : View
    private lateinit var instructorDetailsInstagramButton : View
    private lateinit var instructorDetailsTwitterButton : View

    private lateinit var imagesAdapter: ImagePagerAdapter

    /**
     * At most one fraction digit and no trailing zero, e.g. 4.75 formats as "4.8" and 4.0 as "4".
     */
    private val ratingValueFormat = DecimalFormat("###.#")

    override fun getCanvasLayoutId(variant: String): Int = when(variant) {
        VARIANT_MAIN2 -> R.layout.component_instructor_details_2_canvas
        VARIANT_MAIN3 -> R.layout.component_instructor_details_3_canvas
        else -> R.layout.component_instructor_details_1_canvas
    }

    override fun getCardsLayoutId(variant: String): Int = when(variant) {
        VARIANT_MAIN2 -> R.layout.component_instructor_details_2_cards
        VARIANT_MAIN3 -> R.layout.component_instructor_details_3_cards
        else -> R.layout.component_instructor_details_1_cards
    }

    override fun getComponentName() = "instructors_detail"

    override fun getShareContentType() = 4
    override fun getAvailableShareTypes(): List<Int> = listOf(0, 1, 3)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Without a club id in the arguments, the account's default club is used
        args = InstructorDetailsArgsDto(arguments).run {
            when {
                // copy keeps every other argument field and replaces only the blank club id with
                // the account default, turned into a string.
                clubId.isBlank() -> copy(clubId = accountPrefs.getSettings().defaultClubId.toString())
                else -> this
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // initViews must run first because the other two steps use the lateinit views it assigns.
        initViews(view)
        initRecycleView()
        initViewListeners()
    }

    private fun initViews(view: View) {
        this.instructorDetailsBaseInfoContainer = view.findViewById(R.id.instructorDetailsBaseInfoContainer)
        this.instructorDetailsRatingContainer = view.findViewById(R.id.instructorDetailsRatingContainer)
        this.instructorDetailsActionsContainer = view.findViewById(R.id.instructorDetailsActionsContainer)
        this.instructorDetailsDescriptionContainer = view.findViewById(R.id.instructorDetailsDescriptionContainer)
        this.instructorDetailsSocialsContainer = view.findViewById(R.id.instructorDetailsSocialsContainer)
        this.instructorDetailsVkButton = instructorDetailsSocialsContainer.findViewById(R.id.instructorDetailsVkButton)
        this.instructorDetailsFacebookButton = instructorDetailsSocialsContainer.findViewById(R.id.instructorDetailsFacebookButton)
        this.instructorDetailsInstagramButton = instructorDetailsSocialsContainer.findViewById(R.id.instructorDetailsInstagramButton)
        this.instructorDetailsTwitterButton = instructorDetailsSocialsContainer.findViewById(R.id.instructorDetailsTwitterButton)
        requireView().findViewById<AppMaterialButton>(R.id.instructorDetailsPersonalBookingButton).let {
            it.text = spellingResHelper.getString(R.string.personal_class)
        }
        requireView().findViewById<AppMaterialButton>(R.id.instructorDetailsGroupScheduleButton).let {
            // The label comes from the navigation item with the "timetable" action; a blank title
            // falls back to the generic schedule string.
            it.text = franchisePrefs.findNavigationItemByAction("timetable").title.takeIfNotBlank()
                    ?: spellingResHelper.getString(R.string.schedule)
        }
    }

    private fun initRecycleView() {
        imagesAdapter = ImagePagerAdapter().apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            // Null or empty items are ignored; the pager opens with just the tapped item but keeps
            // the adapter position, which is 0 while updateHeadInfoView supplies at most one
            // photo.
            onSelectListener = { item, position ->
                if (!item.isNullOrEmpty()) activity?.startDesignPhotoPager(listOf(item), position)
            }
        }
        requireView().findViewById<ViewPager>(R.id.instructorDetailsPagerView).adapter = imagesAdapter
    }

    private fun initViewListeners() {
        // Each handler reads the URL at click time, so it uses whatever model onDataLoaded stored
        // last.
        instructorDetailsVkButton.setOnClickListener { activity?.startWebExternal(data.vkUrl) }
        instructorDetailsFacebookButton.setOnClickListener { activity?.startWebExternal(data.facebookUrl) }
        instructorDetailsInstagramButton.setOnClickListener { activity?.startWebExternal(data.instagramUrl) }
        instructorDetailsTwitterButton.setOnClickListener { activity?.startWebExternal(data.twitterUrl) }
        requireView().findViewById<AppMaterialButton>(R.id.instructorDetailsPhoneView).setOnClickListener {
            activity?.startPhoneCall(data.phone)
        }
        requireView().findViewById<AppMaterialButton>(R.id.instructorDetailsPersonalBookingButton).setOnClickListener {
            presenter.createPersonalTraining()
        }
        requireView().findViewById<AppMaterialButton>(R.id.instructorDetailsGroupScheduleButton).setOnClickListener {
            activity?.startDesignGroupSchedule(
                    GroupScheduleArgsDto(args.clubId, args.instructorId, data.title)
            )
        }
        // Returns RESULT_OK with a freshly built result object to the caller and closes the
        // hosting activity.
        requireView().findViewById<AppMaterialButton>(R.id.instructorDetailsSelectButton).setOnClickListener {
            activity?.apply {
                setResult(Activity.RESULT_OK, InstructorDetailsResultDto().toIntentData())
                finish()
            }
        }
        // CommentsArgsDto takes the instructor id first and the club id second, the reverse of
        // GroupScheduleArgsDto above.
        instructorDetailsRatingContainer.setOnClickListener {
            startDesignInstructorComments(
                    CommentsArgsDto(args.instructorId, args.clubId)
            )
        }
    }

    /**
     * The view is redrawn before the request so the default model, including its loading flag, is
     * shown while the presenter works.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        this.updateViewState()
        this.presenter.setData(args)
    }

    /**
     * The whole model is replaced rather than merged, then every section is recomputed from it.
     */
    override fun onDataLoaded(model: InstructorDetailsViewModel) {
        this.data = model
        this.updateViewState()
    }

    private fun updateViewState() {
        this.updateHeadInfoView()
        this.updateRatingView()
        this.updateDescriptionsView()
        this.updateSocialsView()
        this.updateActionsView()

        requireView().findViewById<View>(R.id.instructorDetailsProgressBar).visibility =
                if (this.data.isLoading) View.VISIBLE else View.GONE
        // The select button shows only when the screen was opened for choosing an instructor.
        requireView().findViewById<View>(R.id.instructorDetailsSelectButton).visibility =
            if (args.isSelectAction) View.VISIBLE else View.GONE
    }

    private fun updateHeadInfoView() {
        // A blank photo URL gives an empty list, which clears the pager and shows the placeholder
        // instead.
        val imagesUrls = if (data.photoUrl.isNotBlank()) listOf(data.photoUrl) else emptyList()
        imagesAdapter.setItems(imagesUrls)
        requireView().findViewById<View>(R.id.instructorDetailsPhotoPlaceholderView).visibility = if (imagesUrls.isEmpty()) View.VISIBLE else View.GONE

        requireView().findViewById<TextView>(R.id.instructorDetailsTitleView).setTextOrHide(data.title)
        requireView().findViewById<TextView>(R.id.instructorDetailsSubtitleView).setTextOrHide(data.subtitle)
    }

    private fun updateRatingView() {
        // The stars use the normalized value, while the text shows the raw rating; e.g. rating 4.5
        // with 3 comments gives "4.5   (3 …)" using the reviews plural, and 0 comments adds no
        // suffix.
        val rating = RatingHelper.normalizeAndRoundRatingToFive(data.rating)
        var ratingText = ratingValueFormat.format(data.rating)
        val ratingCount = data.commentsCount.takeIf { it > 0 } ?.let{
            resources.getQuantityString(R.plurals.reviews, it, it).orEmpty()
        }.orEmpty()
        if (!ratingCount.isNullOrBlank()) ratingText += "   ($ratingCount)"

        // The block hides whenever the rating is zero or negative, even if comments exist.
        instructorDetailsRatingContainer.visibility = if (data.rating > 0) View.VISIBLE else View.GONE
        // toInt truncates, so a normalized 3.9 lights three of the five stars.
        requireView().findViewById<AppStarsView>(R.id.instructorDetailsRatingValueView).setCount(5, rating.toInt())
        requireView().findViewById<AppTextView4>(R.id.instructorDetailsRatingTitleView).text = ratingText
    }

    private fun updateActionsView() {
        requireView().findViewById<View>(R.id.instructorDetailsPersonalBookingButton).visibility =
                if (data.canTrainPersonally) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.instructorDetailsGroupScheduleButton).visibility =
                if (data.canTrainGroups) View.VISIBLE else View.GONE

         // Reads the button visibilities just set above, so these assignments must stay in this
         // order; in select mode the actions block is always hidden.
         instructorDetailsActionsContainer.visibility = if (!args.isSelectAction &&
             (requireView().findViewById<View>(R.id.instructorDetailsPersonalBookingButton).visibility == View.VISIBLE ||
                requireView().findViewById<View>(R.id.instructorDetailsGroupScheduleButton).visibility == View.VISIBLE)) View.VISIBLE else View.GONE
    }

    private fun updateDescriptionsView() {
        requireView().findViewById<TextView>(R.id.instructorDetailsPhoneView).setTextOrHide(data.phone)
        requireView().findViewById<TextView>(R.id.instructorDetailsDescriptionView).setTextOrHide(data.description)
                .addLinks()
        // The container follows whatever visibility the two setTextOrHide calls left on the phone
        // and description views, so it must run after them.
        instructorDetailsDescriptionContainer.visibility = if (requireView().findViewById<View>(R.id.instructorDetailsDescriptionView).visibility == View.VISIBLE ||
                requireView().findViewById<View>(R.id.instructorDetailsPhoneView).visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    private fun updateSocialsView() {
        // Each button is paired with whether its URL is non-blank; the container shows if at least
        // one pair is true.
        listOf(
                instructorDetailsVkButton to data.vkUrl.isNotBlank(),
                instructorDetailsFacebookButton to data.facebookUrl.isNotBlank(),
                instructorDetailsInstagramButton to data.instagramUrl.isNotBlank(),
                instructorDetailsTwitterButton to data.twitterUrl.isNotBlank()
        ).apply {
            forEach { it.first.visibility = if (it.second) View.VISIBLE else View.GONE }
            instructorDetailsSocialsContainer.visibility = if (any { it.second }) View.VISIBLE else View.GONE
        }
    }

    /**
     * Called by the presenter after a personal booking click reaches createPersonalTraining.
     */
    override fun startPersonalTrainingScreen() {
        activity?.startDesignPersonalTraining()
    }

    /**
     * Built from the current model each time, so content shared before loading finishes carries
     * the default URLs; the argument order must match TrainerContent's parameters.
     */
    override fun getShareContent() = ShareContentProvider.TrainerContent(
            data.twitterUrl,
            data.vkUrl,
            data.instagramUrl,
            data.facebookUrl
    )
}
