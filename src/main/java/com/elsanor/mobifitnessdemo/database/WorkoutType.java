/*
 * An ORMLite row for one activity type. It points to its group only through the workoutGroupId
 * string, not a foreign field. The empty constructor lets ORMLite build rows; the three-argument
 * one fills every column at once.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A kind of activity a trainer teaches, in the workout type group workoutGroupId.
 */
@DatabaseTable(tableName = "WorkoutType")
public class WorkoutType {

    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String title;
    /**
     * Plain string column, so reading a WorkoutType loads no group object, and nothing here checks
     * that the id exists.
     */
    @DatabaseField
    private String workoutGroupId;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getWorkoutGroupId() { return workoutGroupId; }
    public void setWorkoutGroupId(String workoutGroupId) { this.workoutGroupId = workoutGroupId; }

    public WorkoutType() {
    }

    public WorkoutType(String id, String title, String workoutGroupId) {
        this.id = id;
        this.title = title;
        this.workoutGroupId = workoutGroupId;
    }
}
