// Stand-in for the Twitter Kit's com.twitter.sdk.android.core.services.MediaService (the Twitter Kit is not served by Maven Central).
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.models.Media;

import okhttp3.RequestBody;

/**
 * Uploads media to attach to a status.
 */
public class MediaService {

    public Call<Media> upload(RequestBody media, RequestBody mediaData, RequestBody additionalOwners) {
        return new Call<>();
    }
}
