/*
 * Rewrites localized text so that the words naming a club, a trainer or a class follow the
 * spellings chosen through setSpellings. Every public getter loads a string, plural form or array
 * element from the Android Context and passes it, with its resource id, to getString(str, resId).
 * That method looks the id up in resourceSpellingsMap and folds the listed case items over the
 * text in order. A GrammaticalCaseItem swaps a noun form for the form at the same grammatical case
 * in the array chosen for the current spelling, found through spellingTypesMap and
 * grammaticalCaseIdMap. A GenusCaseItem swaps an agreeing word between gender forms. The three
 * spelling fields are the only mutable state, so results depend on the last setSpellings call,
 * while the lookup maps are built once at construction.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import android.content.Context
import com.elsanor.mobifitnessdemo.R

/**
 * Adapts string resources to the configured club, trainer and class spellings
 * by replacing words with their matching grammatical and genus case forms.
 */
@Suppress("EnumEntryName")
class SpellingResHelperImpl(private val context: Context) : SpellingResHelper {

    companion object {
        /**
         * Shared sentinel for a failed lookup. The id, spelling and gender lookups return it, and
         * it is also compared with the result of String.indexOf, which returns -1 when nothing
         * matches.
         */
        private const val NOT_FOUND = -1
    }


    /**
     * Club codes accepted by setSpellings; any other value falls back to ClubSpelling.CLUB. Only
     * membership is tested, so the order of this set has no effect.
     */
    private val clubSpellingVariants = setOf(
        ClubSpelling.CLUB,
        ClubSpelling.STUDIO,
        ClubSpelling.CENTER,
        ClubSpelling.SALON,
        ClubSpelling.SCHOOL,
        ClubSpelling.SHOP,
        ClubSpelling.GROUND,
        ClubSpelling.CLINIC,
    )

    /**
     * Trainer codes accepted by setSpellings; any other value falls back to
     * TrainerSpelling.TRAINER.
     */
    private val trainerSpellingVariants = setOf(
        TrainerSpelling.INSTRUCTOR,
        TrainerSpelling.TRAINER,
        TrainerSpelling.TUTOR,
        TrainerSpelling.STAFF,
        TrainerSpelling.MASTER,
        TrainerSpelling.SPEAKER,
        TrainerSpelling.LECTURER,
        TrainerSpelling.SPECIALIST,
        TrainerSpelling.DOCTOR
    )

    /**
     * Class codes accepted by setSpellings; any other value falls back to ClassSpelling.CLASS.
     */
    private val classSpellingVariants = setOf(
        ClassSpelling.CLASS,
        ClassSpelling.RECORD,
        ClassSpelling.SERVICE,
        ClassSpelling.SPEECH,
        ClassSpelling.LECTURE,
        ClassSpelling.SEMINAR,
        ClassSpelling.TRAINING,
        ClassSpelling.APPOINTMENT,
        ClassSpelling.CONSULTATION,
    )

    /**
     * Current spellings, read by getSpellingCode and the gender getters on every replacement. They
     * start at the defaults that setSpellings falls back to. With these defaults every listed
     * grammatical item resolves to its own array and every gender item to its own gender, so text
     * comes out exactly as stored.
     */
    @ClubSpelling
    private var clubSpelling = ClubSpelling.CLUB
    @TrainerSpelling
    private var trainerSpelling = TrainerSpelling.TRAINER
    @ClassSpelling
    private var classSpelling = ClassSpelling.CLASS

    /**
     * Lookup tables holding only resource ids and spelling codes. They are built once when the
     * helper is created and are never changed afterwards.
     */
    private val resourceSpellingsMap = createResourceSpellingsMap()
    private val grammaticalCaseIdMap = createGrammaticalCaseIdMap()
    private val spellingTypesMap = createSpellingTypesMap()


    /**
     * Marker type for the replacement steps stored in resourceSpellingsMap. getString(str, resId)
     * dispatches on the two concrete classes and leaves the text unchanged for any other
     * implementation.
     */
    interface CaseItem

    /**
     * Step that replaces one noun form. resId names a case-form array for the default spelling,
     * such as the singular club array. grammaticalCase selects which of its forms to search for,
     * and which form to write from the array of the current spelling.
     */
    class GrammaticalCaseItem(
        val resId: Int,
        @GrammaticalCase val grammaticalCase: Int
    ) : CaseItem

    /**
     * Step that replaces a word agreeing in gender. resId names an array of gender forms,
     * fromGenusCase is the gender the stored text is written in, and spellingType tells which
     * current spelling decides the target gender.
     */
    class GenusCaseItem(
        val resId: Int,
        @GenusCase val fromGenusCase: Int,
        @SpellingType val spellingType: Int
    ) : CaseItem


