package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.util.Patterns
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneHelper
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.info.InfoId
import org.joda.time.DateTime

class FieldHolderListBuilder(context: Context, sourceFieldHolders: List<FieldHolder> = emptyList()) {

    companion object {
        const val TAG_PASSPORT = "data_passport"
        const val TAG_PERSONAL = "data_personal"
    }

    private val dateOnlyShortPattern = context.getString(R.string.date_only_short_format)

    private val genderMaleTitle: String = context.getString(R.string.gender_male)
    private val genderFemaleTitle = context.getString(R.string.gender_female)
    private val genderEmptyTitle = context.getString(R.string.gender_is_empty)
    private val genders = listOf(this.genderMaleTitle, this.genderFemaleTitle)

    private val phoneHelper = PhoneHelper()

    private val fieldHolders: MutableList<FieldHolder> = sourceFieldHolders.toMutableList()

    // Creates the field holder builder for each supported field id
    private val fieldBuilderCreators: Map<InfoId, (TextView) -> FieldHolderBuilder> =
            mapOf(
                    InfoId.LAST_NAME to FieldHolderListBuilderClosure(this),
                    InfoId.FIRST_NAME to FieldHolderListBuilderClosure2(this),
                    InfoId.MIDDLE_NAME to FieldHolderListBuilderClosure3(this),
                    InfoId.BIRTHDAY_FRAME to FieldHolderListBuilderClosure4(this),
                    InfoId.GENDER_SPINNER to FieldHolderListBuilderClosure5(this),
                    InfoId.EMAIL to FieldHolderListBuilderClosure6(this),
                    InfoId.CARD to FieldHolderListBuilderClosure7(this),
                    InfoId.CARD2 to FieldHolderListBuilderClosure8(this),
                    InfoId.CARD_FRAME to FieldHolderListBuilderClosure9(this),
                    InfoId.CARD2_FRAME to FieldHolderListBuilderClosure10(this),
                    InfoId.PHONE to FieldHolderListBuilderClosure11(this),
                    InfoId.PHONE_ADD to FieldHolderListBuilderClosure12(this),
                    InfoId.CAR_NUMBER to FieldHolderListBuilderClosure13(this),
                    InfoId.PROMO_CODE to FieldHolderListBuilderClosure14(this),
                    InfoId.PASS_SERIES to FieldHolderListBuilderClosure15(this),
                    InfoId.PASS_NUMBER to FieldHolderListBuilderClosure16(this),
                    InfoId.PASS_DATE_FRAME to FieldHolderListBuilderClosure17(this),
                    InfoId.PASS_CREATE_PLACE to FieldHolderListBuilderClosure18(this),
                    InfoId.PASS_RES_PLACE to FieldHolderListBuilderClosure19(this))

    fun clearFields() {
        fieldHolders.clear()
    }

    fun removeField(tag: String): FieldHolderListBuilder {
        val fieldHoldersToRemove = fieldHolders.filter { it.tag == tag }
        if (!fieldHoldersToRemove.isEmpty()) {
            fieldHolders.removeAll(fieldHoldersToRemove)
        }
        return this
    }

    fun removeField(infoId: InfoId): FieldHolderListBuilder {
        val fieldHoldersToRemove = fieldHolders.filter { it.infoId == infoId }
        if (!fieldHoldersToRemove.isEmpty()) {
            fieldHolders.removeAll(fieldHoldersToRemove)
        }
        return this
    }

    fun addField(
            infoId: InfoId,
            field: TextView,
            block: ((FieldHolderBuilder) -> Unit)? = null): FieldHolderListBuilder {
        val builder = fieldBuilderCreators[infoId]?.invoke(field)
        if (builder != null) {
            block?.invoke(builder)
            builder.build()?.let { addField(it) }
        }
        return this
    }

    fun addField(fieldHolder: FieldHolder): FieldHolderListBuilder {

        val index = fieldHolders.indexOfFirst { it.infoId == fieldHolder.infoId }
        if (index != -1) {
            fieldHolders[index] = fieldHolder
        } else {
            fieldHolders.add(fieldHolder)
        }
        return this
    }

    fun build(): List<FieldHolder> {
        val list = fieldHolders.toList()
        clearFields()
        return list
    }

