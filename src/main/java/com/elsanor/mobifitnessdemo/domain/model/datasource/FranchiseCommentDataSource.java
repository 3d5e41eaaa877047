package com.elsanor.mobifitnessdemo.domain.model.datasource;

import com.elsanor.mobifitnessdemo.domain.model.entity.SalonStaffComment;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import rx.Observable;

/**
 * Reviews of a franchise trainer, for the club and trainer set last.
 */
public interface FranchiseCommentDataSource {

    void setClub(@Nullable String clubId);

    void setStaff(@NonNull String id);

    @NonNull Observable<List<SalonStaffComment>> getCommentList();

    @NonNull Observable<SalonStaffComment> getCommentDetails(@NonNull String id);
}
