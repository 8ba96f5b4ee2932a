/*
 * Builds empty DOM documents through JAXP and wraps each one in a DocumentAdapter. The constructor
 * checks that the JAXP factory class can be loaded and then obtains one DocumentBuilderFactory,
 * throwing F1Exception code 75 if either step fails. createDocument then creates a fresh builder
 * from that shared factory on every call.
 */
package com.f1j.xml.parsers;

import com.f1j.util.F1Exception;
import com.f1j.util.Obj;
import com.f1j.xml.dom.DomAdapter;
import com.f1j.xml.dom.DocumentAdapter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

public class DomDocumentProvider extends Obj implements DocumentProvider
{

    public DomDocumentProvider() throws F1Exception
    {
        DocumentBuilderFactory factory = null;

        // Fail early when the JAXP DOM APIs are not on the class path.
        try
        {
            Class.forName("javax.xml.parsers.DocumentBuilderFactory");
        }
        catch(ClassNotFoundException e)
        {
            throw new F1Exception((short) 75);
        }

        try
        {
            factory = DocumentBuilderFactory.newInstance();
        }
        catch(FactoryConfigurationError e)
        {
            // A factory implementation that cannot be found or instantiated is reported with the
            // same code as a missing JAXP class.
            throw new F1Exception((short) 75);
        }

        this.factory = factory;
    }

    public DomAdapter createDocument()
    {
        try
        {
            DocumentBuilder builder = factory.newDocumentBuilder();
            return new DocumentAdapter(builder.newDocument());
        }
        catch(ParserConfigurationException e)
        {
            // No document when the builder cannot be configured.
        }
        // Callers must handle null when the factory cannot produce a builder.
        return null;

    }

    private DocumentBuilderFactory factory;
}
