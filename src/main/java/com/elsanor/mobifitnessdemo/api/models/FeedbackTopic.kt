package com.elsanor.mobifitnessdemo.api.models

data class FeedbackTopic(val id: Long = 0, val order: Int = 0, val title: String = "") {
    /**
     * The string form is the title alone, with no id or order.
     */
    override fun toString() = title
}