    /**
     * Stores the three spelling codes, each validated on its own against its variant set. An
     * unknown club code therefore resets only the club word, while valid trainer and class codes
     * are still kept.
     */
    override fun setSpellings(
        clubSpelling: Int,
        trainerSpelling: Int,
        classSpelling: Int
    ) {
        // For example, ClubSpelling.CLINIC (7) is kept, while 0 or 10 becomes ClubSpelling.CLUB.
        this.clubSpelling = if (clubSpelling in clubSpellingVariants) clubSpelling else ClubSpelling.CLUB
        this.trainerSpelling =
            if (trainerSpelling in trainerSpellingVariants) trainerSpelling else TrainerSpelling.TRAINER
        this.classSpelling = if (classSpelling in classSpellingVariants) classSpelling else ClassSpelling.CLASS
    }

    /**
     * Loads the raw string and adapts it under the same id that keys resourceSpellingsMap. Ids
     * without an entry come back exactly as the Context returned them.
     */
    override fun getString(strId: Int): String {
        val source = context.getString(strId)
        return getString(source, strId)
    }

    /**
     * Each element is adapted with the entry for the array id itself, so one list of case items
     * applies to every element, for instance for R.array.notification_types.
     */
    override fun getStringArray(resId: Int): Array<String> {
        return context.resources.getStringArray(resId)
            .map { source -> getString(source, resId) }
            .toTypedArray()
    }

    /**
     * Format arguments are substituted before adaptation. A search form that also appears inside
     * an argument value can therefore be replaced there, if that is the first match.
     */
    override fun getString(strId: Int, vararg formatArgs: Any): String {
        val source = context.getString(strId, *formatArgs)
        return getString(source, strId)
    }

    /**
     * Resources picks the plural form for quantity and formats it; the result is then adapted with
     * the entry for the plurals id, such as R.plurals.classes.
     */
    override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String {
        val source = context.resources.getQuantityString(resId, quantity, *formatArgs)
        return getString(source, resId)
    }

    /**
     * Same as the formatted variant but without arguments, so any placeholders stay in the text
     * while the words around them are replaced.
     */
    override fun getQuantityString(resId: Int, quantity: Int): String {
        val source = context.resources.getQuantityString(resId, quantity)
        return getString(source, resId)
    }

    /**
     * Reads the whole array and indexes it. An index outside the array throws
     * ArrayIndexOutOfBoundsException before any adaptation takes place.
     */
    override fun getStringArray(resId: Int, index: Int): String {
        val source = context.resources.getStringArray(resId)[index]
        return getString(source, resId)
    }

    /**
     * Central adaptation step used by every getter. fold applies the items left to right, and each
     * one works on the output of the items before it, so the order in resourceSpellingsMap is the
     * order of replacements. Each item changes at most the first match. An entry that lists the
     * same item three times, as tutorial_schedule_favorite_message does, can therefore change up
     * to three occurrences.
     */
    override fun getString(str: String, resId: Int): String {
        // An id without an entry, or with an empty list, returns the input untouched.
        val items: List<CaseItem> = resourceSpellingsMap[resId] ?: return str
        if (items.isEmpty()) return str

        // The else branch covers CaseItem implementations other than the two classes;
        // resourceSpellingsMap holds none.
        return items.fold(str) { resultString, item ->
            when (item) {
                is GrammaticalCaseItem -> resultString.replace(item)
                is GenusCaseItem -> resultString.replace(item)
                else -> resultString
            }
        }
    }


    /**
     * Replaces the noun form of item.resId with the same case from the array for the current
     * spelling. Example: the item (grammatical_case_club, GENITIVUS) with clubSpelling STUDIO
     * resolves the destination to grammatical_case_studio. It then reads element 1 of both arrays
     * and swaps the club form for the studio form.
     */
    private fun String.replace(
        item: GrammaticalCaseItem
    ): String {

        val resIdDestination = getGrammaticalCaseIdDestination(item.resId)
        // Array ids without a spelling type, or without a group in grammaticalCaseIdMap, leave the
        // text as it is.
        if (resIdDestination == NOT_FOUND) return this  // DO NOTHING

        // With the default spelling, source and destination are read from the same array, so the
        // swap is skipped because the two forms are equal.
        return replace(
            source = getStringGrammaticalCase(item.resId, item.grammaticalCase),
            destination = getStringGrammaticalCase(resIdDestination, item.grammaticalCase)
        )
    }

    /**
     * Two-step lookup. spellingTypesMap gives the family of the array, the family selects the
     * current spelling code, and grammaticalCaseIdMap turns the array id plus that code into the
     * destination array id.
     */
    private fun getGrammaticalCaseIdDestination(resId: Int): Int {

        val spellingCode = getSpellingCode(resId)
        if (spellingCode == NOT_FOUND) return NOT_FOUND  // DO NOTHING

        return getGrammaticalCaseIdDestination(resId, spellingCode)
    }

    /**
     * The group map stored for resId is keyed by spelling code. A singular array therefore always
     * resolves to the singular array of the chosen spelling, and a plural array to the plural one.
     */
    private fun getGrammaticalCaseIdDestination(resId: Int, spellingCode: Int): Int {
        // DO NOTHING IF id == NOT_FOUND
        return grammaticalCaseIdMap[resId]?.get(spellingCode) ?: NOT_FOUND
    }

