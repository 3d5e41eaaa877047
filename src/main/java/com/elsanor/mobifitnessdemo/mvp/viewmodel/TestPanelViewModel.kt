/*
 * Immutable state for a test panel: identifiers, tokens, a test-mode switch and a host type.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class TestPanelViewModel(
    val userAgent: String = "",
    val accessToken: String = "",
    val pushToken: String = "",
    val club: String = "",
    val testModeChecked: Boolean = false,
    val hostType: String = ""
) {
    /**
     * Named values for hostType, which stays an unchecked plain string.
     */
    companion object {
        const val HOST_TYPE_STAGE = "stage"
        const val HOST_TYPE_TEST = "test"
        const val HOST_TYPE_PROD = "prod"
        const val HOST_TYPE_DEMO = "demo"
    }
}
