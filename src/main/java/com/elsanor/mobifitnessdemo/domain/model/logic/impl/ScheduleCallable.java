/*
 * Holds ten values fixed at construction and, each time call() runs, passes them to a static
 * ScheduleLogicImpl method and returns that method's result.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson;

import java.util.concurrent.Callable;

// Captures the arguments of a ScheduleLogicImpl lambda and forwards them on call()
public final class ScheduleCallable implements Callable {
    /**
     * Every field is final and assigned only in the constructor, so repeated call() invocations
     * reuse the same values; object references are stored exactly as passed in.
     */
    public final ScheduleJson scheduleJson;
    public final boolean firstFlag;
    public final int firstInt;
    public final int secondInt;
    public final boolean secondFlag;
    public final long firstLong;
    public final ScheduleLogicImpl scheduleLogicImpl;
    public final long secondLong;
    public final String text;
    public final boolean thirdFlag;

    public ScheduleCallable(ScheduleJson scheduleJson, boolean firstFlag, int firstInt, int secondInt, boolean secondFlag, long firstLong, ScheduleLogicImpl scheduleLogicImpl, long secondLong, String text, boolean thirdFlag) {
        super();
        this.scheduleJson = scheduleJson;
        this.firstFlag = firstFlag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.secondFlag = secondFlag;
        this.firstLong = firstLong;
        this.scheduleLogicImpl = scheduleLogicImpl;
        this.secondLong = secondLong;
        this.text = text;
        this.thirdFlag = thirdFlag;
    }

    /**
     * The raw Callable type makes call() return Object, and any exception from the static method
     * propagates unchanged to whoever invokes call().
     */
    @Override
    public final Object call() throws Exception {
        // The argument order must match the static method's parameter list exactly; with three
        // booleans, two ints and two longs of the same types, swapping two of them still compiles
        // but sends wrong values.
        return ScheduleLogicImpl._lambda$YCUt6BgPcgrJW0XUg_t64TdUTgU(this.scheduleJson, this.firstFlag, this.firstInt, this.secondInt, this.secondFlag, this.firstLong, this.scheduleLogicImpl, this.secondLong, this.text, this.thirdFlag);
    }
}
