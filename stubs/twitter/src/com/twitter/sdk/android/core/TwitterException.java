package com.twitter.sdk.android.core;

/**
 * Stand-in for the Twitter Kit's base exception (the Twitter Kit is not served by Maven Central):
 * an error of a Twitter request.
 */
public class TwitterException extends RuntimeException {

    public TwitterException(String message) {
        super(message);
    }
}
