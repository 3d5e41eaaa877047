// Stand-in for the Twitter Kit's com.twitter.sdk.android.core.services.StatusesService (the Twitter Kit is not served by Maven Central).
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.models.Tweet;

/**
 * Posts statuses.
 */
public class StatusesService {

    public Call<Tweet> update(String status, Long inReplyToStatusId, Boolean possiblySensitive,
                              Double latitude, Double longitude, String placeId,
                              Boolean displayCoordinates, Boolean trimUser, String mediaIds) {
        return new Call<>();
    }
}
