package com.f1j.data;

import com.f1j.data.query.DataQuery;
import com.f1j.util.F1Exception;

/**
 * The data queries of a source.
 */
public interface DataQueryCollection
{
    boolean isEmpty();

    /** The queries, the active one first; never null. */
    DataQuery[] get();

    /** Adds and returns a new query of the given name. */
    DataQuery factory(String name) throws F1Exception;
}
