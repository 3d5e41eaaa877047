package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's player (the API is not served by Maven Central):
 * only the members that the app calls. No player is ever handed out, since
 * YouTubePlayerFragment's stand-in cannot initialize one.
 */
public interface YouTubePlayer {

    int FULLSCREEN_FLAG_CONTROL_ORIENTATION = 1;

    void addFullscreenControlFlag(int controlFlag);

    void loadVideo(String videoId);

    /** Something that can initialize a player. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    /** Told whether a player could be initialized. */
    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }
}
