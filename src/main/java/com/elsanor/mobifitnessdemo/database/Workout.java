/*
 * An ORMLite row of the Workout table describing one kind of group class, read and written through
 * plain getters and setters. Its group column is a foreign key, and foreignAutoRefresh makes
 * ORMLite load the whole Group when a Workout is read, not only its id. getStringId hands the id
 * to code that works through ItemWithStringId.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A kind of group class of the schedule, in the section (Group) it belongs to. color is an ARGB
 * value.
 */
@DatabaseTable(tableName = "Workout")
public class Workout implements ItemWithStringId {

    /**
     * String primary key, null until set; getStringId turns that null into "" so callers of
     * ItemWithStringId get no null.
     */
    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String title;
    @DatabaseField
    private String type;
    @DatabaseField
    private String description;
    @DatabaseField
    private int color;
    @DatabaseField
    private int duration;
    /**
     * Stored as the Group's id; because of foreignAutoRefresh each Workout read costs a further
     * query for its Group.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Group group;
    @DatabaseField
    private String youtubeUrl;
    @DatabaseField
    private String youtubePreviewUrl;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }

    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }

    public Group getGroup() { return group; }
    public void setGroup(Group group) { this.group = group; }

    public String getYoutubeUrl() { return youtubeUrl; }
    public void setYoutubeUrl(String youtubeUrl) { this.youtubeUrl = youtubeUrl; }

    public String getYoutubePreviewUrl() { return youtubePreviewUrl; }
    public void setYoutubePreviewUrl(String youtubePreviewUrl) { this.youtubePreviewUrl = youtubePreviewUrl; }

    /**
     * Never returns null: a Workout with no id yet yields "", which getId would return as null.
     */
    @Override
    public String getStringId() { return id == null ? "" : id; }
}
