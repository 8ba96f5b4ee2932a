/*
 * Wraps a W3C DOM Document as a DomAdapter; getDocument returns the reference it was given.
 */
package com.f1j.xml.dom;

import org.w3c.dom.Document;

/**
 * Holds a W3C DOM document.
 */
public class DocumentAdapter implements DomAdapter
{
    private final Document document;

    public DocumentAdapter(Document document)
    {
        this.document = document;
    }

    public Document getDocument()
    {
        return document;
    }
}
