/*
 * Stand-in for com.github.mikephil.charting.components.ComponentBase (MPAndroidChart), which no
 * registry serves: the enabled flag shared by the chart's axes and legend.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    protected boolean mEnabled = true;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
