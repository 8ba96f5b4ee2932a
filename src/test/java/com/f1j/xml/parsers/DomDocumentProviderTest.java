/*
 * Checks that each createDocument call on a DomDocumentProvider wraps a distinct, empty DOM
 * Document with no root element.
 */
package com.f1j.xml.parsers;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.f1j.xml.dom.DocumentAdapter;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

class DomDocumentProviderTest
{
    @Test
    void createDocumentGivesANewEmptyDocumentEachCall() throws Exception
    {
        DomDocumentProvider provider = new DomDocumentProvider();
        // The result is cast to DocumentAdapter to reach the Document inside it.
        Document first = ((DocumentAdapter) provider.createDocument()).getDocument();
        Document second = ((DocumentAdapter) provider.createDocument()).getDocument();
        assertNotNull(first);
        assertNull(first.getDocumentElement());
        assertNotSame(first, second);
    }
}
