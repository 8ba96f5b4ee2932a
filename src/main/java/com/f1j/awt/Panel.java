package com.f1j.awt;

import com.f1j.chart.i6;
import com.f1j.util.Group;

import java.awt.AWTEvent;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * An AWT panel that paints its view through a new i1 at each paint.
 */
public class Panel extends java.awt.Panel
{
    protected i5 a;
    /** The view; null once destroyed. */
    protected i6 b;
    /** The view's whole bounds in the panel when only a part of it is shown, else null. */
    Rectangle c;
    private final Adapter adapter = new Adapter();
    private final Group group = new Group();

    public Panel(i5 a)
    {
        this.a = a;
        // Takes its mouse events itself, so that they reach the controller with no listener added.
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }

    public void paint(Graphics g)
    {
        if (b == null)
            return;
        Rectangle bounds = c != null ? c : new Rectangle(getSize());
        i1 target = new i1();
        target.a(this, g, adapter, false, group);
        target.h(bounds.x, bounds.y);
        b.a(target, bounds.width, bounds.height);
        target.c();
    }

    public void destroy()
    {
        b = null;
    }
}
