package com.elsanor.mobifitnessdemo.domain.model.preferences;

/**
 * Device-side app settings: notification options, counters and the rate-me dialog's state.
 */
public interface AppPrefs {

    int getScreenHeight();

    boolean canShowRateMeDialog();

    void dismissRateMeDialogForever();

    void updateRateMeDialogShowLater(boolean showLater);

    int getNotifyBeforeWorkoutInterval();

    void setNotifyBeforeWorkoutInterval(int intervalType);

    boolean getNotifyAboutWorkoutEnabled();

    void setNotifyAboutWorkoutEnabled(boolean enabled);

    int getNotifyAboutTomorrowWorkout();

    void setNotifyAboutTomorrowWorkout(int dayType);

    long getNotifyAboutWorkoutTime();

    void setNotifyAboutWorkoutTime(long millis);

    int getAndIncrementNotificationId();

    void incrementUnreadNotificationsCount();

    void setUnreadNotificationsCount(int count);

    /**
     * Returns true when the stored version differed from versionCode (and stores the new one).
     */
    boolean updateAppVersion(int versionCode);

    String getPointFitnessCard();
}
