/*
 * Shows a form for a name, a phone and an optional card, sends each edit to the presenter and
 * submits only after local checks pass. onViewCreated builds the phone controller, attaches focus
 * and text listeners and wires the send button. onScreenReady passes the argument id to the
 * presenter, whose data comes back through onDataChanged to fill fields that are still blank. The
 * country picker returns its code through onSingleChoiceDialogResult, and finishWithSuccess closes
 * the host activity with RESULT_OK. phoneFieldController must exist before any phone watcher or
 * onDataChanged runs.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldProlongatePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileOldProlongateView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileOldProlongateViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneFieldController
import com.elsanor.mobifitnessdemo.utils.ClearErrorListener
import com.elsanor.mobifitnessdemo.utils.ViewUtils
import com.elsanor.mobifitnessdemo.utils.getParamId

class ProfileOldProlongateFragment : 
    DesignMvpFragment<ProfileOldProlongateView, ProfileOldProlongatePresenter>(),
    ProfileOldProlongateView, CountrySelectionBottomSheetDialogFragment.OnFragmentListener {

    companion object {
        /**
         * Id given to the country dialog and matched in onSingleChoiceDialogResult to route its
         * result.
         */
        private const val DIALOG_COUNTRY = 10

        fun newInstance(screen: String, bundle: Bundle? = null): ProfileOldProlongateFragment {
            return ProfileOldProlongateFragment().apply {
                val fragmentArgs: Bundle = DesignFragment.getArgBundle(screen)
                // putAll overwrites keys with the same name, so values from the caller's bundle
                // replace those from the screen bundle.
                bundle?.let { fragmentArgs.putAll(it) }
                arguments = fragmentArgs
            }
        }
    }

    /**
     * One shared listener instance serves every EditText found by initFocusListener.
     */
    private val focusListener = ClearErrorListener()

    override fun getCanvasLayoutId(variant: String) = R.layout.component_profile_old_prolongate_canvas
    override fun getCardsLayoutId(variant: String) = R.layout.component_profile_old_prolongate_cards

    /**
     * Reading this before onViewCreated assigns it throws UninitializedPropertyAccessException, so
     * the watchers and onDataChanged depend on that order.
     */
    private lateinit var phoneFieldController: PhoneFieldController

    override fun getComponentName() = "profile_old_prolongate"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val phoneEditLayout = view.findViewById<AppPrefixedEditTextLayout>(R.id.profileOldProlongatePhoneField)
        phoneFieldController = PhoneFieldController(phoneEditLayout.prefixView, phoneEditLayout.fieldView)

        // Runs before initListeners and walks the whole view tree, so nested fields inside layouts
        // also get the listener.
        initFocusListener(view)

        requireView().findViewById<AppMaterialEditText4>(R.id.profileOldProlongateNameField).setFilters(ViewUtils.getNameFilter())

        initListeners()
    }

    // Attaches the error-clearing focus listener to every EditText in the view hierarchy.
    private fun initFocusListener(view: View) {
        if (view is EditText) {
            view.onFocusChangeListener = focusListener
        }
        // Recursion descends into every child group depth first; the childCount check only skips
        // empty groups.
        if (view is ViewGroup && view.childCount != 0) {
            for (i in 0 until view.childCount) {
                    initFocusListener(view.getChildAt(i))
            }
        }
    }

    private fun initListeners() {
        requireView().findViewById<AppPrefixedEditTextLayout>(R.id.profileOldProlongatePhoneField)
            .setOnPrefixClickListener { showSelectCountry() }

        requireView().findViewById<AppPrefixedEditTextLayout>(R.id.profileOldProlongatePhoneField)
            .fieldView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Sends the controller's digits-only phone rather than the raw text, so
                    // characters added by the mask never reach the presenter.
                    presenter.setPhone(phoneFieldController.phoneOnlyDigits)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

        requireView().findViewById<TextView>(R.id.profileOldProlongateNameField).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only the value sent to the presenter is trimmed; the text in the field keeps its
                // spaces.
                presenter.setName(s.toString().trim())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        requireView().findViewById<TextView>(R.id.profileOldProlongateCardField).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.setCard(s.toString().trim())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        requireView().findViewById<AppMaterialButton>(R.id.profileOldProlongateSendButton).setOnClickListener { onSendButtonClicked() }
    }

    private fun showSelectCountry() {
        // No tag is given, so each prefix click creates a new dialog instance.
        CountrySelectionBottomSheetDialogFragment.newInstance(DIALOG_COUNTRY)
            .show(childFragmentManager, null)
    }

    override fun onSingleChoiceDialogResult(dialogId: Int, value: String) {
        // Results carrying any other dialog id are ignored.
        when(dialogId) {
            DIALOG_COUNTRY -> {
                presenter.setCountryCode(value)
            }
        }
    }

    private fun onSendButtonClicked() {
        // presenter.confirm runs only when every check in checkFields passes.
        if (checkFields())
            presenter.confirm()
    }

    private fun checkFields(): Boolean {
        // Each entry holds the view to flag, the error message resource and the check; the card
        // field is not checked.
        val fieldList = listOf<Triple<View?, Int, () -> Boolean>>(
            Triple(requireView().findViewById(R.id.profileOldProlongateNameField), R.string.your_name_is_required) { requireView().findViewById<AppMaterialEditText4>(R.id.profileOldProlongateNameField).text?.isNotBlank() ?: false },
            Triple(requireView().findViewById<AppPrefixedEditTextLayout>(R.id.profileOldProlongatePhoneField).fieldView, R.string.phone_is_required) { phoneFieldController.isValid() })

        // filter runs every check, so all failing fields show errors at once, e.g. a blank name
        // with a valid phone gives one entry and a false result.
        val errorList = fieldList.filter { !it.third() }
        // Each flagged view is cast to AppMaterialEditText4, so a view of another type here would
        // throw ClassCastException.
        errorList.forEach { (it.first as AppMaterialEditText4).error = getString(it.second) }

        return errorList.isEmpty()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // With no arguments or no id the presenter receives an empty string.
        val value = arguments?.getParamId() ?: ""
        presenter.setData(value)
    }

    override fun onDataChanged(data: ProfileOldProlongateViewModel) {
        // isBlank() != false is true for null or blank text, so data fills the name only when the
        // user has typed nothing, and later updates never overwrite input.
        if (requireView().findViewById<AppMaterialEditText4>(R.id.profileOldProlongateNameField).text?.isBlank() != false) {
            requireView().findViewById<AppMaterialEditText4>(R.id.profileOldProlongateNameField).setText(data.name)
        }

        // The card field is hidden or shown by the flag, yet it is still filled below even while
        // hidden.
        requireView().findViewById<AppMaterialEditText4>(R.id.profileOldProlongateCardField).visibility = if (data.isCardEnabled) View.VISIBLE else View.GONE
        if (requireView().findViewById<AppMaterialEditText4>(R.id.profileOldProlongateCardField).text?.isBlank() != false) {
            requireView().findViewById<AppMaterialEditText4>(R.id.profileOldProlongateCardField).setText(data.card)
        }

        // The mask is applied before the phone is set, so a new phone gets formatted with the
        // current mask.
        if (phoneFieldController.phoneMask != data.phoneMask) {
            phoneFieldController.update(data.phoneMask)
        }
        if (phoneFieldController.isEmptyData()) {
            phoneFieldController.setPhone(data.phone)
        }
    }

    override fun finishWithSuccess() {
        // If the fragment has no activity, nothing is set and nothing finishes.
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
