package com.f1j.awt;

import java.awt.Color;

/**
 * Adapts the views to AWT: the colour palette.
 */
public class Adapter extends com.f1j.mvc.Adapter
{
    private Color[] colors;

    public void initColors()
    {
        if (colors == null)
            colors = new Color[] { Color.black, Color.white, Color.red, Color.green, Color.blue, Color.yellow, Color.magenta, Color.cyan };
    }

    /** The colour of the palette index. */
    public Color getColor(int index)
    {
        return colors[index];
    }
}
