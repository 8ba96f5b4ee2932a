/*
 * Turns XML into a table of text rows. read() takes the parsed document from a DOM source, parses
 * a File source's file, or parses an InputStream source's stream. rows() then flattens the records
 * into a header row of field names, followed by one row per record. A nonzero code page decides
 * how the bytes are decoded before parsing.
 */
package com.f1j.data.handler;

import com.f1j.data.source.DOM;
import com.f1j.data.source.File;
import com.f1j.data.source.SourceImpl;

import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The XML data handler: the root's child elements are the records, each record's child elements
 * its fields.
 */
public class Handler
{
    /** A Windows code page, 0 for the encoding that the XML declares. */
    private short codePage;

    public short getCodePage()
    {
        return codePage;
    }

    public void setCodePage(short codePage)
    {
        this.codePage = codePage;
    }

    /**
     * The source's records as rows, the row of field names first.
     */
    public List<String[]> read(SourceImpl source) throws Exception
    {
        // Three kinds of source are handled. Anything that is neither DOM nor File must be an
        // InputStream source, because the last branch casts to it.
        if (source instanceof DOM)
            return rows(((DOM) source).getDocument());
        if (source instanceof File)
        {
            // The file is closed when parsing ends, even when it fails.
            try (InputStream in = new FileInputStream(((File) source).getResolvedFilePath()))
            {
                return rows(parse(in));
            }
        }
        // The parser closes what it reads; the source's stream stays open for its next use.
        return rows(parse(new FilterInputStream(((com.f1j.data.source.InputStream) source).getInputStream()) {
            public void close()
            {
            }
        }));
    }

    private Document parse(InputStream in) throws Exception
    {
        // With code page 0 the parser gets the raw bytes and takes the encoding from the XML
        // declaration. Otherwise a reader decodes the bytes first, so the declared encoding is not
        // used.
        InputSource input = codePage == 0 ? new InputSource(in) : new InputSource(new InputStreamReader(in, charset()));
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(input);
    }

    private Charset charset()
    {
        // The code page is read unsigned: 65001, 54936 and the others above 32767 are negative shorts.
        int page = codePage & 0xffff;
        if (page == 65001)
            return StandardCharsets.UTF_8;
        if (page == 54936)
            return Charset.forName("GB18030");
        // For example, 1252 gives windows-1252, and 437 gives cp437 when windows-437 is not
        // supported. If neither name is known, forName throws.
        String windows = "windows-" + page;
        return Charset.forName(Charset.isSupported(windows) ? windows : "cp" + page);
    }

    private static List<String[]> rows(Document document)
    {
        List<Map<String, String>> records = new ArrayList<Map<String, String>>();
        Map<String, Integer> fields = new LinkedHashMap<String, Integer>();
        for (Node record = document.getDocumentElement().getFirstChild(); record != null; record = record.getNextSibling())
        {
            // Skips text, comments and whitespace between records.
            if (!(record instanceof Element))
                continue;
            Map<String, String> values = new LinkedHashMap<String, String>();
            for (Node field = record.getFirstChild(); field != null; field = field.getNextSibling())
            {
                if (field instanceof Element)
                {
                    // A field repeated within one record keeps its last text; getTextContent
                    // includes the text of nested elements.
                    values.put(field.getNodeName(), field.getTextContent());
                    // A field's column is set by the order in which it first appears in any
                    // record.
                    fields.putIfAbsent(field.getNodeName(), fields.size());
                }
            }
            records.add(values);
        }
        List<String[]> rows = new ArrayList<String[]>();
        rows.add(fields.keySet().toArray(new String[0]));
        for (Map<String, String> values : records)
        {
            // Fields that a record lacks stay null. Records {name, amount} and {name, region} give
            // the header [name, amount, region] and the rows [East, 520, null] and [North, null,
            // West].
            String[] row = new String[fields.size()];
            for (Map.Entry<String, String> value : values.entrySet())
                row[fields.get(value.getKey())] = value.getValue();
            rows.add(row);
        }
        return rows;
    }
}
