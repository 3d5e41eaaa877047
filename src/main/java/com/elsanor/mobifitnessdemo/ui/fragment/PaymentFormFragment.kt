/*
 * Renders a payment form from the PaymentFormViewModel that the presenter pushes through
 * onDataChanged, and forwards user input to the presenter. That input comes from the bonus slider,
 * the account amount field, the debt switch and the pay buttons. Each onDataChanged hides every
 * section, then re-shows only those the model's finishStatus and field flags allow. Google Pay
 * runs through PaymentManager: onResume prepares the client, startGooglePayFlow launches it, and
 * onPaymentFinished hands the outcome back to the presenter. The finish states show a message
 * whose close button ends the host activity with OK or CANCELED.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignSelectPaymentDeposit
import com.elsanor.mobifitnessdemo.ui.common.startDesignSelectPaymentVariant
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4
import com.elsanor.mobifitnessdemo.ui.widgets.AppSlider
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwitch
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.DecimalDigitsInputFilter
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.utils.paramId
import com.elsanor.mobifitnessdemo.utils.toFloatNumberOrZero
import com.elsanor.mobifitnessdemo.utils.ThemeUtils

/**
 * Acts as the MVP view for the payment form and as the PaymentManager's payment processor, so
 * Google Pay results arrive through onPaymentFinished.
 */
class PaymentFormFragment : DesignMvpFragment<PaymentFormView, PaymentFormPresenter>(), PaymentFormView, PaymentManager.PaymentProcessor {
    /**
     * Holds the last model from onDataChanged and starts as EMPTY before the first update. The
     * debt switch listener compares against it, and every update method reads from it.
     */
    private var model: PaymentFormViewModel = PaymentFormViewModel.EMPTY

    /**
     * Assigned from outside; it must be set before onResume runs, or accessing it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentManager: PaymentManager

    private lateinit var paymentFormBonusDepositContainer: View
    private lateinit var paymentFormAccountDepositContainer: View
    private lateinit var paymentFormCardContainer: View
    private lateinit var paymentFormDebtContainer: View
    private lateinit var paymentFormButtonsContainer: View

    /**
     * Points to one of two Google Pay button views, chosen in onViewCreated by background
     * darkness. Only that view gets the click listener, visibility and enabled state.
     */
    lateinit var gpayButton: View

    /**
     * Kept in a field so setAccountField can detach it while writing text programmatically, which
     * stops the formatted value from being sent back to the presenter.
     */
    private var accountFieldTextWatcher: TextWatcher? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        paymentFormBonusDepositContainer = view.findViewById(R.id.paymentFormBonusDepositContainer)
        paymentFormAccountDepositContainer = view.findViewById(R.id.paymentFormAccountDepositContainer)
        paymentFormCardContainer = view.findViewById(R.id.paymentFormCardContainer)
        paymentFormDebtContainer = view.findViewById(R.id.paymentFormDebtContainer)
        paymentFormButtonsContainer = view.findViewById(R.id.paymentFormButtonsContainer)

