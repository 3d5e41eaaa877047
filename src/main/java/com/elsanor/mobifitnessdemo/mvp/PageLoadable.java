package com.elsanor.mobifitnessdemo.mvp;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
 * A presenter whose list loads page by page. Loading states: 0 in progress, 1 ready to load the
 * next page, 2 error, 3 completed. Written in Java so that Kotlin screens read `loadingState`.
 */
public interface PageLoadable {

    @IntDef({0, 1, 2, 3})
    @Retention(RetentionPolicy.SOURCE)
    @interface LoadingState {
    }

    /**
     * Loads the first page again when reload is set, else the next page.
     */
    void loadData(boolean reload);

    int getNextPageIndex();

    @LoadingState
    int getLoadingState();

    void updateLoadingState(@LoadingState int loadingState);

    /**
     * The server time the request starts from, or null to rely on the page index alone.
     */
    @Nullable
    String getLoadingFromTimestamp(boolean firstPage);

    long getPageSize();
}
