/*
 * Maps button keys to the action shown for anonymous users and for authorized users.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class StartButtonsInfo(
    val buttonsMap: Map<String, ButtonInfo> = emptyMap(),
) {
    data class ButtonInfo(
        val anonymousInfo: ActionInfo,
        val authInfo: ActionInfo,
    )

    data class ActionInfo(
        val actionType: String = "",
        val actionLabel: String = ""
    )

    companion object {
        /**
         * Keys for buttonsMap, one per position.
         */
        const val POSITION_TOP = "button1"
        const val POSITION_MIDDLE = "button2"
        const val POSITION_BOTTOM = "button3"
    }
}
