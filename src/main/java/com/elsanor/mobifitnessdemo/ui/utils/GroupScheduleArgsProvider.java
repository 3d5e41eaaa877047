package com.elsanor.mobifitnessdemo.ui.utils;

import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto;

/**
 * A screen that holds the arguments of the group schedule it shows. Java, so that Kotlin
 * implementers override getGroupScheduleArgs() and Kotlin callers read groupScheduleArgs.
 */
public interface GroupScheduleArgsProvider {
    GroupScheduleArgsDto getGroupScheduleArgs();
}
