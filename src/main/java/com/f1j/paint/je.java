package com.f1j.paint;

/**
 * A polygon.
 */
public class je
{
    /** The number of points. */
    public int a;
    /** The x of each point. */
    public int[] b;
    /** The y of each point. */
    public int[] c;
}
