package com.elsanor.mobifitnessdemo.domain.model.preferences;

/**
 * Features this build of the app has on or off for its customer (the club network).
 */
public interface CustomerProperties {

    boolean isAggregatorEnabled();

    boolean isAllClubSchedulesAllowed();

    boolean isDepositHistoryEnabled();

    boolean isMobifitnessCopyrightEnabled();

    boolean isNotificationsScheduleEnabled();

    boolean isProfileDebtInfoEnabled();

    boolean isProfileServiceDetailsEnabled();

    boolean isProfileVisitHistoryEnabled();

    boolean isScheduleFilterEnabled();

    boolean isScheduleItemLabelsEnabled();

    boolean isSocialNetworksEnabled();

    boolean isTwoCardsEnabled();

    boolean showTrainersInClubActivity();
}
