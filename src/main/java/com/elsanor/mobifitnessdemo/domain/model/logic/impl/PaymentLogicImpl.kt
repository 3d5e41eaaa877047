/*
 * Builds and holds the payment screen's model. setData fetches payment types from the server,
 * combines them with account deposits and the club's money format, and publishes the result
 * through a BehaviorSubject that observeModel exposes. selectVariant and payment read the latest
 * model from that subject and return copies holding the chosen variant or the server's payment
 * result. getPaymentStatus keeps checking until the payment is paid or cancelled, and
 * getHookStatus maps hook results. setData must publish a model first, since until then the
 * subject only holds the empty placeholder.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.PaymentArgsJson
import com.elsanor.mobifitnessdemo.api.network.json.PaymentTypesJson
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.PaymentHookDto
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

class PaymentLogicImpl(
    private val serverApi: ServerApi,
    private val depositLogic: DepositLogic,
    private val countryLogic: CountryLogic
) : PaymentLogic {

    companion object {
        /**
         * Passed to retryForError in getPaymentStatus as its try limit and delay.
         */
        private const val MAX_TRY_COUNT = 5
        private const val TRY_DELAY = 5000L

        /**
         * These types are never variants of their own in mixed mode; mapPayments instead appends
         * them to each mixed variant.
         */
        private val NOT_MIXED_PAYMENT_TYPES = setOf("card", "debt")
    }

    /**
     * Seeded with the empty model so that selectVariant and payment always find a value, while
     * observeModel hides that placeholder.
     */
    private val modelSubject = BehaviorSubject.create<PaymentModel>(PaymentModel.EMPTY)

    /**
     * defer subscribes each caller to the subject at subscription time, so late subscribers still
     * get the latest model.
     */
    override fun observeModel(): Observable<PaymentModel> = Observable.defer { modelSubject }
        .filter { model -> !model.isEmpty }

    /**
     * A null result becomes an empty PaymentTypesJson, so the chain yields a model with no
     * variants instead of failing. Deposits and money format load together through zip, and the
     * model is published to the subject before it is emitted.
     */
    override fun setData(args: PaymentModel.Args): Observable<PaymentModel> = serverApi
        .getPaymentTypes(args.flow, args.clubId, args.objectIds, args.customerId)
        .map { serverResponse -> serverResponse.result ?: PaymentTypesJson() }
        .flatMap { paymentTypes ->
            Observable.zip(
                getDeposits(args.customerId, paymentTypes),
                countryLogic.getMoneyFormatForClub(args.clubId)
            ) { deposits, moneyFormat ->
                createPaymentModel(args, deposits, paymentTypes, moneyFormat)
            }
        }
        .doOnNext { model -> modelSubject.onNext(model) }
        .subscribeOn(Schedulers.io())

    private fun getDeposits(customerId: String, paymentTypesJson: PaymentTypesJson): Observable<Map<String, AccountDeposit>> {
        // Deposits are requested only when some offered type is "account"; the customer-specific
        // list also needs a non-blank customerId.
        val hasAccountTypes = paymentTypesJson.types?.any { it.type == "account" } == true

        return Observable.zip(
            if (hasAccountTypes) depositLogic.getAccountDeposits() else Observable.just(emptyList()),
            if (customerId.isNotBlank() && hasAccountTypes) depositLogic.getAccountDeposits(customerId) else Observable.just(emptyList())
        ) { defaultDeposits, customerDeposits ->
            val deposits = mutableMapOf<String, AccountDeposit>()
            // Customer deposits are written second, so they replace defaults with the same id:
            // defaults {a: d1} plus customer {a: d2, b: d3} gives {a: d2, b: d3}.
            defaultDeposits.forEach { deposits[it.id] = it }
            customerDeposits.forEach { deposits[it.id] = it }
            deposits.toMap()
        }
    }

    private fun createPaymentModel(args: PaymentModel.Args,
                                   deposits: Map<String, AccountDeposit>,
                                   paymentTypesJson: PaymentTypesJson,
                                   moneyFormat: MoneyFormat) : PaymentModel {
        // In the "refill" flow the account types are removed from the offered types, and
        // args.amount replaces the server's prices.
        val showAccountTypes = args.flow == "refill"

        val paymentTypes = if (showAccountTypes) paymentTypesJson.types?.filter { it.type != "account" } else paymentTypesJson.types

        val paymentVariants = mapPayments(paymentTypes)

        val selectedVariant = getRecommendedVariant(args.amount, paymentVariants.values)

        return PaymentModel(
            args = args,
            entityId = paymentTypesJson.entityId ?: "",
            fullPrice = (if (showAccountTypes) args.amount else paymentTypesJson.fullPrice) ?: args.amount,
            price = (if (showAccountTypes) args.amount else paymentTypesJson.price) ?: args.amount,
            discount = paymentTypesJson.discount ?: 0,
            paymentsTypes = paymentVariants,
            selectedVariant = selectedVariant,
            deposits = deposits,
            moneyFormat = moneyFormat
        )
    }

    private fun mapPayments(paymentTypes: List<PaymentTypesJson.TypeJson>?): Map<String, PaymentModel.Variant> {
        // Mixed mode depends only on whether the raw list holds a "mixed" entry, checked before
        // blank types are dropped.
        val isMixedTypeAvailable = paymentTypes?.any { it.type == "mixed" } == true

        val allPayments = paymentTypes?.map { DtoMapper.createPayment(it) }?.filter { it.type.isNotBlank() } ?: emptyList()
        // An empty result here leaves no variants, so getRecommendedVariant returns the empty
        // variant.
        if (allPayments.isEmpty()) return emptyMap()

        // A bare "card" payment stands in when none is offered, so each mixed variant holds a card
        // entry, while debt is added only when the server offers it.
        val cardPayment = allPayments.find { it.type == "card" } ?: PaymentModel.Payment("card")
        val debtPayment = allPayments.find { it.type == "debt" }

        val mixedTypes: List<PaymentModel.Payment> =
            if (isMixedTypeAvailable) allPayments.filter { !NOT_MIXED_PAYMENT_TYPES.contains(it.type) } else emptyList()

        // In mixed mode each remaining payment is combined with the card and debt payments
        val payments = if (mixedTypes.isNotEmpty()) mixedTypes else allPayments
        // Variants are keyed by type and deposit id, so entries with the same pair collapse to the
        // last one. Example: account(deposit 7), card, debt and mixed give a variant for the
        // account entry and one for the mixed entry, each listing itself, then card, then debt.
        return payments.associateBy(
            keySelector = { it.type + "-" + it.depositId },
            valueTransform = {
                val isMixed = isMixedTypeAvailable && !NOT_MIXED_PAYMENT_TYPES.contains(it.type)
                val id = it.type + "-" + it.depositId
                PaymentModel.Variant(
                    id,
                    if (isMixed) listOfNotNull(it, cardPayment, debtPayment) else listOf(it)
                )
            }
        )
    }

    /**
     * Preselects only when there is a single variant or every variant has an account payment.
     * Otherwise it picks the first variant that combines payments or whose account amount covers
     * the price. Example: amount 500 with lone account payments of 300 and 600 picks the 600 one.
     * If none qualifies, it falls back to the first variant.
     */
    private fun getRecommendedVariant(amount: Number, variants: Collection<PaymentModel.Variant>): PaymentModel.Variant {
        if (variants.isEmpty()) return PaymentModel.Variant.EMPTY
        if (variants.size == 1) return variants.first()

        val allVariantsHaveAccountPayment = variants.all { variant ->
            variant.payments.any { payment -> payment.type == "account" }
        }
        if (!allVariantsHaveAccountPayment) return PaymentModel.Variant.EMPTY

        return variants.firstOrNull {
            // first cannot throw here, because the all check above has already confirmed that each
            // variant has an account payment.
            val accountPayment = it.payments.first { payment -> payment.type == "account" }

            it.payments.size > 1 || accountPayment.amount.toFloat() >= amount.toFloat()
        } ?: variants.first()
    }

    override fun selectVariant(variantId: String): Observable<PaymentModel> = modelSubject
        .first()
        .map { model ->
            if (variantId == model.selectedVariant.id) {
                // Reselecting the current id returns the model without publishing it again.
                model
            } else {
                // An unknown id selects the empty variant, and that model is still published.
                val selectedVariant = model.paymentsTypes[variantId] ?: PaymentModel.Variant.EMPTY
                model.copy(selectedVariant = selectedVariant)
                    .also(modelSubject::onNext)
            }
        }

    override fun payment(model: PaymentModel): Observable<PaymentModel> {
        val paymentArgsJson = getPaymentArgsJson(model)

        // The request is built from the model argument, but the returned copy is based on the
        // subject's current model. A missing result raises EXTERNAL_ERROR.
        return serverApi.payment(paymentArgsJson, model.args.customerId)
            .map { serverResponse ->
                val paymentResultJson = serverResponse.result ?: throw ApiException(ApiErrorType.EXTERNAL_ERROR)
                modelSubject.value.copy(
                    paymentUrl = paymentResultJson.link ?: "",
                    transactionId = paymentResultJson.uuid ?: "",
                    secureParameters = paymentResultJson.acsParameters?.let { params ->
                        PaymentModel.SecureParameters(params.transactionId, params.termUrl, params.paReq)
                    },
                    transactionStatus = PaymentModel.getPaymentStatusFromCode(paymentResultJson.result),
                    hookId = paymentResultJson.hookId ?: ""
                )
            }
    }

    private fun getPaymentArgsJson(model: PaymentModel): PaymentArgsJson {
        val showAccountTypes = model.args.flow == "refill"

        // In refill the object ids are not sent; the first one is used as the deposit id.
        // Otherwise the deposit comes from the selected variant's account payment.
        val paymentObjectIds = if (showAccountTypes) null else model.args.objectIds
        val depositId = if (showAccountTypes) model.args.objectIds.firstOrNull() else model.selectedVariant.payments.firstOrNull { it.type == "account" }?.depositId

        return PaymentArgsJson(
            objectIds = paymentObjectIds,
            paymentFlow = model.args.flow,
            depositId = depositId,
            entityId = model.entityId.ifBlank { null },
            clubId = model.args.clubId.toLongOrNull(),
            items = model.selectedVariant.payments.filter { it.amount.toFloat() > 0 }.map {
                PaymentArgsJson.PaymentJson(
                    payment_type = it.type,
                    amount = it.amount,
                    token = model.token,
                    payment_method = model.selectedMethod
                )
            }
        )
    }

    override fun getPaymentStatus(paymentId: String): Observable<String> = serverApi
        .getPaymentStatus(paymentId)
        .map { it.result }
        .map { paymentStatusJson ->
            val paymentStatus = PaymentModel.getPaymentStatusFromCode(paymentStatusJson?.status)
            // A status that maps to blank fails as a parse error, which is not the retried
            // exception type.
            if (paymentStatus.isBlank()) {
                throw ApiException(ApiErrorType.COULD_NOT_PARSE_RESPONSE)
            }
            paymentStatus
        }
        .map { paymentStatus ->
            when(paymentStatus) {
                "is_paid" -> paymentStatus
                "bank_cancel",
                "club_system_cancel" -> throw PaymentLogic.PaymentFailException(paymentStatus)
                else -> throw PaymentLogic.PaymentCheckRetryException()
            }
        }
        .retryForError(MAX_TRY_COUNT, TRY_DELAY, PaymentLogic.PaymentCheckRetryException::class.java)


    override fun getHookStatus(hookId: String): Observable<List<PaymentHookDto>> = serverApi
        .getHookStatus(hookId)
        .map {
            DtoMapper.createPaymentHooks(hookId, it.result)
        }
        .map { result ->
            if (result.isEmpty()) {
                // An empty hook list is treated as an unparseable response.
                throw ApiException(ApiErrorType.COULD_NOT_PARSE_RESPONSE)
            } else {
                result
            }
        }
}
