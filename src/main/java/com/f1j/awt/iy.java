package com.f1j.awt;

import java.awt.GraphicsEnvironment;

/**
 * The installed fonts.
 */
public class iy
{
    private static final iy instance = new iy();
    private String[] names;

    public static iy c()
    {
        return instance;
    }

    /** The names of the installed font families. */
    public synchronized String[] b()
    {
        if (names == null)
            names = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
        return names;
    }
}
