package com.elsanor.mobifitnessdemo.views

/**
 * A rating widget: the rate shown (-1 for none) and the one the user picked.
 */
interface RatingView {
    fun setRate(rate: Int)
    fun getSelectedRate(): Int
}