    internal fun getLastNameFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.LAST_NAME,
                tag = TAG_PERSONAL,
                reader = FieldHolderListBuilderGetLastNameFieldBuilderClosure(field),
                clearer = FieldHolderListBuilderGetLastNameFieldBuilderClosure2,
                writer = FieldHolderListBuilderGetLastNameFieldBuilderClosure3(field),
                checker = FieldHolderListBuilderGetLastNameFieldBuilderClosure4(field))
    }

    internal fun getFirstNameFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.FIRST_NAME,
                tag = TAG_PERSONAL,
                reader = FieldHolderListBuilderGetFirstNameFieldBuilderClosure(field),
                clearer = FieldHolderListBuilderGetFirstNameFieldBuilderClosure2,
                writer = FieldHolderListBuilderGetFirstNameFieldBuilderClosure3(field))
    }

    internal fun getMiddleNameFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.MIDDLE_NAME,
                tag = TAG_PERSONAL,
                reader = FieldHolderListBuilderGetMiddleNameFieldBuilderClosure(field),
                clearer = FieldHolderListBuilderGetMiddleNameFieldBuilderClosure2,
                writer = FieldHolderListBuilderGetMiddleNameFieldBuilderClosure3(field))
    }

    internal fun getBirthdayFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.BIRTHDAY_FRAME,
                tag = TAG_PERSONAL,
                reader = FieldHolderListBuilderGetBirthdayFieldBuilderClosure(field, this),
                clearer = FieldHolderListBuilderGetBirthdayFieldBuilderClosure2,
                writer = { it.birthday = getDateStringFromField(field) ?: "" },
                checker = { checkDateField(field) })
    }

    internal fun getGenderFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.GENDER_SPINNER,
                tag = TAG_PERSONAL,
                reader = FieldHolderListBuilderGetGenderFieldBuilderClosure(field, this),
                clearer = FieldHolderListBuilderGetGenderFieldBuilderClosure2,
                writer = FieldHolderListBuilderGetGenderFieldBuilderClosure3(field),
                checker = { checkGenderField(field) })
    }

    internal fun getEmailFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.EMAIL,
                tag = TAG_PERSONAL,
                reader = FieldHolderListBuilderGetEmailFieldBuilderClosure(field),
                clearer = FieldHolderListBuilderGetEmailFieldBuilderClosure2,
                writer = FieldHolderListBuilderGetEmailFieldBuilderClosure3(field),
                checker = { checkEmailField(field.text?.toString() ?: "") })
    }

    internal fun getCardFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.CARD,
                tag = TAG_PERSONAL,
                reader = FieldHolderListBuilderGetCardFieldBuilderClosure(field),
                clearer = FieldHolderListBuilderGetCardFieldBuilderClosure2,
                writer = FieldHolderListBuilderGetCardFieldBuilderClosure3(field))
    }

    internal fun getPhoneFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.PHONE,
                tag = TAG_PERSONAL,
                reader = FieldHolderListBuilderGetPhoneFieldBuilderClosure(field),
                clearer = FieldHolderListBuilderGetPhoneFieldBuilderClosure2,
                writer = FieldHolderListBuilderGetPhoneFieldBuilderClosure3,
                checker = FieldHolderListBuilderGetPhoneFieldBuilderClosure4)
    }

    internal fun getAdditionalPhoneFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.PHONE_ADD,
                tag = TAG_PERSONAL,
                reader = FieldHolderListBuilderGetAdditionalPhoneFieldBuilderClosure(field),
                clearer = FieldHolderListBuilderGetAdditionalPhoneFieldBuilderClosure2,
                writer = { it.additionalPhone = phoneHelper.getOnlyDigits(field.text?.toString() ?: "") },
                checker = { phoneHelper.getOnlyDigits(field.text?.toString() ?: "").length >= 5 })
    }

    internal fun getCarNumberFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.CAR_NUMBER,
                tag = TAG_PERSONAL,
                reader = FieldHolderListBuilderGetCarNumberFieldBuilderClosure(field),
                clearer = FieldHolderListBuilderGetCarNumberFieldBuilderClosure2,
                writer = FieldHolderListBuilderGetCarNumberFieldBuilderClosure3(field))
    }

    internal fun getPromoCodeFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.PROMO_CODE,
                tag = TAG_PERSONAL,
                reader = FieldHolderListBuilderGetPromoCodeFieldBuilderClosure(field),
                clearer = FieldHolderListBuilderGetPromoCodeFieldBuilderClosure2,
                writer = FieldHolderListBuilderGetPromoCodeFieldBuilderClosure3(field))
    }

    internal fun getPassportSerialFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.PASS_SERIES,
                tag = TAG_PASSPORT,
                reader = FieldHolderListBuilderGetPassportSerialFieldBuilderClosure(field),
                clearer = FieldHolderListBuilderGetPassportSerialFieldBuilderClosure2,
                writer = FieldHolderListBuilderGetPassportSerialFieldBuilderClosure3(field))
    }

    internal fun getPassportNumberFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.PASS_NUMBER,
                tag = TAG_PASSPORT,
                reader = FieldHolderListBuilderGetPassportNumberFieldBuilderClosure(field),
                clearer = FieldHolderListBuilderGetPassportNumberFieldBuilderClosure2,
                writer = FieldHolderListBuilderGetPassportNumberFieldBuilderClosure3(field))
    }

    internal fun getPassportDateFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.PASS_DATE_FRAME,
                tag = TAG_PASSPORT,
                reader = FieldHolderListBuilderGetPassportDateFieldBuilderClosure(field, this),
                clearer = FieldHolderListBuilderGetPassportDateFieldBuilderClosure2,
                writer = { it.passportDate = getDateStringFromField(field) ?: "" },
                checker = { checkDateField(field) })
    }

    internal fun getPassportPlaceFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.PASS_CREATE_PLACE,
                tag = TAG_PASSPORT,
                reader = FieldHolderListBuilderGetPassportPlaceFieldBuilderClosure(field),
                clearer = FieldHolderListBuilderGetPassportPlaceFieldBuilderClosure2,
                writer = FieldHolderListBuilderGetPassportPlaceFieldBuilderClosure3(field))
    }

    internal fun getResidencePlaceFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.PASS_RES_PLACE,
                tag = TAG_PASSPORT,
                reader = FieldHolderListBuilderGetResidencePlaceFieldBuilderClosure(field),
                clearer = FieldHolderListBuilderGetResidencePlaceFieldBuilderClosure2,
                writer = FieldHolderListBuilderGetResidencePlaceFieldBuilderClosure3(field))
    }

    fun stringDateToLong(date: String?): Long? {
        return TimeUtils.parseServerSimpleDateToLong(date)
    }

    fun setDateToField(view: TextView, date: DateTime) {
        view.text = date.toString(dateOnlyShortPattern)
        view.tag = date.millis
    }

    fun getDisplayDateStringFromField(view: View): String {
        val dateLong = getDateFieldValue(view)
        return if (dateLong == null) {
            ""
        } else {
            DateTime(dateLong).toString(dateOnlyShortPattern) ?: ""
        }
    }

    fun getDateStringFromField(view: View): String? {
        val dateLong = getDateFieldValue(view) ?: return null
        return TimeUtils.formatTimeMillisToServerSimpleDate(dateLong)
    }

    fun checkDateField(view: View): Boolean {
        return getDateFieldValue(view) != null
    }

    fun getDateFieldValue(view: View): Long? {
        return view.tag as? Long
    }

    fun checkEmailField(value: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(value).matches()
    }

    fun checkGenderField(view: View): Boolean {
        return Customer.Gender.NONE != (getGenderFromField(view) ?: Customer.Gender.NONE)
    }

    fun getGenderFromField(view: View): Customer.Gender? {
        return view.tag as? Customer.Gender?
    }

    fun getGenderText(gender: Customer.Gender): String {
        return when (gender) {
            Customer.Gender.MALE -> genderMaleTitle
            Customer.Gender.FEMALE -> genderFemaleTitle
            else -> genderEmptyTitle
        }
    }

    fun getGenderTexts() = genders

    fun setGenderToField(view: TextView, gender: Customer.Gender?) {
        view.tag = gender
        view.text = getGenderText(gender ?: Customer.Gender.NONE)
    }

    fun getGenderByIndex(index: Int): Customer.Gender {
        return when (index) {
            0 -> Customer.Gender.MALE
            1 -> Customer.Gender.FEMALE
            else -> Customer.Gender.NONE
        }
    }

    fun genderToIndex(gender: Customer.Gender?): Int {
        return when (gender) {
            Customer.Gender.MALE -> 0
            Customer.Gender.FEMALE -> 1
            else -> -1
        }
    }
}
