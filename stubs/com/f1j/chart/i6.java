// Stand-in for the chart engine, which is not rebuilt here: a chart view that paints a plain chart
// area, its background and frame, at its scale.
package com.f1j.chart;

import com.f1j.paint.c0;
import com.f1j.util.F1Exception;

public class i6
{
    private i7 controller;
    private boolean wantsUserInput;
    private int scale = 100;

    public void setController(i7 controller)
    {
        this.controller = controller;
    }

    /** Sets whether the view wants user input. */
    public void b(boolean wantsUserInput)
    {
        this.wantsUserInput = wantsUserInput;
    }

    public boolean h()
    {
        return wantsUserInput;
    }

    /** Sets the view scale, a percentage from 10 to 400. */
    public void b(int scale) throws F1Exception
    {
        if (scale < 10 || scale > 400)
            throw new F1Exception((short) 1);
        this.scale = scale;
    }

    /** Paints the chart area of a control of that size: a white background in a black frame. */
    public void a(c0 target, int width, int height)
    {
        int w = width * scale / 100;
        int h = height * scale / 100;
        target.l.a(1);
        target.f(0, 0, w, h);
        target.k.a(0);
        target.h(0, 0, w, h);
    }
}
