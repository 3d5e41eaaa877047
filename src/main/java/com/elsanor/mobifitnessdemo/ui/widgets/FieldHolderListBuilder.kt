/*
 * Collects the form-field holders for a customer profile screen, keyed by InfoId and grouped by a
 * personal or passport tag. A caller passes a field id and its TextView to addField. The creator
 * map turns that view into a FieldHolderBuilder, an optional block adjusts the builder, and the
 * built holder replaces any holder with the same id or is appended. build() returns a snapshot and
 * empties the list, so fields must be added again before a second build. The date and gender
 * helpers keep the typed value in the view's tag (Long millis or Customer.Gender) and show only a
 * formatted label in the text.
 */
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

/**
 * The constructor copies sourceFieldHolders into a new mutable list, so adding or removing here
 * never changes the caller's list.
 */
class FieldHolderListBuilder(context: Context, sourceFieldHolders: List<FieldHolder> = emptyList()) {

    companion object {
        /**
         * Grouping tags: the four passport builders below use TAG_PASSPORT and the others use
         * TAG_PERSONAL, so removeField(tag) can drop a whole group in one call.
         */
        const val TAG_PASSPORT = "data_passport"
        const val TAG_PERSONAL = "data_personal"
    }

    private val dateOnlyShortPattern = context.getString(R.string.date_only_short_format)

    private val genderMaleTitle: String = context.getString(R.string.gender_male)
    private val genderFemaleTitle = context.getString(R.string.gender_female)
    private val genderEmptyTitle = context.getString(R.string.gender_is_empty)
    /**
     * Order matters: the position of each title here must match getGenderByIndex and
     * genderToIndex, with male at 0 and female at 1.
     */
    private val genders = listOf(this.genderMaleTitle, this.genderFemaleTitle)

    private val phoneHelper = PhoneHelper()

    /**
     * This is the working list that addField, removeField and build change; it is emptied after
     * each build().
     */
    private val fieldHolders: MutableList<FieldHolder> = sourceFieldHolders.toMutableList()

    // Creates the field holder builder for each supported field id
    private val fieldBuilderCreators: Map<InfoId, (TextView) -> FieldHolderBuilder> =
            mapOf(
                    InfoId.LAST_NAME to LastNameFieldBuilderCreator(this),
                    InfoId.FIRST_NAME to FirstNameFieldBuilderCreator(this),
                    InfoId.MIDDLE_NAME to MiddleNameFieldBuilderCreator(this),
                    InfoId.BIRTHDAY_FRAME to BirthdayFieldBuilderCreator(this),
                    InfoId.GENDER_SPINNER to GenderFieldBuilderCreator(this),
                    InfoId.EMAIL to EmailFieldBuilderCreator(this),
                    InfoId.CARD to CardFieldBuilderCreator(this),
                    InfoId.CARD2 to Card2FieldBuilderCreator(this),
                    InfoId.CARD_FRAME to CardFrameFieldBuilderCreator(this),
                    InfoId.CARD2_FRAME to Card2FrameFieldBuilderCreator(this),
                    InfoId.PHONE to PhoneFieldBuilderCreator(this),
                    InfoId.PHONE_ADD to AdditionalPhoneFieldBuilderCreator(this),
                    InfoId.CAR_NUMBER to CarNumberFieldBuilderCreator(this),
                    InfoId.PROMO_CODE to PromoCodeFieldBuilderCreator(this),
                    InfoId.PASS_SERIES to PassportSeriesFieldBuilderCreator(this),
                    InfoId.PASS_NUMBER to PassportNumberFieldBuilderCreator(this),
                    InfoId.PASS_DATE_FRAME to PassportDateFieldBuilderCreator(this),
                    InfoId.PASS_CREATE_PLACE to PassportPlaceFieldBuilderCreator(this),
                    InfoId.PASS_RES_PLACE to ResidencePlaceFieldBuilderCreator(this))

    fun clearFields() {
        fieldHolders.clear()
    }

    /**
     * Removes every holder whose tag equals the given tag, not just the first, and returns this so
     * calls can be chained.
     */
    fun removeField(tag: String): FieldHolderListBuilder {
        val fieldHoldersToRemove = fieldHolders.filter { it.tag == tag }
        if (!fieldHoldersToRemove.isEmpty()) {
            fieldHolders.removeAll(fieldHoldersToRemove)
        }
        return this
    }

    /**
     * Removes all holders with this infoId. addField(FieldHolder) keeps ids unique, but the
     * constructor's source list may already hold duplicates, and those are removed too.
     */
    fun removeField(infoId: InfoId): FieldHolderListBuilder {
        val fieldHoldersToRemove = fieldHolders.filter { it.infoId == infoId }
        if (!fieldHoldersToRemove.isEmpty()) {
            fieldHolders.removeAll(fieldHoldersToRemove)
        }
        return this
    }

    /**
     * An infoId with no entry in fieldBuilderCreators is silently ignored. The block runs before
     * build(), so it can change the builder, and a null build result adds nothing.
     */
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

