/*
 * Holds the state of one payment as an immutable data class whose fields all have defaults, so a
 * bare PaymentModel() equals EMPTY. Nested data classes describe the request arguments, the 3-D
 * Secure parameters, payment variants and their payments, and the payment methods. Annotation
 * classes group string constants for flows, payment types, statuses, methods and hook statuses.
 * Companion functions turn incoming codes into those constants, returning an empty string for
 * anything they do not recognise.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import java.net.URLEncoder

data class PaymentModel(
    val args: Args = Args(),
    val entityId: String = "",
    val fullPrice: Number = 0,
    val price: Number = 0,
    val discount: Number = 0,
    val paymentsTypes: Map<String, Variant> = emptyMap(),
    val selectedVariant: Variant = Variant.EMPTY,
    val deposits: Map<String, AccountDeposit> = emptyMap(),
    val moneyFormat: MoneyFormat? = null,
    val paymentUrl: String = "",
    val transactionId: String = "",
    val secureParameters: SecureParameters? = null,
    val transactionStatus: String = "",
    val token: String? = null,
    val selectedMethod: String? = null,
    val hookId: String = "",
    val hookStatus: String = ""
) {
    /**
     * Every field has an empty default, so Args() needs no input, and a model whose args differ
     * from Args() is no longer equal to EMPTY.
     */
    data class Args(
        val customerId: String = "",
        val clubId: String = "",
        val flow: String = "",
        val objectIds: List<String> = emptyList(),
        val amount: Number = 0
    )

    data class SecureParameters(
        val transactionId: String?,
        val termUrl: String?,
        val paymentRequest: String?
    ) {
        /**
         * Returns "" unless all three values are non-blank; otherwise it builds a form-encoded
         * query with each value URL-encoded as UTF-8, so a paymentRequest of "a b" becomes
         * "PaReq=a+b".
         */
        fun toStringParam() = if (paymentRequest.isNullOrBlank() || transactionId.isNullOrBlank() || termUrl.isNullOrBlank()) {
            ""
        } else {
            "PaReq=${URLEncoder.encode(paymentRequest, "UTF-8")}&MD=${URLEncoder.encode(transactionId, "UTF-8")}&TermUrl=${URLEncoder.encode(termUrl, "UTF-8")}"
        }
    }

    data class Variant(
        val id: String = "",
        val payments: List<Payment> = emptyList()
    ) {
        /**
         * A variant counts as empty only when its id is "" and its payments list is empty, because
         * data-class equality compares both fields.
         */
        val isEmpty get() = this == EMPTY

        companion object {
            val EMPTY = Variant()
        }
    }

    data class Payment(
        val type: String,
        val amount: Number = 0,
        val depositId: String = "",
        // Bonus payments are capped by default; other types have no default limit
        val max: Number = when (type) {
            /**
             * Payment("bonus") gets a max of 500 and Payment("card") gets 0; passing max
             * explicitly overrides both.
             */
            PaymentTypes.BONUS -> BONUS_MAX_AMOUNT
            else -> 0
        },
        val methods: List<Method> = emptyList(),
    )

    /**
     * GooglePay always reports GOOGLE_PAY as its type, while External carries whatever type string
     * it is given.
     */
    sealed class Method(open val type: String) {
        data class GooglePay(
            val gateway: String,
            val gatewayMerchantId: String,
            val gatewayMerchantName: String,
        ) : Method(PaymentMethods.GOOGLE_PAY)

        data class External(override val type: String) : Method(type)
    }

    /**
     * These annotation classes serve only as namespaces for constants and as markers on functions
     * that return those constants.
     */
    annotation class Flows {
        companion object {
            const val REFILL = "refill"
            const val DEBT = "debt"
            const val BOOKING = "booking"
            const val SHOP = "shop"
            const val PROLONGATE = "prolongate"
        }
    }

    annotation class PaymentTypes {
        companion object {
            const val ACCOUNT = "account"
            const val CARD = "card"
            const val DEBT = "debt"
            const val BONUS = "bonus"
            const val MIXED = "mixed"

            @PaymentTypes
            fun toAnnotationString(type: String?): String {
                // Maps each known type to its own string; MIXED, null and unknown values all yield
                // "".
                return when (type) {
                    ACCOUNT -> "account"
                    CARD -> "card"
                    DEBT -> "debt"
                    BONUS -> "bonus"
                    else -> ""
                }
            }
        }
    }

    annotation class PaymentStatus {
        companion object {
            const val CLUB_SYSTEM_CANCEL = "club_system_cancel"
            const val BANK_CANCEL = "bank_cancel"
            const val PAYMENT_WAITING = "payment_waiting"
            const val IS_PAID = "is_paid"
            const val SEND_TO_CLUB_SYSTEM = "send_to_club_system"
            const val CONFIRMED_BY_CLUB_SYSTEM = "in_club_system"
            const val PROCESSED_BY_MANAGER = "processed_by_manager"
            const val CONFIRM_PAYMENT = "3d_secure_required"
        }
    }

    annotation class PaymentMethods {
        companion object {
            const val GOOGLE_PAY = "googlePay"
            const val PAYMENT_GATE = "paymentGate"
        }
    }

    annotation class HookStatus {
        companion object {
            const val SUCCESS = "success"
            const val EXTERNAL = "external"
            const val ERROR = "error"
            const val WAITING = "waiting"
        }
    }

    /**
     * Structural equality means any differing field makes the model non-empty; a Number field set
     * to 0.0 does not equal the Int default 0.
     */
    val isEmpty get() = this == EMPTY

    companion object {
        /**
         * Used only as the default max for bonus payments.
         */
        private const val BONUS_MAX_AMOUNT = 500

        val EMPTY = PaymentModel()

        /**
         * Accepts both the word and the digit form of a code, so "external" and "4" both give
         * SEND_TO_CLUB_SYSTEM; null or any other value gives "".
         */
        @PaymentStatus
        @Suppress("IMPLICIT_CAST_TO_ANY")
        fun getPaymentStatusFromCode(code: String?): String = when (code) {
            "success", "2" -> PaymentStatus.IS_PAID
            "external", "4" -> PaymentStatus.SEND_TO_CLUB_SYSTEM
            "error", "3" -> PaymentStatus.BANK_CANCEL
            "waiting", "1" -> PaymentStatus.PAYMENT_WAITING
            "5" -> PaymentStatus.CONFIRMED_BY_CLUB_SYSTEM
            "6" -> PaymentStatus.CLUB_SYSTEM_CANCEL
            "7" -> PaymentStatus.PROCESSED_BY_MANAGER
            "8" -> PaymentStatus.CONFIRM_PAYMENT
            else -> ""
        }

        /**
         * Passes the four known hook status strings through unchanged and turns null or any other
         * input into "".
         */
        @HookStatus
        @Suppress("IMPLICIT_CAST_TO_ANY")
        fun getHookStatusByCode(code: String?): String = when (code) {
            HookStatus.SUCCESS -> HookStatus.SUCCESS
            HookStatus.EXTERNAL -> HookStatus.EXTERNAL
            HookStatus.ERROR -> HookStatus.ERROR
            HookStatus.WAITING -> HookStatus.WAITING
            else -> ""
        }
    }
}
