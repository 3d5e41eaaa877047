package com.elsanor.mobifitnessdemo.ui.utils

import android.content.Context
import android.util.TypedValue
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper

/** Colours the view and its children from the provider's palette; returns the view. */
fun <T : View> T.withPalette(provider: ColorStyler.PaletteProvider): T {
    ColorStyler.apply(this, provider)
    return this
}

/** The resource id that the theme attribute attr points to, e.g. a selectable background. */
fun getResIdForAttribute(context: Context, attr: Int): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    return value.resourceId
}

/** Title of a club's load block; loadSpelling only decides elsewhere whether the block shows. */
fun SpellingResHelper.getClubLoadTitle(loadSpelling: Int): String = getString(R.string.current_club_load)
