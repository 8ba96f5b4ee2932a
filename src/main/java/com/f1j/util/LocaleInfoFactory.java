package com.f1j.util;

/**
 * Gives the document fonts of a locale.
 */
public class LocaleInfoFactory
{
    public String getDocFontSerif(int lcid)
    {
        return "Times New Roman";
    }

    public String getDocFontSansSerif(int lcid)
    {
        return "Arial";
    }
}
