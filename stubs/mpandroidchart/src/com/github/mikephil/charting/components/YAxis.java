/*
 * Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart), which no registry
 * serves: the enabled flag and the value range. A range left unset (NaN) is taken from the data.
 */
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {

    private boolean mStartAtZero = true;
    private float mAxisMinValue = Float.NaN;
    private float mAxisMaxValue = Float.NaN;

    public boolean isStartAtZeroEnabled() {
        return mStartAtZero;
    }

    public void setStartAtZero(boolean enabled) {
        mStartAtZero = enabled;
    }

    public float getAxisMinValue() {
        return mAxisMinValue;
    }

    public void setAxisMinValue(float min) {
        mAxisMinValue = min;
    }

    public float getAxisMaxValue() {
        return mAxisMaxValue;
    }

    public void setAxisMaxValue(float max) {
        mAxisMaxValue = max;
    }
}
