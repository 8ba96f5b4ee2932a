/*
 * Supplies a new empty document wrapped as a DomAdapter on each call.
 */
package com.f1j.xml.parsers;

import com.f1j.xml.dom.DomAdapter;

public interface DocumentProvider
{
    DomAdapter createDocument();
    
}
