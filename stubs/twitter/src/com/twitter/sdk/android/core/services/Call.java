// Stand-in for the retrofit2.Call that the Twitter Kit's services return (neither is on this build's classpath).
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;

/**
 * A Twitter request. Without a signed-in session (the stand-in never has one) it reports failure.
 */
public class Call<T> {

    public void enqueue(Callback<T> callback) {
        callback.failure(new TwitterException("No active Twitter session"));
    }
}
