/*
 * Holds the whole profile screen as one immutable value. Every parameter has a default, so
 * ProfileNewViewModel() is a valid empty state and each block can be replaced with copy() without
 * touching the others. The three service groups differ only by the ActiveService.ServiceType they
 * are built with. The Deposit type is also reused by ProfileRelativeSettingsViewModel. debts is a
 * single Float total for the customer, while each relative carries its own debt.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto
import org.joda.time.DateTime

/**
 * State of the new profile screen: customer card, relatives, deposits, debts, the three service
 * groups and the short visit and purchase histories. Defaults describe an empty, non-loading
 * profile.
 */
data class ProfileNewViewModel(
        val customerId: String = "",
        val customerInfo: CustomerInfo = CustomerInfo(),
        val barcodeDto: CardBarcodeDto = CardBarcodeDto(),
        val customerRelatives: List<CustomerRelative> = emptyList(),
        val isPaymentEnabled: Boolean = false,
        val deposits: List<Deposit> = emptyList(),
        val debts: Float = 0f,
        val membershipServices: GroupService = GroupService(ActiveService.ServiceType.MEMBERSHIP),
        val packageServices: GroupService = GroupService(ActiveService.ServiceType.PACKAGE),
        val singleServices: GroupService = GroupService(ActiveService.ServiceType.SERVICE),
        val visitHistory: List<Visit> = emptyList(),
        val purchaseHistory: PurchaseHistory = PurchaseHistory(),
        val phoneMask: PhoneMask = PhoneMask(),
        val moneyFormat: MoneyFormat? = null,
        val showInfo: Boolean = false,
        val isLoading: Boolean = false
) {

    /**
     * Every field defaults to an empty string, so an unloaded customer shows blank text rather
     * than null. barcode is a plain string kept apart from barcodeDto.
     */
    data class CustomerInfo(
            val phone: String = "",
            val fullName: String = "",
            val barcode: String = "",
            val clubTitle: String = ""
    )

    data class CustomerRelative(
            val id: String = "",
            val name: String = "",
            val description: String = "",
            val photo: String = "",
            val debts: Number = 0
    )

    /**
     * isSelectEnabled is false for deposits that cannot be opened (the "advance" type).
     */
    data class Deposit(
            val id: String = "",
            val title: String = "",
            val balance: Float = 0f,
            val type: String = "",
            val isSelectEnabled: Boolean = false
    )

    /**
     * The latest purchases of one deposit; an empty deposit id means no history is shown.
     */
    data class PurchaseHistory(
            val deposit: Deposit = Deposit(),
            val items: List<Purchase> = emptyList()
    )

    /**
     * A default purchase is dated at the epoch, DateTime(0), with a zero sum.
     */
    data class Purchase(
            val title: String = "",
            val time: DateTime = DateTime(0),
            val summ: Float = 0f
    )

    /**
     * type has no default, so every group must be built with its service type. History is off and
     * items are empty until filled.
     */
    data class GroupService(
            val type: ActiveService.ServiceType,
            val historyEnabled: Boolean = false,
            val items: List<ActiveService> = emptyList()
    )

    /**
     * startDate and endDate are nullable, unlike Purchase.time, so a visit may have no times.
     * count defaults to 0f.
     */
    data class Visit(
            val id: String = "",
            val startDate: DateTime? = null,
            val endDate: DateTime? = null,
            val trainer: String = "",
            val position: String = "",
            val workout: String = "",
            val location: String = "",
            val count: Float = 0f,
            val statusCode: String = "",
            val arrivalStatus: String = ""
    )
}
