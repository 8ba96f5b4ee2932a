package com.f1j.awt;

import com.f1j.chart.i6;
import com.f1j.chart.i7;

/**
 * The view and controller of a Panel.
 */
public class i5
{
    i6 a;
    i7 b;

    public void init(i6 view, i7 controller)
    {
        a = view;
        b = controller;
    }
}
