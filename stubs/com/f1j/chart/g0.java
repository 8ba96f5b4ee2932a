// Stand-in for the chart engine, which is not rebuilt here: a chart's data model, holding nothing.
package com.f1j.chart;

import com.f1j.mvc.Model;

public class g0 implements Model
{
}
