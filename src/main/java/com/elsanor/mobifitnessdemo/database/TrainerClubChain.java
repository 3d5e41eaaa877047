package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Links a schedule Trainer to a club. The id joins both ids, so the same link saved twice stays
 * one row, and equal links are equal objects.
 */
@DatabaseTable(tableName = "TrainerClubChain")
public class TrainerClubChain {

    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String trainerId;
    @DatabaseField
    private long clubId;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getTrainerId() { return trainerId; }
    public void setTrainerId(String trainerId) { this.trainerId = trainerId; }

    public long getClubId() { return clubId; }
    public void setClubId(long clubId) { this.clubId = clubId; }

    public TrainerClubChain() {
    }

    public TrainerClubChain(String trainerId, long clubId) {
        this.trainerId = trainerId;
        this.clubId = clubId;
        this.id = trainerId + "_" + clubId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        String otherId = ((TrainerClubChain) other).id;
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
