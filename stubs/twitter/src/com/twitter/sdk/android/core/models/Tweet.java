// Stand-in for the Twitter Kit's com.twitter.sdk.android.core.models.Tweet (the Twitter Kit is not served by Maven Central).
package com.twitter.sdk.android.core.models;

/**
 * A posted status.
 */
public class Tweet {
}
