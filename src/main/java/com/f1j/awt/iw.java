package com.f1j.awt;

import java.awt.event.MouseEvent;

/**
 * What HvyWgtCtrlBase calls back on the control it serves.
 */
public interface iw
{
    void superProcessMouseEvent(MouseEvent e);

    boolean wantsUserInput();
}
