/*
 * Gathers, in mutable containers, the database rows one schedule update writes or removes:
 * schedule items with their trainers, groups, workouts, rooms and changes, plus the trainer link
 * rows.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

import com.elsanor.mobifitnessdemo.database.Group
import com.elsanor.mobifitnessdemo.database.Room
import com.elsanor.mobifitnessdemo.database.ScheduleChange
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.TrainerClubChain
import com.elsanor.mobifitnessdemo.database.TrainerScheduleChain
import com.elsanor.mobifitnessdemo.database.Workout

/**
 * String-keyed maps hold one entity per key, so a repeated put replaces it, and the link sets drop
 * equal duplicates. Since the collections are vars, a copy() shares them with the original.
 */
data class ScheduleDbUpdate(
    var items: MutableList<ScheduleItem> = mutableListOf(),
    var trainers: MutableMap<String, Trainer> = hashMapOf(),
    var groups: MutableMap<String, Group> = hashMapOf(),
    var workouts: MutableMap<String, Workout> = hashMapOf(),
    var trainerScheduleChains: MutableSet<TrainerScheduleChain> = hashSetOf(),
    var trainerClubChains: MutableSet<TrainerClubChain> = hashSetOf(),
    var rooms: MutableMap<String, Room> = hashMapOf(),
    var scheduleChanges: MutableMap<String, ScheduleChange> = hashMapOf(),
    var toDeleteItems: MutableList<ScheduleItem> = mutableListOf()
)
