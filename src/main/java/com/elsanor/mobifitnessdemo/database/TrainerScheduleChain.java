/*
 * Maps one trainer-to-schedule-item link for ORMLite. The two-argument constructor derives the key
 * from both ids, and equals and hashCode use only that key, so link objects can be deduplicated in
 * sets.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Links a Trainer to a schedule item. The id joins both ids, so the same link saved twice stays
 * one row, and equal links are equal objects.
 */
@DatabaseTable(tableName = "TrainerScheduleChain")
public class TrainerScheduleChain {

    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String trainerId;
    @DatabaseField
    private String scheduleId;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getTrainerId() { return trainerId; }
    public void setTrainerId(String trainerId) { this.trainerId = trainerId; }

    public String getScheduleId() { return scheduleId; }
    public void setScheduleId(String scheduleId) { this.scheduleId = scheduleId; }

    public TrainerScheduleChain() {
    }

    /**
     * Example: ("t1", "s9") gives the id "t1_s9", and a null part is written as "null". The
     * no-argument constructor leaves id null for ORMLite to fill on read, and later setters do not
     * rebuild id.
     */
    public TrainerScheduleChain(String trainerId, String scheduleId) {
        this.trainerId = trainerId;
        this.scheduleId = scheduleId;
        this.id = trainerId + "_" + scheduleId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also accepts subclasses and rejects null; two links with null ids count as
        // equal.
        if (!(other instanceof TrainerScheduleChain)) return false;
        String otherId = ((TrainerScheduleChain) other).id;
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
