/*
 * Keeps one static LocaleInfoFactory, made when the class loads.
 */
package com.f1j.util;

/**
 * The component's locale information.
 */
public class Locale
{
    public static LocaleInfoFactory s_localeInfoFactory;

    static
    {
        setDefaultLocaleInfoFactory();
    }

    public static void setDefaultLocaleInfoFactory()
    {
        // A factory already assigned is kept.
        if (s_localeInfoFactory == null)
            s_localeInfoFactory = new LocaleInfoFactory();
    }
}
