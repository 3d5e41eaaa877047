// Stand-in for the Twitter Kit's com.twitter.sdk.android.core.TwitterApiClient (the Twitter Kit is not served by Maven Central).
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.MediaService;
import com.twitter.sdk.android.core.services.StatusesService;

/**
 * Gives the Twitter API services used by the app.
 */
public class TwitterApiClient {
    private final MediaService mediaService = new MediaService();
    private final StatusesService statusesService = new StatusesService();

    public MediaService getMediaService() {
        return mediaService;
    }

    public StatusesService getStatusesService() {
        return statusesService;
    }
}
