/*
 * Lets the user enter an amount to top up an account deposit and go on to payment. Each edit of
 * the amount field is parsed and sent to the presenter through setAmount. The presenter answers
 * through onDataLoaded, which caches the view model, enables or disables the action button and
 * rewrites the field only when the amounts differ. The action button asks the presenter to
 * selectPayment; the presenter's navigateToPayment callback opens the payment form only if the
 * cached model still allows payment, and finishWithResult closes the hosting activity with OK or
 * CANCELED.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountDepositReplenishmentPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountDepositReplenishmentView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.DepositReplenishmentViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignPaymentForm
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4
import com.elsanor.mobifitnessdemo.ui.widgets.DecimalDigitsInputFilter
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.toFloatNumberOrZero

class AccountDepositReplenishmentFragment : DesignMvpFragment<AccountDepositReplenishmentView, AccountDepositReplenishmentPresenter>(),
    AccountDepositReplenishmentView {

    /**
     * Holds the last model from onDataLoaded; until the first load it is EMPTY, and
     * navigateToPayment checks paymentAllowed against it.
     */
    private var model: DepositReplenishmentViewModel = DepositReplenishmentViewModel.EMPTY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KeyboardHelper()
                .setLifecycleOwner(this)
                .setFragment(this)
    }

    override fun getComponentName() = "profile_account_deposit_replenish"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_account_deposit_replenishment_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_account_deposit_replenishment_cards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewsListeners()
    }

    private fun initViewsListeners() {
        requireView().findViewById<View>(R.id.accountDepositReplenishmentActionButton).setOnClickListener { presenter.selectPayment() }
        // Assigning filters replaces any filters the field already had with the single
        // DecimalDigitsInputFilter.
        requireView().findViewById<AppMaterialEditText4>(R.id.accountDepositReplenishmentValueField).filters = DecimalDigitsInputFilter().inArray()
        requireView().findViewById<TextView>(R.id.accountDepositReplenishmentValueField).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs after every change, including the setText in onDataLoaded, so the presenter
                // always gets the value currently shown.
                presenter.setAmount(getEnteredValue())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Reads the field again on each call and parses it with toFloatNumberOrZero rather than
     * keeping a copy.
     */
    private fun getEnteredValue() = requireView().findViewById<AppMaterialEditText4>(R.id.accountDepositReplenishmentValueField).text.toString().toFloatNumberOrZero()

    override fun onScreenReady() {
        super.onScreenReady()
        requireView().findViewById<AppMaterialEditText4>(R.id.accountDepositReplenishmentValueField).requestFocus()
        // The param id comes from the fragment arguments; orEmpty turns a missing id into an empty
        // string, which is passed on.
        presenter.setData(arguments?.getParamId().orEmpty())
    }

    override fun onDataLoaded(data: DepositReplenishmentViewModel) {
        model = data
        requireView().findViewById<View>(R.id.accountDepositReplenishmentActionButton).isEnabled = model.paymentAllowed

        // Without this check, every reply would setText, fire the watcher and call setAmount
        // again. With a field of "12.5" and a model amount of 12.5 the field is left alone and the
        // cursor stays where the user put it.
        if (getEnteredValue() != model.amount.toFloat()) {
            val value = model.amount.toString()
            requireView().findViewById<AppMaterialEditText4>(R.id.accountDepositReplenishmentValueField).setText(value)
            // Puts the cursor after the last character so typing continues at the end of the
            // rewritten value.
            requireView().findViewById<AppMaterialEditText4>(R.id.accountDepositReplenishmentValueField).setSelection(value.length)
        }
    }

    override fun navigateToPayment(paramId: String) {
        // Ignores the presenter's request when the latest model disallows payment.
        if (model.paymentAllowed) activity?.startDesignPaymentForm(paramId)
    }

    override fun finishWithResult(success: Boolean) {
        val resultCode = if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED
        activity?.apply {
            setResult(resultCode)
            finish()
        }
    }

    companion object {
        fun newInstance(screen: String, additionalArgs: Bundle? = null) = AccountDepositReplenishmentFragment()
            .apply {
                val args = DesignFragment.getArgBundle(screen)

                // Extra arguments are added after the screen bundle, so any key they share with it
                // overrides the screen value.
                if (additionalArgs != null) args.putAll(additionalArgs)

                arguments = args
            }
    }
}
