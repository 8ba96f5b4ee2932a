package com.f1j.mvc;

/**
 * Adapts the views to a windowing toolkit.
 */
public class Adapter
{
}