    /**
     * Returns the current code of the family that the array belongs to, for example
     * trainerSpelling for grammatical_case_trainers. Codes of different families overlap
     * numerically, so a code is meaningful only together with that family's group map.
     */
    private fun getSpellingCode(resId: Int): Int {
        val spellingType = spellingTypesMap[resId] ?: return NOT_FOUND  // DO NOTHING

        return when (spellingType) {
            SpellingType.CLUB -> clubSpelling
            SpellingType.TRAINER -> trainerSpelling
            SpellingType.CLASS -> classSpelling

            else -> NOT_FOUND // DO NOTHING
        }
    }

    /**
     * Loads the case-form array and returns the form at the position of the case. An array with
     * fewer than six entries throws for the later cases, and an unknown case code throws
     * IllegalArgumentException from getGrammaticalCaseIndex.
     */
    private fun getStringGrammaticalCase(
        resId: Int,
        @GrammaticalCase grammaticalCase: Int
    ): String {
        val grammaticalCaseIndex = getGrammaticalCaseIndex(grammaticalCase)
        val strings = context.resources.getStringArray(resId)
        return strings[grammaticalCaseIndex]
    }

    // Position of the case form inside a grammatical case string array
    private fun getGrammaticalCaseIndex(@GrammaticalCase grammaticalCase: Int): Int {
        // Each code maps to itself minus one, for example PRAEPOSITIONALIS (6) to index 5. Every
        // grammatical case array must hold its forms in this order.
        return when (grammaticalCase) {
            GrammaticalCase.NOMINATIVUS -> 0
            GrammaticalCase.GENITIVUS -> 1
            GrammaticalCase.DATIVUS -> 2
            GrammaticalCase.ACCUSATIVUS -> 3
            GrammaticalCase.INSTRUMENTALIS -> 4
            GrammaticalCase.PRAEPOSITIONALIS -> 5
            else -> throw IllegalArgumentException("not valid GrammaticalCase value")
        }
    }


    /**
     * Swaps a word written in the gender fromGenusCase for its form in the gender required by the
     * current spelling of item.spellingType. Example: reserve_confirmed_dialog_title_template
     * lists genus_case_your from IT. With classSpelling RECORD the target is SHE, so element 2 of
     * that array is replaced by element 1. With CLASS both genders are IT and nothing changes.
     */
    private fun String.replace(
        item: GenusCaseItem?
    ): String {
        // A null item leaves the text unchanged; the fold in getString(str, resId) passes only the
        // non-null items it has matched by type.
        item ?: return this  // DO NOTHING

        val genusCaseDestination = getGeniusCase(item.spellingType)
        // GenusCase.UNKNOWN has the same value, -1, as NOT_FOUND, so an item or a spelling with an
        // unknown gender also stops here.
        if (item.fromGenusCase == NOT_FOUND || genusCaseDestination == NOT_FOUND) return this  // DO NOTHING
        if (item.fromGenusCase == genusCaseDestination) return this  // DO NOTHING

        // The array is loaded only after both genders are known and differ. It must have an entry
        // at each index used, or the access throws.
        val strings = context.resources.getStringArray(item.resId)
        val sourceIndex = getGenusCaseIndex(item.fromGenusCase)
        val destinationIndex = getGenusCaseIndex(genusCaseDestination)
        if (sourceIndex == destinationIndex) return this  // DO NOTHING

        val source = strings[sourceIndex]
        val destination = strings[destinationIndex]

        return replace(source, destination)
    }

    /**
     * Dispatches on the family named by the item. A spellingType outside the three known codes
     * yields NOT_FOUND, and the replacement is skipped.
     */
    @GenusCase
    private fun getGeniusCase(@SpellingType spellingType: Int): Int {
        return when (spellingType) {
            SpellingType.CLUB -> getClubGenusCase()
            SpellingType.TRAINER -> getTrainerGenusCase()
            SpellingType.CLASS -> getClassGenusCase()
            else -> NOT_FOUND  // DO NOTHING
        }
    }

    /**
     * Grammatical gender of the current club word, read from clubSpelling. The club gender items
     * in resourceSpellingsMap are all written for HE, so only the spellings mapped to SHE change
     * their agreeing word.
     */
    @GenusCase
    private fun getClubGenusCase(): Int {
        return when (clubSpelling) {
            ClubSpelling.CLUB, ClubSpelling.CENTER,
            ClubSpelling.SALON, ClubSpelling.SHOP -> GenusCase.HE

            ClubSpelling.STUDIO, ClubSpelling.SCHOOL,
            ClubSpelling.GROUND, ClubSpelling.CLINIC -> GenusCase.SHE

            else -> NOT_FOUND // DO NOTHING
        }
    }

