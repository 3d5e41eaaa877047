/*
 * Maps one trainer-to-workout-type link for ORMLite, with the key built from trainerId and groupId
 * by the two-argument constructor. equals and hashCode compare only that key, so equal links
 * collapse into one in hash sets.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Links a trainer to a workout type; groupId holds the WorkoutType id. The id joins both ids, so
 * the same link saved twice stays one row.
 */
@DatabaseTable(tableName = "TrainerWorkoutTypeChain")
public class TrainerWorkoutTypeChain {

    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String trainerId;
    @DatabaseField
    private String groupId;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getTrainerId() { return trainerId; }
    public void setTrainerId(String trainerId) { this.trainerId = trainerId; }

    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }

    public TrainerWorkoutTypeChain() {
    }

    /**
     * Example: ("t1", "g2") gives "t1_g2", and a null part is written as "null". Setting trainerId
     * or groupId later does not update id.
     */
    public TrainerWorkoutTypeChain(String trainerId, String groupId) {
        this.trainerId = trainerId;
        this.groupId = groupId;
        this.id = trainerId + "_" + groupId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrainerWorkoutTypeChain)) return false;
        String otherId = ((TrainerWorkoutTypeChain) other).id;
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        // Matches equals, and a null id hashes to 0. Changing id with setId while the link sits in
        // a hash set leaves it unfindable there.
        return id == null ? 0 : id.hashCode();
    }
}
