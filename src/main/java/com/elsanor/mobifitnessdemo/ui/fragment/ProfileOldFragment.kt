/*
 * Shows a customer profile screen with personal, passport and loyalty sections and buttons for
 * club choice, card suspension or renewal, and logout. Field rows are built once in onViewCreated,
 * and the presenter is asked for data in onScreenReady. The presenter answers through
 * onDataLoaded, which stores the view model, rebuilds the phone helper and pushes the values into
 * the views. Section visibility is then worked out from which rows ended up visible, so
 * onViewCreated must have run before any data arrives, because the lateinit builder and containers
 * are set there.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileOldView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileOldViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.restartApplication
import com.elsanor.mobifitnessdemo.ui.common.startDesignBarcode
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.common.startDesignPoints
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileOldEdit
import com.elsanor.mobifitnessdemo.ui.common.startDesignRenewCard
import com.elsanor.mobifitnessdemo.ui.common.startDesignSuspendCard
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolder
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolderListBuilder
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneHelper
import com.elsanor.mobifitnessdemo.utils.info.InfoId

import kotlinx.android.synthetic.main.component_profile_old_cards.*

class ProfileOldFragment : DesignMvpFragment<ProfileOldView, ProfileOldPresenter>(), ProfileOldView {

    // Starts as a default PhoneHelper and is replaced in onDataLoaded with one built from the
    // loaded phone mask. The fragment itself is handed to the phone field's data applier.
    internal var phoneHelper = PhoneHelper()
    // Holds the last loaded data. Until the first load it is a fresh default, and that default is
    // what a card click would pass to the barcode screen.
    private var model = ProfileOldViewModel()
    private lateinit var fieldsBuilder: FieldHolderListBuilder
    private var fieldHolders = listOf<FieldHolder>()
    // These containers are looked up with findViewById in initView rather than through the
    // synthetic imports. Reading them before onViewCreated throws, because they are lateinit.
    private lateinit var profileOldPersonalContainer: View
    private lateinit var profileOldPassportContainer: View
    private lateinit var profileOldPassportIconView: View
    private lateinit var profileOldLoyaltyContainer: View


    // The variant argument is ignored, so every variant gets the same canvas layout, and the same
    // holds for the cards layout below.
    override fun getCanvasLayoutId(variant: String) = R.layout.component_profile_old_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_profile_old_cards

    override fun getComponentName() = "profile_old"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the options-menu callbacks below would not be invoked for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_old_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The edit item is shown only when the account settings allow editing. It is checked each
        // time the menu is prepared, and the safe call tolerates a menu without the item.
        menu.findItem(R.id.menu_edit)?.isVisible = accountPrefs.getSettings().isEditAllowed
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_edit -> {
                // Returning true marks the click as handled. Other items fall through to the
                // superclass.
                startDesignProfileOldEdit(REQUEST_EDIT_PROFILE)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The builder needs a context, and initView must precede initViewsListeners because the
        // loyalty container listener uses the container found there.
        val context = view.context
        fieldsBuilder = FieldHolderListBuilder(context)
        initView(view)
        initFieldHolders()
        initViewsListeners()
    }

    private fun initView(view: View) {
        profileOldPersonalContainer = view.findViewById(R.id.profileOldPersonalContainer)
        profileOldPassportContainer = view.findViewById(R.id.profileOldPassportContainer)
        profileOldPassportIconView = view.findViewById(R.id.profileOldPassportIconView)
        profileOldLoyaltyContainer = view.findViewById(R.id.profileOldLoyaltyContainer)
    }

    private fun initFieldHolders() {
        // Each addField binds an InfoId to a field view. The optional block attaches icon views as
        // linkedViews, and for the phone field it also attaches a custom applyData. The call order
        // fixes the list order that updateFields walks.
        fieldHolders = fieldsBuilder
            .addField(InfoId.PHONE, profileOldPhoneField) {
                it.linkedViews = listOf(profileOldPhoneIconView)
                it.applyData = ProfileOldFragmentPhoneFieldDataApplier(this@ProfileOldFragment)
            }
            .addField(InfoId.FIRST_NAME, profileOldFirstNameField)
            .addField(InfoId.LAST_NAME, profileOldLastNameField)
            .addField(InfoId.MIDDLE_NAME, profileOldSecondNameField)
            .addField(InfoId.BIRTHDAY_FRAME, profileOldBirthdayField) {
                it.linkedViews = listOf(profileOldBirthdayIconView)
            }
            .addField(InfoId.GENDER_SPINNER, profileOldGenderField) {
                it.linkedViews = listOf(profileOldGenderIconView)
            }
            .addField(InfoId.EMAIL, profileOldEmailField) {
                it.linkedViews = listOf(profileOldEmailIconView)
            }
            .addField(InfoId.CARD, profileOldCardField) {
                it.linkedViews = listOf(profileOldCardIconView)
            }
            .addField(InfoId.PHONE_ADD, profileOldAdditionalPhoneField) {
                it.linkedViews = listOf(profileOldAdditionalPhoneIconView)
            }
            .addField(InfoId.CAR_NUMBER, profileOldCarField) {
                it.linkedViews = listOf(profileOldCarIconView)
            }
            .addField(InfoId.PROMO_CODE, profileOldPromoCodeField) {
                it.linkedViews = listOf(profileOldPromoCodeIconView)
            }
            .addField(InfoId.PASS_SERIES, profileOldPassportSerialField)
            .addField(InfoId.PASS_NUMBER, profileOldPassportNumberField)
            .addField(InfoId.PASS_DATE_FRAME, profileOldPassportDateField)
            .addField(InfoId.PASS_CREATE_PLACE, profileOldPassportPlaceField)
            .addField(InfoId.PASS_RES_PLACE, profileOldPassportResidenceField)
            .build()
    }

    private fun initViewsListeners() {
        // Each screen launched for a result gets its own request code from the companion
        // constants.
        profileOldClubButton.setOnClickListener { startDesignClubList(setDefault = true, requestCode = REQUEST_SELECT_CLUB) }
        profileOldFreezeCardButton.setOnClickListener { startDesignSuspendCard(requestCode = REQUEST_CARD_ACTION_SUSPEND) }
        // Renewal goes through the presenter, which answers via navigateToRenewCard with a
        // parameter id.
        profileOldRenewCardButton.setOnClickListener { presenter.selectRenewCard() }
        // Tapping the card icon replays a tap on the card field, so both open the barcode screen.
        profileOldCardIconView.setOnClickListener { profileOldCardField.performClick() }
        // activity?.apply skips navigation when the fragment is detached. The barcode screen gets
        // the card from whatever model is current at click time.
        profileOldCardField.setOnClickListener { activity?.apply { startDesignBarcode(model.card) } }
        profileOldLoyaltyContainer.setOnClickListener { activity?.apply { startDesignPoints() } }
        profileOldLogoutButton.setOnClickListener { presenter.logout() }
    }

    override fun onScreenReady() {
        super.onScreenReady()

        profileOldClubTitle.text = spellingResHelper.getString(R.string.club)

        // Loading starts only once the screen reports ready, not in onViewCreated.
        presenter.loadData()
    }

    override fun onDataLoaded(data: ProfileOldViewModel) {
        this.model = data
        // The helper is rebuilt before the views are updated, so anything reading phoneHelper
        // during updateFields sees the new mask.
        this.phoneHelper = PhoneHelper(data.phoneMask, true)
        applyViewModelData()
    }

    private fun applyViewModelData() {
        profileOldClubButton.text = model.clubTitle
        profileOldFreezeCardButton.isVisible = model.isCardSuspensionAllowed
        profileOldRenewCardButton.isVisible = model.isCardProlongationAllowed
        profileOldLoyaltyRankView.text = model.statusTitle
        // The plural form is chosen by points, and the same number fills the placeholder, so 1 and
        // 5 points can get different wording.
        profileOldLoyaltyPointsView.text = resources.getQuantityString(R.plurals.points, model.points, model.points)
        updateFields()
    }

    private fun updateFields() {
        val scheme = model.scheme
        val customer = model.customer

        // For each row the scheme is applied, then the customer data, and only after both does
        // isUsed decide whether the row is visible.
        for (field in fieldHolders) {
            field.applyScheme(scheme)
            field.applyData(customer)
            field.isVisible = field.isUsed
        }
        // The profile icon stays visible while any of the three name fields is visible. If only
        // the last name is shown the icon stays, and if all three are hidden it goes.
        profileOldProfileIconView.visibility = if (
            profileOldFirstNameField.visibility == View.VISIBLE ||
            profileOldSecondNameField.visibility == View.VISIBLE ||
            profileOldLastNameField.visibility == View.VISIBLE
        ) View.VISIBLE else View.GONE

        // A section header and its container hide together when no row tagged for that section is
        // visible. For example, if every passport row is unused, the passport title and container
        // become GONE.
        val isPersonalVisible = fieldHolders.any { it.tag == "data_personal" && it.isVisible }
        listOf(profileOldPersonalTitle, profileOldPersonalContainer)
            .forEach { it.visibility = if (isPersonalVisible) View.VISIBLE else View.GONE }

        val isPassportVisible = fieldHolders.any { it.tag == "data_passport" && it.isVisible }
        listOf(profileOldPassportTitle, profileOldPassportContainer)
            .forEach { it.visibility = if (isPassportVisible) View.VISIBLE else View.GONE }

        // Unlike the other sections, loyalty visibility depends only on the model flag and not on
        // any row.
        val isLoyaltyVisible = model.isBonusesEnabled
        profileOldLoyaltyTitle.visibility = if (isLoyaltyVisible) View.VISIBLE else View.GONE
        profileOldLoyaltyContainer.visibility = if (isLoyaltyVisible) View.VISIBLE else View.GONE
    }

    override fun navigateToRenewCard(paramId: String) {
        activity?.apply { startDesignRenewCard(paramId) }
    }

    // A save success needs no action on this screen.
    override fun onSaveSuccess() {}

    override fun onLogoutSuccess() {
        // A successful logout restarts the application, but only while the fragment is attached.
        activity?.apply { restartApplication() }
    }

    override fun onLogoutFailure() {
        // On failure the user stays on the screen and sees a retry message.
        showSnackbar(R.string.message_default_error_retry)
    }

    companion object {

        /**
         * These request codes tell apart the results coming back from the launched screens.
         */
        private const val REQUEST_SELECT_CLUB = 1
        private const val REQUEST_CARD_ACTION_SUSPEND = 2
        private const val REQUEST_EDIT_PROFILE = 4

        /**
         * The screen name is stored in the fragment arguments through DesignFragment.getArgBundle.
         */
        fun newInstance(screenName: String) = ProfileOldFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }

}
