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

/**
 * Paint target that draws onto a java.awt.Graphics.
 */
public class i1 extends c0
{

    protected Graphics graphics;
    protected java.awt.Component component;
    protected boolean xorMode;
    private boolean java13OrBetter;
    private String fontNames[];
    private int cachedFontIndex;
    private int screenResolution;
    protected Adapter adapter;
    private j5 fontFactory;
    private e1 clipRectCache;
    private Shape clipStack[];
    private int clipDepth;
    FontMetrics fontMetrics;
    private int maxAscent;
    private int maxDescent;
    private int lineHeight;
    private dr derivedFont;
    private boolean serifAvailable;
    private boolean sansSerifAvailable;
    private String docFontSerif;
    private String docFontSansSerif;

    public i1()
    {
        // -1 means no font index is cached yet.
        cachedFontIndex = -1;
        xorMode = false;
        clipRectCache = new e1();
        // Fixed depth of 8. ad() pushes and ab() pops; a ninth nested push or a pop without a push
        // throws ArrayIndexOutOfBoundsException.
        clipStack = new Shape[8];
    }

    public void b(int i, int j, int k, int l, int i1, int j1)
    {
        graphics.copyArea(i, j, k, l, i1, j1);
    }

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

    public void a(jr jr1, int i, int j, int k, int l, Object obj)
    {
        jr1.drawImage(this, i, j, k, l, obj);
    }

    public void a(char ac[], int i, int j, int k, int l)
    {
        i(super.n);
        graphics.drawChars(ac, i, j, k, l);
    }

    public void a(char ac[], int i, int j, int k, int l, double d)
    {
        a(ac, i, j, k, l);
    }

    public void c(int i, int j, int k, int l, int i1, int j1)
    {
        applyFillColor();
        graphics.fillArc(i, j, k, l, i1, j1);
    }

    public void e(int i, int j, int k, int l)
    {
        applyFillColor();
        graphics.fillOval(i, j, k, l);
    }

    public void a(je je)
    {
        a(je.b, je.c, je.a);
    }

    public void a(int ai[], int ai1[], int i)
    {
        applyFillColor();
        graphics.fillPolygon(ai, ai1, i);
    }

    public void f(int i, int j, int k, int l)
    {
        applyFillColor();
        graphics.fillRect(i, j, k, l);
    }

    public void d(int i, int j, int k, int l, int i1, int j1)
    {
        // Sorts the corners so the width and height are never negative. Example: (10,5,2,1)
        // becomes fillRect(2,1,8,4).
        if(i > k)
        {
            int i2 = i;
            i = k;
            k = i2;
        }
        if(j > l)
        {
            int j2 = j;
            j = l;
            l = j2;
        }
        f(i, j, k - i, l - j);
    }

    // exact match first, otherwise the first partial match in either direction
    private String findFontName(String s)
    {
        // The exact match ignores case, but partial matches are case-sensitive. Only an exact
        // match updates the cache. fontNames must be loaded by a(...) first.
        if(cachedFontIndex != -1 && s.equalsIgnoreCase(fontNames[cachedFontIndex]))
            return fontNames[cachedFontIndex];
        int i = -1;
        int j = -1;
        for(int k = 0; k < fontNames.length; k++)
        {
            if(s.equalsIgnoreCase(fontNames[k]))
            {
                cachedFontIndex = k;
                return fontNames[k];
            }
            // Example: "Foo" partly matches "Foo Bold".
            if(i == -1 && fontNames[k].indexOf(s) >= 0)
                i = k;
            if(j == -1 && s.indexOf(fontNames[k]) >= 0)
                j = k;
        }

        if(i != -1)
            return fontNames[i];
        if(j != -1)
            return fontNames[j];
        else
            return null;
    }

    public void e(int i, int j, int k, int l, int i1, int j1)
    {
        if(!super.k.e())
        {
            applyDrawColor();
            // AWT outlines cover width+1 pixels, so subtracting one keeps the outline inside k by
            // l.
            graphics.drawArc(i, j, k - 1, l - 1, i1, j1);
        }
    }

    public void g(int i, int j, int k, int l)
    {
        if(!super.k.e())
        {
            applyDrawColor();
            graphics.drawOval(i, j, k - 1, l - 1);
        }
    }

    public void b(je je)
    {
        if(!super.k.e())
        {
            applyDrawColor();
            graphics.drawPolygon(je.b, je.c, je.a);
        }
    }

    public void b(int ai[], int ai1[], int i)
    {
        if(!super.k.e())
        {
            applyDrawColor();
            graphics.drawPolyline(ai, ai1, i);
        }
    }

    public void h(int i, int j, int k, int l)
    {
        if(!super.k.e())
        {
            applyDrawColor();
            graphics.drawRect(i, j, k - 1, l - 1);
        }
    }

