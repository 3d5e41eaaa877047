/*
 * Merges server JSON objects into existing database entities in place, field by field. Most fields
 * follow one rule: take the source value when it is non-null or, for text, not blank, otherwise
 * keep what the destination already holds. This way a partial response does not erase stored data.
 * The id falls back to an empty string only when neither side has one. A few fields skip this rule
 * and are always overwritten, as noted at each.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import com.elsanor.mobifitnessdemo.api.network.json.GroupJson
import com.elsanor.mobifitnessdemo.api.network.json.RoomJson
import com.elsanor.mobifitnessdemo.api.network.json.TrainerJson
import com.elsanor.mobifitnessdemo.api.network.json.WorkoutJson
import com.elsanor.mobifitnessdemo.database.Group
import com.elsanor.mobifitnessdemo.database.Room
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.Workout
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DtoMapper
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank

object ServicesHelper {

    @JvmStatic
    fun copyTrainerFields(source: TrainerJson, destination: Trainer) {
        destination.id = source.id ?: destination.id ?: ""
        destination.name = source.name.takeIfNotBlank() ?: destination.name
        destination.city = source.city.takeIfNotBlank() ?: destination.city
        destination.description = source.description.takeIfNotBlank() ?: destination.description
        destination.coverPhotoUrl = source.coverPhotoUrl.takeIfNotBlank() ?: destination.coverPhotoUrl
        // Copied without a blank check or fallback, so the source value replaces the stored phone.
        destination.phone = source.phone
        destination.photoUrl = source.photo.takeIfNotBlank() ?: destination.photoUrl
        // Flags, rating and comment count reset to false or zero when absent instead of keeping
        // the old value.
        destination.isCanTrainPersonally = source.canTrainPersonally ?: false
        destination.isCanTrainGroups = source.canTrainGroups ?: false
        destination.rating = source.rating?.toFloat() ?: 0f
        destination.commentsCount = source.commentsCount?.toInt() ?: 0
        destination.position = source.position ?: destination.position
        destination.post = source.post.takeIfNotBlank() ?: destination.post
        destination.vkUrl = source.vkUrl.takeIfNotBlank() ?: destination.vkUrl
        destination.facebookUrl = source.facebookUrl.takeIfNotBlank() ?: destination.facebookUrl
        destination.instagramUrl = source.instagramUrl.takeIfNotBlank() ?: destination.instagramUrl
        destination.instagramUrl = source.instagramUrl.takeIfNotBlank() ?: destination.instagramUrl
    }

    @JvmStatic
    fun copyWorkoutFields(json: WorkoutJson?, workout: Workout, group: Group?) {
        if (json == null) return
        workout.id = json.id ?: workout.id ?: ""
        workout.title = json.title.takeIfNotBlank() ?: workout.title
        workout.type = json.type.takeIfNotBlank() ?: workout.type
        workout.description = json.description.takeIfNotBlank() ?: workout.description
        // The colour is always replaced with what DtoMapper.parseColorOrTransparent returns and is
        // never kept from the stored workout.
        workout.color = DtoMapper.parseColorOrTransparent(json.color)
        workout.duration = json.length ?: workout.duration
        // A null group keeps the current one, so callers without a group do not detach the
        // workout.
        workout.group = group ?: workout.group
        // Both video links replace the stored ones with no fallback.
        workout.youtubeUrl = json.youtubeUrl
        workout.youtubePreviewUrl = json.youtubePreviewUrl
    }

    @JvmStatic
    fun copyRoomFields(source: RoomJson, destination: Room) {
        destination.id = source.id ?: destination.id ?: ""
        destination.title = source.title.takeIfNotBlank() ?: destination.title
        destination.sortOrder = source.sortOrder ?: destination.sortOrder
    }

    @JvmStatic
    fun copyGroupFields(source: GroupJson, destination: Group) {
        // Uses the same id, title and sort order merge as copyRoomFields.
        destination.id = source.id ?: destination.id ?: ""
        destination.title = source.title.takeIfNotBlank() ?: destination.title
        destination.sortOrder = source.sortOrder ?: destination.sortOrder
    }
}