    /**
     * Every trainer spelling maps to HE, and resourceSpellingsMap lists no GenusCaseItem of type
     * TRAINER, so trainer gender currently changes no text.
     */
    @GenusCase
    private fun getTrainerGenusCase(): Int {
        return when (trainerSpelling) {
            TrainerSpelling.INSTRUCTOR,
            TrainerSpelling.TRAINER,
            TrainerSpelling.TUTOR,
            TrainerSpelling.STAFF,
            TrainerSpelling.MASTER,
            TrainerSpelling.SPEAKER,
            TrainerSpelling.LECTURER,
            TrainerSpelling.SPECIALIST,
            TrainerSpelling.DOCTOR -> GenusCase.HE
            else -> NOT_FOUND // DO NOTHING
        }
    }

    /**
     * Gender of the current class word. The class gender items in resourceSpellingsMap are all
     * written for IT, so only the spellings mapped to SHE or HE change an agreeing word.
     */
    @GenusCase
    private fun getClassGenusCase(): Int {
        return when (classSpelling) {
            ClassSpelling.CLASS -> GenusCase.IT

            ClassSpelling.RECORD,
            ClassSpelling.SERVICE,
            ClassSpelling.SPEECH,
            ClassSpelling.LECTURE,
            ClassSpelling.TRAINING,
            ClassSpelling.CONSULTATION -> GenusCase.SHE

            ClassSpelling.SEMINAR,
            ClassSpelling.APPOINTMENT -> GenusCase.HE

            else -> NOT_FOUND // DO NOTHING
        }
    }

    // Position of the genus form inside a genus case string array
    private fun getGenusCaseIndex(@GenusCase genusCase: Int): Int {
        // WE_THEY has a slot at index 3, but none of the three gender getters returns it, so the
        // lookups here reach only indices 0 to 2.
        return when (genusCase) {
            GenusCase.HE -> 0
            GenusCase.SHE -> 1
            GenusCase.IT -> 2
            GenusCase.WE_THEY -> 3

            else -> throw IllegalArgumentException("not valid GenusCase value")
        }
    }


    /**
     * Text swap shared by both item kinds. It finds the first case-insensitive match of source,
     * takes that span as it appears in the text, copies the span's letter case onto destination
     * and replaces the first occurrence of the span. Identical forms, or no match, return the text
     * unchanged.
     */
    private fun String.replace(source: String, destination: String): String {
        return if (source == destination) this
        else {
            // Searching without regard to case lets a form stored in lowercase still match a
            // capitalised word, for example at the start of a sentence.
            val startIndex = indexOf(source, 0, ignoreCase = true)
            if (startIndex == NOT_FOUND) this
            else {
                val endIndex = startIndex + source.length
                // Taking the span from the text itself keeps its actual casing, which
                // makeEqualCharsCase then copies onto the replacement.
                val subString = substring(startIndex, endIndex)
                val destinationWithEqualCase = destination.makeEqualCharsCase(subString)

                Regex(subString).replaceFirst(this, destinationWithEqualCase)
            }
        }
    }

    /**
     * Copies letter case position by position from source onto this, over the shorter of the two
     * lengths; the remaining characters of this keep their own case. For example,
     * "studio".makeEqualCharsCase("Club") gives "Studio", and with "CLUB" it gives "STUDio".
     */
    private fun String.makeEqualCharsCase(source: String): String {
        // A blank pattern or a blank replacement returns the replacement as it is, with no case
        // copying.
        if (source.isBlank() || this.isBlank()) return this

        val result = toCharArray()

        // Characters that are neither upper nor lower case, such as digits, pass through
        // lowercaseChar unchanged.
        repeat(length.coerceAtMost(source.length)) { index ->
            result[index] = if (source[index].isUpperCase()) {
                result[index].uppercaseChar()
            } else {
                result[index].lowercaseChar()
            }
        }

        return String(result)
    }


