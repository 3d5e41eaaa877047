package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Links a news item to a club it is shown for; the id is generated on insert.
 */
@DatabaseTable(tableName = "NewsClubChain")
public class NewsClubChain {

    @DatabaseField(generatedId = true)
    private long id;
    @DatabaseField
    private long newsId;
    @DatabaseField
    private long clubId;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }

    public long getNewsId() { return newsId; }
    public void setNewsId(long newsId) { this.newsId = newsId; }

    public long getClubId() { return clubId; }
    public void setClubId(long clubId) { this.clubId = clubId; }

    public NewsClubChain() {
    }

    public NewsClubChain(long newsId, long clubId) {
        this.newsId = newsId;
        this.clubId = clubId;
    }
}
