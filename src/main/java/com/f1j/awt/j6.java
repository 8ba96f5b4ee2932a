package com.f1j.awt;

import java.awt.Font;
import java.awt.FontMetrics;

/**
 * A font and its metrics.
 */
public class j6
{
    public final Font a;
    public final FontMetrics b;

    j6(Font font, FontMetrics metrics)
    {
        a = font;
        b = metrics;
    }
}
