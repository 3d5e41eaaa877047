/*
 * Wraps a list of feedback topics in one object, keeping their order.
 */
package com.elsanor.mobifitnessdemo.api.models

data class FeedbackTopics(val topics: List<FeedbackTopic>)
