/*
 * An ORMLite row linking one video id to one club id, so a video shown in several clubs takes one
 * row per club. Neither id is a foreign field, so reading a row loads no Video or club.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Links a video to a club it is shown for; the id is generated on insert.
 */
@DatabaseTable(tableName = "VideoClubChain")
public class VideoClubChain {

    /**
     * Both constructors leave this at 0; ORMLite assigns it when the row is created, so a row
     * built here has no id until it is stored.
     */
    @DatabaseField(generatedId = true)
    private long id;
    @DatabaseField
    private long videoId;
    @DatabaseField
    private long clubId;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }

    public long getVideoId() { return videoId; }
    public void setVideoId(long videoId) { this.videoId = videoId; }

    public long getClubId() { return clubId; }
    public void setClubId(long clubId) { this.clubId = clubId; }

    public VideoClubChain() {
    }

    /**
     * Fills only the two link columns; id stays unset for ORMLite to generate.
     */
    public VideoClubChain(long videoId, long clubId) {
        this.videoId = videoId;
        this.clubId = clubId;
    }
}
