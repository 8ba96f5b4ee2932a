// Stand-in for the chart engine, which is not rebuilt here: the model of a Chart control, with
// one plain view.
package com.f1j.chart;

import com.f1j.awt.Chart;

public class g4 implements ChartModel
{
    private final g0 model;
    private final i6 view = new i6();

    /** A new g0 when model is null. */
    public g4(g0 model, Chart chart)
    {
        this.model = model != null ? model : new g0();
    }

    public i6 d()
    {
        return view;
    }
}
