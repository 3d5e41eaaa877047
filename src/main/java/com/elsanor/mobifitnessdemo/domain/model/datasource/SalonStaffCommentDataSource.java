package com.elsanor.mobifitnessdemo.domain.model.datasource;

import com.elsanor.mobifitnessdemo.domain.model.entity.SalonStaffComment;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import rx.Observable;

/**
 * Reviews of a salon specialist, for the club and specialist set last.
 */
public interface SalonStaffCommentDataSource {

    void setClub(@Nullable String clubId);

    void setStaff(@NonNull String id);

    @NonNull Observable<List<SalonStaffComment>> getCommentList();

    @NonNull Observable<SalonStaffComment> getCommentDetails(@NonNull String id);
}
