// Stand-in for the Twitter Kit's com.twitter.sdk.android.core.Result (the Twitter Kit is not served by Maven Central).
package com.twitter.sdk.android.core;

/**
 * The successful outcome of a Twitter request, holding its data.
 */
public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
