/*
 * Caches one font and its metrics for each name, size and style, so repeated requests return the
 * same j6.
 */
package com.f1j.awt;

import java.awt.Font;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

/**
 * The font factory: makes each font once and keeps it.
 */
public class j5
{
    private final Map<String, j6> fonts = new HashMap<String, j6>();

    public j6 a(String name, int size, boolean bold, boolean italic)
    {
        int style = (bold ? Font.BOLD : 0) | (italic ? Font.ITALIC : 0);
        // The key joins name, size and style: Serif at 10 points, bold and italic, gives
        // "Serif/10/3".
        return fonts.computeIfAbsent(name + '/' + size + '/' + style, key -> {
            Font font = new Font(name, style, size);
            // The metrics come from an off-screen 1x1 image, so no window is needed.
            return new j6(font, new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics().getFontMetrics(font));
        });
    }
}
