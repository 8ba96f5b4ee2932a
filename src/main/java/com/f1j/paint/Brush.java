package com.f1j.paint;

/**
 * The brush of a paint target.
 */
public class Brush
{
    private int color;

    /** The colour index. */
    public int a()
    {
        return color;
    }

    public void a(int color)
    {
        this.color = color;
    }
}
