// Stand-in for the Twitter Kit's com.twitter.sdk.android.core.TwitterCore (the Twitter Kit is not served by Maven Central).
package com.twitter.sdk.android.core;

/**
 * Entry point of the Twitter Kit: the session manager and the API client.
 */
public class TwitterCore {
    private static final TwitterCore INSTANCE = new TwitterCore();

    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();
    private final TwitterApiClient apiClient = new TwitterApiClient();

    public static TwitterCore getInstance() {
        return INSTANCE;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }

    public TwitterApiClient getApiClient() {
        return apiClient;
    }
}