        // Draws the original amount struck through, so it reads as the full price beside the
        // total.
        requireView().findViewById<AppTextView4>(R.id.paymentFormOriginAmountView).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }

        requireView().findViewById<AppSlider>(R.id.paymentFormBonusDepositSlider)
            .addOnChangeListener { _, value, fromUser ->
                if (fromUser) {
                    presenter.setBonusAmount(value)
                }
            }

        requireView().findViewById<AppMaterialEditText4>(R.id.paymentFormAccountDepositField)
            .filters = DecimalDigitsInputFilter().inArray()

        accountFieldTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit sends the parsed field value to the presenter, which normally answers
            // with a new onDataChanged.
            override fun afterTextChanged(s: Editable?) {
                presenter.setAccountAmount(getAccountFieldValue())
            }
        }

        requireView().findViewById<TextView>(R.id.paymentFormAccountDepositField)
            .addTextChangedListener(accountFieldTextWatcher)

        requireView().findViewById<AppSwitch>(R.id.paymentFormDebtSwitch)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked != model.fields.debt.isOn) {
                    presenter.toggleDebtActivated()
                }
            }

        requireView().findViewById<AppMaterialButton>(R.id.paymentFormAccountDepositChangeButton)
            .setOnClickListener {
                presenter.selectDeposit()
            }

        requireView().findViewById<AppMaterialButton>(R.id.paymentFormPayButton)
            .setOnClickListener {
                // The card button pays through the "paymentGate" channel; the Google Pay path uses
                // "googlePay" in onPaymentFinished.
                presenter.payment("paymentGate")
            }

        // On a dark background the plain Google Pay button is used, otherwise the Black variant.
        // The other view keeps whatever state the layout gives it.
        gpayButton = if (ThemeUtils.isDarkColor(palette.background)) {
            requireView().findViewById(R.id.paymentFormGooglePayButton)
        } else {
            requireView().findViewById(R.id.paymentFormGooglePayButtonBlack)
        }

        gpayButton.setOnClickListener {
            presenter.startGooglePayment()
        }
    }

    /**
     * Web payments go straight to performPurchase from the base fragment.
     */
    override fun startWebPayFlow(url: String, unsafePaySystem: String?) {
        performPurchase(url, unsafePaySystem)
    }

    override fun startGooglePayFlow(properties: PaymentManager.PaymentProperties.GooglePay) {
        // Blocks repeated launches while the Google Pay sheet is open; onPaymentFinished makes the
        // button clickable again.
        gpayButton.isClickable = false

        paymentManager.performPayment(
            requireActivity(), 52, "googlePay", properties
        )
    }

    override fun navigateToSelectingPaymentVariant(paramId: String) {
        // Navigation is skipped silently when the fragment is not attached to an activity.
        activity?.let {
            it.startDesignSelectPaymentVariant(paramId)
        }
    }

    override fun navigateToSelectingPaymentDeposit(paramId: String) {
        activity?.let {
            it.startDesignSelectPaymentDeposit(paramId)
        }
    }

    override fun onResume() {
        super.onResume()

        // Recreates the payments client on every resume, then asks whether platform pay is ready.
        // Readiness reaches the presenter through PaymentFormFragmentGooglePayReadyRef, and the
        // failure lambda reports false.
        paymentManager.createPaymentsClient(requireActivity())

        paymentManager.preparePlatformPay(
            PaymentFormFragmentGooglePayReadyRef(presenter), { presenter.onGooglePayReady(false) }
        )
    }

    companion object {
        /**
         * Builds the arguments from the screen name, then merges the optional bundle on top;
         * putAll overwrites any key the two share.
         */
        fun newInstance(
            screen: String, bundle: Bundle? = null
        ): PaymentFormFragment {
            val fragment = PaymentFormFragment()
            val argBundle = DesignFragment.getArgBundle(screen)

            if (bundle != null) {
                argBundle.putAll(bundle)
            }

            fragment.arguments = argBundle

            return fragment
        }
    }

    override fun getComponentName(): String = "payment_mixed"

    override fun onScreenReady() {
        super.onScreenReady()

        // Starts loading with the paramId argument, or an empty string when there is none.
        presenter.setData(arguments?.paramId ?: "")
    }

    /**
     * The order matters. The focused view is captured before the containers are hidden, because
     * hiding can drop focus. Focus is requested again at the end so typing in the account field is
     * not interrupted. A finishStatus outside the five listed values leaves every section hidden,
     * although amounts and buttons are still updated.
     */
    override fun onDataChanged(data: PaymentFormViewModel) {
        model = data

        // Despite its name, this holds whichever view in the fragment currently has focus, or
        // null.
        val accountField = view?.findFocus()

        hideAllContainers()

        when (model.finishStatus) {
            "form" -> updateViewStateForm()
            "empty" -> updateViewStateEmpty()
            "finish_with_success" -> updateViewStateSuccessFinish()
            "finish_with_timeout" -> updateViewStateTimeoutFinish()
            "finish_with_failure" -> updateViewStateFailureFinish()
        }

        updateAmountInfo()
        updateButtons()

        requireView().findViewById<View>(R.id.paymentFormProgressBar)
            .visibility = if (model.isProcessing) View.VISIBLE else View.GONE

        // Asks the activity to rebuild its options menu so it reflects the new model.
        activity?.invalidateOptionsMenu()

        accountField?.requestFocus()
    }

    private fun hideAllContainers() {
        paymentFormBonusDepositContainer.visibility = View.GONE
        paymentFormAccountDepositContainer.visibility = View.GONE
        paymentFormCardContainer.visibility = View.GONE
        paymentFormDebtContainer.visibility = View.GONE
        paymentFormButtonsContainer.visibility = View.GONE
        // The result message container is hidden here too; showMessage is the only place that
        // shows it again.
        requireView().findViewById<View>(R.id.paymentFormResultMessageContainer)
            .visibility = View.GONE
    }

    /**
     * getAmountText yields an empty string for amounts of zero or less. The label then copies the
     * total view's visibility, so it appears only when the total does.
     */
    private fun updateAmountInfo() {
        requireView().findViewById<TextView>(R.id.paymentFormTotalAmountView)
            .setTextOrHide(getAmountText(model.amount))

        requireView().findViewById<TextView>(R.id.paymentFormOriginAmountView)
            .setTextOrHide(getAmountText(model.amountFull))

        requireView().findViewById<AppTextView4>(R.id.paymentFormAmountLabelView)
            .visibility = requireView().findViewById<AppTextView4>(R.id.paymentFormTotalAmountView)
            .visibility
    }

    /**
     * The pay button's label switches to the debt wording when debt is on. The buttons container,
     * hidden earlier in hideAllContainers, is shown again only if at least one of the two buttons
     * is visible.
     */
    private fun updateButtons() {
        val payTextResId = if (model.fields.debt.isOn) R.string.payment_by_debt else R.string.pay

        requireView().findViewById<AppMaterialButton>(R.id.paymentFormPayButton).text =
            getString(payTextResId)

        gpayButton.isVisible = model.isGooglePayAllowed
        requireView()
            .findViewById<View>(R.id.paymentFormPayButton).isVisible =
            model.isSelectionEnabled

        requireView().findViewById<AppMaterialButton>(R.id.paymentFormPayButton)
            .isEnabled = model.isPaymentEnabled()
        gpayButton.isEnabled = model.isGooglePayEnabled

        paymentFormButtonsContainer.isVisible =
            gpayButton.isVisible || requireView().findViewById<View>(
                R.id.paymentFormPayButton
            ).isVisible
    }

    private fun updateViewStateEmpty() {
        showMessage(getString(R.string.payment_without_variants), PaymentFormFragmentEmptyClose(this))
    }

    private fun updateViewStateSuccessFinish() {
        showMessage(
            getString(R.string.purchase_snackbar_success), PaymentFormFragmentSuccessClose(this)
        )
    }

    private fun updateViewStateFailureFinish() {
        showMessage(
            getString(R.string.payment_refused), PaymentFormFragmentFailureClose(this)
        )
    }

    private fun updateViewStateTimeoutFinish() {
        showMessage(getString(R.string.payment_waiting_timeout), PaymentFormFragmentTimeoutClose(this))
    }

    /**
     * Each call replaces the close button's click listener, so it always runs the dismiss action
     * of the latest finish state.
     */
    private fun showMessage(message: String, dismiss: () -> Unit) {
        requireView().findViewById<View>(R.id.paymentFormResultMessageContainer)
            .visibility = View.VISIBLE

        requireView().findViewById<TextView>(R.id.paymentFormResultMessageView)
            .setTextOrHide(message)

        requireView().findViewById<AppMaterialButton>(R.id.paymentFormResultCLoseButton)
            .setOnClickListener { dismiss() }
    }

    /**
     * Maps the outcome to RESULT_OK or RESULT_CANCELED and finishes the host activity; nothing
     * happens if the fragment is detached.
     */
    override fun finishWithResult(isSuccess: Boolean) {
        if (isSuccess) {
            closeWithSuccess()
        } else {
            closeWithCancel()
        }
    }

    internal fun closeWithSuccess() {
        activity?.let { activity ->
            activity.setResult(Activity.RESULT_OK)

            activity.finish()
        }
    }

    internal fun closeWithCancel() {
        activity?.let { activity ->
            activity.setResult(Activity.RESULT_CANCELED)

            activity.finish()
        }
    }

    private fun updateViewStateForm() {
        updateBonusDeposit()

        updateAccountDeposit()

        updateCard()

        updateDebt()
    }

    private fun updateBonusDeposit() {
        // This local model shadows the property. From here on, this.model means the whole view
        // model, and model means only the bonus field.
        val model = model.fields.bonus

        paymentFormBonusDepositContainer.isVisible = model.isAllowed

        if (!model.isAllowed) return

        paymentFormBonusDepositContainer.setAlphaByEnabled(model.isEnabled)

        // Balance and maximum are truncated to Int for the plural strings and the slider range.
        val maxAllowed = model.max.toInt()

        val depositBalance = model.balance.toInt()

        val value = model.amount.toFloat()

        val balance: String = resources.getQuantityString(
            R.plurals.bonuses, depositBalance, depositBalance
        )
        val maximum: String = resources.getQuantityString(
            R.plurals.bonuses,
            maxAllowed,
            maxAllowed
        )

        requireView().findViewById<AppTextView4>(R.id.paymentFormBonusDepositBalanceView).text =
            getString(
                R.string.payment_type_balance_template, balance
            )

        requireView().findViewById<AppTextView4>(R.id.paymentFormBonusDepositBalanceView)
            .updateColors(depositBalance)

        requireView().findViewById<View>(R.id.paymentFormBonusDepositValueView).isVisible = depositBalance > 0

        requireView().findViewById<AppTextView4>(R.id.paymentFormBonusDepositValueView).text =
            this.model.moneyFormat?.priceDisplayFormat?.format(value)

        requireView().findViewById<View>(R.id.paymentFormBonusDepositDescriptionView).isVisible = depositBalance > 0

        requireView().findViewById<AppTextView4>(R.id.paymentFormBonusDepositDescriptionView).text =
            getString(R.string.payment_by_bonus_max, maximum)

        // The slider range is zero up to the smaller of balance and maximum. For example, balance
        // 300 and max 150 give valueTo 150, and a balance of 0 hides the slider.
        requireView().findViewById<View>(R.id.paymentFormBonusDepositSlider).isVisible = Math.min(depositBalance, maxAllowed) > 0

        requireView().findViewById<AppSlider>(R.id.paymentFormBonusDepositSlider).apply {
            isEnabled = model.isEnabled && model.isEditable
            valueFrom = 0f
            valueTo = Math.min(depositBalance, maxAllowed).toFloat()

            // The value is written only when it differs, so re-rendering with the same model does
            // not fire change events.
            if (this.value != value) {
                this.value = value
            }
        }
    }

    private fun updateAccountDeposit() {
        // This local model is the account field; this.model is the whole view model.
        val model = model.fields.account

        paymentFormAccountDepositContainer.isVisible = model.isAllowed

        if (!model.isAllowed) return

        paymentFormAccountDepositContainer.setAlphaByEnabled(model.isEnabled)

        val total = this.model.amount.toFloat()

        // Currency sign: the formatted zero with its digits removed
        val currency = this.model.moneyFormat?.format(0)?.replace("0", "") ?: ""

        val enteredAmount = model.amount.toFloat()

        val bonusBalance = this.model.fields.bonus.balance.toFloat()

        val accountBalance = model.balance.toFloat()
        val showInput = accountBalance > 0
        // True when a card can cover the rest or the bonus and account balances together reach the
        // total. For example, total 1000 with bonus 300 and account 500 and no card gives 1000 <=
        // 800, which is false, so the insufficient-funds text is shown.
        val isPartBalanceOnly =
            this.model.fields.card.isAllowed || total <= bonusBalance + accountBalance

        requireView().findViewById<AppTextView4>(R.id.paymentFormAccountDepositBalanceView).text =
            getString(
                R.string.payment_type_balance_template,
                this.model.moneyFormat?.format(accountBalance)
            )

        requireView().findViewById<AppTextView4>(R.id.paymentFormAccountDepositBalanceView)
            .updateColors(accountBalance)

        requireView().findViewById<View>(R.id.paymentFormAccountDepositField).isVisible = showInput

        requireView().findViewById<AppMaterialEditText4>(R.id.paymentFormAccountDepositField)
            .isEnabled = model.isEnabled && model.isEditable

        requireView().findViewById<View>(R.id.paymentFormAccountDepositCurrencyView).isVisible =
            showInput

        requireView().findViewById<AppTextView4>(R.id.paymentFormAccountDepositCurrencyView)
            .text = currency
        requireView().findViewById<View>(R.id.paymentFormAccountDepositChangeButton).isVisible =
            model.canChange

        requireView().findViewById<AppMaterialButton>(R.id.paymentFormAccountDepositChangeButton)
            .isEnabled = model.isEnabled

        // Called after the enabled state is set, and leaves the text alone when it already parses
        // to the model's amount.
        setAccountField(enteredAmount)

        requireView().findViewById<View>(R.id.paymentFormAccountDepositDescriptionView)
            .isVisible = showInput

        // The first match wins, so a bonus amount equal to the total shows the full-by-bonus text
        // even when funds would otherwise be short.
        val text = when {
            this.model.fields.bonus.amount.toFloat() == total -> getString(R.string.payment_full_by_bonus_account)
            !isPartBalanceOnly -> getString(
                R.string.payment_insufficient_funds_available
            )

            showInput -> getString(R.string.payment_with_usage_deposit_account)
            else -> ""
        }

        requireView().findViewById<AppTextView4>(R.id.paymentFormAccountDepositDescriptionView).text = text
    }

    private fun updateCard() {
        // This local model is the card field; this.model is the whole view model.
        val model = model.fields.card

        paymentFormCardContainer.isVisible = model.isAllowed

        if (!model.isAllowed) return

        paymentFormCardContainer.setAlphaByEnabled(model.isEnabled)

        val total = this.model.amount.toDouble()

        val byBonus = this.model.fields.bonus.amount.toDouble()

        val byAccount = this.model.fields.account.amount.toDouble()

        val byCard = model.amount.toDouble()

        requireView().findViewById<AppTextView4>(R.id.paymentFormCardValueField).text =
            this.model.moneyFormat?.format(model.amount) ?: ""
        // The first matching case picks the description. A full card payment comes first, then a
        // partial card payment, then bonus only, then bonus plus account.
        requireView().findViewById<AppTextView4>(R.id.paymentFormCardDescriptionView).text =
            when {
                byCard == total -> getString(R.string.payment_full_by_card)

                byCard > 0 -> getString(R.string.payment_part_by_card)

                byBonus == total -> getString(R.string.payment_full_by_bonus_account)

                (byAccount.toBigDecimal() + byBonus.toBigDecimal()).compareTo(total.toBigDecimal()) == 0 -> getString(R.string.payment_full_by_deposit_account)

                else -> ""
            }
    }

    private fun updateDebt() {
        val model = model.fields.debt

        paymentFormDebtContainer.isVisible = model.isAllowed
        // The switch shows only when the value is editable, while the description follows
        // isAllowed alone.
        requireView().findViewById<View>(R.id.paymentFormDebtSwitch).isVisible = model.isEditable

        requireView().findViewById<View>(R.id.paymentFormDebtDescriptionView).isVisible = model.isAllowed

        requireView().findViewById<AppSwitch>(R.id.paymentFormDebtSwitch).apply {
            // The switch is written only when it differs, and the listener then sees the model
            // value and does not call the presenter.
            if (isChecked != model.isOn) {
                isChecked = model.isOn
            }
        }
    }

    private fun View.setAlphaByEnabled(isEnabled: Boolean) {
        // Disabled sections are drawn half transparent but stay visible.
        alpha = if (isEnabled) 1f else 0.5f
    }

    private fun AppTextView4.updateColors(
        balance: Number
    ) {
        // Picks one tint enum value for positive balances and another for zero or below. It
        // applies that value to both text and background, then calls withPalette.
        val state = if (balance.toFloat() > 0f) 15 else 8
        textTintEnum = state
        bgTintEnum = state
        this.withPalette()
    }

    private fun setAccountField(value: Float) {
        // Returning early keeps partial input such as "12." from being reformatted while the user
        // types, since it parses to the same number the model holds.
        if (getAccountFieldValue() == value) return

        val accountField = requireView().findViewById<AppMaterialEditText4>(R.id.paymentFormAccountDepositField)
        // The watcher is detached around setText, so writing the text does not call
        // presenter.setAccountAmount. The cursor is then moved to the end of the new text.
        accountField.removeTextChangedListener(accountFieldTextWatcher)

        accountField.setText(model.moneyFormat?.priceDisplayFormat?.format(value))

        accountField.setSelection(accountField.length())

        accountField.addTextChangedListener(accountFieldTextWatcher)
    }

    private fun getAccountFieldValue(): Float {
        // A missing text is passed as null into toFloatNumberOrZero.
        return requireView().findViewById<AppMaterialEditText4>(R.id.paymentFormAccountDepositField).text?.toString()
            .toFloatNumberOrZero()
    }

    /**
     * Uses the model's money format when present, otherwise the number's plain toString.
     */
    private fun getAmountText(value: Number): String =
        if (value.toDouble() > 0.0) model.moneyFormat?.format(value) ?: value.toString() else ""

    override fun onPaymentFinished(resultCode: Int, data: Intent?) {
        // PaymentManager interprets the activity result and hands its value to presenter.payment
        // with the "googlePay" channel. The button becomes clickable again whatever the outcome
        // was.
        paymentManager.onPaymentFinished(resultCode, data) {
            presenter.payment("googlePay", it)
        }

        gpayButton.isClickable = true
    }

    /**
     * The same cards layout is returned for every variant.
     */
    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_payment_form_cards
    }

    /**
     * The same canvas layout is returned for every variant.
     */
    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_payment_form_canvas
    }
}
