package com.f1j.ui;

/**
 * A chart control.
 */
public interface fx extends cz
{
    cz getThis();
}
