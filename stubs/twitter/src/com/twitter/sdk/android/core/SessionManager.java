// Stand-in for the Twitter Kit's com.twitter.sdk.android.core.SessionManager (the Twitter Kit is not served by Maven Central).
package com.twitter.sdk.android.core;

/**
 * Keeps the active session; null while nobody is signed in.
 */
public class SessionManager<T> {
    private T activeSession;

    public T getActiveSession() {
        return activeSession;
    }

    public void clearActiveSession() {
        activeSession = null;
    }
}
