// Stand-in for the Twitter Kit's com.twitter.sdk.android.core.models.Media (the Twitter Kit is not served by Maven Central).
package com.twitter.sdk.android.core.models;

/**
 * An uploaded media item, referred to by its id when posting.
 */
public class Media {
    public final String mediaIdString;

    public Media(String mediaIdString) {
        this.mediaIdString = mediaIdString;
    }
}
