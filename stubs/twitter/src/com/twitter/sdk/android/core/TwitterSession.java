// Stand-in for the Twitter Kit's com.twitter.sdk.android.core.TwitterSession (the Twitter Kit is not served by Maven Central).
package com.twitter.sdk.android.core;

/**
 * A signed-in Twitter user's session. The stand-in never signs anyone in, so none is ever made.
 */
public class TwitterSession {
}
