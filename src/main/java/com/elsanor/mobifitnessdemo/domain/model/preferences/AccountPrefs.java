package com.elsanor.mobifitnessdemo.domain.model.preferences;

import com.elsanor.mobifitnessdemo.database.Weight;
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings;
import com.elsanor.mobifitnessdemo.domain.model.entity.BodyInfoModel;

import java.util.Map;

import androidx.annotation.NonNull;

/**
 * The account settings of the signed-in customer (a blank customer id) and of the relatives the
 * customer acts for, and the body data the app keeps on the device.
 */
public interface AccountPrefs {

    boolean isLoggedIn();

    @NonNull AccountSettings getSettings();

    @NonNull AccountSettings getSettings(@NonNull String customerId);

    void updateAccountSettings(@NonNull AccountSettings settings, @NonNull String customerId);

    void clear();

    @NonNull BodyInfoModel getBodyInfo();

    void updateBodyInfo(@NonNull BodyInfoModel bodyInfo);

    void migrateBodyInfo(int age, int height, float weight, float desiredWeight, @NonNull Map<Long, Weight> weights);
}
