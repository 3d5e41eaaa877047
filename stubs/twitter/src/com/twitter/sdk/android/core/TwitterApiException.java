package com.twitter.sdk.android.core;

/**
 * Stand-in for the Twitter Kit's API error (the Twitter Kit is not served by Maven Central): an
 * error response of the Twitter API with its error code.
 */
public class TwitterApiException extends TwitterException {
    private final int errorCode;
    private final int statusCode;

    public TwitterApiException(String message, int errorCode) {
        this(message, errorCode, 0);
    }

    public TwitterApiException(String message, int errorCode, int statusCode) {
        super(message);
        this.errorCode = errorCode;
        this.statusCode = statusCode;
    }

    /** The HTTP status code of the error response (0 when unknown). */
    public int getStatusCode() {
        return statusCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
