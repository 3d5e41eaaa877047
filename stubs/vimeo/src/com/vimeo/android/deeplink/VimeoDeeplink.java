package com.vimeo.android.deeplink;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Stand-in for Vimeo's deeplink helper (not served by Maven Central): only the members that the
 * app calls. It hands a video URL to the installed Vimeo app through a view intent.
 */
public final class VimeoDeeplink {

    private static final String VIMEO_PACKAGE = "com.vimeo.android.videoapp";

    private VimeoDeeplink() {
    }

    public static boolean isVimeoAppInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(VIMEO_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean canHandleUrl(Context context, String url) {
        return url != null && createIntent(url).resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean showVideoWithUri(Context context, String url) {
        if (!canHandleUrl(context, url)) {
            return false;
        }
        context.startActivity(createIntent(url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }

    private static Intent createIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(VIMEO_PACKAGE);
    }
}
