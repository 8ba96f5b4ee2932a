package com.f1j.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

/**
 * The part of a heavyweight control that takes its mouse events and places it.
 */
public class HvyWgtCtrlBase
{
    private final iw control;

    public HvyWgtCtrlBase(iw control)
    {
        this.control = control;
    }

    /** To the controller when the control wants user input, then to the Panel's own handler. */
    public void processMouseEvent(MouseEvent e)
    {
        // a.b: the controller that the Panel's i5 holds
        if (control.wantsUserInput())
            ((Panel) control).a.b.a(e);
        control.superProcessMouseEvent(e);
    }

    /** Takes the control out of its parent. */
    public void remove()
    {
        Container parent = ((Component) control).getParent();
        if (parent != null)
            parent.remove((Component) control);
    }

    /**
     * Places the control at x, y, w, h showing only its part within the clip, the view drawn at
     * its offset.
     */
    public void setBoundsWithClip(int x, int y, int w, int h, int clipX, int clipY, int clipW, int clipH)
    {
        Panel panel = (Panel) control;
        Rectangle visible = new Rectangle(x, y, w, h).intersection(new Rectangle(clipX, clipY, clipW, clipH));
        panel.c = new Rectangle(x - visible.x, y - visible.y, w, h);
        panel.setBounds(visible);
    }
}
