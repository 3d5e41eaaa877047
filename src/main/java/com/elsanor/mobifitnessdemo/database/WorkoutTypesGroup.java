package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of workout types; types is filled from the WorkoutType rows when read and is not a
 * column.
 */
@DatabaseTable(tableName = "WorkoutTypesGroup")
public class WorkoutTypesGroup {

    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String title;
    private List<WorkoutType> types = new ArrayList<>();

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public List<WorkoutType> getTypes() { return types; }
    public void setTypes(List<WorkoutType> types) { this.types = types; }

    public WorkoutTypesGroup() {
    }

    public WorkoutTypesGroup(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
