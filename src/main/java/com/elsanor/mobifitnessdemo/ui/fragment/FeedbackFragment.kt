/*
 * Shows a feedback form where the user picks a topic, enters a phone or email and a message, may
 * attach a gallery image, and sends it through the presenter. onViewCreated builds the phone
 * controller and wires the fields. The attachment lives in imageUri, which survives recreation
 * through the saved state, and updateImageStatus renders it. The presenter fills in customer
 * contact data through onDataLoaded. sendForm validates the fields, copies the image to a cache
 * file, and calls the presenter, which answers with onFormSent.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.Group
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.models.FeedbackTopic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FormViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignMain
import com.elsanor.mobifitnessdemo.ui.common.startDesignWeb
import com.elsanor.mobifitnessdemo.ui.common.startPhoneCall
import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppSpinner4
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneFieldController
import com.elsanor.mobifitnessdemo.utils.FileUtils
import com.elsanor.mobifitnessdemo.utils.ViewUtils
import com.tbruyelle.rxpermissions.RxPermissions
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class FeedbackFragment : DesignMvpFragment<FormView, FormPresenter>(), FormView, CountrySelectionBottomSheetDialogFragment.OnFragmentListener {

    /**
     * Supplies the club phone that decides whether the call menu item shows and which number it
     * dials; it must be set before the options menu is prepared.
     */
    lateinit var clubPrefs: ClubPrefs
    override fun getComponentName() = "feedback"
    override fun getCanvasLayoutId(variant: String) = R.layout.component_feedback_canvas
    override fun getCardsLayoutId(variant: String) = R.layout.component_feedback_cards
    private lateinit var phoneFieldController: PhoneFieldController

    /**
     * Kept in the same order as the spinner titles, so sendForm can map the spinner's selected
     * position back to a topic by index.
     */
    private var themeTopics: List<FeedbackTopic> = emptyList()
    /**
     * Null means nothing is attached; updateImageStatus shows the placeholder in that case and a
     * thumbnail plus file name otherwise.
     */
    private var imageUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu never runs and the call action never appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppPrefixedEditTextLayout>(R.id.feedbackPhoneField).let {
            phoneFieldController = PhoneFieldController(it.prefixView, it.fieldView)
        }

        initThemeTopicsField()
        initAcceptRulesFields()
        initViewListeners()

        // The view was just rebuilt with the placeholder, so a restored attachment has to be drawn
        // again here.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable(STATE_IMAGE)
            updateImageStatus()
        }
    }

    private fun initThemeTopicsField() {
        // A local list of titles with the same name shadows this field below, and only the field
        // keeps the topic objects.
        themeTopics = franchisePrefs.feedbackTopics.topics
        val themeTopics = ArrayList<String>(themeTopics.size).apply {
            themeTopics.forEach { add(it.title) }
        }
        view!!.findViewById<AppSpinner4>(R.id.feedbackThemeSpinner).adapter = ViewUtils.getSpinnerAdapter(requireContext(), themeTopics)
        // With no topics the spinner is hidden, and sendForm then lets a null topic through
        // because the adapter is empty.
        view!!.findViewById<AppSpinner4>(R.id.feedbackThemeSpinner).visibility = if (themeTopics.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun initAcceptRulesFields() {
        val url = franchisePrefs.loyaltyRulesUrl
        // Rules acceptance is needed only when a non-empty rules URL exists; otherwise the
        // checkbox is pre-checked and hidden, so sending is allowed at once.
        val needAcceptRules = !url.isNullOrEmpty()
        view!!.findViewById<Group>(R.id.feedbackAcceptRulesContainer).visibility = if (needAcceptRules) View.VISIBLE else View.GONE
        view!!.findViewById<AppIconCheckableView>(R.id.feedbackAcceptRulesCheckbox).setCheckedChangeListener {
            checked -> view!!.findViewById<AppMaterialButton>(R.id.feedbackSendButton).isEnabled = checked
        }
        view!!.findViewById<AppIconCheckableView>(R.id.feedbackAcceptRulesCheckbox).isChecked = !needAcceptRules
        // Sets the button state directly, so it matches the checkbox even if setting isChecked in
        // code does not fire the listener.
        view!!.findViewById<AppMaterialButton>(R.id.feedbackSendButton).isEnabled = view!!.findViewById<AppIconCheckableView>(R.id.feedbackAcceptRulesCheckbox).isChecked
    }

    private fun initViewListeners() {
        view!!.findViewById<AppIconView>(R.id.feedbackClearAttachedFileView).setOnClickListener { clearAttachment() }
        view!!.findViewById<AppTextView4>(R.id.feedbackAttachFileView).setOnClickListener { pickMediaFromGallery() }
        view!!.findViewById<AppTextView4>(R.id.feedbackRulesLinkView).setOnClickListener { activity?.let { it.startDesignWeb(franchisePrefs.loyaltyRulesUrl) } }
        view!!.findViewById<AppMaterialButton>(R.id.feedbackSendButton).setOnClickListener { sendForm() }
        view!!.findViewById<AppPrefixedEditTextLayout>(R.id.feedbackPhoneField).setOnPrefixClickListener(FeedbackFragmentShowSelectCountryRef(this))
    }

    fun showSelectCountry() {
        CountrySelectionBottomSheetDialogFragment.newInstance(DIALOG_COUNTRY).show(childFragmentManager, null)
    }

    override fun onSingleChoiceDialogResult(requestCode: Int, isoCode: String) {
        if (requestCode == DIALOG_COUNTRY) {
            // The presenter receives only the ISO code; the phone field is expected to change when
            // the presenter reports new data.
            presenter.setCountryCode(isoCode)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE_IMAGE, imageUri)
    }

    /**
     * Refreshes only the empty state, so an attached image is not decoded again on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (imageUri == null) {
            updateImageStatus()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.feedback, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The menu item may be missing from the inflated menu, so the safe call skips it instead
        // of failing.
        menu.findItem(R.id.menu_call)?.isVisible = !clubPrefs.phone.isNullOrBlank()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_call) {
            activity?.let { it.startPhoneCall(clubPrefs.phone) }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateImageStatus() {
        view!!.findViewById<View>(R.id.feedbackClearAttachedFileView).visibility = if (imageUri != null) View.VISIBLE else View.GONE
        if (imageUri == null) {
            view!!.findViewById<AppTextView4>(R.id.feedbackAttachFileView).text = getString(R.string.attach_photo)
            view!!.findViewById<AppIconView>(R.id.feedbackAttachFileIconView).setImageDrawable(getImagePlaceholder())
        } else {
            try {
                // Decodes the image to fit the larger side of the icon view, so it depends on that
                // view's current measured size.
                val maxSize = Math.max(view!!.findViewById<AppIconView>(R.id.feedbackAttachFileIconView).width, view!!.findViewById<AppIconView>(R.id.feedbackAttachFileIconView).height)
                val image = if (imageUri == null) null else FileUtils.getBitmap(imageUri!!, requireContext(), maxSize)
                view!!.findViewById<AppIconView>(R.id.feedbackAttachFileIconView).setImageBitmap(image)
                view!!.findViewById<AppTextView4>(R.id.feedbackAttachFileView).text = getFileName(imageUri)
            } catch (throwable: Throwable) {
                // Reports the failure as error code 3, then drops the attachment. clearAttachment
                // calls back in with imageUri null and takes the placeholder branch, so this catch
                // is not entered again.
                onError(MobiException(3, throwable.message))
                clearAttachment()
            }
        }
    }

    private fun getFileName(uri: Uri?): String {
        // Returns an empty label when the fragment is detached or no file name resolves.
        val context = context ?: return ""
        return if (uri == null) "" else FileUtils.getFileName(uri, context) ?: ""
    }

    private fun getImagePlaceholder(): Drawable? {
        // Returns no drawable when detached; otherwise the outline icon is tinted with the
        // palette's icon color.
        val context = context?: return null
        return DrawableProcessor(context).getDrawableWithTint(R.drawable.ic_image_outline_black_24dp, palette.icon)
    }

    private fun clearAttachment() {
        imageUri = null
        updateImageStatus()
    }

    private fun pickMediaFromGallery() {
        val activity = activity?: return
        // A failed permission request is reported through onError and turned into false. The
        // filter then drops every false result, so the picker opens only after the permission is
        // granted.
        RxPermissions(activity)
            .request(Manifest.permission.READ_EXTERNAL_STORAGE)
            ?.onErrorReturn {
                onError(it)
                false
            }
            ?.filter { it!! }
            ?.subscribe {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                // Limits the picker to images and asks for read access to the returned content
                // URI.
                intent.type = "image/*"
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(intent, REQUEST_GALLERY_FILE)
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result that arrives while the fragment is detached is dropped, including results for
        // other request codes.
        val context = context?: return
        when (requestCode) {
            // The camera result carries no URI; the image is read from the temporary location that
            // FileUtils.getTempImageUri provides.
            REQUEST_CAMERA -> if (resultCode == Activity.RESULT_OK) {
                imageUri = FileUtils.getTempImageUri(context)
                updateImageStatus()
            }
            REQUEST_GALLERY_FILE -> {
                // A cancelled pick or a missing data URI leaves the current attachment unchanged.
                if (resultCode == Activity.RESULT_OK && data?.data != null) {
                    imageUri = data?.data
                    updateImageStatus()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDataLoaded(data: FormViewModel) {
        //
        //  Restore values if user not change anything
        //
        if (view!!.findViewById<AppMaterialEditText4>(R.id.feedbackEmailField).text.isNullOrBlank()) {
            view!!.findViewById<AppMaterialEditText4>(R.id.feedbackEmailField).setText(data.customer.email)
        }
        // The mask is applied on every load, but the phone number is filled in only when the field
        // holds no digits.
        phoneFieldController.update(data.phoneMask)
        if (phoneFieldController.isEmptyData) {
            phoneFieldController.phone = data.customer.phone
        }
    }

    private fun sendForm() {
        val feedbackThemeSpinner = view!!.findViewById<AppSpinner4>(R.id.feedbackThemeSpinner)
        // The selected position indexes themeTopics; getOrNull gives null when there are no topics
        // or the position is out of range.
        val selectedTopic = themeTopics.getOrNull(feedbackThemeSpinner.selectedItemPosition)
        val phone = getPhoneFieldValue()
        val email = getEmailFieldValue()
        // Only the trimmed text is checked for emptiness. Example: a message of only spaces gives
        // "", which triggers the message-required snackbar, although fullMessage would still carry
        // the debug suffix.
        val message = view!!.findViewById<AppMaterialEditText4>(R.id.feedbackMessageField).text.toString().trim()
        val fullMessage = message
                .plus(" \n\n")
                .plus(getDebugInfo())
        // The image is copied before any check runs, but a copy error is reported only after the
        // topic, contact and message checks pass.
        val compressedImage = getCompressedImageUri()
        if (selectedTopic == null && !feedbackThemeSpinner.adapter.isEmpty) {
            showSnackbar(R.string.feedback_choose_topic)
        } else if (phone.isBlank() && email.isBlank()) {
            showSnackbar(R.string.feedback_fill_phone_or_email)
        } else if (message.isEmpty()) {
            showSnackbar(R.string.feedback_message_is_required)
        } else if (compressedImage.second != null) {
            onError(MobiException(3, compressedImage.second!!.localizedMessage ?: compressedImage.second!!.message))
        } else {
            // The topic may be null here only when the spinner has no items.
            presenter.sendFeedbackForm(email, phone, selectedTopic, fullMessage, compressedImage.first)
        }
    }

    private fun getPhoneFieldValue(): String {
        // Sends digits only, so a number that is only a mask or prefix counts as blank in
        // sendForm.
        return phoneFieldController.phoneOnlyDigits
    }

    private fun getEmailFieldValue(): String {
        val email = view!!.findViewById<AppMaterialEditText4>(R.id.feedbackEmailField).text.toString().trim()
        var validEmail = email
        // A badly formed address is sent as an empty string and is never reported as invalid.
        if (!checkEmailField(email)) validEmail = ""
        return validEmail
    }

    private fun checkEmailField(email: String) : Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Returns the path of the cache copy or the error, never both. With no image or no context it
     * returns a null path and no error, so the form is sent without an attachment.
     */
    private fun getCompressedImageUri(): Pair<String?, Throwable?> {
        return try {
            val context = context
            val path =
                if (context == null || imageUri == null) null
                else FileUtils.copyImageToTempCacheFile(imageUri!!, context).path
            Pair(path, null)
        } catch (throwable: Throwable) {
            Pair(null, throwable)
        }
    }

    /**
     * Appended after the user's message, separated by a blank line, to identify the app build and
     * the device.
     */
    private fun getDebugInfo() = "[version = 4.3.4 (127), build = 354.20210928, device = ${Build.MANUFACTURER} ${Build.MODEL}]"

    override fun onFormSent() {
        showSnackbar(R.string.on_feedback_sent)
        // Waits two seconds so the confirmation snackbar can be read, then leaves the screen on
        // the main thread.
        Observable.timer(2000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                activity?.setResult(Activity.RESULT_OK)
                // When this activity is the only one in its task, opening the main screen stops
                // the user from landing outside the app.
                if (activity?.isTaskRoot == true) {
                    activity?.let { it.startDesignMain() }
                } else {
                    activity?.finish()
                }
            }
    }

    companion object {

        /**
         * Request codes that onActivityResult uses to tell the camera result from the gallery
         * pick.
         */
        private const val REQUEST_CAMERA = 1
        private const val REQUEST_GALLERY_FILE = 2
        private const val STATE_IMAGE = "STATE_IMAGE"
        /**
         * Passed to the country dialog and checked in onSingleChoiceDialogResult, so only that
         * dialog's choice sets the country.
         */
        private const val DIALOG_COUNTRY = 10

        fun newInstance(screenName: String): FeedbackFragment {
            val fragment = FeedbackFragment()
            // The screen name goes into the argument bundle built by DesignFragment, so it
            // survives when the system recreates the fragment.
            fragment.arguments = DesignFragment.getArgBundle(screenName)
            return fragment
        }
    }
}
