package com.f1j.paint;

import com.f1j.util.Group;
import com.f1j.util.Obj;

/**
 * A paint target: what the views draw on, with its pen, brush and text colour.
 */
public abstract class c0 extends Obj
{
    /** Dispose the graphics on c(). */
    public boolean b;
    /** The pen of outlines and lines. */
    public Pen k = new Pen();
    /** The brush of fills. */
    public Brush l = new Brush();
    /** The colour index of text. */
    public int n;
    private boolean printing;
    private int yResolution;

    /** Ends the drawing that a(...) started. */
    public void c()
    {
    }

    /**
     * Starts drawing on the graphics of the component; dispose tells whether c() disposes the
     * graphics.
     */
    public void a(Object component, Object graphics, com.f1j.mvc.Adapter adapter, boolean dispose, Group group)
    {
        b = dispose;
    }

    public void a(boolean printing)
    {
        this.printing = printing;
    }

    public boolean z()
    {
        return printing;
    }

    /** Sets the pixels per inch; the text sizes follow the vertical one. */
    public void f(int xResolution, int yResolution)
    {
        this.yResolution = yResolution;
    }

    /** The vertical pixels per inch. */
    public int p()
    {
        return yResolution;
    }

    /** Sets whether the pen draws no line. */
    public void b(boolean noLine)
    {
        k.b(noLine);
    }

    /** Fills a rectangle with the brush. */
    public abstract void f(int x, int y, int width, int height);

    /** Outlines a rectangle with the pen. */
    public abstract void h(int x, int y, int width, int height);
}
