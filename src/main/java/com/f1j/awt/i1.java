/*
 * Draws on a java.awt.Graphics for the paint layer it extends, turning fill, outline, text, clip
 * and copy calls into AWT calls. The five-argument a must run first, because every later call
 * reads what it sets: the component, Graphics and Adapter, print mode and resolution, the font
 * factory from the group, and which locale document fonts are installed. Font selection through
 * a(dr, int, int) resolves a name with findFontName and stores the metrics that the ascent,
 * descent, line height and width methods return, so those methods need a font to be set first.
 * Colours are looked up by index through the Adapter and are ignored while XOR mode is on.
 */
package com.f1j.awt;

import com.f1j.paint.c0;
import com.f1j.paint.dr;
import com.f1j.paint.e1;
import com.f1j.paint.je;
import com.f1j.ui.jr;
import com.f1j.util.Group;
import com.f1j.util.Locale;
import com.f1j.util.Mapper;
import com.f1j.util.Obj;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.PrintGraphics;
import java.awt.Rectangle;
import java.awt.Shape;

public class i1 extends c0
{

    protected Graphics graphics;
    protected java.awt.Component component;
    protected boolean xorMode;
    private boolean java13OrBetter;
    private String fontNames[];
    /**
     * Index into fontNames of the last exact match, or -1 before any exact match.
     */
    private int cachedFontIndex;
    private int screenResolution;
    protected Adapter adapter;
    private j5 fontFactory;
    /**
     * One rectangle reused by g(), so each call overwrites what the previous call returned.
     */
    private e1 clipRectCache;
    /**
     * Stack of saved clips for ad and ab. It has room for eight saves at once.
     */
    private Shape clipStack[];
    private int clipDepth;
    FontMetrics fontMetrics;
    private int maxAscent;
    private int maxDescent;
    private int lineHeight;
    /**
     * Reused copy for Serif or SansSerif substitution, so a substituted font is overwritten by the
     * next substitution.
     */
    private dr derivedFont;
    private boolean serifAvailable;
    private boolean sansSerifAvailable;
    private String docFontSerif;
    private String docFontSansSerif;

    public i1()
    {
        cachedFontIndex = -1;
        xorMode = false;
        clipRectCache = new e1();
        clipStack = new Shape[8];
    }

    public void b(int x, int y, int width, int height, int dx, int dy)
    {
        graphics.copyArea(x, y, width, height, dx, dy);
    }

    /**
     * Clears the bindings made by the five-argument a. The Graphics is disposed only when the
     * inherited flag b is set, but it is dropped either way.
     */
    public void c()
    {
        super.c();
        component = null;
        if(graphics != null)
        {
            if(super.b)
                graphics.dispose();
            graphics = null;
        }
    }

    public void a(jr image, int x, int y, int width, int height, Object observer)
    {
        image.drawImage(this, x, y, width, height, observer);
    }

    public void a(char chars[], int offset, int length, int x, int y)
    {
        // Text takes its colour from index super.n, while shapes use the fill or draw colour.
        i(super.n);
        graphics.drawChars(chars, offset, length, x, y);
    }

    public void a(char chars[], int offset, int length, int x, int y, double d)
    {
        a(chars, offset, length, x, y);
    }

    public void c(int x, int y, int width, int height, int startAngle, int arcAngle)
    {
        applyFillColor();
        graphics.fillArc(x, y, width, height, startAngle, arcAngle);
    }

    public void e(int x, int y, int width, int height)
    {
        applyFillColor();
        graphics.fillOval(x, y, width, height);
    }

    public void a(je polygon)
    {
        a(polygon.b, polygon.c, polygon.a);
    }

    public void a(int xPoints[], int yPoints[], int count)
    {
        applyFillColor();
        graphics.fillPolygon(xPoints, yPoints, count);
    }

    public void f(int x, int y, int width, int height)
    {
        applyFillColor();
        graphics.fillRect(x, y, width, height);
    }

    public void d(int x1, int y1, int x2, int y2, int i1, int j1)
    {
        // Sorts the two corners so the fill gets a non-negative size. For example, corners (10,20)
        // and (4,5) fill from (4,5) with width 6 and height 15.
        if(x1 > x2)
        {
            int x = x1;
            x1 = x2;
            x2 = x;
        }
        if(y1 > y2)
        {
            int y = y1;
            y1 = y2;
            y2 = y;
        }
        f(x1, y1, x2 - x1, y2 - y1);
    }

