package com.elsanor.mobifitnessdemo.domain.model.preferences;

import androidx.annotation.NonNull;

/**
 * Where the app talks to: the platform host (changeable from the test panel) and the franchise
 * and city chosen in the franchise selection.
 */
public interface ServerPrefs {

    /**
     * The API base url; it ends with "/".
     */
    @NonNull String getBaseUrl();

    @NonNull String getHost();

    void setHost(@NonNull String host);

    @NonNull String getFranchiseCode();

    void setFranchiseCode(@NonNull String code);

    boolean isFranchiseCodeDefault();

    @NonNull String getCity();

    void setCity(@NonNull String city);
}