    public j6 a(dr dr1, int i)
    {
        String s = dr1.e();
        boolean flag = dr1.a();
        boolean flag1 = dr1.d();
        // Strips trailing style suffixes, ignoring case, until another suffix appears. Example:
        // "Foo.Bold.Italic" gives "Foo", bold and italic, and "Foo.Bar.Bold" gives "Foo.Bar",
        // bold. j > 0 keeps a leading dot.
        for(int j = s.lastIndexOf('.'); j > 0; j = s.lastIndexOf('.'))
        {
            String s1 = s.substring(j).toUpperCase();
            if(s1.equals(".BOLD"))
            {
                s = s.substring(0, j);
                flag = true;
            } else
            if(s1.equals(".ITALIC"))
            {
                s = s.substring(0, j);
                flag1 = true;
            } else
            {
                if(!s1.equals(".BOLDITALIC") && !s1.equals(".ITALICBOLD"))
                    break;
                s = s.substring(0, j);
                flag1 = true;
                flag = true;
            }
        }

        String s2 = findFontName(s);
        // Fallback order: document sans-serif font, then document serif font, then the logical
        // "sansserif".
        if(s2 == null)
            if(sansSerifAvailable)
                s2 = docFontSansSerif;
            else
            if(serifAvailable)
                s2 = docFontSerif;
            else
                s2 = "sansserif";
        return fontFactory.a(s2, i, flag, flag1);
    }

    public e1 g()
    {
        Rectangle rectangle = graphics.getClipBounds();
        if(rectangle != null)
        {
            clipRectCache.a = rectangle.x;
            clipRectCache.b = rectangle.y;
            clipRectCache.d = rectangle.width;
            clipRectCache.c = rectangle.height;
        } else
        {
            // With no clip, a rectangle far larger than any surface is returned. The same object
            // is returned by every call and is overwritten each time.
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

    public int b(String s)
    {
        return fontMetrics.stringWidth(s);
    }

    public int a(char ac[], int i, int j)
    {
        return fontMetrics.charsWidth(ac, i, j);
    }

    public void a(Object obj, Object obj1, com.f1j.mvc.Adapter adapter1, boolean flag, Group group)
    {
        super.a(obj, obj1, adapter1, flag, group);
        component = (java.awt.Component) obj;
        graphics = (Graphics) obj1;
        adapter = (Adapter) adapter1;
        a(graphics instanceof PrintGraphics);
        if(z())
        {
            Dimension dimension = ((PrintGraphics) graphics).getPrintJob().getPageDimension();
            // Printing is clipped to the page size.
            graphics.setClip(0, 0, dimension.width, dimension.height);
        }
        // Printing uses the fixed Obj.SCREEN_YPI, not the toolkit resolution.
        screenResolution = z() ? Obj.SCREEN_YPI : component.getToolkit().getScreenResolution();
        f(screenResolution, screenResolution);
        fontFactory = (j5) group.getTLS(Mapper.m_strMap[3]);
        b(false);
        adapter.initColors();
        int i = group.getUILocale();
        docFontSerif = Locale.s_localeInfoFactory.getDocFontSerif(i);
        docFontSansSerif = Locale.s_localeInfoFactory.getDocFontSansSerif(i);
        // Must come before the findFontName calls below, which read fontNames.
        fontNames = iy.c().b();
        java13OrBetter = Obj.isJava1dot3orBetter();
        serifAvailable = findFontName(docFontSerif) != null;
        sansSerifAvailable = findFontName(docFontSansSerif) != null;
    }

    public void k(int i, int j, int k, int l)
    {
        if(!super.k.e())
        {
            applyDrawColor();
            graphics.drawLine(i, j, k, l);
        }
    }

    public void ab()
    {
        graphics.setClip(clipStack[--clipDepth]);
        clipStack[clipDepth] = null;
    }

    public void ad()
    {
        clipStack[clipDepth++] = graphics.getClip();
    }

    public void q(int i, int j, int k, int l)
    {
        graphics.clipRect(i, j, k, l);
    }

    public void i(int i)
    {
        // Colors are ignored in XOR mode and when there is no adapter.
        if(!xorMode && adapter != null)
            setColor(adapter.getColor(i));
    }

    void setColor(Color color)
    {
        graphics.setColor(color);
    }

    public void a(dr dr1, int i, int j)
    {
        // On Java 1.3 or later, a document font missing from the system is swapped for the logical
        // SansSerif or Serif. The copy is reused, so the next call overwrites it.
        if(java13OrBetter)
        {
            if(!sansSerifAvailable && docFontSansSerif.equals(dr1.e()))
            {
                if(derivedFont == null)
                    derivedFont = new dr();
                derivedFont.a(dr1);
                derivedFont.a("SansSerif");
                dr1 = derivedFont;
            } else
            if(!serifAvailable && docFontSerif.equals(dr1.e()))
            {
                if(derivedFont == null)
                    derivedFont = new dr();
                derivedFont.a(dr1);
                derivedFont.a("Serif");
                dr1 = derivedFont;
            }
        }
        // font size scaled by the resolution and, when it differs, by the zoom percentage
        int k = i != 100 && (p() * i + 50) / 100 != j ? (dr1.i * j * i + 72000) / 144000 : (dr1.i * j + 720) / 1440;
        j6 j6_1 = a(dr1, k);
        graphics.setFont(j6_1.a);
        fontMetrics = j6_1.b;
        maxAscent = fontMetrics.getMaxAscent();
        maxDescent = fontMetrics.getMaxDescent();
        // Ascent plus descent only, no leading.
        lineHeight = maxAscent + maxDescent;
    }

    public void ah()
    {
        graphics.setPaintMode();
        xorMode = false;
    }

    public void ai()
    {
        // Until ah(), i() leaves the color black.
        graphics.setXORMode(Color.white);
        setColor(Color.black);
        xorMode = true;
    }

    public void h(int i, int j)
    {
        graphics.translate(i, j);
    }

    protected void applyFillColor()
    {
        i(super.l.a());
    }

    protected void applyDrawColor()
    {
        if(!super.k.e())
            i(super.k.a());
    }

}
