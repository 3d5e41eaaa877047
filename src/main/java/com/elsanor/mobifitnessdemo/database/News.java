/*
 * Holds one news row for ORMLite. Each @DatabaseField member is a column of the News table, and id
 * is a primary key the caller supplies rather than one generated on insert. The accessors read and
 * write the fields with no checks, so null strings are stored as given, and both slider flags
 * default to false on a new object.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A news item of the franchise; its clubs are NewsClubChain rows. publishDate is in millis.
 */
@DatabaseTable(tableName = "News")
public class News {

    /**
     * With id = true ORMLite keys rows by this value, so saving two items with the same id targets
     * one row.
     */
    @DatabaseField(id = true)
    private long id;
    @DatabaseField
    private String title;
    @DatabaseField
    private long publishDate;
    @DatabaseField
    private String body;
    @DatabaseField
    private String photo;
    @DatabaseField
    private String url;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public long getPublishDate() { return publishDate; }
    public void setPublishDate(long publishDate) { this.publishDate = publishDate; }

    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }

    public String getPhoto() { return photo; }
    public void setPhoto(String photo) { this.photo = photo; }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    /** The slider flags are public as well, since some callers set them by field name. */
    @DatabaseField
    public boolean showInSlider;
    @DatabaseField
    public boolean showDateInSlider;

    public boolean isShowInSlider() { return showInSlider; }
    public void setShowInSlider(boolean showInSlider) { this.showInSlider = showInSlider; }

    public boolean isShowDateInSlider() { return showDateInSlider; }
    public void setShowDateInSlider(boolean showDateInSlider) { this.showDateInSlider = showDateInSlider; }
}
