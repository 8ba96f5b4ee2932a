/*
 * Holds a rectangle's position and size.
 */
package com.f1j.paint;

/**
 * A rectangle.
 */
public class e1
{
    /** x */
    public int a;
    /** y */
    public int b;
    /** height */
    public int c;
    /** width */
    public int d;

    /**
     * Stores width in d and height in c.
     */
    public void b(int x, int y, int width, int height)
    {
        a = x;
        b = y;
        d = width;
        c = height;
    }
}
