/*
 * Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart), which no registry
 * serves: only the enabled flag; the stand-in chart draws no legend.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
