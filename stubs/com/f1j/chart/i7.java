// Stand-in for the chart engine, which is not rebuilt here: a chart view's controller, which only
// keeps the last mouse event it was given.
package com.f1j.chart;

import java.awt.event.MouseEvent;

public class i7
{
    public MouseEvent lastEvent;

    public i7(i6 view)
    {
    }

    public void a(MouseEvent e)
    {
        lastEvent = e;
    }
}
