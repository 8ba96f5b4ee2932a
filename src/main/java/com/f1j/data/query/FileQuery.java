package com.f1j.data.query;

import com.f1j.data.source.SourceImpl;

/**
 * The query of a File source.
 */
public class FileQuery extends DataQueryImpl
{
    public FileQuery(String name, SourceImpl source)
    {
        super(name, source);
    }

    /** Makes the query as new: no handler, no options, refresh on open off. */
    public void reset()
    {
        handler = null;
        intermediateXmlOptions.clear();
        enableRefreshOnFileOpen = false;
    }
}
