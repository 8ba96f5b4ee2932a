package com.f1j.util;

/**
 * Base class of the component's objects.
 */
public class Obj
{
    /** Vertical pixels per inch assumed when there is no screen, as when printing. */
    public static int SCREEN_YPI = 96;

    public Obj()
    {
    }

    public static boolean isJava1dot3orBetter()
    {
        // "1.2", "1.3", ... up to Java 8, then "9", "10", ...
        String version = System.getProperty("java.specification.version");
        return !version.startsWith("1.") || Integer.parseInt(version.substring(2)) >= 3;
    }
}
