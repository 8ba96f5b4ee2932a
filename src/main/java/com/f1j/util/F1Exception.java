package com.f1j.util;

/**
 * The error of the component's calls, identified by its code.
 */
public class F1Exception extends Exception
{
    public F1Exception(short code)
    {
        super("F1Exception error code " + code);
    }
}
