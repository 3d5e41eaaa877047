/*
 * Holds app-wide constants and feature switches. The switches are read from boolean resources
 * through the application instance that MobiFitnessApplication.getInstance returns. The two
 * User-Agent builders fill string resource templates with fixed build details. Every
 * resource-backed method needs getInstance to return a live Context, so none of them can be used
 * before the application object is set up.
 */
package com.elsanor.mobifitnessdemo.application;

import android.content.Context;
import android.os.Build;

import com.elsanor.mobifitnessdemo.R;

/**
 * General configuration class, determines flags to enable/disable certain functionality.
 */

public class Config {
    public static final boolean DEBUG = false;

    /**
     * Tied to DEBUG, so logging is off whenever DEBUG is false.
     */
    public static final boolean LOGS_ENABLED = DEBUG;

    /**
     * Default url for the platform. Is used as default value for url of servers
     */
    public static final String PLATFORM_URL = "http://platform.example";

    /**
     * User-Agent for http-requests.
     */
    public static String getUserAgent() {
        // String.format fills the template's placeholders in order with the three fixed values, so
        // the template needs exactly that many.
        return String.format(getContext().getString(R.string.user_agent_form),
                "4.3.4", "com.elsanor.level_up", "354.20210928");
    }

    /**
     * User-Agent for http-requests used by the test menu
     */
    public static String getUserAgentForTestPanel() {
        // Unlike getUserAgent, this passes the values to getString, which formats them itself; the
        // third value is an int, so its placeholder must accept an integer.
        return getContext().getString(R.string.user_agent_form_for_panel,
                "level_upGoogle", "4.3.4", 127, "release", "354.20210928");
    }

    /**
     * Image proportion (4x3) for trainer news
     */
    public static final float TRAINER_NEWS_IMAGE_PROPORTION = 0.75f;

    public static final float MAP_DEFAULT_ZOOM_LEVEL = 15f;

    public static final int DEFAULT_PAGE_SIZE = 20;

    /**
     * Each job constant has its own value, so code that compares against them can tell the three
     * apart.
     */
    public static final int JOB_SCHEDULE = 1;
    public static final int JOB_FCM_TOKEN = 2;
    public static final int JOB_POINTS = 3;

    public static final String NOTIFICATION_CHANNEL_GENERAL_ID = "general_channel";

    /**
     * True on API level 23 and above; hasLollipop below is true on API level 21 and above.
     */
    public static boolean hasM(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Every resource lookup in this class goes through this Context.
     */
    private static Context getContext(){
        return MobiFitnessApplication.getInstance();
    }

    /**
     * Each switch is read from resources on every call, so its value comes from whichever bool
     * resource applies at run time rather than from a constant.
     */
    public static boolean isCardSuspensionEnabled() {
        return getContext().getResources().getBoolean(R.bool.isCardSuspensionEnabled);
    }
    public static boolean hasLargeNotificationIcon() {
        return getContext().getResources().getBoolean(R.bool.has_large_notification_icon);
    }

    public static boolean updateUserScheduleFrequently() {
        return getContext().getResources().getBoolean(R.bool.update_user_schedule_frequently);
    }
    public static boolean hasHomeScreenLoyaltyIntro() {
        return getContext().getResources().getBoolean(R.bool.isMainScreenLoyaltyIntroNeeded);
    }
    public static boolean showLogoOnSplash(){
        return getContext().getResources().getBoolean(R.bool.isSplashLogoShown);
    }
    @Deprecated
    public static boolean isSecurityEnabled() {
        return getContext().getResources().getBoolean(R.bool.isSecuritySettingsInProfileEnabled);
    }
    public static boolean isAddFavouritesEnabled() {
        return getContext().getResources().getBoolean(R.bool.isAddFavouritesEnabled);
    }
    public static boolean isProfileEditEnabled() {
        return getContext().getResources().getBoolean(R.bool.isProfileEditEnabled);
    }

    /**
     * Always returns false, so any branch guarded only by this check never runs.
     */
    public static boolean isHuaweiDevice() {
        return false;
    }
}
