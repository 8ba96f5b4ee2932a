// Stand-in for the chart engine, which is not rebuilt here: a chart model that only hands out its
// view.
package com.f1j.chart;

public interface ChartModel
{
    /** The view. */
    i6 d();
}
