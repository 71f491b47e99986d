// Stand-in for MPAndroidChart (not served here): the chart legend (only its on/off switch is used).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
