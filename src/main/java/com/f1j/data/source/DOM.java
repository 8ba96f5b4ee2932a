/*
 * Data source backed by a W3C DOM document, which it wraps in a DocumentAdapter and reads through
 * the XML data handler. The constructor first checks that the DOM API can be loaded.
 */
package com.f1j.data.source;

import com.f1j.data.query.DataQueryImpl;
import com.f1j.ss.BookImpl;
import com.f1j.util.F1Exception;
import com.f1j.xml.dom.DocumentAdapter;
import com.f1j.xml.dom.DomAdapter;

import org.w3c.dom.Document;

/**
 * This class represents a DOM Source
 **/
public class DOM extends SourceImpl implements Source {
	
	private DomAdapter adapter = null;

	public DOM(String name, BookImpl book) throws F1Exception {
		super(name, book);
		try {
			// Throws F1Exception when the DOM API is not on the classpath.
			Class.forName("org.w3c.dom.Document");
		} catch (ClassNotFoundException cnfe) {
			throw new F1Exception((short) 58);
		}
		setDataHandler(DataQueryImpl.XML_HANDLER);
	}
	
	/**
	 * Requires a prior setDocument with a non-null document.
	 */
	public Document getDocument() { return ((DocumentAdapter) adapter).getDocument(); }
	
	public DomAdapter getAdapter() {return adapter;}
	
	/**
	 * A null document clears the adapter.
	 */
	public void setDocument(Document doc){adapter = (doc != null)?new DocumentAdapter(doc):null;}

}
