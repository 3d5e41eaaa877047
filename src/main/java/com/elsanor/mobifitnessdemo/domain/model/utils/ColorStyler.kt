/*
 * Walks a view tree depth first and passes a palette and scheme properties to every view that
 * implements Styleable, styling each parent before its children. The PaletteProvider overload only
 * unpacks both values from one source.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import android.view.View
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties

object ColorStyler {

    fun apply(view: View, paletteProvider: PaletteProvider) =
        apply(view, paletteProvider.palette, paletteProvider.schemeProperties)

    /**
     * Recurses into every descendant, so nested containers are reached at any depth. A view that
     * is neither Styleable nor a ViewGroup is left untouched.
     */
    fun apply(view: View, palette: ColorPalette, properties: SchemeProperties) {
        if (view is Styleable) {
            applyStyle(view, palette, properties)
        }
        if (view is ViewGroup && view.childCount != 0) {
            for (i in 0 until view.childCount) {
                apply(view.getChildAt(i), palette, properties)
            }
        }
    }

    fun applyStyle(styleable: Styleable, palette: ColorPalette, properties: SchemeProperties) {
        styleable.applyStyle(palette, properties)
    }

    interface PaletteProvider {
        val palette: ColorPalette
        val schemeProperties: SchemeProperties
    }

    interface Styleable {
        fun applyStyle(palette: ColorPalette, properties: SchemeProperties)
    }
}
