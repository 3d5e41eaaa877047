package com.elsanor.mobifitnessdemo.domain.model.utils

/**
 * Loads string resources with the words "club", "trainer" and "class" replaced by the spellings
 * the franchise uses (in the right grammatical case and genus).
 */
interface SpellingResHelper {
    fun setSpellings(clubSpelling: Int, trainerSpelling: Int, classSpelling: Int)

    fun getString(strId: Int): String

    fun getString(strId: Int, vararg formatArgs: Any): String

    fun getString(str: String, resId: Int): String

    fun getStringArray(resId: Int): Array<String>

    fun getStringArray(resId: Int, index: Int): String

    fun getQuantityString(resId: Int, quantity: Int): String

    fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String
}