        // Replaces in place so the field keeps its position: with [LAST_NAME, EMAIL], adding a new
        // EMAIL holder overwrites index 1 and the order stays the same. Only the first match is
        // replaced.
        val index = fieldHolders.indexOfFirst { it.infoId == fieldHolder.infoId }
        if (index != -1) {
            fieldHolders[index] = fieldHolder
        } else {
            fieldHolders.add(fieldHolder)
        }
        return this
    }

    /**
     * The list is copied before clearing; otherwise the returned list would be the one just
     * emptied.
     */
    fun build(): List<FieldHolder> {
        val list = fieldHolders.toList()
        clearFields()
        return list
    }

    /**
     * Of the three name fields, only last name gets a checker; the first and middle name builders
     * pass none.
     */
    internal fun getLastNameFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.LAST_NAME,
                tag = TAG_PERSONAL,
                applyData = LastNameFieldDataApplier(field),
                applyScheme = LastNameFieldSchemeApplier,
                setValueToCustomer = LastNameFieldCustomerUpdater(field),
                checker = LastNameFieldChecker(field))
    }

    internal fun getFirstNameFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.FIRST_NAME,
                tag = TAG_PERSONAL,
                applyData = FirstNameFieldDataApplier(field),
                applyScheme = FirstNameFieldSchemeApplier,
                setValueToCustomer = FirstNameFieldCustomerUpdater(field))
    }

    internal fun getMiddleNameFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.MIDDLE_NAME,
                tag = TAG_PERSONAL,
                applyData = MiddleNameFieldDataApplier(field),
                applyScheme = MiddleNameFieldSchemeApplier,
                setValueToCustomer = MiddleNameFieldCustomerUpdater(field))
    }

    /**
     * Both the customer update and the checker read the Long in the tag, not the visible text. If
     * no date was set, birthday becomes an empty string and the check fails.
     */
    internal fun getBirthdayFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.BIRTHDAY_FRAME,
                tag = TAG_PERSONAL,
                applyData = BirthdayFieldDataApplier(field, this),
                applyScheme = BirthdayFieldSchemeApplier,
                setValueToCustomer = { it.birthday = getDateStringFromField(field) ?: "" },
                checker = { checkDateField(field) })
    }

    internal fun getGenderFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.GENDER_SPINNER,
                tag = TAG_PERSONAL,
                applyData = GenderFieldDataApplier(field, this),
                applyScheme = GenderFieldSchemeApplier,
                setValueToCustomer = GenderFieldCustomerUpdater(field),
                checker = { checkGenderField(field) })
    }

    internal fun getEmailFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.EMAIL,
                tag = TAG_PERSONAL,
                applyData = EmailFieldDataApplier(field),
                applyScheme = EmailFieldSchemeApplier,
                setValueToCustomer = EmailFieldCustomerUpdater(field),
                checker = { checkEmailField(field.text?.toString() ?: "") })
    }

    internal fun getCardFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.CARD,
                tag = TAG_PERSONAL,
                applyData = CardFieldDataApplier(field),
                applyScheme = CardFieldSchemeApplier,
                setValueToCustomer = CardFieldCustomerUpdater(field))
    }

    internal fun getPhoneFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.PHONE,
                tag = TAG_PERSONAL,
                applyData = PhoneFieldDataApplier(field),
                applyScheme = PhoneFieldSchemeApplier,
                setValueToCustomer = PhoneFieldCustomerUpdater,
                checker = PhoneFieldChecker)
    }

    internal fun getAdditionalPhoneFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.PHONE_ADD,
                tag = TAG_PERSONAL,
                applyData = AdditionalPhoneFieldDataApplier(field),
                applyScheme = AdditionalPhoneFieldSchemeApplier,
                setValueToCustomer = { it.additionalPhone = phoneHelper.getOnlyDigits(field.text?.toString() ?: "") },
                checker = { phoneHelper.getOnlyDigits(field.text?.toString() ?: "").length >= 5 })
    }

    internal fun getCarNumberFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.CAR_NUMBER,
                tag = TAG_PERSONAL,
                applyData = CarNumberFieldDataApplier(field),
                applyScheme = CarNumberFieldSchemeApplier,
                setValueToCustomer = CarNumberFieldCustomerUpdater(field))
    }

    internal fun getPromoCodeFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.PROMO_CODE,
                tag = TAG_PERSONAL,
                applyData = PromoCodeFieldDataApplier(field),
                applyScheme = PromoCodeFieldSchemeApplier,
                setValueToCustomer = PromoCodeFieldCustomerUpdater(field))
    }

    internal fun getPassportSerialFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.PASS_SERIES,
                tag = TAG_PASSPORT,
                applyData = PassportSeriesFieldDataApplier(field),
                applyScheme = PassportSeriesFieldSchemeApplier,
                setValueToCustomer = PassportSeriesFieldCustomerUpdater(field))
    }

    internal fun getPassportNumberFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.PASS_NUMBER,
                tag = TAG_PASSPORT,
                applyData = PassportNumberFieldDataApplier(field),
                applyScheme = PassportNumberFieldSchemeApplier,
                setValueToCustomer = PassportNumberFieldCustomerUpdater(field))
    }

    /**
     * This mirrors the birthday builder: passportDate comes from the tag's millis and is empty
     * when no date was set.
     */
    internal fun getPassportDateFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.PASS_DATE_FRAME,
                tag = TAG_PASSPORT,
                applyData = PassportDateFieldDataApplier(field, this),
                applyScheme = PassportDateFieldSchemeApplier,
                setValueToCustomer = { it.passportDate = getDateStringFromField(field) ?: "" },
                checker = { checkDateField(field) })
    }

    internal fun getPassportPlaceFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.PASS_CREATE_PLACE,
                tag = TAG_PASSPORT,
                applyData = PassportPlaceFieldDataApplier(field),
                applyScheme = PassportPlaceFieldSchemeApplier,
                setValueToCustomer = PassportPlaceFieldCustomerUpdater(field))
    }

    internal fun getResidencePlaceFieldBuilder(field: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(field,
                infoId = InfoId.PASS_RES_PLACE,
                tag = TAG_PASSPORT,
                applyData = ResidencePlaceFieldDataApplier(field),
                applyScheme = ResidencePlaceFieldSchemeApplier,
                setValueToCustomer = ResidencePlaceFieldCustomerUpdater(field))
    }

    /**
     * This passes the string to TimeUtils; null and parse handling are decided there.
     */
    fun stringDateToLong(date: String?): Long? {
        return TimeUtils.parseServerSimpleDateToLong(date)
    }

    /**
     * The tag keeps the exact millis for later reads and the text shows only the short pattern. A
     * date typed into the text without this call counts as unset.
     */
    fun setDateToField(view: TextView, date: DateTime) {
        view.text = date.toString(dateOnlyShortPattern)
        view.tag = date.millis
    }

    /**
     * Rebuilds the label from the tag's millis and returns an empty string when the tag holds no
     * Long.
     */
    fun getDisplayDateStringFromField(view: View): String {
        val dateLong = getDateFieldValue(view)
        return if (dateLong == null) {
            ""
        } else {
            DateTime(dateLong).toString(dateOnlyShortPattern) ?: ""
        }
    }

    /**
     * Returns null, not an empty string, when no date is set; the builders above turn that null
     * into an empty string.
     */
    fun getDateStringFromField(view: View): String? {
        val dateLong = getDateFieldValue(view) ?: return null
        return TimeUtils.formatTimeMillisToServerSimpleDate(dateLong)
    }

    fun checkDateField(view: View): Boolean {
        return getDateFieldValue(view) != null
    }

    /**
     * The safe cast yields null for a missing tag or a tag of any other type, so only a Long
     * written by setDateToField counts as a date.
     */
    fun getDateFieldValue(view: View): Long? {
        return view.tag as? Long
    }

    fun checkEmailField(value: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(value).matches()
    }

    /**
     * Fails both when the tag holds no Gender and when it holds NONE; only MALE or FEMALE passes.
     */
    fun checkGenderField(view: View): Boolean {
        return Customer.Gender.NONE != (getGenderFromField(view) ?: Customer.Gender.NONE)
    }

    fun getGenderFromField(view: View): Customer.Gender? {
        return view.tag as? Customer.Gender?
    }

    /**
     * NONE, or any value other than MALE or FEMALE, shows the empty-gender title.
     */
    fun getGenderText(gender: Customer.Gender): String {
        return when (gender) {
            Customer.Gender.MALE -> genderMaleTitle
            Customer.Gender.FEMALE -> genderFemaleTitle
            else -> genderEmptyTitle
        }
    }

    fun getGenderTexts() = genders

    /**
     * A null gender is stored in the tag as null but shown with the empty title, so
     * checkGenderField then returns false.
     */
    fun setGenderToField(view: TextView, gender: Customer.Gender?) {
        view.tag = gender
        view.text = getGenderText(gender ?: Customer.Gender.NONE)
    }

    /**
     * Turns a position in getGenderTexts into a gender; for example 1 gives FEMALE, and any index
     * outside 0..1, such as -1, gives NONE.
     */
    fun getGenderByIndex(index: Int): Customer.Gender {
        return when (index) {
            0 -> Customer.Gender.MALE
            1 -> Customer.Gender.FEMALE
            else -> Customer.Gender.NONE
        }
    }

    /**
     * The inverse of getGenderByIndex; NONE and null map to -1, which means no entry of
     * getGenderTexts is selected.
     */
    fun genderToIndex(gender: Customer.Gender?): Int {
        return when (gender) {
            Customer.Gender.MALE -> 0
            Customer.Gender.FEMALE -> 1
            else -> -1
        }
    }
}