    // exact match first, otherwise the first partial match in either direction
    private String findFontName(String name)
    {
        // Only an exact match sets or hits the cache, so a partial match is searched for again on
        // each call. The containment tests respect case, unlike the exact test. For example,
        // "Arial" against ["Arial Black"] returns "Arial Black".
        if(cachedFontIndex != -1 && name.equalsIgnoreCase(fontNames[cachedFontIndex]))
            return fontNames[cachedFontIndex];
        int containingIndex = -1;
        int containedIndex = -1;
        for(int k = 0; k < fontNames.length; k++)
        {
            if(name.equalsIgnoreCase(fontNames[k]))
            {
                cachedFontIndex = k;
                return fontNames[k];
            }
            if(containingIndex == -1 && fontNames[k].indexOf(name) >= 0)
                containingIndex = k;
            if(containedIndex == -1 && name.indexOf(fontNames[k]) >= 0)
                containedIndex = k;
        }

        if(containingIndex != -1)
            return fontNames[containingIndex];
        if(containedIndex != -1)
            return fontNames[containedIndex];
        else
            return null;
    }

    public void e(int x, int y, int width, int height, int startAngle, int arcAngle)
    {
        // Outline methods draw nothing when super.k.e() is true. Otherwise the draw colour is set
        // first.
        if(!super.k.e())
        {
            applyDrawColor();
            // AWT outlines cover width+1 pixels, so subtracting one keeps the outline inside width
            // by height.
            graphics.drawArc(x, y, width - 1, height - 1, startAngle, arcAngle);
        }
    }

    public void g(int x, int y, int width, int height)
    {
        if(!super.k.e())
        {
            applyDrawColor();
            graphics.drawOval(x, y, width - 1, height - 1);
        }
    }

    public void b(je polygon)
    {
        if(!super.k.e())
        {
            applyDrawColor();
            graphics.drawPolygon(polygon.b, polygon.c, polygon.a);
        }
    }

    public void b(int xPoints[], int yPoints[], int count)
    {
        if(!super.k.e())
        {
            applyDrawColor();
            graphics.drawPolyline(xPoints, yPoints, count);
        }
    }

    public void h(int x, int y, int width, int height)
    {
        if(!super.k.e())
        {
            applyDrawColor();
            graphics.drawRect(x, y, width - 1, height - 1);
        }
    }

    public j6 a(dr font, int size)
    {
        String name = font.e();
        boolean bold = font.a();
        boolean italic = font.d();
        // Strips trailing style suffixes, ignoring case, until another suffix appears. Example:
        // "Foo.Bold.Italic" gives "Foo", bold and italic, and "Foo.Bar.Bold" gives "Foo.Bar",
        // bold. dot > 0 keeps a leading dot.
        for(int dot = name.lastIndexOf('.'); dot > 0; dot = name.lastIndexOf('.'))
        {
            String suffix = name.substring(dot).toUpperCase();
            if(suffix.equals(".BOLD"))
            {
                name = name.substring(0, dot);
                bold = true;
            } else
            if(suffix.equals(".ITALIC"))
            {
                name = name.substring(0, dot);
                italic = true;
            } else
            {
                if(!suffix.equals(".BOLDITALIC") && !suffix.equals(".ITALICBOLD"))
                    break;
                name = name.substring(0, dot);
                italic = true;
                bold = true;
            }
        }

        String fontName = findFontName(name);
        // Falls back to the locale's sans-serif document font, then its serif one, then the
        // logical name "sansserif". The availability flags were set when binding.
        if(fontName == null)
            if(sansSerifAvailable)
                fontName = docFontSansSerif;
            else
            if(serifAvailable)
                fontName = docFontSerif;
            else
                fontName = "sansserif";
        return fontFactory.a(fontName, size, bold, italic);
    }

    public e1 g()
    {
        // The cached rectangle stores width in d and height in c. With no clip set, it reports a
        // 64000-pixel square starting at -32000, which stands for an unbounded area.
        Rectangle rectangle = graphics.getClipBounds();
        if(rectangle != null)
        {
            clipRectCache.a = rectangle.x;
            clipRectCache.b = rectangle.y;
            clipRectCache.d = rectangle.width;
            clipRectCache.c = rectangle.height;
        } else
        {
            clipRectCache.a = clipRectCache.b = -32000;
            clipRectCache.d = clipRectCache.c = 64000;
        }
        return clipRectCache;
    }

    public Object m()
    {
        return graphics;
    }

    public int v()
    {
        return maxAscent;
    }

    public int w()
    {
        return maxDescent;
    }

    public int x()
    {
        return lineHeight;
    }

    public int b(char c)
    {
        return fontMetrics.charWidth(c);
    }

    public int b(String text)
    {
        return fontMetrics.stringWidth(text);
    }

    public int a(char chars[], int offset, int length)
    {
        return fontMetrics.charsWidth(chars, offset, length);
    }

