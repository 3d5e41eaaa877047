package com.elsanor.mobifitnessdemo.utils.share

import androidx.annotation.IntDef
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper

/**
 * A screen that shares its content to a social network or app, chosen by Type.
 */
interface ShareManager {

    fun share(@Type shareType: Int)

    /** 0 VK, 1 Facebook, 2 Twitter, 3 Instagram, 4 e-mail, 5 SMS, 6 other. */
    @IntDef(0, 1, 2, 3, 4, 5, 6)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    /**
     * What the sharing needs to know of the screen: the share types it offers, the kind of its
     * content (ShareContentProvider.getShareContentType) and the preferences the texts come from.
     */
    interface DetailsProvider {
        fun provideShareManagerTypes(): List<Int>
        fun provideShareType(): Int
        fun provideFranchisePrefs(): FranchisePrefs
        fun provideSpellingHelper(): SpellingResHelper
    }
}
