package com.f1j.util;

/**
 * Base class of the book's objects.
 */
public class BaseObject extends Obj
{
}