    /**
     * Maps each adapted resource id to the ordered replacement steps for its text. Keys mix
     * R.string, R.array and R.plurals ids in one map, so a resource is adapted only when it is
     * read through the getter matching its kind. Every GrammaticalCaseItem names one of the
     * default-spelling arrays (club, trainer and class, singular or plural), because the
     * destination is resolved from it at call time. A text with several spelling-dependent words
     * lists one item per word, in replacement order.
     */
    private fun createResourceSpellingsMap() = mapOf(

        R.string.drawer_clubs to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_clubs, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.drawer_single_club to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS
            )
        ),

        R.string.my_club to listOf(
            GenusCaseItem(
                R.array.genus_case_my, fromGenusCase = GenusCase.HE, SpellingType.CLUB
            ),
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.current_club_load to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.club_free_places to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS
            )
        ),

        R.string.drawer_virtual_club_tour to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.DATIVUS
            )
        ),

        R.string.activity_title_clubs to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_clubs, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.activity_title_clubs_map to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_clubs, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.login_club_hint to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.ACCUSATIVUS
            )
        ),

        R.string.activity_title_clubs_schedule to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.ACCUSATIVUS
            )
        ),

        R.string.club to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.activity_title_become_member to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.payment_refused to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.payment_refused_by_bank to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.prize_request_sent_message to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.foursquare_you_are_too_far to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.no_clubs_near_to_you to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.withdraw_all_points_description to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.card_change_confirmation to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.select_club to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.error_phone_is_connected_to_another_card to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS
            )
        ),

        R.string.error_card_connected_to_another_phone to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS
            )
        ),

        R.string.notification_pre_entry_opened to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS
            )
        ),

        R.string.tutorial_loyalty_share to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.application_disabled_contact_administrator to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.schedule_empty_state_add_description to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.GENITIVUS
            ),
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS
            ),
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.GENITIVUS
            ),
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.INSTRUMENTALIS
            )
        ),

        R.string.arrival_status_canceled_by_club to listOf(
            GenusCaseItem(
                R.array.genus_case_canceled_by, fromGenusCase = GenusCase.HE, SpellingType.CLUB
            ),
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.call_club to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.ACCUSATIVUS
            )
        ),

        R.string.club_payload to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.booking_in_the_club to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.ACCUSATIVUS
            )
        ),

        R.string.your_club to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.ACCUSATIVUS
            )
        ),

        R.string.err_msg_barcode_generate_for_club_barcode_type to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS
            )
        ),

        R.string.label_nearest_club_classes to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS
            ),
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS
            )
        ),

        R.string.schedule_change_trainer_changed to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.schedule_filter_by_trainers to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_trainers, GrammaticalCase.DATIVUS
            )
        ),

        R.string.schedule_filter_all_trainers to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_trainers, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.trainer_name to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.notification_before_personal_workout_text to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.notification_personal_workout_started_text to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.tutorial_schedule_trainer_name to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.activity_title_trainer_list to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_trainers, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.club_trainers to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_trainers, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.activity_title_trainer_details to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.activity_title_trainer_filter to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_trainers, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.tutorial_schedule_filter to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_trainers, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.event_rating_title_template to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.select_personal_trainer_activity_title to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.select_personal_trainer to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.any_trainer to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.template_filter_by_trainer to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_trainer, GrammaticalCase.DATIVUS
            )
        ),

        R.string.salon_select_staff_activity_title to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.salon_staff to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.remove_staff_dialog_title to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.change_staff_dialog_title to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.only_commerce_classes_label to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.create_training_activity_title to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.ACCUSATIVUS
            )
        ),

        R.string.event_rating_title_only_template to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.ACCUSATIVUS
            )
        ),

        R.string.customer_status_not_active_message to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.hello_dialog_title_template to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.ACCUSATIVUS
            ),
            GrammaticalCaseItem(
                R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS
            )
        ),

        R.string.reserve_confirmed_dialog_title_template to listOf(
            GenusCaseItem(
                R.array.genus_case_your, fromGenusCase = GenusCase.IT, SpellingType.CLASS
            ),
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS
            ),
            GenusCaseItem(
                R.array.genus_case_confirmed, fromGenusCase = GenusCase.IT, SpellingType.CLASS
            ),
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.schedule_change_canceled to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS
            ),
            GenusCaseItem(
                R.array.genus_case_canceled, fromGenusCase = GenusCase.IT, SpellingType.CLASS
            )
        ),

        R.string.schedule_change_rescheduled_description to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS
            ),
            GenusCaseItem(
                R.array.genus_case_rescheduled, fromGenusCase = GenusCase.IT, SpellingType.CLASS
            )
        ),

        R.string.schedule_change_replaced_description to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS
            ),
            GenusCaseItem(
                R.array.genus_case_replaced, fromGenusCase = GenusCase.IT, SpellingType.CLASS
            )
        ),

        R.string.workout_added_to_user_schedule_toast to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS
            ),
            GenusCaseItem(
                R.array.genus_case_added, fromGenusCase = GenusCase.IT, SpellingType.CLASS
            )
        ),

        R.string.workout_removed_from_user_schedule_toast to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS
            ),
            GenusCaseItem(
                R.array.genus_case_removed, fromGenusCase = GenusCase.IT, SpellingType.CLASS
            )
        ),

        R.string.activity_title_add_personal_class to listOf(
            GenusCaseItem(
                R.array.genus_case_personal, fromGenusCase = GenusCase.IT, SpellingType.CLASS
            ),
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.change_in_schedule_list_canceled to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS
            ),
            GenusCaseItem(
                R.array.genus_case_canceled, fromGenusCase = GenusCase.IT, SpellingType.CLASS
            )
        ),

        R.string.visit_history_time_template to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.schedule_filter_by_classes to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.DATIVUS
            )
        ),

        R.string.club_schedule to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.new_workout to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS
            ),
            GenusCaseItem(
                R.array.genus_case_new, fromGenusCase = GenusCase.IT, SpellingType.CLASS
            )
        ),

        R.string.activity_title_schedule_filter to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.schedule_filter_free_slots_only to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.schedule_filter_all_classes to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.all_classes to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.my_classes to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.add_personal_class to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS
            ),
            GenusCaseItem(
                R.array.genus_case_personal, fromGenusCase = GenusCase.IT, SpellingType.CLASS
            )
        ),

        R.string.number_of_classes to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.personal_class to listOf(
            GenusCaseItem(
                R.array.genus_case_personal, fromGenusCase = GenusCase.IT, SpellingType.CLASS
            ),
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.personal_classes to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.group_classes to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.notification_tomorrow_classes_title to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.schedule_empty_state_remove_description to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.ACCUSATIVUS
            ),
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.schedule_item_share_text to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.ACCUSATIVUS
            )
        ),

        R.string.schedule_item_share_text_no_points to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.ACCUSATIVUS
            )
        ),

        R.string.tutorial_schedule_class_name to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.GENITIVUS
            )
        ),


        R.string.tutorial_schedule_calendar_message to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.tutorial_schedule_favorite_message to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS
            ),
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS
            ),
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.tutorial_user_schedule_notification_settings to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.tutorial_user_schedule_time_message to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.tutorial_user_schedule_delete to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.ACCUSATIVUS
            ),
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.GENITIVUS
            )
        ),

        R.string.tutorial_user_schedule_add_personal_class to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS
            )
        ),


        R.string.share_email_schedule_item_title to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.ACCUSATIVUS
            )
        ),

        R.string.is_first_free_class to listOf(
            GenusCaseItem(
                R.array.genus_case_free, fromGenusCase = GenusCase.IT, SpellingType.CLASS
            ),
            GenusCaseItem(
                R.array.genus_case_trial, fromGenusCase = GenusCase.IT, SpellingType.CLASS
            ),
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.popular_class to listOf(
            GenusCaseItem(
                R.array.genus_case_popular, fromGenusCase = GenusCase.IT, SpellingType.CLASS
            ),
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.string.schedule_empty_state_add_description_no_favorites to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS
            )
        ),

        R.array.personal_classes_count to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS
            ),
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.GENITIVUS
            )
        ),

        R.array.reminder_same_day_or_yesterday to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.GENITIVUS
            )
        ),

        R.array.notification_types to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.GENITIVUS
            )
        ),

        R.plurals.classes to listOf(
            GrammaticalCaseItem(
                R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS
            ),
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS
            ),
            GrammaticalCaseItem(
                R.array.grammatical_case_classes, GrammaticalCase.GENITIVUS
            )
        )
    )

    /**
     * Groups the case-form arrays by family and by number. Each group maps spelling code to array
     * id and is stored under every array id it contains, so any member leads to its siblings. For
     * example, both grammatical_case_club and grammatical_case_studio key the singular club group,
     * in which ClubSpelling.SALON gives grammatical_case_salon.
     */
    private fun createGrammaticalCaseIdMap() = LinkedHashMap<Int, Map<Int, Int>>().apply {

        // appointments map
        mapOf(
            ClassSpelling.APPOINTMENT to R.array.grammatical_case_appointment,
            ClassSpelling.CONSULTATION to R.array.grammatical_case_consultation,

            ClassSpelling.CLASS to R.array.grammatical_case_class,
            ClassSpelling.RECORD to R.array.grammatical_case_record,
            ClassSpelling.SERVICE to R.array.grammatical_case_service,
            ClassSpelling.SPEECH to R.array.grammatical_case_speech,
            ClassSpelling.LECTURE to R.array.grammatical_case_lecture,
            ClassSpelling.SEMINAR to R.array.grammatical_case_seminar,
            ClassSpelling.TRAINING to R.array.grammatical_case_training
        ).let { appointmentSpellings ->
            appointmentSpellings.values.forEach { arrayKey ->
                put(arrayKey, appointmentSpellings)
            }
        }

        // Plural counterpart of the group above. Because it is a separate group, a plural form is
        // only ever replaced by a plural form.
        mapOf(
            ClassSpelling.APPOINTMENT to R.array.grammatical_case_appointments,
            ClassSpelling.CONSULTATION to R.array.grammatical_case_consultations,

            ClassSpelling.CLASS to R.array.grammatical_case_classes,
            ClassSpelling.RECORD to R.array.grammatical_case_records,
            ClassSpelling.SERVICE to R.array.grammatical_case_services,
            ClassSpelling.SPEECH to R.array.grammatical_case_speeches,
            ClassSpelling.LECTURE to R.array.grammatical_case_lectures,
            ClassSpelling.SEMINAR to R.array.grammatical_case_seminars,
            ClassSpelling.TRAINING to R.array.grammatical_case_trainings
        ).let { appointmentSpellings ->
            appointmentSpellings.values.forEach { arrayKey ->
                put(arrayKey, appointmentSpellings)
            }
        }


        // clubs map
        mapOf(
            ClubSpelling.CLUB to R.array.grammatical_case_club,
            ClubSpelling.STUDIO to R.array.grammatical_case_studio,
            ClubSpelling.CENTER to R.array.grammatical_case_center,
            ClubSpelling.SALON to R.array.grammatical_case_salon,
            ClubSpelling.SCHOOL to R.array.grammatical_case_school,
            ClubSpelling.SHOP to R.array.grammatical_case_shop,
            ClubSpelling.GROUND to R.array.grammatical_case_ground,
            ClubSpelling.CLINIC to R.array.grammatical_case_clinic
        ).let { clubSpellings ->
            clubSpellings.values.forEach { arrayKey ->
                put(arrayKey, clubSpellings)
            }
        }

        // Plural club group; a new club spelling needs an entry here and in the singular group, or
        // its arrays are never chosen.
        mapOf(
            ClubSpelling.CLUB to R.array.grammatical_case_clubs,
            ClubSpelling.STUDIO to R.array.grammatical_case_studios,
            ClubSpelling.CENTER to R.array.grammatical_case_centers,
            ClubSpelling.SALON to R.array.grammatical_case_salons,
            ClubSpelling.SCHOOL to R.array.grammatical_case_schools,
            ClubSpelling.SHOP to R.array.grammatical_case_shops,
            ClubSpelling.GROUND to R.array.grammatical_case_grounds,
            ClubSpelling.CLINIC to R.array.grammatical_case_clinics
        ).let { clubSpellings ->
            clubSpellings.values.forEach { arrayKey ->
                put(arrayKey, clubSpellings)
            }
        }


        // trainers map
        mapOf(
            TrainerSpelling.INSTRUCTOR to R.array.grammatical_case_instructor,
            TrainerSpelling.TRAINER to R.array.grammatical_case_trainer,
            TrainerSpelling.TUTOR to R.array.grammatical_case_teacher,
            TrainerSpelling.STAFF to R.array.grammatical_case_employee,
            TrainerSpelling.MASTER to R.array.grammatical_case_master,
            TrainerSpelling.SPEAKER to R.array.grammatical_case_speaker,
            TrainerSpelling.LECTURER to R.array.grammatical_case_lecturer,
            TrainerSpelling.SPECIALIST to R.array.grammatical_case_specialist,
            TrainerSpelling.DOCTOR to R.array.grammatical_case_doctor
        ).let { appointmentSpellings ->
            appointmentSpellings.values.forEach { arrayKey ->
                put(arrayKey, appointmentSpellings)
            }
        }

        // Plural trainer group, keyed by the same TrainerSpelling codes as the singular trainer
        // group.
        mapOf(
            TrainerSpelling.INSTRUCTOR to R.array.grammatical_case_instructors,
            TrainerSpelling.TRAINER to R.array.grammatical_case_trainers,
            TrainerSpelling.TUTOR to R.array.grammatical_case_teachers,
            TrainerSpelling.STAFF to R.array.grammatical_case_employees,
            TrainerSpelling.MASTER to R.array.grammatical_case_masters,
            TrainerSpelling.SPEAKER to R.array.grammatical_case_speakers,
            TrainerSpelling.LECTURER to R.array.grammatical_case_lecturers,
            TrainerSpelling.SPECIALIST to R.array.grammatical_case_specialists,
            TrainerSpelling.DOCTOR to R.array.grammatical_case_doctors
        ).let { appointmentSpellings ->
            appointmentSpellings.values.forEach { arrayKey ->
                put(arrayKey, appointmentSpellings)
            }
        }
    }

    /**
     * Assigns each case-form array id to its family, which getSpellingCode uses to pick the
     * current code. An array id missing here makes its GrammaticalCaseItem do nothing, even if
     * grammaticalCaseIdMap knows it.
     */
    private fun createSpellingTypesMap() = mapOf(
        R.array.grammatical_case_club to SpellingType.CLUB,
        R.array.grammatical_case_clubs to SpellingType.CLUB,
        R.array.grammatical_case_studio to SpellingType.CLUB,
        R.array.grammatical_case_studios to SpellingType.CLUB,
        R.array.grammatical_case_center to SpellingType.CLUB,
        R.array.grammatical_case_centers to SpellingType.CLUB,
        R.array.grammatical_case_salon to SpellingType.CLUB,
        R.array.grammatical_case_salons to SpellingType.CLUB,
        R.array.grammatical_case_school to SpellingType.CLUB,
        R.array.grammatical_case_schools to SpellingType.CLUB,
        R.array.grammatical_case_shop to SpellingType.CLUB,
        R.array.grammatical_case_shops to SpellingType.CLUB,
        R.array.grammatical_case_clinic to SpellingType.CLUB,
        R.array.grammatical_case_clinics to SpellingType.CLUB,
        R.array.grammatical_case_ground to SpellingType.CLUB,
        R.array.grammatical_case_grounds to SpellingType.CLUB,

        R.array.grammatical_case_trainer to SpellingType.TRAINER,
        R.array.grammatical_case_trainers to SpellingType.TRAINER,
        R.array.grammatical_case_instructor to SpellingType.TRAINER,
        R.array.grammatical_case_instructors to SpellingType.TRAINER,
        R.array.grammatical_case_employee to SpellingType.TRAINER,
        R.array.grammatical_case_employees to SpellingType.TRAINER,
        R.array.grammatical_case_lecturer to SpellingType.TRAINER,
        R.array.grammatical_case_lecturers to SpellingType.TRAINER,
        R.array.grammatical_case_master to SpellingType.TRAINER,
        R.array.grammatical_case_masters to SpellingType.TRAINER,
        R.array.grammatical_case_teacher to SpellingType.TRAINER,
        R.array.grammatical_case_teachers to SpellingType.TRAINER,
        R.array.grammatical_case_speaker to SpellingType.TRAINER,
        R.array.grammatical_case_speakers to SpellingType.TRAINER,
        R.array.grammatical_case_specialist to SpellingType.TRAINER,
        R.array.grammatical_case_specialists to SpellingType.TRAINER,
        R.array.grammatical_case_doctor to SpellingType.TRAINER,
        R.array.grammatical_case_doctors to SpellingType.TRAINER,

        R.array.grammatical_case_appointment to SpellingType.CLASS,
        R.array.grammatical_case_appointments to SpellingType.CLASS,
        R.array.grammatical_case_consultation to SpellingType.CLASS,
        R.array.grammatical_case_consultations to SpellingType.CLASS,
        R.array.grammatical_case_class to SpellingType.CLASS,
        R.array.grammatical_case_classes to SpellingType.CLASS,
        R.array.grammatical_case_record to SpellingType.CLASS,
        R.array.grammatical_case_records to SpellingType.CLASS,
        R.array.grammatical_case_service to SpellingType.CLASS,
        R.array.grammatical_case_services to SpellingType.CLASS,
        R.array.grammatical_case_seminar to SpellingType.CLASS,
        R.array.grammatical_case_seminars to SpellingType.CLASS,
        R.array.grammatical_case_speech to SpellingType.CLASS,
        R.array.grammatical_case_speeches to SpellingType.CLASS,
        R.array.grammatical_case_lecture to SpellingType.CLASS,
        R.array.grammatical_case_lectures to SpellingType.CLASS,
        R.array.grammatical_case_training to SpellingType.CLASS,
        R.array.grammatical_case_trainings to SpellingType.CLASS
    )


    /**
     * Case codes used by GrammaticalCaseItem. Like the other annotation classes here, it only
     * marks which constant set an Int comes from; Kotlin does not check the value of an annotated
     * Int.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class GrammaticalCase {
        companion object {
            const val NOMINATIVUS = 1
            const val GENITIVUS = 2
            const val DATIVUS = 3
            const val ACCUSATIVUS = 4
            const val INSTRUMENTALIS = 5
            const val PRAEPOSITIONALIS = 6
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class GenusCase {
        companion object {
            const val HE = 1
            const val SHE = 2
            const val IT = 3
            const val WE_THEY = 4

            /**
             * Equals NOT_FOUND, so the gender checks treat it as a missing gender.
             */
            const val UNKNOWN = -1
        }
    }

    /**
     * Trainer word codes. Like the other families they start at 1, so codes from different
     * families collide and are told apart only by the field or map they are used with.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class TrainerSpelling {
        companion object {
            const val INSTRUCTOR = 1
            const val TRAINER = 2
            const val TUTOR = 3
            const val STAFF = 4
            const val MASTER = 5
            const val SPEAKER = 6
            const val LECTURER = 7
            const val SPECIALIST = 8
            const val DOCTOR = 9
        }
    }

    /**
     * Club word codes. A new code must also be added to clubSpellingVariants, getClubGenusCase and
     * both club groups, or setSpellings rejects it, its gender is NOT_FOUND or its arrays are
     * never chosen.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ClubSpelling {
        companion object {
            const val CLUB = 1
            const val STUDIO = 2
            const val CENTER = 3
            const val SALON = 4
            const val SCHOOL = 5
            const val SHOP = 6
            const val CLINIC = 7
            const val GROUND = 8
        }
    }

    /**
     * Class word codes; the same three places must list a new code: classSpellingVariants,
     * getClassGenusCase and both class groups.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ClassSpelling {
        companion object {
            const val CLASS = 1
            const val RECORD = 2
            const val SERVICE = 3
            const val SPEECH = 4
            const val LECTURE = 5
            const val SEMINAR = 6
            const val TRAINING = 7
            const val APPOINTMENT = 8
            const val CONSULTATION = 9
        }
    }

    /**
     * Spelling families, used as the values of spellingTypesMap and in GenusCaseItem.
     * getSpellingCode and getGeniusCase each handle exactly these three codes.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SpellingType {
        companion object {
            const val CLUB = 1
            const val TRAINER = 2
            const val CLASS = 3
        }
    }
}
