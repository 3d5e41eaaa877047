package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * State of the instructor details screen: the trainer's photo, name (title), position (subtitle),
 * rating, contacts and social links, and whether personal and group training can be booked with
 * them in the given club.
 */
data class InstructorDetailsViewModel(
        val instructorId: String = "",
        val clubId: String = "",
        val photoUrl: String = "",
        val title: String = "",
        val subtitle: String = "",
        val rating: Float = 0f,
        val commentsCount: Int = 0,
        val description: String = "",
        val phone: String = "",
        val vkUrl: String = "",
        val facebookUrl: String = "",
        val instagramUrl: String = "",
        val twitterUrl: String = "",
        val sportTypeGroupTraining: String = "",
        val canTrainPersonally: Boolean = false,
        val canTrainGroups: Boolean = false,
        val isLoading: Boolean = false
)
