package com.twitter.sdk.android.core;

/**
 * Stand-in for the Twitter Kit's API error (the Twitter Kit is not served by Maven Central): an
 * error response of the Twitter API with its error code.
 */
public class TwitterApiException extends TwitterException {
    private final int errorCode;

    public TwitterApiException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
