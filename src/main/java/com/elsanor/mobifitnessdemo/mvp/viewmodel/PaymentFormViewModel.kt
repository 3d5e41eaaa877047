/*
 * Holds the immutable state of a payment form and derives from it whether method selection, Google
 * Pay and the final payment are allowed. The total amount may be split across bonus, account and
 * card fields, and that split must add up to the total unless the debt toggle is on. Bonus and
 * account amounts are capped by their balances. All derived values are computed once at
 * construction, so a changed form has to be a new copy.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import java.math.BigDecimal
import java.math.RoundingMode

data class PaymentFormViewModel(
    val title: String = "",
    val flow: String = "",
    val clubId: String = "",
    val clubTitle: String = "",
    val amount: Number = 0,
    val amountFull: Number = 0,
    val fields: Fields = Fields(),
    val googlePayAvailable: Boolean = false,
    val moneyFormat: MoneyFormat? = null,
    val isProcessing: Boolean = true,
    val finishStatus: String = Status.FORM
) {

    companion object {
        val EMPTY = PaymentFormViewModel()
    }

    /**
     * Open only while a flow is set, nothing is processing and the status is still FORM; the
     * default instance has isProcessing true, so it is never selectable.
     */
    val isSelectionEnabled: Boolean = flow.isNotBlank() && !isProcessing && finishStatus == Status.FORM
    /**
     * Taken from the decimal value of the amount and rounded to the nearest cent.
     */
    val cardPaymentAmountCents: Long = fields.card.amount.toString().toBigDecimal()
            .movePointRight(2).setScale(0, RoundingMode.HALF_UP).toLong()
    /**
     * With debt on, the sum is taken to be the total itself; otherwise the three parts are added,
     * e.g. 100 + 50.5 + 49.5 gives 200.0.
     */
    private val fieldsAmount: Number = if (fields.debt.isOn) {
        amount
    } else {
        fields.bonus.amount.toFloat().toBigDecimal() +
                fields.account.amount.toFloat().toBigDecimal() +
                fields.card.amount.toFloat().toBigDecimal()
    }
    /**
     * The card field has no balance, so only the bonus and account amounts can overflow.
     */
    private val hasPaymentsOverflow: Boolean = fields.bonus.amount.toFloat() > fields.bonus.balance.toFloat() ||
            fields.account.amount.toFloat() > fields.account.balance.toFloat()
    val isGooglePayAllowed: Boolean = isSelectionEnabled && googlePayAvailable &&
            fields.card.methods.any { it.type == "googlePay" }
    /**
     * Also needs a positive card share in cents; a card amount of 0.004 rounds to 0 cents and
     * disables Google Pay.
     */
    val isGooglePayEnabled: Boolean = isGooglePayAllowed && cardPaymentAmountCents > 0

    /**
     * Data class equality compares only constructor properties, so this is true just when every
     * one of them keeps its default.
     */
    val isEmpty: Boolean
        get() = this.equals(EMPTY)

    /**
     * Both sides are compared as floats, so an amount of 200 matches a summed 200.0.
     */
    fun isPaymentEnabled(): Boolean {
        return isSelectionEnabled &&
                fieldsAmount.toFloat() == amount.toFloat() &&
                !hasPaymentsOverflow
    }

    /**
     * Returns the first card method whose type matches, or null when none does.
     */
    fun findSelectedMethod(method: String): PaymentModel.Method? {
        return fields.card.methods.find { it.type == method }
    }

    data class Fields(
        val bonus: FieldBonus = FieldBonus(),
        val account: FieldAccount = FieldAccount(),
        val card: FieldCard = FieldCard(),
        val debt: FieldDebt = FieldDebt()
    )

    data class FieldBonus(
        val balance: Number = 0,
        val amount: Number = 0,
        val max: Number = 0,
        val isAllowed: Boolean = false,
        val isEnabled: Boolean = false,
        val isEditable: Boolean = false
    )

    data class FieldAccount(
        val depositId: String = "",
        val title: String = "",
        val balance: Number = 0,
        val amount: Number = 0,
        val isAllowed: Boolean = false,
        val isEnabled: Boolean = false,
        val isEditable: Boolean = false,
        val canChange: Boolean = false
    )

    data class FieldCard(
        val amount: Number = 0,
        val methods: List<PaymentModel.Method> = emptyList(),
        val isAllowed: Boolean = false,
        val isEnabled: Boolean = false
    )

    data class FieldDebt(
        val isOn: Boolean = false,
        val isAllowed: Boolean = false,
        val isEnabled: Boolean = false,
        val isEditable: Boolean = false
    )

    /**
     * The constants are plain strings stored in finishStatus; only FORM keeps selection enabled.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Status {

        companion object {
            const val EMPTY = "empty"
            const val FORM = "form"
            const val SUCCESS_FINISH = "finish_with_success"
            const val FAILURE_FINISH = "finish_with_failure"
            const val TIMEOUT_FINISH = "finish_with_timeout"
        }
    }
}
