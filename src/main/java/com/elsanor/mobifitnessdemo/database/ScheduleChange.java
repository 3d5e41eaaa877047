package com.elsanor.mobifitnessdemo.database;

import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A change announced for a schedule item (canceled, rescheduled, ...). date is the new start for a
 * rescheduled item; both dates are millis.
 */
@DatabaseTable(tableName = "ScheduleChange")
public class ScheduleChange {

    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private ScheduleChangeType type;
    @DatabaseField
    private String title;
    @DatabaseField
    private long date;
    @DatabaseField
    private String note;
    @DatabaseField
    private long publishDate;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public ScheduleChangeType getType() { return type; }
    public void setType(ScheduleChangeType type) { this.type = type; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public long getDate() { return date; }
    public void setDate(long date) { this.date = date; }

    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }

    public long getPublishDate() { return publishDate; }
    public void setPublishDate(long publishDate) { this.publishDate = publishDate; }

    /** Public as well, since some callers set it by field name. */
    @DatabaseField
    public boolean silent;

    public boolean isSilent() { return silent; }

    /** The date with the same wall-clock fields in the device's time zone. */
    public org.joda.time.DateTime getDateInCurrentTimeZone() {
        return new org.joda.time.DateTime(date, org.joda.time.DateTimeZone.UTC)
                .withZoneRetainFields(org.joda.time.DateTimeZone.getDefault());
    }
    public void setSilent(boolean silent) { this.silent = silent; }
}