    public void a(Object component, Object graphics, com.f1j.mvc.Adapter adapter, boolean dispose, Group group)
    {
        // The inherited setup runs first, then the AWT objects are cast from the arguments. A
        // component that is not a java.awt.Component, or an adapter that is not this package's
        // Adapter, throws ClassCastException.
        super.a(component, graphics, adapter, dispose, group);
        this.component = (java.awt.Component) component;
        this.graphics = (Graphics) graphics;
        this.adapter = (Adapter) adapter;
        // Printing is detected by the Graphics being a PrintGraphics. When printing, the clip is
        // reset to the whole page, and resolution comes from Obj.SCREEN_YPI instead of the
        // toolkit.
        a(this.graphics instanceof PrintGraphics);
        if(z())
        {
            Dimension dimension = ((PrintGraphics) this.graphics).getPrintJob().getPageDimension();
            this.graphics.setClip(0, 0, dimension.width, dimension.height);
        }
        screenResolution = z() ? Obj.SCREEN_YPI : this.component.getToolkit().getScreenResolution();
        f(screenResolution, screenResolution);
        fontFactory = (j5) group.getTLS(Mapper.m_strMap[3]);
        b(false);
        this.adapter.initColors();
        int lcid = group.getUILocale();
        docFontSerif = Locale.s_localeInfoFactory.getDocFontSerif(lcid);
        docFontSansSerif = Locale.s_localeInfoFactory.getDocFontSansSerif(lcid);
        // The font name list has to be filled before the two availability checks below, which
        // search it.
        fontNames = iy.c().b();
        java13OrBetter = Obj.isJava1dot3orBetter();
        serifAvailable = findFontName(docFontSerif) != null;
        sansSerifAvailable = findFontName(docFontSansSerif) != null;
    }

    public void k(int x1, int y1, int x2, int y2)
    {
        if(!super.k.e())
        {
            applyDrawColor();
            graphics.drawLine(x1, y1, x2, y2);
        }
    }

    public void ab()
    {
        // Pops the clip saved by the matching ad call. A pop without a matching push takes
        // clipDepth below zero and throws.
        graphics.setClip(clipStack[--clipDepth]);
        clipStack[clipDepth] = null;
    }

    public void ad()
    {
        clipStack[clipDepth++] = graphics.getClip();
    }

    public void q(int x, int y, int width, int height)
    {
        graphics.clipRect(x, y, width, height);
    }

    public void i(int colorIndex)
    {
        // In XOR mode the colour stays black so that drawing twice restores the pixels. With no
        // adapter, colours are not changed.
        if(!xorMode && adapter != null)
            setColor(adapter.getColor(colorIndex));
    }

    void setColor(Color color)
    {
        graphics.setColor(color);
    }

    public void a(dr font, int zoom, int resolution)
    {
        // On Java 1.3 or later, a locale document font that is not installed is replaced by the
        // logical SansSerif or Serif, keeping its other settings through the shared derivedFont
        // copy.
        if(java13OrBetter)
        {
            if(!sansSerifAvailable && docFontSansSerif.equals(font.e()))
            {
                if(derivedFont == null)
                    derivedFont = new dr();
                derivedFont.a(font);
                derivedFont.a("SansSerif");
                font = derivedFont;
            } else
            if(!serifAvailable && docFontSerif.equals(font.e()))
            {
                if(derivedFont == null)
                    derivedFont = new dr();
                derivedFont.a(font);
                derivedFont.a("Serif");
                font = derivedFont;
            }
        }
        // font size scaled by the resolution and, when it differs, by the zoom percentage
        int size = zoom != 100 && (p() * zoom + 50) / 100 != resolution ? (font.i * resolution * zoom + 72000) / 144000 : (font.i * resolution + 720) / 1440;
        j6 awtFont = a(font, size);
        graphics.setFont(awtFont.a);
        // The metrics are kept so the width methods and the ascent, descent and line height
        // getters answer for the font just set.
        fontMetrics = awtFont.b;
        maxAscent = fontMetrics.getMaxAscent();
        maxDescent = fontMetrics.getMaxDescent();
        lineHeight = maxAscent + maxDescent;
    }

    public void ah()
    {
        graphics.setPaintMode();
        xorMode = false;
    }

    public void ai()
    {
        // XOR against white with a black drawing colour inverts pixels, and the flag makes i
        // ignore colour changes until ah resets paint mode.
        graphics.setXORMode(Color.white);
        setColor(Color.black);
        xorMode = true;
    }

    public void h(int x, int y)
    {
        graphics.translate(x, y);
    }

    protected void applyFillColor()
    {
        // Fill colour comes from index super.l.a(). Unlike applyDrawColor, it has no skip case.
        i(super.l.a());
    }

    protected void applyDrawColor()
    {
        if(!super.k.e())
            i(super.k.a());
    }

}
