package com.f1j.util;

/**
 * Names of the classes that the component makes by name; entry 3 is the font factory.
 */
public class Mapper
{
    public static String[] m_strMap = { null, null, null, "com.f1j.awt.j5" };
}
