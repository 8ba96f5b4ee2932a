package com.f1j.ui;

/**
 * A control of the user interface.
 */
public interface cz
{
}
