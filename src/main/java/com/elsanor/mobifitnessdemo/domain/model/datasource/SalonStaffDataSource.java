/*
 * Specialist lists depend on state set beforehand through three nullable setters: club, services
 * and time slot.
 */
package com.elsanor.mobifitnessdemo.domain.model.datasource;

import com.elsanor.mobifitnessdemo.api.models.SalonStaff;

import org.joda.time.DateTime;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import rx.Observable;

/**
 * Salon specialists of the club, services and time slot set last.
 */
public interface SalonStaffDataSource {

    void setClub(@Nullable String clubId);

    void setServices(@Nullable List<String> serviceIds);

    void setSlot(@Nullable DateTime time);

    /**
     * Reflects the club, services and slot set last, so set them before subscribing.
     */
    @NonNull Observable<List<SalonStaff>> getStaffList();

    @NonNull Observable<SalonStaff> getStaffDetails(@NonNull String id);
}
