// Stand-in for the Twitter Kit's com.twitter.sdk.android.core.Callback (the Twitter Kit is not served by Maven Central).
package com.twitter.sdk.android.core;

/**
 * Receives the outcome of a Twitter request: success with its result, or failure with the error.
 */
public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
