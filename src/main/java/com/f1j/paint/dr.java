package com.f1j.paint;

/**
 * A font: its name, style and size.
 */
public class dr
{
    private String name;
    private boolean bold;
    private boolean italic;
    /** The size in twips. */
    public int i;

    /** The name. */
    public String e()
    {
        return name;
    }

    public boolean a()
    {
        return bold;
    }

    public boolean d()
    {
        return italic;
    }

    /** Copies the font. */
    public void a(dr font)
    {
        name = font.name;
        bold = font.bold;
        italic = font.italic;
        i = font.i;
    }

    public void a(String name)
    {
        this.name = name;
    }
}
