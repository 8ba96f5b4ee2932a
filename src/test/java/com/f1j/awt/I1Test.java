/*
 * Drives an i1 onto a 100 by 100 ARGB image and checks single pixels after each call, so every
 * assertion reads the colour the calls before it left behind. Each test builds its target through
 * target(), which passes a fresh Canvas, the image's Graphics and a new Adapter and Group. JUnit
 * makes a new test instance per method, so each test starts on its own blank image, where
 * untouched pixels read 0 (fully transparent). The font test swaps the static
 * Locale.s_localeInfoFactory and puts it back in finally.
 */
package com.f1j.awt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.f1j.paint.dr;
import com.f1j.paint.e1;
import com.f1j.paint.je;
import com.f1j.util.Group;
import com.f1j.util.Locale;
import com.f1j.util.LocaleInfoFactory;

import java.awt.Canvas;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class I1Test
{
    /**
     * Opaque colours as BufferedImage.getRGB reports them; a pixel nothing was drawn on reads 0
     * instead.
     */
    static final int BLACK = 0xff000000;
    static final int WHITE = 0xffffffff;
    static final int RED = 0xffff0000;
    static final int BLUE = 0xff0000ff;

    final BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB);
    final Graphics graphics = image.getGraphics();

    i1 target()
    {
        i1 target = new i1();
        target.a(new Canvas(), graphics, new Adapter(), false, new Group());
        return target;
    }

    static dr font(String name)
    {
        dr font = new dr();
        font.a(name);
        return font;
    }

    @Test
    void drawsShapesAndTextInThePaletteColours()
    {
        i1 target = target();
        target.l.a(2);
        target.f(0, 0, 10, 10);
        target.e(20, 0, 10, 10);
        // The point (41,1) checked below lies inside this triangle only if b holds the x and c the
        // y coordinates, giving corners (40,0), (50,0) and (40,10).
        je triangle = new je();
        triangle.a = 3;
        triangle.b = new int[] { 40, 50, 40 };
        triangle.c = new int[] { 0, 0, 10 };
        target.a(triangle);
        // With l.a(2) in effect, every shape drawn is expected to come out red: (5,5) in the first
        // box, (25,5) in the second, (41,1) in the triangle.
        assertEquals(RED, image.getRGB(5, 5));
        assertEquals(RED, image.getRGB(25, 5));
        assertEquals(RED, image.getRGB(41, 1));

        target.k.a(4);
        target.h(0, 20, 10, 10);
        target.k(0, 40, 50, 40);
        // The edge pixel (9,29) of the box at (0,20) sized 10 reads blue while (5,25) inside it
        // stays 0, unlike the boxes above.
        assertEquals(BLUE, image.getRGB(9, 29));
        assertEquals(0, image.getRGB(5, 25));
        assertEquals(BLUE, image.getRGB(25, 40));
        // Once b(true) is set, the line at y 50 and the call at (60,0) are expected to leave their
        // pixels at 0.
        target.b(true);
        target.k(0, 50, 50, 50);
        target.g(60, 0, 20, 20);
        assertEquals(0, image.getRGB(25, 50));
        assertEquals(0, image.getRGB(60, 10));

        // The assertions only need x() to be positive and some pixel in x 0 to 29 of row 75, five
        // above the y of 80 given to the text call, to be white.
        target.n = 1;
        dr font = font("Serif");
        font.i = 240;
        target.a(font, 100, 96);
        target.a("WWW".toCharArray(), 0, 3, 0, 80);
        assertTrue(target.x() > 0);
        boolean white = false;
        for (int x = 0; x < 30; x++)
            white |= image.getRGB(x, 75) == WHITE;
        assertTrue(white);
    }

    @Test
    void clipIsPushedAndPoppedAndXorModeTurnsBack()
    {
        i1 target = target();
        target.l.a(2);
        // Between ad() and ab() the 20 by 20 call only reaches the 10 by 10 box set by q, so
        // (15,15) stays 0; after ab() the same call paints it red.
        target.ad();
        target.q(0, 0, 10, 10);
        target.f(0, 0, 20, 20);
        assertEquals(0, image.getRGB(15, 15));
        target.ab();
        target.f(0, 0, 20, 20);
        assertEquals(RED, image.getRGB(15, 15));

        // Drawing over the red (5,5) in this mode gives the cyan checked below.
        target.ai();
        target.f(0, 0, 10, 10);
        // black XOR white on red gives cyan
        assertEquals(0xff00ffff, image.getRGB(5, 5));
        // After ah() the pixel takes plain blue rather than a mix with the cyan under it, so the
        // mode set by ai() no longer applies.
        target.ah();
        target.l.a(4);
        target.f(0, 0, 10, 10);
        assertEquals(BLUE, image.getRGB(5, 5));
    }

    @Test
    void fontsAreFoundByNameThenTheDocumentFonts()
    {
        i1 target = target();
        // Each lookup below must return exactly this first entry: for an installed name "Serif"
        // the test would try "SERIF" and the prefix "Seri".
        String installed = iy.c().b()[0];
        String otherCase = installed.equals(installed.toUpperCase()) ? installed.toLowerCase() : installed.toUpperCase();
        assertEquals(installed, target.a(font(otherCase), 10).a.getName());
        assertEquals(installed, target.a(font(installed.substring(0, installed.length() - 1)), 10).a.getName());
        // The suffix is expected to set the style to Font.BOLD | Font.ITALIC, that is 1 | 2 = 3.
        Font styled = target.a(font(installed + ".Bold.italic"), 10).a;
        assertEquals(Font.BOLD | Font.ITALIC, styled.getStyle());

        // A name that matches nothing falls to the document fonts: the serif one when it exists,
        // otherwise "sansserif" while only getDocFontSerif is overridden and its name is missing.
        LocaleInfoFactory fonts = Locale.s_localeInfoFactory;
        try
        {
            Locale.s_localeInfoFactory = new LocaleInfoFactory() {
                public String getDocFontSerif(int lcid)
                {
                    return installed;
                }

                public String getDocFontSansSerif(int lcid)
                {
                    return "Missing Gothic";
                }
            };
            assertEquals(installed, target().a(font("Missing Font"), 10).a.getName());
            Locale.s_localeInfoFactory = new LocaleInfoFactory() {
                public String getDocFontSerif(int lcid)
                {
                    return "Missing Roman";
                }
            };
            assertEquals("sansserif", target().a(font("Missing Font"), 10).a.getName());
        }
        finally
        {
            // Restored in finally because the field is static and would otherwise carry over into
            // other tests.
            Locale.s_localeInfoFactory = fonts;
        }
    }

    @Test
    void cornersAreSortedAndTheClipIsReported()
    {
        i1 target = target();
        target.l.a(2);
        // The corners are given in reverse order, (10,5) then (2,1); the box is expected from
        // (2,1) through (9,4), with (10,5) left at 0.
        target.d(10, 5, 2, 1, 0, 0);
        assertEquals(RED, image.getRGB(2, 1));
        assertEquals(RED, image.getRGB(9, 4));
        assertEquals(0, image.getRGB(10, 5));

        graphics.setClip(1, 2, 30, 40);
        e1 clip = target.g();
        // The fields joined in the order a, b, d, c must equal setClip's arguments, so d is
        // checked against the width 30 and c against the height 40.
        assertEquals("1 2 30 40", clip.a + " " + clip.b + " " + clip.d + " " + clip.c);
        graphics.setClip(null);
        clip = target.g();
        // With the clip removed, the reported clip is the fixed box from -32000,-32000, 64000 wide
        // and high.
        assertEquals("-32000 -32000 64000 64000", clip.a + " " + clip.b + " " + clip.d + " " + clip.c);
    }
}
