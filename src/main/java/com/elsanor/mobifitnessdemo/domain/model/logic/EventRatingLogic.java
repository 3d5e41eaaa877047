/*
 * Rates past visits. update takes a list of events, rate and postpone act on one event by id, and
 * hasEvents and getEvents read the events.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic;

import com.elsanor.mobifitnessdemo.database.HistoryEventRating;

import java.util.List;

import androidx.annotation.NonNull;
import rx.Observable;

/**
 * Visits waiting for the customer's rating.
 */
public interface EventRatingLogic {

    @NonNull Observable<Boolean> update(@NonNull List<HistoryEventRating> data);

    @NonNull Observable<Boolean> rate(@NonNull String id, int ratingScore, @NonNull String comment);

    @NonNull Observable<Boolean> postpone(@NonNull String id);

    @NonNull Observable<Boolean> hasEvents();

    @NonNull Observable<List<HistoryEventRating>> getEvents();
}
