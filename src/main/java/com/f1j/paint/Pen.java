package com.f1j.paint;

/**
 * The pen of a paint target.
 */
public class Pen
{
    private int color;
    private boolean noLine;

    /** The colour index. */
    public int a()
    {
        return color;
    }

    public void a(int color)
    {
        this.color = color;
    }

    /** True when the pen draws no line. */
    public boolean e()
    {
        return noLine;
    }

    public void b(boolean noLine)
    {
        this.noLine = noLine;
    }
}
