/*
 * Holds one instructor row for ORMLite, which builds it through the implicit no-argument
 * constructor and fills the annotated fields. Plain getters and setters expose every column. The
 * class has no logic of its own and holds no reference to its club links.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * An instructor of the club instructor list, stored apart from the schedule's Trainer rows; its
 * links to clubs are ClubTrainerClubChain rows. A missing sort order puts the trainer last.
 */
@DatabaseTable(tableName = "ClubTrainer")
public class ClubTrainer {

    /**
     * String primary key; saving through an ORMLite DAO with createOrUpdate replaces the row that
     * has the same id instead of adding a second one.
     */
    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String name;
    @DatabaseField
    private String city;
    @DatabaseField
    private String description;
    @DatabaseField
    private String coverPhotoUrl;
    @DatabaseField
    private String phone;
    @DatabaseField
    private String photoUrl;
    /**
     * The two training flags are independent, so a trainer may have both, either or neither set.
     */
    @DatabaseField
    private boolean canTrainPersonally;
    @DatabaseField
    private boolean canTrainGroups;
    /**
     * Kept as a float, and commentsCount as an int; neither is checked against any range here.
     */
    @DatabaseField
    private float rating;
    @DatabaseField
    private int commentsCount;
    /**
     * The MAX_VALUE default applies only to objects built in code before setPosition is called; a
     * row read from the table carries whatever int was saved.
     */
    @DatabaseField
    private int position = Integer.MAX_VALUE;
    @DatabaseField
    private String post;
    @DatabaseField
    private String vkUrl;
    @DatabaseField
    private String facebookUrl;
    @DatabaseField
    private String instagramUrl;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    public String getCoverPhotoUrl() { return coverPhotoUrl; }
    public void setCoverPhotoUrl(String coverPhotoUrl) { this.coverPhotoUrl = coverPhotoUrl; }

    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }

    public String getPhotoUrl() { return photoUrl; }
    public void setPhotoUrl(String photoUrl) { this.photoUrl = photoUrl; }

    /**
     * Boolean getters use the get prefix rather than is, matching the field names
     * canTrainPersonally and canTrainGroups.
     */
    public boolean getCanTrainPersonally() { return canTrainPersonally; }
    public void setCanTrainPersonally(boolean canTrainPersonally) { this.canTrainPersonally = canTrainPersonally; }

    public boolean getCanTrainGroups() { return canTrainGroups; }
    public void setCanTrainGroups(boolean canTrainGroups) { this.canTrainGroups = canTrainGroups; }

    public float getRating() { return rating; }
    public void setRating(float rating) { this.rating = rating; }

    public int getCommentsCount() { return commentsCount; }
    public void setCommentsCount(int commentsCount) { this.commentsCount = commentsCount; }

    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }

    public String getPost() { return post; }
    public void setPost(String post) { this.post = post; }

    public String getVkUrl() { return vkUrl; }
    public void setVkUrl(String vkUrl) { this.vkUrl = vkUrl; }

    public String getFacebookUrl() { return facebookUrl; }
    public void setFacebookUrl(String facebookUrl) { this.facebookUrl = facebookUrl; }

    public String getInstagramUrl() { return instagramUrl; }
    public void setInstagramUrl(String instagramUrl) { this.instagramUrl = instagramUrl; }
}
