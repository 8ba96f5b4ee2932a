package com.f1j.util;

/**
 * A table of resource strings, read by index.
 */
public abstract class RscBase
{
    public abstract String getString(int index);
}
