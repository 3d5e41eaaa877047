/*
 * Maps one room row for ORMLite. id is a string primary key set by the caller, and the accessors
 * copy values without checks.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A room of a club where schedule classes take place.
 */
@DatabaseTable(tableName = "Room")
public class Room {

    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String title;
    /**
     * Only stored here; nothing in this class sorts by it.
     */
    @DatabaseField
    private int sortOrder;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public int getSortOrder() { return sortOrder; }
    public void setSortOrder(int sortOrder) { this.sortOrder = sortOrder; }
}
