package com.f1j.xml.dom;

/**
 * A DOM tree as the component holds it.
 */
public interface DomAdapter
{
}
