/*
 * Immutable view state: a title plus whether it is shown.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class AccountShortPinnableViewModel(
    val title: String = "",
    val visible: Boolean = false
) {
    companion object {
        val EMPTY = AccountShortPinnableViewModel()
    }

    /**
     * True only when both fields equal their defaults.
     */
    val isEmpty: Boolean get() = this == EMPTY
}
