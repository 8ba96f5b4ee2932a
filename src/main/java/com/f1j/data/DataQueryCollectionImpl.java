/*
 * Keeps the queries that factory() makes for one source, in the order they were added.
 */
package com.f1j.data;

import com.f1j.data.query.DataQuery;
import com.f1j.data.query.DataQueryImpl;
import com.f1j.data.query.FileQuery;
import com.f1j.data.source.File;
import com.f1j.data.source.SourceImpl;
import com.f1j.ss.BookImpl;
import com.f1j.util.F1Exception;

import java.util.ArrayList;
import java.util.List;

public class DataQueryCollectionImpl implements DataQueryCollection
{
    private final SourceImpl source;
    private final List<DataQuery> queries = new ArrayList<DataQuery>();

    public DataQueryCollectionImpl(SourceImpl source, BookImpl book)
    {
        this.source = source;
    }

    public boolean isEmpty()
    {
        return queries.isEmpty();
    }

    public DataQuery[] get()
    {
        // Returns a new array on each call; changing it leaves the collection as it is.
        return queries.toArray(new DataQuery[0]);
    }

    /** A File source gets a FileQuery, every other source a DataQueryImpl. */
    public DataQuery factory(String name) throws F1Exception
    {
        // The source's class chooses the query type, and each call adds a new query, even for a
        // name already used.
        DataQuery query = (source instanceof File) ? new FileQuery(name, source) : new DataQueryImpl(name, source);
        queries.add(query);
        return query;
    }
}
